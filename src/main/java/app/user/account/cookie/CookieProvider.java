package app.user.account.cookie;

import com.ralsavex.module.im.CookieCallback;

/**
 * Holds the cookie source that the IM module was set up with; the chat image upload sends its
 * cookie as the request's Cookie header. Null until the IM module is initialised.
 */
public final class CookieProvider {

    public static volatile CookieCallback cookieCallback;

    private CookieProvider() {
    }
}
