package app;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Holder of the server addresses the search tasks build their request urls from. The search tasks
 * read its patch redirect before building a url.
 */
public final class UrlProxy {

    /** The patch redirect of this class; null unless a patch is loaded. */
    public static ChangeQuickRedirect changeQuickRedirect;

    private UrlProxy() {
    }
}
