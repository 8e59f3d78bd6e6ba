package com.dortefen.ralsavex.utils.callback;

/**
 * Receives data loaded in the background, on the main thread.
 */
public interface DataLoadedCallback {

    void onDataLoaded(Object data);
}
