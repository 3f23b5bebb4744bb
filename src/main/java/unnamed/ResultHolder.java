/*
 * Holds a boolean flag and an optional Throwable. Two shared instances, one per flag value and
 * with no error, are created only when FutureSettings.generateCancellationCauses is false;
 * otherwise both static fields stay null.
 */
package unnamed;

public final class ResultHolder {
    public static ResultHolder FALSE_INSTANCE = null;
    public static ResultHolder TRUE_INSTANCE = null;
    public final boolean flag;
    public final Throwable error;
    static {
        if (FutureSettings.generateCancellationCauses) {
            ResultHolder.FALSE_INSTANCE = null;
            ResultHolder.TRUE_INSTANCE = null;
        }
        else {
            ResultHolder.FALSE_INSTANCE = new ResultHolder(null, false);
            ResultHolder.TRUE_INSTANCE = new ResultHolder(null, true);
        }
    }

    public ResultHolder(final Throwable error, final boolean flag) {
        this.flag = flag;
        this.error = error;
    }
}
