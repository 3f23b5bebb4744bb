/*
 * Rewrites OkHttp requests whose path contains "/api", replacing host, scheme and path while
 * keeping the query, method, headers and body. Other requests go on unchanged.
 */
package com.cyvimex.avalon.core.api;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Interceptor.Chain;
import okhttp3.Request;
import okhttp3.Response;

public final class UrlInterceptor implements Interceptor{
    // Sends "/api" calls to "/api2" on a fixed host over https
    @Override
    public Response intercept(Chain chain) throws IOException {
        // Fails fast when the chain is null.
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request= chain.request();
        HttpUrl url=request.url();

        // Case-sensitive match on the encoded path only, so "/api" in the query does not trigger
        // the rewrite.
        if(StringsKt.contains(url.encodedPath(), "/api", false))
        {

            HttpUrl.Builder builder= url.newBuilder();
            builder.host("internal-host.example");
            builder.scheme("https");

            // replace swaps every match, not just the first. "/v1/api/items" becomes
            // "/v1/api2/items", and "/api/apiKeys" becomes "/api2/api2Keys". "/apiary" also
            // matches and becomes "/api2ary".
            String encodedPath=StringsKt.replace(url.encodedPath(), "/api", "/api2",false);
            // HttpUrl.Builder.encodedPath needs a leading slash, so any other path is reported,
            // with its value, as an IllegalArgumentException.
            if (StringsKt.startsWith(encodedPath,"/" ,false)) {
                builder.encodedPath(encodedPath);
            } else {
                final String message = "unexpected encodedPath: " + encodedPath;
                throw new IllegalArgumentException(message.toString());
            }

            HttpUrl httpUrl=builder.build();
            Request.Builder urlBuilder=request.newBuilder();
            urlBuilder.url(httpUrl);
            request=urlBuilder.build();
        }
        return chain.proceed(request);
    }


}
