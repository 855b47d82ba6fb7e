/*
 * Describes the full birth-chart report offered for any language: its localized title and
 * description, its list of report sections, the p_birth_chart layout, and ChartReportProvider as
 * the page source. Each section key is paired with the string resource at the same position in
 * titleIds.
 */
package com.jm.kundli.report;

import android.content.Context;

import com.jm.kundli.R;
import com.jm.kundli.utils.StringPair;
import com.jm.sprinkle.language.Language;
import com.jm.sprinkle.report.RptLayout;

import java.util.ArrayList;

public class StandardGenerator extends ReportBase
{	
	/**
	 * Indexed by getLanguage().ordinal(); each row is {title, description}.
	 */
	private static final String[][] names = new String[][]{
		{"Standard", "Default Generator"},
		{"\u00a5\u00c0\u00c6\u00aa\u00c0\u00f0\u00a4Ai\u00c9\u00c6\u00c3fv\u00c0", "23 \u00a5\u00c0\u00c4lU\u00c0\u00bc\u00c0 \u00a6.r.J\u00a5s\u00f3\u00ef"},
		{"m\u00c9\u00d4u\u00c9\u00ef\u00ccl\u00c9r\u00c9\u00c9\u00e5\u00cee\u00c9i\u00c9", "23 m\u00c9\u00b3\u00c9\u00e5 u\u00c9\u00c9s\u00c9\u00c9 \u00ccm\u00c9.\u00ccQ\u00fb.L\u00c4T\u00fc"},
		{"\u00b6p\u00c1\u00b9\u00b1\u00b5\u00f6n\u00b1\u00c0\u00c7\u00c3Zh\u00b5\u00cb\u00c8\u00a2\u00c0\u00b6m", "23 \u00capZv\u00c0, \u00bbp.f\u00ba.I\u00b4p\u00fb."}
	};
	
	/**
	 * titleIds must keep the same length and order as these keys, since getItems reads both at
	 * index i.
	 */
	private static final String[] keys = {
		"front_page",
		"graha_sputa",
		"basic_charts",
		"bhava_table",
		"varga_chakra",
		"graha_mitratwa",
		"varga_kun_1",
		"varga_kun_2",
		"varga_kun_3",
		"varga_kun_4",
		"ashtakavarga",
		"av_vim_vai_rb",
		"shadbala",
		"bhava_bala",
		"special_sputa",
		"vimshottari",
		"kalachakra",
		"yogini",
		"cd_parashara",
		"cd_knrao",
		"cd_rangacharya",
		"narayana_dasha",
		"sudasha"
	};
	
	private static final int[] titleIds = new int[]{
		R.string.as_front_page,
		R.string.as_graha_sputa_rashi_kundli,
		R.string.as_imp_kundli_list,
		R.string.as_bhava_sputa_bhava_kundli,
		R.string.as_shodasha_varga_table,
		R.string.as_graha_mitratwa,
		R.string.as_varga_kundli_1,
		R.string.as_varga_kundli_2,
		R.string.as_varga_kundli_3,
		R.string.as_varga_kundli_4,
		R.string.as_ashtakavarga,
		R.string.as_vimshopaka,
		R.string.as_shadbala,
		R.string.as_bhava_bala,
		R.string.as_special_sputa,
		R.string.as_vimshottari_dasha,
		R.string.as_kalachakra_dasha,
		R.string.as_yogini_dasha,
		R.string.as_chara_dasha_p,
		R.string.as_chara_dasha_knr,
		R.string.as_chara_dasha_ir,
		R.string.as_narayana_dasha,
		R.string.as_sudasha
	};
	
	public StandardGenerator()
	{
		// Sets type 0; ConciseGenerator uses 1 and KannadaVimshottariGenerator uses 12.
		setType(0);
	}

	@Override
	public CharSequence getTitle()
	{
		return names[getLanguage().ordinal()][0];
	}

	@Override
	public ArrayList getItems(Context c)
	{
		ArrayList rv = new ArrayList(keys.length);
		
		for(int i = 0; i < keys.length; i++)
		{
			// Titles come from string resources through the given Context, so they follow the
			// Context's locale and not getLanguage().
			rv.add(new StringPair(keys[i], c.getString(titleIds[i])));
		}
		
		return rv;
	}

	@Override
	public boolean isApplicable(Language l)
	{
		// Offered whatever the language is.
		return true;
	}
	
	@Override
	public RptLayout getLayout(Context context)
	{
		return super.loadLayout(context, R.raw.p_birth_chart);
	}

	@Override
	public CharSequence getDescription()
	{
		return names[getLanguage().ordinal()][1];
	}

	@Override
	public int getPageCount()
	{
		return 18;
	}

	@Override
	public ReportPage getSummary(Context c)
	{
		return new ChartReportProvider(c);
	}
}
