package com.jm.sprinkle.widgets.treeview;

/**
 * A read only bean implementation of tree node related information.
 * 
 */
public class TreeNodeInfo {

    public TreeNodeInfo(Object id, int level, boolean withChildren, boolean visible, boolean expanded) {
        this.id = id;
        this.level = level;
        this.withChildren = withChildren;
        this.visible = visible;
        this.expanded = expanded;
    }

    /**
     * @return Returns the id.
     */
    public Object getId() {
        return id;
    }

    /**
     * Information if this node has children or not. True if it has at least
     * 1 child. True is not the same as isExpanded(), because a node can have
     * some children, that can still be invisible to the user due to the
     * fact that the node is collapsed. 
     *
     * @return <code>true</code>, if this node has at least one child node
     */
    public boolean hasChildren() {
        return withChildren;
    }
    
    /**
     * Information if this node is expanded or not.
     *
     * @return <code>true</code>, if the node is expanded.
     */
    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Returns the level of this node. Nodes that have no parents are level 0, 
     * the child of root node has level 1, child of it has level 2 and so on.
     *
     * @return the level of the node in the tree
     */
    public int getLevel() {
        return level;
    }

    @Override
    public String toString() {
        return "TreeNodeInfo [id=" + id + ", level=" + level + ", withChildren="
                + withChildren + ", visible=" + visible + ", expanded=" + expanded
                + "]";
    }

    /**
     * The key passed to TreeStateManager and stored in row view tags.
     */
    private Object id;

    private int level;

    /**
     * Only the presence of children is kept, not the children themselves.
     */
    private boolean withChildren;

    /**
     * Read only by toString here.
     */
    private boolean visible;

    private boolean expanded;

}
