/*
 * Robolectric tests that drive two tree widgets only through clicks and read back what they show.
 * The first builds a TreeListAdapter over a small fixed tree of Node objects. It opens and closes
 * rows through TreeListView and checks the visible rows, written as label plus level. It also
 * checks the saved expanded positions and restores them. The second feeds a TreeViewAdapter from a
 * hand-made TreeStateManager (States), whose observer notifications are how TreeView learns of
 * each expand or collapse.
 */
package com.jm.sprinkle.widgets.treelist;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.widget.TextView;

import com.jm.sprinkle.ViewIds;
import com.jm.sprinkle.widgets.treeview.TreeNodeInfo;
import com.jm.sprinkle.widgets.treeview.TreeStateManager;
import com.jm.sprinkle.widgets.treeview.TreeView;
import com.jm.sprinkle.widgets.treeview.TreeViewAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Rows are clicked as in the dasha tree screens; their labels give the visible order. The tree
 * view (TreeView and its adapter) is driven the same way. */
@RunWith(RobolectricTestRunner.class)
public class TreeListViewTest {

    /**
     * Minimal TreeElement whose children are fixed when it is built; a node made with no children
     * is a leaf with an empty list.
     */
    static class Node implements TreeElement {
        final String label;
        final List<Node> children;

        Node(String label, Node... children) {
            this.label = label;
            this.children = Arrays.asList(children);
        }

        @Override public String getLabel() { return label; }
        @Override public List getChildren() { return children; }
    }

    /**
     * Built anew on each call, so every adapter starts from fresh, closed nodes: A holds A1 and
     * A2, A2 holds A2x, and B is a leaf.
     */
    private static List<Node> roots() {
        return Arrays.asList(new Node("A", new Node("A1"), new Node("A2", new Node("A2x"))), new Node("B"));
    }

    /**
     * Only the visible rows are read, up to getCount, each as label then level: "A2x2" is node A2x
     * at level 2.
     */
    private static String rows(TreeListAdapter adapter) {
        List<String> labels = new ArrayList<String>();
        for (int i = 0; i < adapter.getCount(); i++)
            labels.add(adapter.getNode(i).element.getLabel() + adapter.getNode(i).level);
        return labels.toString();
    }

    @Test
    public void clickingARowExpandsAndCollapsesIt() {
        Context context = RuntimeEnvironment.getApplication();
        TreeListAdapter adapter = new TreeListAdapter(context, 0, roots());
        TreeListView view = new TreeListView(context, null);
        view.setAdapter(adapter);
        assertEquals("[A0, B0]", rows(adapter));
        // Clicking position 0 opens A, giving [A, A1, A2, B], so position 2 is now A2, and opening
        // it inserts A2x beneath it.
        view.performItemClick(null, 0, 0);
        view.performItemClick(null, 2, 2);
        assertEquals("[A0, A11, A21, A2x2, B0]", rows(adapter));
        // Positions are those of the rows in the visible list when they were opened: A at 0 and A2
        // at 2.
        assertEquals("[0, 2]", adapter.getExpandedPositions().toString());
        // Position 4 is B, which has no children, so the list stays as it is; the next click
        // closes A and hides A2x along with A1 and A2.
        view.performItemClick(null, 4, 4); // a leaf
        view.performItemClick(null, 0, 0);
        assertEquals("[A0, B0]", rows(adapter));

        // restoring the saved positions reopens the same rows
        TreeListAdapter restored = new TreeListAdapter(context, 0, roots());
        // Applied in order: position 2 names A2 only once position 0 has opened A, since the
        // closed list has just two rows.
        restored.expandPositions(Arrays.asList(0, 2));
        assertEquals("[A0, A11, A21, A2x2, B0]", rows(restored));
    }

    /** The tree view's states: node "A" holds "A1" and "A2", "B" is a leaf; level = length - 1. */
    static class States implements TreeStateManager {
        /**
         * Every change notifies the observers that the adapter registers through registerObserver,
         * and that notification is what makes the view recount its rows.
         */
        final DataSetObservable observers = new DataSetObservable();
        /**
         * One flag for the whole tree: the ids passed to expandNode and collapseNode are ignored,
         * so any toggle opens or closes A.
         */
        boolean expanded;

        @Override public void collapseNode(Object id) { expanded = false; observers.notifyChanged(); }
        @Override public void expandNode(Object id) { expanded = true; observers.notifyChanged(); }
        @Override public void refresh() { observers.notifyChanged(); }
        @Override public List getVisibleList() { return Arrays.asList(expanded ? new String[] {"A", "A1", "A2", "B"} : new String[] {"A", "B"}); }
        /**
         * The last argument is the shared flag, so A1, A2 and B report the same expanded state as
         * A.
         */
        @Override public TreeNodeInfo getNodeInfo(Object id) { return new TreeNodeInfo(id, id.toString().length() - 1, id.equals("A"), true, expanded); }
        /**
         * Taken from the visible list, so the count and the list always agree.
         */
        @Override public int getVisibleCount() { return getVisibleList().size(); }
        @Override public void registerObserver(DataSetObserver observer) { observers.registerObserver(observer); }
        @Override public void unregisterObserver(DataSetObserver observer) { observers.unregisterObserver(observer); }
    }

    @Test
    public void treeViewRowsAndIndicatorsToggleTheirNode() {
        // A set-up Activity gives the TextView rows and the TreeView a context to inflate in.
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TreeViewAdapter adapter = new TreeViewAdapter(activity, new States(), 2) {
            // New rows go through getNodeView, so a fresh row and a reused one get the same text,
            // the node id.
            @Override public View createNodeView(TreeNodeInfo info) { return getNodeView(new TextView(activity), info); }
            @Override public View getNodeView(View view, TreeNodeInfo info) { ((TextView) view).setText(info.getId().toString()); return view; }
            // Ids come from the node id's hash, which differs for "A", "A1", "A2" and "B".
            @Override public long getItemId(int position) { return getNodeId(position).hashCode(); }
        };
        // Without this, the indicator click at the end would not toggle the node.
        adapter.setIndicatorClickable(true);
        TreeView view = new TreeView(activity, null);
        view.setAdapter(adapter);
        assertEquals(2, view.getCount());

        // The click reaches States.expandNode, whose notification raises the count from 2 to 4.
        view.performItemClick(adapter.getView(0, null, view), 0, 0);
        assertEquals(4, view.getCount());
        // Row 2 is "A2", of level 1 by States, and its view type is expected to be 1.
        assertEquals(1, adapter.getItemViewType(2));
        // A fresh row for A is built, and clicking its indicator image collapses the tree back to
        // two rows.
        adapter.getView(0, null, view).findViewById(ViewIds.treeview_list_item_image).performClick();
        assertEquals(2, view.getCount());
    }
}
