/*
 * Drives the dashboard activity under Robolectric: its grid items and the screens they start, the
 * About dialog behind the title views, and the dialogs shown over repeated launches. start builds
 * a new activity on each call, while state kept by the app carries across calls within one test,
 * which is what lets the launch count grow. dialogTitles reads every dialog shown so far, in
 * order, so the launch test compares the whole history and not just the latest dialog.
 */
package com.jm.kundli.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.jm.kundli.KundliApplication;
import com.jm.kundli.R;
import com.jm.sprinkle.widgets.DashboardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

    private static DashboardActivity start() {
        // setup takes the activity through create, start and resume, so dialogs shown on launch
        // are up before it returns.
        return Robolectric.buildActivity(DashboardActivity.class).setup().get();
    }

    /** Titles of the dialogs shown so far, in order. */
    private static List<String> dialogTitles() {
        List<String> titles = new ArrayList<String>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Every shown dialog is cast to AlertDialog, so any other kind of dialog in the
            // history would fail the test.
            titles.add(String.valueOf(Shadows.shadowOf((AlertDialog) dialog).getTitle()));
        }
        return titles;
    }

    /** Presses OK/Next on the latest dialog; the dialog hands the click on through the main looper. */
    private static void pressOk() {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Without draining the looper, the next dialog would not yet be shown when the caller
        // checks.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachGridItemOpensItsScreen() {
        DashboardActivity dashboard = start();
        DashboardView grid = (DashboardView) dashboard.findViewById(R.id.dv_dashboard_menu);
        // grid position, screen, chart type left in the shared chart data (-1: not set)
        Object[][] routes = {
                {0, HoroscopeInputActivity.class, 0}, {1, HoroscopeInputActivity.class, 1},
                {2, HoroscopeInputActivity.class, 2}, {4, PanchangaActivity.class, 3},
                {6, SettingsActivity.class, -1}, {8, LicenseActivity.class, -1}};
        for (Object[] route : routes) {
            int position = (Integer) route[0];
            // The chart type is reset to -1 before each click, so a value left by the previous
            // route can't pass the check.
            KundliApplication.getInstance().getChartData().setChartType(-1);
            grid.performItemClick(grid.getAdapter().getView(position, null, grid), position,
                    grid.getAdapter().getItemId(position));
            // getNextStartedActivity takes the intent off the queue, so each route sees only its
            // own start.
            Intent started = Shadows.shadowOf(dashboard).getNextStartedActivity();
            assertEquals(((Class<?>) route[1]).getName(), started.getComponent().getClassName());
            assertEquals(route[2], KundliApplication.getInstance().getChartData().getChartType());
        }
        // the spacers open nothing
        for (int position = 3; position < 8; position += 2) {
            grid.performItemClick(grid.getAdapter().getView(position, null, grid), position,
                    grid.getAdapter().getItemId(position));
            assertNull(Shadows.shadowOf(dashboard).getNextStartedActivity());
        }
    }

    @Test
    public void theTitleAndTheSubtitleShowAbout() throws Exception {
        DashboardActivity dashboard = start();
        String version = dashboard.getPackageManager().getPackageInfo(dashboard.getPackageName(), 0).versionName;
        Dialog shown = ShadowAlertDialog.getLatestAlertDialog();
        for (int id : new int[] {R.id.btv_dashboard_title, R.id.btv_dashboard_sub_title}) {
            dashboard.findViewById(id).performClick();
            AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
            // Each click must show a new dialog, not leave the previous one as the latest.
            assertNotSame(shown, about);
            assertEquals("About", String.valueOf(Shadows.shadowOf(about).getTitle()));
            // The message is the app name line followed by Version and the package's versionName.
            assertEquals("Kundli: Vedic Astrology\nVersion " + version, String.valueOf(Shadows.shadowOf(about).getMessage()));
            shown = about;
        }
    }

    @Test
    public void theIntroShowsOnceThenWhatsNewOnceAndTheRaterOnTheTenthStart() {
        Activity first = start();
        String intro = first.getString(R.string.app_name);
        // the intro's three pages, each from the Next of the one before
        for (int page = 0; page < 2; page++) {
            pressOk();
        }
        List<String> expected = new ArrayList<String>();
        for (int page = 0; page < 3; page++) {
            expected.add(intro);
        }
        assertEquals(expected, dialogTitles());

        // the second start: what's new for this version, and no intro
        start();
        expected.add(first.getString(R.string.as_whats_new));
        assertEquals(expected, dialogTitles());
        pressOk();

        // Launches three to nine, seven in all, show no new dialog; with the first two, that makes
        // nine starts.
        for (int launch = 3; launch < 10; launch++) {
            start();
        }
        assertEquals(expected, dialogTitles());
        // The tenth start shows the rater dialog.
        start();
        expected.add(first.getString(R.string.rater_title));
        assertEquals(expected, dialogTitles());
    }
}
