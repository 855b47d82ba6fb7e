/*
 * Holds the input of one chart as plain mutable fields: name and place, coordinates, time zone and
 * DST, local date and time, UTC date and time, chart type, gender and six ashtamangala values.
 * Setters and getters just store and return fields, except the two setTime methods, which derive
 * one form of the time from the other. copyFrom copies every field except id from another
 * instance, so a copy keeps its own identity. siderealTime, sunriseTime and dstOffset have getters
 * but no setter here, so only copyFrom or a subclass writes them.
 */
package com.jm.kundli.birth;

import java.io.Serializable;

/**
 * Plain holder for birth data. Only the two setTime methods keep the time of day's degrees (hours),
 * minutes, seconds and decimal fields in step with each other.
 */
public class BirthBase implements Serializable {
    protected long id;
    protected String name;
    protected String place;
    protected double latitude;
    protected double longitude;
    protected double tzOffset;
    protected double dstOffset;
    protected double siderealTime;
    protected double sunriseTime;
    protected int tzType;
    protected int dstFlag;
    protected int year;
    protected int month;
    protected int day;
    /**
     * Time of day in decimal hours; degrees, minutes and seconds below hold its whole-hour, minute
     * and second parts.
     */
    protected double decimalDegrees;
    protected int degrees;
    protected int minutes;
    protected int seconds;
    /**
     * The UTC fields are set only together through setUtc and are never derived from the local
     * time in this class.
     */
    protected int utcHour;
    protected int utcMinute;
    protected int utcSecond;
    protected int utcDay;
    protected int utcMonth;
    protected int utcYear;
    // Chart type: 0 birth, 1 prashna, 2 ashtamangala, 3 panchanga.
    protected int type;
    // 0 male, 1 female.
    protected int gender;
    // The six ashtamangala values, in the order of the chart database's columns.
    protected int swarna;
    protected int pruchaka;
    protected int tamboola;
    protected int asmNo;
    protected int janmaRashi;
    protected int sprushtanga;

    public long getId() {
        return id;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setTime(int degrees, int minutes, int seconds) {
        this.degrees = degrees;
        this.minutes = minutes;
        this.seconds = seconds;
        // Builds the decimal form from the parts, e.g. 10, 30, 36 gives 10 + 0.5 + 0.01 = 10.51;
        // there is no range check, so 75 minutes simply adds 1.25 hours.
        decimalDegrees = degrees + (this.minutes / 60.0) + (this.seconds / 3600.0);
    }

    public void setUtc(int hour, int minute, int second, int utcDay, int utcMonth, int utcYear) {
        this.utcHour = hour;
        this.utcMinute = minute;
        this.utcSecond = second;
        this.utcDay = utcDay;
        this.utcMonth = utcMonth;
        this.utcYear = utcYear;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Copies field by field and skips id; name and place end up as shared String references.
     */
    public void copyFrom(BirthBase src) {
        this.type = src.type;
        this.gender = src.gender;
        this.swarna = src.swarna;
        this.pruchaka = src.pruchaka;
        this.tamboola = src.tamboola;
        this.asmNo = src.asmNo;
        this.janmaRashi = src.janmaRashi;
        this.sprushtanga = src.sprushtanga;
        this.tzType = src.tzType;
        this.dstFlag = src.dstFlag;
        this.name = src.name;
        this.place = src.place;
        this.latitude = src.latitude;
        this.longitude = src.longitude;
        this.dstOffset = src.dstOffset;
        this.tzOffset = src.tzOffset;
        this.siderealTime = src.siderealTime;
        this.sunriseTime = src.sunriseTime;
        this.year = src.year;
        this.month = src.month;
        this.day = src.day;
        this.decimalDegrees = src.decimalDegrees;
        this.degrees = src.degrees;
        this.minutes = src.minutes;
        this.seconds = src.seconds;
        this.utcHour = src.utcHour;
        this.utcMinute = src.utcMinute;
        this.utcSecond = src.utcSecond;
        this.utcDay = src.utcDay;
        this.utcMonth = src.utcMonth;
        this.utcYear = src.utcYear;
    }

    /**
     * Converts the CharSequence to a String, so a later change to a mutable argument such as a
     * StringBuilder does not reach the stored name; null stays null.
     */
    public void setName(CharSequence name) {
        this.name = name != null ? name.toString() : null;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getPlace() {
        return place;
    }

    public void setTimezone(double tzOffset) {
        this.tzOffset = tzOffset;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setTime(double decimalDegrees) {
        // Nudges the value up a tiny amount so the truncations below do not drop a unit when the
        // value is stored a hair under its decimal, e.g. 10.51 + 1e-8 gives minutes
        // (int)(0.51000001 * 60) = 30 and seconds (int)(0.01000001 * 3600) = 36. The nudged value
        // is what getTime later returns.
        this.decimalDegrees = decimalDegrees + 0.00000001;
        // Reads the parameter, which shadows the field name, and truncates toward zero to the
        // whole hour.
        degrees = (int) decimalDegrees;
        minutes = (int) ((this.decimalDegrees - degrees) * 60.0);
        // Seconds come from what is left after the hours and the whole minutes are taken off.
        seconds = (int) ((this.decimalDegrees - (degrees + minutes / 60.0)) * 3600.0);
    }

    public void setTzType(int tzType) {
        this.tzType = tzType;
    }

    public void setDstFlag(int dstFlag) {
        this.dstFlag = dstFlag;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getDstOffset() {
        return dstOffset;
    }

    public double getTimezone() {
        return tzOffset;
    }

    /**
     * Same value as getTimezone under a second spelling.
     */
    public double getTimeZone() {
        return tzOffset;
    }

    public double getSiderealTime() {
        return siderealTime;
    }

    public double getSunriseTime() {
        return sunriseTime;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public double getTime() {
        return decimalDegrees;
    }

    /**
     * getHour, getMinute and getSecond return the parts kept by setTime.
     */
    public int getHour() {
        return degrees;
    }

    public int getMinute() {
        return minutes;
    }

    public int getSecond() {
        return seconds;
    }

    public int getTzType() {
        return tzType;
    }

    public int getDstFlag() {
        return dstFlag;
    }

    public int getUtcHour() {
        return utcHour;
    }

    public int getUtcMinute() {
        return utcMinute;
    }

    public int getUtcSecond() {
        return utcSecond;
    }

    public int getUtcYear() {
        return utcYear;
    }

    public int getUtcDay() {
        return utcDay;
    }

    public int getUtcMonth() {
        return utcMonth;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    /**
     * Sets all six ashtamangala values at once, in the same order as the fields.
     */
    public void setPrashnaAttributes(int swarna, int pruchaka, int tamboola, int asmNo, int janmaRashi,
            int sprushtanga) {
        this.swarna = swarna;
        this.pruchaka = pruchaka;
        this.tamboola = tamboola;
        this.asmNo = asmNo;
        this.janmaRashi = janmaRashi;
        this.sprushtanga = sprushtanga;
    }

    public int getSwarna() {
        return swarna;
    }

    public int getPruchaka() {
        return pruchaka;
    }

    public int getTamboola() {
        return tamboola;
    }

    public int getAsmNo() {
        return asmNo;
    }

    public int getJanmaRashi() {
        return janmaRashi;
    }

    public int getSprushtanga() {
        return sprushtanga;
    }
}
