/*
 * Covers the module's lazy providers, three event encoders and two fixed constants. LazyProvider
 * must compute its value only once under concurrent calls and then drop its provider. MapModule
 * must hold one indexed provider per slot and compute none of them at construction; asking a slot
 * for its value fails with the slot's index. The encoders must reject null or unsupported values
 * and contexts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.PendingIntent;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class ModulesAndEncodersTest {

    @Test
    public void lazyProviderComputesOnceAcrossThreads() throws Exception {
        AtomicInteger computed = new AtomicInteger();
        // Every task waits at the latch until all have been submitted, so their get calls race,
        // which is what the single-computation check needs.
        CountDownLatch start = new CountDownLatch(1);
        LazyProvider lazy = new LazyProvider(() -> {
            computed.incrementAndGet();
            return new Object();
        });
        ExecutorService pool = Executors.newFixedThreadPool(4);
        Future<?>[] results = new Future<?>[8];
        for (int i = 0; i < results.length; i++) {
            results[i] = pool.submit(() -> {
                start.await();
                return lazy.get();
            });
        }
        start.countDown();
        for (Future<?> result : results) {
            // Each result is compared with the first, so all eight tasks must get the very same
            // object.
            assertSame(results[0].get(5, TimeUnit.SECONDS), result.get(5, TimeUnit.SECONDS));
        }
        pool.shutdown();
        assertEquals(1, computed.get());
        // Once the value is computed the provider reference is cleared, and the value stays
        // cached.
        assertNull(lazy.provider);
    }

    @Test
    public void mapModuleHoldsAProviderPerIndex() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MapModule module = new MapModule(new PlatformBridge(new ContextModule(context)), new SecondaryBridge());
        assertSame(context, module.getContext());
        // Slot 4 is held directly as an IndexedProvider, so the loop below skips it.
        assertEquals(4, module.provider4.index);
        for (int i = 0; i < 24; i++) {
            if (i == 4) {
                continue;
            }
            // The other slots from 0 to 23 are public fields named lazy0 to lazy23, read here by
            // reflection; each wraps an IndexedProvider for its own index and this module, and
            // none has been computed yet.
            LazyProvider lazy = (LazyProvider) MapModule.class.getField("lazy" + i).get(module);
            IndexedProvider provider = (IndexedProvider) lazy.provider;
            assertEquals(i, provider.index);
            assertSame(module, provider.module);
            assertSame(LazyProvider.UNSET, lazy.value);
        }
        // None of the bound classes is in this build, so asking for one fails with its index.
        try {
            module.lazy7.get();
            fail();
        } catch (AssertionError e) {
            // The failure's message is the slot index, here 7.
            assertEquals("7", e.getMessage());
        }
        try {
            // A ContextModule built with null makes getContext throw; a null second bridge is
            // accepted at construction.
            new MapModule(new PlatformBridge(new ContextModule(null)), null).getContext();
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void encodersLoadAndRejectEveryValue() {
        EncoderContext context = new EncoderContext() {
        };
        for (ValueEncoder encoder : new ValueEncoder[]{SingleEventEncoder.INSTANCE, TwoEventEncoder.INSTANCE, SixEventEncoder.INSTANCE}) {
            assertNotNull(encoder);
            try {
                // With a valid context, a null value throws NullPointerException.
                encoder.encode(null, context);
                fail();
            } catch (NullPointerException expected) {
            }
            try {
                // With a null value and a wrong context the cast fails first, so the context is
                // cast before the value is used.
                encoder.encode(null, "not a context");
                fail();
            } catch (ClassCastException expected) {
            }
            try {
                // A String is not an event these encoders accept, so it fails a cast as well.
                encoder.encode("event", context);
                fail();
            } catch (ClassCastException expected) {
            }
        }
    }

    @Test
    public void hashMixAndMutableFlag() {
        assertEquals(0, HashMixer.mix(0));
        // Zero maps to zero and 1 maps to this fixed value, so any change in the mixing steps
        // shows up here.
        assertEquals(-1017931171, HashMixer.mix(1));
        assertEquals(PendingIntent.FLAG_MUTABLE, PendingIntentFlags.MUTABLE_FLAG);
    }
}
