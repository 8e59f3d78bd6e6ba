package app.event.request;

import com.meituan.robust.ChangeQuickRedirect;

import app.net.callback2.TypedRequestDefiner;

/**
 * GET request for the current version of the server configuration; the caller adds the
 * locally stored version as "configversion".
 */
public class ConfigVersionRequest extends TypedRequestDefiner<String> {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        return "https://app.shop.example/zz/v2/zzlogic/getconfigversion";
    }
}
