/*
 * Declares the byte-level registration that MessageChannel builds on; handlers get a ByteBuffer
 * and answer through Reply.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * Carries encoded messages between the Dart side and the handlers registered by channel name.
 */
public interface Messenger {
    /**
     * A null handler clears the channel.
     */
    void setMessageHandler(String channel, Handler handler);

    interface Handler {
        void onMessage(ByteBuffer message, Reply reply);
    }

    interface Reply {
        void reply(ByteBuffer reply);
    }
}
