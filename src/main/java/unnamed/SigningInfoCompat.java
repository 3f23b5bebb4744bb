/*
 * Static wrappers around platform package-signing APIs. They read signers, signing history and the
 * multiple-signer flag from SigningInfo, read the long version code from PackageInfo, and ask
 * PackageManager whether a package has a given certificate.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

public abstract class SigningInfoCompat {

    public static Signature[] apkContentsSigners(SigningInfo signingInfo) {
        return signingInfo.getApkContentsSigners();
    }

    public static long longVersionCode(PackageInfo packageInfo) {
        return packageInfo.getLongVersionCode();
    }

    public static Signature[] signingHistory(SigningInfo signingInfo) {
        return signingInfo.getSigningCertificateHistory();
    }

    public static boolean hasMultipleSigners(SigningInfo signingInfo) {
        return signingInfo.hasMultipleSigners();
    }

    public static boolean hasSigningCertificate(
            PackageManager packageManager,
            String packageName,
            byte[] certificate,
            int type) {
        // type tells PackageManager how to read the certificate bytes, using its certificate-input
        // constants.
        return packageManager.hasSigningCertificate(packageName, certificate, type);
    }
}
