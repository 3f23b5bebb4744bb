package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's items!![position], outlined: the list must be non-null, and so must the item, else the
 * exception names the expression.
 */
public final class ListItems {
    private ListItems() {
    }

    public static <T> T getNonNull(List<T> list, int position, String expression) {
        Intrinsics.checkNotNull(list);
        T item = list.get(position);
        Intrinsics.checkNotNullExpressionValue(item, expression);
        return item;
    }
}
