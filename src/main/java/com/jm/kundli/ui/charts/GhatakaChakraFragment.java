/*
 * Lists the Moon's ghataka values for the Rashi varga as nine InfoItems in layout mode 2. Items 0
 * to 7 fill only the first label/value pair; item 8 fills both pairs with the tatva and its lord.
 * The ghata tithi is grouped by formatTithiGroup, and the ghata rashi depends on the entry's
 * gender.
 */
package com.jm.kundli.ui.charts;

import com.jm.kundli.R;
import com.jm.kundli.birth.Planet;
import com.jm.kundli.birth.Varga;
import com.jm.kundli.menu.ReportType;
import com.jm.kundli.strings.Translations;
import com.jm.kundli.ui.base.ListInfoFragment;
import com.jm.kundli.ui.chart.InfoItem;
import com.jm.kundli.utils.UiUtils;

public class GhatakaChakraFragment extends ListInfoFragment {

	/**
	 * Builds a heading from the tithi kind of index, with a small second line listing three tithis
	 * five apart. Example: index 4 lists tithis 4, 9 and 14, and because 14 is reached, tithi 15
	 * is added too. Index 0 lists 0, 5 and 10.
	 */
	private String formatTithiGroup(int index) {
		// index must be the starting entry, add the next entries at a
		// +5 interval
		String s = "";
		int i;

		for (i = 0; i < 3; i++) {
			s += ((i > 0) ? ", " : "") + Translations.getTithiName(index + (i * 5));

			if ((index + (i * 5)) == 14) {
				// Last type has 2 entries
				s += ", " + Translations.getTithiName(15);
			}
		}

		return UiUtils.format("%s{br}{small}%s{/small}", Translations.getTithiKindName(index), s);
	}

	@Override
	protected int getItemLayout() {
		// Mode 2 binds the second pair as well. Single-pair items have empty second strings, so
		// those views show nothing.
		return 2;
	}

	@Override
	protected void populateContent() {
		// Clear
		items.clear();

		// values
		Planet moon = Planet.Moon;
		Varga rashi = Varga.Rashi;

		// Populate. Ghataka is for Moon only
		items.add(new InfoItem(0, UiUtils.format("%s %s", getString(R.string.as_label_ghata),
				getString(R.string.as_label_lunar_maasa)), Translations.getMaasaName(moon.getGhataMaasa(rashi)), 3));
		items.add(new InfoItem(1, UiUtils.format("%s %s", getString(R.string.as_label_ghata),
				getString(R.string.as_label_tithi)), formatTithiGroup(moon.getGhataTithi(rashi)), 3));
		items.add(new InfoItem(2, UiUtils.format("%s %s", getString(R.string.as_label_ghata),
				getString(R.string.as_label_weekday)), Translations.getCalendarWeekdayName(moon.getGhataWeekday(rashi)), 3));
		items.add(new InfoItem(3, UiUtils.format("%s %s", getString(R.string.as_label_ghata),
				getString(R.string.as_label_nakshatra)), Translations.getNakshatraName(moon.getGhataNakshatra(rashi)), 3));
		items.add(new InfoItem(4, UiUtils.format("%s %s", getString(R.string.as_label_ghata),
				getString(R.string.as_label_yoga)), Translations.getYogaName(moon.getGhataYoga(rashi)), 3));
		items.add(new InfoItem(5, UiUtils.format("%s %s", getString(R.string.as_label_ghata),
				getString(R.string.as_label_karana)), Translations.getKaranaName(moon.getGhataKarana(rashi)), 3));
		// The prahara is a plain number, so flag 1 marks only the label.
		items.add(new InfoItem(6, UiUtils.format("%s %s", getString(R.string.as_label_ghata),
				getString(R.string.as_label_prahara)), UiUtils.format("%d", moon.getGhataPrahara(rashi)), 1));

		// Gender 0 uses getGhataRashi; any other gender uses getGhataRashiAlt.
		int rashiOrder = (getDataStore().getGender() == 0) ? moon.getGhataRashi(rashi) : moon.getGhataRashiAlt(rashi);
		items.add(new InfoItem(7, UiUtils.format("%s %s", getString(R.string.as_label_ghata),
				getString(R.string.as_label_rashi)), Translations.getSignLabel(rashiOrder), 3));
		// Flags 63 includes bits 1, 2, 4 and 8, so all four texts of this two-pair item are marked
		// for localization.
		items.add(new InfoItem(8, UiUtils.format("%s %s", getString(R.string.as_label_ghata),
				getString(R.string.as_label_tatva)), Translations.getTatvaName(moon.getGhataTatva(rashi)),
				UiUtils.format("%s %s", getString(R.string.as_label_tatva),
						getString(R.string.as_label_adhipathi)), Translations.getTatvaLordName(moon.getGhataAdhipathi(rashi)),
				63));

		// Notify the listview of the data change
		adapter.notifyDataSetChanged();
	}

	@Override
	public ReportType getInfoType() {
		return ReportType.GhatakaChakra;
	}

	@Override
	public CharSequence getTitle() {
		return getString(R.string.as_menu_ghataka_chakra);
	}
}
