// Stand-in for the runtime's maker of deferred values.
package futures;

import java.util.function.Supplier;
import lazyimpl.LazyValue;

public final class Futures {
    private Futures() {}

    public static Future of(Supplier<Object> initializer) {
        return new LazyValue(initializer);
    }
}
