/*
 * Models one node of a menu tree, with resource ids that resolveStrings turns into text,
 * visibility and enabled bits in flags, and a MenuGroup of child nodes. resolveStrings and
 * countItems recurse through the children. copy duplicates the whole subtree, so a copy can be
 * changed or hidden on its own. Title and summary stay empty until resolveStrings runs with a
 * Context.
 */
package com.jm.sprinkle.menu;

import android.content.Context;

import com.jm.sprinkle.helpers.IconId;

import java.util.Collection;

public class MenuEntry {
    private int key;

    private int position;

    /**
     * Shared placeholder; its -1 resource ids are never loaded, so title and summary stay empty.
     */
    public static final MenuEntry NONE = new MenuEntry(-1, 0, IconId.ic_none, -1, -1);

    private IconId icon;
    private int titleRes;
    private CharSequence title;
    private int summaryRes;
    private CharSequence summary;

    /**
     * Never null for entries built by the constructor or copy, so hasChildren and the recursive
     * methods need no null check.
     */
    private MenuGroup children;
    // bit 0 set: hidden, bit 1 set: disabled
    private int flags;

    /**
     * Used by copy, which fills every field itself.
     */
    private MenuEntry() {
    }

    /**
     * The entry starts visible and enabled, with empty text and no children.
     */
    public MenuEntry(int key, int position, IconId icon, int titleRes, int summaryRes) {
        this.key = key;
        this.position = position;
        this.icon = icon;
        this.titleRes = titleRes;
        this.summaryRes = summaryRes;
        this.title = "";
        this.summary = "";
        this.children = new MenuGroup();
        this.flags = 0;
    }

    public int getKey() {
        return key;
    }

    /**
     * Only resource ids above zero are loaded, so zero or negative ids keep the current text,
     * which starts empty. Recurses through all children.
     */
    public void resolveStrings(Context c) {
        if (titleRes > 0) {
            title = c.getString(titleRes);
        }
        if (summaryRes > 0) {
            summary = c.getString(summaryRes);
        }
        children.resolveStrings(c);
    }

    /**
     * Touches bit 0 only, so the enabled bit is kept.
     */
    public void setVisible(boolean visible) {
        if (visible) {
            flags &= ~1;
        } else {
            flags |= 1;
        }
    }

    public int getPosition() {
        return position;
    }

    /**
     * With deep true only leaf items are counted; with deep false each item that has children
     * counts too. A leaf plus a group holding three leaves gives 4 deep, 5 otherwise.
     */
    public int countItems(boolean deep) {
        int count = 0;
        // getItems is cast to a Collection of MenuEntry, so the group must hold only entries.
        for (MenuEntry item : (Collection<MenuEntry>) children.getItems()) {
            if (item.hasChildren()) {
                count += item.countItems(deep);
                if (!deep) {
                    count++;
                }
            } else {
                count++;
            }
        }
        return count;
    }

    public CharSequence getTitle() {
        return title;
    }

    public IconId getIcon() {
        return icon;
    }

    public boolean isEnabled() {
        return (flags & 2) == 0;
    }

    public boolean isVisible() {
        return (flags & 1) == 0;
    }

    public boolean hasChildren() {
        return !children.isEmpty();
    }

    public MenuGroup getChildren() {
        return children;
    }

    /**
     * Children are copied item by item, so changes to the copy's tree don't reach this one.
     */
    public MenuEntry copy() {
        MenuEntry item = new MenuEntry();
        item.key = key;
        item.position = position;
        item.titleRes = titleRes;
        // title and summary are shared references, not copied.
        item.title = title;
        item.summaryRes = summaryRes;
        item.summary = summary;
        item.icon = icon;
        item.flags = flags;
        item.children = children.copy();
        return item;
    }
}
