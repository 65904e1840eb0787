package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StatusResult extends AbstractSafeParcelable {

    public static final Parcelable.Creator<StatusResult> CREATOR = new IndexedCreator(12);

    public final Status status;
    public final ParcelData data;

    public StatusResult(Status status, ParcelData dataHolder) {
        this.status = status;
        this.data = dataHolder;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The object header and field numbers 1 and 2 are the wire layout. Readers match on them, so
        // keep them stable. A null field writes nothing.
        int headerStart = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeParcelable(dest, 1, this.status, flags, false);
        SafeParcelWriter.writeParcelable(dest, 2, this.data, flags, false);
        // Must follow all fields, closing the header opened at headerStart.
        SafeParcelWriter.finishObjectHeader(dest, headerStart);
    }
}
