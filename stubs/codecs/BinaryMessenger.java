// Stand-in for the host engine's binary messenger: handlers registered by channel name.
package codecs;

import java.nio.ByteBuffer;

public interface BinaryMessenger {
    /** Handles one encoded message and returns the encoded reply. */
    interface BinaryMessageHandler {
        /**
         * Returns the reply directly; Flutter's handler gets a BinaryReply callback instead.
         */
        ByteBuffer onMessage(ByteBuffer message);
    }

    /** Registers handler under channel; null clears that name. */
    void setMessageHandler(String channel, BinaryMessageHandler handler);
}
