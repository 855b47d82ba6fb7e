/*
 * Parcelable.Creator for StringPair. createFromParcel and newArray delegate to typed helpers that
 * rebuild a pair through its Parcel constructor or allocate an array of the given size.
 */
package com.jm.kundli.utils;

import android.os.Parcel;
import android.os.Parcelable;

//Helper to get parcel out
final class StringPairCreator implements Parcelable.Creator {
    public StringPair fromParcel(Parcel source) {
        return new StringPair(source);
    }

    public StringPair[] createArray(int size) {
        return new StringPair[size];
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return fromParcel(source);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }
}
