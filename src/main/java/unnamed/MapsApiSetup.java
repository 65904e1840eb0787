/*
 * Registers or clears the message handlers for the map platform channels. setUp builds twenty-four
 * MessageChannels on binaryMessenger. Each channel is named by a fixed prefix, a method name and
 * an optional suffix, uses the codec from getCodec, and gets a MapsApiCallHandler for api with its
 * own index. The indexes run 0 to 23 with none repeated, but they are not handed out in channel
 * order, so each channel's index must be read from its own line. A null api sets every handler to
 * null instead.
 */
package unnamed;

public final class MapsApiSetup {

  /**
   * A single shared instance; every member used here is static.
   */
  public static final MapsApiSetup INSTANCE = new MapsApiSetup();

  /**
   * Holds the codec behind a LazyProvider built from IndexedFactory(9); getCodec casts whatever
   * that holder yields to ChannelCodec.
   */
  public static final LazyProvider codecDelegate;

  static {
    codecDelegate = new LazyProvider(new IndexedFactory(9));
  }

  public static ChannelCodec getCodec() {
    return (ChannelCodec)codecDelegate.get();
  }

  /**
   * messageChannelSuffix must not be null, because length() is called on it. Calling setUp again
   * with the same messenger and suffix builds channels with the same names.
   */
  public static void setUp(Messenger binaryMessenger, MapsApiHandler api, String messageChannelSuffix) {
    // An empty suffix leaves the names bare; a suffix of map2 turns ...MapsApi.waitForMap into
    // ...MapsApi.waitForMap.map2.
    String channelSuffix = messageChannelSuffix.length() > 0 ? "." + messageChannelSuffix : "";
    // Every channel passes null as the fourth argument and fetches the codec by calling getCodec
    // again.
    MessageChannel waitForMapChannel = new MessageChannel(
      binaryMessenger,
      "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.waitForMap" + channelSuffix,
      getCodec(), null
    );
    // Index 10 is paired with waitForMap. With a null api the channel is still created and
    // receives a null handler.
    waitForMapChannel.setMessageHandler(api != null ? new MapsApiCallHandler(api, 10) : null);
    // updateMapConfiguration takes index 2, out of sequence with the update channels that follow
    // it.
    MessageChannel updateMapConfigurationChannel = new MessageChannel(
      binaryMessenger,
      "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.updateMapConfiguration" + channelSuffix,
      getCodec(), null
    );
    updateMapConfigurationChannel.setMessageHandler(api != null ? new MapsApiCallHandler(api, 2) : null);
    // The next eight channels, circles through ground overlays, take indexes 7, 8, 9, 11, 12, 13,
    // 14 and 15; index 10 already went to waitForMap above.
    MessageChannel updateCirclesChannel = new MessageChannel(
      binaryMessenger,
      "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.updateCircles" + channelSuffix,
      getCodec(), null
    );
    updateCirclesChannel.setMessageHandler(api != null ? new MapsApiCallHandler(api, 7) : null);
    MessageChannel updateHeatmapsChannel = new MessageChannel(
      binaryMessenger,
      "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.updateHeatmaps" + channelSuffix,
      getCodec(), null
    );
    updateHeatmapsChannel.setMessageHandler(api != null ? new MapsApiCallHandler(api, 8) : null);
    MessageChannel updateClusterManagersChannel = new MessageChannel(
      binaryMessenger,
      "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.updateClusterManagers" + channelSuffix,
      getCodec(), null
    );
    updateClusterManagersChannel.setMessageHandler(api != null ? new MapsApiCallHandler(api, 9) : null);
    MessageChannel updateMarkersChannel = new MessageChannel(
      binaryMessenger,
      "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.updateMarkers" + channelSuffix,
      getCodec(), null
    );
    updateMarkersChannel.setMessageHandler(api != null ? new MapsApiCallHandler(api, 11) : null);
    MessageChannel updatePolygonsChannel = new MessageChannel(
      binaryMessenger,
      "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.updatePolygons" + channelSuffix,
      getCodec(), null
    );
    updatePolygonsChannel.setMessageHandler(api != null ? new MapsApiCallHandler(api, 12) : null);
    MessageChannel updatePolylinesChannel = new MessageChannel(
      binaryMessenger,
      "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.updatePolylines" + channelSuffix,
      getCodec(), null
    );
    updatePolylinesChannel.setMessageHandler(api != null ? new MapsApiCallHandler(api, 13) : null);
    MessageChannel updateTileOverlaysChannel = new MessageChannel(
      binaryMessenger,
      "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.updateTileOverlays" + channelSuffix,
      getCodec(), null
    );
    updateTileOverlaysChannel.setMessageHandler(api != null ? new MapsApiCallHandler(api, 14) : null);
    MessageChannel updateGroundOverlaysChannel = new MessageChannel(
      binaryMessenger,
      "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.updateGroundOverlays" + channelSuffix,
      getCodec(), null
    );
    updateGroundOverlaysChannel.setMessageHandler(api != null ? new MapsApiCallHandler(api, 15) : null);
    // getScreenCoordinate, getLatLng and getVisibleRegion take indexes 16, 17 and 18 in that
    // order.
    MessageChannel getScreenCoordinateChannel = new MessageChannel(
      binaryMessenger,
      "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.getScreenCoordinate" + channelSuffix,
      getCodec(), null
    );
    getScreenCoordinateChannel.setMessageHandler(api != null ? new MapsApiCallHandler(api, 16) : null);
    MessageChannel getLatLngChannel = new MessageChannel(
      binaryMessenger,
      "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.getLatLng" + channelSuffix,
      getCodec(), null
    );
    getLatLngChannel.setMessageHandler(api != null ? new MapsApiCallHandler(api, 17) : null);
    MessageChannel getVisibleRegionChannel = new MessageChannel(
      binaryMessenger,
      "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.getVisibleRegion" + channelSuffix,
      getCodec(), null
    );
    getVisibleRegionChannel.setMessageHandler(api != null ? new MapsApiCallHandler(api, 18) : null);
    // moveCamera and animateCamera take 19 and 20, and getZoomLevel takes 21.
    MessageChannel moveCameraChannel = new MessageChannel(
      binaryMessenger,
      "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.moveCamera" + channelSuffix,
      getCodec(), null
    );
    moveCameraChannel.setMessageHandler(api != null ? new MapsApiCallHandler(api, 19) : null);
    MessageChannel animateCameraChannel = new MessageChannel(
      binaryMessenger,
      "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.animateCamera" + channelSuffix,
      getCodec(), null
    );
    animateCameraChannel.setMessageHandler(api != null ? new MapsApiCallHandler(api, 20) : null);
    MessageChannel getZoomLevelChannel = new MessageChannel(
      binaryMessenger,
      "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.getZoomLevel" + channelSuffix,
      getCodec(), null
    );
    getZoomLevelChannel.setMessageHandler(api != null ? new MapsApiCallHandler(api, 21) : null);
    // showInfoWindow and hideInfoWindow take 22 and 23; after them the numbering wraps to 0 for
    // isInfoWindowShown.
    MessageChannel showInfoWindowChannel = new MessageChannel(
      binaryMessenger,
      "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.showInfoWindow" + channelSuffix,
      getCodec(), null
    );
    showInfoWindowChannel.setMessageHandler(api != null ? new MapsApiCallHandler(api, 22) : null);
    MessageChannel hideInfoWindowChannel = new MessageChannel(
      binaryMessenger,
      "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.hideInfoWindow" + channelSuffix,
      getCodec(), null
    );
    hideInfoWindowChannel.setMessageHandler(api != null ? new MapsApiCallHandler(api, 23) : null);
    MessageChannel isInfoWindowShownChannel = new MessageChannel(
      binaryMessenger,
      "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.isInfoWindowShown" + channelSuffix,
      getCodec(), null
    );
    isInfoWindowShownChannel.setMessageHandler(api != null ? new MapsApiCallHandler(api, 0) : null);
    // setStyle takes 1 and didLastStyleSucceed takes 3, because 2 was already used for
    // updateMapConfiguration.
    MessageChannel setStyleChannel = new MessageChannel(
      binaryMessenger,
      "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.setStyle" + channelSuffix,
      getCodec(), null
    );
    setStyleChannel.setMessageHandler(api != null ? new MapsApiCallHandler(api, 1) : null);
    MessageChannel didLastStyleSucceedChannel = new MessageChannel(
      binaryMessenger,
      "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.didLastStyleSucceed" + channelSuffix,
      getCodec(), null
    );
    didLastStyleSucceedChannel.setMessageHandler(api != null ? new MapsApiCallHandler(api, 3) : null);
    // isAdvancedMarkersAvailable, clearTileCache and takeSnapshot fill the remaining indexes 4, 5
    // and 6, which completes the set 0 to 23.
    MessageChannel isAdvancedMarkersAvailableChannel = new MessageChannel(
      binaryMessenger,
      "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.isAdvancedMarkersAvailable" + channelSuffix,
      getCodec(), null
    );
    isAdvancedMarkersAvailableChannel.setMessageHandler(api != null ? new MapsApiCallHandler(api, 4) : null);
    MessageChannel clearTileCacheChannel = new MessageChannel(
      binaryMessenger,
      "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.clearTileCache" + channelSuffix,
      getCodec(), null
    );
    clearTileCacheChannel.setMessageHandler(api != null ? new MapsApiCallHandler(api, 5) : null);
    MessageChannel takeSnapshotChannel = new MessageChannel(
      binaryMessenger,
      "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.takeSnapshot" + channelSuffix,
      getCodec(), null
    );
    // This is the last registration. setUp returns nothing and keeps no reference to the channels
    // it creates.
    takeSnapshotChannel.setMessageHandler(api != null ? new MapsApiCallHandler(api, 6) : null);
  }
}
