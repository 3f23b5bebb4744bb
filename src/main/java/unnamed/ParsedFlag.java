/*
 * A flag definition whose type code decides how a string value is parsed: as a long, as a boolean
 * by pattern match, as a double, or kept as raw text.
 */
package unnamed;

public final class ParsedFlag extends FlagDefinition {
    public final int type;

    public ParsedFlag(FlagSource source, String name, Object defaultValue, int type) {
        super(source, name, defaultValue);
        this.type = type;
    }

    @Override
    public final Object parseValue(String str) {
        // Type 0 gives a long, 1 a boolean, 2 a double, and any other type returns str unchanged;
        // input that cannot be parsed yields null, so type 0 with '12x' returns null.
        int i = this.type;
        FlagSource source = this.source;
        switch (i) {
            case 0:
                try {
                    return Long.valueOf(Long.parseLong(str));
                } catch (NumberFormatException unused) {
                    // getClass() here only throws if source is null; otherwise the bad value
                    // simply becomes null.
                    source.getClass();
                    return null;
                }
            case 1:
                if (FlagPatterns.TRUE_PATTERN.matcher(str).matches()) {
                    return true;
                }
                if (FlagPatterns.FALSE_PATTERN.matcher(str).matches()) {
                    return false;
                }
                source.getClass();
                return null;
            case 2:
                try {
                    return Double.valueOf(Double.parseDouble(str));
                } catch (NumberFormatException unused2) {
                    source.getClass();
                    return null;
                }
            default:
                return str;
        }
    }

    /**
     * Creates a double-typed flag with a fixed name and type 2.
     */
    public ParsedFlag(FlagSource source, Double d) {
        super(source, "measurement.test.double_flag", d);
        this.type = 2;
    }
}
