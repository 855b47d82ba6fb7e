/*
 * Starts HoroscopeActivity and PanchangaActivity the way the input screen and the dashboard do,
 * then drives their drawer, options menu and dialogs. It checks the fragments shown and the shared
 * chart data. setUp makes AsyncTask work run inline and fills the name and date in the
 * application's shared chart data. start sets the chart type, builds the activity with an optional
 * horoscope_type extra, keeps its controller for later recreation and drains the main looper so
 * posted results arrive. Helpers read drawer groups, build a fresh options menu to see which items
 * exist, fire menu items by id and press dialog buttons, draining the looper after each action.
 */
package com.jm.kundli.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.internal.view.menu.MenuBuilder;
import com.jm.kundli.KundliApplication;
import com.jm.kundli.R;
import com.jm.kundli.birth.BirthDetails;
import com.jm.kundli.ui.chart.InfoItem;
import com.jm.sprinkle.menu.MenuEntry;

import net.simonvt.menudrawer.MenuDrawer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileInputStream;
import java.util.concurrent.Executor;

/**
 * The horoscope and panchanga screens as the input screen and the dashboard start them.
 */
@RunWith(RobolectricTestRunner.class)
public class HoroscopeScreensTest {

    /**
     * The application's shared chart data, the same object the activities read and the calculation
     * fills.
     */
    private BirthDetails data;
    /**
     * Kept from the last start, so a test can recreate that activity.
     */
    private ActivityController<? extends HoroscopeActivity> controller;

    @Before
    public void setUp() {
        // The calculation and the export run at once; their results arrive through the looper.
        ShadowPausedAsyncTask.overrideExecutor(new Executor() {
            @Override
            public void execute(Runnable command) {
                command.run();
            }
        });
        data = KundliApplication.getInstance().getChartData();
        data.setName("Test Chart");
        data.setYear(2013);
        data.setMonth(5);
        data.setDay(20);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A depth-first search: returns the view itself if it matches, else the first match among its
     * descendants in child order, or null.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private <T extends HoroscopeActivity> T start(Class<T> type, int chartType, Integer horoscopeType) {
        data.setChartType(chartType);
        Intent intent = new Intent(KundliApplication.getInstance(), type);
        if (horoscopeType != null) {
            intent.putExtra("horoscope_type", horoscopeType);
        }
        ActivityController<T> started = Robolectric.buildActivity(type, intent).setup();
        controller = started;
        // Drains the results the calculation posted, so the chart is ready when start returns.
        idle();
        return started.get();
    }

    private static ExpandableListView drawerList(SherlockFragmentActivity activity) {
        return (ExpandableListView) activity.findViewById(R.id.elv_drawer_menu);
    }

    private static String groupTitle(SherlockFragmentActivity activity, int group) {
        return ((MenuEntry) drawerList(activity).getExpandableListAdapter().getGroup(group)).getTitle().toString();
    }

    private static String listText(Fragment fragment) {
        ListView list = find(fragment.getView(), ListView.class);
        StringBuilder text = new StringBuilder();
        // Each row is written as label=value on its own line, so checks can search the joined
        // text.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            InfoItem item = (InfoItem) list.getAdapter().getItem(i);
            text.append(item.label).append('=').append(item.value).append('\n');
        }
        return text.toString();
    }

    private static boolean hasItem(SherlockFragmentActivity activity, int id) {
        MenuBuilder menu = new MenuBuilder(activity);
        // A fresh MenuBuilder is filled by onCreateOptionsMenu, so the check sees the items the
        // activity adds now.
        activity.onCreateOptionsMenu(menu);
        return menu.findItem(id) != null;
    }

    private static void select(SherlockFragmentActivity activity, int id) {
        // A throwaway menu item carrying only the id is enough for onOptionsItemSelected.
        activity.onOptionsItemSelected(new MenuBuilder(activity).add(0, id, 0, ""));
        idle();
    }

    private static void click(Dialog dialog, int which) {
        ((AlertDialog) dialog).getButton(which).performClick();
        idle();
    }

