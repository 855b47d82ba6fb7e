package com.jm.kundli.ui.base;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.actionbarsherlock.app.SherlockFragment;
import com.jm.kundli.KundliApplication;
import com.jm.kundli.birth.BirthDetails;
import com.jm.kundli.menu.ReportType;

/**
 * Base fragment class for fragments
 */
public abstract class BaseFragment extends SherlockFragment
{
	/**
	 * Filled on the first dpToPx call and reused after that, so the display metrics are looked up
	 * once per fragment.
	 */
	private DisplayMetrics displayMetrics = null;

	/**
	 * Posts a fragment event with the given code to the event bus
	 * 
	 * @param eventCode the event code
	 */
	protected void postEvent(int eventCode)
	{
		EventBus.postFragmentEvent(this, eventCode);
	}

	/**
	 * Converts device independent pixels to pixels
	 * 
	 * @param dp the input dp
	 * @return the output px
	 */
	protected int dpToPx(int dp)
	{
		// The first call needs an attached activity, because the metrics come from getActivity().
		// For example, at a density of 2.0, 24 dp gives 48 px after rounding.
		if (displayMetrics == null)
			displayMetrics = getActivity().getResources().getDisplayMetrics();
		return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				dp, displayMetrics));
	}

	/**
	 * This method is called before populate method (e.g. during refresh) which
	 * should lead to preparation of values used in population process. This
	 * method is called as a result of {@link #refresh()} method and inside a
	 * synchronized block of the data store.
	 */
	protected void prepareData()
	{
		
	}

	/**
	 * Populates the content from its data source; must also create required UI
	 * elements if necessary i.e. depending on parameters
	 */
	protected abstract void populateContent();

	/**
	 * Retrieves the information type represented by this fragment
	 * 
	 * @return the fragment's information type
	 */
	public abstract ReportType getInfoType();

	/**
	 * Retrieves the title
	 * 
	 * @return the fragment title
	 */
	public abstract CharSequence getTitle();

	/**
	 * Retrieves the data store of the current activity
	 * 
	 * @return the data store
	 */
	protected BirthDetails getDataStore()
	{
		return KundliApplication.getInstance().getChartData();
	}

	/**
	 * Refreshes its contents from the data source
	 */
	public void refresh()
	{
		// Locks the shared data store, so prepareData and populateContent see one state and any
		// other code locking the same store waits.
		synchronized (getDataStore())
		{
			prepareData();
			populateContent();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		// The event goes out before refresh, so listeners hear of the new view before its content
		// is populated.
		postEvent(1);
		refresh();
	}

}
