package com.jm.kundli.birth;

import android.content.SharedPreferences;

import com.jm.astrolib.DateInfo;
import com.jm.kundli.utils.UiUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Birth date, time and location, plus the stored Julian day and per-profile location preferences.
 */
public class BirthDetails extends BirthBase {

    // The default location profile: a negative index reads and writes the unsuffixed keys.
    private static int defaultProfile = -1;

    protected double julianDay;

    protected double altitude;

    // Atmosphere sent to the engine with the location, in hPa and degrees Celsius.
    protected double pressure;

    protected double temperature;

    // What the last calculation handed over (see setPanchangaTimes).
    protected Object cache;

    protected boolean calculated;

    public final Object lock = new Object();

    private boolean useNow;

    private int profileIndex = defaultProfile;

    public BirthDetails() {
        resetDefaults();
    }

    // Converts a Julian day to a calendar date with the hour of day as a fraction
    private static DateInfo julianDayToDate(double jd) {
        DateInfo date = new DateInfo();

        double z = Math.floor(jd + 0.5);
        double l = z + 68569;
        double n = Math.floor(4 * l / 146097);
        l = l - Math.floor((146097 * n + 3) / 4);
        double i = Math.floor(4000 * (l + 1) / 1461001);
        l = l - Math.floor(1461 * i / 4) + 31;
        double j = Math.floor(80 * l / 2447);
        double m = l - Math.floor(2447 * j / 80);
        double k = Math.floor(j / 11);
        m = m + jd - z + 0.5;

        date.month = (int) Math.floor(2 + j - 12 * k);
        date.year  = (int) Math.floor(100 * (n - 49) + i + k);
        date.day   = (int) Math.floor(m);
        date.hours = (m - date.day) * 24;

        return date;
    }

    /**
     * Resets julianDay and cache along with the inputs, so no previously derived value survives.
     */
    public void resetDefaults() {
        id = -1;

        day   = 1;
        month = 1;
        year  = 2014;

        decimalDegrees = 10;
        degrees = 10;
        minutes = 0;
        seconds = 0;

        longitude = 75.56666683333333;
        latitude  = 13.916666833333334;
        altitude  = 0;
        tzOffset  = 5.5;
        place = "Shimoga, Karnataka, India";

        pressure    = 1023.5;
        temperature = 20;

        julianDay = 0;
        cache     = null;
        calculated = false;

        swarna      = 1;
        pruchaka    = 1;
        tamboola    = 1;
        asmNo       = 444;
        janmaRashi  = 1;
        gender      = 0;
        sprushtanga = 1;
    }

    /**
     * Uses the device's default time zone and leaves timezone and julianDay unchanged.
     */
    public void setToNow() {
        Calendar calendar = new GregorianCalendar();

        day   = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based.
        month = calendar.get(Calendar.MONTH) + 1;
        year  = calendar.get(Calendar.YEAR);

        degrees = calendar.get(Calendar.HOUR_OF_DAY);
        minutes = calendar.get(Calendar.MINUTE);
        seconds = calendar.get(Calendar.SECOND);

        // Example: 14:30:36 gives 14 + 0.5 + 0.01 = 14.51.
        decimalDegrees = degrees + (minutes / 60.0) + (seconds / 3600.0);
    }

    public void setJulianDay(double jd) {
        this.julianDay = jd;
    }

    public String getJulianDayText() {
        DateInfo date = julianDayToDate(julianDay);
        // The 1e-6 nudge (a few ms, above the Julian day's float error) stops truncation taking a
        // whole hour, minute or second down. Example: hours 10.5 gives 10:30:00, not 10:29:59.
        double hours = date.hours + 0.000001;
        int hour   = (int) hours;
        int minute = (int) ((hours - hour) * 60);
        int second = (int) ((hours - (hour + minute / 60.0)) * 3600);

        return formatDate(0, date.year, date.month, date.day, hour, minute, second);
    }

    public String getDateTimeText() {
        return formatDateTime(0);
    }

    public String formatDateTime(int timeMode) {
        return formatDate(timeMode, year, month, day, degrees, minutes, seconds);
    }

    /**
     * Whole degrees and minutes, with the hemisphere taken from the sign. The 1e-7 nudge keeps
     * 75.56666683 at 75° 34" E rather than 33.
     */
    public String getCoordinatesText() {
        return new StringBuilder()
                .append(UiUtils.format("%02d° %02d\" %2s", (int)(Math.abs(longitude) + 0.0000001), (int) ((Math.abs(longitude) + 0.0000001 - (int)(Math.abs(longitude) + 0.0000001)) * 60.0), longitude < 0 ? "W" : "E"))
                .append(" - ")
                .append(UiUtils.format("%02d° %02d\" %2s",(int)(Math.abs(latitude) + 0.0000001), (int) ((Math.abs(latitude) + 0.0000001 - (int)(Math.abs(latitude) + 0.0000001)) * 60.0), latitude < 0 ? "S" : "N"))
                .toString();
    }

    public String getTimezoneText() {
        // The sign is printed separately, so formatTimezone only ever gets a non-negative value.
        return UiUtils.format("GMT %c %s", tzOffset >= 0 ? '+' : '-', SunTimes.formatTimezone(Math.abs(tzOffset)));
    }

