package com.jm.kundli.ui.dialogs;

import android.view.View;
import android.widget.AdapterView;

import com.jm.kundli.ui.chart.InfoItem;

class ListItemClickListener implements AdapterView.OnItemClickListener {
    final ListShowListener owner;

    ListItemClickListener(ListShowListener owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // Dismisses first, so the dialog closes even when no item is reported. The count check
        // skips positions outside the adapter.
        owner.dialog.dismiss();

        if (owner.owner.itemClickListener != null
                && position < owner.adapter.getCount()) {
            owner.owner.itemClickListener.onItemSelected(
                    (InfoItem)owner.adapter.getItem(position), position);
        }
    }
}
