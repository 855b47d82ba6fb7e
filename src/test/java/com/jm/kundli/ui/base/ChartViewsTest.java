/*
 * Builds a bare host activity, runs the chart calculation synchronously through the task fragment,
 * and then places each report's fragment on the host to inspect what it shows. The host counts
 * task completions so setUp can confirm that exactly one calculation finished. Every test reads
 * the birth details held by the application after that run. Fragments are created by
 * FragmentFactory and added with pending transactions executed, so their views exist before they
 * are read. Planet taps are simulated by drawing a list row into a bitmap and then touching the
 * anchor point the KundliView recorded for that planet.
 */
package com.jm.kundli.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.internal.view.menu.MenuBuilder;
import com.jm.astrolib.Dasha;
import com.jm.kundli.KundliApplication;
import com.jm.kundli.R;
import com.jm.kundli.birth.BirthDetails;
import com.jm.kundli.birth.CalcHolder;
import com.jm.kundli.birth.PanchangaTimes;
import com.jm.kundli.birth.Planet;
import com.jm.kundli.birth.Varga;
import com.jm.kundli.help.HelpCounter;
import com.jm.kundli.menu.ReportType;
import com.jm.kundli.strings.Translations;
import com.jm.kundli.ui.chart.ChartData;
import com.jm.kundli.ui.chart.InfoItem;
import com.jm.kundli.ui.chart.PlanetPosition;
import com.jm.kundli.ui.dialogs.PlanetInfoDialog;
import com.jm.sprinkle.widgets.horo.KundliView;
import com.jm.sprinkle.widgets.treelist.TreeElement;
import com.jm.sprinkle.widgets.treelist.TreeListAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

/**
 * The chart views as the horoscope screen shows them: created by FragmentFactory, added to the
 * screen, refreshed after the chart calculation of the task fragment.
 */
@RunWith(RobolectricTestRunner.class)
public class ChartViewsTest {

    /** The horoscope screen's part here: hosts the task fragment and the views. */
    public static class Host extends SherlockFragmentActivity implements TaskCallback {
        /**
         * Incremented only by onComplete; setUp expects exactly one completion.
         */
        int completed;

        @Override public void onStart(int taskId) { }
        @Override public void onProgress(int taskId, int progress) { }
        @Override public void onComplete(int taskId, int result, Object data) { completed++; }
        @Override public void onCancel(int taskId) { }
    }

    private Host host;
    private BirthDetails birth;

    @Before
    public void calculateTheDefaultChart() {
        // Builds the host without any content view, so fragments are placed in
        // android.R.id.content.
        host = Robolectric.buildActivity(Host.class).setup().get();
        TaskFragment task = new TaskFragment();
        // Auto-start is off so the test can run the calculation itself, synchronously and exactly
        // once.
        task.setAutoStart(false);
        host.getSupportFragmentManager().beginTransaction().add(task, "kundli_task_fragment").commit();
        // The fragment has to be attached before the task reports to it.
        host.getSupportFragmentManager().executePendingTransactions();
        ProgressTask load = new ProgressTask(task);
        // runInBackground and then onFinished are called directly on the test thread, standing in
        // for the background thread, and onFinished reports completion to the host.
        load.runInBackground();
        load.onFinished(null);

        birth = KundliApplication.getInstance().getChartData();
        assertEquals(1, host.completed);
        assertTrue(birth.isComputed());
        // the dashas are read from the birth moment on
        assertEquals(CalcHolder.PanchangaTimes.getBirthTime(), birth.getJulianDay(), 1e-6);
    }

