/*
 * Shows a tree of dasha periods, each row labelled with its lord and its start and end dates. The
 * constructor and setDashas turn the given Dasha list into top-level DashaNodes through
 * DashaNode.buildNode. This drops periods that ended before the reference date and moves earlier
 * starts up to it. labelMode picks how each lord is named.
 */
package com.jm.kundli.ui.chart;

import android.content.Context;
import android.view.View;

import com.jm.astrolib.AstroLib;
import com.jm.astrolib.Dasha;
import com.jm.kundli.R;
import com.jm.kundli.strings.Translations;
import com.jm.kundli.utils.UiUtils;
import com.jm.sprinkle.widgets.treelist.TreeElement;
import com.jm.sprinkle.widgets.treelist.TreeListAdapter;
import com.jm.sprinkle.widgets.treelist.TreeViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for dasha tree
 */

public class DashaTreeAdapter extends TreeListAdapter {


	private int labelMode;
	private double referenceDate;

	/**
	 * Takes effect only on the next setDashas call; the current tree is not rebuilt.
	 */
	public void setReferenceDate(double date) {
		referenceDate = date;
	}

	/**
	 * Static because the constructor calls it inside super(...), before any field is set, so it
	 * uses the refDate argument. A null list gives an empty tree.
	 */
	private static List buildDashaTree(List dashas, double refDate) {
		ArrayList items = new ArrayList();
		if (dashas != null) {
			for (Object p : dashas) {
				DashaNode item = DashaNode.buildNode((Dasha) p, refDate, 0);
				if (item == null)
					continue;

				// buildNode clamps only child nodes, so top-level starts are clamped here.
				if (item.dasha.Start < refDate)
					item.dasha.Start = refDate;

				items.add(item);
			}
		}
		return items;
	}

	/**
	 * Mode 0 uses the extended entry, 1 the word, 2 the lord label at lord - 1, and any other mode
	 * the number itself.
	 */
	private String lordLabel(int lord) {
		String result;
		switch (labelMode) {
			case 0:
				result = Translations.getExtendedEntry(lord);
				break;
			case 1:
				result = Translations.getSignName(lord);
				break;
			case 2:
				result = Translations.getYoginiName(lord - 1);
				break;
			default:
				result = String.valueOf(lord);
		}
		return result;
	}

	public DashaTreeAdapter(Context context, List dashas, int labelMode, double refDate) {
		super(context, R.layout.layout_info_treelistview_dasha_item, buildDashaTree(dashas, refDate));
		this.labelMode = labelMode;
		referenceDate = refDate;
	}

	@Override
	protected void bindContent(View view, TreeElement element) {
		TreeViewHolder holder = (TreeViewHolder) view.getTag();
		DashaNode info = (DashaNode) element;
		holder.contentOne.setText(lordLabel(info.dasha.Lord));
		// Shows, for example, "start → end" with a small arrow and a trailing space, using
		// AstroLib's date strings.
		String range = UiUtils.format("%s {small}{ic_long_arrow_right}{/small} %s ",
				AstroLib.toDateStr(info.dasha.Start),
				AstroLib.toDateStr(info.dasha.End));
		holder.contentTwo.setText(range);
	}

	public void setDashas(List dashas) {
		super.setItems(buildDashaTree(dashas, referenceDate));
	}
}
