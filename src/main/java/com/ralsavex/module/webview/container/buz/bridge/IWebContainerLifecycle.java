package com.ralsavex.module.webview.container.buz.bridge;

/**
 * Lifecycle of the page that holds a web container: the bridge managers forward the host's
 * lifecycle events to every ability (or other object) that implements this.
 */
public interface IWebContainerLifecycle {
    void onCreate();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();
}
