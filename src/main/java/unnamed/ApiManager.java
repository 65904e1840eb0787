/*
 * Keeps a thread-safe map from ClientKey to ApiConnection plus the Handler passed in;
 * ConcurrentHashMap rejects null keys and null values.
 */
package unnamed;

import android.os.Handler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the connection for each client key, and the handler that outcomes are dispatched on.
 */
public final class ApiManager {
    public final Map<ClientKey, ApiConnection> connections = new ConcurrentHashMap<>();
    public final Handler handler;

    public ApiManager(Handler handler) {
        this.handler = handler;
    }
}
