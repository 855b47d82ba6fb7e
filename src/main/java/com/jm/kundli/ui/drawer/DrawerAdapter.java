/*
 * Adapts the two-level menu model to an ExpandableListView: groups are the top-level entries and
 * children are their items. Each row shows an icon text and a title, found once and cached in a
 * view holder. Each row is also tagged under R.id.mdActiveViewPosition with an encoded position,
 * (group+1)*100 + (child+1). When the child row matching activePosition is drawn, the adapter
 * calls the listener with that view.
 */
package com.jm.kundli.ui.drawer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;

import com.jm.kundli.R;
import com.jm.sprinkle.menu.MenuEntry;
import com.jm.sprinkle.menu.MenuRoot;
import com.jm.sprinkle.widgets.SprinkleTextView;

public class DrawerAdapter
        extends BaseExpandableListAdapter {

    private int activePosition;
    private MenuRoot menuModel;
    private LayoutInflater inflater;

    private OnActiveViewChangedListener listener;

    public DrawerAdapter(Context context, MenuRoot menuModel) {
        this.menuModel = menuModel;
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * A child of -1 marks a group row; group 2 gives 3*100 + 0 = 300.
     */
    public static int toGroupPosition(int position) {
        return encodePosition(position, -1);
    }

    /**
     * The +1 offsets let -1 be stored. Decoding is exact for children from -1 to 98 and groups
     * from -1 up; a child of 99 would carry into the group digits. For example, group 0, child 0
     * gives 101.
     */
    public static int encodePosition(int group, int child) {
        return (group + 1) * 100 + (child + 1);
    }

    /**
     * Integer division: 101/100 - 1 = 0, and 300/100 - 1 = 2.
     */
    public static int decodeGroup(int position) {
        return position / 100 - 1;
    }

    /**
     * Remainder: 101%100 - 1 = 0, and 300%100 - 1 = -1, the group-row marker.
     */
    public static int decodeChild(int position) {
        return position % 100 - 1;
    }

    public void setActiveViewListener(OnActiveViewChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Only stores the value; it takes effect the next time the matching child row is drawn.
     */
    public void setActivePosition(int position) {
        activePosition = position;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return menuModel.getChildItem(groupPosition, childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return menuModel.getChildKey(groupPosition, childPosition);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View childView = null;
        DrawerViewHolder holder;
        MenuEntry mi = (MenuEntry)getChild(groupPosition, childPosition);
        if (mi == null) {
            childView = null;
        } else {
            // Inflated with no parent; the holder keeps the three lookups for when the row is
            // recycled.
            if (convertView == null) {
                childView = inflater.inflate(R.layout.layout_drawer_menu_item, null);

                holder = new DrawerViewHolder();
                holder.iconWrap = (LinearLayout)childView.findViewById(R.id.rl_drawer_menu_item_icon_text_wrap);
                holder.icon = (SprinkleTextView)childView.findViewById(R.id.stv_drawer_menu_item_icon);
                holder.title = (SprinkleTextView)childView.findViewById(R.id.stv_drawer_menu_item_title);

                childView.setTag(holder);
            } else {
                childView = convertView;
                holder = (DrawerViewHolder)childView.getTag();
            }

            holder.icon.setText(mi.getIcon().formattedName());
            holder.title.setText(mi.getTitle());

            int position = encodePosition(groupPosition, childPosition);
            // A keyed tag, so the plain tag stays free for the holder.
            childView.setTag(R.id.mdActiveViewPosition, position);
            // Fires every time this row is bound again, not just the first time.
            if (listener != null && activePosition == position) {
                listener.onActiveViewChanged(childView);
            }
        }

        return childView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return menuModel.getItemAtIndex(groupPosition).countItems(true);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return menuModel.getItemAtIndex(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return menuModel.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return menuModel.getKeyAt(groupPosition);
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View groupView = null;
        DrawerViewHolder holder;
        MenuEntry mi = (MenuEntry)getGroup(groupPosition);
        if (mi == null) {
            groupView = null;
        } else {
            if (convertView == null) {
                groupView = inflater.inflate(R.layout.layout_drawer_menu_group, null);

                holder = new DrawerViewHolder();
                holder.iconWrap = (LinearLayout)groupView.findViewById(R.id.rl_drawer_menu_group_icon_text_wrap);
                holder.icon = (SprinkleTextView)groupView.findViewById(R.id.stv_drawer_menu_group_icon);
                holder.title = (SprinkleTextView)groupView.findViewById(R.id.stv_drawer_menu_group_title);
                groupView.setTag(holder);
            } else {
                groupView = convertView;
                holder = (DrawerViewHolder)groupView.getTag();
            }

            holder.icon.setText(mi.getIcon().formattedName());
            holder.title.setText(mi.getTitle());

            // Group rows get the group marker but never call the listener, since only child
            // positions are compared with activePosition.
            groupView.setTag(R.id.mdActiveViewPosition, toGroupPosition(groupPosition));
        }

        return groupView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

}
