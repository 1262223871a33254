/*
 * Selects a lazy initializer by the id fixed at construction. Each invoke builds a new
 * MapsApiCodec for 10, and any other id throws only when invoked.
 */
package lazyfactory;

import gmaps.pigeon.MapsApiCodec;
import kotlin.jvm.functions.Function0;

/**
 * The initializer a lazy value runs, chosen by number: 10 makes the MapsApi codec.
 */
public final class LazyArgs implements Function0<Object> {
    private final int id;

    public LazyArgs(int id) {
        this.id = id;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 10:
                return new MapsApiCodec();
            default:
                throw new IllegalStateException("No initializer " + id);
        }
    }
}
