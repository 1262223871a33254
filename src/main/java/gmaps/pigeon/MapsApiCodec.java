/*
 * Turns a value tree into bytes and back for every MapsApi channel. encodeMessage walks the value
 * recursively with writeValue into a DataOutputStream, and decodeMessage reads the same layout
 * from a ByteBuffer with readValue. Numbers are fixed-width, strings and byte arrays carry a
 * 4-byte length, and lists and maps carry a 4-byte count before their elements. Both sides must
 * use the same byte order: DataOutputStream always writes big-endian and ByteBuffer.wrap starts
 * big-endian, so changing the buffer's order would break every multi-byte read.
 */
package gmaps.pigeon;

import codecs.MessageCodec;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The codec every MapsApi channel shares. Each value is a type byte followed by its data: null,
 * booleans, ints, longs, doubles, strings, byte arrays, lists and maps (nested), and RawEnumOption
 * by its getRaw.
 */
public final class MapsApiCodec implements MessageCodec {
    private static final byte NULL = 0;
    private static final byte TRUE = 1;
    private static final byte FALSE = 2;
    private static final byte INT = 3;
    private static final byte LONG = 4;
    private static final byte DOUBLE = 6;
    private static final byte STRING = 7;
    private static final byte BYTES = 8;
    private static final byte LIST = 12;
    private static final byte MAP = 13;
    /**
     * The cast gives -127. readValue compares it with the signed byte from get(), so the case
     * still matches.
     */
    private static final byte RAW_ENUM_OPTION = (byte) 129;

    @Override
    public ByteBuffer encodeMessage(Object message) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            writeValue(new DataOutputStream(bytes), message);
        } catch (IOException e) {
            // ByteArrayOutputStream does not fail on write, but DataOutputStream declares
            // IOException, so the exception is rethrown unchecked.
            throw new UncheckedIOException(e);
        }
        return ByteBuffer.wrap(bytes.toByteArray());
    }

    @Override
    public Object decodeMessage(ByteBuffer message) {
        // A null buffer, such as the result of an unanswered send, decodes to null instead of
        // failing.
        return message == null ? null : readValue(message);
    }

    private void writeValue(DataOutputStream out, Object value) throws IOException {
        if (value == null) {
            out.writeByte(NULL);
        } else if (value instanceof Boolean) {
            out.writeByte((Boolean) value ? TRUE : FALSE);
        } else if (value instanceof Integer) {
            out.writeByte(INT);
            out.writeInt((Integer) value);
        } else if (value instanceof Long) {
            out.writeByte(LONG);
            out.writeLong((Long) value);
        } else if (value instanceof Double) {
            out.writeByte(DOUBLE);
            out.writeDouble((Double) value);
        } else if (value instanceof String) {
            out.writeByte(STRING);
            // The length prefix counts UTF-8 bytes, not chars: héllo has 5 chars but 6 bytes.
            writeBytes(out, ((String) value).getBytes(StandardCharsets.UTF_8));
        } else if (value instanceof byte[]) {
            out.writeByte(BYTES);
            writeBytes(out, (byte[]) value);
        } else if (value instanceof List) {
            // Example: [1, "x"] is written as 12, count 2, then 3 plus four bytes, then 7, length
            // 1 and one byte, which is 16 bytes in all.
            out.writeByte(LIST);
            out.writeInt(((List<?>) value).size());
            for (Object item : (List<?>) value) {
                writeValue(out, item);
            }
        } else if (value instanceof Map) {
            out.writeByte(MAP);
            out.writeInt(((Map<?, ?>) value).size());
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                writeValue(out, entry.getKey());
                writeValue(out, entry.getValue());
            }
        } else if (value instanceof RawEnumOption) {
            out.writeByte(RAW_ENUM_OPTION);
            out.writeInt(((RawEnumOption) value).getRaw());
        } else {
            throw new IllegalArgumentException("Unsupported value: " + value.getClass().getName());
        }
    }

    private static void writeBytes(DataOutputStream out, byte[] data) throws IOException {
        out.writeInt(data.length);
        out.write(data);
    }

    private Object readValue(ByteBuffer in) {
        // Relative reads advance the buffer position, so nested values come back in the order
        // writeValue wrote them. Truncated input ends in BufferUnderflowException.
        byte type = in.get();
        switch (type) {
            case NULL:
                return null;
            case TRUE:
                return true;
            case FALSE:
                return false;
            case INT:
                return in.getInt();
            case LONG:
                return in.getLong();
            case DOUBLE:
                return in.getDouble();
            case STRING:
                return new String(readBytes(in), StandardCharsets.UTF_8);
            case BYTES:
                return readBytes(in);
            case LIST: {
                int size = in.getInt();
                List<Object> list = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    list.add(readValue(in));
                }
                return list;
            }
            case MAP: {
                int size = in.getInt();
                Map<Object, Object> map = new LinkedHashMap<>();
                for (int i = 0; i < size; i++) {
                    // Java evaluates arguments left to right, so the key is read before its value.
                    // A repeated key keeps the later value, and the map then comes out smaller
                    // than size.
                    map.put(readValue(in), readValue(in));
                }
                return map;
            }
            case RAW_ENUM_OPTION:
                // A raw number that matches no constant decodes to null.
                return RawEnumOption.Companion.ofRaw(in.getInt());
            default:
                throw new IllegalArgumentException("Unknown type byte: " + type);
        }
    }

    private static byte[] readBytes(ByteBuffer in) {
        byte[] data = new byte[in.getInt()];
        in.get(data);
        return data;
    }
}
