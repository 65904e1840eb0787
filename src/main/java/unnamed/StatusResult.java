package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusResult extends SafeParcelableBase {

    public static final Parcelable.Creator<StatusResult> CREATOR = new IndexedCreator(12);

    public final Status status;
    public final ParcelData data;

    public StatusResult(Status status, ParcelData dataHolder) {
        this.status = status;
        this.data = dataHolder;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Header id and field numbers 1 and 2 are the wire layout. Readers match on them, so keep
        // them stable.
        int headerStart = ParcelWriter.beginHeader(20293, dest);
        ParcelWriter.writeParcelable(dest, 1, this.status, flags);
        ParcelWriter.writeParcelable(dest, 2, this.data, flags);
        // Must follow all fields, closing the header opened at headerStart.
        ParcelWriter.finishHeader(headerStart, dest);
    }
}
