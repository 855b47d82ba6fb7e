/*
 * Runs a chart calculation off the UI thread for a TaskFragment and reports its lifecycle to the
 * fragment's callback. Each AsyncTask hook hands off to a small method. Start, progress,
 * completion and cancellation reach host.callback with task id 0 whenever a callback is set.
 * Completion and cancellation also clear host.loading. The background step holds host.dataStore's
 * lock while it applies input, calculates, stores the panchanga times and sets the calculated
 * flag, in that order.
 */
package com.jm.kundli.ui.base;

import android.os.AsyncTask;

import com.jm.kundli.birth.CalcHolder;
import com.jm.kundli.birth.OptionsLoader;

class ProgressTask extends AsyncTask<Void, Integer, Void> {
    final TaskFragment host;

    ProgressTask(TaskFragment host) {
        this.host = host;
    }

    @Override
    protected void onPreExecute() {
        host.loading = true;
        if (host.callback != null) {
            host.callback.onStart(0);
        }
    }

    protected Void runInBackground(Void... args) {
        host.loading = true;
        if (host.dataStore != null) {
            // Code that synchronizes on the same store never sees it halfway through the four
            // updates, and the calculated flag is set only after the times are stored.
            synchronized (host.dataStore) {
                OptionsLoader.applyChartInput(host.dataStore, false);
                OptionsLoader.calculateChart(host.dataStore);
                host.dataStore.setPanchangaTimes(CalcHolder.PanchangaTimes.current());
                host.dataStore.setCalculated(true);
            }
        }

        host.loading = false;
        return null;
    }

    @Override
    protected Void doInBackground(Void... args) {
        return runInBackground(args);
    }

    @Override
    protected void onPostExecute(Void result) {
        onFinished(result);
    }

    @Override
    protected void onCancelled() {
        if (host.callback != null) {
            host.callback.onCancel(0);
        }
        host.loading = false;
    }

    protected void onFinished(Void result) {
        if (host.callback != null) {
            host.callback.onComplete(0, 0, null);
        }
        host.loading = false;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        reportProgress(values);
    }

    protected void reportProgress(Integer... values) {
        if (host.callback != null) {
            // Only the first value is forwarded, so calling this with an empty array throws
            // ArrayIndexOutOfBoundsException.
            host.callback.onProgress(0, values[0]);
        }
    }
}
