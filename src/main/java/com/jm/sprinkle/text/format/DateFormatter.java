/*
 * Formats epoch-millisecond times by turning DateUtils flag bits into a SimpleDateFormat pattern.
 * The year is not part of that pattern and is appended afterwards. formatRange formats each end
 * separately and joins them.
 */
package com.jm.sprinkle.text.format;

import android.content.Context;
import android.text.format.DateUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateFormatter {
    public static String format(Context context, long dateTime, int mode) {
        return formatPart(context, dateTime, mode);
    }

    public static String formatRange(Context context, long dateTimeStart, long dateTimeEnd, int mode) {
        // Equal timestamps collapse to a single part. Otherwise both ends use the same mode, so
        // shared fields such as month are repeated rather than merged.
        return dateTimeStart == dateTimeEnd
            ? formatPart(context, dateTimeStart, mode)
            : formatPart(context, dateTimeStart, mode) + " - " + formatPart(context, dateTimeEnd, mode);
    }

    private static String formatPart(Context context, long dateTime, int mode) {
        StringBuilder builder = new StringBuilder();
        // Each field adds a trailing space, which the trim() call later removes. Example:
        // SHOW_DATE|SHOW_WEEKDAY|SHOW_TIME|24HOUR builds "EEE, d MMMM kk:mm:ss".
        if ((mode & DateUtils.FORMAT_SHOW_DATE) == DateUtils.FORMAT_SHOW_DATE) {
            if ((mode & DateUtils.FORMAT_SHOW_WEEKDAY) == DateUtils.FORMAT_SHOW_WEEKDAY) {
                builder.append("EEE, ");
            }
            if ((mode & DateUtils.FORMAT_NO_MONTH_DAY) == 0) {
                builder.append("d ");
            }
            builder.append("MMMM ");
        }
        if ((mode & DateUtils.FORMAT_SHOW_TIME) == DateUtils.FORMAT_SHOW_TIME) {
            if ((mode & DateUtils.FORMAT_24HOUR) == DateUtils.FORMAT_24HOUR) {
                // In SimpleDateFormat, kk is the 1–24 hour and hh is the 1–12 hour; the 12-hour
                // form is paired with the "a" marker.
                builder.append("kk:mm:ss");
            } else {
                builder.append("hh:mm:ss a");
            }
            builder.append(" ");
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateTime);
        DateFormat format = new SimpleDateFormat(builder.toString().trim());
        format.setCalendar(calendar);

        String dateStr = format.format(calendar.getTime());
        // The year is added only when the date is shown and FORMAT_NO_YEAR is clear. %4d pads a
        // short year with spaces, and Locale.US keeps the digits ASCII.
        if ((mode & DateUtils.FORMAT_SHOW_DATE) == DateUtils.FORMAT_SHOW_DATE && (mode & DateUtils.FORMAT_NO_YEAR) == 0) {
            dateStr += String.format(Locale.US, " %4d", calendar.get(Calendar.YEAR));
        }
        return dateStr;
    }
}
