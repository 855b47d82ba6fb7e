package com.jm.kundli.ui.base;

import android.view.View;

import com.jm.astrolib.DashaInfo;
import com.jm.kundli.birth.DashaType;
import com.jm.kundli.birth.Planet;
import com.jm.kundli.birth.Varga;
import com.jm.kundli.ui.chart.DashaTreeAdapter;
import com.jm.kundli.utils.CalculationPrefs;
import com.jm.sprinkle.widgets.treelist.TreeListAdapter;

/**
 * Tree fragment that shows dasha information
 */
public abstract class DashaTreeFragment extends TreeListFragment
{
	/**
	 * The varga for calculations
	 */
	protected Varga			division	= Varga.Rashi;
	/**
	 * The reference planet
	 */
	protected Planet		referencePlanet	= Planet.Moon;
	/**
	 * The dasha depth (read from the preferences while negative)
	 */
	protected int			depth		= -1;
	/**
	 * The dasha info entity
	 */
	protected DashaInfo	dashaInfo	= new DashaInfo();
	/**
	 * The header view added by the last refresh, if any
	 */
	private View			header		= null;

	/**
	 * Subclasses supply the row layout that createAdapter passes to DashaTreeAdapter.
	 */
	protected abstract int getItemLayout();

	/**
	 * Retrieves the calculator used for generating dasha entities
	 * 
	 * @return the dasha calculator
	 */
	protected abstract DashaType getCalculator();

	/**
	 * Retrieves the time value for the dasha
	 * 
	 * @return the julian day
	 */
	private double getTimeValue()
	{
		return getDataStore().getJulianDay();
	}

	@Override
	protected void prepareData()
	{
		// Assumes the adapter came from createAdapter below. Any other adapter type fails here
		// with ClassCastException.
		DashaTreeAdapter ada = (DashaTreeAdapter)adapter;
		// Read from preferences only while negative, with a default of 2. Setting depth to zero or
		// more before refresh skips the preference.
		if(depth<0)
			depth = CalculationPrefs.getIntOption(getActivity(), "display_dasha_depth", 2);
		dashaInfo = getCalculator().getDashaInfo(division, referencePlanet, depth);
		ada.setReferenceDate(getTimeValue());
		ada.setDashas(dashaInfo.getDashas());
		if (expandedPositions != null)
			adapter.expandPositions(expandedPositions);
		
		// The header goes at index 0, above the list, in place of the one of the last refresh. The
		// default createHeaderView returns null, which adds nothing.
		if(header!=null)
			container.removeView(header);
		header = createHeaderView();
		if(header!=null)
			container.addView(header, 0);
	}
	
	/**
	 * Creates the header view of the dasha chart<br />
	 * This view is placed at the top of the dasha lists.
	 * 
	 * @return the header view
	 */
	protected View createHeaderView()
	{
		return null;
	}

	@Override
	protected TreeListAdapter createAdapter()
	{
		// Built from the field's initial DashaInfo. prepareData later replaces the dashas and the
		// reference date.
		return new DashaTreeAdapter(getActivity(), dashaInfo.getDashas(), getItemLayout(), getTimeValue());
	}

}
