/*
 * Declares the map state the inspector reads: gesture, control and layer flags as nullable
 * Booleans, plus overlay, zoom, cluster and camera data as plain Objects. Only the tile overlay,
 * ground overlay and cluster queries take an argument, an id string.
 */
package unnamed;

import java.util.List;

/**
 * The map's side of the MapsInspectorApi channels, handed in by MapsInspectorApiSetup.setUp's
 * caller.
 */
public interface InspectorApi {
    Boolean areScrollGesturesEnabled();

    Boolean areTiltGesturesEnabled();

    Boolean areZoomGesturesEnabled();

    Boolean isCompassEnabled();

    Boolean isLiteModeEnabled();

    Boolean isMapToolbarEnabled();

    Boolean isMyLocationButtonEnabled();

    Boolean areBuildingsEnabled();

    Boolean isTrafficEnabled();

    Object getTileOverlayInfo(String tileOverlayId);

    Object getGroundOverlayInfo(String groundOverlayId);

    Object getZoomRange();

    List getClusters(String clusterManagerId);

    Object getCameraPosition();

    Boolean areRotateGesturesEnabled();

    Boolean areZoomControlsEnabled();
}
