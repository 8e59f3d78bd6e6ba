package com.ralsavex.uilib.util;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Soft keyboard shown/hidden events for a page, under the listener names its callers use; the
 * watching itself is {@link SoftKeyboardStateHelper}'s.
 */
public class KeyboardObserver extends SoftKeyboardStateHelper {

    private final Map<KeyboardListener, SoftKeyboardStateListener> adapters = new HashMap<>();

    public KeyboardObserver(Activity activity) {
        super(activity);
    }

    public void addListener(final KeyboardListener listener) {
        if (listener == null || adapters.containsKey(listener)) {
            return;
        }
        SoftKeyboardStateListener adapter = new SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyBoardHeight) {
                listener.onKeyboardShow(keyBoardHeight);
            }

            @Override
            public void onSoftKeyboardClosed() {
                listener.onKeyboardHide();
            }
        };
        adapters.put(listener, adapter);
        addSoftKeyboardStateListener(adapter);
    }

    public void removeListener(KeyboardListener listener) {
        SoftKeyboardStateListener adapter = adapters.remove(listener);
        if (adapter != null) {
            removeSoftKeyboardStateListener(adapter);
        }
    }

    public interface KeyboardListener {
        /**
         * @param height keyboard height in pixels
         */
        void onKeyboardShow(int height);

        void onKeyboardHide();
    }
}
