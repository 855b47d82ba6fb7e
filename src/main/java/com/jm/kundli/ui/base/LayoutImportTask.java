/*
 * Imports report layout files in the background. It resets the registry options, lists the
 * external storage root and its AstroApp folder, and passes every file ending in .jrf, in any
 * letter case, to ReportRegistry.saveOptionFile. One toast announces the start and another the
 * outcome, after which the host's importing flag is cleared.
 */
package com.jm.kundli.ui.base;

import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.jm.kundli.report.ReportRegistry;
import com.jm.kundli.utils.UiUtils;

import java.io.File;

/**
 * Task class used for importing report layout files from the external storage
 */
class LayoutImportTask extends AsyncTask<Void, Integer, Integer>
{
	final TaskFragment host;

	private final String	label;


	LayoutImportTask(TaskFragment host, String label)
	{
		super();
		this.host = host;
		this.label = label;
	}

	protected Integer importLayouts(Void... params)
	{
		ReportRegistry.resetOptions();
		if(label.length() == 0)return 99;
		int count = 0;
		int failCount = 0;
		File[] dirs = new File[]{
				Environment.getExternalStorageDirectory(),
				new File(Environment.getExternalStorageDirectory(),
						"AstroApp" )
		};
		for (File storage : dirs)
		{
			String[] files = storage.list();
			// the folder may be missing or unreadable
			if (files == null)
				continue;

			String layoutPath = "";
			for (String archive : files)
			{
				if (!archive.toLowerCase().endsWith(".jrf"))
					continue;
				layoutPath = new File(storage, archive).getPath();
				// count doubles as the save index, so saved files get consecutive indices; with
				// three files where the second fails, the saved ones get 0 and 1.
				if (ReportRegistry.saveOptionFile(layoutPath, count))
				{
					count++;
				} else
				{
					failCount++;
				}
			}
		}
		return count;
	}

	protected void showImportResult(Integer result)
	{
		Toast.makeText(host.getActivity(), 
				result.intValue() > 0?UiUtils.format("Successfully imported report layout(s) (%d)", result):"ERROR while importing report layout", Toast.LENGTH_LONG).show();
		// Clearing the flag that TaskFragment.startImport set lets a later import start.
		host.importing = false;
		super.onPostExecute(result);
	}

	@Override
	protected Integer doInBackground(Void... params)
	{
		return importLayouts( params );
	}

	@Override
	protected void onPostExecute(Integer result)
	{
		showImportResult(result);
	}

	@Override
	protected void onPreExecute()
	{
		Toast.makeText( host.getActivity(), String.format( "Starting layout import process (%s), please wait...", label ), Toast.LENGTH_LONG ).show();
		super.onPreExecute();
	}

}
