/*
 * Builds the navatara table of nine taras counted from the Moon's nakshatra. For each tara,
 * populateContent lists its three nakshatras, the nakshatra lord, the tara lord and a strength
 * label looked up in taraStrengths, then refreshes the grid. Unlike the other tables, the rows are
 * built here rather than in prepareData. configureGrid sets the corner, enlarges the header style
 * of style sets 0 to 3 and adds the four column headers.
 */
package com.jm.kundli.ui.charts;

import com.jm.kundli.R;
import com.jm.kundli.birth.Planet;
import com.jm.kundli.birth.Varga;
import com.jm.kundli.astro.calc.TaraCalculations;
import com.jm.kundli.strings.Translations;
import com.jm.kundli.menu.ReportType;
import com.jm.kundli.ui.base.TableFragment;
import com.jm.kundli.ui.chart.InfoRow;
import com.jm.kundli.ui.chart.TableModel;
import com.jm.kundli.utils.UiUtils;

public class NavataraFragment extends TableFragment {

	/**
	 * Indexed by tara 0 to 8, matching the outer loop in populateContent, so it must keep exactly
	 * nine entries. Each value goes to getStrengthLabel for the last column.
	 */
	private static final int taraStrengths[] = new int[] {2, 4, 1, 3, 2, 4, 0, 3, 3, };

	@Override
	protected void populateContent() {
		titleProvider.clear();

		// The Moon's nakshatra in the Rashi chart is the starting point; tara j begins j
		// nakshatras after it.
		int moonNakshatra = Planet.Moon.getNakshatra(Varga.Rashi);

		for (int j = 0; j < 9; ++j) {
			InfoRow infoRow = titleProvider.addRow(Translations.getTaraName(j));
			// the three nakshatras of each tara, nine apart
			StringBuilder builder = new StringBuilder();
			for (int i = 0; i < 3; ++i) {
				if (i > 0)
					builder.append(", ");
				// Modulo 27 wraps around the nakshatra circle: with moonNakshatra 20 and tara 3, i
				// gives 23, then 32 % 27 = 5, then 41 % 27 = 14.
				builder.append(Translations.getNakshatraLabel((moonNakshatra + j + i * 9) % 27));
			}

			infoRow.addValue(builder.toString()).addValue(
					Translations.getExtendedEntry(TaraCalculations.getNakshatraLord(
							moonNakshatra + j))).addValue(Translations.getExtendedEntry(TaraCalculations.getTaraLord(j))).addValue(Translations.getStrengthLabel(taraStrengths[j]));
		}

		gridAdapter.refresh();
	}

	@Override
	protected void configureGrid(TableModel tableModel) {

		styleGrid(tableModel);

		tableModel.setCornerLayout(getString(R.string.as_label_navatara), dpToPx(96), dpToPx(58), dpToPx(35), 3, 0);
		tableModel.getStyleSet(0).headerStyle.setStyle(R.style.AppTheme_GridCell_Big, 2);
		tableModel.getStyleSet(1).headerStyle.setStyle(R.style.AppTheme_GridCell_Big, 2);
		tableModel.getStyleSet(2).headerStyle.setStyle(R.style.AppTheme_GridCell_Big, 2);
		tableModel.getStyleSet(3).headerStyle.setStyle(R.style.AppTheme_GridCell_Big, 2);

		// populate the header
		tableModel.addRow(getString(R.string.as_label_nakshatra), dpToPx(250), 0, 3);
		// Column titles are joined with a space, here the nakshatra label followed by the
		// adhipathi label.
		tableModel.addRow(UiUtils.format("%s %s", getString(R.string.as_label_nakshatra), getString(R.string.as_label_adhipathi)), dpToPx(88), 1, 3);
		tableModel.addRow(UiUtils.format("%s %s", getString(R.string.as_label_tara), getString(R.string.as_label_adhipathi)), dpToPx(88), 1, 3);
		tableModel.addRow(getString(R.string.as_label_tarabala), dpToPx(98), 1, 3);
	}
    @Override
    public CharSequence getTitle() {
        return getString(R.string.as_menu_navatara);
    }

    @Override
    public ReportType getInfoType() {
        return ReportType.Navatara;
    }

}
