/*
 * Encodes a dropped-events record as two tagged fields, a count and a reason. It uses descriptors
 * built once at class load and a single shared instance.
 */
package unnamed;

import java.io.IOException;

public final class LogDropEncoder implements ValueEncoder {
    public static final LogDropEncoder INSTANCE = new LogDropEncoder();
    public static final FieldKey eventsDroppedCountKey;
    public static final FieldKey reasonKey;

    static {
        NamedField eventsDroppedCountTag = new NamedField("eventsDroppedCount");
        TagBuilder eventsDroppedCountBuilder = TagBuilder.create();
        // Tags 1 and 3 identify the two fields in the encoded output, so changing either one
        // changes that output.
        eventsDroppedCountBuilder.tag = 1;
        eventsDroppedCountKey = StringBuilderAppender.buildDescriptor(eventsDroppedCountBuilder, eventsDroppedCountTag);
        NamedField reasonTag = new NamedField("reason");
        TagBuilder reasonBuilder = TagBuilder.create();
        reasonBuilder.tag = 3;
        reasonKey = StringBuilderAppender.buildDescriptor(reasonBuilder, reasonTag);
    }

    @Override
    public final void encode(Object source, Object target) throws IOException {
        // Both casts throw ClassCastException unless they are given an EventDrop and a
        // FieldWriter.
        EventDrop eventDrop = (EventDrop) source;
        FieldWriter writer = (FieldWriter) target;
        writer.addLong(eventsDroppedCountKey, eventDrop.count);
        writer.add(reasonKey, eventDrop.reason);
    }
}
