/*
 * Deprecated static helpers: an A/B-test lookup through AbTestManager that lowercases the key, and
 * posting a RequestQueue wrapped in a RequestQueueEvent onto EventBus2.
 */
package com.dortefen.ralsavex.utils;

import com.dortefen.ralsavex.event.RequestQueueEvent;
import com.dortefen.ralsavex.framework.core.EventBus2;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.ralsavex.base.abtest.AbTestManager;

@Deprecated
public class SingletonHelper {
    private static SingletonHelper instance = new SingletonHelper();

    public static SingletonHelper getInstance() {
        return instance;
    }

    @Deprecated
    synchronized public String getAbTestValue(String key) {
        if (key == null) {
            return null;
        }
        return AbTestManager.getInstance().getValue(key.toLowerCase());
    }

    public static void postRequestQueueEvent(RequestQueue requestQueue) {
        RequestQueueEvent event = new RequestQueueEvent();
        event.setRequestQueue(requestQueue);
        EventBus2.post(event);
    }

}
