/*
 * Parses text by trying each parser in the array in turn from the same start index and keeping the
 * one that consumes the most characters. Every attempt works on the shared context, which is
 * rolled back to a saved restore point after each try so alternatives do not see each other's
 * changes; the winner's state is restored at the end. A null entry ends the list and makes the
 * whole choice optional. A non-negative result is the next index, and a negative result is the
 * bitwise complement of the failure index.
 */
package unnamed;

public final class AlternativeParser implements TextParser {
    public final TextParser[] parsers;
    public final int maxLength;

    /**
     * maxLength is the largest estimate among the non-null parsers, scanned from the last element
     * down, or 0 when the array is empty or all null.
     */
    public AlternativeParser(TextParser[] parsers) {
        this.parsers = parsers;
        int length = parsers.length;
        int i = 0;
        while (true) {
            length--;
            if (length >= 0) {
                TextParser textParser = parsers[length];
                if (textParser != null) {
                    int estimatedParseLength = textParser.estimatedParseLength();
                    if (estimatedParseLength > i) {
                        i = estimatedParseLength;
                    }
                }
            } else {
                this.maxLength = i;
                return;
            }
        }
    }

    @Override
    public final int parseInto(ParserContext parserContext, CharSequence text, int textIndex) {
        TextParser[] parsers = this.parsers;
        int length = parsers.length;
        Object savedState = parserContext.bucket;
        // Without an existing bucket, a new ParseBucket is stored on the context so there is
        // always a restore point for after each alternative.
        if (savedState == null) {
            ParseBucket parseBucket = new ParseBucket(parserContext);
            parserContext.bucket = parseBucket;
            savedState = parseBucket;
        }
        Object bestState = null;
        boolean hitNull = false;
        int bestValidPos = textIndex;
        int bestInvalidPos = textIndex;
        int i = 0;
        while (i < length) {
            TextParser textParser = parsers[i];
            if (textParser != null) {
                int parsePos = textParser.parseInto(parserContext, text, textIndex);
                if (parsePos >= textIndex) {
                    if (parsePos > bestValidPos) {
                        // An alternative that reaches the end of the text, or is followed by the
                        // array's end or a null entry, wins at once and keeps its state without a
                        // restore.
                        if (parsePos >= text.length()) {
                            return parsePos;
                        }
                        int next = i + 1;
                        if (next >= length || parsers[next] == null) {
                            return parsePos;
                        }
                        // The state left by this better alternative is recorded so it can be
                        // restored once the remaining alternatives have run.
                        if (parserContext.bucket == null) {
                            parserContext.bucket = new ParseBucket(parserContext);
                        }
                        bestState = parserContext.bucket;
                        bestValidPos = parsePos;
                    }
                } else if (parsePos < 0) {
                    // Failures return the complement of the index, so -4 means failure at index 3;
                    // the furthest failure is kept for the error result.
                    int failedPos = ~parsePos;
                    if (failedPos > bestInvalidPos) {
                        bestInvalidPos = failedPos;
                    }
                }
                parserContext.restore(savedState);
                i++;
                continue;
            }
            // A null entry makes the whole group optional.
            if (bestValidPos <= textIndex) {
                return textIndex;
            }
            hitNull = true;
            break;
        }
        // Reached when nothing advanced past textIndex; a zero-length match does not count as
        // advancing here.
        if (bestValidPos <= textIndex && (bestValidPos != textIndex || !hitNull)) {
            return ~bestInvalidPos;
        }
        if (bestState != null) {
            parserContext.restore(bestState);
        }
        return bestValidPos;
    }

    @Override
    public final int estimatedParseLength() {
        return maxLength;
    }
}
