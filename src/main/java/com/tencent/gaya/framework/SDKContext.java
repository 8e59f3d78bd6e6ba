package com.tencent.gaya.framework;

import android.content.Context;

/**
 * What a component sees of the SDK it runs in: the Android context and the other components,
 * looked up by their type.
 */
public interface SDKContext {

    Context getContext();

    /** The component registered for type, or null when there is none. */
    <T> T getComponent(Class<T> type);
}
