/*
 * Parcelable creator that rebuilds support-library FragmentState objects from a Parcel; the
 * untyped interface methods delegate to the typed ones.
 */
package net.valmedex;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.FragmentState;

public final class FragmentStateCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel in) {
        return createState(in);
    }

    public final Object[] newArray(int size) {
        return createStateArray(size);
    }

    public FragmentState createState(Parcel in) {
        return new FragmentState(in);
    }

    public FragmentState[] createStateArray(int size) {
        // Returns an array of nulls of the requested size, as newArray requires.
        return new FragmentState[size];
    }
};
