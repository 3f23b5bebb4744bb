/*
 * Runs device-integrity and proxy checks. isDeviceRooted is true as soon as one probe succeeds: a
 * test-keys build tag, su or Superuser.apk at a fixed path, or su found by running which.
 * checkForProxy reads the system HTTP proxy properties; when a proxy is reported, it shows a
 * non-cancelable alert whose button runs the check again, so the alert returns while the proxy
 * stays set.
 */
package com.cyvimex.avalon.core.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Proxy;
import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RootUtil {
    public static void onProxyDialogClick(RootUtil util, Context context, DialogInterface dialogInterface, int which) {
        showProxyDialog$lambda$0(util, context, dialogInterface, which);
    }

    private final boolean hasTestKeysBuildTag() {
        String tags = Build.TAGS;
        // Case-sensitive match, since ignoreCase is false; a null tag string counts as no match.
        return tags != null && StringsKt.contains(tags, "test-keys", false);
    }

    private final boolean hasSuBinaryFile() {
        String[] paths = {"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"};
        // The bound 10 is the length of paths and must change with it.
        for (int i = 0; i < 10; i++) {
            String path = paths[i];
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    // Looks up an su binary with "which".
    private final boolean canFindSuWithWhich() {
        boolean found = false;
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
            // Any output line means which printed a path for su; with no output, readLine returns
            // null and found stays false.
            if (new BufferedReader(new InputStreamReader(process.getInputStream())).readLine() != null) {
                found = true;
            }
        } catch (Throwable e) {
            // If exec itself failed, there is no process to destroy, so false is returned at once.
            if (process == null) {
                return found;
            }
        }
        process.destroy();
        return found;
    }

    // Returns the system HTTP proxy as host:port, or an empty string if none is set.
    private final String getProxyDetails(Context context) {
        String details = "";
        String property;
        try {
            if (isPreIcs()) {
                details = Proxy.getHost(context);
                if (details != null && !Intrinsics.areEqual(details, "")) {
                    return details + ":" + Proxy.getPort(context);
                }
                return details;
            }
            property = System.getProperty("http.proxyHost");
        } catch (Exception e) {
            return details;
        }
        try {
            property = property + ":" + System.getProperty("http.proxyPort");
            if (Intrinsics.areEqual(property, "null:null")) {
                return details;
            }
        } catch (Exception e) {
        }
        details = property;
        return details;
    }

    private static final void showProxyDialog$lambda$0(RootUtil this$0, Context context, DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        dialogInterface.dismiss();
        this$0.checkForProxy(context);
    }

    public final void checkForProxy(Context context) {
        if (!Intrinsics.areEqual(getProxyDetails(context), "")) {
            showProxyDialog(context);
        }
    }

    /**
     * Short-circuit order spawns the which process only when the tag and file checks both fail.
     */
    public final boolean isDeviceRooted() {
        return hasTestKeysBuildTag() || hasSuBinaryFile() || canFindSuWithWhich();
    }

    public final void showProxyDialog(Context context) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        Intrinsics.checkNotNullExpressionValue(dialog, "Builder(context).create()");
        dialog.setCancelable(false);
        dialog.setTitle("Secure Connection Failed");
        dialog.setMessage("A secure connection could not be established. Please check your internet.");
        // -3 is DialogInterface.BUTTON_NEUTRAL; clicking it dismisses the dialog and reruns
        // checkForProxy, which shows a new one if a proxy is still set.
        dialog.setButton(-3, "OK", (dialogInterface, which) -> showProxyDialog$lambda$0(this, context, dialogInterface, which));
        dialog.show();
    }

    private final boolean isPreIcs() {
        return false;
    }
}
