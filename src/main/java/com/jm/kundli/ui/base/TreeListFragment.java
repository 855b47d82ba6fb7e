/*
 * Base for fragments that show info in a TreeListView, with each subclass supplying the adapter
 * through createAdapter. onCreateView inflates the layout, attaches the adapter and reads the
 * expanded positions and the tree view's saved state back from the bundle. onSaveInstanceState
 * writes both under the same keys. populateContent restores the saved tree state before it
 * refreshes the adapter.
 */
package com.jm.kundli.ui.base;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jm.kundli.R;
import com.jm.kundli.utils.UiUtils;
import com.jm.sprinkle.widgets.treelist.TreeListAdapter;
import com.jm.sprinkle.widgets.treelist.TreeListView;

import java.util.List;

public abstract class TreeListFragment extends BaseFragment {
    protected ViewGroup container;
    protected TreeListView treeView;
    protected TreeListAdapter adapter;

    protected List expandedPositions;
    protected Parcelable savedTreeState;

    protected String stateKey(int ofs) {
        // Keys combine the lower-cased info type with an offset. For an info type printing as
        // "Planets", offset 0 gives tl_planets_0 (expanded positions) and offset 1 gives
        // tl_planets_1 (tree state).
        return UiUtils.format("tl_%s_%d", getInfoType().toString().toLowerCase(), ofs);
    }

    @Override
    protected void populateContent() {
        if (savedTreeState != null) {
            treeView.onRestoreInstanceState(savedTreeState);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {
        this.container = (ViewGroup) inflater.inflate(R.layout.layout_info_treelistview, null);

        treeView = (TreeListView) this.container.findViewById(R.id.tv_cit_info_treeview);
        adapter = createAdapter();
        treeView.setAdapter(adapter);

        if (savedInstanceState != null) {
            expandedPositions = savedInstanceState.getIntegerArrayList(stateKey(0));
            savedTreeState = savedInstanceState.getParcelable(stateKey(1));
        }

        return this.container;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putIntegerArrayList(stateKey(0), adapter.getExpandedPositions());
        outState.putParcelable(stateKey(1), treeView.onSaveInstanceState());
    }

    protected abstract TreeListAdapter createAdapter();
}
