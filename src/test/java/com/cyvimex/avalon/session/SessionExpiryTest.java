package com.cyvimex.avalon.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.provider.Settings;

import androidx.test.core.app.ApplicationProvider;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.core.api.ApiResponseInterceptor;
import com.cyvimex.avalon.core.models.basic.MessageEvent;
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper;
import com.cyvimex.avalon.host.AndroidKeyStoreHost;
import com.sun.net.httpserver.HttpServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Jobs 4 and 6: a 403 from the backend either logs the user out or refreshes the token and retries. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SessionExpiryTest {
    private final List<String> events = new ArrayList<>();
    private Context context;
    private OkHttpClient client;

    @Subscribe
    public void onEvent(MessageEvent event) {
        events.add(event.getKey());
    }

    @Before
    public void setUp() throws Exception {
        AppHost.backend();
        AndroidKeyStoreHost.install();
        context = ApplicationProvider.getApplicationContext();
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "9774-d56d");
        client = new OkHttpClient.Builder().addInterceptor(new ApiResponseInterceptor(context)).build();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    private int call(String url, String token) throws Exception {
        Request request = new Request.Builder().url(url).header("Authorization", token)
                .post(RequestBody.create("{}", MediaType.get("application/json"))).build();
        try (Response response = client.newCall(request).execute()) {
            return response.code();
        }
    }

    @Test
    public void aRejectedTokenLogsOut() throws Exception {
        // The backend stand-in answers an unknown token with 403 and code 1-000-0003.
        assertEquals(403, call("https://backend.example/charge/restservices/Scheduler/SchedulerManagement.svc/GetDefaultCalendar", "revoked"));
        assertEquals(List.of("logout"), events);
    }

    @Test
    public void anExpiredTokenIsRefreshedOrTheUserLoggedOut() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String reply;
            int code;
            if (exchange.getRequestURI().getPath().endsWith("/AvalonCloud/token.aspx")) {
                code = body.contains("refresh_token=good") ? 200 : 400;
                reply = "{\"access_token\":\"fresh\",\"refresh_token\":\"next\",\"expires_in\":3600}";
            } else {
                code = "fresh".equals(exchange.getRequestHeaders().getFirst("Authorization")) ? 200 : 403;
                reply = "{\"ErrorCode\":\"1-000-0001\"}";
            }
            byte[] out = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(code, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            SharedPreferencesHelper prefs = new SharedPreferencesHelper(context);
            prefs.save("KEY_BASE_URL", base);
            prefs.save("KEY_REFRESH_TOKEN", "good");
            // Refreshed: the call is retried with the new token and the new tokens are kept.
            assertEquals(200, call(base + "/charge/restservices/x", "stale"));
            assertEquals("next", prefs.getValueString("KEY_REFRESH_TOKEN"));
            assertTrue(prefs.getValueString("KEY_ACCESS_TOKEN").startsWith("fresh"));
            assertTrue(events.isEmpty());

            // The refresh is refused: the user is logged out.
            prefs.save("KEY_REFRESH_TOKEN", "bad");
            assertEquals(403, call(base + "/charge/restservices/x", "stale"));
            assertEquals(List.of("logout"), events);
        } finally {
            server.stop(0);
        }
    }
}
