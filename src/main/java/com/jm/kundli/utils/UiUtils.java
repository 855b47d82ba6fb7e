/*
 * Static, stateless helpers for screens. They read a double from string preferences, add icon menu
 * items, pick one of two time or date picker styles, format in the US locale, restart the app and
 * fill a Spinner from a string list. restartApp ends the process, so nothing after it runs.
 */
package com.jm.kundli.utils;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.SimpleAdapter;
import android.widget.Spinner;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.jm.kundli.R;
import com.jm.sprinkle.helpers.IconDrawable;
import com.jm.sprinkle.helpers.IconId;
import com.jm.sprinkle.widgets.pickers.DatePickerFragment;
import com.jm.sprinkle.widgets.pickers.DateSetListener;
import com.jm.sprinkle.widgets.pickers.TimeSetListener;
import com.jm.sprinkle.widgets.pickers.PickerDateDialog;
import com.jm.sprinkle.widgets.pickers.PickerTimeDialog;
import com.jm.sprinkle.widgets.pickers.TimePickerFragment;
import com.jm.sprinkle.widgets.timepicker.TimePickerDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class UiUtils {
    /**
     * Retrieve double value from string preferences. If parse fails, returned value is <code>def
     * </code>
     */
    public static double getDouble(SharedPreferences prefs, String key, double def) {
        String s = prefs.getString(key, "");
        // Blank strings skip parsing. "12.5" returns 12.5, while "abc" fails inside the try and
        // def comes back.
        if (s != null && s.trim().length() != 0) {
            try {
                def = Double.parseDouble(s);
            } catch (Exception e) {
            }
        }
        return def;
    }

    /** Add menu option with icon */
    public static MenuItem addIconMenuItem(Context cx, Menu parent, int id, int nameRes, IconId icon) {
        // Every icon item gets the same fixed size and colour.
        IconDrawable iconDrawable = new IconDrawable(cx, icon).size(28).color(0xffff8000);
        MenuItem mi = parent.add(Menu.NONE, id, Menu.NONE, cx.getString(nameRes));
        mi.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        mi.setIcon(iconDrawable);

        return mi;
    }

    public static TimePickerFragment createPicker(int type,
            TimeSetListener listener, int hh, int mm, int ss, boolean showSeconds) {
        // Type 0 gives PickerTimeDialog and any other value gives TimePickerDialog, with identical
        // arguments.
        return type == 0 ? PickerTimeDialog.newInstance(listener, hh, mm, ss, showSeconds, false)
                : TimePickerDialog.newInstance(listener, hh, mm, ss, showSeconds, false);

    }

    public static DatePickerFragment createDatePicker(int type,
            DateSetListener listener, int yy, int mm, int dd) {
        // Type 0 gives PickerDateDialog and any other value gives the datepicker package's
        // DatePickerDialog, named in full.
        return type == 0 ? PickerDateDialog.newInstance(listener, yy, mm, dd, false)
                : com.jm.sprinkle.widgets.datepicker.DatePickerDialog.newInstance(listener, yy, mm, dd, false);
    }

    // convert int to a string
    public static String formatInt(int i) {
        return format("%d", i);
    }

    // format shortcut
    public static String format(String format, Object... args) {
        // Locale.US fixes digits and separators whatever the device locale, so formatInt(42) is
        // "42" and preference keys built with format stay the same.
        return String.format(Locale.US, format, args);
    }

    /**
     * Restart application (roughly) by killing itself
     * 
     * @param activity Current activity
     */
    public static void restartApp(Activity activity) {
        Context cx = activity.getApplicationContext();

        // Setup restart intent
        Intent i = new Intent(cx, activity.getClass());
        // Set before the pending intent copies the intent.
        i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_CANCEL_CURRENT discards any earlier pending intent with the same request code, so
        // the scheduled launch carries the flags set above.
        PendingIntent pi = PendingIntent
                .getActivity(cx, 123456, i, PendingIntent.FLAG_CANCEL_CURRENT);

        // Post pending intent for execution using AlarmManager
        AlarmManager mgr = (AlarmManager) cx.getSystemService(Context.ALARM_SERVICE);
        // The alarm is set 10 ms ahead on the wall clock, before System.exit, so the system
        // relaunches the activity after this process is gone.
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 10, pi);

        // Cause process to be killed
        System.exit(0);
    }

    /**
     * Populate Spinner with single column list of labels specified.
     */
    public static void populateSpinnerFromResource(Context cx, Spinner sp, int resId, String field) {
        populateSpinner(cx, sp, cx.getResources().getStringArray(resId), field);
    }

    /**
     * Populate Spinner with single column list of labels specified.
     */
    public static void populateSpinner(Context cx, Spinner sp, String[] list, String field) {
        // Each label becomes a one-entry map under field, bound to android.R.id.text1. For list
        // {"A","B"} the data is [{field=A}, {field=B}].
        String[] from = new String[] {
                field
        };
        int[] to = new int[] {
                android.R.id.text1
        };
        List<Map<String, String>> data = new ArrayList<Map<String, String>>();
        for (int i = 0; i < list.length; i++) {
            Map<String, String> map = new HashMap<String, String>();
            map.put(field, list[i]);
            data.add(map);
        }

        SimpleAdapter adapter = new SimpleAdapter(cx, data,
                R.layout.localized_simple_spinner_item, from, to);
        // Drop-down rows use their own localized layout, separate from the closed spinner's
        // layout.
        adapter.setDropDownViewResource(R.layout.localized_simple_spinner_dropdown_item);
        sp.setAdapter(adapter);
    }
}
