package com.ralsavex.uilib.util;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Soft keyboard shown/hidden events for a page, under the listener names its callers use; the
 * watching itself is {@link SoftKeyboardStateHelper}'s.
 */
public class KeyboardStateHelper extends SoftKeyboardStateHelper {

    private final Map<Listener, SoftKeyboardStateListener> adapters = new HashMap<>();

    public KeyboardStateHelper(Activity activity) {
        super(activity);
    }

    public void addListener(final Listener listener) {
        if (listener == null || adapters.containsKey(listener)) {
            return;
        }
        SoftKeyboardStateListener adapter = new SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyBoardHeight) {
                listener.onKeyboardOpened(keyBoardHeight);
            }

            @Override
            public void onSoftKeyboardClosed() {
                listener.onKeyboardClosed();
            }
        };
        adapters.put(listener, adapter);
        addSoftKeyboardStateListener(adapter);
    }

    public void removeListener(Listener listener) {
        SoftKeyboardStateListener adapter = adapters.remove(listener);
        if (adapter != null) {
            removeSoftKeyboardStateListener(adapter);
        }
    }

    public interface Listener {
        /**
         * @param height keyboard height in pixels
         */
        void onKeyboardOpened(int height);

        void onKeyboardClosed();
    }
}