    @Test
    public void eachChartTypeOpensItsMenuWithTheEntryDetailsOfTheCalculatedChart() {
        // chart type, horoscope type (as HoroscopeInputGenerateListener maps them), groups, last group
        Object[][] cases = {
                {0, 0, 5, "Strengths"},
                {1, 2, 3, "Strengths"},
                {2, 3, 4, "Ashtamangala"},
        };
        for (Object[] c : cases) {
            // Clearing the calculated flag makes every start calculate again.
            data.setCalculated(false);
            HoroscopeActivity activity = start(HoroscopeActivity.class, (Integer) c[0], (Integer) c[1]);

            // The cases give 5, 3 and 4 drawer groups; the last group's index is the count minus
            // 1.
            assertEquals(c[2], drawerList(activity).getExpandableListAdapter().getGroupCount());
            assertEquals("Overview", groupTitle(activity, 0));
            assertEquals(c[3], groupTitle(activity, (Integer) c[2] - 1));
            // only the full chart prints
            assertEquals((Integer) c[0] == 0, hasItem(activity, R.id.mi_generate_pdf));

            Fragment shown = activity.getSupportFragmentManager().findFragmentByTag("EntryInfo");
            assertTrue(shown.isVisible());
            assertTrue(data.isComputed());
            String text = listText(shown);
            assertTrue(text, text.contains("Test Chart"));
            // the birth moment as the calculation left it
            assertTrue(text, text.contains(data.getJulianDayText()));
            assertEquals("Kundli", activity.getSupportActionBar().getTitle().toString());
            assertEquals(activity.getString(R.string.as_menu_entry_info),
                    activity.getSupportActionBar().getSubtitle().toString());
        }
    }

