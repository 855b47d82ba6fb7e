/*
 * Wraps a Dasha as a tree element, building child nodes recursively from its Sub list. Any period
 * that ends before a reference date is dropped. A kept child's Start is moved up to that date,
 * which changes the Dasha object itself.
 */
package com.jm.kundli.ui.chart;

import com.jm.astrolib.Dasha;
import com.jm.sprinkle.widgets.treelist.TreeElement;

import java.util.ArrayList;
import java.util.List;

class DashaNode implements TreeElement {

	private DashaNode(Dasha dasha, int level) {
		depth = level;
		this.dasha = dasha;
		children = new ArrayList<DashaNode>();
	}

	public static DashaNode buildNode(Dasha dasha, double refDate, int level) {
		// For example, with refDate 100, a sub-period from 80 to 90 is dropped, and one from 80 to
		// 120 is kept with Start set to 100.
		if (dasha.End < refDate)
			return null;

		DashaNode node = new DashaNode(dasha, level);
		if (dasha.Sub != null) {
			for (Object q : dasha.Sub) {
				DashaNode child = buildNode((Dasha) q, refDate, level + 1);
				if (child == null)
					continue;

				// Only children are clamped here; DashaTreeAdapter clamps the top-level nodes
				// itself.
				if (child.dasha.Start < refDate)
					child.dasha.Start = refDate;

				node.children.add(child);
			}
		}

		return node;
	}

	public int depth = 0;
	public Dasha dasha;
	public ArrayList children;

	@Override
	public List getChildren() {
		return children;
	}

	@Override
	public String getLabel() {
		return null;
	}

}
