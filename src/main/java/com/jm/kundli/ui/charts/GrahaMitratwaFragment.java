/*
 * Shows a planet-by-varga table of friendship dignities. There is one row per planet in
 * Planet.MITRATWA_PLANETS except the Ascendant, and one column per varga in Varga.MITRATWA_VARGAS.
 * Each cell is the dignity name from the planet's getMitratwa for that varga.
 */
package com.jm.kundli.ui.charts;

import com.jm.kundli.R;
import com.jm.kundli.birth.Planet;
import com.jm.kundli.birth.Varga;
import com.jm.kundli.menu.ReportType;
import com.jm.kundli.strings.Translations;
import com.jm.kundli.ui.base.TableFragment;
import com.jm.kundli.ui.chart.InfoRow;
import com.jm.kundli.ui.chart.TableModel;

public class GrahaMitratwaFragment extends TableFragment
{
	/**
	 * The same array drives both the columns in configureGrid and the values in prepareData, which
	 * keeps cells aligned with their headers.
	 */
	private final Varga[] vargas = Varga.MITRATWA_VARGAS;
	
	@Override
	protected void configureGrid(TableModel model)
	{
		styleGrid(model);
		
		// Set the corner title
		model.setCornerLayout(getString(R.string.as_label_planet), dpToPx(64), dpToPx(32), dpToPx(35), 3,  1);
		
		// Add the varga columns
		for (Varga varga : this.vargas) {
			model.addRow(Translations.getVargaName(varga.index()), dpToPx(64), 1, 3);
		}
	}
	
	@Override
	protected void prepareData()
	{
		super.prepareData();
		// Clearing first keeps repeated calls from duplicating rows.
		titleProvider.clear();
		
		// Add the row values as well. Don't add the ascendant
		for (Planet planet : Planet.MITRATWA_PLANETS) {
			if (planet != Planet.Ascendant)
			{				
				InfoRow row = titleProvider.addRow(Translations.getExtendedEntry(planet.index()));
				
				// Values are added in varga order, one for each column.
				for (Varga varga : this.vargas) {
					row.addValue(Translations.getDignityName(planet.getMitratwa(varga)));
				}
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
		return ReportType.GrahaMitratwa;
	}
	
	@Override
	public CharSequence getTitle() {
		return getString(R.string.as_menu_graha_mitratwa);
	}
}
