package com.jm.sprinkle.report.util;

import java.util.ArrayList;
import java.util.Iterator;

/// <summary>
/// Serve as keyed one-dimentional array. Objects that 
/// are added here must implement <see cref="Indexable"/>
/// </summary>
public class IndexedArrayList extends ArrayList{
	private static final long serialVersionUID = 7526471155622776021L;

	/// <summary>
    /// Get the item using the key (compared ignoring case)
    /// </summary>
    /// <param name="key">Key to be searched for</param>
    /// <returns>Stored object; the first item if the key is not found, null if the list is empty</returns>
    public Indexable get(String key)
    {
        Indexable obj;
        Iterator itr = this.iterator();
	    while (itr.hasNext()){
	    	obj = (Indexable)itr.next();
	    	// The first match wins if keys repeat; a null key never matches, and an item that is
	    	// not Indexable throws ClassCastException.
	    	if ( obj.getKey().equalsIgnoreCase(key)){
	            return obj; // assume that the key is unique
	        }
	    }
        // A missing key returns the first item, not null, so a caller cannot tell a miss from a
        // match on the first item.
        obj = (!super.isEmpty()) ? (Indexable)this.get(0) : null;
        return obj;
    }

}
