/*
 * Fills the tables, labels, images and font of a birth-chart report page from the current chart
 * data. getTableData takes a table name and picks one of four builders: chart details with
 * panchanga values, planet longitudes, an empty strengths table, or one Vimshottari period chosen
 * by its number. Dasha periods are computed once per system and kept in dashaList, so later period
 * pages reuse them. getIndexedList and getStyleValue give planet signs and the ascendant sign for
 * a chart layer.
 */
package com.jm.kundli.report;

import android.content.Context;
import android.content.res.Resources;

import com.jm.astrolib.AstroLib;
import com.jm.astrolib.Dasha;
import com.jm.astrolib.ShishtaDasha;
import com.jm.kundli.R;
import com.jm.kundli.birth.CalcHolder;
import com.jm.kundli.birth.ChartKind;
import com.jm.kundli.birth.DashaType;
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

public class ChartPageGenerator extends ReportPage
{
	/**
	 * Together with dashaList this caches the last computed dasha list; None means nothing has
	 * been loaded yet.
	 */
	private DashaType dashaSystem = DashaType.None;
	private List dashaList = null;
	
	public ChartPageGenerator(Context context)
	{
		super(context);
	}
	
	/**
	 * Picks how a dasha lord is named: style 0 gives the extended entry, 1 the sign name, and 2
	 * the sign abbreviation indexed by lord - 1, so lord 1 reads entry 0. Any other style falls
	 * back to the extended entry.
	 */
	private String lordName(int lord, int lordStyle)
	{
		switch(lordStyle)
		{
		case 0:
			return Translations.getExtendedEntry(lord);
		case 1:
			return Translations.getSignName(lord);
		case 2:
			return Translations.getSignAbbreviation(lord-1);
		}
		
		return Translations.getExtendedEntry(lord);
	}
	
	/**
	 * Recomputes only when the system changes or nothing is cached, so consecutive period pages of
	 * one system share a single computation.
	 */
	private void loadDashas(DashaType newSys)
	{
		if(dashaSystem != newSys || dashaList == null)
		{
			dashaList = newSys.getDashaList(Varga.Rashi, Planet.Moon, 2);
			
			dashaSystem = newSys;
		}
	}
	
	/**
	 * Adds one major period, with dno counting from 0. Its lord and length become titles, then
	 * come start and end rows, then one row per sub-period with its lord and start date. A dno
	 * past the end leaves the table empty. loadDashas must run first, since dashaList starts as
	 * null.
	 */
	private void addDashaTable(TableData tab, int dno, int lordStyle)
	{
		if(dashaList.size() > dno)
		{
			Dasha dasha = (Dasha)dashaList.get(dno);
			
			tab.addTitle(lordName(dasha.Lord, lordStyle));
			// The length is (End - Start) / 360 truncated to whole years: a span of 7200 gives 20,
			// and a span of 7379 still gives 20.
			tab.addTitle(formatEn("%d", (int)((dasha.End-dasha.Start)/360.0)) + " " + context.getString(R.string.as_label_years));
			
			tab.addRow(context.getString(R.string.as_label_start), wrapEn(AstroLib.toDateStr(dasha.Start)));
			tab.addRow(2, new String[]{context.getString(R.string.as_label_end), wrapEn(AstroLib.toDateStr(dasha.End))});
			
			for(Dasha sub : (List<Dasha>)dasha.Sub)
			{
				tab.addRow(lordName(sub.Lord, lordStyle), wrapEn(AstroLib.toDateStr(sub.Start)));
			}
		}
	}
	
