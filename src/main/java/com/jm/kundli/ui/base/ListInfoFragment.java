package com.jm.kundli.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.jm.kundli.R;
import com.jm.kundli.ui.chart.InfoListAdapter;

import java.util.ArrayList;

/**
 * Base fragment class for list fragments <br />
 * Contains a ListView as its main view which is hosted by a layout
 */
public abstract class ListInfoFragment extends BaseFragment
{
	/**
	 * The list view widget
	 */
	protected ListView				listView	= null;
	/**
	 * Custom adapter that stores the data in array list (i.e. {@link #items})
	 */
	protected InfoListAdapter		adapter		= null;
	/**
	 * The data to be shown inside the list view
	 */
	protected ArrayList				items		= null;

	/**
	 * Retrieves the item layout of the list
	 * 
	 * @return the layout to be used by adapter
	 */
	protected abstract int getItemLayout();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		View rootView = inflater.inflate(R.layout.layout_info_list, container, false);

		// A fresh list and adapter are built each time the view is created. getItemLayout is
		// called here, so it must not depend on the view.
		items = new ArrayList();
		adapter = new InfoListAdapter(items, getActivity(), getItemLayout());
		// If inflation yields null, listView stays null and the null root is returned.
		if (rootView != null)
		{
			listView = (ListView) rootView.findViewById(R.id.lv_cil_info_list);
			listView.setAdapter(adapter);
		}
		return rootView;
	}

}
