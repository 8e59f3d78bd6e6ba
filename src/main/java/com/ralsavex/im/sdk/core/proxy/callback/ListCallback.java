/*
 * Callback for list results: initial load, later updates, and failure.
 */
package com.ralsavex.im.sdk.core.proxy.callback;

import java.util.List;

public interface ListCallback<T> {
    void onDataLoaded(List<T> data);

    void onDataUpdated(List<T> data);

    void onFailed();
}
