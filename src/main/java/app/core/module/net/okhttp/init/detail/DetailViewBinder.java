package app.core.module.net.okhttp.init.detail;

import androidx.annotation.NonNull;

import com.ralsavex.module.network.okhttpwrapper.init.IInitNetwork;

import java.io.IOException;
import java.util.ArrayList;
import java.util.ArrayDeque;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Network init that keeps the details of the most recent requests (method, url, response code,
 * duration) in memory, newest last, for a request-detail view to show.
 */
public class DetailViewBinder implements IInitNetwork {
    /** How many requests are kept; older ones drop out. */
    public static final int MAX_DETAILS = 50;

    private static final ArrayDeque<Detail> DETAILS = new ArrayDeque<Detail>();

    @Override
    public void init(@NonNull OkHttpClient.Builder builder) {
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                long start = System.currentTimeMillis();
                int code = -1;
                try {
                    Response response = chain.proceed(request);
                    code = response.code();
                    return response;
                } finally {
                    record(new Detail(request.method(), request.url().toString(), code, System.currentTimeMillis() - start));
                }
            }
        });
    }

    private static void record(Detail detail) {
        synchronized (DETAILS) {
            DETAILS.addLast(detail);
            while (DETAILS.size() > MAX_DETAILS) {
                DETAILS.removeFirst();
            }
        }
    }

    /** A copy of the kept details, oldest first. */
    public static List<Detail> getRecentDetails() {
        synchronized (DETAILS) {
            return new ArrayList<Detail>(DETAILS);
        }
    }

    /** One request; code is -1 when no response came back. */
    public static final class Detail {
        public final String method;
        public final String url;
        public final int code;
        public final long durationMs;

        Detail(String method, String url, int code, long durationMs) {
            this.method = method;
            this.url = url;
            this.code = code;
            this.durationMs = durationMs;
        }
    }
}
