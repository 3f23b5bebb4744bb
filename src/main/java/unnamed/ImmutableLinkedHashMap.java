/*
 * Keeps an insertion-ordered map that can be frozen: every mutating override first calls
 * checkMutable, and put and putAll also reject null keys and values. Maps built by the copy
 * constructor start frozen because the flag defaults to false, so mutableCopy is the way to get an
 * editable copy. EMPTY is a shared frozen instance. equals and hashCode compare byte[] values by
 * content rather than by identity.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableLinkedHashMap extends LinkedHashMap {
    public static final ImmutableLinkedHashMap EMPTY;
    public boolean mutable;

    static {
        ImmutableLinkedHashMap empty = new ImmutableLinkedHashMap();
        EMPTY = empty;
        empty.mutable = false;
    }

    public ImmutableLinkedHashMap() {
        super();
        this.mutable = true;
    }

    public ImmutableLinkedHashMap(Map map) {
        super(map);
    }

    /**
     * Byte arrays hash by content, seeded with the length and mixed by 31; for example {1, 2}
     * gives 2*31 + 1 = 63, then 63*31 + 2 = 1955. A result of 0 becomes 1, and UnhashableValue
     * instances refuse to hash.
     */
    public static int hashOf(Object obj) {
        int length;
        if (!(obj instanceof byte[])) {
            if (obj instanceof UnhashableValue) {
                throw new UnsupportedOperationException();
            }
            return obj.hashCode();
        }
        byte[] bytes = (byte[]) obj;
        Charset charSet = ByteCharsets.ISO_8859_1;
        length = bytes.length;
        int i = length;
        for (byte b : bytes) {
            i = (i * 31) + b;
        }
        return i == 0 ? 1 : i;
    }

    public final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final ImmutableLinkedHashMap mutableCopy() {
        if (isEmpty()) {
            return new ImmutableLinkedHashMap();
        }
        // The copy constructor leaves the flag false, so it has to be set here.
        ImmutableLinkedHashMap immutableLinkedHashMap = new ImmutableLinkedHashMap(this);
        immutableLinkedHashMap.mutable = true;
        return immutableLinkedHashMap;
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        // An empty map exposes the shared empty set rather than its own entry view.
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Map)) {
            return false;
        }
        Map map = (Map) obj;
        if (this == map) {
            return true;
        }
        if (size() != map.size()) {
            return false;
        }
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            if (!map.containsKey(entry.getKey())) {
                return false;
            }
            Object value = entry.getValue();
            Object value2 = map.get(entry.getKey());
            boolean same;
            if (value instanceof byte[] && value2 instanceof byte[]) {
                same = Arrays.equals((byte[]) value, (byte[]) value2);
            } else {
                same = value.equals(value2);
            }
            if (!same) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            int keyHash = hashOf(entry.getKey());
            // Summing key XOR value per entry makes the result independent of iteration order, as
            // map equality is.
            hash += hashOf(entry.getValue()) ^ keyHash;
        }
        return hash;
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        checkMutable();
        Charset charSet = ByteCharsets.ISO_8859_1;
        // getClass throws NullPointerException on a null key or value before anything is stored.
        obj.getClass();
        obj2.getClass();
        return super.put(obj, obj2);
    }

    @Override
    public final void putAll(Map map) {
        checkMutable();
        // Every entry is checked before super.putAll, so a null anywhere leaves this map
        // unchanged.
        Iterator it = map.keySet().iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Charset charSet = ByteCharsets.ISO_8859_1;
            next.getClass();
            map.get(next).getClass();
        }
        super.putAll(map);
    }

    @Override
    public final Object remove(Object obj) {
        checkMutable();
        return super.remove(obj);
    }
}
