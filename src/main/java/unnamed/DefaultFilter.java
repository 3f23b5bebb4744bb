/*
 * A base filter that reports itself disabled and rejects every id array unless a subclass
 * overrides these methods.
 */
package unnamed;

public abstract class DefaultFilter {

    public boolean isEnabled() {
        return false;
    }

    public boolean accepts(int[] ids) {
        return false;
    }
}
