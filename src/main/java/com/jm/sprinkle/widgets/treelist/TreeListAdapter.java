package com.jm.sprinkle.widgets.treelist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jm.sprinkle.ViewIds;
import com.jm.sprinkle.util.ColorUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Flattens a list of root TreeElements into visibleNodes. Children of an expanded node sit right
 * after it, and each row position indexes visibleNodes.
 */
public class TreeListAdapter extends BaseAdapter {

	protected ArrayList visibleNodes;
	private LayoutInflater inflater;
	private int layoutId;
	private int indentStep;
	private int[] textColors;
	private int[] backgroundColors;
	private int iconWidth;
	private List items;

	private String expandedSymbol;
	private String collapsedSymbol;
	private String leafSymbol;
	private int expandedColor;
	private int collapsedColor;
	private int leafColor;

	/**
	 * One listener serves all rows; each icon's tag tells it which row was clicked.
	 */
	private final View.OnClickListener clickListener = new IconClickListener(this);

	public TreeListAdapter(Context context, int itemLayoutId, List treeItems) {
		items = treeItems;
		visibleNodes = new ArrayList();
		layoutId = itemLayoutId;
		inflater = LayoutInflater.from(context);
		indentStep = 5;
		textColors = new int[4];
		backgroundColors = new int[4];
		initColors();
		rebuildVisibleNodes();
	}

	/*
	 * Callbacks invoked by the container TreeListView if bound and assigned an 
	 * adapter using TreeListView.setAdapter. 
	 */

	/*
	 * Invoked by the TreeListView to notify the adapter of a click event.
	 */
	void onIconClick(View icon, int position) {
		// IconClickListener passes -1 when a row carries no position tag; out-of-range positions
		// do nothing.
		if (position >= 0 && position < visibleNodes.size()) {
			toggleNode(position);
			notifyDataSetChanged();
		}
	}

	public TreeNode getNode(int position) {
		return (visibleNodes == null) ? null : (TreeNode) visibleNodes.get(position);
	}

	/*
	 * Public methods.
	 */

	/*
	 * Subclasses may override this method to fill the provided <code>view</code>
	 * for the provided <code>element</code>.
	 * Custom actions on icon click are easier to implement using an 
	 * AdapterView.OnItemClickListener assigned to the container TreeListView. 
	 */
	protected void bindContent(View view, TreeElement element) {
		// Expects the tag that getView sets on inflation to be a TreeViewHolder.
		TreeViewHolder holder = (TreeViewHolder) view.getTag();
		if (holder.contentOne != null) holder.contentOne.setText(element.getLabel());
	}

	/**
	 * Drops all expansion state and does not call notifyDataSetChanged.
	 */
	protected void setItems(List items) {
		this.items = items;
		rebuildVisibleNodes();
	}

	/**
	 * Sets node icon for the expanded state
	 * @param expandedSymbol
	 */
	void setExpandedSymbol(String expandedSymbol) {
		this.expandedSymbol = expandedSymbol;
	}

	/**
	 * Sets node icon for the collapsed state
	 * @param collapsedSymbol
	 */
	void setCollapsedSymbol(String collapsedSymbol) {
		this.collapsedSymbol =  collapsedSymbol;
	}

	/**
	 * Sets node icon for Leafs
	 * @param leafSymbol
	 */
	void setLeafSymbol(String leafSymbol) {
		this.leafSymbol = leafSymbol;
	}

	/**
	 * Sets the color for the expanded node icon
	 * @param color
	 */
	void setExpandedColor(int color) {
		expandedColor = color;
	}

	/**
	 * Sets the color for the collapsed node icon
	 * @param color
	 */
	void setCollapsedColor(int color) {
		collapsedColor = color;
	}

	/**
	 * Sets the color for the leaf icon
	 * @param color
	 */
	void setLeafColor(int color) {
		leafColor = color;
	}

	/**
	 * Sets the number of display pixels before the icon per tree level
	 * @param indentStep
	 */
	void setIndentStep(int indentStep) {
		this.indentStep = indentStep;
	}

	/**
	 * Sets the number of display pixels of icon width
	 * @param iconWidth
	 */
	void setIconWidth(int iconWidth) {
		this.iconWidth = iconWidth;
	}

	/**
	 * Positions apply in list order, and each expansion shifts later rows. Ascending positions
	 * from getExpandedPositions replay correctly, since a parent always precedes its children.
	 */
	public void expandPositions(List positions) {
		if (positions != null) 
			for (int i = 0; i < positions.size(); i++) expand((Integer) positions.get(i));
	}

	public boolean expand(int position) {
		boolean changed = false;
		if (visibleNodes != null && position < visibleNodes.size()) {
			TreeNode node = (TreeNode) visibleNodes.get(position);
			changed = node.hasChildren();
			// Returns true for any node with children, even one already expanded, where nothing is
			// inserted.
			if (changed) expandNode(position, node);
		}
		return changed;
	}

	public ArrayList getExpandedPositions() {
		ArrayList expandedPositions = new ArrayList();
		for (int i = 0; i < visibleNodes.size(); i++) {
			if (((TreeNode) visibleNodes.get(i)).expanded) expandedPositions.add(i);
		}
		return expandedPositions;
	}

