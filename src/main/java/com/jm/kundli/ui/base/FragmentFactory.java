/*
 * Maps each ReportType to the fragment class that shows it, and builds fragments from that map.
 * The static map is filled lazily on the first create or register call with the built-in pairs
 * from registerAll, and register can add or replace pairs after that. createWithArguments looks up
 * the type, instantiates the class reflectively through its no-argument constructor and attaches
 * the optional arguments. A type without an entry yields a new PlaceholderFragment, while a class
 * that cannot be instantiated yields null, so callers must handle both outcomes.
 */
package com.jm.kundli.ui.base;

import android.os.Bundle;

import com.jm.kundli.menu.ReportType;
import com.jm.kundli.ui.charts.AshtottariDashaChart;
import com.jm.kundli.ui.charts.AsmQualityOfTimeChart;
import com.jm.kundli.ui.charts.AvakahadaChakraPage;
import com.jm.kundli.ui.charts.BhavaBalaPage;
import com.jm.kundli.ui.charts.BhavaDrikBalaPage;
import com.jm.kundli.ui.charts.BhavaPage;
import com.jm.kundli.ui.charts.BhavaShashtyamshaFragment;
import com.jm.kundli.ui.charts.BhinnaAshtakavargaReport;
import com.jm.kundli.ui.charts.CharaKarakaFragment;
import com.jm.kundli.ui.charts.ChartsInfoFragment;
import com.jm.kundli.ui.charts.ChaturashitiSamaDashaFragment;
import com.jm.kundli.ui.charts.ChougadiyaFragment;
import com.jm.kundli.ui.charts.DhoomaadiFragment;
import com.jm.kundli.ui.charts.DwadashottariDashaFragment;
import com.jm.kundli.ui.charts.DwisaptatiSamaDashaFragment;
import com.jm.kundli.ui.charts.EkadhipathyaShodhanaChart;
import com.jm.kundli.ui.charts.EntryInfoFragment;
import com.jm.kundli.ui.charts.ExtendedPlanetInfoFragment;
import com.jm.kundli.ui.charts.GhatakaChakraFragment;
import com.jm.kundli.ui.charts.GrahaAvastaFragment;
import com.jm.kundli.ui.charts.GrahaMitratwaFragment;
import com.jm.kundli.ui.charts.HoraFragment;
import com.jm.kundli.ui.charts.JaiminiArudhaFragment;
import com.jm.kundli.ui.charts.KNRaoCharaDashaFragment;
import com.jm.kundli.ui.charts.KNRaoSthiraDashaReport;
import com.jm.kundli.ui.charts.KaalaChakraDashaFragment;
import com.jm.kundli.ui.charts.LagnaKendradiRashiDashaFragment;
import com.jm.kundli.ui.charts.MuhurtaFragment;
import com.jm.kundli.ui.charts.NarayanaDashaFragment;
import com.jm.kundli.ui.charts.NavataraFragment;
import com.jm.kundli.ui.charts.PanchangaFragment;
import com.jm.kundli.ui.charts.PanchottariDashaFragment;
import com.jm.kundli.ui.charts.PapaFragment;
import com.jm.kundli.ui.charts.ParasharaCharaDashaFragment;
import com.jm.kundli.ui.charts.PindaShodhanaReport;
import com.jm.kundli.ui.charts.PlanetLongitudesReport;
import com.jm.kundli.ui.charts.PrastaraAshtakavargaChart;
import com.jm.kundli.ui.charts.RangacharyaCharaDashaFragment;
import com.jm.kundli.ui.charts.RashmiGanitaReport;
import com.jm.kundli.ui.charts.SahamsReport;
import com.jm.kundli.ui.charts.SankhyaGanitaPage;
import com.jm.kundli.ui.charts.SarvaAshtakavargaReport;
import com.jm.kundli.ui.charts.ShadBalaReport;
import com.jm.kundli.ui.charts.ShashtihayaniDashaReport;
import com.jm.kundli.ui.charts.ShatTrimshatSamaDashaReport;
import com.jm.kundli.ui.charts.ShatabdikaDashaReport;
import com.jm.kundli.ui.charts.ShodashottariDashaReport;
import com.jm.kundli.ui.charts.SputasPage;
import com.jm.kundli.ui.charts.SudashaReport;
import com.jm.kundli.ui.charts.SutrasAndPhalasPage;
import com.jm.kundli.ui.charts.TrikonaShodhanaChart;
import com.jm.kundli.ui.charts.TrisputaDashaPage;
import com.jm.kundli.ui.charts.TrisputaadiReport;
import com.jm.kundli.ui.charts.VaisheshikamshaChart;
import com.jm.kundli.ui.charts.VargaKoshtakaChart;
import com.jm.kundli.ui.charts.VimshopakaChart;
import com.jm.kundli.ui.charts.VimshottariDashaChart;
import com.jm.kundli.ui.charts.YoginiDashaChart;

