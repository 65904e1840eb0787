/*
 * Lists the calls that MapsApiCallHandler dispatches to, one per index there, with arguments taken
 * in list order from a decoded message. Boolean, Double and Object results go back wrapped in a
 * one-element list, and void ones as [null]. Anything thrown becomes an error reply.
 */
package unnamed;

import java.util.List;

/**
 * The map's side of the MapsApi channels, handed in by MapsApiSetup.setUp's caller. Platform
 * objects arrive and leave as the codec's maps and lists.
 */
public interface MapsApiHandler {
    Boolean isInfoWindowShown(String markerId);

    Boolean setStyle(String style);

    void updateMapConfiguration(Object configuration);

    Boolean didLastStyleSucceed();

    Boolean isAdvancedMarkersAvailable();

    void clearTileCache(String tileOverlayId);

    Object takeSnapshot();

    /**
     * The three lists arrive as the message's first, second and third arguments, the same order
     * every update call below uses.
     */
    void updateCircles(List toAdd, List toChange, List idsToRemove);

    void updateHeatmaps(List toAdd, List toChange, List idsToRemove);

    /**
     * Cluster managers take only two lists, so their message carries two arguments, not three.
     */
    void updateClusterManagers(List toAdd, List idsToRemove);

    void waitForMap();

    void updateMarkers(List toAdd, List toChange, List idsToRemove);

    void updatePolygons(List toAdd, List toChange, List idsToRemove);

    void updatePolylines(List toAdd, List toChange, List idsToRemove);

    void updateTileOverlays(List toAdd, List toChange, List idsToRemove);

    void updateGroundOverlays(List toAdd, List toChange, List idsToRemove);

    Object getScreenCoordinate(Object latLng);

    Object getLatLng(Object screenCoordinate);

    Object getVisibleRegion();

    void moveCamera(Object cameraUpdate);

    /**
     * The duration arrives as whatever Number subclass the codec produced.
     */
    void animateCamera(Object cameraUpdate, Number durationMilliseconds);

    Double getZoomLevel();

    void showInfoWindow(String markerId);

    void hideInfoWindow(String markerId);
}
