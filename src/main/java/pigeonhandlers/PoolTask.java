/*
 * Defers building a fixed thread pool until invoke, so a lazy holder can make it on first use.
 * Every invoke makes a new pool, and a count below 1 throws IllegalArgumentException.
 */
package pigeonhandlers;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import kotlin.jvm.functions.Function0;

/**
 * Makes an executor of count threads, each made by the caller's factory.
 */
public final class PoolTask implements Function0<Object> {
    private final int count;
    private final ThreadFactory factory;

    public PoolTask(int count, ThreadFactory factory) {
        this.count = count;
        this.factory = factory;
    }

    @Override
    public Object invoke() {
        return Executors.newFixedThreadPool(count, factory);
    }
}
