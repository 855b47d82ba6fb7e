/*
 * Panchanga screen. On a fresh start it sets the shared chart data to the current moment at the
 * saved default location, before the base activity starts calculating. Its change-date menu item
 * opens a date picker, writes the picked date into the same shared data and recalculates. The
 * chart data lives in KundliApplication, so the picker and the screen read and write one object.
 */
package com.jm.kundli.ui;

import android.os.Bundle;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.jm.astrolib.AstroLib;
import com.jm.kundli.KundliApplication;
import com.jm.kundli.R;
import com.jm.kundli.birth.BirthDetails;
import com.jm.kundli.help.TourPresenter;
import com.jm.kundli.utils.CalculationPrefs;
import com.jm.kundli.utils.UiUtils;
import com.jm.sprinkle.helpers.IconId;
import com.jm.sprinkle.widgets.pickers.DatePickerFragment;
import com.jm.sprinkle.widgets.pickers.DateSetListener;

/**
 * The panchanga of a day (chart type 3) under the panchanga drawer menu. A fresh start shows today
 * at the default location (in the curtain year 2013 while unlicensed); the change-date action
 * recalculates for the picked date.
 */
public class PanchangaActivity extends HoroscopeActivity implements DateSetListener {

	@Override
	protected int getHoroscopeType() {
		return 1;
	}


	@Override
	protected void showHelpTour() {
		TourPresenter.showTour(5, this);
	}


	private void showDatePicker() {
		// The same picker style as the input screen's.
		BirthDetails data = KundliApplication.getInstance().getChartData();
		// The stored selector type, 0 when unset, chooses which picker createDatePicker builds;
		// the picker opens on the chart's current date.
		int selType = CalculationPrefs.getIntOption(this, "display_date_time_selector_type", 0);
		DatePickerFragment picker = UiUtils.createDatePicker(selType, this, data.getYear(),
				data.getMonth() - 1, data.getDay());
		picker.show(getSupportFragmentManager(), "datepicker");
	}


	@Override
	public void onDateSet(DatePickerFragment fragment, int year, int month, int day) {
		BirthDetails data = KundliApplication.getInstance().getChartData();
		// The picker's month is zero-based, the chart data's one-based. As on the input screen, an
		// unlicensed app keeps the curtain year.
		data.setYear(AstroLib.isLicensed() ? year : 2013);
		data.setMonth(month + 1);
		data.setDay(day);
		// The data was changed in place, so the screen is asked to refresh from it.
		refreshIfNeeded(true);
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// This runs only on a fresh start; on recreation the shared chart data is left as it was,
		// which keeps any date already picked.
		if(savedInstanceState == null) {
			// Set before the calculation starts, which the task fragment does on creation.
			BirthDetails data = KundliApplication.getInstance().getChartData();
			data.setToNow();
			// load runs after setToNow, so whatever it reads from AppSettings overrides the
			// current-time values.
			data.load(getSharedPreferences("AppSettings", MODE_PRIVATE));
			if(!AstroLib.isLicensed()) {
				data.setYear(2013);
			}
		}
		super.onCreate(savedInstanceState);
		// A picker restored with the activity reports to this one.
		DatePickerFragment picker = (DatePickerFragment) getSupportFragmentManager().findFragmentByTag("datepicker");
		if(picker != null) {
			picker.setListener(this);
		}
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		UiUtils.addIconMenuItem(this, menu, R.id.mi_panchanga_change_date, R.string.as_label_change_date, IconId.ic_panchanga);
		return true;
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if(item.getItemId() == R.id.mi_panchanga_change_date) {
			// The tag check stops a second tap from stacking another picker over one that is
			// already open.
			if(getSupportFragmentManager().findFragmentByTag("datepicker") == null) {
				showDatePicker();
			}
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

}
