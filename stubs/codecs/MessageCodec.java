// Stand-in for the host engine's message codec: a value to bytes and back.
package codecs;

import java.nio.ByteBuffer;

public interface MessageCodec {
    ByteBuffer encodeMessage(Object message);

    Object decodeMessage(ByteBuffer message);
}
