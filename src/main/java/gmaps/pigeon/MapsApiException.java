/*
 * MapsApiMessageHandler catches this ahead of other exceptions and keeps code and details. details
 * must therefore be a value MapsApiCodec can write.
 */
package gmaps.pigeon;

/**
 * A refusal from a MapsApi method: the code, message and details that an error reply carries.
 */
public class MapsApiException extends RuntimeException {
    public final String code;
    public final Object details;

    public MapsApiException(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