    // timeMode: 0 = date and time, 1 = date only, 2 = time only
    public String formatDate(int timeMode, int year, int month, int day, int hour, int minute, int second) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        Date date;

        StringBuilder s = new StringBuilder();
        try {
            date = sdf.parse(UiUtils.format("%04d.%02d.%02d", year, month, day));
        } catch (Exception ex) {
            date = Calendar.getInstance().getTime();
        }
        DateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        if (timeMode == 0 || timeMode == 1)
            s.append(df.format(date));
        if (timeMode == 0) s.append(" ");
        // 12-hour clock: hour 0 prints as 12 AM and hour 12 as 12 PM.
        if (timeMode == 0 || timeMode == 2) {
            s.append(
                    UiUtils.format("%02d:%02d:%02d %2s", (hour + 11) % 12 + 1, minute, second, hour<12 ? "AM" : "PM")
            );
        }
        return s.toString();
    }

    public void load(SharedPreferences prefs) {
        loadProfile(prefs, defaultProfile);
    }

    /**
     * A null prefs resets only the location and leaves profileIndex unchanged.
     */
    public void loadProfile(SharedPreferences prefs, int profileIndex) {
        if (prefs == null) {
            place = "Shimoga, Karnataka, India";
            longitude = 75.56666683333333;
            latitude  = 13.916666833333334;
            altitude  = 0;
            tzOffset  = 5.5;
        } else {
            // A negative index uses the unsuffixed keys. Index 2 reads "location_name_2" and so
            // on.
            String p = (profileIndex < 0) ? "" : "_" + String.valueOf(profileIndex);
            place = prefs.getString("location_name" + p, "Shimoga, Karnataka, India");
            longitude = UiUtils.getDouble(prefs, "location_longitude"+p, 75.56666683333333);
            latitude  = UiUtils.getDouble(prefs, "location_latitude"+p,  13.916666833333334);
            altitude  = UiUtils.getDouble(prefs, "location_altitude"+p,  0);
            tzOffset  = UiUtils.getDouble(prefs, "location_timezone"+p,  5.5);
            this.profileIndex = profileIndex;
        }
    }

    /**
     * Writes under the profileIndex from the last non-null load, the default profile before any
     * load.
     * Numbers are stored as strings.
     */
    public void save(SharedPreferences prefs) {
        if (prefs != null) {
            String p = (profileIndex < 0) ? "" : "_" + String.valueOf(profileIndex);

            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("location_name" + p, place == null ? "" : place);
            editor.putString("location_longitude" + p, String.valueOf(longitude));
            editor.putString("location_latitude" + p, String.valueOf(latitude));
            editor.putString("location_altitude" + p, String.valueOf(altitude));
            editor.putString("location_timezone" + p, String.valueOf(tzOffset));
            editor.commit();
        }
    }

    public double getJulianDay() {
        return julianDay;
    }

    public boolean isUseNow() {
        return useNow;
    }

    public void setUseNow(boolean useNow) {
        this.useNow = useNow;
    }

    public int getChartType() {
        return type;
    }

    public void setChartType(int type) {
        this.type = type;
    }

    public int getKundliType() {
        return type;
    }

    /**
     * 3 (a panchanga chart) makes the panchanga views read the standalone panchanga.
     */
    public int getPlaceSelection() {
        return type;
    }

    public String getLocationName() {
        return place;
    }

    public void setLocationName(String locationName) {
        this.place = locationName;
    }

    public String getPlaceName() {
        return place;
    }

    public String getPlaceText() {
        return place + "{br}{small}" + getCoordinatesText() + "{/small}";
    }

    public double getAltitude() {
        return altitude;
    }

    public double getPressure() {
        return pressure;
    }

    public double getTemperature() {
        return temperature;
    }

    public String getFormattedDate(int timeMode) {
        return formatDateTime(timeMode);
    }

    public void setSpecialValues(int swarna, int pruchaka, int tambula, int prashnaNo, int rashi, int sprushtanga) {
        setPrashnaAttributes(swarna, pruchaka, tambula, prashnaNo, rashi, sprushtanga);
    }

    public int getTambula() {
        return tamboola;
    }

    public int getPrashnaNo() {
        return asmNo;
    }

    public int getNumber() {
        return asmNo;
    }

    /**
     * One-based, 1 to 12.
     */
    public int getRashi() {
        return janmaRashi;
    }

    /**
     * Picks the sputa kind shown: 0 (male) Beeja, 1 (female) Kshetra.
     */
    public int getQualityIndex() {
        return gender;
    }

    public boolean isComputed() {
        return calculated;
    }

    public void setCalculated(boolean calculated) {
        this.calculated = calculated;
    }

    /**
     * Called after each calculation with what it produced. The Julian day of the birth moment is
     * taken from the date and the time of day as entered (local time, as the engine's times are).
     */
    public void setPanchangaTimes(Object times) {
        cache = times;
        julianDay = toJulianDay(year, month, day, decimalDegrees);
    }

    // Gregorian date to Julian day, the inverse of julianDayToDate
    static double toJulianDay(int year, int month, int day, double hours) {
        int a = (14 - month) / 12;
        int y = year + 4800 - a;
        int m = month + 12 * a - 3;
        int jdn = day + (153 * m + 2) / 5 + 365 * y + y / 4 - y / 100 + y / 400 - 32045;
        return jdn + (hours - 12) / 24.0;
    }
}
