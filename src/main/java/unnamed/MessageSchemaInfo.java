/*
 * Holds a message's schema info string and object table, and decodes a flags value from the
 * leading chars of that string; getSyntax reads bit 0 of it.
 */
package unnamed;

public final class MessageSchemaInfo
implements SchemaInfo {
    public final String info;
    public final ProtoMessage messageType;
    public final Object[] objects;
    public final int flags;

    public MessageSchemaInfo(GeneratedProtoMessage message, String info, Object[] objects) {
        this.messageType = message;
        this.info = info;
        this.objects = objects;
        char first = info.charAt(0);
        // A first char below 0xD800 is the whole value.
        if (first < '\ud800') {
            this.flags = first;
            return;
        }
        // The value continues over further chars, 13 bits each, until one below 0xD800.
        int value = first & 8191;
        int index = 1;
        int shift = 13;
        char next;
        while (true) {
            int nextIndex = index + 1;
            next = info.charAt(index);
            if (next < '\ud800') break;
            value |= (next & 8191) << shift;
            shift += 13;
            index = nextIndex;
        }
        // Example: chars 0xE001 then 0x0002 give value 1, then 1 | 2<<13 = 16385.
        this.flags = value | next << shift;
    }

    public final ProtoMessage getMessageType() {
        return this.messageType;
    }

    public final int getSyntax() {
        // Bit 0 set gives 1 and clear gives 2, so flags 16385 yields 1.
        return (this.flags & 1) == 1 ? 1 : 2;
    }

    public final String getInfo() {
        return this.info;
    }

    public final Object[] getObjects() {
        return this.objects;
    }
}
