package com.cyvimex.avalon.core.api;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import unnamed.AdapterFactory;
import unnamed.Chain;
import unnamed.CollectionIndexUtils;
import unnamed.DefaultAdapterFactory;
import unnamed.Gson;
import unnamed.GsonConverterFactory;
import unnamed.Interceptor;
import unnamed.MixpanelAPI;
import unnamed.OkHttpClient;
import unnamed.OkHttpClientBuilder;
import unnamed.Protocol;
import unnamed.RealInterceptorChain;
import unnamed.Request;
import unnamed.RequestBuilder;
import unnamed.Response;
import unnamed.RetrofitBuilder;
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

  /**
   * Builds its own client for every call. All requests go over HTTP/1.1 on a fresh connection,
   * with up to 4 retries and 30-minute timeouts.
   */
  public final ApiInterface retrofit(OkHttpClient okHttpClient) {
    RetryInterceptor interceptor1 = new RetryInterceptor();
    int numberOfRetries =4;
    interceptor1.maxRetries = numberOfRetries;

    OkHttpClientBuilder builder = new OkHttpClientBuilder();
    // Added first, so every request carries Connection: close and no connection is reused. The
    // original method and body are kept.
    builder.interceptors.add(new Interceptor() {
      @Override public Response intercept(Chain chain) {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request original = realChain.request;
        RequestBuilder requestBuilder = original.newBuilder();
        requestBuilder.headers.set("Connection", "close");
        requestBuilder.method(original.method, original.body);
        return realChain.proceed(requestBuilder.build());
      }
    });
    builder.interceptors.add(new NetworkConnectionInterceptor(context));
    builder.interceptors.add(new ApiResponseInterceptor(context));
    builder.interceptors.add(new MixpanelLoggingInterceptor(mixpanel, context));
    // HTTP/1.1 only, which fits the per-request Connection: close above.
    builder.protocols(CollectionIndexUtils.listOf(Protocol.HTTP_1_1));
    // Added last, so retries happen below the connectivity, response and logging interceptors.
    builder.interceptors.add(interceptor1);
    // 1800 s = 30 minutes each for connect, read and write.
    builder.connectTimeout(1800L, TimeUnit.SECONDS);
    builder.readTimeout(1800L, TimeUnit.SECONDS);
    builder.writeTimeout(1800L, TimeUnit.SECONDS);
    OkHttpClient client = new OkHttpClient(builder);

    RetrofitBuilder retrofitBuilder = new RetrofitBuilder();
    retrofitBuilder.baseUrl(baseUrl);
    retrofitBuilder.callFactory = client;
    retrofitBuilder.addConverterFactory(new GsonConverterFactory(new Gson()));
    retrofitBuilder.callAdapterFactories.add(new AdapterFactory());
    retrofitBuilder.callAdapterFactories.add(new DefaultAdapterFactory());

    ApiInterface api = (ApiInterface) retrofitBuilder.build().create();
    return api;
  }
}
