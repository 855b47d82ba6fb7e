/*
 * Non-cancelable, indeterminate progress dialog that stays on screen for at least minDisplayMillis
 * after showProgress, even if it is dismissed sooner. dismiss and dismissAllowingStateLoss only
 * record which kind of dismissal was asked for and post DismissRunnable on the handler, either now
 * or after the remaining time. performDismiss then dismisses for real, but only while the fragment
 * is started. If the fragment is stopped at that moment, minTimeElapsed lets onStart finish the
 * dismissal. The instance is retained across configuration changes, so these fields and the
 * pending runnable survive.
 */
package com.jm.kundli.ui.dialogs;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

public class ProgressDialogFragment extends DialogFragment {

    private CharSequence title;
    private CharSequence message;
    /**
     * The dialog as it was when the view was destroyed. onDismiss ignores dismiss events from it,
     * so a dialog closed along with the view, as on rotation, does not remove the retained
     * fragment.
     */
    private Dialog dialog;
    private long startTime = 0;
    /**
     * True between onStart and onStop; a real dismissal only happens while it is set.
     */
    private boolean started = false;
    private final Handler handler = new Handler();
    /**
     * Set once the minimum time has passed and a dismissal was asked for, so that onStart can
     * finish it later.
     */
    private boolean minTimeElapsed = false;
    private boolean dismissWithStateLoss;
    private long minDisplayMillis;

    private final Runnable dismissRunnable = new DismissRunnable(this);

    private static final String TAG = ProgressDialogFragment.class.getSimpleName();

    public static ProgressDialogFragment showProgress(FragmentManager fragMgr, CharSequence title, CharSequence msg, long minDisplayMillis) {
        ProgressDialogFragment dialog = new ProgressDialogFragment();

        dialog.title = title;
        dialog.message = msg;
        dialog.minDisplayMillis = minDisplayMillis;

        dialog.show(fragMgr, TAG);
        // The minimum display time counts from here.
        dialog.startTime = System.currentTimeMillis();
        dialog.setCancelable(false);

        return dialog;
    }

    private void scheduleDismiss() {
        long timeLapsed = System.currentTimeMillis() - this.startTime;
        // For example, with minDisplayMillis at 1000 and 300 ms elapsed, the dismissal runs 700 ms
        // later; at 1000 ms or more it is posted at once.
        if (timeLapsed >= minDisplayMillis) {
            handler.post(dismissRunnable);
        } else {
            long remaining = minDisplayMillis - timeLapsed;

            handler.postDelayed(dismissRunnable, remaining);
        }
    }

    final void performDismiss() {
        // Set first so that if the fragment is stopped now, the next onStart completes the
        // dismissal.
        minTimeElapsed = true;

        if (started) {
            if (dismissWithStateLoss) {
                // Calls the base class directly, because this class's own dismiss methods only
                // schedule a dismissal.
                super.dismissAllowingStateLoss();
            } else {
                super.dismiss();
            }
        }
    }

    @Override
    public void dismiss() {
        // Records that a normal dismissal was asked for, then waits out the minimum display time.
        dismissWithStateLoss = false;
        scheduleDismiss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        dismissWithStateLoss = true;
        scheduleDismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Kept across configuration changes so the start time and pending dismissal are not lost.
        setRetainInstance(true);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setIndeterminate(true);
        dialog.setIndeterminateDrawable(null);
        dialog.setTitle(title);
        dialog.setMessage(message);

        return dialog;
    }

    @Override
    public void onDestroyView() {
        this.dialog = getDialog();
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Forwards dismiss events from any other dialog, so a real dismissal still removes the
        // fragment.
        if (this.dialog == null || this.dialog != dialog) {
            super.onDismiss(dialog);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        started = true;

        // Completes a dismissal whose time ran out while the fragment was stopped.
        if (minTimeElapsed) {
            performDismiss();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        started = false;
    }
}
