/*
 * Describes a two-page report, offered only for Kannada, that pairs a front page with a
 * Vimshottari dasha page. It is built on the p_chart_gkc layout and filled by BirthChartReport.
 * Its title and page descriptions come from single fixed rows rather than from the current
 * language.
 */
package com.jm.kundli.report;

import android.content.Context;

import com.jm.kundli.R;
import com.jm.kundli.utils.StringPair;
import com.jm.sprinkle.language.Language;
import com.jm.sprinkle.report.RptLayout;

import java.util.ArrayList;

public class KannadaVimshottariGenerator extends ReportBase
{
	/**
	 * Always read at row 0, whatever the language is.
	 */
	private static final String[][] names = new String[][]{
		{"\u00b8\u00c0AQ\u00eb\u00a5\u00c0\u00db \u00b1\u00c1\u00b9\u00db\u00e7\u00c3Ai\u00c0\u00c4", "2 \u00a5\u00c0\u00c4lU\u00c0\u00bc\u00c0, \u00b1\u00c1\u00b9\u00db\u00e7\u00c3Ai\u00c0\u00c4 e\u00c1v\u00c0P\u00c0"}
	};
	
	private static final String[] keys = {
		"front_page",
		"vimshottari"
	};
	
	/**
	 * One row whose columns are parallel to keys; getItems pairs keys[i] with descriptions[0][i].
	 */
	private static final String[][] descriptions = {
		{"\u00aa\u00c0\u00c4\u00c4R\u00a5\u00c0\u00c4l, P\u00c0\u00c4Aq\u00c0\u00b0, U\u00c0\u00e6\u00ba\u00c0\u00b8\u00c0\u00e1\u00b5\u00c0\u00d6", "\u00abA\u00b1\u00c9\u00c6\u00c3v\u00c0\u00dbj z\u00c0\u00b1\u00c9"}
	};
	
	public KannadaVimshottariGenerator()
	{
		// Fixes the language to Kannada in the base class and sets type 12.
		super(Language.KANNADA);
		setType(12);
	}

	@Override
	public CharSequence getTitle()
	{
		return names[0][0];
	}

	@Override
	public ArrayList getItems(Context c)
	{
		ArrayList rv = new ArrayList(keys.length);
		
		for(int i = 0; i < keys.length; i++)
		{
			rv.add(new StringPair(keys[i], descriptions[0][i]));
		}
		
		return rv;
	}

	@Override
	public boolean isApplicable(Language l)
	{
		return l == Language.KANNADA;
	}

	@Override
	public RptLayout getLayout(Context context)
	{
		return super.loadLayout(context, R.raw.p_chart_gkc);
	}

	@Override
	public CharSequence getDescription()
	{
		return names[0][1];
	}

	@Override
	public int getPageCount()
	{
		// One page per key, so a new key adds a page and also needs a column in descriptions.
		return keys.length;
	}

	@Override
	public ReportPage getSummary(Context c)
	{
		return new BirthChartReport(c);
	}

}
