/*
 * Holds an input, a start index, a limit and a next-search function; each iterator() call returns
 * a new DelimitedIterator built from this object, and only the input is null-checked on
 * construction.
 */
package unnamed;

import java.util.Iterator;

public final class DelimitedSequence implements CharSequenceIterable {
    public final CharSequence input;
    public final int startIndex;
    public final int limit;
    public final NextSearchFunction nextSearch;

    public DelimitedSequence(CharSequence charSequence, int i, int i2, DelimiterMatcher nextSearchFunction) {
        NullChecks.requireNonNullParameter(charSequence, "input");
        this.input = charSequence;
        this.startIndex = i;
        this.limit = i2;
        this.nextSearch = nextSearchFunction;
    }

    @Override
    public final Iterator iterator() {
        return new DelimitedIterator(this);
    }
}
