package com.jm.sprinkle.widgets.treelist;

import android.view.View;

import com.jm.sprinkle.ViewIds;

/*
 * Listens to clicks on the first element of each row (that's where
 * real or fake icons are drawn).  The adapter stores the row position
 * in the icon's tag under treelistview_position_key.
 */
/*package*/ class IconClickListener implements View.OnClickListener {
  
  final TreeListAdapter owner;

  IconClickListener(TreeListAdapter owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    // A missing tag becomes -1, which onIconClick ignores.
    Integer position = (Integer) v.getTag(ViewIds.treelistview_position_key);
    owner.onIconClick(v, (position == null) ? -1 : position.intValue());
  }

}
