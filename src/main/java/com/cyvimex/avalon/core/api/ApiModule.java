/*
 * Turns a base URL, an Android context and a Mixpanel client into a Retrofit ApiInterface. The
 * constructor only stores these three values. retrofit() then builds a new OkHttp client with five
 * interceptors and binds Retrofit to it, using a Gson converter and an RxJava 2 call adapter.
 */
package com.cyvimex.avalon.core.api;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import java.io.IOException;

import com.google.gson.Gson;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import kotlin.collections.CollectionsKt;
import okhttp3.Interceptor;
import okhttp3.Interceptor.Chain;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import unnamed.RetryInterceptor;

/**
 * This class is in charge of providing all things Retrofit, injecting only the ApiInterface
 */
public final class ApiModule {

  private final Context context;
  private final MixpanelAPI mixpanel;

  private final String baseUrl;

  public ApiModule(String baseUrl, Context context, MixpanelAPI mixpanel) {
    this.baseUrl = baseUrl;
    this.context = context;
    this.mixpanel = mixpanel;
  }

  public final ApiInterface retrofit(OkHttpClient okHttpClient) {
    RetryInterceptor retryInterceptor = new RetryInterceptor();
    // Set on the interceptor's field before the interceptor is added, so the client is built with
    // it already configured for four retries.
    int numberOfRetries =4;
    retryInterceptor.maxRetries = numberOfRetries;

    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    // OkHttp runs application interceptors in the order they are added. This header rewrite runs
    // first, and the retry interceptor, added last, runs innermost.
    builder.addInterceptor(new Interceptor() {
      @Override public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        Request.Builder requestBuilder = original.newBuilder();
        // Asks for the connection to be closed after each response rather than kept alive for
        // reuse. Re-setting the method with the original body keeps request payloads intact.
        requestBuilder.header("Connection", "close");
        requestBuilder.method(original.method(), original.body());
        return chain.proceed(requestBuilder.build());
      }
    });
    builder.addInterceptor(new NetworkConnectionInterceptor(context));
    builder.addInterceptor(new ApiResponseInterceptor(context));
    builder.addInterceptor(new MixpanelLoggingInterceptor(mixpanel, context));
    // Only HTTP/1.1 is offered, so HTTP/2 is never negotiated.
    builder.protocols(CollectionsKt.listOf(Protocol.HTTP_1_1));
    builder.addInterceptor(retryInterceptor);
    // 1800 seconds gives 30 minutes each for connecting, reading and writing.
    builder.connectTimeout(1800L, TimeUnit.SECONDS);
    builder.readTimeout(1800L, TimeUnit.SECONDS);
    builder.writeTimeout(1800L, TimeUnit.SECONDS);
    OkHttpClient client = builder.build();

    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
    retrofitBuilder.baseUrl(baseUrl);
    retrofitBuilder.callFactory(client);
    retrofitBuilder.addConverterFactory(GsonConverterFactory.create(new Gson()));
    retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());

    ApiInterface api = retrofitBuilder.build().create(ApiInterface.class);
    return api;
  }
}
