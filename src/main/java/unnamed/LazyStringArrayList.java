/*
 * Keeps a list of strings whose elements may be stored as String, ByteString or byte[], and
 * decodes raw bytes as UTF-8 only when an element is read. get() writes the decoded String back in
 * place when the bytes are valid UTF-8, so later reads skip decoding; invalid bytes stay raw and
 * are decoded again on every read. Each mutator calls c() first, and those that add or remove
 * elements bump modCount.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringArrayList extends AbstractProtobufList implements RandomAccess, LazyStringList {

    /**
     * Backing store; its elements are String, ByteString or byte[], not only String.
     */
    public final ArrayList list;

    public LazyStringArrayList(ArrayList arrayList) {
        this.list = arrayList;
    }

    public LazyStringArrayList(int capacity) {
        this(new ArrayList(capacity));
    }

    @Override
    public final void add(int i, Object obj) {
        String str = (String) obj;
        c();
        this.list.add(i, str);
        modCount++;
    }

    @Override public final boolean addAll(int i, Collection collection) {
        c();
        // For another LazyStringList its raw view is copied, so ByteString elements move across
        // without decoding.
        if (collection instanceof LazyStringList) {
            collection = ((LazyStringList) collection).b();
        }
        boolean addAll = this.list.addAll(i, collection);
        modCount++;
        return addAll;
    }

    @Override public final boolean addAll(Collection collection) {
        return addAll(size(), collection);
    }

    /**
     * Read-only view over the raw elements, which may still be bytes.
     */
    @Override public final List b() {
        return Collections.unmodifiableList(this.list);
    }

    @Override public final void clear() {
        c();
        this.list.clear();
        modCount++;
    }

    @Override public final LazyStringList e() {
        return this.d ? new UnmodifiableLazyStringList(this) : this;
    }

    @Override public final ProtobufList g(int i) {
        ArrayList arrayList = this.list;
        // The new capacity must be at least the current size; with 3 elements g(10) copies them
        // into a list sized for 10, while g(2) throws IllegalArgumentException.
        if (i >= arrayList.size()) {
            ArrayList arrayList2 = new ArrayList(i);
            arrayList2.addAll(arrayList);
            return new LazyStringArrayList(arrayList2);
        }
        throw new IllegalArgumentException();
    }

    @Override public final String get(int i) {
        Object obj = this.list.get(i);
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof ByteString) {
            ByteString byteString = (ByteString) obj;
            Charset charset = Internal.UTF_8;
            // An empty ByteString decodes to the empty string without touching its bytes.
            String decoded = byteString.size() == 0 ? "" : new String(((LiteralByteString) byteString).bytes, 0, byteString.size(), charset);
            LiteralByteString literal = (LiteralByteString) byteString;
            int size = literal.size();
            Utf8.processor.getClass();
            // the decoded string replaces the raw bytes only when they are valid UTF-8
            if (Utf8Processor.isValidUtf8(literal.bytes, 0, size)) {
                this.list.set(i, decoded);
            }
            return decoded;
        }
        byte[] bytes = (byte[]) obj;
        Charset charset2 = Internal.UTF_8;
        String str = new String(bytes, charset2);
        Utf8Processor processor = Utf8.processor;
        int length = bytes.length;
        processor.getClass();
        if (Utf8Processor.isValidUtf8(bytes, 0, length)) {
            this.list.set(i, str);
        }
        return str;
    }

    @Override public final Object getRaw(int i) {
        return this.list.get(i);
    }

    @Override public final void q(ByteString byteString) {
        c();
        this.list.add(byteString);
        modCount++;
    }

    @Override public final Object remove(int i) {
        c();
        Object obj = this.list.remove(i);
        modCount++;
        // The removed element is returned decoded as a String, not cached, since it has left the
        // list.
        String str = obj instanceof String ? (String) obj : obj instanceof ByteString ? (((ByteString) obj).size() == 0 ? "" : new String(((LiteralByteString) obj).bytes, 0, ((LiteralByteString) obj).size(), Internal.UTF_8)) : new String((byte[]) obj, Internal.UTF_8);
        return str;
    }

    @Override public final Object set(int i, Object obj) {
        String str = (String) obj;
        c();
        // set() changes no size, so it leaves modCount alone; the previous element is returned
        // decoded.
        Object obj2 = this.list.set(i, str);
        String previous = obj2 instanceof String ? (String) obj2 : obj2 instanceof ByteString ? (((ByteString) obj2).size() == 0 ? "" : new String(((LiteralByteString) obj2).bytes, 0, ((LiteralByteString) obj2).size(), Internal.UTF_8)) : new String((byte[]) obj2, Internal.UTF_8);
        return previous;
    }

    @Override public final int size() {
        return this.list.size();
    }

    static {
        new LazyStringArrayList(10).d = false;
    }
}
