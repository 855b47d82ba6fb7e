/*
 * Fills a DashboardView's grid with one inflated button per menu entry and handles taps on them.
 * It copies the menu's items when it is constructed, so later menu changes do not show until a new
 * adapter is made. The constructor also applies the view's cell spacing and registers the adapter
 * as the grid's click listener. Item ids are the entries' keys.
 */
package com.jm.sprinkle.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.jm.sprinkle.LayoutIds;
import com.jm.sprinkle.ViewIds;
import com.jm.sprinkle.menu.MenuEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * One dashboard button per item of the view's menu, in menu order. A hidden item keeps its cell
 * but shows nothing and cannot be chosen; choosing a button passes its item's key to the view's
 * listener.
 */
class DashboardAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

    private final DashboardView view;
    private final LayoutInflater inflater;
    private final List<MenuEntry> items;

    DashboardAdapter(DashboardView view, Context context) {
        this.view = view;
        this.inflater = LayoutInflater.from(context);
        this.items = new ArrayList<MenuEntry>(view.menu.getItems());
        // A negative cellSpacing leaves the grid's own spacing; the float is truncated, so 7.9
        // becomes 7 pixels.
        if (view.cellSpacing >= 0) {
            view.setHorizontalSpacing((int) view.cellSpacing);
            view.setVerticalSpacing((int) view.cellSpacing);
        }
        view.setOnItemClickListener(this);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public MenuEntry getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getKey();
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Returning false makes the grid ask isEnabled for each position.
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        MenuEntry item = items.get(position);
        // A hidden entry is never enabled, even when it is marked enabled, so it cannot be tapped.
        return item.isVisible() && item.isEnabled();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View button = convertView;
        // Only a freshly inflated button gets the configured size; a recycled one keeps the params
        // it already has. Width and height must both be positive, otherwise the layout's own size
        // stands.
        if (button == null) {
            button = inflater.inflate(LayoutIds.sprinkle_dashboard_button, parent, false);
            if (view.buttonWidth > 0 && view.buttonHeight > 0) {
                button.setLayoutParams(new AbsListView.LayoutParams(view.buttonWidth, view.buttonHeight));
            }
        }
        MenuEntry item = items.get(position);
        ((SprinkleTextView) button.findViewById(ViewIds.stv_dashboard_icon)).setText(item.getIcon().formattedName());
        ((SprinkleTextView) button.findViewById(ViewIds.stv_dashboard_text)).setText(item.getTitle());
        // INVISIBLE rather than GONE keeps the hidden entry's cell in the grid.
        button.setVisibility(item.isVisible() ? View.VISIBLE : View.INVISIBLE);
        return button;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // Taps are dropped when no listener is set, and the listener's boolean result is not used.
        if (view.itemSelectedListener != null) {
            view.itemSelectedListener.onMenuItemSelected(items.get(position).getKey());
        }
    }
}
