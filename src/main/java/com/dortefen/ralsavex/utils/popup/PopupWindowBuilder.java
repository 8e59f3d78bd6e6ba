// Builds a popup-queue message from the popup window config (PopupWindowConfigLoader); used by IceHomeFragment for its login prompt and publish bubble.
package com.dortefen.ralsavex.utils.popup;

import android.app.Activity;

import java.lang.ref.WeakReference;

import app.abtest.PopupWindowConfigLoader;
import app.popup2.PopupMessage;

public class PopupWindowBuilder {

    private final PopupMessage message;

    private PopupWindowBuilder(String windowId) {
        message = PopupWindowConfigLoader.getPopupWindowInfo(windowId);
    }

    public static PopupWindowBuilder create(String windowId) {
        return new PopupWindowBuilder(windowId);
    }

    public PopupWindowBuilder setActivityRef(WeakReference<? extends Activity> activityRef) {
        Activity activity = activityRef == null ? null : activityRef.get();
        message.setParent(new WeakReference<>(activity));
        return this;
    }

    /** The queue position; messages at one position show one after another. */
    public PopupWindowBuilder setLevel(int level) {
        message.setPosition(level);
        return this;
    }

    /** Sets what runs when the queue shows the popup and gives the finished message. */
    public PopupMessage setShowAction(Runnable action) {
        return message.setCallback(action);
    }
}
