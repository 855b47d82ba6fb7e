/*
 * Long-press deletion for the saved-charts list. It remembers the id of the pressed row, checks
 * that row and opens a single action mode. When the mode's delete item is chosen, it deletes that
 * id through the chooser's kundliManager and refreshes the list. The open mode is kept in
 * chooseActivity.actionMode, which this class sets when the mode starts and clears in
 * onDestroyActionMode.
 */
package com.jm.kundli.ui;

import android.view.View;
import android.widget.AdapterView;

import com.actionbarsherlock.view.ActionMode;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.jm.kundli.R;

/**
 * A long press checks the row and starts an action mode whose delete item removes that chart from
 * the database and the list.
 */
class KundliLongClickListener implements AdapterView.OnItemLongClickListener, ActionMode.Callback {

    final ChooseKundliActivity chooseActivity;
    private long selectedId = -1;

    KundliLongClickListener(ChooseKundliActivity chooseActivity) {
        this.chooseActivity = chooseActivity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // A later long press while the mode is open replaces this id, so delete always removes the
        // most recently pressed row.
        selectedId = id;
        chooseActivity.listView.setItemChecked(position, true);
        // Only one action mode is started; further long presses reuse it.
        if (chooseActivity.actionMode == null) {
            chooseActivity.actionMode = chooseActivity.startActionMode(this);
        }
        return true;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        menu.add(Menu.NONE, R.id.mi_delete, Menu.NONE,
                chooseActivity.getLocalizedText(R.string.as_label_delete))
                .setIcon(android.R.drawable.ic_menu_delete)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Returns false because the menu built in onCreateActionMode is never updated.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        if (item.getItemId() == R.id.mi_delete) {
            chooseActivity.kundliManager.deleteById(selectedId);
            chooseActivity.refreshList();
            // refreshList has already ended the mode if the list is now empty.
            if (chooseActivity.actionMode != null) {
                mode.finish();
            }
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // Clearing the field lets the next long press start a new mode.
        chooseActivity.actionMode = null;
        chooseActivity.clearSelection();
    }
}
