package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes the safe-parcel layout: each object and field starts with an int holding its id in the
 * low 16 bits, then an int holding the length of what follows.
 */
public abstract class ParcelWriter {
    /**
     * Opens an object or field with id; returns the position that finishHeader closes.
     */
    public static int beginHeader(int id, Parcel dest) {
        dest.writeInt(0xFFFF0000 | id);
        dest.writeInt(0);
        return dest.dataPosition();
    }

    /**
     * Writes the length of what follows start into the length slot before it.
     */
    public static void finishHeader(int start, Parcel dest) {
        int end = dest.dataPosition();
        dest.setDataPosition(start - 4);
        dest.writeInt(end - start);
        dest.setDataPosition(end);
    }

    /**
     * A null value writes nothing, so the reader finds no such field.
     */
    public static void writeParcelable(Parcel dest, int id, Parcelable value, int flags) {
        if (value != null) {
            int start = beginHeader(id, dest);
            value.writeToParcel(dest, flags);
            finishHeader(start, dest);
        }
    }
}
