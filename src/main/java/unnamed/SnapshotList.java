package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

/** A list whose changes recompose its readers (the real SnapshotStateList it hands on to). */
public final class SnapshotList {
    private final SnapshotStateList<Object> list = new SnapshotStateList<>();

    public boolean add(Object element) {
        return list.add(element);
    }

    public Object get(int index) {
        return list.get(index);
    }

    public Object set(int index, Object element) {
        return list.set(index, element);
    }

    public Object remove(int index) {
        return list.remove(index);
    }

    public int size() {
        return list.size();
    }

    /** An iterator over the elements from the first. */
    public SnapshotListIterator listIterator() {
        return new SnapshotListIterator(list.listIterator());
    }
}
