/*
 * Handles a tap on a row of the saved-charts list by passing the row's position and id to
 * ChooseKundliActivity.returnSelection.
 */
package com.jm.kundli.ui;

import android.view.View;
import android.widget.AdapterView;

class KundliItemClickListener implements AdapterView.OnItemClickListener {

    final ChooseKundliActivity chooseActivity;

    KundliItemClickListener(ChooseKundliActivity chooseActivity) {
        this.chooseActivity = chooseActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped chart goes back to the input screen, which fills its fields from it.
        chooseActivity.returnSelection(position, id);
    }
}
