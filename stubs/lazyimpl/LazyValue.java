// Stand-in for the runtime's thread-safe lazy value: runs its initializer once, on the first
// getValue, then hands back that same value.
package lazyimpl;

import futures.Future;
import java.util.function.Supplier;

public final class LazyValue implements Future {
    private Supplier<Object> initializer;
    private Object value;

    public LazyValue(Supplier<Object> initializer) {
        this.initializer = initializer;
    }

    @Override
    public synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.get();
            initializer = null;
        }
        return value;
    }
}
