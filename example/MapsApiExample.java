/*
 * Plays both ends of a MapsApi call in one process. A reflection proxy stands in for
 * MapsApiHandler, and MapsApiSetup binds it to an InMemoryMessenger under the suffix map1. send
 * encodes the arguments with the shared codec, delivers them by channel name and prints the
 * decoded reply. Three answered sends come first; then setUp with a null handler clears the map1
 * channels, so the last send finds no handler.
 */
import codecs.InMemoryMessenger;
import codecs.MessageCodec;
import gmaps.pigeon.MapsApiException;
import gmaps.pigeon.MapsApiHandler;
import gmaps.pigeon.MapsApiSetup;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;

/** Binds a small MapsApiHandler to the in-memory messenger and sends it a few messages. */
public class MapsApiExample {
    static final String PREFIX = "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.";

    public static void main(String[] arguments) {
        MapsApiHandler handler = (MapsApiHandler) Proxy.newProxyInstance(MapsApiHandler.class.getClassLoader(),
                new Class<?>[] {MapsApiHandler.class}, (proxy, method, args) -> {
                    List<?> list = (List<?>) args[0];
                    switch (method.getName()) {
                        case "getZoomLevel":
                            return 14.5;
                        case "setStyle":
                            // Comes back as the error reply [style-error, Unreadable style, {not
                            // json], because MapsApiMessageHandler keeps the code and details.
                            throw new MapsApiException("style-error", "Unreadable style", list.get(0));
                        default:
                            // moveCamera with 51.5 and -0.12 returns "moveCamera took [51.5,
                            // -0.12]", which is printed inside a one-element reply list.
                            return method.getName() + " took " + list;
                    }
                });
        InMemoryMessenger messenger = new InMemoryMessenger();
        MapsApiSetup.setUp(messenger, handler, "map1");
        send(messenger, "getZoomLevel.map1");
        send(messenger, "moveCamera.map1", 51.5, -0.12);
        send(messenger, "setStyle.map1", "{not json");
        MapsApiSetup.setUp(messenger, null, "map1");
        send(messenger, "getZoomLevel.map1");
    }

    static void send(InMemoryMessenger messenger, String channel, Object... args) {
        MessageCodec codec = MapsApiSetup.getCodec();
        Object reply = codec.decodeMessage(messenger.send(PREFIX + channel, codec.encodeMessage(Arrays.asList(args))));
        System.out.println(channel + " -> " + (reply == null ? "no reply (channel cleared)" : reply));
    }
}
