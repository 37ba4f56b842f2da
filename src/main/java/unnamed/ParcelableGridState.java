/*
 * Holds counters, arrays and flags of a saved list state and writes them to a Parcel. The byte
 * order of writeToParcel defines the parcel layout that the reading side must follow.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableGridState implements Parcelable {
    public static final Parcelable.Creator<ParcelableGridState> CREATOR = new GridStateCreator((byte) 10);

    public int itemCount;
    public ArrayList items;
    public boolean isExpanded;
    public boolean isLoaded;
    public boolean isSelected;
    public int scrollPosition;
    public int selectionCount;
    public int spanCount;
    public int[] spanSizes;
    public int[] selectedIds;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Layout: scrollPosition, itemCount, spanCount, spanSizes only when spanCount > 0,
        // selectionCount, selectedIds only when selectionCount > 0, three flags as 1 or 0, then
        // items. With a count of 0 or less, no array follows it.
        dest.writeInt(this.scrollPosition);
        dest.writeInt(this.itemCount);
        dest.writeInt(this.spanCount);
        if (this.spanCount > 0) {
            dest.writeIntArray(this.spanSizes);
        }
        dest.writeInt(this.selectionCount);
        if (this.selectionCount > 0) {
            dest.writeIntArray(this.selectedIds);
        }
        dest.writeInt(this.isExpanded ? 1 : 0);
        dest.writeInt(this.isLoaded ? 1 : 0);
        dest.writeInt(this.isSelected ? 1 : 0);
        dest.writeList(this.items);
    }
}
