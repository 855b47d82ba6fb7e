package com.jm.sprinkle.widgets.treelist;

import java.util.List;

/**
 * Defines an element in a hierarchy displayable by an implementation of 
 * <code>TreeListView</code>.  
 *
 */
public interface TreeElement {
	public String getLabel();
	/**
	 * A leaf may return null or an empty list.
	 */
	public List getChildren();
}
