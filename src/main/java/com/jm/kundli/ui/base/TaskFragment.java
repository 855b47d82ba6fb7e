package com.jm.kundli.ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Spanned;

import com.jm.kundli.KundliApplication;
import com.jm.kundli.birth.BirthDetails;
import com.jm.kundli.report.ReportBase;
import com.jm.sprinkle.helpers.StringResolver;
import com.jm.sprinkle.helpers.TextHelper;

import java.util.Map;

/**
 * This fragment hosts progressive operations throughout the application:
 * loading the chart, creating PDF reports and importing report layouts.
 */
public class TaskFragment extends Fragment
{
	TaskCallback		callback;
	private boolean	autoStart				= true;
	private ProgressTask					loadTask;
	private LayoutImportTask				importTask;
	
	/**
	 * Captured once when the fragment is constructed. Because the instance is retained, this
	 * reference outlives activity recreation.
	 */
	final BirthDetails dataStore		= KundliApplication.getInstance().getChartData();
	boolean		loading					= false;
	PdfExportTask	exportTask			= null;
	boolean		exporting				= false;
	boolean		importing				= false;

	/**
	 * Convert a string resource to HTML string
	 * @param resource the resource ID of the string
	 * @return the HTML string
	 */
	Spanned getHtmlString(int resource)
	{
		return toHtml(getActivity().getString(resource));
	}

	/**
	 * Converts a string value to HTML string
	 * @param value the actual string value
	 * @return the HTML formatted string
	 */
	final Spanned toHtml(String value)
	{
		return TextHelper.fromHtml(StringResolver.resolve(value));
	}
	
	/**
	 * Starts executing the loading task
	 */
	public void startLoad()
	{
		// Does nothing while loading is true; it starts false.
		if (!loading)
		{
			loadTask = new ProgressTask(this);
			loadTask.execute();
		}
	}

	/**
	 * Convert a chart info entity to PDF format file
	 * 
	 * @param reportInfo the chart information entity
	 * @param chartName the chart name (used for title)
	 * @param author the author (used for title)
	 * @param options various other options used in generation of PDF
	 */
	public void startExport(ReportBase reportInfo, String chartName, String author, Map options)
	{
		// The task sets exporting in onPreExecute, which runs inside execute, so a second call
		// after execute returns is ignored.
		if (!exporting)
		{
			exportTask = new PdfExportTask(this, reportInfo, chartName, author, options);
			exportTask.execute();
		}
	}

	/**
	 * Imports the report layout files found on the external storage
	 * @param label the label shown in the import message; an empty label aborts the import
	 */
	public void startImport(String label)
	{
		// The flag is set before execute. LayoutImportTask clears it in onPostExecute.
		if (!importing)
		{
			importing = true;
			importTask = new LayoutImportTask(this, label);
			importTask.execute();
		}
	}

	/**
	 * Turns auto start on/off (by default this is on)
	 * 
	 * @param autoStart is auto start or not
	 */
	public void setAutoStart(boolean autoStart)
	{
		this.autoStart = autoStart;
	}

	/**
	 * Updates the callback object
	 */
	@Override
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);
		// The hosting activity must implement TaskCallback, or this cast throws
		// ClassCastException.
		this.callback = (TaskCallback) activity;
	}

	/**
	 * Initializes this fragment
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Retained across configuration changes so running tasks keep their host. callback is null
		// between onDetach and the next onAttach, which is why the tasks check it.
		setRetainInstance(true);
		// To suppress the load, call setAutoStart(false) before onCreate runs.
		if(autoStart)
			startLoad();
	}

	/**
	 * Removes the call back object
	 */
	@Override
	public void onDetach()
	{
		super.onDetach();
		callback = null;
	}
}
