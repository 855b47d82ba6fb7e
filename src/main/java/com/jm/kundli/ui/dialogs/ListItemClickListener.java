/*
 * Handles a tap in the list dialog: it closes the dialog first, then passes the tapped InfoItem
 * and its position to the builder's listener.
 */
package com.jm.kundli.ui.dialogs;

import android.view.View;
import android.widget.AdapterView;

import com.jm.kundli.ui.chart.InfoItem;

class ListItemClickListener implements AdapterView.OnItemClickListener {
    final ListShowListener showListener;

    ListItemClickListener(ListShowListener showListener) {
        this.showListener = showListener;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        showListener.dialog.dismiss();

        // Positions beyond the adapter's items only close the dialog, and the adapter's items must
        // be InfoItems for the cast.
        if (showListener.builder.itemClickListener != null
                && position < showListener.adapter.getCount()) {
            showListener.builder.itemClickListener.onItemSelected(
                    (InfoItem)showListener.adapter.getItem(position), position);
        }
    }
}
