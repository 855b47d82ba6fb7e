/*
 * Fills a list with the panchanga of the selected day: nakshatra and pada, tithi, karana and yoga
 * with their end times, weekdays, sun and moon rise and set, year numbers, samvatsaras, ayana,
 * ritu, months and gata kalidina. getPanchangaSource picks the ChartKind that supplies every
 * value, and a SunTimes built from its sunrise and next sunrise formats the times. formatValue
 * applies the user's time format to the four end times. populateContent rebuilds items from
 * scratch and then notifies the adapter. The Alone source adds a leading date and place row, while
 * the Chart source appends gauri panchanga, janma ghati and the Vimshottari shishta dasha.
 */
package com.jm.kundli.ui.charts;

import com.jm.astrolib.ShishtaDasha;
import com.jm.kundli.KundliApplication;
import com.jm.kundli.R;
import com.jm.kundli.birth.BirthDetails;
import com.jm.kundli.birth.ChartKind;
import com.jm.kundli.birth.DashaType;
import com.jm.kundli.birth.Planet;
import com.jm.kundli.birth.SunTimes;
import com.jm.kundli.birth.Varga;
import com.jm.kundli.astro.calc.ChartCalculations;
import com.jm.kundli.strings.Translations;
import com.jm.kundli.menu.ReportType;
import com.jm.kundli.ui.base.ListInfoFragment;
import com.jm.kundli.ui.chart.InfoItem;
import com.jm.kundli.utils.CalculationPrefs;
import com.jm.kundli.utils.UiUtils;
import com.jm.sprinkle.text.Markup;

public class PanchangaFragment extends ListInfoFragment {

	@Override
	protected int getItemLayout() {
		return 2;
	}

	/**
	 * Place selection 3 makes ChartKind.Alone the source for every row; any other value uses
	 * ChartKind.Chart, and this choice also decides which extra rows populateContent adds.
	 */
	protected ChartKind getPanchangaSource() {
		return KundliApplication.get().getChartData().getPlaceSelection() == 3 ? ChartKind.Alone : ChartKind.Chart;
	}

	/**
	 * Format 0 gives clock time only and 1 gives ghati only. Any other value, including the
	 * default 2, gives the clock time followed by the ghati in parentheses, wrapped in small
	 * markup tags.
	 */
	private String formatValue(SunTimes suntimes, int timeFormat, double value) {
		String text;

		switch (timeFormat) {
		case 0:
			text = suntimes.formatTime(value);
			break;
		case 1:
			text = suntimes.formatGhati(value);
			break;
		default:
			text = UiUtils.format("%s {small}(%s){/small}", suntimes.formatTime(value), suntimes.formatGhati(value));
		}

		return text;
	}

