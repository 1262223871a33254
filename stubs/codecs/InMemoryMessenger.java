// Stand-in for the host engine: a plain in-memory messenger. A message sent on a name reaches the
// handler registered under that name, and its reply comes back.
package codecs;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class InMemoryMessenger implements BinaryMessenger {
    private final Map<String, BinaryMessageHandler> handlers = new ConcurrentHashMap<>();

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /** Returns the handler's reply, or null when nothing is registered under channel. */
    public ByteBuffer send(String channel, ByteBuffer message) {
        BinaryMessageHandler handler = handlers.get(channel);
        return handler == null ? null : handler.onMessage(message);
    }
}
