/*
 * Checks the channel wiring of the maps host apis by registering dynamic-proxy apis on the stubbed
 * FlutterJNI messenger and sending codec-encoded messages to each channel. Every declared api
 * method must be reachable on the channel that carries its name, must receive exactly the
 * arguments sent, and must reply with a one-element list holding its result. A throwing method
 * must reply with an error list. Setup with a null api must unregister every channel.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.flutter.embedding.engine.FlutterJNI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MapsChannelsTest {
    private static final String PREFIX = "dev.flutter.pigeon.google_maps_flutter_android.";
    private final FlutterJNI messenger = new FlutterJNI();
    private final ChannelCodec codec = new ChannelCodec();
    private final List<Object> calls = new ArrayList<>();

    /**
     * An api that records each call as [method, arguments] and answers with the method's name
     * where it returns an Object, or throws for setStyle.
     */
    private <T> T recordingApi(Class<T> type) {
        // A method whose declared return type is Object answers with its own name, and any other
        // method answers null, which is exactly what checkEveryMethod expects.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // A no-argument call arrives with null args, so it is recorded as an empty list and
            // compares equal to the empty list that was sent.
            calls.add(Arrays.asList(method.getName(), args == null ? List.of() : Arrays.asList(args)));
            if (method.getName().equals("setStyle")) {
                throw new IllegalStateException("bad style");
            }
            return method.getReturnType() == Object.class ? method.getName() : null;
        }));
    }

    private Object send(String channel, Object message) {
        // The reply is whatever buffer the handler answered with on this thread, decoded by the
        // same codec.
        return codec.decodeMessage(messenger.send(channel, codec.encodeMessage(message)));
    }

    // Every api method, reached through the channel of the same name, with its arguments in order.
    private void checkEveryMethod(Class<?> api, String apiName, String suffix) {
        for (Method method : api.getDeclaredMethods()) {
            List<Object> args = new ArrayList<>();
            for (int i = 0; i < method.getParameterCount(); i++) {
                Class<?> type = method.getParameterTypes()[i];
                // Each position gets a distinct value chosen by its type; for a (String, Number)
                // method the message is ["id0", 1], and any other type gets a one-entry map.
                args.add(type == String.class ? "id" + i : type == List.class ? List.of("item" + i) : type == Number.class ? i : Map.of("key", i));
            }
            calls.clear();
            // The channel name is the prefix, the api name, the method name and the suffix, for
            // example ...MapsApi.setStyle when the suffix is empty.
            Object reply = send(PREFIX + apiName + "." + method.getName() + suffix, args);
            assertEquals(method.getName(), List.of(Arrays.asList(method.getName(), args)), calls);
            // setStyle throws in the proxy, so its reply is an error list, which
            // apiFailureRepliesWithErrorList checks.
            if (!method.getName().equals("setStyle")) {
                Object expected = method.getReturnType() == Object.class ? method.getName() : null;
                assertEquals(method.getName(), Collections.singletonList(expected), reply);
            }
        }
    }

    @Test
    public void mapsApiChannelsReachTheirMethods() {
        MapsApiSetup.setUp(messenger, recordingApi(MapsApiHandler.class), "");
        // The count is checked first, so an extra registration fails the test even when every
        // declared method is reached.
        assertEquals(24, messenger.handlers.size());
        checkEveryMethod(MapsApiHandler.class, "MapsApi", "");
    }

    @Test
    public void inspectorChannelsReachTheirMethodsWithSuffix() {
        MapsInspectorApiSetup.setUp(messenger, recordingApi(InspectorApi.class), "map1");
        assertEquals(16, messenger.handlers.size());
        // The suffix is passed as "map1" without a dot, yet the channel names end in ".map1".
        checkEveryMethod(InspectorApi.class, "MapsInspectorApi", ".map1");
    }

    @Test
    public void apiFailureRepliesWithErrorList() {
        MapsApiSetup.setUp(messenger, recordingApi(MapsApiHandler.class), "");
        // The thrown exception becomes [simple class name, message, null] instead of escaping the
        // handler.
        assertEquals(Arrays.asList("IllegalStateException", "bad style", null), send(PREFIX + "MapsApi.setStyle", List.of("{}")));
    }

    @Test
    public void nullApiClearsEveryChannel() {
        MapsApiSetup.setUp(messenger, recordingApi(MapsApiHandler.class), "2");
        MapsInspectorApiSetup.setUp(messenger, recordingApi(InspectorApi.class), "2");
        // Setup with a null api removes the same names it registered, suffix included, so no
        // handler is left afterwards.
        MapsApiSetup.setUp(messenger, null, "2");
        MapsInspectorApiSetup.setUp(messenger, null, "2");
        assertTrue(messenger.handlers.isEmpty());
    }
}
