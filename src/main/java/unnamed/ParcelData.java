/*
 * Lets a single string travel in a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Data carried beside a status, as a string.
 */
public final class ParcelData implements Parcelable {
    public final String value;

    public ParcelData(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        // No flags: the parcel holds no file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only value is written, and it may be null because writeString accepts null.
        dest.writeString(value);
    }
}
