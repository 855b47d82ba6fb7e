/*
 * Exercises the horoscope input screen by calling its date, time and location callbacks directly
 * and pressing its panel buttons. It then checks toasts, dialogs, started intents and the rows
 * kept by its kundliSaver. start writes the chart type into the application's shared chart data
 * before the activity is built, so the screen reads it during creation. The save test pairs one
 * activity that saves with a second that opens the saved row through ChooseKundliActivity, passing
 * the list's result back by hand. Other tests cover the name checks, overwrite confirmation, the
 * prashna digit total, the unlicensed year and the city lookup.
 */
package com.jm.kundli.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.widget.CursorAdapter;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jm.kundli.KundliApplication;
import com.jm.kundli.R;
import com.jm.kundli.birth.BirthBase;
import com.jm.kundli.birth.BirthDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The input screen's save, open and generate buttons, as the user presses them. */
@RunWith(RobolectricTestRunner.class)
public class HoroscopeInputActivityTest {

    private static HoroscopeInputActivity start(int chartType) {
        // The type is set before buildActivity because it must be in place when the activity is
        // created.
        KundliApplication.getInstance().getChartData().setChartType(chartType);
        return Robolectric.buildActivity(HoroscopeInputActivity.class).setup().get();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    private static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static List rows(HoroscopeInputActivity input, int type) {
        // Gender -1 is the value these tests use to read back every saved row of the type.
        return input.kundliSaver.queryByTypeAndGender(type, -1);
    }

    @Test
    public void aSavedChartOpensIntoTheFormWithEveryField() {
        HoroscopeInputActivity input = start(2);
        // The trailing space is dropped on save, as the later check for "Ram" shows.
        input.nameInput.setText("Ram ");
        ((RadioButton) input.findViewById(R.id.rb_hi_female)).setChecked(true);
        // The date callback takes a zero-based month, so 4 is stored as month 5.
        input.onDateSet(null, 2013, 4, 21);
        input.onTimeSet(null, 15, 42, 7);
        // The arguments after the name are longitude 76.65, latitude 12.3 and timezone 5.0, in
        // that order, as the checks below confirm.
        input.onLocationPicked(null, "Mysore", 76.65, 12.3, 5.0);
        input.rashiSpinner.setSelection(2);
        input.prashnaNoInput.setText("345");
        input.sprushtangaInput.setText("5");
        input.swarnaInput.setText("7");
        input.pruchakaInput.setText("6");
        input.tambulaInput.setText("88");
        // The middle panel button saves the chart.
        click(input, R.id.btn_panel_middle);
        assertEquals(input.getString(R.string.as_saved_successfully), toast());

        // A fresh form elsewhere, then the saved chart is opened into it.
        HoroscopeInputActivity form = start(2);
        // A different location is set first, so the checks below prove the opened chart replaced
        // it.
        form.onLocationPicked(null, "Other", 1, 2, 3);
        // The left panel button starts the chart list rather than loading anything itself.
        click(form, R.id.btn_panel_left);
        Intent open = shadowOf(form).getNextStartedActivity();
        assertEquals(ChooseKundliActivity.class.getName(), open.getComponent().getClassName());
        ChooseKundliActivity list = Robolectric.buildActivity(ChooseKundliActivity.class, open).setup().get();
        assertEquals(1, list.listView.getCount());
        list.listView.performItemClick(null, 0, list.listView.getItemIdAtPosition(0));
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        // Robolectric does not deliver the list's result by itself, so it is handed to the form
        // here.
        shadowOf(form).receiveResult(open, Activity.RESULT_OK, shadowOf(list).getResultIntent());

        BirthDetails data = form.kundliData;
        assertEquals("Ram", form.nameInput.getText().toString());
        assertEquals(R.id.rb_hi_female, ((RadioGroup) form.findViewById(R.id.rg_hi_gender))
                .getCheckedRadioButtonId());
        assertEquals("2013-5-21 15:42:7", data.getYear() + "-" + data.getMonth() + "-" + data.getDay() + " "
                + data.getHour() + ":" + data.getMinute() + ":" + data.getSecond());
        // 15:42:07 shows on a 12-hour clock as 03:42:07 PM.
        assertEquals("03:42:07 PM", ((TextView) form.findViewById(R.id.stv_hi_time)).getText().toString());
        assertEquals("Mysore", ((TextView) form.findViewById(R.id.stv_hi_location_name)).getText().toString());
        assertEquals(76.65, data.getLongitude(), 1e-9);
        assertEquals(12.3, data.getLatitude(), 1e-9);
        assertEquals(5.0, data.getTimezone(), 1e-9);
        assertEquals(2, form.rashiSpinner.getSelectedItemPosition());
        assertEquals("345 5 7 6 88", form.prashnaNoInput.getText() + " " + form.sprushtangaInput.getText() + " "
                + form.swarnaInput.getText() + " " + form.pruchakaInput.getText() + " " + form.tambulaInput.getText());
        // Hour 0 shows as 12, with AM.
        form.onTimeSet(null, 0, 5, 0);
        assertEquals("12:05:00 AM", ((TextView) form.findViewById(R.id.stv_hi_time)).getText().toString());
    }

    @Test
    public void anEmptyNameIsRefused() {
        HoroscopeInputActivity input = start(0);
        // A name made only of spaces counts as empty.
        input.nameInput.setText("   ");
        click(input, R.id.btn_panel_middle);
        assertEquals(input.getString(R.string.as_name_should_not_be_empty), toast());
        assertEquals(0, rows(input, 0).size());
    }

    @Test
    public void anExistingNameIsOverwrittenOnlyAfterYes() {
        HoroscopeInputActivity input = start(0);
        input.nameInput.setText("Ram");
        input.onTimeSet(null, 10, 0, 0);
        click(input, R.id.btn_panel_middle);
        // A new name saves at once, without asking.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // the same name, typed with a trailing space, at another time
        input.nameInput.setText("Ram ");
        input.onTimeSet(null, 11, 30, 0);
        click(input, R.id.btn_panel_middle);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ask.isShowing());
        // Until Yes is pressed, the stored row keeps 10.0, the time in hours of 10:00:00.
        assertEquals(10.0, ((BirthBase) rows(input, 0).get(0)).getTime(), 1e-6);

        // Yes replaces the row instead of adding one, so the count stays 1 and the time becomes
        // 11:30 = 11.5 hours.
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List saved = rows(input, 0);
        assertEquals(1, saved.size());
        assertEquals("Ram", ((BirthBase) saved.get(0)).getName());
        assertEquals(11.5, ((BirthBase) saved.get(0)).getTime(), 1e-6);
    }

