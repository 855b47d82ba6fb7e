package com.jm.sprinkle.widgets.treelist;

/**
 * Represents a node of a tree structure displayable by a <code>TreeListView</code>.
 * 
 */
public class TreeNode {

	public TreeElement element;
	public int level;
	public boolean expanded;
	public TreeNode parent;
	
	public TreeNode(TreeElement element, TreeNode parent) {
		this.element = element;
		this.expanded = false;
		this.parent = parent;
		// Level is fixed at construction: 0 for roots, the parent's level plus one otherwise.
		level = (this.parent != null) ? this.parent.level + 1 : 0;
	}
	
	public boolean hasChildren() {
		// A null or empty children list both count as a leaf.
		return element.getChildren() != null && element.getChildren().size() > 0; 
	}
}
