/*
 * Builds the tables, labels, chart points, image and font streams for a printed birth-horoscope
 * report, choosing each table's content by a page name. getTableData lowercases and trims the
 * name, then hands a fresh TableData to one builder method, which adds title cells and rows from
 * the chart data, CalcHolder.PanchangaTimes, the Calculators, Planet and HouseIndex. The dasha
 * page families ("vim_p_3", "nd_p_0" and so on) carry a numeric offset that picks one top-level
 * period, and they share one cached dasha list that is reloaded only when the dasha type changes.
 * initPages fills labelMap, footerText and generatorText, and the remaining overrides supply
 * layout offsets and resource streams by language, name or varga code.
 */
package com.jm.kundli.report;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;

import com.jm.astrolib.AstroLib;
import com.jm.astrolib.Dasha;
import com.jm.astrolib.ShishtaDasha;
import com.jm.kundli.R;
import com.jm.kundli.birth.BalaKind;
import com.jm.kundli.birth.CalcHolder;
import com.jm.kundli.birth.Calculators;
import com.jm.kundli.birth.ChartKind;
import com.jm.kundli.birth.DashaType;
import com.jm.kundli.birth.HouseIndex;
import com.jm.kundli.birth.Planet;
import com.jm.kundli.birth.Varga;
import com.jm.kundli.strings.Translations;
import com.jm.kundli.utils.UiUtils;
import com.jm.sprinkle.report.table.TableData;
import com.jm.sprinkle.report.util.ChartObjectInfo;
import com.jm.sprinkle.report.util.IndexedArrayList;

import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * One instance serves every page of a report, and the only state kept between getTableData calls
 * is the dasha cache in currentDasha and cachedDashas.
 */
public class ChartReportProvider extends ReportPage {

	/**
	 * Dasha type that cachedDashas was computed for. It is compared in loadDashas to decide
	 * whether to recompute.
	 */
	private DashaType currentDasha;
	/**
	 * Top-level periods for currentDasha, each cast to Dasha on use. It stays null until the first
	 * dasha page is built.
	 */
	private List cachedDashas;
	
	/**
	 * Starting with DashaType.None and a null list makes the first loadDashas call compute a list
	 * whatever type it is given.
	 */
	public ChartReportProvider(Context tcontext) {
		super(tcontext);
		currentDasha = DashaType.None;
		cachedDashas = null;
	}

	/**
	 * Sign index from an ecliptic longitude at 30 degrees per sign, truncated. For example, 95.5 /
	 * 30 = 3.18 gives 3. Results fall in 0 to 11 only for inputs from 0 up to but not including
	 * 360. An input of 360 gives 12, and small negative values truncate toward zero to 0.
	 */
	private int degreesToSignIndex(double degrees) {
		return (int)(degrees / 30);
	}
	
	/**
	 * Chooses the name table for a dasha lord. Format 1 gives sign names and format 2 gives Yogini
	 * names at index - 1, so lord 1 reads Yogini entry 0. Any other value falls through the
	 * default label into case 0 and gives the extended planet entry.
	 */
	private String formatLabel(int index, int format) {
		String result;
		
		switch (format) {
			default:
			case 0:
				result = Translations.getExtendedEntry(index);
				break;
			case 1:
				result = Translations.getSignName(index);
				break;
			case 2:
				result = Translations.getYoginiName(index - 1);
				break;
		}
		return result;
	}
	
	/**
	 * The list is rebuilt only when the requested type differs from the cached one or nothing is
	 * cached. Consecutive pages of one dasha type therefore reuse a single computation, while
	 * pages that alternate between types recompute on every switch.
	 */
	private void loadDashas(DashaType dtype) {
		if ((currentDasha != dtype) || (cachedDashas == null)) {
			cachedDashas = dtype.getDashaList(Varga.Rashi, Planet.Moon, 2);
			currentDasha = dtype;
		}
	}
	
	/**
	 * Requires loadDashas to have run first, because cachedDashas is read without a null check. An
	 * offset at or past the list size adds nothing and leaves the page empty. Otherwise the page
	 * gets two titles (lord, duration), a start row, an end row, and then one row per sub-period
	 * showing its lord and start date.
	 */
	private void addDashaRows(TableData table, int offset, int lblFormat) {
		if (cachedDashas.size() > offset) {
			Dasha dasha = (Dasha)cachedDashas.get(offset);
			
			table.addTitle(formatLabel(dasha.Lord, lblFormat));
			// The span between End and Start is divided by 360 and truncated before the years
			// label is added. For example, a span of 6570 gives 18.25, which prints as 18.
			table.addTitle(formatEn("%d", (int)((dasha.End - dasha.Start) / (360.0))) + " " + context.getString(R.string.as_label_years));
			
			table.addRow(context.getString(R.string.as_label_start), wrapEn(AstroLib.toDateStr(dasha.Start)));
			table.addRow(2, context.getString(R.string.as_label_end), wrapEn(AstroLib.toDateStr(dasha.End)));
			
			for (Object obj : dasha.Sub) {
				// The loop variable reuses the dasha local. The top-level period's own rows are
				// already added above, so only the sub-period is read after this.
				dasha = (Dasha)obj;
				table.addRow(formatLabel(dasha.Lord, lblFormat), wrapEn(AstroLib.toDateStr(dasha.Start)));
			}
		}
		
	}
	
	/**
	 * Shared entry point for the chara, Narayana and Sudasha pages, which all label lords with
	 * sign names (format 1).
	 */
	private void addDashaPage(TableData table, DashaType dtype, List data, int offset) {
		loadDashas(dtype);
		addDashaRows(table, offset, 1);
	}
	