	/**
	 * Each row is one formatted line: date with weekday, time and zone, place, coordinates, then
	 * panchanga values from ChartKind.Chart, sunrise, sunset, birth ghati and the Vimshottari
	 * balance at birth. args is not read.
	 */
	private void addChartInfo(TableData tab, List args)
	{	
		Calendar cal = Calendar.getInstance(Locale.ENGLISH);
		
		cal.set(Calendar.YEAR, chartData.getYear());
		// chartData months count from 1 while Calendar months count from 0, so March (3) is set as
		// 2.
		cal.set(Calendar.MONTH, chartData.getMonth()-1);
		cal.set(Calendar.DATE, chartData.getDay());
		
		// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; wday - 1 below makes it a 0-based
		// index.
		int wday = cal.get(Calendar.DAY_OF_WEEK);
		
		tab.addRow(UiUtils.format("%s-%s-%s, %s - %s (%s)",
			formatEn("%2d", chartData.getDay()),
			Translations.getMonthName(chartData.getMonth()-1), 
			formatEn("%2d", chartData.getYear()),
			Translations.getCalendarWeekdayName(wday-1),
			wrapEn(formatAngle(chartData.getTime(), 5)),
			wrapEn(formatAngle(chartData.getTimeZone(), 2).replace(" ", ""))
			));
		
		tab.addRow(wrapEn(chartData.getPlace()));
		
		// Zero latitude or longitude takes the same label as positive values (index 0 or 2);
		// negatives take index 1 or 3.
		tab.addRow(UiUtils.format("%s %s, %s %s",
				wrapEn(formatAngleAlt(chartData.getLatitude(), 0)),
				Translations.getDirectionName(chartData.getLatitude()>=0?0:1),
				wrapEn(formatAngleAlt(chartData.getLongitude(), 0)),
				Translations.getDirectionName(chartData.getLongitude()>=0?2:3)));
		
		ChartKind ck = ChartKind.Chart;
		
		tab.addRow("");
		
		tab.addRow(UiUtils.format("%s %s, %s %s, %s,",
				formatEn("%4d", ck.getShaliYear()),
				context.getString(R.string.as_label_shali_year),
				Translations.getSamvatsaraName(ck.getShaliSamvatsara()),
				context.getString(R.string.as_label_samvatsara),
				Translations.getAyanaName(ck.getAayana())));
		
		// Each qualifier and name pair is joined and then trimmed, so an empty qualifier leaves no
		// leading space.
		tab.addRow(UiUtils.format("%s %s, %s %s, %s,",
				Translations.getRituName(ck.getRitu()),
				context.getString(R.string.as_label_ritu),
				UiUtils.format("%s %s", Translations.getQualifierName(ck.getMaasaQualifier()), Translations.getMaasaName(ck.getLunarMaasa())).trim(),
				context.getString(R.string.as_label_maasa),
				UiUtils.format("%s - %s", 
					Translations.getPakshaName(ck.getPaksha()),
					UiUtils.format("%s %s", Translations.getQualifierName(ck.getTithiQualifier()),
					Translations.getTithiName(ck.getTithi())).trim())
				));
		
		tab.addRow(UiUtils.format("%s %s - %s {en}%d{/en}, %s %s, %s,",
				Translations.getNakshatraName(ck.getNakshatra()),
				context.getString(R.string.as_label_nakshatra),
				context.getString(R.string.as_label_paada),
				ck.getNakshatraPada(),
				
				Translations.getSignName(ck.getRashi()), context.getString(R.string.as_label_rashi),
				Translations.getWeekdayName(ck.getVedicWeekday())
				));
		
		tab.addRow(UiUtils.format("%s %s, %s %s",
				Translations.getYogaName(ck.getYoga()),
				context.getString(R.string.as_label_yoga),
				Translations.getKaranaName(ck.getKarana()),
				context.getString(R.string.as_label_karana)
				));
		
		double sr, ss;
		
		// Adding 0.5, keeping only the fractional part and multiplying by 24 gives hours: a value
		// ending in .25 becomes .75 after the shift, which is 18.0 hours.
		sr = ck.getSunrise() + 0.5;
		ss = ck.getSunset() + 0.5;
		
		tab.addRow(UiUtils.format("%s: %s, %s: %s, %s: %s",
				context.getString(R.string.as_label_sun_rise),
				wrapEn(formatAngle((sr - (int)sr) * 24, 4)),
				context.getString(R.string.as_label_sun_set),
				wrapEn(formatAngle((ss - (int)ss) * 24, 4)),
				context.getString(R.string.as_label_janma_ghati),
				wrapEn(formatAngle((CalcHolder.PanchangaTimes.getBirthTime() - CalcHolder.PanchangaTimes.getSunrise())/CalcHolder.PanchangaTimes.getGhatiLength(), 4))
				));
		
		// The balance at birth is always Vimshottari from the Moon in the Rashi chart, whatever
		// system dashaList holds.
		ShishtaDasha dsh = DashaType.Vimshottari.getShishtaDasha(Varga.Rashi, Planet.Moon);
		
		tab.addRow(UiUtils.format("%s: %s %s %s, %s %s, %s %s",
				context.getString(R.string.as_label_janma_shishta_dasha),
				Translations.getExtendedEntry(dsh.Lord),
				formatEn("%d", dsh.LeftYears), context.getString(R.string.as_label_years),
				formatEn("%d", dsh.LeftMonths), context.getString(R.string.as_label_months),
				formatEn("%d", dsh.LeftDays), context.getString(R.string.as_label_days)));
	}
	
