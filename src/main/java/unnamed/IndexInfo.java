/*
 * Describes a database index by name, uniqueness, columns and per-column sort orders. Its equality
 * treats any two names carrying the index_ prefix as the same.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class IndexInfo {
    public final List columns;
    public final String name;
    public List orders;
    public final boolean unique;

    public IndexInfo(String name, boolean unique, List columns, List orders) {
        Intrinsics.checkNotNullParameter(columns, "columns");
        Intrinsics.checkNotNullParameter(orders, "orders");
        this.name = name;
        this.unique = unique;
        this.columns = columns;
        this.orders = orders;
        // An empty orders list is replaced with one ASC per column, so columns [a, b, c] give
        // [ASC, ASC, ASC]. An index built with explicit ASC orders therefore equals one built with
        // none.
        if (orders.isEmpty()) {
            Collection arrayList = new ArrayList(columns.size());
            for (int i = 0; i < columns.size(); i++) {
                arrayList.add("ASC");
            }
            this.orders = (List) arrayList;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexInfo)) {
            return false;
        }
        IndexInfo indexInfo = (IndexInfo) obj;
        if (unique != indexInfo.unique) {
            return false;
        }
        if (!Intrinsics.areEqual(columns, indexInfo.columns)) {
            return false;
        }
        if (!Intrinsics.areEqual(orders, indexInfo.orders)) {
            return false;
        }
        // The prefix match is case-sensitive. A prefixed name matches any other prefixed name, and
        // any other name must match exactly.
        String str = name;
        if (!StringsKt.startsWith(str, "index_", false)) {
            return Intrinsics.areEqual(str, indexInfo.name);
        }
        return StringsKt.startsWith(indexInfo.name, "index_", false);
    }

    public final int hashCode() {
        String str = this.name;
        // Every prefixed name hashes to one fixed constant, which keeps hashCode consistent with
        // the prefix rule in equals.
        return this.orders.hashCode() + ((this.columns.hashCode() + ((((StringsKt.startsWith(str, "index_", false) ? -1184239155 : str.hashCode()) * 31) + (this.unique ? 1 : 0)) * 31)) * 31);
    }

    public final String toString() {
        return "Index{name='" + name + "', unique=" + unique + ", columns=" + columns + ", orders=" + orders + "'}";
    }
}
