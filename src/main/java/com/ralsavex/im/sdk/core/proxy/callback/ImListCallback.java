package com.ralsavex.im.sdk.core.proxy.callback;

import java.util.List;

/**
 * Receives a list synced from the IM server: onPartialList with only the entries changed since the
 * point asked for, onFullList when the whole list had to be sent again, onFailed when the sync
 * failed.
 */
public interface ImListCallback<T> {

    void onPartialList(List<T> list);

    void onFullList(List<T> list);

    void onFailed();
}
