package pigeonhandlers;

import executors.ExecutorFactory;
import java.util.concurrent.Executors;
import kotlin.jvm.functions.Function0;

/**
 * Makes an executor of count threads, each made by the caller's factory.
 */
public final class PoolTask implements Function0<Object> {
    private final int count;
    private final ExecutorFactory factory;

    public PoolTask(int count, ExecutorFactory factory) {
        this.count = count;
        this.factory = factory;
    }

    @Override
    public Object invoke() {
        return Executors.newFixedThreadPool(count, factory);
    }
}