	private void addBirthDetails(TableData table, List data) {
		table.addTitle(context.getString(R.string.as_birth_details));
		
		// The instance starts at the current time, and only year, month and day are overwritten.
		// DAY_OF_WEEK is therefore computed from the birth date alone.
		Calendar cl = Calendar.getInstance(Locale.ENGLISH);
		cl.set(Calendar.YEAR, chartData.getYear());
		// Calendar months count from 0, so birth month 1 is stored as 0.
		cl.set(Calendar.MONTH, chartData.getMonth() - 1);
		cl.set(Calendar.DAY_OF_MONTH, chartData.getDay());
		
		// DAY_OF_WEEK runs from 1 to 7, and the weekday name lookup below subtracts 1 to get a
		// 0-based index.
		int dayOfWeek = cl.get(Calendar.DAY_OF_WEEK);
		
		String birthDate = UiUtils.format("{en}%2d{/en}-%s-{en}%4d{/en} %s", 
				chartData.getDay(), Translations.getMonthName(chartData.getMonth() - 1), 
				chartData.getYear(), Translations.getCalendarWeekdayName(dayOfWeek - 1));
		table.addRow(context.getString(R.string.as_birth_date), birthDate);
		
		table.addRow(context.getString(R.string.as_birth_time), 
				wrapEn(formatAngle(chartData.getTime(), 5)));
		
		String address = chartData.getPlace();
		// The place is split at its first comma into two rows. For example, "Mysore, Karnataka,
		// India" gives "Mysore" and "Karnataka, India". With no comma, or a comma at index 0, both
		// rows show the whole string.
		int idxOfComma = address.indexOf(",");
		
		String birthLoc = address;
		if (idxOfComma > 0)
			birthLoc= address.substring(0, idxOfComma).trim();	
		
		table.addRow(context.getString(R.string.as_location), wrapEn(birthLoc));
		
		String birthLoc2 = address;
		if (idxOfComma > 0)
			birthLoc2= address.substring(idxOfComma + 1).trim();
		
		table.addRow("", wrapEn(birthLoc2));
		
		// Direction entry 2 is used for zero or positive longitude and 3 for negative. The
		// latitude row below uses 0 and 1 the same way.
		table.addRow(context.getString(R.string.as_longitude), wrapEn(formatAngleAlt(chartData.getLongitude(), 0)) +
				" " + Translations.getDirectionName(chartData.getLongitude() >= 0 ? 2 : 3));
		
		table.addRow(context.getString(R.string.as_latitude), wrapEn(formatAngleAlt(chartData.getLatitude(), 0)) +
				" " + Translations.getDirectionName(chartData.getLatitude() >= 0 ? 0 : 1));
		
		table.addRow(context.getString(R.string.as_timezone), 
				wrapEn(formatAngle(chartData.getTimezone(), 2)));
		
		table.addRow(context.getString(R.string.as_label_ayanamsha), 
				Translations.getAyanamshaName(CalcHolder.PanchangaTimes.getAyanamshaType()));
		
		table.addRow("", wrapEn(formatAngleAlt(CalcHolder.PanchangaTimes.getAyanamsha(), 8)));
		
		table.addRow(context.getString(R.string.as_sidereal_time), 
				wrapEn(formatAngle(CalcHolder.PanchangaTimes.getSiderealTime(), 4)));
		
		// Elapsed time from sunrise to birth, expressed as a count of ghati lengths. For example,
		// a difference of 0.1 with a ghati length of 0.01 gives 10.
		double gathi = (CalcHolder.PanchangaTimes.getBirthTime() - CalcHolder.PanchangaTimes.getSunrise()) / 
			CalcHolder.PanchangaTimes.getGhatiLength(); 
		
		table.addRow(context.getString(R.string.as_label_janma_ghati), wrapEn(formatAngle(gathi, 4))); 
	}
	
	private void addVimshottariTable(TableData table, List data, int offset) {
		loadDashas(DashaType.Vimshottari);
		addDashaRows(table, offset, 0);
	}
	
	/**
	 * chA picks the first eight vargas and false picks the other eight. Each planet row has one
	 * label cell plus one cell per varga, matching the blank corner title plus the eight varga
	 * titles.
	 */
	private void addVargaChakra(TableData table, List data, boolean chA) {
		Varga[] vlist;
		if (chA) {
			vlist = new Varga[] { Varga.Rashi, Varga.Hora, Varga.Drekkana, 
				Varga.Chaturtamsha, Varga.Saptamamsha, Varga.Navamsha, Varga.Dasamsha, 
				Varga.Dvadasamsha };
		} else {
			vlist = new Varga[] { Varga.Shodasamsha, Varga.Vimsamsha, Varga.Siddhamsha, 
				Varga.Bhamsha, Varga.Trimsamsha, Varga.Chatvarimsamsha, 
				Varga.Akshavedamsha, Varga.Shastiamsha };
		}

		table.addTitle("");
		
		for (Varga v : vlist) {
			table.addTitle(wrapEn(v.getName()));
		}
		
		for (Planet p : Planet.ALL_WITH_LAGNA) {
			String[] row = new String[vlist.length + 1];
			
			int pos = 1;
			row[0] = Translations.getExtendedEntry(p.getId());
			for (Varga v : vlist) {
				// Sign indices are 0-based, so they are shown plus 1 and padded to two characters.
				// For example, index 4 becomes " 5", followed by a dash and the short name of that
				// sign's lord.
				row[pos] = formatEn("%2d", (p.getSign(v) + 1)) + "-" + Translations.getExtendedEntryAlt(p.getSignLord(v));
				pos++;
			}
			
			table.addRow(row);
		}
		
	}
	
	private void addPanchanga(TableData table, List data) {
		table.addTitle(context.getString(R.string.as_panchanga));
		
		// Every panchanga value on this page comes from ChartKind.Chart.
		ChartKind set = ChartKind.Chart;
		
		table.addRow(context.getString(R.string.as_label_samvatsara), 
				Translations.getSamvatsaraLabel(set.getShaliSamvatsara()));
		
		table.addRow(context.getString(R.string.as_label_aayana), 
				Translations.getAyanaName(set.getAayana()));

		table.addRow(context.getString(R.string.as_label_ritu), 
				Translations.getRituName(set.getRitu()));
		
		// The trim removes the leading space left when the qualifier label is empty. The tithi row
		// below trims its inner qualifier text the same way.
		table.addRow(context.getString(R.string.as_label_lunar_maasa), 
				UiUtils.format("%s %s", Translations.getQualifierLabel(set.getMaasaQualifier()), 
							Translations.getMaasaName(set.getLunarMaasa())).trim());
		
		table.addRow(context.getString(R.string.as_label_tithi), 
				UiUtils.format("%s - %s", Translations.getPakshaName(set.getPaksha()), 
							UiUtils.format("%s %s", Translations.getQualifierLabel(set.getTithiQualifier()), 
							Translations.getTithiName(set.getTithi())).trim()));

		table.addRow(context.getString(R.string.as_label_nakshatra), 
				UiUtils.format("%s - %s {en}%d{/en}", Translations.getNakshatraLabel(set.getNakshatra()),
								context.getString(R.string.as_label_paada), 
								set.getNakshatraPada()));
		
		table.addRow(context.getString(R.string.as_label_rashi), Translations.getSignName(set.getRashi()));
		
		table.addRow(context.getString(R.string.as_label_vedic_weekday),
				Translations.getWeekdayName(set.getVedicWeekday()));

		table.addRow(context.getString(R.string.as_label_karana), Translations.getKaranaName(set.getKarana()));
		
		table.addRow(context.getString(R.string.as_label_yoga), Translations.getYogaLabel(set.getYoga()));
		
		// Adding 0.5 shifts the fractional part by half a unit before it is scaled by 24. For
		// example, 100.25 + 0.5 = 100.75, the fraction 0.75 becomes 18.0, and that is passed to
		// formatAngle. Sunset below uses the same steps.
		double angl = set.getSunrise() + 0.5;
		table.addRow(context.getString(R.string.as_label_sun_rise), wrapEn(formatAngle(24 * (angl - (int)angl), 4)));

		angl = set.getSunset() + 0.5;
		table.addRow(context.getString(R.string.as_label_sun_set), wrapEn(formatAngle(24 * (angl - (int)angl), 4)));
		
		table.addRow(context.getString(R.string.as_label_gata_kalidina),
				wrapEn(UiUtils.format("%d", set.getGataKalidina())));
	}
	
