// Stand-in for the Flutter engine's FlutterJNI: there is no Dart VM here. It keeps the refresh rate
// that the app hands the engine, and it is the messenger through which Dart-side messages reach the
// handlers that the app registers by channel name.
package io.flutter.embedding.engine;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import unnamed.Messenger;

public class FlutterJNI implements Messenger {
    public float refreshRateFPS;
    public final Map<String, Handler> handlers = new HashMap<>();

    public void setRefreshRateFPS(float refreshRateFPS) {
        this.refreshRateFPS = refreshRateFPS;
    }

    @Override
    public void setMessageHandler(String channel, Handler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /**
     * Delivers a message to the channel's handler as the Dart side would, and returns the reply
     * given on this thread; null when no handler is registered or none replied.
     */
    public ByteBuffer send(String channel, ByteBuffer message) {
        Handler handler = handlers.get(channel);
        ByteBuffer[] reply = new ByteBuffer[1];
        if (handler != null) {
            // Only a reply made before onMessage returns is seen; the real engine passes a reply
            // back to Dart whenever it comes.
            handler.onMessage(message, value -> reply[0] = value);
        }
        return reply[0];
    }
}
