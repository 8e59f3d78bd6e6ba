/*
 * Rewrites the URL of each request passing through the client via NetWorkConfig.filterNewsHost
 * before handing it on down the chain; getProxy adds this interceptor to a builder and returns the
 * built client.
 */
package com.dortefen.ralsavex.framework.network;

import com.dortefen.ralsavex.NetWorkConfig;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

class ZZOkHttpClientProxy implements Interceptor {
    static OkHttpClient getProxy(final OkHttpClient.Builder builder){
        return builder.addInterceptor(new ZZOkHttpClientProxy()).build();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        RealInterceptorChain nChain = (RealInterceptorChain) chain;
        Request request = nChain.request();
        Response response = null;
        try {
            if (request != null) {
                // The HttpUrl is turned into a string, filtered, and parsed back by url(String);
                // any exception thrown while rebuilding is wrapped below.
                request = request.newBuilder().url(NetWorkConfig.filterNewsHost(request.url().url().toString())).build();
            }
            response = nChain.proceed(request);
        } catch (Throwable t) {
            // Any failure is passed on to the caller as an IOException
            if (t instanceof IOException) {
                throw (IOException) t;
            }
            throw new IOException(t);
        }
        return response;
    }
}
