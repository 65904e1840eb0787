/*
 * Adapts a Messenger's byte-level handlers to value-level ones. setMessageHandler registers a
 * wrapper under name that decodes each incoming buffer with codec and passes the value on.
 */
package unnamed;

/**
 * A named channel on a messenger whose messages pass through a codec.
 */
public final class MessageChannel {
    public final Messenger messenger;
    public final String name;
    public final ChannelCodec codec;

    /**
     * No task queues here: handlers run on the thread that delivers the message.
     */
    public MessageChannel(Messenger messenger, String name, ChannelCodec codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    /**
     * A null handler clears the channel.
     */
    public void setMessageHandler(Handler handler) {
        // The reply is encoded with the same codec, so a handler replies with plain values such as
        // the lists MapsApiCallHandler builds.
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) ->
                handler.onMessage(codec.decodeMessage(message), value -> reply.reply(codec.encodeMessage(value))));
    }

    public interface Handler {
        void onMessage(Object message, Reply reply);
    }

    public interface Reply {
        void reply(Object value);
    }
}
