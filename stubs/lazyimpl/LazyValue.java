// Stand-in for kotlin-stdlib's thread-safe lazy value, whose class isn't public: runs its
// initializer once, on the first getValue, then hands back that same value.
package lazyimpl;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class LazyValue implements Lazy<Object> {
    private Function0<Object> initializer;
    private Object value;

    public LazyValue(Function0<Object> initializer) {
        this.initializer = initializer;
    }

    @Override
    public synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }

    @Override
    public synchronized boolean isInitialized() {
        return initializer == null;
    }
}
