/*
 * Sends each row click of a TreeView to its adapter's onNodeClick, using the clicked row view's
 * tag as the node id rather than the position.
 */
package com.jm.sprinkle.widgets.treeview;

import android.view.View;
import android.widget.AdapterView;

class TreeViewItemClickListener implements AdapterView.OnItemClickListener {

    final TreeView treeView;

    TreeViewItemClickListener(TreeView treeView) {
        this.treeView = treeView;
    }

	/**
	 * {@inheritDoc}
	 */
    @Override
	public void onItemClick(AdapterView adapterView, View contentView, int position, long id) {
		treeView.adapter.onNodeClick(contentView, contentView.getTag());
	}

}
