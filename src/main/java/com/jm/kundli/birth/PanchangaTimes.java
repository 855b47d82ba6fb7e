/*
 * Gives panchanga meanings to the generic getters that ChartValues inherits: getIntCount,
 * getValue, getOtherValue and the numbered ones. Each method only forwards, so the slot that holds
 * each quantity is fixed here.
 */
package com.jm.kundli.birth;

/**
 * Reads the times and ayanamsha of the current calculation from the chart values. The shared
 * instance is CalcHolder.PanchangaTimes. Times are Julian days; the ghati length is in days.
 */
public class PanchangaTimes extends ChartValues {

    PanchangaTimes() {
    }

    /**
     * The reader of the calculation just made; it reads the engine on each call.
     */
    public PanchangaTimes current() {
        // Returns the same instance, so a caller holding the result of current() holds this very
        // reader.
        return this;
    }

    public int getAyanamshaType() {
        return getIntCount();
    }

    public double getAyanamsha() {
        return getOtherValue();
    }

    public double getSiderealTime() {
        return getValue();
    }

    public double getBirthTime() {
        return getSixthValue();
    }

    public double getSunrise() {
        return getEighthValue();
    }

    public double getGhatiLength() {
        return getNinthValue();
    }

    /**
     * The chara karaka index of the planet code, or -1 when it has none.
     */
    public static int getPratyantarIndex(int planet) {
        // Reads CalcHolder.planetValues, not this reader's own values.
        return CalcHolder.planetValues.getIntValue(planet);
    }
}
