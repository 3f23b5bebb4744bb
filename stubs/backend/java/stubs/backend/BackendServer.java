/*
 * Stand-in for the app's practice backend (the Avalon practice REST services, the hub, the OAuth
 * portal and the small outside hosts the app calls). It is not the real backend: it serves the
 * app's REST calls from an in-memory store loaded from stubs/backend/data.json.
 */
package stubs.backend;

import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Serves the app's REST calls over http on one port and https on another. Routing looks at the
 * path only (the Host header is ignored), so every host name the app uses can be pointed here
 * with a JVM hosts file (-Djdk.net.hosts.file=...).
 *
 * <p>System properties: stubs.backend.data (data file, default stubs/backend/data.json),
 * stubs.backend.keystore / stubs.backend.storepass (PKCS12 key store for https; made with
 * {@link Certs} when absent), stubs.backend.host (host name handed out as the practice's service
 * end point, default backend.example when https runs, else localhost), stubs.backend.tokenTtl
 * (token lifetime in seconds, default 3600).
 */
public final class BackendServer {
    private final HttpServer http;
    private final HttpsServer https;
    private final ExecutorService pool;
    private final Api api;

    private BackendServer(HttpServer http, HttpsServer https, ExecutorService pool, Api api) {
        this.http = http;
        this.https = https;
        this.pool = pool;
        this.api = api;
    }

    /** Starts on the given ports; 0 takes any free port, a negative https port runs http only. */
    public static BackendServer start(int httpPort, int httpsPort) throws Exception {
        Path data = Paths.get(System.getProperty("stubs.backend.data", findData()));
        Store store = new Store(data);
        Api api = new Api(store);
        ExecutorService pool = Executors.newFixedThreadPool(8);
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), httpPort), 64);
        http.createContext("/", api);
        http.setExecutor(pool);
        HttpsServer https = null;
        if (httpsPort >= 0) {
            https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), httpsPort), 64);
            https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
            https.createContext("/", api);
            https.setExecutor(pool);
        }
        BackendServer server = new BackendServer(http, https, pool, api);
        String host = System.getProperty("stubs.backend.host", https != null ? "backend.example" : "localhost");
        api.publicBase = (https != null ? "https://" + host + ":" + server.httpsPort()
                : "http://" + host + ":" + server.httpPort());
        http.start();
        if (https != null) https.start();
        return server;
    }

    public int httpPort() {
        return http.getAddress().getPort();
    }

    public int httpsPort() {
        return https == null ? -1 : https.getAddress().getPort();
    }

    /**
     * Root address handed to the app, with a trailing slash (https://backend.example:PORT/, or
     * http://localhost:PORT/ without https). The practice lookup hands out baseUrl() +
     * "ChargeCapture/Services" as the service end point, which the app turns into KEY_BASE_URL.
     */
    public String baseUrl() {
        return api.publicBase + "/";
    }

    /** The in-memory store, for tests that check what the app changed. */
    public Store store() {
        return api.store;
    }

    /** Ends the user's sessions at the backend, see Api.endSessions; returns how many ended. */
    public int endSessions(String userName) {
        return api.endSessions(userName);
    }

    /**
     * Moves the backend's token clock on (negative: back) by the given time, as if it had passed:
     * tokens whose lifetime it outlasts answer 403 1-000-0001 until refreshed.
     */
    public void passTime(java.time.Duration time) {
        api.clockOffset += time.toMillis();
    }

    public void stop() {
        http.stop(0);
        if (https != null) https.stop(0);
        pool.shutdownNow();
    }

    private static String findData() {
        for (String p : new String[]{"stubs/backend/data.json", "../stubs/backend/data.json", "data.json"}) {
            if (Files.exists(Paths.get(p))) return p;
        }
        return "stubs/backend/data.json";
    }

    private static SSLContext sslContext() throws Exception {
        String ks = System.getProperty("stubs.backend.keystore");
        String pass = System.getProperty("stubs.backend.storepass", Certs.PASSWORD);
        if (ks == null || !Files.exists(Paths.get(ks))) {
            ks = Certs.generate(Files.createTempDirectory("stub-certs")).keyStore.toString();
            pass = Certs.PASSWORD;
        }
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(ks)) {
            store.load(in, pass.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(store, pass.toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    /** Usage: BackendServer [httpPort [httpsPort]] (defaults 8080 and 8443; -1 turns https off). */
    public static void main(String[] args) throws Exception {
        int httpPort = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        int httpsPort = args.length > 1 ? Integer.parseInt(args[1]) : 8443;
        BackendServer s = start(httpPort, httpsPort);
        System.out.println("Backend stand-in: http://localhost:" + s.httpPort() + "/"
                + (s.httpsPort() >= 0 ? "  https://localhost:" + s.httpsPort() + "/" : ""));
        System.out.println("Practice service end point handed out: " + s.baseUrl() + "ChargeCapture/Services");
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        Thread.currentThread().join();
    }
}
