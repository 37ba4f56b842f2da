/*
 * Rebuilds a ParcelableGridState from a Parcel by reading each field in turn, so the order here
 * must match the writing side exactly; one read out of step shifts every later value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator (kind 10: ParcelableGridState) that reads the values back in the order
 * writeToParcel wrote them.
 */
public final class GridStateCreator implements Parcelable.Creator<ParcelableGridState> {
    public final byte kind;

    public GridStateCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public ParcelableGridState createFromParcel(Parcel in) {
        ParcelableGridState state = new ParcelableGridState();
        state.scrollPosition = in.readInt();
        state.itemCount = in.readInt();
        state.spanCount = in.readInt();
        // An array follows only a positive count; readIntArray fills the preallocated array and
        // needs its length to equal the one that was written.
        if (state.spanCount > 0) {
            state.spanSizes = new int[state.spanCount];
            in.readIntArray(state.spanSizes);
        }
        state.selectionCount = in.readInt();
        if (state.selectionCount > 0) {
            state.selectedIds = new int[state.selectionCount];
            in.readIntArray(state.selectedIds);
        }
        // Flags travel as ints, and only 1 reads as true.
        state.isExpanded = in.readInt() == 1;
        state.isLoaded = in.readInt() == 1;
        state.isSelected = in.readInt() == 1;
        state.items = in.readArrayList(ParcelableGridState.class.getClassLoader());
        return state;
    }

    @Override
    public ParcelableGridState[] newArray(int size) {
        return new ParcelableGridState[size];
    }
}
