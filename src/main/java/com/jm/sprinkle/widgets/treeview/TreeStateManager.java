package com.jm.sprinkle.widgets.treeview;

import android.database.DataSetObserver;

import java.io.Serializable;
import java.util.List;

/**
 * TreeStateManager keeps track of the internal state and structure of the
 * item tree. It also accepts observers that would be usually used to notify
 * the adapter of data changes.
 */
public interface TreeStateManager extends Serializable {

    /**
     * TreeViewAdapter.toggleNode calls this only for nodes with children that are expanded.
     */
    public void collapseNode(Object id);

    /**
     * TreeViewAdapter.toggleNode calls this only for nodes with children that are collapsed.
     */
    public void expandNode(Object id);

    /**
     * Call this method after updating the treedata
     */
    public void refresh();

    /**
     * Returns the list of visible nodes in the order the need to appear.
     * @return list of Id:s
     */
    public List getVisibleList();

    /**
     * Returns the information about the node.
     * 
     * @param id id of the node
     * @return the node info
     */
    public TreeNodeInfo getNodeInfo(Object id);
    
    /**
     * get count of visible nodes
     * @return count
     */
    public int getVisibleCount();

    /**
     * Receives the list's observers through the adapter; notifying them is what refreshes the
     * list.
     */
    public void registerObserver(DataSetObserver observer);

    public void unregisterObserver(DataSetObserver observer);


}