	private void addKaalachakraTable(TableData table, List data, int offset) {
		loadDashas(DashaType.Kaalachakra);
		addDashaRows(table, offset, 1);
	}
	
	/**
	 * Shared by the trikona and ekadipatya pages, with trikona choosing which calculator supplies
	 * the bindus. Columns are signs 1 to 12, while getBindus takes the 0-based index i.
	 */
	private void addAshtakavargaTable(TableData table, List data, boolean trikona) {
		table.addTitle("");
		for (int sign = 1; sign <= 12; sign++) {
			table.addTitle(formatEn("%2d", sign));
		}
		
		for (Planet p : Planet.SEVEN_WITH_LAGNA) {
			if (p != Planet.Ascendant) {
				// Thirteen cells hold the planet label and twelve sign scores. The Ascendant is
				// skipped, so it gets no row here.
				String[] row = new String[13];
				
				row[0] = Translations.getExtendedEntry(p.getId());
				for (int i = 0; i < 12; i++) {
					int score = trikona ? Calculators.TrikonaCalculator.getBindus(p, i) :
						Calculators.EkadipatyaCalculator.getBindus(p, i);
					row[i + 1] = formatEn("%2d", score);
				}
				
				table.addRow(row);
			}			
		}
		
	}
	
	/**
	 * Converts a varga id into a Varga. When fromId returns Varga.None the Rashi chart is used
	 * instead, so the chart methods below get a real varga.
	 */
	private Varga vargaFromIndex(int varga) {
		Varga result = Varga.fromId(varga);
		if (result == Varga.None)
			result = Varga.Rashi;
		
		return result;
	}
	
	/**
	 * Eight titles, each matched by one cell per row. Gulika is left out of this table, as it is
	 * from getIndexedList. The dignity cell stays blank for points where hasDignity is false.
	 */
	private void addGrahaSputa(TableData table, List data) {
		table.addTitle(context.getString(R.string.as_label_planet))
		.addTitle(context.getString(R.string.as_label_rashi))
		.addTitle(context.getString(R.string.as_label_sputa))
		.addTitle(context.getString(R.string.as_label_nakshatra))
		.addTitle(context.getString(R.string.as_lord))
		.addTitle(context.getString(R.string.as_label_paada))
		.addTitle(context.getString(R.string.as_gathi))
		.addTitle(context.getString(R.string.as_dignity));
		
		for (Planet p : Planet.CHART_POINTS) {
			if (p != Planet.Gulika) {
				table.addRow(
						Translations.getExtendedEntry(p.getId()),					
						Translations.getSignName(p.getSign(Varga.Rashi)),
						wrapEn(formatAngleAlt(p.getLongitude(Varga.Rashi), 9)),
						Translations.getNakshatraLabel(p.getNakshatra(Varga.Rashi)),					
						Translations.getExtendedEntry(p.getNakshatraLord(Varga.Rashi)),
						formatEn("%d", p.getPaada(Varga.Rashi)),					
						context.getString(p.isRetrograde() ? R.string.as_value_retro : R.string.as_value_direct),
						p.hasDignity() ? Translations.getDignityAbbreviation(p.getDignity(Varga.Rashi)) : "");					
			}
		}
	}
	
	private void addYoginiTable(TableData table, List data, int offset) {
		loadDashas(DashaType.Yogini);
		addDashaRows(table, offset, 2);		
	}
	
	/**
	 * A single two-cell note row holding the ayanamsha name and value plus the Rahu/Ketu node
	 * setting (entry 0), followed by an empty spacer row.
	 */
	private void addSputaNotes(TableData table, List data) {
		table.addRow(UiUtils.format("%s - %s - %s",
				context.getString(R.string.as_label_ayanamsha),
				Translations.getAyanamshaName(CalcHolder.PanchangaTimes.getAyanamshaType()),
				wrapEn(formatAngleAlt(CalcHolder.PanchangaTimes.getAyanamsha(), 8))),
				UiUtils.format("%s - %s", context.getString(R.string.as_rahu_ketu),
				Translations.getMeanTrueName(0)))
				.addRow("", "");
	}
	
	private void addRashiChartInfo(TableData table, List data) {
		// dasha data.
		ShishtaDasha dp = DashaType.Vimshottari.getShishtaDasha(Varga.Rashi, Planet.Moon);
		
		table.addRow(1, context.getString(R.string.as_label_janma_shishta_dasha))
		.addRow(Translations.getExtendedEntry(dp.Lord))
		.addRow(formatEn("%d ", dp.LeftYears) + context.getString(R.string.as_label_years) +
				formatEn(" %d ", dp.LeftMonths) + context.getString(R.string.as_label_months) +
				formatEn(" %d ", dp.LeftDays) + context.getString(R.string.as_label_days));
		
		table.addRow("")
		.addRow(1, context.getString(R.string.as_combust_planets));
		
		// Names of combust points are joined with ", " in SEVEN_WITH_LAGNA order. If none are
		// combust, the row shows the "none" string instead of an empty cell.
		String text = "";
		for (Planet p : Planet.SEVEN_WITH_LAGNA) {
			if (p.isCombust()) {
				if (text.length() > 0)
					text += ", ";
				text += Translations.getExtendedEntry(p.getId());
			}
		}
		
		table.addRow(text.length() == 0 ? context.getString(R.string.as_none) : text);
	}
	
