/*
 * Keeps one shared list of listeners and, on notifyListeners, calls onAction on each non-null
 * entry in the order it was added; getInstance returns the single instance, which the holder
 * builds on first use.
 */
package com.ralsavex.publish.pangu.utils;

import java.util.ArrayList;
import java.util.List;

public class ActionNotifier {

    private List<ActionListener> mListeners;

    public static ActionNotifier getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private interface InstanceHolder {
        ActionNotifier INSTANCE = new ActionNotifier();
    }

    private ActionNotifier() {
        mListeners = new ArrayList<>();
    }

    public void addListener(ActionListener listener) {
        mListeners.add(listener);
    }

    public void removeListener(ActionListener listener) {
        mListeners.remove(listener);
    }

    /**
     * A listener that adds or removes listeners inside onAction changes the list mid-loop, which
     * ArrayList iteration rejects.
     */
    public void notifyListeners() {
        for (ActionListener listener : mListeners) {
            if (listener != null) {
                listener.onAction();
            }
        }
    }

    public interface ActionListener {
        void onAction();
    }

}
