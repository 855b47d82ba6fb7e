/*
 * Drives the licence screen through Robolectric to check what an unlicensed install shows and how
 * it reacts to input. Each test starts from a freshly created activity. Clicks either go straight
 * to views or open dialogs, and the main looper is idled where a dialog is posted. Dialog content
 * is read back through Robolectric shadows: the key field's error text, or the HTML last loaded
 * into a dialog's web view. The two tap tests run AsyncTask work on the calling thread, so the
 * import's result toast is already present when the assertions run.
 */
package com.jm.kundli.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.jm.kundli.R;
import com.jm.kundli.utils.ActivationUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/**
 * The licence screen over the engine stand-in (which refuses every key) and the billing stand-in
 * (unavailable).
 */
@RunWith(RobolectricTestRunner.class)
public class LicenseActivityTest {

    /**
     * Rebuilt before every test, so no stored state or open dialog carries over between tests.
     */
    private LicenseActivity activity;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so its layout is inflated
        // and its views are filled before any test reads them.
        activity = Robolectric.buildActivity(LicenseActivity.class).setup().get();
    }

    /**
     * Reads the current text of a view; fails with ClassCastException if the id does not name a
     * TextView.
     */
    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void unlicensedScreenWithoutBilling() {
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_lic_unlicensed).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_lic_licensed).getVisibility());
        // Both purchase buttons stay disabled because billing is reported as unavailable.
        assertFalse(activity.findViewById(R.id.btn_lic_play_purchase).isEnabled());
        assertFalse(activity.findViewById(R.id.btn_lic_restore_license).isEnabled());
        assertEquals(View.VISIBLE,
                activity.findViewById(R.id.stv_lic_label_play_not_available).getVisibility());
        // Typing a key by hand stays enabled, so it is the one route to a licence on this screen.
        assertTrue(activity.findViewById(R.id.btn_lic_enter_license).isEnabled());
        assertEquals(activity.getString(R.string.as_version_basic), text(R.id.stv_lic_label_edition));
        assertEquals("0000-0000-0000", text(R.id.stv_lic_label_serial_no));
        assertEquals("000-000-0000", text(R.id.stv_lic_label_license_key));
    }

    @Test
    public void keyDialogRefusesShortAndInvalidKeys() {
        activity.findViewById(R.id.btn_lic_enter_license).performClick();
        // The click posts the dialog to the main looper, and idling runs it so
        // getLatestAlertDialog finds it.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's custom view is the key field itself, so the shadow's view can be cast
        // straight to EditText.
        EditText input = (EditText) shadowOf(dialog).getView();

        // Nine digits fail the length rule before the key is checked at all.
        input.setText("123456789");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("License number must be exactly 10 digits", input.getError().toString());
        // An error keeps the dialog open, so the positive button's handler does not dismiss it on
        // a refused key.
        assertTrue(dialog.isShowing());

        // Ten digits pass the length rule and reach the key check, which refuses every key here.
        input.setText("1234567890");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("Invalid license key", input.getError().toString());
        assertTrue(dialog.isShowing());
        // A refused key is neither stored nor allowed to change the edition label.
        assertNull(ActivationUtils.getActivationKey(activity));
        assertEquals(activity.getString(R.string.as_version_basic), text(R.id.stv_lic_label_edition));
    }

    /** The page of the latest dialog's web view. */
    private static String page() {
        // Precondition: the latest dialog's custom view is a WebView; the page is whatever was
        // last passed to loadDataWithBaseURL.
        WebView web = (WebView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void howToPurchaseAndLicenceInfoPages() {
        activity.findViewById(R.id.btn_lic_how_to_purchase).performClick();
        assertEquals(activity.getString(R.string.as_dlg_title_buy_from_dev),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        String page = page();
        // The page is a template filled with contact, price and font values, and the assertion
        // message prints the whole page on failure.
        assertTrue(page, page.contains("5550100000") && page.contains("activations@vendor.example")
                && page.contains("1149.00") && page.contains(activity.getString(R.string.ac_typeface)));
        // Any "{{" left in the page would mean a template placeholder was not replaced.
        assertFalse(page, page.contains("{{"));

        // the licensed panel's button; with no developer key stored it shows the Google Play page
        activity.findViewById(R.id.btn_license_info).performClick();
        assertEquals(activity.getString(R.string.as_title_license_info),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        page = page();
        // The licence info page must not carry the purchase page's contact number.
        assertTrue(page, page.contains("Google Play") && !page.contains("5550100000"));
    }

    @Test
    public void sixQuickTapsOnKeyResetTheLayouts() {
        // Makes AsyncTask work run synchronously on the calling thread, so the import finishes
        // inside the clicks.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        View key = activity.findViewById(R.id.stv_lic_label_license_key);
        // The sixth tap in a quick run is the one that triggers the action.
        for (int i = 0; i < 6; i++) {
            key.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("Starting layout import process (), please wait..."));
        // the reset ends with the import's code 99
        assertEquals("Successfully imported report layout(s) (99)", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sixQuickTapsOnSerialRunTheImport() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        View serial = activity.findViewById(R.id.stv_lic_label_serial_no);
        // Five taps fall short of the threshold, and no toast appears.
        for (int i = 0; i < 5; i++) {
            serial.performClick();
        }
        assertEquals(0, ShadowToast.shownToastCount());

        serial.performClick();
        // Idling lets the toasts posted by the import reach ShadowToast.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast(
                "Starting layout import process (A10252014.jrf), please wait..."));
        // No report layout file lies in the storage, so nothing is imported.
        assertEquals("ERROR while importing report layout", ShadowToast.getTextOfLatestToast());
    }
}