	/**
	 * Each of the three titled columns is followed by an untitled one, so a house row gives a sign
	 * name and then a longitude, taken from getCusp, getBhava and getBhavaMiddle in that order.
	 * HouseIndex.None is skipped.
	 */
	private void addBhavaKoshtaka(TableData table, List data) {
		table.addTitle(context.getString(R.string.as_label_bhava))
			.addTitle(context.getString(R.string.as_label_start))
			.addTitle("")
			.addTitle(context.getString(R.string.as_label_cusp))
			.addTitle("")
			.addTitle(context.getString(R.string.as_label_end))
			.addTitle("");
		
		for (HouseIndex hx : HouseIndex.values()) {
			if (hx != HouseIndex.None) {
				table.addRow(
						wrapEn(hx.getHouseLabel()),
						Translations.getSignName(degreesToSignIndex(hx.getCusp())),
						wrapEn(formatAngleAlt(hx.getCusp(), 9)),
						Translations.getSignName(degreesToSignIndex(hx.getBhava())),						
						wrapEn(formatAngleAlt(hx.getBhava(), 9)),						
						Translations.getSignName(degreesToSignIndex(hx.getBhavaMiddle())),
						wrapEn(formatAngleAlt(hx.getBhavaMiddle(), 9)));
				
			}
		}
	}
	
	private void addKoshtakaNotes(TableData table, List data) {
		table.addRow(UiUtils.format("%s - %s - %s",
				context.getString(R.string.as_label_ayanamsha),
				Translations.getAyanamshaName(CalcHolder.PanchangaTimes.getAyanamshaType()), 
				wrapEn(formatAngleAlt(CalcHolder.PanchangaTimes.getAyanamsha(), 8))), 
				UiUtils.format("%s - %s", "",
				"")).addRow("", "");
	}
	
	private void addBhavaChartInfo(TableData table, List data) {
		table.addTitle(context.getString(R.string.as_menu_bhava_shashtyamsha));
		for (Planet p : Planet.ALL_WITH_LAGNA) {
			if (p != Planet.Ascendant) {
				// The score is shown raw and as a share of 60. For example, 45 gives "45.00" and
				// "75.00%", where "%%" is the literal percent sign.
				double vl = BalaKind.BhavaShashtyamsha.getScore(p.getId(), 0);
				table.addRow(
						Translations.getExtendedEntry(p.getId()),
						formatEn("%5.2f", vl),
						formatEn("%5.2f%%", vl / 60 * 100));
			}
		}
		
	}
	
	private void addGrahaMaitriPanchada(TableData table, List data) {
		table.addTitle("");
		
		for (Planet pFrom : Planet.ALL_WITH_LAGNA) {
			if (pFrom != Planet.Ascendant) {
				table.addTitle(Translations.getExtendedEntry(pFrom.getId()));
				
				// Sized to the full list length, which leaves one label cell plus one cell per
				// non-Ascendant planet when the list holds exactly one Ascendant.
				String[] row = new String[Planet.ALL_WITH_LAGNA.length];
				int pos = 1;
				row[0] = Translations.getExtendedEntry(pFrom.getId());
				
				for (Planet pTo : Planet.ALL_WITH_LAGNA)
				{
					if (pTo != Planet.Ascendant) {
						row[pos++] = "Sama";
					}
				}
				
				table.addRow(row);
			}
		}
	}
	
	private void addGrahaMaitriVarga(TableData table, List data) {
		table.addTitle("");
		
		for (Planet p : Planet.ALL_WITH_LAGNA) {
			if (p != Planet.Ascendant) {
				table.addTitle(Translations.getExtendedEntry(p.getId()));
			}
		}
		
		// Each row is a varga from MITRATWA_VARGAS, and each column is a non-Ascendant planet's
		// dignity in that varga. The array length relies on the same one-Ascendant count as the
		// header.
		for (Varga v : Varga.MITRATWA_VARGAS) {
			String[] row = new String[Planet.ALL_WITH_LAGNA.length];
			
			int pos = 1;

			row[0] = Translations.getVargaLabel(v.getId());

			for (Planet p : Planet.ALL_WITH_LAGNA)
			{
				if (p != Planet.Ascendant) {
					row[pos++] = Translations.getDignityName(p.getDignity(v));
				}
			}
			
			table.addRow(row);
		}
	}
	
	/**
	 * Lays nine dignity legends out in rows of five. Entries 0 to 4 fill the first row, and when i
	 * reaches 5 that row is added and a new one started. Entries 5 to 8 then fill positions 0 to
	 * 3, leaving p = 3, so the tail loop blanks only cell 4 before the second row is added.
	 */
	private void addGrahaMaitriNotes(TableData table, List data) {
		String[] row = null;
		
		int p = 0;
		for (int i = 0; i < 9; i++) {
			int pos = (i % 5);
			if (pos == 0) {
				if (i > 0)
					table.addRow(row);
				
				row = new String[5];
			}
			
			row[pos] = UiUtils.format("%s - %s", Translations.getDignityName(i), 
					Translations.getDignityAbbreviation(i));
			p = pos;
		}
		
		if (row != null) {
			// blank the cells after the last filled one
			for (p++; p < 5; p++) {
				row[p] = "";
			}
			
			table.addRow(row);
		}
	}
	
