/*
 * Immutable pair of strings that can be written into a Parcel and read back; the Parcel
 * constructor undoes writeToParcel.
 */
package com.jm.kundli.utils;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Two strings, kept across a saved instance state as a Parcelable.
 */
public class StringPair implements Parcelable {
    public static final Parcelable.Creator CREATOR = new StringPairCreator();

    private final String first;
    private final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Reads first, then second, matching writeToParcel's order; either may be null, since Parcel's
     * string methods carry null.
     */
    StringPair(Parcel source) {
        first = source.readString();
        second = source.readString();
    }

    public String getFirst() {
        return first;
    }

    public String getSecond() {
        return second;
    }

    @Override
    public int describeContents() {
        // No file descriptors are inside, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(first);
        dest.writeString(second);
    }
}