    private BaseFragment show(ReportType type) {
        // Each call adds another fragment on top of the earlier ones, tagged with the type's name;
        // executing the transaction creates its view immediately.
        BaseFragment view = FragmentFactory.create(type);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, view, type.name()).commit();
        host.getSupportFragmentManager().executePendingTransactions();
        return view;
    }

    @Test
    public void everyTypeShowsItsOwnView() {
        // Only these types fall back to a placeholder; every other type must get a view of its
        // own.
        List<ReportType> unregistered = Arrays.asList(ReportType.SpecialNakshatras, ReportType.NakshatraAspects, ReportType.None);
        for (ReportType type : ReportType.values()) {
            BaseFragment view = show(type);
            view.refresh();
            assertEquals(type, view.getInfoType());
            // Checks both directions: listed types must be placeholders and all other types must
            // not be.
            assertEquals(type.name(), unregistered.contains(type), view instanceof PlaceholderFragment);
        }
    }

    @Test
    public void panchangaListGivesEndTimesWithTheirGhatis() {
        ListInfoFragment view = (ListInfoFragment) show(ReportType.Panchanga);
        ListAdapter rows = view.listView.getAdapter();
        // The Panchanga list has exactly seventeen rows for the default chart.
        assertEquals(17, rows.getCount());
        // Inflates every row once, so a row that fails to render fails the test.
        for (int i = 0; i < rows.getCount(); i++)
            rows.getView(i, null, view.listView);
        // clock time, then the ghatis in small brackets; the small text ends there
        InfoItem nakshatra = (InfoItem) rows.getItem(0);
        assertEquals(host.getString(R.string.as_label_ends_at), nakshatra.label2);
        // matches() needs the whole string: text without braces, a space, then the bracketed
        // ghatis inside {small}…{/small} and nothing after.
        assertTrue(nakshatra.value2, nakshatra.value2.matches("[^{]+ \\{small\\}\\([^)]+\\)\\{/small\\}"));
    }

    @Test
    public void planetTableMarksRetrogradesAndHeaderTapsPickTheSummary() {
        TableFragment view = (TableFragment) show(ReportType.PlanetLongitudes);
        int row = 0;
        for (Planet p : Planet.values()) {
            // These three are not rows of the longitude table, so the row counter skips them.
            if (p == Planet.None || p == Planet.InduLagna || p == Planet.VarnadaLagna)
                continue;
            assertEquals(Translations.getExtendedEntry(p.getId()), view.titleProvider.getRowTitle(row));
            // The first value column ends in " R" exactly for retrograde planets.
            assertEquals(p.name(), p.isRetrograde(), view.titleProvider.getRowValue(row, 0).endsWith(" R"));
            row++;
        }
        // The grid has exactly one row per planet checked, no more and no fewer.
        assertEquals(row, view.gridAdapter.getRowCount());

        // header row taps pick a column, title column taps a row, the corner clears both
        view.onTitleClick(view.table, 0, 3);
        // A tap at column 3 selects summary column 2, because column 0 holds the titles; -2 means
        // no selection.
        assertEquals(2, view.gridAdapter.getSummaryColumn());
        assertEquals(-2, view.gridAdapter.getSummaryRow());
        view.onTitleClick(view.table, 5, 0);
        assertEquals(2, view.gridAdapter.getSummaryColumn());
        // A tap at row 5 selects summary row 4, and the column chosen before stays selected.
        assertEquals(4, view.gridAdapter.getSummaryRow());
        view.onTitleClick(view.table, 0, 0);
        assertEquals(-2, view.gridAdapter.getSummaryColumn());
        assertEquals(-2, view.gridAdapter.getSummaryRow());
    }

    /**
     * Depth counted in nodes: a leaf is 1, so a dasha with bhuktis under it gives 2.
     */
    private static int levels(TreeElement element) {
        int deepest = 0;
        for (Object child : element.getChildren())
            deepest = Math.max(deepest, levels((TreeElement) child));
        return deepest + 1;
    }

    @Test
    public void dashaTreeStartsAtTheBirthAndGoesAsDeepAsSet() {
        double jd = birth.getJulianDay();
        DashaTreeFragment view = (DashaTreeFragment) show(ReportType.VimshottariDasha);
        TreeListAdapter tree = view.adapter;
        // periods over before the birth are left out; the one running at the birth starts there
        int running = 0;
        Dasha first = null;
        for (Object d : view.dashaInfo.getDashas()) {
            if (((Dasha) d).End >= jd) {
                running++;
                if (first == null)
                    first = (Dasha) d;
            }
        }
        assertEquals(running, tree.getCount());
        // Delta 0: the first running dasha's start is replaced by the birth moment exactly.
        assertEquals(jd, first.Start, 0);
        // Its running bhukti is cut to the birth in the same way.
        assertEquals(jd, ((Dasha) firstRunning(first.Sub, jd)).Start, 0);
        // the depth preference's default: dashas and their bhuktis
        assertEquals(2, levels(tree.getNode(0).element));

        // Committed before the next fragment is shown, so that fragment reads a depth of 3.
        host.getSharedPreferences("CalculationOptions", 0).edit().putInt("display_dasha_depth", 3).commit();
        DashaTreeFragment deeper = (DashaTreeFragment) show(ReportType.AshtottariDasha);
        assertEquals(3, levels(deeper.adapter.getNode(0).element));
        // taps open the running dasha and its running bhukti; their antaras are the leaves
        int count = deeper.adapter.getCount();
        for (int position = 0; position < 3; position++) {
            // Position 0 is the running dasha; once it opens, position 1 is its running bhukti and
            // position 2 that bhukti's antara.
            deeper.treeView.performItemClick(null, position, 0);
            // The first two taps grow the list; the third, on a leaf, leaves the count unchanged.
            assertEquals(position < 2, deeper.adapter.getCount() > count);
            count = deeper.adapter.getCount();
        }
        // Levels count from 0, so level 2 is the antara.
        assertEquals(2, deeper.adapter.getNode(2).level);

        // the sthira dasha header sits once above the tree, however often the view refreshes
        DashaTreeFragment sthira = (DashaTreeFragment) show(ReportType.KNRaoSthiraDasha);
        // A second refresh must not add a second header: the container keeps the header and the
        // tree.
        sthira.refresh();
        assertEquals(2, sthira.container.getChildCount());
    }

    /**
     * Returns the first period still running at jd, taking the list in the order given, or null if
     * all ended before it.
     */
    private static Object firstRunning(List dashas, double jd) {
        for (Object d : dashas)
            if (((Dasha) d).End >= jd)
                return d;
        return null;
    }

    @Test
    public void kundliListDrawsRetrogradePlanetsInBracketsAndOffersHelpOnce() {
        BaseFragment view = show(ReportType.Charts);
        ListView list = (ListView) view.getView().findViewById(R.id.lv_cc_chart_list);
        ListAdapter charts = list.getAdapter();
        ChartData rashi = (ChartData) charts.getItem(0);
        // Row 0 is the Rashi chart and row 2 the Bhava chart; row 1 is the Navamsha, used by the
        // tap test.
        assertEquals(Varga.Rashi.getIndex(), rashi.chartId);
        assertEquals(Varga.Bhava.getIndex(), ((ChartData) charts.getItem(2)).chartId);
        boolean retrograde = false, direct = false;
        for (Object item : rashi.planets) {
            PlanetPosition position = (PlanetPosition) item;
            boolean r = Planet.fromIndex(position.planet).isRetrograde();
            // Retrograde planets are labelled in brackets and direct ones without.
            assertEquals(position.getLabel(), r, position.getLabel().startsWith("("));
            retrograde |= r;
            direct |= !r;
        }
        // The default chart has planets of both kinds, so the bracket check is tested both ways.
        assertTrue(retrograde && direct);
        assertTrue(charts.getView(0, null, list) != null);

        view.refresh();
        // Refreshing must not count the help again: the counter read back stays at 1.
        assertEquals(1, HelpCounter.readHelpCount(host, 1, false));
    }

    /** Taps the planet where the kundli of a list row drew it; the planet info dialog, if one opened. */
    private PlanetInfoDialog tapPlanet(ListView list, int row, Planet planet) throws Exception {
        View item = list.getAdapter().getView(row, null, list);
        // Exactly 320 pixels wide with unbounded height, so the row takes its natural height.
        item.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        item.layout(0, 0, item.getMeasuredWidth(), item.getMeasuredHeight());
        // Drawing makes the KundliView place its objects, which sets the anchor points read below.
        item.draw(new Canvas(Bitmap.createBitmap(item.getWidth(), item.getHeight(), Bitmap.Config.ARGB_8888)));
        KundliView kundli = (KundliView) item.findViewById(R.id.kv_cc_chart_item);
        Field objects = KundliView.class.getDeclaredField("objects");
        objects.setAccessible(true);
        // The private map is keyed by planet index; the lookup gives null for a planet that was
        // not drawn.
        Object drawn = ((SparseArray) objects.get(kundli)).get(planet.getIndex());
        Field anchor = drawn.getClass().getDeclaredField("anchorPoint");
        anchor.setAccessible(true);
        PointF at = (PointF) anchor.get(drawn);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point and time make a tap.
        kundli.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.x, at.y, 0));
        kundli.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, at.x, at.y, 0));
        // Shows any dialog fragment the tap added, so the tag lookup can find it.
        host.getSupportFragmentManager().executePendingTransactions();
        // Null when the tap opened no planet info dialog.
        return (PlanetInfoDialog) host.getSupportFragmentManager().findFragmentByTag("planetinfodialog");
    }

    @Test
    public void tappingAPlanetOfAVargaChartOpensItsInfoButNotOnABhavaChart() throws Exception {
        ListView list = (ListView) show(ReportType.Charts).getView().findViewById(R.id.lv_cc_chart_list);
        // The Bhava chart in row 2 opens no dialog for a planet tap.
        assertNull(tapPlanet(list, 2, Planet.Moon));

        PlanetInfoDialog info = tapPlanet(list, 1, Planet.Moon);
        // The dialog names the planet and the varga of the tapped chart.
        String title = Translations.getExtendedEntry(Planet.Moon.getId()) + " in " + Translations.getVargaName(Varga.Navamsha.getId());
        assertEquals(title, ((TextView) info.getDialog().findViewById(R.id.stv_dpi_dialog_title)).getText().toString());
        assertEquals(Translations.getSignName(Planet.Moon.getRashi(Varga.Navamsha)),
                ((TextView) info.getDialog().findViewById(R.id.stv_dpi_rashi)).getText().toString());

        // recreated from its saved state, as after a rotation: the same planet and varga
        PlanetInfoDialog restored = new PlanetInfoDialog();
        // The state is saved before dismiss, so the new instance starts with the same planet and
        // varga.
        restored.setInitialSavedState(host.getSupportFragmentManager().saveFragmentInstanceState(info));
        info.dismiss();
        restored.show(host.getSupportFragmentManager(), "restored");
        host.getSupportFragmentManager().executePendingTransactions();
        assertEquals(title, ((TextView) restored.getDialog().findViewById(R.id.stv_dpi_dialog_title)).getText().toString());
    }

    @Test
    public void shadbalaDetailsMenuItemShowsAndHidesThePartsOfEachBala() {
        TableFragment view = (TableFragment) show(ReportType.ShadBala);
        int rows = view.gridAdapter.getRowCount();
        MenuBuilder menu = new MenuBuilder(host);
        // Asks the host to build its options menu so the shown fragment's menu items exist in it.
        host.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);

        host.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.mi_shadbala_show_hide_details));
        // a heading and a row per part for sthana (5), kaala (9) and drik bala (8)
        assertEquals(rows + 6 + 10 + 9, view.gridAdapter.getRowCount());
        assertEquals(Translations.getSthanaBalaLabel(0), view.titleProvider.getRowTitle(1));
        // seven planet columns and no more
        assertFalse(view.titleProvider.getRowValue(1, 6).isEmpty());
        // Column index 7 is past the seven planets, so it reads as an empty string.
        assertEquals("", view.titleProvider.getRowValue(1, 7));
        // headings (flag 1) and totals (flag 0) each have a cell type of their own, apart from the corner's
        int[] types = {view.gridAdapter.getCellViewType(-1, -1), -1, -1};
        for (int row = 0; row < view.titleProvider.rowCount(); row++)
            if (view.titleProvider.hasFlag(row))
                types[1 + view.titleProvider.getFlag(row)] = view.gridAdapter.getCellViewType(row, 0);
        // Three distinct types means corner, totals and headings each render differently.
        assertEquals(3, new java.util.HashSet<>(Arrays.asList(types[0], types[1], types[2])).size());

        host.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.mi_shadbala_show_hide_details));
        // A second selection of the same item hides the parts, and the row count returns to what
        // it was.
        assertEquals(rows, view.gridAdapter.getRowCount());
    }

    @Test
    public void karakaArudhaAndTatvaLabelsReadTheirOwnTables() {
        // row k holds the planet the chart footers mark as chara karaka k
        TableFragment karakas = (TableFragment) show(ReportType.CharaKaraka);
        // One row for each of the eight chara karakas.
        assertEquals(8, karakas.titleProvider.rowCount());
        for (int k = 0; k < 8; k++) {
            int code = -1;
            // Finds the planet, Sun through Rahu, whose label fills row k; code stays -1 if none
            // matches.
            for (int p = Planet.Sun.getIndex(); p <= Planet.Rahu.getIndex(); p++)
                if (Translations.getPlanetLabel(p).equals(karakas.titleProvider.getRowValue(k, 0)))
                    code = p;
            // The karaka order the footers use must put that planet at k.
            assertEquals(k, PanchangaTimes.getPratyantarIndex(code));
        }
        assertEquals("AK", karakas.titleProvider.getRowValue(0, 1));
        TableFragment arudhas = (TableFragment) show(ReportType.JaiminiArudha);
        assertEquals("AL", arudhas.titleProvider.getRowValue(0, 1));
        // Row 11 is the twelfth arudha.
        assertEquals("UL", arudhas.titleProvider.getRowValue(11, 1));

        // the element of the Moon's sign: fire, earth, air, water
        ListInfoFragment avakahada = (ListInfoFragment) show(ReportType.AvakahadaChakra);
        InfoItem tatva = (InfoItem) avakahada.listView.getAdapter().getItem(7);
        assertEquals(host.getString(R.string.as_label_tatva), tatva.label);
        // The sign index modulo 4 picks the element; for example, sign index 5 gives 1, Pruthvi.
        assertEquals(new String[]{"Agni", "Pruthvi", "Vayu", "Jala"}[Planet.Moon.getRashi(Varga.Rashi) % 4], tatva.value);
    }
}
