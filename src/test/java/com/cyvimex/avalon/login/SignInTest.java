/*
 * Holds two sign-in checks. The first removes the user's push devices from the backend store,
 * signs in through AppHost.signIn, and expects the main screen and a new device record. The second
 * builds its own OkHttpClient with ElasticCloudInterceptor in front of a final interceptor that
 * answers every request with 200 and "{}". The log API is a java.lang.reflect.Proxy that captures
 * each sendLogsData request. Two calls must then produce two log entries, each with its own URL,
 * method and body, and still naming the signed-in user.
 */
package com.cyvimex.avalon.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.core.api.ApiInterface;
import com.cyvimex.avalon.core.elasticCloud.ElasticCloudInterceptor;
import com.cyvimex.avalon.core.elasticCloud.ElasticCloudManager;
import com.cyvimex.avalon.core.models.logs.EventLogRequest;
import com.cyvimex.avalon.features.activities.main.MainActivity;
import com.cyvimex.avalon.inbox.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import stubs.backend.Store;

/** Sign in from the start, through the real login screen, reaches the main screen. */
@RunWith(AppRunner.class)
public class SignInTest {

    @Test
    public void signInOpensTheMainScreen() throws Exception {
        Store store = AppHost.backend().store();
        // Removing earlier registrations ensures the later await sees a device added by this
        // sign-in.
        store.where("devices", d -> "schen".equals(Store.str(d, "UserName"))).forEach(d -> store.remove("devices", d));
        MainActivity main = AppHost.signIn().get();
        assertTrue(main.findViewById(com.cyvimex.avalon.R.id.fragmentContainer).isShown());
        // The token chain registers the device for push messages (/api/Notification/device).
        Ui.await("the push device", () -> !store.where("devices", d -> "schen".equals(Store.str(d, "UserName"))).isEmpty());
    }

    /**
     * Signed in, two requests go through ElasticCloudInterceptor: each log entry it hands on keeps
     * its own URL, method and body, and still names the signed-in user.
     */
    @Test
    public void eachLoggedRequestKeepsItsOwnEntry() throws Exception {
        MainActivity main = AppHost.signIn().get();
        List<EventLogRequest> sent = new ArrayList<>();
        ApiInterface logs = (ApiInterface) Proxy.newProxyInstance(ApiInterface.class.getClassLoader(), new Class<?>[]{ApiInterface.class},
                (proxy, method, args) -> {
                    // The log request is the second argument of sendLogsData; each call's entry is
                    // collected in order.
                    if (method.getName().equals("sendLogsData")) sent.add((EventLogRequest) args[1]);
                    // Every proxied method, logging or not, answers with an empty successful
                    // response.
                    return retrofit2.Response.success(null);
                });
        Context app = main.getApplicationContext();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ElasticCloudInterceptor(new ElasticCloudManager(logs), CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), app))
                .addInterceptor(chain -> new okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                        .code(200).message("OK").body(ResponseBody.create("{}", MediaType.get("application/json"))).build())
                .build();
        String patients = "https://backend.example/api/Patient/Search";
        String schedule = "https://backend.example/api/Appointment/List";
        // close() releases each response body; the first call is a POST with a JSON body.
        client.newCall(new Request.Builder().url(patients).post(RequestBody.create("{\"Name\":\"Carter\"}", MediaType.get("application/json"))).build()).execute().close();
        client.newCall(new Request.Builder().url(schedule).build()).execute().close();

        assertEquals(2, sent.size());
        assertEquals(patients, sent.get(0).getModule());
        assertEquals("POST", sent.get(0).getHttpRequest().getRequestType());
        assertEquals("{\"Name\":\"Carter\"}", sent.get(0).getRequestData());
        assertEquals(schedule, sent.get(1).getModule());
        assertEquals("GET", sent.get(1).getHttpRequest().getRequestType());
        // The GET sends no body, so its entry keeps null request data rather than reusing the
        // first call's.
        assertNull(sent.get(1).getRequestData());
        // The user name comes from the signed-in state, not from the request itself.
        assertEquals("schen", sent.get(1).getUserName());
    }
}
