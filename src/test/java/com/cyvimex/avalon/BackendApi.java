package com.cyvimex.avalon;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.cyvimex.avalon.core.api.ApiInterface;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** Test host: the app's ApiInterface on Retrofit as ApiModule builds it, against the backend stand-in. */
public final class BackendApi {
    public static final String BASE = "https://backend.example/charge/restservices";

    private BackendApi() {
    }

    public static ApiInterface api() throws Exception {
        AppHost.backend();
        return new Retrofit.Builder().baseUrl("https://backend.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(ApiInterface.class);
    }

    /** The practice services token of user schen, as the login's first step gets it. */
    public static String signIn(ApiInterface api) {
        return api.getToken(BASE + "/AvalonCloud/token.aspx", "riverside", "device", "Riverside#2024",
                "1042", "db1", "", "schen", "id", "secret", "password").blockingGet().getAccessToken();
    }

    /** Runs the main looper until one of the holders has a value (the view-models deliver there). */
    public static void await(LiveData<?>... holders) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            for (LiveData<?> h : holders) {
                if (h.getValue() != null) return;
            }
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
