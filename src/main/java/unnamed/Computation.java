package unnamed;

public interface Computation extends FunctionBase {
    /**
     * Takes no arguments and returns its result as an Object.
     */
    Object invoke();
}
