/*
 * An OkHttp interceptor that sends a request and, while the reply has a 5xx status, closes it and
 * sends the same request again. It returns the last response received, which may still be a 5xx.
 */
package network.interceptor;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RetryInterceptor implements Interceptor {
    public static ChangeQuickRedirect changeQuickRedirect;

    // The retry limit is fixed in intercept; the argument is not used.
    public RetryInterceptor(int retries) {
    }

    @Override
    public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{chain}, this, changeQuickRedirect, false, 67339, new Class[]{Interceptor.Chain.class}, Response.class);
        if (proxy.isSupported) {
            return (Response) proxy.result;
        }
        int attempt = 0;
        Request request = chain.request();
        Response response = chain.proceed(request);
        // Server errors are retried at most twice.
        while (response.code() >= 500 && response.code() <= 599) {
            int nextAttempt = attempt + 1;
            // attempt counts retries already made: at 0 and 1 a retry happens, and at 2 the loop
            // stops, so a server that always fails is called three times in all.
            if (attempt >= 2) {
                break;
            }
            // Closing the discarded response frees its connection before the next proceed.
            response.close();
            response = chain.proceed(request);
            attempt = nextAttempt;
        }
        return response;
    }
}
