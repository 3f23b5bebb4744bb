package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A removeAll predicate around a Kotlin matcher lambda: true for each item the matcher accepts.
 */
public final class FunctionPredicate implements Function1<Object, Boolean> {
    public final Function1 matcher;

    public FunctionPredicate(Function1 matcher) {
        this.matcher = matcher;
    }

    @Override
    public final Boolean invoke(Object item) {
        return (Boolean) this.matcher.invoke(item);
    }
}
