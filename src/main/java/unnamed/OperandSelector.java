/*
 * Three shared two-argument functions that choose what to return from the first argument by mode:
 * mode 0 returns it unchanged, mode 1 passes it to StringBuilderAppender.o and returns null, and
 * any other mode casts it to StateHolder.
 */
package unnamed;

public final class OperandSelector extends LambdaBase implements NextSearchFunction {
    public static final OperandSelector CAST_THROUGH;
    public static final OperandSelector DISCARD;
    public static final OperandSelector PASS_THROUGH;
    public final int mode;

    static {
        PASS_THROUGH = new OperandSelector(0);
        DISCARD = new OperandSelector(1);
        CAST_THROUGH = new OperandSelector(2);
    }

    public OperandSelector(int mode) {
        super(2);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object element) {
        // The second argument must be a ContextElement or null; otherwise this cast throws
        // ClassCastException before any mode runs.
        ContextElement contextElement = (ContextElement) element;
        switch (this.mode) {
            case 0:
                return obj;
            case 1:
                StringBuilderAppender.o(obj);
                return null;
            default:
                return (StateHolder) obj;
        }
    }
}
