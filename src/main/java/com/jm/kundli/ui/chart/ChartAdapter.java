/*
 * Fills a list of kundli and varga charts from ChartData items, one row per chart. Each bind sets
 * the row's KundliView title and subtitle and adds one coloured object per planet in that planet's
 * sign. The bind can also show a three-part footer taken from ChartData.footers. kundliType, set
 * through setKundliType, decides whether house numbers and the separate title views are used.
 * footerMode, read once from a preference, decides which charts get footers. The row's views are
 * cached in a ChartViewHolder stored as the view's tag.
 */
package com.jm.kundli.ui.chart;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.jm.kundli.R;
import com.jm.kundli.birth.Planet;
import com.jm.kundli.birth.Varga;
import com.jm.kundli.utils.CalculationPrefs;
import com.jm.sprinkle.widgets.SprinkleTextView;
import com.jm.sprinkle.widgets.horo.KundliView;
import com.jm.sprinkle.widgets.horo.TextUpdateListener;

import java.util.List;

/**
 * Adapter for kundli and varga charts
 */

public class ChartAdapter extends BaseAdapter {

	private List items;
	private LayoutInflater inflater;
	private TextUpdateListener eventListener;
	/**
	 * Type 1 shows the title placeholder, house numbers and title texts. Any other value hides the
	 * placeholder and the house numbers.
	 */
	private int kundliType = 0;
	/**
	 * Read once in the constructor from "display_chart_footers", with 1 as the default. A value of
	 * 2 shows footers on every chart, 1 only on the Rashi chart, and any other value on none.
	 */
	private int footerMode;

	public ChartAdapter(List items, Context context, TextUpdateListener eventListener) {
		super();
		this.items = items;
		this.inflater = LayoutInflater.from(context);
		this.eventListener = eventListener;
		this.footerMode = CalculationPrefs.getIntOption(context, "display_chart_footers", 1);
	}

	public void setKundliType(int type) {
		kundliType = type;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int i) {
		return items.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		View returnView = null;
		ChartViewHolder holder;
		if (view == null) {
			view = inflater.inflate(R.layout.layout_chart_item, null);
			if (view == null)
				return returnView;

			holder = new ChartViewHolder();
			holder.titlePlaceholder = (FrameLayout) view.findViewById(R.id.kv_fl_title_placeholder);
			holder.titleView = (SprinkleTextView) view.findViewById(R.id.kv_stv_chart_title);
			holder.subtitleView = (SprinkleTextView) view.findViewById(R.id.kv_stv_chart_subtitle);
			holder.chartView = (KundliView) view.findViewById(R.id.kv_cc_chart_item);
			holder.footerWrap = (LinearLayout) view.findViewById(R.id.kv_fl_footer_wrap);
			holder.footerViews = new SprinkleTextView[] {
					(SprinkleTextView) view.findViewById(R.id.kv_stv_footer_begin),
					(SprinkleTextView) view.findViewById(R.id.kv_stv_footer_middle),
					(SprinkleTextView) view.findViewById(R.id.kv_stv_footer_end) };
			// The placeholder's visibility is set only when a row is inflated, while the chart
			// itself reads kundliType on every bind.
			holder.titlePlaceholder.setVisibility(kundliType == 1 ?
					View.VISIBLE : View.GONE);

			view.setTag(holder);
		} else {
			holder = (ChartViewHolder) view.getTag();
		}

		ChartData data = (ChartData) getItem(i);

		KundliView chartView = holder.chartView;
		if (chartView != null) {
			chartView.setChartId(data.chartId);
			chartView.setTitle(data.title);
			chartView.setSubtitle(data.subtitle);
			chartView.setKundliType(kundliType);
			chartView.clearObjects();
			// Counts the objects already placed in each of the 12 signs, so signIndex must lie
			// between 0 and 11.
			int[] counts = new int[12];
			for (Object item : data.planets) {
				PlanetPosition position = (PlanetPosition) item;

				int signIndex = position.getSignIndex();
				// The last argument is 0 for the first five planets in a sign and 1 from the sixth
				// on. For example, a sixth planet in sign 4 finds counts[4] == 5 and gets 1. The
				// Ascendant is drawn in 0xFFFF5000, and every other planet in black.
				if (counts[signIndex] < 5) {
					chartView.addObject(position.planet, position.getLabel(), signIndex,
							position.planet == Planet.Ascendant.getId() ? 0xFFFF5000 : Color.BLACK, 0);
				} else {
					chartView.addObject(position.planet, position.getLabel(), signIndex,
							position.planet == Planet.Ascendant.getId() ? 0xFFFF5000 : Color.BLACK, 1);
				}
				counts[signIndex]++;
			}
			chartView.invalidateView();

			if (eventListener != null)
				chartView.setObjectEventListener(eventListener);

			if (kundliType == 1) {
				chartView.showHouseNumbers();
				holder.titleView.setText(data.title);
				holder.subtitleView.setText(data.subtitle);
			} else {
				chartView.hideHouseNumbers();
			}
		}

		// For example, with footerMode 1 a non-Rashi chart gets show == false.
		boolean show = footerMode == 2 ||
				(footerMode == 1 && data.chartId == Varga.Rashi.getId());
		if (show) {
			// Writes all three footer slots, which ChartData always holds.
			for (int j = 0; j < 3; j++) {
				holder.footerViews[j].setText(data.footers[j]);
			}
		}
		// Visibility is set on every bind, so a reused row that showed footers hides them for a
		// chart that has none.
		holder.footerWrap.setVisibility(show ? View.VISIBLE : View.GONE);

		return view;
	}
}