	private void addAshtakavargaMain(TableData table, List data) {
		table.addTitle("");
		
		for (int sign = 1; sign <= 12; sign++) {
			table.addTitle(formatEn("%2d", sign));
		}
		
		table.addTitle(context.getString(R.string.as_label_total));

		// Slots 0 to 11 hold the planets' per-sign sums and slot 12 the sum of their totals. That is
		// 13 slots, filling row cells 1 to 13 of the 14-cell total row.
		int[] signTotals = new int[13];
		String[] ascendantRow = null;
		
		// Each planet row has 14 cells: the label, twelve sign bindus, and the total from
		// getTotal. The total is read separately rather than summed from the row's cells.
		for (Planet p : Planet.SEVEN_WITH_LAGNA) {
			String[] row = new String[14];
			
			row[0] = Translations.getExtendedEntry(p.getId());
			for (int i = 0; i < 12; i++) {
				int bindus = Calculators.BinduCalculator.getBindus(p, i);
				row[i + 1] = formatEn("%2d", bindus);
				if (p != Planet.Ascendant)
					signTotals[i] += bindus;
			}
			
			int total = Calculators.BinduCalculator.getTotal(p);
			row[13] = formatEn("%2d", total);
			
			// The Ascendant row is held back so it can be appended after the totals row. Its bindus
			// are excluded from the totals. If SEVEN_WITH_LAGNA ever lacks the Ascendant, ascendantRow
			// stays null and a null row is added.
			if (p != Planet.Ascendant) {
				table.addRow(row);
				signTotals[12] += total;
			} else {
				ascendantRow = row;
			}
		}
		
		String[] row = new String[14];
		
		row[0] = context.getString(R.string.as_label_total);
		for (int i = 0; i < signTotals.length; i++) {
			row[i + 1] = formatEn("%2d", signTotals[i]);
		}
		
		// The totals row is added after all the planet rows and uses the same leading-1 overload
		// of addRow as the shodhya row in addShodhyaPinda.
		table.addRow(1, row);
		
		table.addRow(ascendantRow);
	}
	
	private void addShodhyaPinda(TableData table, List data) {
		table.addTitle(context.getString(R.string.as_label_pinda));
		
		for (Planet p : Planet.SEVEN_WITH_LAGNA) {
			if (p != Planet.Ascendant) {
				table.addTitle(Translations.getExtendedEntry(p.getId()));
			}
		}
		
		// Eight cells hold a row label plus one value per non-Ascendant entry of SEVEN_WITH_LAGNA.
		// A longer list would overrun the arrays.
		String[] rowPlanet = new String[8]; // start row
		String[] rowRashi = new String[8];
		String[] rowShodhya = new String[8];
		
		rowPlanet[0] = context.getString(R.string.as_label_planet);
		rowRashi[0] = context.getString(R.string.as_label_rashi);
		rowShodhya[0] = context.getString(R.string.as_label_shodhya);
		
		int pos = 1;				
		for (Planet p : Planet.SEVEN_WITH_LAGNA) {
			if (p != Planet.Ascendant) {
				rowPlanet[pos] = formatEn("%d", 
						Calculators.ShodhyaPindaCalculator.getGrahaPinda(p));
				rowRashi[pos] = formatEn("%d",
						Calculators.ShodhyaPindaCalculator.getRashiPinda(p));
				// pos advances only here, after all three rows are set, so the graha, rashi and
				// shodhya values for one planet share a column.
				rowShodhya[pos++] = formatEn("%d",
						Calculators.ShodhyaPindaCalculator.getShodhyaPinda(p));
			}
		}
		
		table.addRow(rowPlanet);
		table.addRow(rowRashi);
		table.addRow(1, rowShodhya);
		
	}
	
	private void addVimshopaka(TableData table, List data) {
		String varga = context.getString(R.string.as_label_varga);
		
		table.addTitle("");
		table.addTitle(context.getString(R.string.as_label_shad) + " " + varga);
		table.addTitle(context.getString(R.string.as_label_sapta) + " " + varga);
		table.addTitle(context.getString(R.string.as_label_dasha) + " " + varga);
		table.addTitle(context.getString(R.string.as_label_shodasha) + " " + varga);
		
		for (Planet p : Planet.SEVEN_WITH_LAGNA) {
			if (p != Planet.Ascendant) {
				int pos = 1;
				String[] row = new String[5];
				row[0] = Translations.getExtendedEntry(p.getId());
				
				// Index i from 0 to 3 selects the scheme for the four column titles in order:
				// shad, sapta, dasha and shodasha varga.
				for (int i = 0; i < 4; i++) {
					row[pos++] = formatEn("%5.2f", Calculators.vimsopakaCalc.getVimshopaka(p, i));
				}
				
				table.addRow(row);
			}
		}
	}
	
	private void addVaisheshikamsha(TableData table, List data) {
		String varga = context.getString(R.string.as_label_varga);
		
		table.addTitle(context.getString(R.string.as_label_planet));
		table.addTitle(context.getString(R.string.as_label_shad) + " " + varga);
		table.addTitle(context.getString(R.string.as_label_sapta) + " " + varga);
		table.addTitle(context.getString(R.string.as_label_dasha) + " " + varga);
		table.addTitle(context.getString(R.string.as_label_shodasha) + " " + varga);
		
		for (Planet p : Planet.SEVEN_WITH_LAGNA) {
			if (p != Planet.Ascendant) {
				int pos = 1;
				String[] row = new String[5];
				row[0] = Translations.getExtendedEntry(p.getId());
				
				for (int i = 0; i < 4; i++) {
					int vaisheshika = Calculators.vimsopakaCalc.getVaisheshikamsha(p, i);
					// Values of 0 or 1 print "-". A value of 2 or more prints the number and the
					// name at value - 2 for that scheme. For example, 3 prints "3-" followed by
					// name index 1.
					if (vaisheshika > 1)
						row[pos++] = formatEn("%d", vaisheshika)
							+ "-" + Translations.getVaisheshikamshaName(i, vaisheshika - 2);
					else
						row[pos++] = "-";
				}
				
				table.addRow(row);
			}
		}
		
	}
	
	private void addRashmiGanita(TableData table, List data) {
		table.addTitle(context.getString(R.string.as_label_planet));
		table.addTitle(context.getString(R.string.as_label_rashmi_sputa));
		table.addTitle(context.getString(R.string.as_label_rashmi_bala));
		
		for (Planet p : Planet.SEVEN_WITH_LAGNA) {
			if (p != Planet.Ascendant) {
				// The rashmi total comes from BalaKind.Rashmi and is shown as an angle, while the
				// bala column comes from the Shadbala calculator.
				double total = BalaKind.Rashmi.getTotalFor(p);
				
				table.addRow(Translations.getExtendedEntry(p.getId()),
							wrapEn(formatAngleAlt(total, 10)),
							formatEn("%5.2f", Calculators.ShadbalaCalc.getRashmiBala(p)));
			}
		}
		
	}
	
