package com.jm.sprinkle.widgets.treeview;

/**
 * Runtime exceptions for TreeView.
 *
 */
public class TreeViewException extends RuntimeException {

    /**
     * @param detailMessage message of the exception
     */
    public TreeViewException(String detailMessage) {
        // Unchecked, so callers need not declare it.
        super(detailMessage);
    }

}