import java.util.TreeMap;

/**
 * Factory class for creating fragments by type. In order to add a new fragment
 * type, the new class should be registered using a call to
 * {@link #register(ReportType, Class)}.
 */
public class FragmentFactory
{
	/**
	 * Null until the first create or register call, which fills it through registerAll. Keys are
	 * ReportType constants in their natural order. A TreeMap rejects null keys, so a null type
	 * throws NullPointerException in containsKey.
	 */
	private static TreeMap	fragmentClasses	= null;

	/**
	 * Creates the fragment
	 * 
	 * @param type the information type
	 * @return the fragment, if available; a placeholder fragment otherwise 
	 */
	public static BaseFragment create(ReportType type)
	{
		// Passing null arguments means setArguments is never called on the new fragment, so its
		// getArguments returns null.
		return createWithArguments(type, null);
	}

	/**
	 * Creates the fragment
	 * 
	 * @param type the information type
	 * @param arguments the arguments, if any, to create the fragment (can be
	 *            null)
	 * @return the fragment, if available; a placeholder fragment if the type
	 *         is not registered; null if the fragment cannot be instantiated
	 */
	public static BaseFragment createWithArguments(ReportType type, Bundle arguments)
	{
		// Stays null only when the reflective creation or the cast below fails; every other path
		// assigns it.
		BaseFragment f = null;
		// This lazy fill is shared with register, so whichever of the two runs first builds the
		// built-in table.
		if (fragmentClasses == null)
		{
			registerAll();
		}
		// ReportType.None can never be a key because register drops it, so None always lands in
		// this branch, as does any constant that registerAll leaves out.
		if (!fragmentClasses.containsKey(type))
		{
			// A fresh placeholder is built on each call, and its constructor bumps a static
			// counter, so two placeholders made one after the other for the same type get titles
			// ending in consecutive numbers.
			f = new PlaceholderFragment(type);
		} else
		{
			// The map is raw, so the stored value comes back as Object and is cast to Class;
			// register only ever stores non-null classes.
			Class fragmentClass = (Class) fragmentClasses.get(type);
			try
			{
				// newInstance needs an accessible no-argument constructor; a missing one, a
				// constructor that throws, or a class that is not a BaseFragment all raise
				// exceptions that the catch below absorbs.
				f = (BaseFragment) fragmentClass.newInstance();
				// The arguments go onto the fresh, not yet attached instance; a null bundle leaves
				// them unset.
				if (arguments != null)
					f.setArguments(arguments);
			} catch (Exception ex)
			{
				// The failure is only printed; f stays null and is returned as it is.
				ex.printStackTrace();
			}
		}
		return f;
	}