	/**
	 * Only the header row is built here. ShadbalaTableBuilder adds the data rows to the same
	 * table, so its columns must line up with these planet titles.
	 */
	private void addShadbala(TableData table, List data) {
		table.addTitle("");
		for (Planet p : Planet.SEVEN_WITH_LAGNA) {
			if (p != Planet.Ascendant)
				table.addTitle(Translations.getExtendedEntry(p.getId()));
		}
		
		ShadbalaTableBuilder builder = new ShadbalaTableBuilder(context, table);
		builder.fillTable(true);
	}
	
	private void addBhavaDrikBala(TableData table, List data) {
		table.addTitle(context.getString(R.string.as_label_bhava));
		
		for (Planet p : Planet.SEVEN_WITH_LAGNA) {
			if (p != Planet.Ascendant)
				table.addTitle(Translations.getExtendedEntry(p.getId()));
		}
		
		table.addTitle(context.getString(R.string.as_label_shubha));
		table.addTitle(context.getString(R.string.as_label_papa));
		table.addTitle(context.getString(R.string.as_label_total));

		for (HouseIndex hi : HouseIndex.values()) {
			if (hi != HouseIndex.None) {
				int pos = 1;
				
				double papa = 0;
				double shubha = 0;
				// Eleven cells hold the house label, seven planet values, and then the positive
				// sum, negative sum and net total.
				String[] row = new String[11];
				
				row[0] = wrapEn(hi.getHouseLabel());
				for (Planet p : Planet.SEVEN_WITH_LAGNA) {
					if (p != Planet.Ascendant) {
						double value = hi.getHouseValueAt(p.getId());
						row[pos++] = formatEn("%5.2f", value);
						// Negative values add to papa, while zero and positive values add to
						// shubha. For example, 10, -5 and 3 give shubha 13.00, papa -5.00 and
						// total 8.00.
						if (value < 0) {
							papa += value;
						} else {
							shubha += value;
						}
					}
				}
				
				row[pos++] = formatEn("%5.2f", shubha);
				row[pos++] = formatEn("%5.2f", papa);
				row[pos++] = formatEn("%5.2f", papa + shubha);

				table.addRow(row);
			}
		}
	}
	
	private void addBhavaBala(TableData table, List data) {
		// Six titles for six cells per house. The untitled third column holds
		// getInitialHouseValue, next to the lord entry from getIntHouse.
		table.addTitle(context.getString(R.string.as_label_bhava))
		.addTitle(context.getString(R.string.as_label_adhipathi) + " " + context.getString(R.string.as_label_bala))
		.addTitle("")
		.addTitle(context.getString(R.string.as_label_drishti_bala))
		.addTitle(context.getString(R.string.as_label_digbala))
		.addTitle(context.getString(R.string.as_label_bhava_bala));
		
		for (HouseIndex hi : HouseIndex.values()) {
			if (hi != HouseIndex.None) {
				table.addRow(wrapEn(hi.getHouseLabel()),
				Translations.getExtendedEntry(hi.getIntHouse()),
				formatEn("%6.2f", hi.getInitialHouseValue()),
				formatEn("%5.2f", hi.getSecondHouseValue()),
				formatEn("%2.0f", hi.getThirdHouseValue()),
				formatEn("%6.2f", hi.getSixthHouseValue()));
				
			}
		}
		
	}
	
	private void addSpecialSputa(TableData table, List data) {
		table.addTitle(context.getString(R.string.as_label_planet))
		.addTitle(context.getString(R.string.as_label_rashi))
		.addTitle(context.getString(R.string.as_label_sputa))
		.addTitle(context.getString(R.string.as_label_nakshatra))
		.addTitle(context.getString(R.string.as_lord))
		.addTitle(context.getString(R.string.as_label_paada));

		// A fixed list of 21 special points in print order. Unlike addGrahaSputa, this list
		// includes Gulika.
		Planet[] plets = new Planet[] { Planet.Mandi, Planet.Gulika, Planet.Dhuma, Planet.Vyatipata, 
				Planet.Parivesha, Planet.Chapa, Planet.Upaketu, Planet.Kala, 
				Planet.Mrityu, Planet.Ardhaprahara, Planet.Yamaghantaka, Planet.D9Lagna, 
				Planet.UdayaLagna, Planet.BhavaLagna, Planet.HoraLagna, Planet.GhatikaLagna, 
				Planet.VighatiLagna, Planet.SreeLagna, Planet.PranapadaLagna, 
				Planet.YogaSputa, Planet.AvayogaSputa };
		
		for (Planet p : plets) {
			table.addRow(Translations.getExtendedEntry(p.getId()),
					Translations.getSignName(p.getSign(Varga.Rashi)),
					wrapEn(formatAngleAlt(p.getLongitude(Varga.Rashi), 9)),
					Translations.getNakshatraLabel(p.getNakshatra(Varga.Rashi)),
					Translations.getExtendedEntry(p.getNakshatraLord(Varga.Rashi)),
					formatEn("%d", p.getPaada(Varga.Rashi)));
		}
	}
	
	private void addSpecialSputaNotes(TableData table, List data) {
		// Adds only one blank three-cell row.
		table.addRow("", "", "");
	}

