/*
 * Builds a table of six-fold strength for the planets from Sun through Saturn, with one column per
 * planet. prepareData first writes one block per strength kind through fillBalaRows. That block is
 * either a single total row or, in expanded mode, a header, one row per component and a total row.
 * It then adds seven summary rows computed from the total and minimum-required scores. The
 * expandMode field decides which layout is built; the options menu toggles it and calls refresh,
 * and the saved instance state keeps it.
 */
package com.jm.kundli.ui.charts;

import android.os.Bundle;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.jm.kundli.R;
import com.jm.kundli.birth.BalaKind;
import com.jm.kundli.birth.Calculators;
import com.jm.kundli.birth.Planet;
import com.jm.kundli.menu.ReportType;
import com.jm.kundli.strings.Translations;
import com.jm.kundli.ui.base.TableFragment;
import com.jm.kundli.ui.chart.InfoRow;
import com.jm.kundli.ui.chart.TableModel;
import com.jm.kundli.utils.UiUtils;
import com.jm.sprinkle.helpers.IconId;

import java.util.Arrays;

public class ShadBalaReport extends TableFragment {

	/**
	 * False shows one total row per strength kind. True also lists each component.
	 */
	private boolean expandMode = false;

	/**
	 * With forIndex -1 the label names a whole kind. Kinds 0 to 5 use the translated strength
	 * labels, -1 to -7 name the summary rows built in prepareData, and 6 and 7 reuse the phala
	 * labels of -6 and -7. With a component index, only kinds 0, 1 and 4 have labels; any other
	 * pair returns the empty string.
	 */
	private String getLabel(int forKind, int forIndex) {
		String result = "";
		if (forIndex == -1) {
			if (forKind >= 0 && forKind < 6) {
				result = Translations.getShadbalaLabel(forKind);
			} else {
				switch (forKind) {
				case -1:
				case -2:
					result = getString(R.string.as_label_total);
					break;
				case -3:
					result = getString(R.string.as_label_min_reqd);
					break;
				case -4:
					result = getString(R.string.as_label_shadbala);
					break;
				case -5:
					result = getString(R.string.as_label_shadbala_order);
					break;
				case -6:
				case 6:
					result = getString(R.string.as_label_ishta_phala);
					break;
				case -7:
				case 7:
					result = getString(R.string.as_label_kashta_phala);
					break;
				}
			}
		} else {
			switch (forKind) {
			case 0:
				result = Translations.getSthanaBalaLabel(forIndex);
				break;
			case 1:
				result = Translations.getKalaBalaLabel(forIndex);
				break;
			// For kind 4, an index below Saturn's id is labelled with the planet whose id is one
			// higher, so index 0 names id 1. An index at Saturn's id or above gets the drishti
			// pinda label.
			case 4:
				result = forIndex < Planet.Saturn.getId() ? Translations
						.getExtendedEntry(forIndex + 1) : getString(R.string.as_label_drishti_pinda);
				break;
			}
		}
		return result;
	}

	/**
	 * When addRupa is true the label gets the rupa word in parentheses, for example "Total
	 * (rupa)".
	 */
	private String getLabelWithRupa(int forKind, int forIndex, boolean addRupa) {
		return addRupa ? UiUtils.format("%s (%s)", getLabel(forKind, forIndex),
				getString(R.string.as_label_rupa)) : getLabel(forKind,
				forIndex);
	}

	/**
	 * Adds one kind's rows, each with one score per planet from Sun to Saturn. getStrength sets
	 * how many component rows are written. When it is 0, details mode writes no header, and the
	 * first "%s" in "%s %s" is empty, so the total label starts with a space. Score index -1 reads
	 * the kind's total. With asVirupa true each score is divided by 60, so 90.0 shows as " 1.50";
	 * every caller here passes false.
	 */
	private void fillBalaRows(BalaKind forBala, boolean details,
			boolean asVirupa) {
		int startIndex = Planet.Sun.getId();
		int endIndex = Planet.Saturn.getId();
		int maxScore = forBala.getStrength();
		int divisor = asVirupa ? 60 : 1;
		InfoRow infoRow;
		if (details) {
			if (maxScore > 0) {
				titleProvider.addStyledRow(getLabel(forBala.getIndex(), -1),
						1);
				for (int i = 0; i < maxScore; i++) {
					infoRow = titleProvider.addFormattedRow(getLabelWithRupa(
							forBala.getIndex(), i, asVirupa), 0);
					for (int planet = startIndex; planet <= endIndex; planet++)
						infoRow.addValue(UiUtils.format("%5.2f",
								forBala.getScore(planet, i) / divisor));
				}
			}
			infoRow = titleProvider.addStyledRow(UiUtils.format("%s %s",
					maxScore > 0 ? getString(R.string.as_label_total) : "",
					getLabelWithRupa(forBala.getIndex(), -1, asVirupa)), 0);
		} else {
			infoRow = titleProvider.addRow(getLabelWithRupa(forBala.getIndex(), -1,
					asVirupa));
		}
		for (int planet = startIndex; planet <= endIndex; planet++)
			infoRow.addValue(UiUtils.format("%5.2f",
					forBala.getScore(planet, -1) / divisor));
	}

