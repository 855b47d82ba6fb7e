/*
 * Carries one row read by ChartKind's list getters: an integer and two doubles, plus the chart it
 * came from; no setter changes them after construction.
 */
package com.jm.kundli.birth;

public class BalaEntry {
    private int value;
    private double first;
    private double second;
    final ChartKind chart;

    BalaEntry(ChartKind chart, int value, double first, double second) {
        this.chart = chart;
        this.value = value;
        this.first = first;
        this.second = second;
    }

    public int getValue() {
        return value;
    }

    public double getFirst() {
        return first;
    }

    public double getSecond() {
        return second;
    }

    /**
     * getIndex, getStart and getEnd return the same fields as getValue, getFirst and getSecond.
     */
    public int getIndex() {
        return value;
    }

    public double getStart() {
        return first;
    }

    public double getEnd() {
        return second;
    }
}
