/*
 * Keeps menu entries in an IndexedMap keyed by integer position, with lookups by that position key
 * or by ordinal index. An entry added through createItem, or through addItem with a negative
 * position, takes the last key plus one, or 1 when the group is empty. Child lookups go through an
 * entry's own children group, and copy rebuilds the group entry by entry.
 */
package com.jm.sprinkle.menu;

import android.content.Context;

import com.jm.sprinkle.helpers.IconId;
import com.jm.sprinkle.common.IndexedMap;

import java.util.Collection;

public class MenuGroup {
    private IndexedMap items = new IndexedMap();

    /**
     * Looks up by position key, not by ordinal index or MenuEntry key.
     */
    public MenuEntry getItemAt(int key) {
        if (items.containsKey(key)) {
            return (MenuEntry) items.get(key);
        }
        return null;
    }

    public MenuEntry getChildItem(int groupIndex, int index) {
        // groupIndex is ordinal, not a position key.
        MenuEntry item = getItemAtIndex(groupIndex);
        if (item == null) {
            return null;
        }
        return item.getChildren().getItemAtIndex(index);
    }

    public MenuGroup addNewItem(int key, IconId icon, int titleRes, int summaryRes) {
        createItem(key, icon, titleRes, summaryRes);
        return this;
    }

    public MenuGroup addItem(MenuEntry item) {
        int position = item.getPosition();
        // A negative position means unset, so with last key 3 the entry lands at 4.
        if (position < 0) {
            if (items.isEmpty()) {
                position = 1;
            } else {
                position = ((Integer) items.lastKey()) + 1;
            }
        }
        items.put(position, item);
        return this;
    }

    public Collection getItems() {
        return items.values();
    }

    public void resolveStrings(Context context) {
        for (MenuEntry item : (Collection<MenuEntry>) items.values()) {
            item.resolveStrings(context);
        }
    }

    public int getChildKey(int groupIndex, int index) {
        MenuEntry item = getChildItem(groupIndex, index);
        // -1 signals that either the group or the child index was out of range.
        if (item == null) {
            return -1;
        }
        return item.getKey();
    }

    public MenuEntry getItemAtIndex(int index) {
        // Rejects any out-of-range ordinal before entryAt is reached, so callers get null instead.
        if (items.isEmpty() || index < 0 || index >= items.size()) {
            return null;
        }
        return (MenuEntry) items.entryAt(index).getValue();
    }

    public MenuEntry createItem(int key, IconId icon, int titleRes, int summaryRes) {
        int nextId;
        if (items.isEmpty()) {
            nextId = 1;
        } else {
            nextId = ((Integer) items.lastKey()) + 1;
        }
        // The caller's key is kept apart from nextId, the position the entry is stored under.
        MenuEntry item = new MenuEntry(key, nextId, icon, titleRes, summaryRes);
        items.put(nextId, item);
        return item;
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public int size() {
        return items.size();
    }

    public int getKeyAt(int index) {
        MenuEntry item = getItemAtIndex(index);
        if (item == null) {
            return -1;
        }
        return item.getKey();
    }

    public MenuGroup copy() {
        MenuGroup menuGroup = new MenuGroup();
        for (MenuEntry item : (Collection<MenuEntry>) items.values()) {
            // Goes through addItem, so each copied entry's own position decides where it is
            // placed.
            menuGroup.addItem(item.copy());
        }
        return menuGroup;
    }
}
