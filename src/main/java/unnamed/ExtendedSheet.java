/*
 * Nested menu that mirrors its enable state onto its parent menu, so disabling this sheet also
 * disables the parent.
 */
package unnamed;

import android.content.Context;

public final class ExtendedSheet extends NestedMenu {
    @Override
    public final void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        this.parentMenu.setEnabled(enabled);
    }

    public ExtendedSheet(Context context, MenuModel menu,
                         MenuEntry item) {
        super(context, menu, item);
    }
}
