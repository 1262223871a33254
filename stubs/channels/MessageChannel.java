// Stand-in for the host engine's message channel: a named channel on a messenger, decoding each
// message and encoding each reply with its codec.
package channels;

import codecs.BinaryMessenger;
import codecs.MessageCodec;

public final class MessageChannel {
    /** Takes a decoded message and returns the value to reply with. */
    public interface MessageHandler {
        Object onMessage(Object message);
    }

    private final BinaryMessenger messenger;
    private final String name;
    private final MessageCodec codec;

    public MessageChannel(BinaryMessenger messenger, String name, MessageCodec codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    /** Registers handler with the messenger under this channel's name; null clears that name. */
    public void setMessageHandler(MessageHandler handler) {
        if (handler == null) {
            messenger.setMessageHandler(name, null);
        } else {
            // Replies by return value; Flutter's BasicMessageChannel passes a reply callback and
            // replies null when the handler throws.
            messenger.setMessageHandler(name,
                    message -> codec.encodeMessage(handler.onMessage(codec.decodeMessage(message))));
        }
    }
}
