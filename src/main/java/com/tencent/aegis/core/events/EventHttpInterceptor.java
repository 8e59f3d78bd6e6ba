/*
 * Sends each non-empty batch of custom events to the collect/events endpoint and keeps a list of
 * events whose upload failed, for retry. Events left from earlier failures are added after the new
 * ones. Gson serializes the combined list into the "payload" query parameter of a GET request. If
 * the call fails, only this call's new events join the list, and only when the custom event upload
 * strategy asks for storage. When a response arrives, the kept events that this call sent are
 * removed. The input list is returned as it came, so any later step sees the same events.
 */
package com.tencent.aegis.core.events;

import com.google.gson.Gson;
import com.tencent.aegis.core.AegisConfig;
import com.tencent.aegis.core.ILogcat;
import com.tencent.aegis.core.IUploadInterceptor;
import com.tencent.aegis.core.http.HttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public final class EventHttpInterceptor implements IUploadInterceptor {

    private final String TAG = "Event";

    private final AegisConfig aegisConfig;

    private final ILogcat logcat;

    private final Gson gson;

    /**
     * The OkHttp callback threads add to and remove from this list while the caller takes
     * snapshots of it, so a copy-on-write list lets these run without locking.
     */
    private final CopyOnWriteArrayList<AegisEvent> failCacheList;

    public EventHttpInterceptor(AegisConfig aegisConfig, ILogcat logcat) {
        this.aegisConfig = aegisConfig;
        this.logcat = logcat;
        this.gson = new Gson();
        this.failCacheList = new CopyOnWriteArrayList<>();
    }

    @Override
    public List process(final List request) {
        if(request.isEmpty()) {
            return request;
        }

        List currentEventList = request;
        // The snapshot is taken before the call, so onResponse removes only the kept events this
        // call actually sent. Events kept by another failure in the meantime stay for the next
        // batch.
        final List sentFromCache = new ArrayList(failCacheList);
        if(!sentFromCache.isEmpty()){
            currentEventList = new ArrayList(request.size() + sentFromCache.size());
            currentEventList.addAll(request);
            currentEventList.addAll(sentFromCache);
        }

        HttpUrl url = HttpClient.urlBuilder(aegisConfig)
                .addPathSegment(HttpClient.PATH_COLLECT)
                .addPathSegment(HttpClient.PATH_EVENTS)
                .addQueryParameter("payload", gson.toJson(currentEventList))
                .build();

        Request httpRequest = new Request.Builder().url(url).build();
        HttpClient.INSTANCE.getClient().newCall(httpRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                logcat.e(TAG, e.toString());

                if(aegisConfig.getCustomEventConfig().getUploadStrategy().getNeedStorage()){
                    // Only the new events are added here. Kept events that were resent are already
                    // in the list, because nothing removed them, so adding them again would
                    // duplicate them.
                    failCacheList.addAll(request);
                }

            }

            @Override
            public void onResponse(Call call, Response response) {
                logcat.d(TAG, "success:+" + response.message());
                // Any HTTP response clears the kept events this call sent, whatever its status
                // code.
                failCacheList.removeAll(sentFromCache);
                response.close();
            }
        });

        // The caller gets the original list, not the combined one, so kept events never leak into
        // the chain's result.
        return request;
    }

}
