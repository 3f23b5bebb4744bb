/*
 * Stand-in for the app's practice backend: helper that makes the self-signed certificate the
 * stand-in serves https with, and the trust store the app's JVM is given to trust it.
 */
package stubs.backend;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runs the JDK's keytool to make a PKCS12 key store holding one self-signed key pair whose
 * subject alternative names cover every host name the app calls, and a PKCS12 trust store with
 * its certificate. Pass the trust store to the app's JVM with
 * -Djavax.net.ssl.trustStore=PATH -Djavax.net.ssl.trustStorePassword=changeit
 * -Djavax.net.ssl.trustStoreType=PKCS12.
 */
public final class Certs {
    public static final String PASSWORD = "changeit";
    /** Every host name the app's code names; the JVM hosts file maps them to this machine. */
    public static final List<String> HOSTS = List.of("localhost", "backend.example", "practice.example",
            "hub.example", "identity.example", "login.example", "auth.example", "app.example", "api.example",
            "api.acmehealth.example", "logs.example", "api.ipify.org", "erx.example", "scripts.example",
            "messages.example", "portal.example", "internal-host.example", "www.google.com");

    public final Path keyStore;
    public final Path trustStore;
    public final Path certificate;

    private Certs(Path keyStore, Path trustStore, Path certificate) {
        this.keyStore = keyStore;
        this.trustStore = trustStore;
        this.certificate = certificate;
    }

    /** Makes backend.p12, backend.crt and truststore.p12 in dir (kept if already there). */
    public static Certs generate(Path dir) throws Exception {
        Files.createDirectories(dir);
        Path ks = dir.resolve("backend.p12"), crt = dir.resolve("backend.crt"), ts = dir.resolve("truststore.p12");
        if (!Files.exists(ks)) {
            StringBuilder san = new StringBuilder();
            for (String h : HOSTS) san.append(san.length() == 0 ? "SAN=" : ",").append("dns:").append(h);
            keytool("-genkeypair", "-alias", "backend", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=backend.example, O=Avalon backend stand-in", "-ext", san.toString(),
                    "-keystore", ks.toString(), "-storetype", "PKCS12", "-storepass", PASSWORD, "-keypass", PASSWORD);
        }
        if (!Files.exists(crt)) {
            keytool("-exportcert", "-rfc", "-alias", "backend", "-keystore", ks.toString(), "-storetype", "PKCS12",
                    "-storepass", PASSWORD, "-file", crt.toString());
        }
        if (!Files.exists(ts)) {
            keytool("-importcert", "-noprompt", "-alias", "backend", "-file", crt.toString(), "-keystore", ts.toString(),
                    "-storetype", "PKCS12", "-storepass", PASSWORD);
        }
        return new Certs(ks, ts, crt);
    }

    private static void keytool(String... args) throws Exception {
        List<String> cmd = new ArrayList<>();
        cmd.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool");
        cmd.addAll(Arrays.asList(args));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        if (p.waitFor() != 0) throw new IllegalStateException("keytool failed: " + out);
    }

    /** Usage: Certs DIR — writes the key store, certificate and trust store into DIR. */
    public static void main(String[] args) throws Exception {
        Certs c = generate(Path.of(args.length > 0 ? args[0] : "target/stub-certs"));
        System.out.println("key store:   " + c.keyStore + "\ntrust store: " + c.trustStore + "\npassword:    " + PASSWORD);
    }
}