	/**
	 * Collects the total scores (index -1) for Sun through Saturn in planet-id order.
	 */
	private double[] collectBalaValues(BalaKind forBala) {
		double[] values = new double[7];
		int i = 0;
		for (int planet = Planet.Sun.getId(), upper = Planet.Saturn.getId(); planet <= upper; planet++) {
			values[i++] = forBala.getScore(planet, -1);
		}
		return values;
	}

	@Override
	protected void configureGrid(TableModel gridModel) {
		styleGrid(gridModel);
		gridModel.setCornerTextFlags(getString(R.string.as_label_bala),
				3);
		for (int planet = Planet.Sun.getId(), upper = Planet.Saturn.getId(); planet <= upper; planet++) {
			gridModel.addRow(Translations.getExtendedEntry(planet), dpToPx(64),
					1, 1);
		}
	}

	@Override
	protected void prepareData() {
		super.prepareData();
		titleProvider.clear();

		fillBalaRows(BalaKind.SthanaBala, expandMode, false);
		fillBalaRows(BalaKind.KaalaBala, expandMode, false);
		fillBalaRows(BalaKind.DigBala, expandMode, false);
		fillBalaRows(BalaKind.CheshtaBala, expandMode, false);
		fillBalaRows(BalaKind.DrikBala, expandMode, false);
		fillBalaRows(BalaKind.NaisargikaBala, expandMode, false);

		// Rows of resultData are: 0 total, 1 total over 60, 2 minimum required over 60, 3 the
		// ratio of row 1 to row 2, 4 rank, 5 ishta phala, 6 kashta phala.
		double[][] resultData = new double[7][7];
		double[] orders = new double[7];

		resultData[0] = collectBalaValues(BalaKind.Total);
		resultData[2] = collectBalaValues(BalaKind.MinimumRequired);

		for (int i = 0; i < 7; i++) {
			// For example, a total of 420 and a minimum of 300 give row 1 = 7.0, row 2 = 5.0 and a
			// ratio of 1.4.
			resultData[1][i] = resultData[0][i] / 60;
			resultData[2][i] /= 60;
			resultData[3][i] = orders[i] = resultData[1][i] / resultData[2][i];
			// Column i is looked up as the planet with id i + 1.
			Planet forPlanet = Planet.fromId(i + 1);
			resultData[5][i] = Calculators.doubleCalc.getIshtaPhala(forPlanet);
			resultData[6][i] = Calculators.doubleCalc.getKashtaPhala(forPlanet);
		}

		// rank by ratio to the required minimum, strongest planet gets 1
		Arrays.sort(orders);
		for (int i = 0; i < 7; i++) {
			// orders is sorted ascending. The largest ratio sits at index 6 and gets rank 7 - 6 =
			// 1; the smallest gets 7. Equal ratios search for the same value in the same array, so
			// they get the same rank.
			resultData[4][i] = 7 - Arrays.binarySearch(orders, resultData[3][i]);
		}

		for (int i = 0; i < resultData.length; i++) {
			// Rows 0 to 6 use label kinds -1 to -7. Only row 1 gets the rupa suffix.
			InfoRow infoRow = titleProvider.addStyledRow(
					getLabelWithRupa(-(i + 1), -1, i == 1), 0);
			// The rank row is shown as whole numbers. Every other row uses two decimals.
			if (i == 4) {
				for (int f = 0; f < 7; f++) {
					infoRow.addValue((int) resultData[i][f]);
				}
			} else {
				for (int f = 0; f < 7; f++) {
					infoRow.addValue(UiUtils.format("%5.2f", resultData[i][f]));
				}
			}
		}
	}

	@Override
	protected void populateContent() {
		gridAdapter.notifyDataChanged();
	}

	@Override
	public ReportType getInfoType() {
		return ReportType.ShadBala;
	}

	@Override
	public CharSequence getTitle() {
		return getString(R.string.as_menu_shadbala);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The saved expand mode is restored so that recreation keeps the chosen layout.
		if (savedInstanceState != null) {
			expandMode = savedInstanceState
					.getBoolean("expand_mode", false);
		}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		UiUtils.addIconMenuItem(getActivity(), menu,
				R.id.mi_shadbala_show_hide_details,
				R.string.as_label_details, IconId.ic_expand_collapse);
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		switch (item.getItemId()) {
		case R.id.mi_shadbala_show_hide_details:
			// Toggling the mode and calling refresh rebuilds the rows in the other layout.
			expandMode = !expandMode;
			refresh();
			break;
		default:
			result = super.onOptionsItemSelected(item);
		}
		return result;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The key must match the one read back in onCreate.
		outState.putBoolean("expand_mode", expandMode);
	}

}
