/*
 * Describes a one-page concise report offered for any language: its localized title and
 * description, its item list, the p_chart_concise layout, and ChartPageGenerator as the page that
 * fills it. names and descriptions are read by language, so each needs a row for every supported
 * language.
 */
package com.jm.kundli.report;

import android.content.Context;

import com.jm.kundli.R;
import com.jm.kundli.utils.StringPair;
import com.jm.sprinkle.language.Language;
import com.jm.sprinkle.report.RptLayout;

import java.util.ArrayList;

public class ConciseGenerator extends ReportBase
{
	/**
	 * Indexed by getLanguage().ordinal(); each row is {title, description}, so there must be a row
	 * for every language.
	 */
	private static final String[][] names = new String[][]{
		{"Concise", "Concise Generator"},
		{"\u00b8\u00c0AQ\u00eb\u00a5\u00c0\u00db", "\u00b8\u00c0AQ\u00eb\u00a5\u00c0\u00db g\u00c0\u00c6\u00a5\u00c0z\u00c0 e\u00c1v\u00c0P\u00c0 \u00aa\u00c0\u00c4\u00c4z\u00c0\u00e6t"},
		{"x\u00c9\u00c7\u00cd\u00a4\u00c9mi\u00c9", "x\u00c9\u00c7\u00cd\u00a4\u00c9mi\u00c9 \u00c3m\u00c9 M\u00fc\u00c9 \u00ccm\u00c9.\u00ccQ\u00fb.L\u00c4T\u00fc."},
		{"\u00b6\u00aaA\u00b0\u00ba\u00b6p\u00e5", "\u00b6\u00aaA\u00b0\u00ba\u00b6p\u00e5 \u00b1\u00b5\u00c3\u00b6p\u00cb\u00c8\u00a2\u00c0\u00b6m \u00bbp.f\u00ba.I\u00b4p\u00fb"}
	};
	
	/**
	 * "strengths_page" is also a table name that ChartPageGenerator.getTableData recognises.
	 */
	private static final String[] keys = {
		"front_page",
		"strengths_page"
	};
	
	/**
	 * Indexed by getLanguage().getIndex(). The columns are parallel to keys.
	 */
	private static final String[][] descriptions = {
		{"Kundli & Vimshottari Dasha", "Strength"},
		{"P\u00c0\u00c4Aq\u00c0\u00b0 & \u00abA\u00b1\u00c9\u00c6\u00c3v\u00c0\u00dbj z\u00c0\u00b1\u00c1", "\u00a7\u00ae"},
		{"M\u00d1\u00c7\u00fcQ\u00fb\u00cds\u00c9 & \u00ccu\u00c9\u00c7z\u00c9\u00c9\u00e3\u00a8\u00c9\u00cbU Sz\u00c9\u00c9", "o\u00c9s\u00c9"},
		{"O\u00b5\u00c0Af\u00b5w & \u00a3A\u00a5\u00d1h\u00b5\u00e5\u00b1\u00bc l\u00b5\u00a5\u00b9", "sv"}
	};
	
	public ConciseGenerator()
	{
		// Sets type 1; StandardGenerator uses 0 and KannadaVimshottariGenerator uses 12.
		setType(1);
	}

	@Override
	public CharSequence getTitle()
	{
		return names[getLanguage().ordinal()][0];
	}

	@Override
	public ArrayList getItems(Context c)
	{
		int n = getLanguage().getIndex();
		
		ArrayList rv = new ArrayList(1);
		
		// Only the first key is listed, paired with its description in the current language.
		for(int i = 0; i < 1; i++)
		{
			rv.add(new StringPair(keys[i], descriptions[n][i]));
		}
		
		return rv;
	}

	@Override
	public boolean isApplicable(Language l)
	{
		return true;
	}

	@Override
	public RptLayout getLayout(Context context)
	{
		return super.loadLayout(context, R.raw.p_chart_concise);
	}

	@Override
	public CharSequence getDescription()
	{
		return names[getLanguage().ordinal()][1];
	}

	@Override
	public int getPageCount()
	{
		return 1;
	}

	@Override
	public ReportPage getSummary(Context c)
	{
		// ChartPageGenerator supplies the tables, labels and fonts that the concise layout asks
		// for.
		return new ChartPageGenerator(c);
	}
}