	@Override
	protected void populateContent() {
		// Cleared first because every call re-adds all rows; without it the list would grow on
		// each refresh.
		items.clear();

		// 2 is passed as the default, which formatValue shows as clock time plus ghati.
		int timeFormat = CalculationPrefs.getIntOption(getActivity(), "display_time_format", 2);

		ChartKind ps = getPanchangaSource();
		SunTimes suntimes = new SunTimes(ps.getSunrise(), ps.getNextSunrise());

		// index numbers the items in the order they are added, so the optional Alone row shifts
		// every later item's number up by one.
		int index = 0;
		// Used as the second label of the nakshatra, tithi, karana and yoga rows, whose second
		// value is the end time.
		final String atString = getString(R.string.as_label_ends_at);

		if (ps == ChartKind.Alone) {
			BirthDetails chartData = KundliApplication.get().getChartData();
			items.add(new InfoItem(index++, UiUtils.format("%s/%s", getString(R.string.as_label_date), getString(R.string.as_label_place_lonlat_of_birth)), UiUtils.format(
					"%s\n%s", chartData.getFormattedDate(1), chartData.getPlaceText()), getString(R.string.as_label_panchanga_time), suntimes.formatTime(ps.getSunrise()), 0x15));
		}

		// nakshatra
		items.add(new InfoItem(
				index++,
                getString(R.string.as_label_nakshatra_and_pada),
                Markup.builder().append(
                        UiUtils.format("%s - %s ", Translations.getNakshatraLabel(ps.getNakshatra()),
                                getString(R.string.as_label_paada))).build() + ps.getNakshatraPada(), atString, formatValue(
                        suntimes, timeFormat, ps.getNakshatraEnd()), 0x15));

		// tithi
		items.add(new InfoItem(index++, getString(R.string.as_label_tithi), UiUtils.format("%s - %s %s", Translations.getTithiName(ps.getTithi()),
                Translations.getQualifierLabel(ps.getTithiQualifier()), Translations.getTithiIndexLabel(ps.getTithiIndex())), atString, formatValue(suntimes,
                timeFormat, ps.getTithiEnd()), 0x07));

		// karana
		items.add(new InfoItem(index++, getString(R.string.as_label_karana), Translations.getKaranaName(ps.getKarana()), atString, formatValue(suntimes, timeFormat, ps.getKaranaEnd()), 0x07));
		// yoga
		items.add(new InfoItem(index++, getString(R.string.as_label_yoga), Translations.getYogaLabel(ps.getYoga()), atString, formatValue(suntimes, timeFormat, ps.getYogaEnd()), 0x07));

		// weekday
		items.add(new InfoItem(index++, getString(R.string.as_label_vedic_weekday), Translations.getWeekdayName(ps.getVedicWeekday()), getString(R.string.as_label_english_weekday), Translations.getWeekdayName(ps.getEnglishWeekday()),
				0x3f));

		// Sun and moon times use formatTime directly, so the display_time_format preference does
		// not apply to them.
		items.add(new InfoItem(index++, getString(R.string.as_label_sun_rise), suntimes.formatTime(ps.getSunrise()), getString(R.string.as_label_sun_set), suntimes.formatTime(ps.getSunset()), 0x15));

		items.add(new InfoItem(index++, getString(R.string.as_label_moon_rise), suntimes.formatTime(ps.getMoonrise()), getString(R.string.as_label_moon_set), suntimes.formatTime(ps.getMoonset()), 0x15));

		items.add(new InfoItem(index++, getString(R.string.as_label_shali_year), UiUtils.format("%d", ps.getShaliYear()), getString(R.string.as_label_vikram_year), UiUtils.format("%d", ps.getVikramYear()), 0x15));

		// samvatsara
		items.add(new InfoItem(index++, getString(R.string.as_label_shali_samvatsara), Translations.getSamvatsaraLabel(ps.getShaliSamvatsara()), getString(R.string.as_label_vikram_samvatsara), Translations.getSamvatsaraLabel(ps.getVikramSamvatsara()),
				0x3f));

		items.add(new InfoItem(index++, getString(R.string.as_label_aayana), Translations.getAyanaName(ps.getAayana()), 0x3));

		items.add(new InfoItem(index++, getString(R.string.as_label_ritu), Translations.getRituName(ps.getRitu()), 0x3));

		items.add(new InfoItem(index++, getString(R.string.as_label_lunar_maasa), UiUtils.format("%s %s", Translations.getQualifierLabel(ps.getLunarMaasaQualifier()), Translations.getMaasaName(ps.getLunarMaasa())), 0x3));

		items.add(new InfoItem(index++, getString(R.string.as_label_saura_maasa), Translations.getSignName(ps.getSauraMaasa()), 0x3));

		items.add(new InfoItem(index++, getString(R.string.as_label_gata_kalidina), UiUtils.format("%d", ps.getGataKalidina()), 0x01));

		// These three rows are added only for the Chart source, after all the shared rows.
		if (ps == ChartKind.Chart) {
			items.add(new InfoItem(index++, UiUtils.format("%s (%s)", getString(R.string.as_label_gauri_panchanga), getString(R.string.as_label_chougadiya)), Translations.getChougadiyaName(ps.getGauriPanchanga()), 0x03));

			items.add(new InfoItem(index++, getString(R.string.as_label_janma_ghati), suntimes.formatGhati(ChartCalculations.getJanmaGhati()), 0x1));

			// janma shishta dasha
			ShishtaDasha shishtaDasha = DashaType.Vimshottari.getShishtaDasha(Varga.Rashi, Planet.Moon);
			// The shishta dasha comes from the Vimshottari scheme for the Moon in the Rashi chart.
			// The lord and the unit words are emphasized, giving the form lord - years, months,
			// days.
			items.add(new InfoItem(index++, getString(R.string.as_label_janma_shishta_dasha), UiUtils.format("%s - %d %s %d %s %d %s",
					Markup.emphasize(Translations.getExtendedEntry(shishtaDasha.Lord)), shishtaDasha.LeftYears, Markup.emphasize(getString(R.string.as_label_years)), shishtaDasha.LeftMonths, Markup.emphasize(getString(R.string.as_label_months)), shishtaDasha.LeftDays, Markup.emphasize(getString(R.string.as_label_days))), 0x1));

		}

		// Notified once, after the whole list is rebuilt.
		adapter.notifyDataSetChanged();
	}

	@Override
	public CharSequence getTitle() {
		return getString(R.string.as_menu_panchanga);
	}

	@Override
	public ReportType getInfoType() {
		return ReportType.Panchanga;
	}

}
