/*
 * Parses a StatusResult from a parcel. After the object's header and length it walks field
 * records, reading field 1 with Status.CREATOR and field 2 as a string.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

/**
 * Reads a StatusResult from the layout that SafeParcelWriter writes, skipping fields it doesn't know.
 */
public final class IndexedCreator implements Parcelable.Creator<StatusResult> {
    /**
     * index numbers the parcelable type; this class reads the one.
     */
    public IndexedCreator(int index) {
    }

    @Override
    public StatusResult createFromParcel(Parcel source) {
        // The object's header, then its length.
        source.readInt();
        int end = source.readInt();
        // The length counts from just after itself, so adding the current position gives the
        // object's absolute end.
        end += source.dataPosition();
        Status status = null;
        ParcelData data = null;
        while (source.dataPosition() < end) {
            // Only the low 16 bits of the record header form the field id; the record's length
            // follows as a separate int.
            int id = source.readInt() & 0xFFFF;
            int length = source.readInt();
            int start = source.dataPosition();
            switch (id) {
                case 1:
                    status = Status.CREATOR.createFromParcel(source);
                    break;
                case 2:
                    data = new ParcelData(source.readString());
                    break;
                default:
                    break;
            }
            // Jumping to start plus length skips unknown fields and any bytes a reader left
            // unread.
            source.setDataPosition(start + length);
        }
        // Ends exactly at the object's end; a field that never appeared stays null.
        source.setDataPosition(end);
        return new StatusResult(status, data);
    }

    @Override
    public StatusResult[] newArray(int size) {
        return new StatusResult[size];
    }
}
