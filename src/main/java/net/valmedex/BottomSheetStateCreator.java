/*
 * A Parcelable creator that rebuilds BottomSheetBehavior.SavedState from a parcel, with or without
 * a class loader, and allocates typed arrays. The interface methods delegate to the typed helpers
 * below.
 */
package net.valmedex;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.design.widget.BottomSheetBehavior;

public final class BottomSheetStateCreator implements Parcelable.ClassLoaderCreator {
	@Override
	public Object createFromParcel(Parcel parcel) {
		return this.readState(parcel);
	}

	@Override
	public Object createFromParcel(Parcel parcel, ClassLoader loader) {
		return this.readStateWithLoader(parcel, loader);
	}

	@Override
	public Object[] newArray(int size) {
		return this.newStateArray(size);
	}

	public BottomSheetBehavior.SavedState readState(Parcel parcel) {
		// Without a loader, null is passed as the class loader to the SavedState constructor.
		return new BottomSheetBehavior.SavedState(parcel, null);
	}

	public BottomSheetBehavior.SavedState readStateWithLoader(Parcel parcel, ClassLoader loader) {
		return new BottomSheetBehavior.SavedState(parcel, loader);
	}

	public BottomSheetBehavior.SavedState[] newStateArray(int size) {
		return new BottomSheetBehavior.SavedState[size];
	}
}
