package com.ralsavex.module.picservcie.init;

/**
 * callback to get cookies
 * <p>
 */

public interface CookieCallback {
    /**
     * Supplies the cookies as one string; nothing shown here says what null or empty means.
     */
    String getCookie();
}
