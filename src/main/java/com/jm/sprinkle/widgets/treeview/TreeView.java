/*
 * A ListView that accepts only a TreeViewAdapter, keeps it in a field, and installs a click
 * listener built on this view so row clicks can reach that adapter.
 */
package com.jm.sprinkle.widgets.treeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A list of tree rows served by a TreeViewAdapter; a click on a row toggles its node.
 */
public class TreeView extends ListView {

    TreeViewAdapter adapter;

    public TreeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemClickListener(new TreeViewItemClickListener(this));
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The cast means any other adapter type fails with ClassCastException before the list sees
        // it.
        this.adapter = (TreeViewAdapter) adapter;
        super.setAdapter(adapter);
    }
}
