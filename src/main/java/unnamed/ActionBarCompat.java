/*
 * Static pass-throughs to two ActionBar home-button setters, each forwarding its argument
 * unchanged; contentDesc is a string resource id.
 */
package unnamed;

import android.app.ActionBar;
import android.graphics.drawable.Drawable;

public abstract class ActionBarCompat {

  public static void setHomeContentDescription(final ActionBar actionBar, final int contentDesc) {
    actionBar.setHomeActionContentDescription(contentDesc);
  }

  public static void setHomeAsUpIndicator(final ActionBar ab, final Drawable drawable) {
    ab.setHomeAsUpIndicator(drawable);
  }
}
