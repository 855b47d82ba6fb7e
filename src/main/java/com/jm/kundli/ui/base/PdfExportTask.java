/*
 * Builds a PDF report from the host's data store in the background and keeps the host informed.
 * onPreExecute sets the host's exporting flag, calls the callback's onStart and shows a progress
 * dialog. doInBackground configures a PdfReportWriter while holding the data store's lock.
 * onPostExecute and onCancelled clear the flag, dismiss the dialog and release host.exportTask
 * before notifying the callback. Every callback call passes 1 as its first argument.
 */
package com.jm.kundli.ui.base;

import android.os.AsyncTask;
import android.widget.Toast;

import com.jm.kundli.KundliApplication;
import com.jm.kundli.R;
import com.jm.kundli.report.PdfReportWriter;
import com.jm.kundli.report.ReportBase;
import com.jm.kundli.strings.Translations;
import com.jm.kundli.ui.dialogs.ProgressDialogFragment;
import com.jm.kundli.utils.CalculationPrefs;
import com.jm.sprinkle.helpers.TextHelper;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Converts the specified chart information into a PDF report
 */
class PdfExportTask extends AsyncTask<Void, Integer, Integer>
{

	final TaskFragment host;
	final ReportBase report;
	final Map options;
	final String chartName;
	final String author;
	ProgressDialogFragment progressDialog = null;
	private String outputPath = "";

	protected PdfExportTask(TaskFragment host, ReportBase reportInfo, String name, String author, Map options)
	{
		super();
		this.host = host;
		this.report = reportInfo;
		this.chartName = name;
		this.author = author;
		// The options are copied, so later changes to the caller's map do not reach the export;
		// keys must be Strings and values Booleans, because generatePdf casts them.
		this.options = new HashMap(options);
	}
	
	private void dismissDialog()
	{
		if(progressDialog != null)
		{
			progressDialog.dismiss();
		}
		host.exportTask = null;
		progressDialog = null;
	}

	protected Integer generatePdf(Void... params)
	{
		host.exporting = true;
		if(host.dataStore == null)
		{
			host.exporting = false;
			return 3; // the writer's code for chart information not provided
		}
		// Holding this lock keeps the data store steady while the report is written;
		// BaseFragment.refresh locks the object returned by getChartData in the same way.
		synchronized (host.dataStore )
		{
			KundliApplication app = KundliApplication.getInstance();
			PdfReportWriter writer = new PdfReportWriter();
			writer.configure(app, report, host.dataStore, 0);
			writer.setFileTitle(chartName);
			writer.setAuthor(author);
			writer.setPageStyle(CalculationPrefs.getIntOption(app, "kundli_type", 0));
			outputPath = writer.getFilePath();
			writer.clearExtraLines();
			// every option switched on adds an extra line to the report
			for (Object item : options.entrySet())
			{
				Map.Entry entry = (Map.Entry) item;
				if ((Boolean) entry.getValue())
				{
					writer.addExtraLine((String) entry.getKey());
				}
			}
			return writer.writePdf();
		}
	}

	protected void showResult(Integer result)
	{
		host.exporting = false;
		dismissDialog();
		// Zero is treated as success and shows no toast; any other code is turned into a
		// translated message.
		if (result.intValue() != 0)
		{
			Toast.makeText(host.getActivity(),host.toHtml(Translations.getPdfResultMessage(result.intValue())), Toast.LENGTH_LONG ).show();
		}
		// outputPath holds whatever the writer reported, and stays empty when the data store was
		// null.
		if (host.callback != null)host.callback.onComplete(1, result.intValue(), outputPath );
	}

	protected void reportProgress(Integer... progress)
	{
		if (host.callback != null)host.callback.onProgress(1, progress[0].intValue() );
	}

	@Override
	protected Integer doInBackground(Void... params)
	{
		return generatePdf( params );
	}

	@Override
	protected void onCancelled()
	{
		if (host.callback != null)host.callback.onCancel(1 );
		host.exporting = false;
		dismissDialog();
	}

	@Override
	protected void onPostExecute(Integer result)
	{
		showResult( result );
	}

	@Override
	protected void onPreExecute()
	{
		host.exporting = true;
		if (host.callback != null)host.callback.onStart(1 );
		String waitMsgFormat = host.getString(R.string.as_msg_creating_pdf_for);
		String waitMsg = String.format( Locale.US , waitMsgFormat, chartName);
		progressDialog = ProgressDialogFragment.showProgress(host.getActivity().getSupportFragmentManager() , host.getHtmlString(R.string.as_please_wait), TextHelper.fromHtml( waitMsg ), 1000L );
	}

	@Override
	protected void onProgressUpdate(Integer... values)
	{
		reportProgress(values);
	}
	
}
