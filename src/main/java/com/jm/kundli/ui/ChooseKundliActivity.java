/*
 * Lists the saved kundlis whose type matches the current chart and returns the one the user picks
 * to the caller. onCreate opens the DAO and builds the list. onResume reloads the list from the
 * database through refreshList. onPause clears the selection and ends any action mode, and
 * onDestroy closes the database. The package-private members are reachable from the click and
 * long-click listeners that setupList creates with this activity.
 */
package com.jm.kundli.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.actionbarsherlock.view.ActionMode;
import com.jm.kundli.KundliApplication;
import com.jm.kundli.R;
import com.jm.kundli.birth.BirthBase;
import com.jm.kundli.birth.BirthDetails;
import com.jm.kundli.database.KundliDao;
import com.jm.kundli.help.HelpCounter;
import com.jm.kundli.ui.chart.ChooseKundliAdapter;
import com.jm.sprinkle.widgets.SprinkleTextView;

import java.util.List;

/**
 * Activity to load birth-details from the saved kundlis list.
 */
public class ChooseKundliActivity extends BaseActionBarActivity {
	
	private boolean hintShown = false;		
	KundliDao kundliManager;
	private ChooseKundliAdapter adapter;
	ListView listView;
	ActionMode actionMode;
		
	
	/**
	 * A negative id cancels with an empty intent. Otherwise the adapter item at index is returned
	 * as the "sel_kundli" extra with RESULT_OK. The result is set before finish so the caller
	 * receives it.
	 */
	void returnSelection(int index, long id) {
		
		Intent intent = new Intent();
		
		if(id >= 0) {
			intent.putExtra("sel_kundli", (BirthBase) adapter.getItem(index));
			setResult(RESULT_OK, intent);
		} else {
			setResult(RESULT_CANCELED, intent);
		}
		
		finish();
	}
	
		
	private void setupList() {
		adapter = new ChooseKundliAdapter(this);
		
		SprinkleTextView emptyView = (SprinkleTextView) findViewById(R.id.stv_ck_empty);
		listView = (ListView) findViewById(R.id.lv_ck_list);
		listView.setAdapter(adapter);
		listView.setEmptyView(emptyView);
		listView.setOnItemLongClickListener(new KundliLongClickListener(this));
		listView.setOnItemClickListener(new KundliItemClickListener(this));
	}

	
	/**
	 * This does nothing before setupList has created the adapter. The adapter is always cleared,
	 * so a null or empty query leaves the list empty. The -1 passed with the chart type is
	 * forwarded unchanged to queryByTypeAndGender.
	 */
	final void refreshList() {
		if(adapter != null) {
			KundliApplication app = KundliApplication.getInstance();
			BirthDetails chartData = app.getChartData();
			int type = chartData.getChartType();
			List values = kundliManager.queryByTypeAndGender(type, -1);
			adapter.clearKundlis();
			if(values != null && values.size() > 0) {
				adapter.addKundlis(values);
				if(actionMode != null) {
					actionMode.invalidate();
				}
			}
			adapter.notifyDataSetChanged();
			// An action mode is finished once no kundlis remain, since there is then nothing for
			// it to act on.
			if(actionMode != null && adapter.getCount() == 0) {
				actionMode.finish();
			}			
		}		
	}
	
	
	final void clearSelection() {
		listView.clearChoices();
		for(int i = 0; i < listView.getChildCount(); ++i) {
			View child = listView.getChildAt(i);
			if(child != null) {
				Drawable bg = child.getBackground();
				if(bg != null) { 
					// A state set holding only 0 has no active states, so each visible row's
					// background draws as unselected.
					bg.setState(new int[]{ 0 });
				}
			}
		}
	}
	
	
	@Override
	protected String getSubtitle() {
		return getString(R.string.as_saved_kundli);
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choose_kundli);
		
		kundliManager = new KundliDao(this);
		// The database is opened before the list is built and is closed in onDestroy.
		kundliManager.openDatabase(true);
		setupList();
	}
	
	
	@Override
	protected void onDestroy() {
		if(kundliManager != null) {
			kundliManager.close();
		}
		super.onDestroy();
	}

	
	@Override
	protected void onPause() {
		clearSelection();
		if(actionMode != null) {
			actionMode.finish();
		}
		super.onPause();
	}
	
	
	@Override
	protected void onResume() {
		super.onResume();
		refreshList();
		
		// hintShown limits the toast to one per activity instance. It is shown only when there are
		// kundlis and the help count read for id 2 is below 5.
		if(adapter.getCount() > 0 && !hintShown) {
			hintShown = true;
			if(HelpCounter.readHelpCount(this, 2, true) < 5) {
				showToast(R.string.as_msg_long_press_will_delete_kundli);
			}
		}
	}
}
