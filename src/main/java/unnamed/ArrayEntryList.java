/*
 * Presents an enum array as a read-only List without copying it, so later writes to the array show
 * through. AbstractList makes add and set throw UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;

public final class ArrayEntryList extends AbstractList implements EntryList {
    public final Enum[] entries;

    public ArrayEntryList(Enum[] entries) {
        this.entries = entries;
    }

    @Override
    public Object get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}
