/*
 * Shows a horoscope, which is loaded through a retained TaskFragment, and offers PDF reports.
 * attachTaskFragment loads the options and adds the fragment only once. The fragment reports back
 * through TaskCallback: task 0 refreshes the current fragment, and task 1 with result 0 shows the
 * PDF-created dialog. A PDF request goes from the menu item to showPdfChooser, then generatePdf,
 * then a HoroOptionsDialog. The PDF menu item appears only when the chart type is 0.
 */
package com.jm.kundli.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.Spanned;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.jm.kundli.KundliApplication;
import com.jm.kundli.R;
import com.jm.kundli.birth.BirthDetails;
import com.jm.kundli.birth.OptionsLoader;
import com.jm.kundli.help.TourPresenter;
import com.jm.kundli.report.ReportBase;
import com.jm.kundli.report.ReportRegistry;
import com.jm.kundli.ui.base.BaseFragment;
import com.jm.kundli.ui.base.TaskCallback;
import com.jm.kundli.ui.base.TaskFragment;
import com.jm.kundli.ui.chart.InfoItem;
import com.jm.kundli.ui.dialogs.HoroOptionsDialog;
import com.jm.kundli.ui.dialogs.ListDialogBuilder;
import com.jm.kundli.ui.horoscope.BaseHoroscopeActivity;
import com.jm.kundli.utils.UiUtils;
import com.jm.sprinkle.helpers.IconId;
import com.jm.sprinkle.helpers.StringResolver;
import com.jm.sprinkle.helpers.TextHelper;
import com.jm.sprinkle.widgets.style.StyledDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HoroscopeActivity extends BaseHoroscopeActivity implements TaskCallback {

	TaskFragment taskFragment;
	private HoroOptionsDialog optionsDialog;
	/**
	 * The report of the options dialog last shown. A dialog restored with the activity has lost its
	 * callback, and onCreate gives it a new one for this report.
	 */
	private int pdfReportType;
	
		
	private void showPdfCreated(String pdfName) {
		
		String msg = getString(R.string.as_msg_pdf_created);
		// The message string is a format that takes the PDF name. One listener serves both the
		// open and share buttons, while OK only dismisses the dialog.
		Spanned content = TextHelper.toSpanned(UiUtils.format(msg, pdfName));		
		PdfDialogClickListener listener = new PdfDialogClickListener(this, pdfName);
		
		new AlertDialog.Builder(this)
        .setTitle(resolveText(R.string.as_pdf_created))
		.setMessage(content)
        .setNegativeButton(resolveText(R.string.button_ok), null)
        .setPositiveButton(resolveText(R.string.as_label_open), listener)
        .setNeutralButton(resolveText(R.string.as_share), listener)        
        .create()
        .show();
	}
	
	
	/**
	 * Nothing happens unless the chart type is 0, no options dialog is already added or visible,
	 * and the report exists with at least one page. The prefix pads the type to two digits: type 3
	 * gives "03_", and 0 or below gives "". pdfReportType is set before the dialog is shown so a
	 * saved state records it.
	 */
	final void generatePdf(int reportType) {
		
		KundliApplication kundli = KundliApplication.getInstance();
		BirthDetails chartData = kundli.getChartData();
		boolean generate = chartData.getChartType() == 0;

		if(generate) {
			// isFragmentActive flushes pending transactions first, so a dialog that was just shown
			// is detected and a second one is not stacked on top.
			if(optionsDialog == null || !isFragmentActive(optionsDialog)) {				
				ReportBase report = ReportRegistry.findByType(reportType);				
				if(report != null && report.getPageCount() > 0) {
					String prefix = reportType > 0 ? UiUtils.format("%02d_", reportType) : "";
					pdfReportType = reportType;
					optionsDialog = HoroOptionsDialog.newInstance(chartData.getName(), report.getItems(this), prefix, new HoroscopeEventListener(this, report));
					optionsDialog.show(getSupportFragmentManager(), "generate_pdf");
				}				
			}
		}			
	}

		
	private void attachTaskFragment() {
		FragmentManager fm = getSupportFragmentManager();
	    taskFragment = (TaskFragment) fm.findFragmentByTag("kundli_task_fragment");

	    // If the Fragment is non-null, then it is currently being
	    // retained across a configuration change.
	    if (taskFragment == null) {	

	    	// Options are loaded only when a new task fragment is created, not when a retained one
	    	// is found.
	    	OptionsLoader.loadOptions(this, null, true);
	    	
	        taskFragment = new TaskFragment();
	        fm.beginTransaction().add(taskFragment, "kundli_task_fragment").commit();
	    }		
	}
	

	private void showPdfChooser() {

		List reports = ReportRegistry.getDefaultApplicable();
		
		// With a single applicable report, the chooser is skipped and that report's PDF is started
		// directly.
		if(reports.size() <= 1) {
			ReportBase report = (ReportBase) reports.get(0);
			generatePdf(report.getType());
		} else {
			List list = new ArrayList();
			Iterator it = reports.iterator();
			
			while(it.hasNext()) {
				ReportBase report = (ReportBase) it.next();				
				// Each list item carries the report's type, title and description.
				InfoItem item = new InfoItem(report.getType(), report.getTitle().toString(), 
											 report.getDescription().toString(),
											 63);
				list.add(item);				
			}	
			
			ListDialogBuilder builder = new ListDialogBuilder(this,
					TextHelper.toSpanned(StringResolver.resolve(getString(R.string.as_label_choose_pdf_type))), 
					null, list, 0);
			builder.setItemClickListener(new HoroscopeItemClickListener(this));
			builder.show();			
		}
	}	
	
	@Override
	protected int getHoroscopeType() {
		
		Bundle bundle = getIntent().getExtras();
		int metaType = 0;
		
		if(bundle != null) {
			// The type comes from the launching intent's "horoscope_type" extra; it is 0 when
			// there are no extras or the key is missing.
			metaType = bundle.getInt("horoscope_type", 0);
		}
		
		return metaType;
	}	
	
	
	@Override
	public void onStart(int taskId) {
	}

	
	@Override
	public void onProgress(int taskId, int percent) {
	}


	@Override
	public void onComplete(int taskId, int result, Object data) {
		
		switch(taskId) {
			case 0: {
				// horoscope loaded
				BaseFragment fragment = getCurrentFragment();
				if(fragment != null) {
					fragment.refresh();
				}
				break;
			}
			case 1: {
				// pdf created
				if(result == 0) {
					showPdfCreated((String) data);
				}
				break;
			}

		}		
	}

	
	@Override
	public void onCancel(int taskId) {
	}


	public void refreshIfNeeded(boolean immediate) {
		KundliApplication kundli = KundliApplication.getInstance();
		BirthDetails chartData = kundli.getChartData();
		if(chartData != null) {
			// A load starts when the chart is not yet computed or when immediate is true, and
			// nothing happens without chart data. This relies on taskFragment having been set in
			// onCreate.
			if(chartData.isComputed() == false || immediate) {			
				taskFragment.startLoad();
			}
		}
	}

	
	protected boolean isFragmentActive(Fragment fr) {
		// Committed transactions that have not run yet are applied first, so isAdded reflects a
		// dialog show or dismiss that is still pending.
		getSupportFragmentManager().executePendingTransactions();
		return fr.isAdded() || fr.isVisible();	
	}

	
	protected void showHelpTour() {
		TourPresenter.showTour(1, this);
	}

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		attachTaskFragment();
		// The help tour runs only on a fresh start. On recreation, the restored options dialog,
		// found by its tag, gets a new listener for the saved report type.
		if(savedInstanceState == null) {
			showHelpTour();
		} else {
			pdfReportType = savedInstanceState.getInt("pdf_report_type");
			optionsDialog = (HoroOptionsDialog) getSupportFragmentManager().findFragmentByTag("generate_pdf");
			if(optionsDialog != null) {
				optionsDialog.setCallback(new HoroscopeEventListener(this, ReportRegistry.findByType(pdfReportType)));
			}
		}
	}


	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The value is read back in onCreate; it stays 0 if no PDF dialog was opened.
		outState.putInt("pdf_report_type", pdfReportType);
	}

	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		KundliApplication app = KundliApplication.getInstance();
		BirthDetails chartData = app.getChartData();		
		if(chartData.getChartType() == 0) {
			UiUtils.addIconMenuItem(this, menu, R.id.mi_generate_pdf, R.string.as_generate_pdf, IconId.ic_print_pdf);
		}
		
		return true;
	}

	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		boolean consumed = true;
		
	    switch(item.getItemId()) {
	    	case R.id.mi_generate_pdf: {
	    		showPdfChooser();
	    		break;
	    	}
	        default: {
	        	consumed = super.onOptionsItemSelected(item);        	
	        }
	    }
		
	    return consumed;
	}
	
	
	@Override
	protected void onPause() {
		super.onPause();
		StyledDialog.dismissAll(this);
	}

}
