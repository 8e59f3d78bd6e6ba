package com.ralsavex.module.webview.container.buz.bridge;

/**
 * An ability that follows the page's lifecycle; WebBridgeManager calls each method from the
 * matching lifecycle event. Every method is a no-op, so an ability overrides only what it needs.
 */
public interface LifecycleAbility {
    default void onCreate() {
    }

    default void onStart() {
    }

    default void onResume() {
    }

    default void onPause() {
    }

    default void onStop() {
    }

    default void onDestroy() {
    }
}