	/**
	 * Period pages always use Vimshottari with lord style 0; coming from another system reloads
	 * dashaList.
	 */
	private void addVimshottariPage(TableData tab, List args, int dno)
	{
		loadDashas(DashaType.Vimshottari);
		addDashaTable(tab, dno, 0);
	}
	
	/**
	 * Rows cover every planet except Gulika, in the Rashi chart; a retrograde planet gets " (R)"
	 * after its name.
	 */
	private void addGrahaSputaTable(TableData tab, List args)
	{
		tab.addTitle(context.getString(R.string.as_label_planet))
			.addTitle(context.getString(R.string.as_label_rashi))
			.addTitle(context.getString(R.string.as_label_sputa))
			.addTitle(UiUtils.format("%s (%s)",
					context.getString(R.string.as_label_nakshatra),
					context.getString(R.string.as_label_paada)));
		
		for(Planet p : Planet.ALL)
		{
			if(p != Planet.Gulika)
				tab.addRow(new String[]{
					UiUtils.format("%s%s", 
							Translations.getExtendedEntry(p.getId()),
							p.isRetrograde()?wrapEn(" (R)"):""),
					Translations.getSignName(p.getRashi(Varga.Rashi)),
					wrapEn(formatAngleAlt(p.getLongitude(Varga.Rashi), 9)),
					UiUtils.format("%s (%s)",
							Translations.getNakshatraName(p.getNakshatra(Varga.Rashi)),
							formatEn("%d", p.getPaada(Varga.Rashi)))
					});
		}
	}
	
	/**
	 * An index that gives Varga.None falls back to Rashi, so callers always get a usable varga.
	 */
	private Varga vargaFromIndex(int index)
	{
		Varga v = Varga.fromIndex(index);
		
		if(v == Varga.None) v = Varga.Rashi;
		
		return v;
	}
	
	private void addStrengthsPage(TableData tab, List args)
	{
		
	}

	@Override
	public TableData getTableData(String name, List args)
	{
		TableData tab = new TableData();
		
		// Matching happens after trimming and lower-casing, so " Chart_Info " finds the chart
		// details. An unknown name returns an empty table.
		name = name.trim().toLowerCase();
		
		if(name.equals("chart_info"))
		{
			addChartInfo(tab, args);
		}
		else if(name.equals("graha_sputa"))
		{
			addGrahaSputaTable(tab, args);
		}
		else if(name.equals("strengths_page"))
		{
			addStrengthsPage(tab, args);
		}
		else if(name.matches("vim_p_\\d+"))
		{
			// The digits after "vim_p_" pick the period: "vim_p_3" gives dno 3, the fourth major
			// period. A digit run too long for an int makes parseInt throw NumberFormatException.
			addVimshottariPage(tab, args, Integer.parseInt(name.substring(6)));
		}
		
		return tab;
	}

