package com.tencent.aegis.core.events;

import com.tencent.aegis.core.AegisConfig;
import com.tencent.aegis.core.AegisUploadStrategy;
import com.tencent.aegis.core.IUploadInterceptor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Applies the custom event strategy: 1 passes events on at once, 2 holds them until ten are
 * waiting and then passes them all, new ones first; any other value drops them.
 */
public final class EventCacheInterceptor implements IUploadInterceptor {

    private static final int MAX_CACHE_SIZE = 10;

    private final AegisConfig aegisConfig;

    private final CopyOnWriteArrayList<Object> cachedEvents = new CopyOnWriteArrayList<>();

    public EventCacheInterceptor(AegisConfig aegisConfig) {
        this.aegisConfig = aegisConfig;
    }

    @Override
    public List process(List uploadRequest) {
        int strategy = aegisConfig.getCustomEventConfig().getUploadStrategy().getUploadStrategy();
        if (strategy == AegisUploadStrategy.STRATEGY_IMMEDIATE) {
            return uploadRequest;
        }
        if (strategy != AegisUploadStrategy.STRATEGY_BATCH) {
            return new ArrayList();
        }
        if (cachedEvents.size() + uploadRequest.size() < MAX_CACHE_SIZE) {
            cachedEvents.addAll(uploadRequest);
            return new ArrayList();
        }
        List next = new ArrayList(uploadRequest.size() + cachedEvents.size());
        next.addAll(uploadRequest);
        next.addAll(cachedEvents);
        cachedEvents.clear();
        return next;
    }
}
