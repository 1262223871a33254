package pigeonhandlers;

import executors.ExecutorFactory;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

/**
 * Makes an executor of count threads, each made by the caller's factory.
 */
public final class PoolTask implements Supplier<Object> {
    private final int count;
    private final ExecutorFactory factory;

    public PoolTask(int count, ExecutorFactory factory) {
        this.count = count;
        this.factory = factory;
    }

    @Override
    public Object get() {
        return Executors.newFixedThreadPool(count, factory);
    }
}
