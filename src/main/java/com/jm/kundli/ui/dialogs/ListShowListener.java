/*
 * Attached to the list dialog. When the dialog shows, it hooks ListItemClickListener onto the list
 * if a selection listener is set, and it holds the builder, list, dialog and adapter that the
 * click listener reads.
 */
package com.jm.kundli.ui.dialogs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ListView;

import com.jm.kundli.ui.chart.InfoListAdapter;

class ListShowListener implements DialogInterface.OnShowListener {
    final ListDialogBuilder builder;
    final ListView listView;
    final AlertDialog dialog;
    final InfoListAdapter adapter;

    ListShowListener(ListDialogBuilder builder, ListView listView, AlertDialog dialog, InfoListAdapter adapter) {
        this.builder = builder;
        this.listView = listView;
        this.dialog = dialog;
        this.adapter = adapter;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // The listener's presence is tested at show time.
        if (builder.itemClickListener != null) {
            listView.setOnItemClickListener(
                    new ListItemClickListener(this));
        }
    }
}
