/*
 * Lists a birth entry's basic details as six single-pair InfoItems keyed 1 to 6: name, gender,
 * date and time, place with coordinates, timezone and ayanamsha. prepareData does nothing;
 * populateContent rebuilds the list each time and then notifies the adapter.
 */
package com.jm.kundli.ui.charts;

import com.jm.kundli.R;
import com.jm.kundli.birth.BirthDetails;
import com.jm.kundli.birth.SunTimes;
import com.jm.kundli.menu.ReportType;
import com.jm.kundli.strings.Translations;
import com.jm.kundli.ui.base.ListInfoFragment;
import com.jm.kundli.ui.chart.InfoItem;
import com.jm.kundli.utils.CalculationPrefs;
import com.jm.sprinkle.helpers.StringResolver;

public class EntryInfoFragment extends ListInfoFragment {

	@Override
	protected void prepareData() {
	}

	@Override
	protected void populateContent() {
		BirthDetails birth = getDataStore();
		items.clear();

		String name = birth.getName();

		// A null or whitespace-only name is replaced by a no-name placeholder wrapped in dashes
		// and passed through StringResolver.
		if (name == null || name.trim().length() == 0) {
			name = String.format("- %s -", getString(R.string.as_value_no_name));
			name = StringResolver.resolve(name);
		}

		items.add(new InfoItem(1, getString(R.string.as_label_name), name, 1));
		
		// Flags 3 sets bits 1 and 2, marking both the label and the value. The other rows use 1,
		// marking only the label.
		items.add(new InfoItem(2, getString(R.string.as_label_hi_gender),
				getString((birth.getGender() == 0) ? R.string.as_label_male : R.string.as_label_female), 3));
		items.add(new InfoItem(3, getString(R.string.as_label_date_and_time_of_birth), birth.getJulianDayText(), 1));
		// Place and coordinates are joined in one value using {br} and {small} tokens.
		items.add(new InfoItem(4, getString(R.string.as_label_place_lonlat_of_birth),
				birth.getPlace() + "{br}{small}" + birth.getCoordinatesText() + "{/small}", 1));
		items.add(new InfoItem(5, getString(R.string.as_label_timezone), SunTimes.formatTimezone(birth.getTimezone()),
				1));

		// If the ayanamsha option is unset, it reads as 0.
		int ayanamsha = CalculationPrefs.getIntOption(getActivity(), "ayanamsha", 0);
		items.add(new InfoItem(6, getString(R.string.as_label_ayanamsha), StringResolver.getInstance()
				.withLabel(Translations.getAyanamshaName(ayanamsha)).build(), 1));

		adapter.notifyDataSetChanged();
	}

	@Override
	protected int getItemLayout() {
		// Layout mode 1 has one label/value pair per row.
		return 1;
	}

	@Override
	public ReportType getInfoType() {
		return ReportType.EntryInfo;
	}

	@Override
	public CharSequence getTitle() {
		return getString(R.string.as_menu_entry_info);
	}
}
