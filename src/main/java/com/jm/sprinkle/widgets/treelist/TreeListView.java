/*
 * Keeps the row look of a tree list (indent, icon width, and the expanded, collapsed and leaf
 * symbols and colors), read from XML attributes, and copies it into a TreeListAdapter when
 * setAdapter receives one. Item clicks go through an ItemClickRouter, which reads the
 * package-visible adapter, expandOnClick and userClickListener fields to toggle the node and then
 * call the user's listener. Settings are copied only inside setAdapter, so setIndentWidth must
 * come before it to reach the adapter.
 */
package com.jm.sprinkle.widgets.treelist;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.jm.sprinkle.Styleables;

/**
 * A <code>ListView</code> designed to hold an hierarchy of 
 * objects.  An <code>Adapter</code> can be attached to it just as in 
 * a regular <code>ListView</code>, but it has to be of type 
 * <code>TreeListAdapter</code>. 
 *
 */
public class TreeListView extends ListView {

  private String expandedSymbol;
  private String collapsedSymbol;
  private String leafSymbol;
  private int expandedColor;
  private int collapsedColor;
  private int leafColor;

  private AdapterView.OnItemClickListener itemClickRouter;
  /**
   * Null means there is no user listener, so the router skips the user call.
   */
  AdapterView.OnItemClickListener userClickListener = null;

  private int indentWidth;
  private int iconWidth;

  TreeListAdapter adapter;
  boolean expandOnClick;

  public TreeListView(Context context, AttributeSet attrs, int defStyle) {
	  super(context, attrs, defStyle);
	  itemClickRouter = new ItemClickRouter(this);
    readAttributes(context, attrs);
  }
  
  public TreeListView(Context context, AttributeSet attrs) {
	    super(context, attrs);
	    itemClickRouter = new ItemClickRouter(this);
	    readAttributes(context, attrs);
	  }

  /**
   * Without attributes, readAttributes never runs: widths stay 0, symbols stay null, colors stay 0
   * and expandOnClick stays false.
   */
  public TreeListView(Context context) {
	    super(context);
	    itemClickRouter = new ItemClickRouter(this);
	  }

  public int getIndentWidth() {
    return indentWidth;
  }

  @Override
  public void setAdapter(ListAdapter adapter) {
    // Any other adapter is dropped: neither this field nor the ListView receives it.
    if (adapter instanceof TreeListAdapter) {
      this.adapter = (TreeListAdapter) adapter;
      // Settings reach the adapter before super.setAdapter, so the first rows drawn already use
      // them.
      applyAdapterSettings();
      super.setAdapter(adapter);
    }
  }
  
  private void readAttributes(Context context, AttributeSet attrs) {
    TypedArray attrArray = context.obtainStyledAttributes(attrs, Styleables.TreeListView);
    if (attrArray != null) {
      // Indexes are positions in the Styleables.TreeListView array; a missing dimension gives a 10
      // px indent and a 32 px icon width.
      indentWidth = attrArray.getDimensionPixelSize(0, 10);
      iconWidth = attrArray.getDimensionPixelSize(1, 32);
      
      expandedSymbol = attrArray.getString(3);
      // Null or empty falls back to a default symbol, as the next two symbols do too.
      if (expandedSymbol == null || expandedSymbol.equals("")) expandedSymbol = "-";
      
      collapsedSymbol = attrArray.getString(4);
      if (collapsedSymbol == null || collapsedSymbol.equals("")) collapsedSymbol = "+";
      
      leafSymbol = attrArray.getString(5);
      if (leafSymbol == null || leafSymbol.equals("")) leafSymbol = " ";
      
      expandOnClick = attrArray.getBoolean(2, true);
      expandedColor = attrArray.getColor(6, 0xFFFF4000);
      collapsedColor = attrArray.getColor(7, 0xFF0073C0);
      leafColor = attrArray.getColor(8, 0xFFFF4000);
      attrArray.recycle();
    }
  }

  private void applyAdapterSettings() {
    if (adapter != null) {
      adapter.setIndentStep(indentWidth);
      adapter.setIconWidth(iconWidth);
      adapter.setExpandedSymbol(expandedSymbol);
      adapter.setCollapsedSymbol(collapsedSymbol);
      adapter.setLeafSymbol(leafSymbol);
      adapter.setExpandedColor(expandedColor);
      adapter.setCollapsedColor(collapsedColor);
      adapter.setLeafColor(leafColor);
      // With neither a user listener nor expandOnClick, no item listener is installed.
      if (userClickListener != null || expandOnClick) {
        super.setOnItemClickListener(itemClickRouter);
      }
    }
  }
  
  public void setIndentWidth(int indentWidth) {
    this.indentWidth = indentWidth;
  }

  @Override
  public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
    // Passing the router itself must not store it as the user listener, or each click would
    // recurse into it.
    if (itemClickRouter != listener) {
      userClickListener = listener;
    }
    // clicks always go through the router, which forwards them to the user listener
    super.setOnItemClickListener(itemClickRouter);
  }

}
