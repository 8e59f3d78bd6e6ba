/*
 * Keeps one shared list of listeners and calls onStateChanged on each non-null entry in
 * notifyListeners. addListener first calls the new listener once before storing it, so each
 * listener runs at registration and again on every later notification.
 */
package com.ralsavex.publish.pangu.utils;

import java.util.ArrayList;
import java.util.List;

public class StateNotifier {

    private List<StateListener> mListeners;

    public static StateNotifier getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private interface InstanceHolder {
        StateNotifier INSTANCE = new StateNotifier();
    }

    private StateNotifier() {
        mListeners = new ArrayList<>();
    }

    public void addListener(StateListener listener) {
        if(listener != null) {
            listener.onStateChanged();
        }
        // Null is still stored and notifyListeners skips it; a listener added twice is called
        // twice per notification.
        mListeners.add(listener);
    }

    public void removeListener(StateListener listener) {
        mListeners.remove(listener);
    }

    public void notifyListeners() {
        for (StateListener listener : mListeners) {
            if(listener != null) {
                listener.onStateChanged();
            }
        }
    }

    public interface StateListener {
        void onStateChanged();
    }

}
