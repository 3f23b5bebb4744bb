package unnamed;

import android.os.Parcel;

/**
 * The Parcel write of a nullable Integer that is present, outlined: the flag, then the value. The
 * reader takes a nonzero flag to mean a value follows.
 */
public final class ParcelWrites {
    private ParcelWrites() {
    }

    public static void writeOptional(Parcel out, int flag, Integer value) {
        out.writeInt(flag);
        out.writeInt(value);
    }
}
