package lazyfactory;

import gmaps.pigeon.MapsApiCodec;
import java.util.function.Supplier;

/**
 * The initializer a lazy value runs, chosen by number: 10 makes the MapsApi codec.
 */
public final class LazyArgs implements Supplier<Object> {
    private final int id;

    public LazyArgs(int id) {
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 10:
                return new MapsApiCodec();
            default:
                throw new IllegalStateException("No initializer " + id);
        }
    }
}
