package com.jm.sprinkle.widgets.treelist;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Rows are clicked as in the dasha tree screens; their labels give the visible order. */
@RunWith(RobolectricTestRunner.class)
public class TreeListViewTest {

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

    private static List<Node> roots() {
        return Arrays.asList(new Node("A", new Node("A1"), new Node("A2", new Node("A2x"))), new Node("B"));
    }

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
        view.performItemClick(null, 0, 0);
        view.performItemClick(null, 2, 2);
        assertEquals("[A0, A11, A21, A2x2, B0]", rows(adapter));
        assertEquals("[0, 2]", adapter.getExpandedPositions().toString());
        view.performItemClick(null, 4, 4); // a leaf
        view.performItemClick(null, 0, 0);
        assertEquals("[A0, B0]", rows(adapter));

        // restoring the saved positions reopens the same rows
        TreeListAdapter restored = new TreeListAdapter(context, 0, roots());
        restored.expandPositions(Arrays.asList(0, 2));
        assertEquals("[A0, A11, A21, A2x2, B0]", rows(restored));
    }
}
