package unnamed;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

/**
 * Comparator around a Kotlin two-argument lambda returning an Int. index tells the sort sites of
 * AppointmentViewModel apart (providers, resources, locations); each passes the lambda that
 * compares its items, so every index returns that lambda's result.
 */
public final class ComparatorWrapper implements Comparator {
    public final Function2 comparison;
    public final int index;

    public ComparatorWrapper(Function2 comparison, int index) {
        this.comparison = comparison;
        this.index = index;
    }

    @Override
    public final int compare(Object first, Object second) {
        return ((Number) this.comparison.invoke(first, second)).intValue();
    }
}
