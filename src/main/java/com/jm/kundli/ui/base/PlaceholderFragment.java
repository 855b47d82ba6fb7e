package com.jm.kundli.ui.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jm.kundli.R;
import com.jm.kundli.menu.ReportType;

/**
 * Fragment shown for information types that have no registered fragment
 */
public class PlaceholderFragment extends BaseFragment
{
	/**
	 * One counter shared by all placeholders, used only to give each title a distinct number after
	 * the type text.
	 */
	private static int		instanceCount	= 0;
	private int				instanceId		= 0;
	private ReportType	infoType		= ReportType.None;

	/**
	 * Creates an instance of this fragment with {@link ReportType#None} information type
	 */
	public PlaceholderFragment()
	{
		// The platform recreates fragments through this constructor, so a restored placeholder
		// starts as None. It gets its type back from saved state in onCreateView.
		this(ReportType.None);
	}

	/**
	 * Creates a placeholder fragment for the given information type
	 * 
	 * @param type the fragment information type
	 */
	@SuppressLint("ValidFragment")
	public PlaceholderFragment(ReportType type)
	{
		super();
		instanceId = ++instanceCount;
		infoType = type;
	}

	@Override
	protected void populateContent()
	{

	}

	@Override
	public ReportType getInfoType()
	{
		return infoType;
	}

	@Override
	public CharSequence getTitle()
	{
		return infoType.toString()+" "+instanceId;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		if (savedInstanceState != null)
		{
			String infoSource = savedInstanceState.getString("ph_info");
			if (infoSource != null && infoSource.length() > 0)
			{
				// valueOf throws IllegalArgumentException for a name that is not a ReportType
				// constant. The value is written with toString in onSaveInstanceState, so the two
				// must match.
				infoType = ReportType.valueOf(infoSource);
			}
		}
		// A null type given to the constructor becomes None here.
		if (infoType == null)
			infoType = ReportType.None;

		View view = inflater.inflate(R.layout.content_placeholder, container, false);
		TextView textView = (TextView) view.findViewById(R.id.tv_placeholder_info);
		if (textView != null)
		{
			textView.setText(infoType.toString());
		}
		return view;
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		outState.putString("ph_info", infoType.toString());

	}
}
