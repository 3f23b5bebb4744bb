/*
 * Encodes a ClientEventHolder by writing its event as one object field, messagingClientEvent,
 * tagged with field number 1. The key and the shared INSTANCE are built once in the static block.
 */
package unnamed;

import java.io.IOException;

public final class MessagingEventEncoder
implements ValueEncoder {
    public static final MessagingEventEncoder INSTANCE;
    public static final FieldKey messagingClientEventKey;

    static {
        INSTANCE = new MessagingEventEncoder();
        FieldKeyBuilder builder = new FieldKeyBuilder("messagingClientEvent");
        ProtoTag tag = ProtoTag.create();
        tag.number = 1;
        messagingClientEventKey = StringBuilderAppender.withTag(tag, builder);
    }

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        // Both casts throw ClassCastException for other types.
        ClientEventHolder holder = (ClientEventHolder)object;
        EncoderContext context = (EncoderContext)object2;
        ClientEvent event = holder.event;
        context.addObject(messagingClientEventKey, event);
    }
}
