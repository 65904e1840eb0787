/*
 * Success wraps the value in a one-element list, even a null value, while notImplemented replies
 * null, so the two replies stay distinguishable.
 */
package unnamed;

import java.util.Collections;

/**
 * Replies to one channel call: [value] on success, null when the method is unknown.
 */
public final class ChannelResult {
    public final MessageChannel.Reply reply;

    public ChannelResult(MessageChannel.Reply reply) {
        this.reply = reply;
    }

    public void success(Object value) {
        reply.reply(Collections.singletonList(value));
    }

    public void notImplemented() {
        reply.reply(null);
    }
}
