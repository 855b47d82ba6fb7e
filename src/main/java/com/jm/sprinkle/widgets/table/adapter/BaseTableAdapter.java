/*
 * Abstract cell source for a table view: subclasses supply counts, sizes, view types and cell
 * views, and observers registered here are told when the data changes so the table binds its cells
 * again.
 */
package com.jm.sprinkle.widgets.table.adapter;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Serves the cells of a FixedHeaderTable. Row -1 is the header row and column -1 the title
 * column; the other rows and columns count from 0.
 */
public abstract class BaseTableAdapter {

    /**
     * One observable per adapter; every registered observer hears each notify call until it
     * unregisters.
     */
    private final DataSetObservable observable = new DataSetObservable();

    public void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }

    /**
     * The data changed: the table binds its cells again.
     */
    public void notifyDataSetChanged() {
        observable.notifyChanged();
    }

    /**
     * Has the same effect as notifyDataSetChanged, and refresh does too; both only forward to it,
     * so overriding notifyDataSetChanged changes all three.
     */
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public abstract int getRowCount();

    public abstract int getColumnCount();

    /**
     * @param view a recycled cell of the same view type, or null
     */
    public abstract View getCellView(int row, int column, View view, ViewGroup parent);

    /**
     * @return the width of the column in pixels
     */
    public abstract int getColumnWidth(int column);

    /**
     * @return the height of the row in pixels
     */
    public abstract int getRowHeight(int row);

    /**
     * @return a view type in [0, getCellTypeCount())
     */
    public abstract int getCellViewType(int row, int column);

    /**
     * Number of distinct cell view types; recycled cells come back only within one type, so every
     * value getCellViewType returns must stay below this.
     */
    public abstract int getCellTypeCount();
}