	/**
	 * Builds a brand-new map, so it must run only while the field is null; running it again would
	 * discard pairs added later through register.
	 */
	private static void registerAll()
	{
		// The field is assigned before the register calls below because register calls registerAll
		// whenever the field is null; in any other order each call would recurse without end.
		fragmentClasses = new TreeMap();
		
		// Each pair passes through register, so its None and null filters apply here too; a key
		// given twice keeps the class from its last call.
		register(ReportType.EntryInfo, EntryInfoFragment.class);
		register(ReportType.AvakahadaChakra, AvakahadaChakraPage.class);
		register(ReportType.GhatakaChakra,GhatakaChakraFragment.class);
		register(ReportType.Panchanga, PanchangaFragment.class);
		register(ReportType.Charts,ChartsInfoFragment.class);
		register(ReportType.PlanetLongitudes,PlanetLongitudesReport.class);
		register(ReportType.Bhava,BhavaPage.class);
		register(ReportType.VimshottariDasha,VimshottariDashaChart.class);
		register(ReportType.YoginiDasha,YoginiDashaChart.class);
		register(ReportType.AshtottariDasha,AshtottariDashaChart.class);
		register(ReportType.ShodashottariDasha,ShodashottariDashaReport.class);
		register(ReportType.DwadashottariDasha, DwadashottariDashaFragment.class);
		register(ReportType.PanchottariDasha, PanchottariDashaFragment.class);
		register(ReportType.ShatabdikaDasha, ShatabdikaDashaReport.class);
		register(ReportType.ChaturashitiSamaDasha, ChaturashitiSamaDashaFragment.class);
		register(ReportType.DwisaptatiSamaDasha, DwisaptatiSamaDashaFragment.class);
		register(ReportType.ShatTrimshatSamaDasha, ShatTrimshatSamaDashaReport.class);
		register(ReportType.ShashtihayaniDasha, ShashtihayaniDashaReport.class);
		register(ReportType.KaalaChakraDasha, KaalaChakraDashaFragment.class);
		register(ReportType.ParasharaCharaDasha, ParasharaCharaDashaFragment.class);
		register(ReportType.KNRaoCharaDasha, KNRaoCharaDashaFragment.class);
		register(ReportType.RangacharyaCharaDasha, RangacharyaCharaDashaFragment.class);
		register(ReportType.NarayanaDasha, NarayanaDashaFragment.class);
		register(ReportType.Sudasha, SudashaReport.class);
		register(ReportType.LagnaKendradiRashiDasha, LagnaKendradiRashiDashaFragment.class);
		register(ReportType.KNRaoSthiraDasha, KNRaoSthiraDashaReport.class);
		register(ReportType.SarvaAshtakavarga,SarvaAshtakavargaReport.class);
		register(ReportType.PrastaraAshtakavarga,PrastaraAshtakavargaChart.class);
		register(ReportType.BhinnaAshtakavarga,BhinnaAshtakavargaReport.class);
		register(ReportType.PindaShodhana,PindaShodhanaReport.class);
		register(ReportType.TrikonaShodhana,TrikonaShodhanaChart.class);
		register(ReportType.EkadhipathyaShodhana,EkadhipathyaShodhanaChart.class);
		register(ReportType.Navatara,NavataraFragment.class);
		register(ReportType.ShadBala,ShadBalaReport.class);
		register(ReportType.BhavaShashtyamsha,BhavaShashtyamshaFragment.class);
		register(ReportType.BhavaBala,BhavaBalaPage.class);
		register(ReportType.BhavaDrikBala,BhavaDrikBalaPage.class);
		register(ReportType.Vimshopaka,VimshopakaChart.class);
		register(ReportType.Vaisheshikamsha,VaisheshikamshaChart.class);
		register(ReportType.RashimiGanita, RashmiGanitaReport.class);
		register(ReportType.GrahaMitratwa, GrahaMitratwaFragment.class);
		register(ReportType.GrahaAvastas, GrahaAvastaFragment.class);
		register(ReportType.VargaKoshtaka, VargaKoshtakaChart.class);
		register(ReportType.Sahams, SahamsReport.class);
		register(ReportType.Papata, PapaFragment.class);
		register(ReportType.Dhoomaadi, DhoomaadiFragment.class);
		register(ReportType.Trisputaadi, TrisputaadiReport.class);
		register(ReportType.ExtendedPlanetInfo, ExtendedPlanetInfoFragment.class);
		register(ReportType.AsmSankhyaGanita, SankhyaGanitaPage.class);
		register(ReportType.AsmQualityOfTime, AsmQualityOfTimeChart.class);
		register(ReportType.AsmSutrasAndPhalas, SutrasAndPhalasPage.class);
		register(ReportType.AsmSputas, SputasPage.class);
		register(ReportType.AsmTrisputaDasha, TrisputaDashaPage.class);
		register(ReportType.PanchangaMuhurta, MuhurtaFragment.class);
		register(ReportType.PanchangaHora, HoraFragment.class);
		register(ReportType.PanchangaChougadiya, ChougadiyaFragment.class);
		register(ReportType.CharaKaraka, CharaKarakaFragment.class);
		register(ReportType.JaiminiArudha, JaiminiArudhaFragment.class);
	}

	/**
	 * Registers a new fragment
	 * 
	 * @param type the information type represented by the fragment
	 * @param fragmentClass the fragment class
	 */
	public static void register(ReportType type, Class fragmentClass)
	{
		// A type registered before the first create call joins the built-in ones.
		if (fragmentClasses == null)
			registerAll();
		// Silently skips ReportType.None and a null class; a type already present has its class
		// replaced, so a later create for that type builds the new class.
		if (type != ReportType.None && fragmentClass != null)
			fragmentClasses.put(type, fragmentClass);
	}
}
