/*
 * Splits each row click of the tree list two ways: first to the adapter's expand/collapse toggle,
 * then to the user's own click listener.
 */
package com.jm.sprinkle.widgets.treelist;

import android.view.View;
import android.widget.AdapterView;

/*
 * Routes click events to the appropriate destination
 */
class ItemClickRouter implements AdapterView.OnItemClickListener {

  final TreeListView treeListView;

  ItemClickRouter(TreeListView treeListView) {
    this.treeListView = treeListView;
  }

  @Override
  public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
    // The toggle runs first, so the user listener sees the rows already expanded or collapsed.
    if (treeListView.expandOnClick && treeListView.adapter != null) treeListView.adapter.onIconClick(view, position);
    if (treeListView.userClickListener != null) treeListView.userClickListener.onItemClick(adapter, view, position, id);
  }

}
