/*
 * Pins down ResourceUtils' helpers under Robolectric, which supplies the Android classes, a
 * simulated clock and recorded trace sections. The tests cover offset scaling, ending a trace
 * section with the elapsed time, a lazily made executor, locale formatting, and closing several
 * kinds of resources, with IllegalArgumentException for null or unsupported ones.
 */
package gmaps.pigeon;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.res.TypedArray;
import android.os.SystemClock;
import android.os.Trace;
import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import kotlin.Lazy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTrace;

@RunWith(RobolectricTestRunner.class)
public class ResourceUtilsTest {

    @Test
    public void scaleOffsetRoundsTheMultiplierThenAddsAndScales() {
        // 2.6 rounds to 3, plus 1 is 4, times 3 is 12; adding before rounding would give 10.8.
        assertEquals(12, ResourceUtils.scaleOffset(2.6, 1, 3));
        // The product overflows an int, and the test expects it clamped to Integer.MAX_VALUE.
        assertEquals(Integer.MAX_VALUE, ResourceUtils.scaleOffset(1e12, 0, 1));
        assertThrows(IllegalArgumentException.class, () -> ResourceUtils.scaleOffset(Double.NaN, 1, 3));
    }

    @Test
    public void endSectionAndGetElapsedEndsTheOpenSectionAndMeasures() {
        Trace.beginSection("load");
        long from = SystemClock.elapsedRealtimeNanos();
        SystemClock.sleep(5);
        // Robolectric's SystemClock.sleep advances the simulated clock by exactly 5 ms, so the
        // nanosecond difference can be asserted exactly.
        assertEquals(5_000_000L, ResourceUtils.endSectionAndGetElapsed(from));
        assertTrue(ShadowTrace.getCurrentSections().isEmpty());
    }

    @Test
    public void createFutureMakesOneExecutorOfTheCallersThreads() throws Exception {
        Lazy<?> future = ResourceUtils.createFuture(task -> new Thread(task, "caller-made"), 2);
        ExecutorService executor = (ExecutorService) future.getValue();
        // A second getValue must return the same executor, so the pool is built only once.
        assertSame(executor, future.getValue());
        assertEquals(2, ((ThreadPoolExecutor) executor).getMaximumPoolSize());
        assertEquals("caller-made", executor.submit(() -> Thread.currentThread().getName()).get());
        // closeResource also accepts an ExecutorService and must leave it terminated.
        ResourceUtils.closeResource(executor);
        assertTrue(executor.isTerminated());
    }

    @Test
    public void appendFormattedUsesTheFirstCountArgsAndToStrJoins() {
        StringBuilder sb = new StringBuilder("at ");
        assertEquals("at 1,5-a",
                ResourceUtils.appendFormatted(new Object[] {1.5, "a", 3}, 2, Locale.GERMANY, "%.1f-%s", sb));
        assertEquals("x null",
                ResourceUtils.appendFormatted(new Object[] {"x"}, 2, Locale.ROOT, "%s %s", new StringBuilder()));
        assertEquals("ab", ResourceUtils.toStr("a", "b").toString());
    }

    @Test
    public void closeCloseableAndCloseHandleCloseOrRethrowUnwrapped() {
        boolean[] closed = new boolean[2];
        ResourceUtils.closeCloseable(() -> closed[0] = true);
        ResourceUtils.closeHandle(() -> closed[1] = true);
        assertArrayEquals(new boolean[] {true, true}, closed);
        assertThrows(IOException.class, () -> ResourceUtils.closeHandle(() -> {
            throw new IOException("disk");
        }));
        assertThrows(IllegalArgumentException.class, () -> ResourceUtils.closeCloseable(null));
        assertThrows(IllegalArgumentException.class, () -> ResourceUtils.closeHandle(null));
    }

    @Test
    public void closeResourceRecyclesATypedArrayAndRefusesOthers() {
        TypedArray array = RuntimeEnvironment.getApplication()
                .obtainStyledAttributes(new int[] {android.R.attr.textSize});
        ResourceUtils.closeResource(array);
        // A recycled TypedArray throws on length, which shows that closeResource recycled it.
        assertThrows(RuntimeException.class, array::length);
        assertThrows(IllegalArgumentException.class, () -> ResourceUtils.closeResource("text"));
        assertThrows(IllegalArgumentException.class, () -> ResourceUtils.closeResource(null));
    }
}
