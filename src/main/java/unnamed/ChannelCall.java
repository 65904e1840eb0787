/*
 * Reads a two-element list: a shorter list throws IndexOutOfBoundsException, and a non-String
 * method throws ClassCastException.
 */
package unnamed;

import java.util.List;

/**
 * A decoded channel message: [method, arguments].
 */
public final class ChannelCall {
    public final String method;
    public final Object arguments;

    public ChannelCall(List message) {
        this.method = (String) message.get(0);
        this.arguments = message.get(1);
    }
}
