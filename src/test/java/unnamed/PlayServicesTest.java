/*
 * Round-trips StatusResult through a Parcel in the SafeParcel layout and checks how reports reach
 * connections. The parcel tests require the reader to consume exactly the written bytes, to
 * restore status and data (a null data included) and to skip field ids it does not know. The
 * dispatcher test shows that a report is posted to the manager's handler and reaches the
 * connection registered for its key when the handler runs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayServicesTest {

    private static StatusResult roundTrip(StatusResult result) {
        Parcel parcel = Parcel.obtain();
        result.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // The first int is the SafeParcel object header, whose low 16 bits must be 20293; the
        // position is then reset so the reader sees the header too.
        assertEquals(20293, parcel.readInt() & 0xFFFF);
        parcel.setDataPosition(0);
        StatusResult read = StatusResult.CREATOR.createFromParcel(parcel);
        // Reading must stop exactly at the end of what was written.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
        return read;
    }

    @Test
    public void statusResultReadsBackFromParcel() {
        StatusResult read = roundTrip(new StatusResult(new Status(16, "interrupted"), new ParcelData("rides")));
        assertEquals(new Status(16, "interrupted"), read.status);
        assertEquals("rides", read.data.value);

        StatusResult noData = roundTrip(new StatusResult(Status.RESULT_SUCCESS, null));
        assertEquals(Status.RESULT_SUCCESS, noData.status);
        // A null data field comes back as null, not as an empty ParcelData.
        assertNull(noData.data);
    }

    @Test
    public void unknownFieldsAreSkipped() {
        Parcel parcel = Parcel.obtain();
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // The reader does not know field 3 and must skip it by its length; field 2 is read as
        // data.
        SafeParcelWriter.writeParcelable(parcel, 3, new ParcelData("unknown"), 0, false);
        SafeParcelWriter.writeParcelable(parcel, 2, new ParcelData("known"), 0, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        StatusResult read = StatusResult.CREATOR.createFromParcel(parcel);
        assertEquals("known", read.data.value);
        // No status field was written, so status stays null.
        assertNull(read.status);
        parcel.recycle();
    }

    @Test
    public void reportReachesTheKeysConnectionOnTheHandler() {
        ApiManager manager = new ApiManager(new Handler(Looper.getMainLooper()));
        ClientKey key = new ClientKey();
        List<ConnectionOutcome> handled = new ArrayList<>();
        EventDispatcher dispatcher = new EventDispatcher(manager, null, key);
        ConnectionOutcome dropped = new ConnectionOutcome();
        dispatcher.onReport(dropped);
        // This report comes before any connection is registered for the key, so it reaches no one
        // and is not kept for the connection added below.
        shadowOf(Looper.getMainLooper()).idle();

        manager.connections.put(key, handled::add);
        ConnectionOutcome outcome = new ConnectionOutcome();
        dispatcher.onReport(outcome);
        // Delivery is posted to the main looper, so nothing arrives until the looper is idled.
        assertTrue(handled.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(outcome), handled);
    }
}
