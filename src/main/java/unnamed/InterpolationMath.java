package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Outlined helpers: string concatenation, linear interpolation and the Parcel header of a
 * nullable list (a nonzero flag, then the size, then the items).
 */
public final class InterpolationMath {
    private InterpolationMath() {
    }

    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String concat(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    /**
     * Appends the item and then the separator, e.g. ("a, ", "b", ", ") gives "a, b, ".
     */
    public static String y(Object accumulated, Object item, Object separator) {
        return String.valueOf(accumulated) + item + separator;
    }

    public static String q(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendAndClose(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendWithSuffix(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * (end - start) * fraction + offset, with start passed again as offset.
     */
    public static float lerp(float end, float start, float fraction, float offset) {
        return (end - start) * fraction + offset;
    }

    public static float interpolate(float end, float start, float fraction, float offset) {
        return (end - start) * fraction + offset;
    }

    /**
     * Checks both Fragment-result arguments for null, then reads the string under resultKey.
     */
    public static String l(String key, String keyName, Bundle bundle, String bundleName, String resultKey) {
        Intrinsics.checkNotNullParameter(key, keyName);
        Intrinsics.checkNotNullParameter(bundle, bundleName);
        return bundle.getString(resultKey);
    }

    /**
     * Writes the flag and the list size; the caller writes the items through the returned
     * iterator.
     */
    public static Iterator writeFlagAndSize(Parcel out, int flag, Collection list) {
        out.writeInt(flag);
        out.writeInt(list.size());
        return list.iterator();
    }

    public static Iterator writeListHeader(Parcel out, int flag, Collection list) {
        out.writeInt(flag);
        out.writeInt(list.size());
        return list.iterator();
    }

    /**
     * Reads one item with the creator into the list and returns the next index.
     */
    public static int readParcelableInto(Parcelable.Creator creator, Parcel in, ArrayList list, int index, int step) {
        list.add(creator.createFromParcel(in));
        return index + step;
    }
}
