/*
 * Bridges one decoded channel message to one MapsApiHandler call. MessageChannel decodes the bytes
 * into a list of arguments. onMessage casts them to the parameter types of the call chosen by
 * index and replies either [result] or the three-element list from wrapError. Each instance is
 * fixed to one call by index, and several instances can share one api.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Calls the MapsApiHandler method that index picks with the message's arguments in order.
 */
public final class MapsApiCallHandler implements MessageChannel.Handler {
    /**
     * Every call goes here; a null api fails inside the try and comes back as a
     * NullPointerException error reply.
     */
    public final MapsApiHandler api;
    /**
     * Picks the case in onMessage; only 0 to 23 have a call, and any other value answers every
     * message with an AssertionError reply.
     */
    public final int index;

    public MapsApiCallHandler(MapsApiHandler api, int index) {
        this.api = api;
        this.index = index;
    }

    /**
     * Replies exactly once per message, either from the catch or from the final success reply.
     */
    @Override
    public final void onMessage(Object message, MessageChannel.Reply reply) {
        // The cast sits outside the try, so a message that is not a list throws to the deliverer
        // instead of producing an error reply.
        List args = (List) message;
        // Stays null for the void calls, so they answer [null].
        Object result = null;
        try {
            // Each case reads args by position; a wrong type or too short a list throws
            // ClassCastException or IndexOutOfBoundsException, which the catch turns into an error
            // reply.
            switch (index) {
                case 0: result = api.isInfoWindowShown((String) args.get(0)); break;
                case 1: result = api.setStyle((String) args.get(0)); break;
                case 2: api.updateMapConfiguration(args.get(0)); break;
                case 3: result = api.didLastStyleSucceed(); break;
                case 4: result = api.isAdvancedMarkersAvailable(); break;
                case 5: api.clearTileCache((String) args.get(0)); break;
                case 6: result = api.takeSnapshot(); break;
                case 7: api.updateCircles((List) args.get(0), (List) args.get(1), (List) args.get(2)); break;
                case 8: api.updateHeatmaps((List) args.get(0), (List) args.get(1), (List) args.get(2)); break;
                case 9: api.updateClusterManagers((List) args.get(0), (List) args.get(1)); break;
                case 10: api.waitForMap(); break;
                case 11: api.updateMarkers((List) args.get(0), (List) args.get(1), (List) args.get(2)); break;
                case 12: api.updatePolygons((List) args.get(0), (List) args.get(1), (List) args.get(2)); break;
                case 13: api.updatePolylines((List) args.get(0), (List) args.get(1), (List) args.get(2)); break;
                case 14: api.updateTileOverlays((List) args.get(0), (List) args.get(1), (List) args.get(2)); break;
                case 15: api.updateGroundOverlays((List) args.get(0), (List) args.get(1), (List) args.get(2)); break;
                case 16: result = api.getScreenCoordinate(args.get(0)); break;
                case 17: result = api.getLatLng(args.get(0)); break;
                case 18: result = api.getVisibleRegion(); break;
                case 19: api.moveCamera(args.get(0)); break;
                // Number accepts whichever boxed integer or floating type the codec decoded for
                // the duration.
                case 20: api.animateCamera(args.get(0), (Number) args.get(1)); break;
                case 21: result = api.getZoomLevel(); break;
                case 22: api.showInfoWindow((String) args.get(0)); break;
                case 23: api.hideInfoWindow((String) args.get(0)); break;
                // An index of 24 throws AssertionError(24), which the catch answers as
                // ["AssertionError", "24", null].
                default: throw new AssertionError(index);
            }
        } catch (Throwable error) {
            // Catching Throwable also turns Errors from the api into replies instead of letting
            // them reach the messenger.
            reply.reply(wrapError(error));
            // Returning here keeps the success reply below from sending a second answer.
            return;
        }
        // A getZoomLevel result of 12.5 goes out as [12.5]; the one-element list tells success
        // apart from the three-element error list.
        reply.reply(Collections.singletonList(result));
    }

    /**
     * The error reply: [error class, message, details], with no details here.
     */
    public static List<Object> wrapError(Throwable error) {
        // getSimpleName is empty for an anonymous class and getMessage may be null; both are sent
        // as they are.
        return Arrays.asList(error.getClass().getSimpleName(), error.getMessage(), null);
    }
}
