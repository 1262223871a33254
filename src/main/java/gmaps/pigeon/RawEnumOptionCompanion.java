/*
 * ofRaw scans RawEnumOption.values() in order, so the first constant with that raw wins;
 * MapsApiCodec decodes its enum tag through it.
 */
package gmaps.pigeon;

public final class RawEnumOptionCompanion {

    /** The constant whose getRaw is raw, or null when there is none. */
    public RawEnumOption ofRaw(int raw) {
        for (RawEnumOption option : RawEnumOption.values()) {
            if (option.getRaw() == raw) {
                return option;
            }
        }
        return null;
    }
}
