package com.ralsavex.uilib.util;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Soft keyboard shown/hidden events for a page, under the listener names its callers use; the
 * watching itself is {@link SoftKeyboardStateHelper}'s.
 */
public class SoftKeyboardHelper extends SoftKeyboardStateHelper {

    private final Map<OnKeyboardChangeListener, SoftKeyboardStateListener> adapters = new HashMap<>();

    public SoftKeyboardHelper(Activity activity) {
        super(activity);
    }

    public void addListener(final OnKeyboardChangeListener listener) {
        if (listener == null || adapters.containsKey(listener)) {
            return;
        }
        SoftKeyboardStateListener adapter = new SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyBoardHeight) {
                listener.onKeyboardShown(keyBoardHeight);
            }

            @Override
            public void onSoftKeyboardClosed() {
                listener.onKeyboardHidden();
            }
        };
        adapters.put(listener, adapter);
        addSoftKeyboardStateListener(adapter);
    }

    public void removeListener(OnKeyboardChangeListener listener) {
        SoftKeyboardStateListener adapter = adapters.remove(listener);
        if (adapter != null) {
            removeSoftKeyboardStateListener(adapter);
        }
    }

    public interface OnKeyboardChangeListener {
        /**
         * @param height keyboard height in pixels
         */
        void onKeyboardShown(int height);

        void onKeyboardHidden();
    }
}
