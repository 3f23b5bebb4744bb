package com.cyvimex.avalon.core.api;

import unnamed.Chain;
import unnamed.HttpUrl;
import unnamed.HttpUrlBuilder;
import unnamed.Interceptor;
import unnamed.Intrinsics;
import unnamed.RealInterceptorChain;
import unnamed.Request;
import unnamed.RequestBuilder;
import unnamed.Response;
import unnamed.StringUtils;

public final class UrlInterceptor implements Interceptor{
    // Sends "/api" calls to "/api2" on a fixed host over https
    @Override
    public Response intercept(Chain chain) {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request= ((RealInterceptorChain) chain).request;
        HttpUrl url=request.url;

        // Case-sensitive match on the whole URL string, so "/api" in the query also triggers the
        // rewrite.
        if(StringUtils.contains(url.url, "/api", false))
        {

            HttpUrlBuilder builder= url.newBuilder();
            builder.host("internal-host.example");
            builder.scheme("https");

            // Replaces every "/api" in the path, e.g. "/api/users" becomes "/api2/users". The
            // query is left as is.
            String encodedPath=StringUtils.replace(url.encodedPath(), "/api", "/api2",false);
            // resolvePath over the full length replaces the whole path only when it starts with
            // "/".
            if (StringUtils.startsWith(encodedPath,"/" ,false)) {
                builder.resolvePath(0, encodedPath.length(), encodedPath);
            } else {
                final String message = "unexpected encodedPath: " + encodedPath;
                throw new IllegalArgumentException(message.toString());
            }

            HttpUrl httpUrl=builder.build();
            RequestBuilder urlBuilder=request.newBuilder();
            urlBuilder.url = httpUrl;
            request=urlBuilder.build();
        }
        // Requests without "/api" pass through unchanged.
        return ((RealInterceptorChain) chain).proceed(request);
    }


}
