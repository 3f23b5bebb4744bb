package com.cyvimex.avalon;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.cyvimex.avalon.host.AndroidKeyStoreHost;

import java.nio.file.Path;
import java.nio.file.Paths;

import stubs.backend.BackendServer;
import stubs.backend.Certs;

/**
 * The host's part that Android would do and Robolectric doesn't: the backend stand-in on this
 * machine (HTTPS on 443, the port of the URLs the app names; the JVM's hosts file, set in the pom,
 * sends those hosts here), and its certificate trusted.
 */
public final class AppHost {
    private static BackendServer backend;

    private AppHost() {
    }

    /** Starts the stand-in once per JVM and returns it. */
    public static synchronized BackendServer backend() throws Exception {
        if (backend == null) {
            Path dir = Paths.get("target", "stub-certs").toAbsolutePath();
            Certs certs = Certs.generate(dir);
            System.setProperty("stubs.backend.keystore", certs.keyStore.toString());
            System.setProperty("javax.net.ssl.trustStore", certs.trustStore.toString());
            System.setProperty("javax.net.ssl.trustStorePassword", Certs.PASSWORD);
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            backend = BackendServer.start(0, 443);
        }
        return backend;
    }

    /** The app as the manifest creates it (AppRunner creates its providers first). */
    public static Application start() throws Exception {
        backend();
        AndroidKeyStoreHost.install();
        Application app = ApplicationProvider.getApplicationContext();
        // A device has an ANDROID_ID; Robolectric's starts without one.
        android.provider.Settings.Secure.putString(app.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "5e7a1c2b9d3f4a60");
        return app;
    }
}