    @Test
    public void pickingADrawerItemSwapsTheViewAndTheSubtitle() {
        HoroscopeActivity activity = start(HoroscopeActivity.class, 0, 0);
        MenuDrawer drawer = find(activity.getWindow().getDecorView(), MenuDrawer.class);
        ExpandableListView list = drawerList(activity);

        // A tap while the drawer is closed selects nothing.
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 1));
        list.performItemClick(null, flat, 0);
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("AvakahadaChakra"));

        // false opens the drawer without animation, so it is open at once.
        drawer.openMenu(false);
        list.performItemClick(null, flat, 0);
        idle();

        // The pick closes the drawer and replaces the EntryInfo fragment.
        assertFalse(drawer.isMenuVisible());
        Fragment shown = activity.getSupportFragmentManager().findFragmentByTag("AvakahadaChakra");
        assertTrue(shown.isVisible());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("EntryInfo"));
        assertEquals(activity.getString(R.string.as_menu_avakahada_chakra),
                activity.getSupportActionBar().getSubtitle().toString());
        assertTrue(list.isItemChecked(flat));
    }

    @Test
    public void theExportWritesThePdfAndOffersToOpenAndShareItAfterARotation() throws Exception {
        HoroscopeActivity activity = start(HoroscopeActivity.class, 0, 0);

        select(activity, R.id.mi_generate_pdf);
        // the report chooser: the standard report (type 0)
        ListView reports = (ListView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        // The chooser rows are scanned for the item whose key is 0, so the test does not rely on
        // row order.
        int standard = 0;
        while (((InfoItem) reports.getAdapter().getItem(standard)).key != 0) {
            standard++;
        }
        reports.performItemClick(null, standard, 0);
        idle();

        DialogFragment options = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("generate_pdf");
        // An option switched off stays off through the rotation and is saved off.
        CheckBox option = find(options.getDialog().getWindow().getDecorView(), CheckBox.class);
        assertTrue(option.isChecked());
        option.setChecked(false);
        // The options dialog comes back with the recreated activity and still exports.
        activity = controller.recreate().get();
        idle();
        options = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("generate_pdf");
        assertFalse(((CheckBox) options.getDialog().getWindow().getDecorView().findViewWithTag(option.getTag())).isChecked());
        // A blank name is refused on the field and the dialog stays.
        EditText name = (EditText) options.getDialog().findViewById(R.id.set_gpb_name);
        assertEquals("Test Chart", name.getText().toString());
        name.setText(" ");
        // A name of a single space leaves an error on the field and keeps the dialog open.
        click(options.getDialog(), DialogInterface.BUTTON_POSITIVE);
        assertNotNull(name.getError());
        assertTrue(options.getDialog().isShowing());
        name.setText("Test Chart");
        click(options.getDialog(), DialogInterface.BUTTON_POSITIVE);

        AlertDialog result = ShadowAlertDialog.getLatestAlertDialog();
        assertNotEquals(options.getDialog(), result);
        // With true as the default, this check passes only if false was actually stored.
        assertFalse(activity.getSharedPreferences("TransientOptions", 0).getBoolean((String) option.getTag(), true));
        // The file is named after the title, in the JyotishMarga folder on external storage.
        File pdf = new File(android.os.Environment.getExternalStorageDirectory(), "JyotishMarga/Test Chart.pdf");
        assertTrue(shadowOf(result).getMessage().toString().contains(pdf.getPath()));
        // The first five bytes are read and must be the PDF header.
        byte[] head = new byte[5];
        FileInputStream in = new FileInputStream(pdf);
        in.read(head);
        in.close();
        assertEquals("%PDF-", new String(head, "US-ASCII"));

        assertEquals("Open", result.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        click(result, DialogInterface.BUTTON_POSITIVE);
        // The started intent wraps the ACTION_VIEW intent for the file in EXTRA_INTENT.
        Intent open = shadowOf(activity).getNextStartedActivity();
        Intent view = open.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals(pdf.getPath(), view.getData().getPath());

        // The Open click closed the result dialog, so it is shown again before Share is pressed.
        result.show();
        assertEquals("Share", result.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        click(result, DialogInterface.BUTTON_NEUTRAL);
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(pdf.getPath(), ((android.net.Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
    }

    @Test
    public void thePanchangaDateChangeRecalculatesInTheCurtainYear() {
        // as the dashboard starts it
        PanchangaActivity activity = start(PanchangaActivity.class, 3, null);
        assertEquals(1, drawerList(activity).getExpandableListAdapter().getGroupCount());
        // One drawer group with four entries.
        assertEquals(4, drawerList(activity).getExpandableListAdapter().getChildrenCount(0));
        assertFalse(hasItem(activity, R.id.mi_generate_pdf));
        assertTrue(hasItem(activity, R.id.mi_panchanga_change_date));

        Fragment shown = activity.getSupportFragmentManager().findFragmentByTag("Panchanga");
        assertTrue(shown.isVisible());
        assertEquals(2013, data.getYear());
        String before = listText(shown);
        // the place with its longitude and latitude
        assertTrue(before, before.contains(data.getLocationName() + "{br}{small}" + data.getCoordinatesText()));
        // The Julian day before the change, kept to show that the change recalculated it.
        double day = data.getJulianDay();

        select(activity, R.id.mi_panchanga_change_date);
        DialogFragment picker = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("datepicker");
        DatePicker datePicker = find(picker.getDialog().getWindow().getDecorView(), DatePicker.class);
        // The picker opens on the chart's current day.
        assertEquals(data.getDay(), datePicker.getDayOfMonth());
        // unlicensed (the engine stand-in refuses every key): the year stays the curtain year
        datePicker.updateDate(2015, 0, 14);
        click(picker.getDialog(), DialogInterface.BUTTON_POSITIVE);

        // Only the year is held: the zero-based month 0 becomes month 1 and day 14 is kept.
        assertEquals(2013, data.getYear());
        assertEquals(1, data.getMonth());
        assertEquals(14, data.getDay());
        // With a delta of 0.5, the check passes only if the Julian day moved by more than half a
        // day.
        assertNotEquals(day, data.getJulianDay(), 0.5);
        // The panchanga list is rebuilt for the new date while the same fragment stays shown.
        assertNotEquals(before, listText(shown));
        assertTrue(shown.isVisible());
    }
}
