/*
 * Runnable that holds a RecommendFragment and a Refreshable and, when run, calls refresh on the
 * Refreshable; with a null one it does nothing.
 */
package com.dortefen.ralsavex.fragment;

class CallbackRunnable2 implements Runnable {
    final Refreshable callback;
    final RecommendFragment fragment;

    CallbackRunnable2(RecommendFragment recommendFragment, Refreshable refreshable) {
        this.fragment = recommendFragment;
        this.callback = refreshable;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.refresh();
        }
    }
}