    @Test
    public void anAshtamangalaNumberWithABadDigitSumIsRefused() {
        HoroscopeInputActivity input = start(2);
        input.prashnaNoInput.setText("123");
        // The right panel button generates the chart. The digit total 1 + 2 + 3 = 6 is refused, so
        // the error goes on the field and nothing starts.
        click(input, R.id.btn_panel_right);
        assertEquals(input.getString(R.string.kem_asm_no_total_of_digits_invalid),
                String.valueOf(input.prashnaNoInput.getError()));
        assertNull(shadowOf(input).getNextStartedActivity());

        // 3 + 4 + 5 = 12 passes, the error clears, and HoroscopeActivity starts with
        // horoscope_type 3 for chart type 2.
        input.prashnaNoInput.setText("345");
        click(input, R.id.btn_panel_right);
        assertNull(input.prashnaNoInput.getError());
        Intent chart = shadowOf(input).getNextStartedActivity();
        assertEquals(HoroscopeActivity.class.getName(), chart.getComponent().getClassName());
        assertEquals(3, chart.getIntExtra("horoscope_type", -1));
    }

    @Test
    public void unlicensedAnotherYearStays2013AndItsMessageLeadsToTheLicenceScreen() {
        HoroscopeInputActivity input = start(0);
        ViewGroup content = (ViewGroup) input.findViewById(android.R.id.content);
        // The child count before the date change marks where the message view will be added.
        int views = content.getChildCount();
        // Year 2020 comes back as 2013 while month and day are kept, the zero-based 6 becoming
        // month 7.
        input.onDateSet(null, 2020, 6, 15);
        assertEquals("2013-7-15", input.kundliData.getYear() + "-" + input.kundliData.getMonth() + "-"
                + input.kundliData.getDay());
        ViewGroup message = (ViewGroup) content.getChildAt(views);
        // The message's second child leads on: the message is removed and the licence screen
        // starts.
        message.getChildAt(1).performClick();
        assertEquals(views, content.getChildCount());
        assertEquals(LicenseActivity.class.getName(),
                shadowOf(input).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCityFoundByItsPrefixFillsTheLocationAndBecomesTheDefault() throws Exception {
        HoroscopeInputActivity input = start(0);
        click(input, R.id.ll_hi_location_host);
        // Draining the looper lets the fragment transaction commit, so the picker can be found by
        // its tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment picker = (DialogFragment) input.getSupportFragmentManager().findFragmentByTag("locationpicker");
        AutoCompleteTextView name = (AutoCompleteTextView) picker.getDialog().findViewById(R.id.actv_lp_loc_name);
        name.setText("New");
        // the city database is searched on the filter's own thread
        CursorAdapter suggestions = (CursorAdapter) name.getAdapter();
        // Up to 250 waits of 20 ms, about five seconds, are allowed for the background filter, and
        // the main looper is drained after each so results reach the adapter.
        for (int i = 0; i < 250 && suggestions.getCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The prefix New must match exactly two cities.
        assertEquals(2, suggestions.getCount());
        // a tap on the second suggestion: its name replaces the text (unfiltered), then the
        // drop-down list hands the pick on
        ListView dropDown = new ListView(input);
        dropDown.setAdapter(suggestions);
        // The false argument sets the text without filtering again.
        name.setText(suggestions.convertToString((Cursor) suggestions.getItem(1)), false);
        name.getOnItemClickListener().onItemClick(dropDown, null, 1, suggestions.getItemId(1));
        // Done closes the picker; its result reaches the activity once the looper is drained.
        picker.getDialog().findViewById(R.id.btn_lp_done).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("New York, New York, United States", text(input, R.id.stv_hi_location_name));
        assertEquals("74° 00\"  W - 40° 42\"  N", text(input, R.id.stv_hi_location_lon_lat));
        assertEquals("GMT - 05:00", text(input, R.id.stv_hi_location_timezone));
        // A new screen of another chart type opens with the picked city, so it has become the
        // default location.
        assertEquals("New York, New York, United States", text(start(1), R.id.stv_hi_location_name));
    }
}
