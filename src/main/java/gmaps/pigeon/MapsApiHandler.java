/*
 * Declares the calls a map answers; each takes the decoded argument list and returns one reply
 * value. The declaration order is the numbering MapsApiMessageHandler switches on, from 0 for
 * isInfoWindowShown to 23 for hideInfoWindow, and the test's METHODS array follows the same order.
 * Adding or moving a method therefore means updating that switch. The returned value is wrapped in
 * a one-element list and must be something MapsApiCodec can write.
 */
package gmaps.pigeon;

import java.util.List;

/**
 * The MapsApi methods, one per channel that MapsApiSetup registers. Each gets the message's decoded
 * argument list and returns the value to reply with; it may refuse with MapsApiException. The
 * caller implements it.
 */
public interface MapsApiHandler {
    Object isInfoWindowShown(List<Object> args);

    Object setStyle(List<Object> args);

    Object updateMapConfiguration(List<Object> args);

    Object didLastStyleSucceed(List<Object> args);

    Object isAdvancedMarkersAvailable(List<Object> args);

    Object clearTileCache(List<Object> args);

    Object takeSnapshot(List<Object> args);

    Object updateCircles(List<Object> args);

    Object updateHeatmaps(List<Object> args);

    Object updateClusterManagers(List<Object> args);

    Object waitForMap(List<Object> args);

    Object updateMarkers(List<Object> args);

    Object updatePolygons(List<Object> args);

    Object updatePolylines(List<Object> args);

    Object updateTileOverlays(List<Object> args);

    Object updateGroundOverlays(List<Object> args);

    Object getScreenCoordinate(List<Object> args);

    Object getLatLng(List<Object> args);

    Object getVisibleRegion(List<Object> args);

    Object moveCamera(List<Object> args);

    Object animateCamera(List<Object> args);

    Object getZoomLevel(List<Object> args);

    Object showInfoWindow(List<Object> args);

    Object hideInfoWindow(List<Object> args);
}
