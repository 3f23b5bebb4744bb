/*
 * Exposes Conscrypt availability from a flag kept in ConscryptState, and checks the loaded
 * Conscrypt version.
 */
package unnamed;

import org.conscrypt.Conscrypt;

public abstract class ConscryptSupport {
    public static boolean isSupported() {
        return ConscryptState.supported;
    }

    /* True for Conscrypt 2.1.0 and later. */
    public static boolean hasMinimumVersion() {
        final Conscrypt.Version version = Conscrypt.version();
        // Compares major, then minor, then patch: for example, 3.0.0 passes at the major check and
        // 2.0.9 fails at the minor check.
        if (version.major() != 2) {
            return version.major() > 2;
        }
        if (version.minor() != 1) {
            return version.minor() > 1;
        }
        return version.patch() >= 0;
    }
}
