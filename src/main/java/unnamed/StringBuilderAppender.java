package unnamed;

import android.content.res.Resources;
import android.os.Parcel;
import android.widget.TextView;

import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;

import java.util.List;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Outlined helpers shared by many callers: string concatenation and joining, StringBuilder
 * appends, TextView text from joined parts, non-null list access, and the Parcel writes of a
 * nullable number or flag (the flag int first, then the value).
 */
public final class StringBuilderAppender {
    private StringBuilderAppender() {
    }

    /**
     * first + separator + second. A null part is appended as "null", as StringBuilder does.
     */
    public static String concat(Object first, Object separator, Object second) {
        return String.valueOf(first) + separator + second;
    }

    public static String append(Object first, Object separator, Object second) {
        return String.valueOf(first) + separator + second;
    }

    public static String join(Object first, Object separator, Object second) {
        return String.valueOf(first) + separator + second;
    }

    /**
     * Starts a builder with five parts; the caller appends the rest and calls toString.
     */
    public static StringBuilder append(Object first, Object second, Object third, Object fourth, Object fifth) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }

    public static StringBuilder build(Object first, Object second, Object third, Object fourth, Object fifth) {
        return append(first, second, third, fourth, fifth);
    }

    /**
     * Appends four parts to a builder the caller keeps using.
     */
    public static void appendAll(StringBuilder builder, Object first, Object second, Object third, Object fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    public static void setText(Object first, Object separator, Object second, TextView view) {
        view.setText(String.valueOf(first) + separator + second);
    }

    public static void setJoinedText(Object first, Object separator, Object second, TextView view) {
        view.setText(String.valueOf(first) + separator + second);
    }

    public static void setConcatenatedText(Object first, Object separator, Object second, TextView view) {
        view.setText(String.valueOf(first) + separator + second);
    }

    public static void appendText(Object first, Object separator, Object second, TextView view) {
        view.setText(String.valueOf(first) + separator + second);
    }

    /**
     * Kotlin's items!![position]: the list must be non-null, and so must the item, else the
     * exception names the expression.
     */
    public static <T> T getNonNull(List<T> list, int position, String expression) {
        Intrinsics.checkNotNull(list);
        T item = list.get(position);
        Intrinsics.checkNotNullExpressionValue(item, expression);
        return item;
    }

    public static <T> T getNotNull(List<T> list, int position, String expression) {
        return getNonNull(list, position, expression);
    }

    /**
     * Throws the exception held by a failed kotlin.Result; any other value passes.
     */
    public static void o(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void rethrow(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /**
     * The flag, then the value: the reader takes a nonzero flag to mean a value follows.
     */
    public static void writeFlaggedInt(Parcel out, int flag, Integer value) {
        out.writeInt(flag);
        out.writeInt(value);
    }

    public static void writeInt(Parcel out, int flag, Integer value) {
        out.writeInt(flag);
        out.writeInt(value);
    }

    public static void writeOptional(Parcel out, int flag, Integer value) {
        out.writeInt(flag);
        out.writeInt(value);
    }

    /**
     * The flag, then 1 for true or 0 for false.
     */
    public static void writeFlaggedBoolean(Parcel out, int flag, Boolean value) {
        out.writeInt(flag);
        out.writeInt(value ? 1 : 0);
    }

    public static void writeBoolean(Parcel out, int flag, Boolean value) {
        out.writeInt(flag);
        out.writeInt(value ? 1 : 0);
    }

    /**
     * Sets a button's title from a string resource; expression names the Kotlin expression a
     * null string would be reported under.
     */
    public static void setButtonTitle(Resources resources, int id, String expression, AvalonPrimaryButton button) {
        String text = resources.getString(id);
        Intrinsics.checkNotNullExpressionValue(text, expression);
        button.setTitle(text);
    }

    public static void setButtonText(Resources resources, int id, String expression, AvalonPrimaryButton button) {
        setButtonTitle(resources, id, expression, button);
    }

    public static void setText(Resources resources, int id, String expression, AvalonPrimaryButton button) {
        setButtonTitle(resources, id, expression, button);
    }
}