	@Override
	public TableData getTableData(String pageName, List indices) {
		TableData table = new TableData();
		
		// Trimming and lowercasing make a name like "  Panchanga " match "panchanga".
		String name = pageName.trim().toLowerCase();
		if (name.equals("entry_info")) {
			addBirthDetails(table, indices);
		} else if (name.equals("panchanga")) {
			addPanchanga(table, indices);
		} else if (name.equals("graha_sputa")) {
			addGrahaSputa(table, indices);
		} else if (name.equals("sputa_notes")) {
			addSputaNotes(table, indices);
		} else if (name.equals("rashi_chart_info")) {
			addRashiChartInfo(table, indices);
		} else if (name.equals("bhava_koshtaka")) {
			addBhavaKoshtaka(table, indices);
		} else if (name.equals("bhava_koshtaka_notes")) {
			addKoshtakaNotes(table, indices);
		} else if (name.equals("bhava_chart_info")) {
			addBhavaChartInfo(table, indices);
		} else if (name.equals("vargachakra_a")) {
			addVargaChakra(table, indices, true);
		} else if (name.equals("vargachakra_b")) {
			addVargaChakra(table, indices, false);
		} else if (name.equals("gm_panchada")) {
			addGrahaMaitriPanchada(table, indices);
		} else if (name.equals("gm_varga")) {
			addGrahaMaitriVarga(table, indices);
		} else if (name.equals("gm_notes")) {
			addGrahaMaitriNotes(table, indices);
		} else if (name.equals("av_main")) {
			addAshtakavargaMain(table, indices);
		} else if (name.equals("av_trikona")) {
			addAshtakavargaTable(table, indices, true);
		} else if (name.equals("av_ekadipatya")) {
			addAshtakavargaTable(table, indices, false);
		} else if (name.equals("av_shodhya_pinda")) {
			addShodhyaPinda(table, indices);
		} else if (name.equals("vimshopaka")) {
			addVimshopaka(table, indices);
		} else if (name.equals("vaisheshikamsha")) {
			addVaisheshikamsha(table, indices);
		} else if (name.equals("rashmi_ganita")) {
			addRashmiGanita(table, indices);
		} else if (name.equals("shadbala")) {
			addShadbala(table, indices);
		} else if (name.equals("bhava_drik_bala")) {
			addBhavaDrikBala(table, indices);
		} else if (name.equals("bhava_bala")) {
			addBhavaBala(table, indices);
		} else if (name.equals("special_sputa")) {
			addSpecialSputa(table, indices);
		} else if (name.equals("special_sputa_notes")) {
			addSpecialSputaNotes(table, indices);
		} else if (name.matches("vim_p_\\d+")) {
			int offset = Integer.parseInt(name.substring(6));
			addVimshottariTable(table, indices, offset);
		} else if (name.matches("kc_p_\\d+")) {
			int offset = Integer.parseInt(name.substring(5));
			addKaalachakraTable(table, indices, offset);
		} else if (name.matches("yog_p_\\d+")) {
			int offset = Integer.parseInt(name.substring(6));
			addYoginiTable(table, indices, offset);
		} else if (name.matches("cdp_p_\\d+")) {
			int offset = Integer.parseInt(name.substring(6));
			// The three chara dasha variants and the Narayana and Sudasha pages all go through
			// addDashaPage with their own type, so they share the cache with the Vimshottari,
			// Kaalachakra and Yogini pages.
			addDashaPage(table, DashaType.ParasharaCharaDasha, indices, offset);
		} else if (name.matches("cdknr_p_\\d+")) {
			int offset = Integer.parseInt(name.substring(8));
			addDashaPage(table, DashaType.KNRaoCharaDasha, indices, offset);
		} else if (name.matches("cdir_p_\\d+")) {
			int offset = Integer.parseInt(name.substring(7));
			addDashaPage(table, DashaType.RangacharyaCharaDasha, indices, offset);
		} else if (name.matches("nd_p_\\d+")) {
			int offset = Integer.parseInt(name.substring(5));
			addDashaPage(table, DashaType.NarayanaDasha, indices, offset);
		} else if (name.matches("sd_p_\\d+")) {
			int offset = Integer.parseInt(name.substring(5));
			addDashaPage(table, DashaType.Sudasha, indices, offset);
		}
		
		return table;
	}

	@Override
	public IndexedArrayList getIndexedList(int style, boolean alt_text) {
		// planets

		Varga varga = vargaFromIndex(style);
		
		IndexedArrayList planetList = new IndexedArrayList();
		for (Planet p : Planet.CHART_POINTS) {
			if (p != Planet.Gulika) {
				String name = alt_text ? Translations.getExtendedEntryAlt(p.getId()) :
					Translations.getExtendedEntry(p.getId());
				
				if (p.isRetrograde())
					name = "(" + name + ")";
				
				planetList.add(new ChartObjectInfo(
						p.getId(), name, p.getSign(varga)));
			}
		}
		
		return planetList;
	}

	@Override
	public int getStyleValue(int vcode) {
		return Planet.Ascendant.getSign(vargaFromIndex(vcode));
	}

