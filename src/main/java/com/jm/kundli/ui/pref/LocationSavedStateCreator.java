/*
 * Parcelable.Creator for LocationPreference.SavedState. The untyped interface methods delegate to
 * typed helpers that rebuild a state from a parcel or allocate an array of the requested size.
 */
package com.jm.kundli.ui.pref;

import android.os.Parcel;
import android.os.Parcelable;

//Helper to get parcel out
final class LocationSavedStateCreator implements Parcelable.Creator {
    public LocationPreference.SavedState fromParcel(Parcel source) {
        return new LocationPreference.SavedState(source);
    }

    public LocationPreference.SavedState[] createArray(int size) {
        return new LocationPreference.SavedState[size];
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
