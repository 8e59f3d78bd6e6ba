package core.legacy.app.util.popup;

import android.app.Activity;

import app.popup2.PopupMessage;

import java.lang.ref.WeakReference;

/**
 * Builds the PopupMessage a page offers to PopupWindowManager: create names the popup, the caller
 * sets the owning activity and the popup type, and build attaches the runnable that shows it.
 */
public final class PopupMessageFactory {

    private PopupMessageFactory() {
    }

    public static Request create(String popupId) {
        return new Request(popupId);
    }

    public static final class Request {
        private final String popupId;
        /** The activity the popup belongs to; the manager shows it only while that page is up. */
        public WeakReference<Activity> activityRef;
        public int type;

        Request(String popupId) {
            this.popupId = popupId;
        }

        public PopupMessage build(Runnable showAction) {
            PopupMessage message = new PopupMessage();
            message.parent = activityRef;
            message.setPopupType(type);
            message.setPopupId(popupId);
            message.setCallback(showAction);
            return message;
        }
    }
}
