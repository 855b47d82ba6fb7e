/*
 * Holds integer and float configuration entries keyed by config code, which
 * AstroLib.setConfig(ConfigSet) reads by index.
 */
package com.jm.astrolib;

import android.util.SparseArray;

public class ConfigSet
{
    private SparseArray intValues;
    private SparseArray floatValues;

    public int getIntCount()
    {
        return intValues.size();
    }

    public int getIntKey(int n)
    {
        return n < intValues.size() ? intValues.keyAt(n) : -1;
    }

    public int getFloatCount()
    {
        return floatValues.size();
    }

    public int getFloatKey(int n)
    {
        return n < floatValues.size() ? floatValues.keyAt(n) : -1;
    }

    public int getIntValue(int n)
    {
        // Integer.MIN_VALUE past the end fails the caller's v >= 0 check, and a stored value that
        // is not an Integer fails the cast.
        return n < intValues.size() ? (int)intValues.valueAt(n) : Integer.MIN_VALUE;
    }

    public float getFloatValue(int n)
    {
        // Float.MIN_VALUE past the end fails the caller's v > Float.MIN_VALUE test, which also
        // drops zero and negative values.
        return n < floatValues.size() ? (float)floatValues.valueAt(n) : Float.MIN_VALUE;
    }
}
