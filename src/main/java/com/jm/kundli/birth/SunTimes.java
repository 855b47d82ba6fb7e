/*
 * Converts Julian day values into display strings relative to a fixed base sunrise. The
 * constructor fixes the ghati step and the midnight origin, and the formatters use them. The
 * static split helpers are shared by both forms of output.
 */
package com.jm.kundli.birth;

import com.jm.kundli.utils.UiUtils;

/**
 * Formats times (Julian days) of the day that starts at sunrise: as clock time, or as ghatis since
 * sunrise, a ghati being a sixtieth of the time to the next sunrise.
 */
public class SunTimes {
    private final double base;
    private final double step;
    private final double origin;

    public SunTimes(double base, double nextSunrise) {
        this.base = base;
        // With the next sunrise one day after base, step is 1/60 day, which is 24 minutes.
        this.step = (nextSunrise - base) / 60.0;
        // Largest n + 0.5 that is not above base. For example, base 2451545.3 gives origin
        // 2451544.5.
        this.origin = Math.floor(base + 0.5) - 0.5;
    }

    /**
     * The absolute value is split so the parts stay non-negative, and the sign is added
     * separately. For example, -5.5 gives "-05:30".
     */
    public static String formatTimezone(double offsetHours) {
        int[] parts = splitHm(Math.abs(offsetHours));
        return UiUtils.format(
                "%s%02d:%02d",
                offsetHours < 0.0 ? "-" : "",
                parts[0],
                parts[1]);
    }

    /**
     * Each part is truncated. For example, 1.5 gives [1, 30, 0]. Negative input yields negative
     * parts, because casts truncate toward zero.
     */
    public static int[] splitHms(double value) {
        int[] parts = new int[3];
        parts[0] = (int) value;
        parts[1] = (int) ((value - parts[0]) * 60.0);
        parts[2] = (int) ((value - (parts[0] + (double) parts[1] / 60.0)) * 3600.0);
        return parts;
    }

    public static int[] splitHm(double value) {
        int[] parts = new int[2];
        parts[0] = (int) value;
        // Same truncation as splitHms, without seconds: 5.5 gives [5, 30], and 1.999 gives [1,
        // 59].
        parts[1] = (int) ((value - parts[0]) * 60.0);
        return parts;
    }

    /**
     * Converts days elapsed since origin into hours.
     */
    private double toHours(double value) {
        // For example, origin 2451544.5 and value 2451544.75 give 6 hours, so hours count from the
        // midnight before base.
        return (value - origin) * 24.0;
    }

    private double toFraction(double value) {
        // Ghatis elapsed since base. With step 1/60 day, a value half a day after base gives 30.
        return (value - base) / step;
    }

    public String formatTime(double value) {
        return formatTimeOfDay(value, true);
    }

    public String formatTimeOfDay(double value, boolean wrap24) {
        // Values at or below 100 are treated as having no time, and "-" is shown instead.
        if (value <= 100.0) {
            return "-";
        }

        double hours = toHours(value);
        // A negative hour count is shown as time before midnight with a "- " prefix. For example,
        // -2 is shown as 22:00:00.
        double display = hours < 0.0 ? 24.0 + hours : hours;
        // display lies in 0 to 24 only when hours is above -24. splitHms truncates, so 6.9999
        // hours prints as 06:59:59.
        int[] parts = splitHms(display);
        // 24 hours or more gets a "+ " prefix. For example, origin + 1.25 days gives 30 hours,
        // shown as "+ 06:00:00" with wrap24 and "+ 30:00:00" without it.
        return UiUtils.format(
                "%s%02d:%02d:%02d",
                parts[0] >= 24 ? "+ " : (hours < 0.0 ? "- " : ""),
                wrap24 && parts[0] >= 24 ? parts[0] - 24 : parts[0],
                parts[1],
                parts[2]);
    }

    /**
     * The next sunrise must differ from the sunrise. Dividing by 0 gives infinity (or NaN), and the
     * int casts then give Integer.MAX_VALUE (or 0).
     */
    public String formatGhati(double value) {
        // The ghati count is split into sixtieths like hours, so 30.5 ghatis prints as 30:30:00.
        int[] parts = splitHms(toFraction(value));
        return UiUtils.format(
                "%02d:%02d:%02d",
                parts[0],
                parts[1],
                parts[2]);
    }
}
