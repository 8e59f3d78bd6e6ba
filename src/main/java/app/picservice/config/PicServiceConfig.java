package app.picservice.config;

import app.init.InitParams;

import com.ralsavex.module.picservcie.init.CookieCallback;

/**
 * What the picture service was started with (set by PicServiceInitPlugin): the cookie source for
 * its upload requests and the app's init params.
 */
public final class PicServiceConfig {

    public static CookieCallback cookieCallback;

    public static InitParams setting;

    private PicServiceConfig() {
    }
}