	@Override
	protected void initPages() {
		// The footer is the trimmed chart name.
		footerText = chartData.getName().trim();
		generatorText = "Birth Horoscope";
		
		labelMap.put("invocation", Translations.getInvocation());
		labelMap.put("front_shloka", Translations.getFrontShloka());
		labelMap.put("lbl_licensee_name", wrapEn(authorName));
		
		labelMap.put("lbl_longitudes", context.getString(R.string.as_pos_of_planets_at_birth));
		labelMap.put("lbl_rashi_kundli", context.getString(R.string.as_rashi_kundli));
		
		// A null or blank client name falls back to the chart name. This must happen before
		// fld_client_name is filled from it.
		if ((clientName == null) || (clientName.trim().length() == 0))
			clientName = chartData.getName();
		
		labelMap.put("fld_client_name", wrapEn(clientName));
		
		// Each divisional chart gets a varga label and a life-area text under lbl_d<n> and
		// lbl_d<n>_info.
		labelMap.put("lbl_d1", Translations.getVargaLabel(Varga.Rashi.getId()));
		labelMap.put("lbl_d1_info", Translations.getLifeAreaName(Varga.Rashi.getId()));

		labelMap.put("lbl_d2", Translations.getVargaLabel(Varga.Hora.getId()));
		labelMap.put("lbl_d2_info", Translations.getLifeAreaName(Varga.Hora.getId()));

		labelMap.put("lbl_d3", Translations.getVargaLabel(Varga.Drekkana.getId()));
		labelMap.put("lbl_d3_info", Translations.getLifeAreaName(Varga.Drekkana.getId()));

		labelMap.put("lbl_d4", Translations.getVargaLabel(Varga.Chaturtamsha.getId()));
		labelMap.put("lbl_d4_info", Translations.getLifeAreaName(Varga.Chaturtamsha.getId()));

		labelMap.put("lbl_d7", Translations.getVargaLabel(Varga.Saptamamsha.getId()));
		labelMap.put("lbl_d7_info", Translations.getLifeAreaName(Varga.Saptamamsha.getId()));

		labelMap.put("lbl_d9", Translations.getVargaLabel(Varga.Navamsha.getId()));
		labelMap.put("lbl_d9_info", Translations.getLifeAreaName(Varga.Navamsha.getId()));

		labelMap.put("lbl_d10", Translations.getVargaLabel(Varga.Dasamsha.getId()));
		labelMap.put("lbl_d10_info", Translations.getLifeAreaName(Varga.Dasamsha.getId()));

		labelMap.put("lbl_d12", Translations.getVargaLabel(Varga.Dvadasamsha.getId()));
		labelMap.put("lbl_d12_info", Translations.getLifeAreaName(Varga.Dvadasamsha.getId()));

		labelMap.put("lbl_d16", Translations.getVargaLabel(Varga.Shodasamsha.getId()));
		labelMap.put("lbl_d16_info", Translations.getLifeAreaName(Varga.Shodasamsha.getId()));

		labelMap.put("lbl_d20", Translations.getVargaLabel(Varga.Vimsamsha.getId()));
		labelMap.put("lbl_d20_info", Translations.getLifeAreaName(Varga.Vimsamsha.getId()));

		labelMap.put("lbl_d24", Translations.getVargaLabel(Varga.Siddhamsha.getId()));
		labelMap.put("lbl_d24_info", Translations.getLifeAreaName(Varga.Siddhamsha.getId()));

		labelMap.put("lbl_d27", Translations.getVargaLabel(Varga.Bhamsha.getId()));
		labelMap.put("lbl_d27_info", Translations.getLifeAreaName(Varga.Bhamsha.getId()));
		
		labelMap.put("lbl_d30", Translations.getVargaLabel(Varga.Trimsamsha.getId()));
		labelMap.put("lbl_d30_info", Translations.getLifeAreaName(Varga.Trimsamsha.getId()));
		
		labelMap.put("lbl_d40", Translations.getVargaLabel(Varga.Chatvarimsamsha.getId()));
		labelMap.put("lbl_d40_info", Translations.getLifeAreaName(Varga.Chatvarimsamsha.getId()));
		
		labelMap.put("lbl_d45", Translations.getVargaLabel(Varga.Akshavedamsha.getId()));
		labelMap.put("lbl_d45_info", Translations.getLifeAreaName(Varga.Akshavedamsha.getId()));
		
		labelMap.put("lbl_d60", Translations.getVargaLabel(Varga.Shastiamsha.getId()));
		labelMap.put("lbl_d60_info", Translations.getLifeAreaName(Varga.Shastiamsha.getId()));
		
		labelMap.put("lbl_db", Translations.getVargaLabel(Varga.Bhava.getId()));
		// The three bhava-based charts have an empty info text.
		labelMap.put("lbl_db_info", "");
		
		labelMap.put("lbl_dcb", Translations.getVargaLabel(Varga.ChandraBhava.getId()));
		labelMap.put("lbl_dcb_info", "");
		
		labelMap.put("lbl_dsb", Translations.getVargaLabel(Varga.ShukraBhava.getId()));
		labelMap.put("lbl_dsb_info", "");
		
		labelMap.put("lbl_bhava_table", context.getString(R.string.as_bhava_sputa));
		labelMap.put("lbl_vargachakra_a", context.getString(R.string.as_shodasha_varga_a));
		labelMap.put("lbl_vargachakra_b", context.getString(R.string.as_shodasha_varga_b));
		labelMap.put("lbl_gm_panchada", context.getString(R.string.as_graha_maitri_panchada));
		labelMap.put("lbl_gm_varga", context.getString(R.string.as_graha_maitri_varga));
		
		labelMap.put("lbl_ashtakavarga", context.getString(R.string.as_ashtakavarga));
		labelMap.put("lbl_av_trikona", context.getString(R.string.as_after_trikona_shodhana));
		labelMap.put("lbl_av_ekadipatya", context.getString(R.string.as_after_ekadipatya_shodhana));
		labelMap.put("lbl_av_shodhya_pinda", context.getString(R.string.as_shodhya_pinda));

		labelMap.put("lbl_vimshopaka", context.getString(R.string.as_vimshopaka));
		labelMap.put("lbl_vaisheshikamsha", context.getString(R.string.as_vaisheshikamsha));
		labelMap.put("lbl_rashmi_ganita", context.getString(R.string.as_rashmi_ganita));
		labelMap.put("lbl_shadbala", context.getString(R.string.as_shadbala));
		labelMap.put("lbl_bhava_drik_bala", context.getString(R.string.as_bhava_drik_bala));
		labelMap.put("lbl_bhava_bala", context.getString(R.string.as_bhava_bala));
		
		labelMap.put("lbl_spl_sputas", context.getString(R.string.as_special_sputa));
		labelMap.put("lbl_vimshottari", context.getString(R.string.as_vimshottari_dasha));
		labelMap.put("lbl_kalachakra", context.getString(R.string.as_kalachakra_dasha));
		labelMap.put("lbl_yogini", context.getString(R.string.as_yogini_dasha));
		labelMap.put("lbl_chara_dasha_p", context.getString(R.string.as_chara_dasha_p));
		labelMap.put("lbl_chara_dasha_knr", context.getString(R.string.as_chara_dasha_knr));
		labelMap.put("lbl_chara_dasha_ir", context.getString(R.string.as_chara_dasha_ir));
		labelMap.put("lbl_narayana_dasha", context.getString(R.string.as_narayana_dasha));
		labelMap.put("lbl_sudasha", context.getString(R.string.as_sudasha));

	}

	@Override
	public int getTableLeft() {
		int result = 0;
		
		switch (Translations.getCurrentLanguage()) {
		case KANNADA:
			result = 2;
			break;
		default:
			break;
		}
		
		return result;
	}

	@Override
	public InputStream openImage(String name) {
		int resId;

		Resources rx = context.getResources();
		resId = rx.getIdentifier(name, "raw", 
				context.getPackageName());
		InputStream stream = null;
		try {
			stream = rx.openRawResource(resId);
		} catch (Exception ignored) {			
		}
		return stream;
	}

	@Override
	public int getTableTop() {
		int result = 0;
		
		switch (Translations.getCurrentLanguage()) {
		case KANNADA:
			result = -2;
			break;
		case HINDI:
		case TELUGU:
			result = -4;
			break;
		default:
			break;
		}
		
		return result;
	}

	@Override
	public InputStream openFontStream() {
		InputStream stream = null;
		String font = context.getString(R.string.ac_typeface);
		
		if ((font.length() != 0) && (!font.toLowerCase().startsWith("roboto"))) {
			String name = "fonts/" + font + ".ttf";
			try {
				AssetManager assets = context.getAssets();
				stream = assets.open(name);
			} catch (IOException ignored) {
				// font will be skipped..
			}
		}
		return stream;
	}

}