	/*
	 * BaseAdapter implementation.
	 */
	@Override
	public int getCount() {
		return (visibleNodes == null) ? 0 : visibleNodes.size();
	}

	@Override
	public Object getItem(int position) {
		return getNode(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the row position, so it changes when rows above expand or collapse.
		return position;
	}

	/*
	 * This only creates the layout, it doesn't set any action but onClickListener. 
	 * This resides with the subclass.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TreeNode node = getNode(position);
		if (node == null) return null;
		TreeViewHolder holder;
		if (convertView == null) {
			holder = new TreeViewHolder();
			convertView = inflater.inflate(layoutId, parent, false);

			holder.marginView = (TextView) convertView.findViewById(ViewIds.treelistview_margin);
			holder.iconView = (TextView) convertView.findViewById(ViewIds.treelistview_icon);
			holder.contentOne = (TextView) convertView.findViewById(ViewIds.treelistview_content_one);
			holder.contentTwo = (TextView) convertView.findViewById(ViewIds.treelistview_content_two);

			// Icon width is set only when a row is inflated; recycled rows keep the width from
			// then.
			holder.iconView.setWidth(iconWidth);
			convertView.setTag(holder);
		} else {
			holder = (TreeViewHolder) convertView.getTag();
		}

		// Levels 4 and deeper share the last color slot: level 6 uses index 3.
		int colorNumber = (node.level >= 4) ? 3 : node.level; 
		convertView.setBackgroundColor(backgroundColors[colorNumber]);
		if (holder.contentOne != null) holder.contentOne.setTextColor(textColors[colorNumber]);
		if (holder.contentTwo != null) holder.contentTwo.setTextColor(textColors[colorNumber]);
		// Margin is level times step: level 3 with step 10 gives 30px.
		holder.marginView.setWidth(node.level * indentStep);
		if (node.hasChildren()) {
			if (node.expanded) {
				holder.iconView.setText(expandedSymbol);
				holder.iconView.setTextColor(expandedColor);
			} else {
				holder.iconView.setText(collapsedSymbol);
				holder.iconView.setTextColor(collapsedColor);
			}
		} else {
			holder.iconView.setText(leafSymbol);
			holder.iconView.setTextColor(leafColor);
		}
		holder.iconView.setOnClickListener(clickListener);
		// Rewritten on every bind, because a recycled row may now show a different position.
		holder.iconView.setTag(ViewIds.treelistview_position_key, position);
		bindContent(convertView, node.element);
		return convertView;
	}

	/*
	 * Internal utilities.
	 */
	private void rebuildVisibleNodes() {
		// Leaves only the top-level rows, all collapsed.
		visibleNodes.clear();
		Iterator i = items.iterator();
		while (i.hasNext()) visibleNodes.add(new TreeNode((TreeElement) i.next(), null));
	}

	/*
	 * Adds after position a child TreeNode for each direct child
	 * of the element mapped by the provided <code>parent</code>.
	 */
	private void expandNode(int position, TreeNode parent) {
		// Skips nodes already expanded, so children are never inserted twice.
		if (!parent.expanded) {
			parent.expanded = true;
			List children = parent.element.getChildren();
			Iterator i = children.iterator();
			int next = position + 1;
			while (i.hasNext()) {
				TreeElement child = (TreeElement) i.next();
				// Children are inserted collapsed, whatever state they showed before.
				visibleNodes.add(next, new TreeNode(child, parent));
				next++;
			}
		}
	}

	/*
	 * Removes the visible descendants of the provided node.
	 */
	private void collapseNode(int position, TreeNode node) {
		node.expanded = false;
		int next = position + 1;
		// A node's visible descendants are contiguous after it, so removal stops at the first row
		// that is not one.
		while (next < visibleNodes.size() && isAncestor(node, (TreeNode) visibleNodes.get(next))) {
			// next does not advance, because removing shifts the following row into that slot.
			visibleNodes.remove(next);
		}
	}

	/*
	 * Returns true if ancestor is an ancestor of sub, false otherwise.
	 */
	private boolean isAncestor(TreeNode ancestor, TreeNode sub) {
		// Walks up the parent chain; roots have a null parent, which ends the walk with false.
		if (ancestor ==  null || sub == null) {
			return false;
		} else if (ancestor == sub.parent) {
			return true;
		} else {
			return isAncestor(ancestor, sub.parent);
		}
	}

	private void initColors() {
		textColors[0] = 0xFF000000;
		backgroundColors[0] = 0xFFFFFFFF;
		for (int i = 1; i < 4; i++) {
			textColors[i] = textColors[i - 1];
			// Each deeper level's background comes from the previous one via ColorUtils.darken
			// with 0.95f. Text stays opaque black on all four levels.
			backgroundColors[i] = ColorUtils.darken(backgroundColors[i - 1], 0.95f);
		}
	}

	/**
	 * Toggles a node
	 * 
	 * @param position the position of the node
	 */
	private void toggleNode(int position) {
		// Leaf rows ignore the toggle.
		if (visibleNodes != null && position < visibleNodes.size()) {
			TreeNode node = (TreeNode) visibleNodes.get(position);
			if (node.hasChildren()) {
				if (node.expanded) {
					collapseNode(position, node);
				} else {
					expandNode(position, node);
				}
			}
		}
	}

}
