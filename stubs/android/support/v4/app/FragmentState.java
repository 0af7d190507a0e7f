// Stand-in for the support library's android.support.v4.app.FragmentState: the saved form of a fragment
// (its class name, tag, arguments and saved state) as written to and read back from a Parcel.
package android.support.v4.app;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class FragmentState implements Parcelable {
    final String className;
    final String tag;
    final Bundle arguments;
    final Bundle savedFragmentState;

    /**
     * Reads only four fields, fewer than the support class's parcel holds.
     */
    public FragmentState(Parcel in) {
        className = in.readString();
        tag = in.readString();
        arguments = in.readBundle(getClass().getClassLoader());
        savedFragmentState = in.readBundle(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(className);
        dest.writeString(tag);
        dest.writeBundle(arguments);
        dest.writeBundle(savedFragmentState);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
