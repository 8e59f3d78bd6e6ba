/*
 * Passes event uploads through a fixed two-step chain, the caching interceptor and then the HTTP
 * interceptor, where each step receives the list the previous one returned.
 */
package com.tencent.aegis.core.events;

import com.tencent.aegis.core.AegisConfig;
import com.tencent.aegis.core.ILogcat;
import com.tencent.aegis.core.IUploadInterceptor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 *  事件上报拦截器chain
 */
public final class UploadEventsChain {

    /**
     * 内部拦截器 list
     */
    private final List innerInterceptors;

    public UploadEventsChain(AegisConfig config, ILogcat logcat) {
        // Order matters: what EventCacheInterceptor returns is exactly what EventHttpInterceptor
        // sends. If that is an empty list, the HTTP step returns early and sends nothing.
        this.innerInterceptors = new ArrayList(2);
        this.innerInterceptors.add(new EventCacheInterceptor(config));
        this.innerInterceptors.add(new EventHttpInterceptor(config, logcat));
    }

    /**
     * 上报事件
     */
    public void reportEvents(List uploadRequest) {
        Iterator<IUploadInterceptor> iterator = innerInterceptors.iterator();
        while (iterator.hasNext()) {
            uploadRequest = iterator.next().process(uploadRequest);
        }
    }

}