	/**
	 * Each planet except Gulika becomes one object with its id, display name and sign in the
	 * layer's varga. extended picks the alternate name set, and a retrograde planet's name is put
	 * in parentheses.
	 */
	@Override
	public IndexedArrayList getIndexedList(int layerIndex, boolean extended)
	{
		Varga v = vargaFromIndex(layerIndex);
		IndexedArrayList rv = new IndexedArrayList();

		for(Planet p : Planet.ALL)
		{
			if(p != Planet.Gulika)
			{
				String name;
				
				if(extended)
					name = Translations.getExtendedEntryAlt(p.getId());
				else
					name = Translations.getExtendedEntry(p.getId());
				
				if(p.isRetrograde()) name = "(" + name + ")";
				
				rv.add(new ChartObjectInfo(p.getId(), name, p.getRashi(v)));
			}
		}

		return rv;
	}

	@Override
	public int getStyleValue(int layerIndex)
	{
		return Planet.Ascendant.getRashi(vargaFromIndex(layerIndex));
	}

	@Override
	protected void initPages()
	{
		footerText = chartData.getName().trim();
		generatorText = "Birth Horoscope";
		
		labelMap.put("invocation", Translations.getInvocation());
		labelMap.put("front_shloka", Translations.getFrontShloka());
		labelMap.put("lbl_licensee_name", wrapEn(authorName));
		labelMap.put("lbl_longitudes", context.getString(R.string.as_pos_of_planets_at_birth));
		labelMap.put("lbl_d1", context.getString(R.string.as_rashi_kundli));
		labelMap.put("lbl_d9", Translations.getVargaName(Varga.Navamsha.getIndex()));
		labelMap.put("lbl_vimshottari", context.getString(R.string.as_vimshottari_dasha));

		// A blank client name falls back to the chart name.
		if(clientName == null || clientName.trim().length() == 0)
		{
			clientName = chartData.getName();
		}
		
		labelMap.put("fld_client_name", wrapEn(clientName));
	}
	
	@Override
	public int getTableLeft()
	{
		int rv = 0;
		
		switch(Translations.getCurrentLanguage())
		{
		case KANNADA:
			rv += 2;
			break;
		default:
			break;
		}
		
		return rv;
	}
	
	@Override
	public int getTableTop()
	{
		// Starts at -4, which Hindi and Telugu keep; Kannada uses -2 and every other language 0.
		int rv = -4;
		
		switch(Translations.getCurrentLanguage())
		{
		case KANNADA:
			rv = -2;
			break;
		case HINDI:
		case TELUGU:
			break;
		default:
			rv = 0;
			break;
		}
		
		return rv;
	}
	
	@Override
	public InputStream openImage(String imageName)
	{
		Resources r = context.getResources();
		// getIdentifier returns 0 for an unknown name, and openRawResource then throws. The catch
		// turns that into null, which callers must handle.
		int id = r.getIdentifier(imageName, "raw", context.getPackageName());
		
		InputStream rv = null;
		
		try
		{
			rv = r.openRawResource(id);
		}
		catch(Exception ignored)
		{
			
		}
		
		return rv;
	}
	
	@Override
	public InputStream openFontStream()
	{
		InputStream rv = null;
		
		String tn = context.getString(R.string.ac_typeface);
		
		// An empty typeface name, or one starting with "roboto" in any case, gives null. Otherwise
		// the font is read from assets as fonts/<name>.ttf, and a missing file also gives null.
		if(tn.length() != 0 && !tn.toLowerCase().startsWith("roboto"))
		{
			String fn = "fonts/" + tn + ".ttf";
			
			try
			{
				rv = context.getAssets().open(fn);
			}
			catch(IOException ignored)
			{
				
			}
		}
		
		return rv;
	}
}
