/*
 * Sets up sixteen named message channels on a messenger for one inspector object. Each channel
 * gets a handler built from the api and a per-channel integer, or a null handler when the api is
 * null. Each channel name is a fixed base plus an optional suffix, so different suffixes give
 * distinct channel names on one messenger. Every channel uses the same codec, which is created
 * lazily on first use and then reused.
 */
package unnamed;

/**
 * Registers the message channels of the `MapsInspectorApi`.
 */
public final class MapsInspectorApiSetup {

    /**
     * The LazyProvider delays building the codec until the first getCodec call, which is the first
     * channel created, and every later call returns that same object.
     */
    public static final LazyProvider messageCodec =
            new LazyProvider(new IndexedFactory(12));
    public static final MapsInspectorApiSetup INSTANCE;

    /**
     * The cached value is cast on every call, so a factory result that is not a ChannelCodec
     * throws ClassCastException here.
     */
    public static ChannelCodec getCodec() {
        return (ChannelCodec) messageCodec.get();
    }

    static {
        INSTANCE = new MapsInspectorApiSetup();
    }

    /**
     * A later call with the same messenger and suffix builds the same channel names again, so
     * calling with a null api targets the channels an earlier call set up.
     */
    public static void setUp(Messenger binaryMessenger, InspectorApi api, final String messageChannelSuffix) {

        MessageChannel channel;
        String channelSuffix;

        // getClass works as a null check here, so a null messenger or a null suffix throws
        // NullPointerException before any channel is created.
        binaryMessenger.getClass();
        messageChannelSuffix.getClass();
        // A non-empty suffix is joined with a dot, so "map1" gives names ending in ".map1". An
        // empty suffix leaves the base names unchanged.
        if (messageChannelSuffix.length() > 0) {
            channelSuffix = '.' + messageChannelSuffix;
        } else {
            channelSuffix = "";
        }

        // Every block below repeats one pattern: the base name plus the suffix, the shared codec,
        // then either a handler or null.
        channel =
                new MessageChannel(binaryMessenger, "dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.areBuildingsEnabled" + channelSuffix, getCodec(), null);
        // The integer passed to InspectorHandler is different for each channel and does not follow
        // channel order. Keep each value paired with its own channel name when adding or moving
        // blocks.
        if (api != null) {
            channel.setMessageHandler(new InspectorHandler(api, 7));
        } else {
            // With no api, the channel gets a null handler instead of being skipped.
            channel.setMessageHandler(null);
        }

        channel =
                new MessageChannel(binaryMessenger, "dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.areRotateGesturesEnabled" + channelSuffix, getCodec(), null);
        if (api != null) {
            channel.setMessageHandler(new InspectorHandler(api, 14));
        } else {
            channel.setMessageHandler(null);
        }

        channel =
                new MessageChannel(binaryMessenger, "dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.areZoomControlsEnabled" + channelSuffix, getCodec(), null);
        if (api != null) {
            channel.setMessageHandler(new InspectorHandler(api, 15));
        } else {
            channel.setMessageHandler(null);
        }

        channel =
                new MessageChannel(binaryMessenger, "dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.areScrollGesturesEnabled" + channelSuffix, getCodec(), null);
        if (api != null) {
            channel.setMessageHandler(new InspectorHandler(api, 0));
        } else {
            channel.setMessageHandler(null);
        }

        channel =
                new MessageChannel(binaryMessenger, "dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.areTiltGesturesEnabled" + channelSuffix, getCodec(), null);
        if (api != null) {
            channel.setMessageHandler(new InspectorHandler(api, 1));
        } else {
            channel.setMessageHandler(null);
        }

        channel =
                new MessageChannel(binaryMessenger, "dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.areZoomGesturesEnabled" + channelSuffix, getCodec(), null);
        if (api != null) {
            channel.setMessageHandler(new InspectorHandler(api, 2));
        } else {
            channel.setMessageHandler(null);
        }

        channel =
                new MessageChannel(binaryMessenger, "dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.isCompassEnabled" + channelSuffix, getCodec(), null);
        if (api != null) {
            channel.setMessageHandler(new InspectorHandler(api, 3));
        } else {
            channel.setMessageHandler(null);
        }

        channel =
                new MessageChannel(binaryMessenger, "dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.isLiteModeEnabled" + channelSuffix, getCodec(), null);
        if (api != null) {
            channel.setMessageHandler(new InspectorHandler(api, 4));
        } else {
            channel.setMessageHandler(null);
        }

        channel =
                new MessageChannel(binaryMessenger, "dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.isMapToolbarEnabled" + channelSuffix, getCodec(), null);
        if (api != null) {
            channel.setMessageHandler(new InspectorHandler(api, 5));
        } else {
            channel.setMessageHandler(null);
        }

        channel =
                new MessageChannel(binaryMessenger, "dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.isMyLocationButtonEnabled" + channelSuffix, getCodec(), null);
        if (api != null) {
            channel.setMessageHandler(new InspectorHandler(api, 6));
        } else {
            channel.setMessageHandler(null);
        }

        channel =
                new MessageChannel(binaryMessenger, "dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.isTrafficEnabled" + channelSuffix, getCodec(), null);
        if (api != null) {
            channel.setMessageHandler(new InspectorHandler(api, 8));
        } else {
            channel.setMessageHandler(null);
        }

        channel =
                new MessageChannel(binaryMessenger, "dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.getTileOverlayInfo" + channelSuffix, getCodec(), null);
        if (api != null) {
            channel.setMessageHandler(new InspectorHandler(api, 9));
        } else {
            channel.setMessageHandler(null);
        }

        channel =
                new MessageChannel(binaryMessenger, "dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.getGroundOverlayInfo" + channelSuffix, getCodec(), null);
        if (api != null) {
            channel.setMessageHandler(new InspectorHandler(api, 10));
        } else {
            channel.setMessageHandler(null);
        }

        channel =
                new MessageChannel(binaryMessenger, "dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.getZoomRange" + channelSuffix, getCodec(), null);
        if (api != null) {
            channel.setMessageHandler(new InspectorHandler(api, 11));
        } else {
            channel.setMessageHandler(null);
        }

        channel =
                new MessageChannel(binaryMessenger, "dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.getClusters" + channelSuffix, getCodec(), null);
        if (api != null) {
            channel.setMessageHandler(new InspectorHandler(api, 12));
        } else {
            channel.setMessageHandler(null);
        }

        channel =
                new MessageChannel(binaryMessenger, "dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.getCameraPosition" + channelSuffix, getCodec(), null);
        if (api != null) {
            channel.setMessageHandler(new InspectorHandler(api, 13));
        } else {
            channel.setMessageHandler(null);
        }
    }
}
