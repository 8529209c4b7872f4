/*
 * Presents the int range values[start, end) as a fixed-size List of Integer without copying. Reads
 * box values on demand, set writes through to the shared array, and subList returns another view
 * over that same array, so a change shows in every overlapping view. Index results are turned from
 * array positions into list offsets by subtracting start.
 */
package util.collect;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

import base.BitMatrixDrawer;

import support.InitCallback;

public final class IntArrayView extends AbstractList implements RandomAccess, Serializable {
    public final int[] values;
    public final int start;
    public final int end;

    /**
     * Keeps the array itself, not a copy; end is exclusive.
     */
    public IntArrayView(int start, int end, int[] values) {
        this.values = values;
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean contains(Object o) {
        return (o instanceof Integer) && InitCallback.indexOf(((Integer) o).intValue(), start, end, values) != -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof IntArrayView)) {
            // Any other List falls back to AbstractList's element-by-element comparison, so [1, 2]
            // here equals any list holding Integer 1 and 2.
            return super.equals(o);
        }
        IntArrayView that = (IntArrayView) o;
        int size = size();
        if (that.size() != size) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            if (values[start + i] != that.values[that.start + i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int index) {
        BitMatrixDrawer.checkElementIndex(index, size());
        return Integer.valueOf(values[start + index]);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        for (int e = start; e < end; e++) {
            // Same formula as List.hashCode, so equal lists of either kind hash alike; for [1, 2]:
            // 31 + 1 = 32, then 32 * 31 + 2 = 994.
            hash = (hash * 31) + values[e];
        }
        return hash;
    }

    @Override
    public final int indexOf(Object o) {
        if (o instanceof Integer) {
            int index = InitCallback.indexOf(((Integer) o).intValue(), start, end, values);
            if (index >= 0) {
                // The helper's result is treated as a position in the whole array; for values {5,
                // 7, 9}, start 1 and the value 9, position 2 becomes offset 1.
                return index - start;
            }
        }
        return -1;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final int lastIndexOf(Object o) {
        int index;
        int i;
        if (!(o instanceof Integer)) {
            return -1;
        }
        int value = ((Integer) o).intValue();
        // Scans backwards from end - 1; for {5, 7, 9, 7} with start 1 and the value 7, the match
        // at position 3 gives 3 - 1 = 2.
        int i2 = end - 1;
        while (true) {
            i = start;
            if (i2 < i) {
                index = -1;
                break;
            } else if (values[i2] == value) {
                index = i2;
                break;
            } else {
                i2--;
            }
        }
        if (index >= 0) {
            return index - i;
        }
        return -1;
    }

    @Override
    public final Object set(int index, Object obj) {
        Integer element = (Integer) obj;
        BitMatrixDrawer.checkElementIndex(index, size());
        int[] iArr = values;
        int i = start + index;
        int oldValue = iArr[i];
        // A null element throws NullPointerException here, before the array is written.
        element.getClass();
        iArr[i] = element.intValue();
        return Integer.valueOf(oldValue);
    }

    @Override
    public final int size() {
        return end - start;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        BitMatrixDrawer.checkPositionIndexes(fromIndex, toIndex, size());
        // An empty range returns the shared immutable empty list rather than a view.
        if (fromIndex == toIndex) {
            return Collections.emptyList();
        }
        int i = start;
        // Offsets shift by start: for a view with start 2, subList(1, 3) covers array positions 3
        // to 5.
        return new IntArrayView(fromIndex + i, i + toIndex, values);
    }

    @Override
    public final String toString() {
        // Five chars per element is only an initial capacity; the builder grows as needed.
        StringBuilder stringBuilder = new StringBuilder(size() * 5);
        stringBuilder.append('[').append(values[start]);
        int e = start;
        while (true) {
            e++;
            if (e < end) {
                stringBuilder.append(", ").append(values[e]);
            } else {
                return stringBuilder.append(']').toString();
            }
        }
    }
}
