/*
 * Static helpers for arithmetic, tracing, string building and cleanup. The three close methods
 * share one path: an AutoCloseable is closed directly, and an ExecutorService other than the
 * common ForkJoinPool is shut down and awaited. closeResource also recycles or releases some
 * Android resource and media types. Any failure inside them, checked or not, leaves through
 * rethrow without being wrapped.
 */
package gmaps.pigeon;

import kotlin.math.MathKt;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.os.SystemClock;
import android.os.Trace;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import kotlin.Result;
import closeables.Closeable;
import kotlin.Lazy;
import kotlin.LazyKt;
import pigeonhandlers.PoolTask;
import handles.ClosableHandle;

public abstract class ResourceUtils {

    /**
     * Rounds multiplier to the nearest int, adds offset and then multiplies by scale in int
     * arithmetic, so large results wrap; for example 2.6, 1 and 3 give (3 + 1) * 3 = 12.
     */
    public static int scaleOffset(double multiplier, int offset, int scale) {
        return (MathKt.roundToInt(multiplier) + offset) * scale;
    }

    /**
     * Ends the most recent Trace section on the calling thread, so a matching Trace.beginSection
     * must already be open there; from must be an elapsedRealtimeNanos reading, so from 1000 with
     * the clock at 5000 returns 4000.
     */
    public static long endSectionAndGetElapsed(long from) {
        Trace.endSection();
        return SystemClock.elapsedRealtimeNanos() - from;
    }

    /**
     * The PoolTask becomes the initializer of a Kotlin lazy, so it runs on the first read of the
     * returned Lazy's value rather than here.
     */
    public static Lazy createFuture(ThreadFactory factory, int count) {
        return LazyKt.lazy(new PoolTask(count, factory));
    }

    /**
     * Only the first count args are formatted, and Arrays.copyOf pads with nulls if count exceeds
     * args.length. The return value is the whole builder's text, so with sb holding "x=", format
     * "%d", args {5} and count 1, the result is "x=5".
     */
    public static String appendFormatted(Object[] args, int count, Locale locale, String format, StringBuilder sb) {
        sb.append(String.format(locale, format, Arrays.copyOf(args, count)));
        return sb.toString();
    }

    public static StringBuilder toStr(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    /**
     * result must be AutoCloseable or an ExecutorService, or IllegalArgumentException is thrown;
     * the shared common pool is never shut down, and an executor that has already terminated is
     * left alone.
     */
    public static void closeCloseable(Closeable result) {
        try {
            if (result instanceof AutoCloseable) {
                result.close();
                return;
            }
            if (!(result instanceof ExecutorService)) {
                throw new IllegalArgumentException();
            }
            ExecutorService executorService = (ExecutorService) result;
            if (executorService == ForkJoinPool.commonPool()) {
                return;
            }

            if (executorService.isTerminated()) {
                return;
            }
            executorService.shutdown();
            boolean interrupted = false;
            // When awaitTermination returns false after a day, another wait simply starts, so this
            // loop ends only once the executor has terminated.
            for (; ; ) {
                try {
                    // Waits until terminated; an interrupt forces shutdownNow() once and is restored afterwards
                    if (!executorService.awaitTermination(1, TimeUnit.DAYS)) {
                        continue;
                    }
                    break;
                } catch (InterruptedException ex) {
                    if (!interrupted) {
                        interrupted = true;
                        executorService.shutdownNow();
                    }
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }


    /**
     * Uses the same AutoCloseable and ExecutorService handling as closeCloseable, then tries
     * TypedArray, MediaMetadataRetriever and MediaDrm. Because AutoCloseable is tested first, any
     * of these that implements it is closed rather than recycled or released.
     */
    public static void closeResource(Object result) {
        try {
            if (result instanceof AutoCloseable) {
                ((AutoCloseable) result).close();
                return;
            }
            if (result instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) result;
                if (executorService == ForkJoinPool.commonPool()) {
                    return;
                }

                if (executorService.isTerminated()) {
                    return;
                }
                executorService.shutdown();
                boolean interrupted = false;
                for (; ; ) {
                    try {
                        // Waits until terminated; an interrupt forces shutdownNow() once and is restored afterwards
                        if (!executorService.awaitTermination(1, TimeUnit.DAYS)) {
                            continue;
                        }
                        break;
                    } catch (InterruptedException ex) {
                        if (!interrupted) {
                            interrupted = true;
                            executorService.shutdownNow();
                        }
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return;
            }

            if (result instanceof TypedArray) {
                ((TypedArray) result).recycle();
                return;
            }

            if (result instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) result).release();
                return;
            }

            if (result instanceof MediaDrm) {
                ((MediaDrm) result).release();
                return;
            }

            throw new IllegalArgumentException();

        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Builds a failed Result holding exception; nothing is returned, and the exception is not
     * thrown here.
     */
    public static void boxFailure(MapsApiException exception) {
        Result.box_impl(Result.constructor_impl(kotlin.ResultKt.createFailure(exception)));
    }

    /**
     * Follows the same shutdown path as closeCloseable, but takes a ClosableHandle.
     */
    public static void closeHandle(ClosableHandle result) {
        try {
            if (result instanceof AutoCloseable) {
                result.close();
                return;
            }
            if (!(result instanceof ExecutorService)) {
                throw new IllegalArgumentException();
            }
            ExecutorService executorService = (ExecutorService) result;
            if (executorService == ForkJoinPool.commonPool()) {
                return;
            }

            if (executorService.isTerminated()) {
                return;
            }
            executorService.shutdown();
            boolean interrupted = false;
            for (; ; ) {
                try {
                    // Waits until terminated; an interrupt forces shutdownNow() once and is restored afterwards
                    if (!executorService.awaitTermination(1, TimeUnit.DAYS)) {
                        continue;
                    }
                    break;
                } catch (InterruptedException ex) {
                    if (!interrupted) {
                        interrupted = true;
                        executorService.shutdownNow();
                    }
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Casting to the unchecked type variable lets a checked Throwable leave without being declared
     * or wrapped, so callers see the original exception from close() or the
     * IllegalArgumentException thrown above.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

}
