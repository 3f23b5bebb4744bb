/*
 * Wraps a platform WindowInsets and exposes its stable insets as an Insets value, built lazily and
 * cached. The consumed check and both consume operations delegate to the wrapped object, and each
 * consume returns a new compat wrapper.
 */
package unnamed;

import android.view.WindowInsets;

public class Api21WindowInsets extends WindowInsetsCompatImpl {
    public Insets stableInsets = null;

    public Api21WindowInsets(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    @Override
    public boolean isConsumed() {
        return this.wrappedInsets.isConsumed();
    }

    @Override
    public final Insets getStableInsets() {
        // The first call builds the value from the four platform stable edges; setStableInsets
        // replaces it, and setting null makes the next call rebuild it.
        if (this.stableInsets == null) {
            this.stableInsets = Insets.of(this.wrappedInsets.getStableInsetLeft(), this.wrappedInsets.getStableInsetTop(), this.wrappedInsets.getStableInsetRight(), this.wrappedInsets.getStableInsetBottom());
        }
        return this.stableInsets;
    }

    @Override
    public void setStableInsets(Insets insets) {
        this.stableInsets = insets;
    }

    /**
     * This wrapper and its cached stable insets are left unchanged.
     */
    @Override
    public WindowInsetsCompat consumeSystemWindowInsets() {
        return WindowInsetsCompat.wrap(this.wrappedInsets.consumeSystemWindowInsets(), null);
    }

    @Override
    public WindowInsetsCompat consumeStableInsets() {
        return WindowInsetsCompat.wrap(this.wrappedInsets.consumeStableInsets(), null);
    }
}
