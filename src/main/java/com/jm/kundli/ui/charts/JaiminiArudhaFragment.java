/*
 * Shows a table of Jaimini arudha padas. There is one row per HouseIndex except None, titled with
 * the arudha name followed by the paada label. Each row has two columns: the sign label and the
 * arudha symbol. Sign values are read from the shared CalcHolder.planetValues, so they must be
 * computed before prepareData runs.
 */
package com.jm.kundli.ui.charts;

import com.jm.kundli.R;
import com.jm.kundli.birth.CalcHolder;
import com.jm.kundli.birth.HouseIndex;
import com.jm.kundli.menu.ReportType;
import com.jm.kundli.strings.Translations;
import com.jm.kundli.ui.base.TableFragment;
import com.jm.kundli.ui.chart.TableModel;

public class JaiminiArudhaFragment extends TableFragment
{
	@Override
	protected void configureGrid(TableModel model)
	{
		styleGrid(model);
		
		// Set the corner title
		model.setCornerLayout("", dpToPx(132), dpToPx(32), dpToPx(35), 3,  0);
		
		// Add the columns / rows
		model.addRow(getString(R.string.as_label_rashi), dpToPx(108), 0, 3);
		model.addRow(getString(R.string.as_label_symbol), dpToPx(48), 0, 1);
	}
	
	@Override
	protected void prepareData()
	{
		super.prepareData();
		// Clearing first keeps repeated calls from duplicating rows.
		titleProvider.clear();
		String paada = getString(R.string.as_label_paada);		
		
		for (HouseIndex house : HouseIndex.values())
		{						
			if (house != HouseIndex.None)
			{
				// The sign for each house is read from the shared CalcHolder.planetValues, not
				// from this fragment's data store.
				int rashiValue = CalcHolder.planetValues.getHouseIntValue(house);
				titleProvider.addFormattedRow("%s %s", Translations.getArudhaName(house.getHouseIndex()), paada)
								.addValue(Translations.getSignLabel(rashiValue))
								.addValue(Translations.getArudhaSymbol(house.getHouseIndex()));
			}
		}
	}
	
	@Override
	protected void populateContent()
	{
		gridAdapter.notifyDataSetChanged();
	}
	
	@Override
	public ReportType getInfoType() {
		return ReportType.JaiminiArudha;
	}
	
	@Override
	public CharSequence getTitle() {
		return getString(R.string.as_menu_jaimini_arudha);
	}
}
