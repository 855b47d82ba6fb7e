package com.jm.sprinkle.widgets.treelist;

import android.widget.TextView;

/**
 * Helper class for elements in a <code>TreeListView</code>. 
 *
 */
public class TreeViewHolder {
  /**
   * Only package code and subclasses create holders; getView makes one per inflated row.
   */
  protected TreeViewHolder() {
  }
  
  TextView marginView;
  TextView iconView;
  public TextView contentOne;
  public TextView contentTwo;
}
