package com.ralsavex.im.sdk.core.proxy.interfaces;

import java.util.List;

/**
 * Receives a list loaded in parts: onResultNeedDelOldData when the list replaces what the
 * receiver holds, onResult for each further part to add.
 */
public interface IncrementalListener<T> {

    void onResultNeedDelOldData(List<T> list);

    void onResult(List<T> list);
}
