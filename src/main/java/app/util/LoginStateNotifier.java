package app.util;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.EventProxy;
import app.model.event.LoginStateEvent;
import com.dortefen.ralsavex.utils.LoginInfo;

/**
 * Holds the latest login state and posts it as a {@link LoginStateEvent}. State 4 is the state
 * read from local storage at launch.
 */
public final class LoginStateNotifier {

    public static final int STATE_LAUNCH = 4;

    public static ChangeQuickRedirect changeQuickRedirect;

    public static volatile int state;

    private LoginStateNotifier() {
    }

    public static void notify(String message, Object extra) {
        LoginStateEvent event = new LoginStateEvent();
        event.state = state;
        event.message = message;
        event.loggedIn = LoginInfo.getInstance().isLogin();
        event.extra = extra;
        EventProxy.postObject(event);
    }
}
