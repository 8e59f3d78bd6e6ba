package app.im.chat.support;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Url helper of the chat pages: adds one "key=value" pair to a url's query.
 */
public final class FeedbackPresenter {
    public static ChangeQuickRedirect changeQuickRedirect;

    private FeedbackPresenter() {
    }

    /**
     * Appends param with "?" when the url has no query yet, else with "&"; a url already ending in
     * "?" or "&" gets the param directly. A null url is taken as empty.
     */
    public static String appendQueryParam(String url, String param) {
        String base = url == null ? "" : url;
        if (param == null || param.isEmpty()) {
            return base;
        }
        if (base.endsWith("?") || base.endsWith("&")) {
            return base + param;
        }
        return base + (base.contains("?") ? "&" : "?") + param;
    }
}
