/*
 * Adapts one MapsApiHandler method to a channel handler. onMessage casts the decoded message to a
 * list, call picks the method by the number fixed at construction, and the result or failure
 * becomes the reply value that the channel then encodes. A success is always a one-element list,
 * even for a null result, while any caught failure is a three-element list, so a caller tells them
 * apart by size.
 */
package gmaps.pigeon;

import channels.MessageChannel;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Calls the MapsApiHandler method that MapsApiSetup pairs with a number, and replies with its
 * result in a one-element list, or with code, message and details when it throws.
 */
public final class MapsApiMessageHandler implements MessageChannel.MessageHandler {
    private final MapsApiHandler handler;
    /**
     * Runs 0 to 23 in MapsApiHandler's declaration order. Any other number is accepted here and
     * fails only when a message arrives.
     */
    private final int method;

    public MapsApiMessageHandler(MapsApiHandler handler, int method) {
        this.handler = handler;
        this.method = method;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object onMessage(Object message) {
        try {
            // A message that is not a list fails the cast with ClassCastException. The general
            // catch turns that into [ClassCastException, its message, null].
            return Collections.singletonList(call((List<Object>) message));
        } catch (MapsApiException e) {
            return Arrays.asList(e.code, e.getMessage(), e.details);
        } catch (Exception e) {
            // Errors are not caught here and propagate to the caller. For number 24 this catch
            // gives [IllegalStateException, No MapsApi method 24, null].
            return Arrays.asList(e.getClass().getSimpleName(), e.getMessage(), null);
        }
    }

    private Object call(List<Object> args) {
        switch (method) {
            case 0:
                return handler.isInfoWindowShown(args);
            case 1:
                return handler.setStyle(args);
            case 2:
                return handler.updateMapConfiguration(args);
            case 3:
                return handler.didLastStyleSucceed(args);
            case 4:
                return handler.isAdvancedMarkersAvailable(args);
            case 5:
                return handler.clearTileCache(args);
            case 6:
                return handler.takeSnapshot(args);
            case 7:
                return handler.updateCircles(args);
            case 8:
                return handler.updateHeatmaps(args);
            case 9:
                return handler.updateClusterManagers(args);
            case 10:
                return handler.waitForMap(args);
            case 11:
                return handler.updateMarkers(args);
            case 12:
                return handler.updatePolygons(args);
            case 13:
                return handler.updatePolylines(args);
            case 14:
                return handler.updateTileOverlays(args);
            case 15:
                return handler.updateGroundOverlays(args);
            case 16:
                return handler.getScreenCoordinate(args);
            case 17:
                return handler.getLatLng(args);
            case 18:
                return handler.getVisibleRegion(args);
            case 19:
                return handler.moveCamera(args);
            case 20:
                return handler.animateCamera(args);
            case 21:
                return handler.getZoomLevel(args);
            case 22:
                return handler.showInfoWindow(args);
            case 23:
                return handler.hideInfoWindow(args);
            default:
                throw new IllegalStateException("No MapsApi method " + method);
        }
    }
}
