/*
 * Serves one inspector channel: each instance is fixed by its index to one InspectorApi query and
 * runs it for every message. It replies with a one-element list holding the result, or with
 * whatever MapsApiCallHandler.wrapError builds from a thrown error.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Calls the InspectorApi method that index picks with the message's arguments in order.
 */
public final class InspectorHandler implements MessageChannel.Handler {
    public final InspectorApi api;
    public final int index;

    public InspectorHandler(InspectorApi api, int index) {
        this.api = api;
        this.index = index;
    }

    @Override
    public final void onMessage(Object message, MessageChannel.Reply reply) {
        // The cast is outside the try, so a message that is not a List throws out of onMessage
        // instead of being replied to.
        List args = (List) message;
        Object result;
        try {
            switch (index) {
                case 0: result = api.areScrollGesturesEnabled(); break;
                case 1: result = api.areTiltGesturesEnabled(); break;
                case 2: result = api.areZoomGesturesEnabled(); break;
                case 3: result = api.isCompassEnabled(); break;
                case 4: result = api.isLiteModeEnabled(); break;
                case 5: result = api.isMapToolbarEnabled(); break;
                case 6: result = api.isMyLocationButtonEnabled(); break;
                case 7: result = api.areBuildingsEnabled(); break;
                case 8: result = api.isTrafficEnabled(); break;
                // Indices 9, 10 and 12 read the id from args[0]; a null message or an empty list
                // throws there and is replied to as an error.
                case 9: result = api.getTileOverlayInfo((String) args.get(0)); break;
                case 10: result = api.getGroundOverlayInfo((String) args.get(0)); break;
                case 11: result = api.getZoomRange(); break;
                case 12: result = api.getClusters((String) args.get(0)); break;
                case 13: result = api.getCameraPosition(); break;
                case 14: result = api.areRotateGesturesEnabled(); break;
                case 15: result = api.areZoomControlsEnabled(); break;
                // An unknown index throws inside the try, so it too becomes an error reply.
                default: throw new AssertionError(index);
            }
        } catch (Throwable error) {
            reply.reply(MapsApiCallHandler.wrapError(error));
            return;
        }
        reply.reply(Collections.singletonList(result));
    }
}
