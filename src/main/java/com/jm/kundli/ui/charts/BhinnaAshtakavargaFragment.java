/*
 * Base fragment for an ashtakavarga table. Subclasses supply the calculation through prepareChart
 * and getChart. populateContent first adds a sarva row of twelve values, then adds one row per
 * planet until the first planet whose index is above Saturn's. onCreateView creates the row list
 * and the adapter that shares it, so it must run before populateContent. populateContent calls
 * prepareChart before any getChart reads.
 */
package com.jm.kundli.ui.charts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.jm.kundli.R;
import com.jm.kundli.birth.OffsetIntCalc;
import com.jm.kundli.birth.Planet;
import com.jm.kundli.strings.Translations;
import com.jm.kundli.ui.base.BaseFragment;
import com.jm.kundli.ui.chart.BhinnaAshtakavargaAdapter;
import com.jm.kundli.ui.chart.BhinnaAshtakavargaItem;
import com.jm.sprinkle.widgets.BorderedTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class BhinnaAshtakavargaFragment extends BaseFragment
{	
	protected List rows;
	protected BorderedTextView titleView;
	protected ListView listView;
	
	protected BhinnaAshtakavargaAdapter chartAdapter;
	
	protected abstract void prepareChart();
	protected abstract OffsetIntCalc getChart();
	
	@Override
	protected void prepareData()
	{
		super.prepareData();
	}
	
	@Override
	protected void populateContent()
	{
		prepareChart();
		
		// Clearing first keeps repeated calls from appending duplicate rows.
		rows.clear();
		
		// Last planet to list
		int lastPlanet = Planet.Saturn.index();
		// A single buffer is reused for every row. Each row gets an Arrays.copyOf snapshot,
		// because without it all rows would share the last planet's values.
		int[] values = new int[12];				// 12 houses
		
		// Get sign values i.e. the sarvaashtakavarga
		for (int i=0; i < values.length; i++) {
			values[i] = getChart().getValue(i);
		}
		
		// Sarva
		rows.add(new BhinnaAshtakavargaItem(Planet.None.index(), getString(R.string.as_label_sarva), Arrays.copyOf(values, values.length)));
		
		// Add the planets
		for (Planet planet : Planet.values())
		{
			if (planet.index() <= lastPlanet)
			{
				// Get the row values, in the order they appeared
				for (int i=0; i < values.length; i++) {
					values[i] = getChart().getValueAt(planet, i);
				}
				
				rows.add(new BhinnaAshtakavargaItem(planet.index(), Translations.getExtendedEntry(planet.index()), Arrays.copyOf(values, values.length)));
			}
			else
			{
				// Stops at the first planet past Saturn, so later enum entries are never read.
				break;
			}
		}
		
		// Update the adapter
		chartAdapter.notifyDataSetChanged();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle state)
	{
		View v = inflater.inflate(R.layout.layout_bhinna_ashtakavarga, parent, false);
		
		// Since the adapter must be set at creation time, the data must be initialised.
		rows = new ArrayList();
		// The adapter holds the same list that populateContent refills.
		chartAdapter = new BhinnaAshtakavargaAdapter(rows, getActivity());
		
		// When inflation returns null, titleView and listView stay null.
		if (v != null)
		{
			// Find the views
			titleView = (BorderedTextView)v.findViewById(R.id.btv_bav_bhinna_av_title);
			listView = (ListView)v.findViewById(R.id.lv_cc_bhinna_av);    	
			listView.setAdapter(chartAdapter); 
		}
		
		return v;
	}
}
