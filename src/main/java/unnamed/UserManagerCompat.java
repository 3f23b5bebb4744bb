/*
 * Reports whether the current user's storage is unlocked, asking the UserManager system service
 * obtained from the context.
 */
package unnamed;

import android.content.Context;
import android.os.UserManager;

public abstract class UserManagerCompat {

  public static boolean isUserUnlocked(Context context) {
    UserManager userManager = context.getSystemService(UserManager.class);
    return userManager.isUserUnlocked();
  }
}
