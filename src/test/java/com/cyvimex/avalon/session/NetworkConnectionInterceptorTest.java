package com.cyvimex.avalon.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.test.core.app.ApplicationProvider;

import com.cyvimex.avalon.core.api.NetworkConnectionInterceptor;
import com.cyvimex.avalon.core.api.NoConnectivityException;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.InetSocketAddress;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Offline, a call fails with NoConnectivityException before it reaches the network; online it goes through. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NetworkConnectionInterceptorTest {

    @Test
    public void callsFailOfflineAndPassOnline() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        try {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new NetworkConnectionInterceptor(context)).build();
            Request request = new Request.Builder()
                    .url("http://127.0.0.1:" + server.getAddress().getPort() + "/ping").build();
            try (Response response = client.newCall(request).execute()) {
                assertEquals(204, response.code());
            }

            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            shadowOf(cm).setActiveNetworkInfo(null);
            try {
                client.newCall(request).execute().close();
                fail("a call went out without a connection");
            } catch (NoConnectivityException expected) {
                // The message the screens show.
                assertEquals("No Internet Connection! Check your connection and try again.", expected.getMessage());
            }
        } finally {
            server.stop(0);
        }
    }
}
