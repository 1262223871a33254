/*
 * Checks through a real InMemoryMessenger that MapsApiSetup registers one channel per
 * MapsApiHandler method, named PREFIX plus the method name plus a dot and the suffix. The tests
 * also check that a null handler clears those channels, that bad arguments are refused before
 * anything changes, that handler exceptions become error replies, and that the shared codec
 * round-trips its types. A proxy handler echoes the method name and arguments, so each reply shows
 * which method ran. send encodes the arguments, delivers them and decodes the reply, and yields
 * null when no handler is registered.
 */
package gmaps.pigeon;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import codecs.InMemoryMessenger;
import codecs.MessageCodec;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class MapsApiSetupTest {
    private static final String PREFIX = "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.";
    /**
     * Same order as MapsApiHandler's declarations and as the numbers MapsApiMessageHandler
     * switches on.
     */
    private static final String[] METHODS = {"isInfoWindowShown", "setStyle", "updateMapConfiguration",
        "didLastStyleSucceed", "isAdvancedMarkersAvailable", "clearTileCache", "takeSnapshot", "updateCircles",
        "updateHeatmaps", "updateClusterManagers", "waitForMap", "updateMarkers", "updatePolygons",
        "updatePolylines", "updateTileOverlays", "updateGroundOverlays", "getScreenCoordinate", "getLatLng",
        "getVisibleRegion", "moveCamera", "animateCamera", "getZoomLevel", "showInfoWindow", "hideInfoWindow"};

    /** Replies with the method's name and arguments, or refuses when the first argument asks it to. */
    private static final MapsApiHandler HANDLER = (MapsApiHandler) Proxy.newProxyInstance(
            MapsApiHandler.class.getClassLoader(), new Class<?>[] {MapsApiHandler.class}, (proxy, method, args) -> {
                List<?> list = (List<?>) args[0];
                if ("refuse".equals(list.get(0))) {
                    throw new MapsApiException("bad-style", "refused", 7);
                }
                if ("crash".equals(list.get(0))) {
                    throw new IllegalStateException("broken");
                }
                // String concatenation renders the list, so moveCamera with 3 replies
                // "moveCamera[3]". Both thrown exceptions are unchecked, so the proxy rethrows
                // them unwrapped.
                return method.getName() + list;
            });

    private final InMemoryMessenger messenger = new InMemoryMessenger();

    private Object send(String channel, Object... args) {
        MessageCodec codec = MapsApiSetup.getCodec();
        return codec.decodeMessage(messenger.send(channel, codec.encodeMessage(Arrays.asList(args))));
    }

    @Test
    public void eachChannelReachesItsPairedMethodUnderTheSuffix() {
        MapsApiSetup.setUp(messenger, HANDLER, "map2");
        for (String method : METHODS) {
            assertEquals(List.of(method + "[1, x]"), send(PREFIX + method + ".map2", 1, "x"));
            // When a suffix is set, the bare name has no handler, so the messenger returns null
            // and decoding null gives null.
            assertNull(send(PREFIX + method, 1));
        }
    }

    @Test
    public void anEmptySuffixUsesTheBareNames() {
        MapsApiSetup.setUp(messenger, HANDLER, "");
        assertEquals(List.of("getZoomLevel[2]"), send(PREFIX + "getZoomLevel", 2));
    }

    @Test
    public void aNullHandlerClearsEveryChannelOfThatSuffixOnly() {
        MapsApiSetup.setUp(messenger, HANDLER, "a");
        MapsApiSetup.setUp(messenger, HANDLER, "b");
        MapsApiSetup.setUp(messenger, null, "a");
        for (String method : METHODS) {
            assertNull(send(PREFIX + method + ".a", 1));
        }
        assertEquals(List.of("moveCamera[3]"), send(PREFIX + "moveCamera.b", 3));
    }

    @Test
    public void aNullMessengerOrSuffixIsRefusedBeforeAnyChannelChanges() {
        MapsApiSetup.setUp(messenger, HANDLER, "a");
        assertThrows(NullPointerException.class, () -> MapsApiSetup.setUp(null, HANDLER, "a"));
        NullPointerException refused =
                assertThrows(NullPointerException.class, () -> MapsApiSetup.setUp(messenger, null, null));
        assertTrue(refused.getMessage().contains("messageChannelSuffix"));
        // The earlier handler still answers, so neither refused call cleared channel a.
        assertEquals(List.of("getLatLng[4]"), send(PREFIX + "getLatLng.a", 4));
    }

    @Test
    public void exceptionsComeBackAsErrorReplies() {
        MapsApiSetup.setUp(messenger, HANDLER, "");
        assertEquals(Arrays.asList("bad-style", "refused", 7), send(PREFIX + "setStyle", "refuse"));
        // A generic exception reports its simple class name and message, with null details.
        assertEquals(Arrays.asList("IllegalStateException", "broken", null), send(PREFIX + "takeSnapshot", "crash"));
    }

    @Test
    public void theSharedCodecGivesBackWhatItEncoded() {
        MessageCodec codec = MapsApiSetup.getCodec();
        assertSame(codec, MapsApiSetup.getCodec());
        List<Object> value = Arrays.asList(null, true, false, 7, 1L << 40, 2.5, "héllo",
                Arrays.asList(1, Map.of("k", List.of("v"))), RawEnumOption.AUTO, RawEnumOption.NONE);
        assertEquals(value, codec.decodeMessage(codec.encodeMessage(value)));
        // The byte array is checked on its own with assertArrayEquals, because arrays compare by
        // identity in equals and would fail inside a list.
        assertArrayEquals(new byte[] {1, 2, 3}, (byte[]) codec.decodeMessage(codec.encodeMessage(new byte[] {1, 2, 3})));
    }
}
