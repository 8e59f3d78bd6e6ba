package app.webcontainer.dialog.util;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;
import java.util.regex.Pattern;

/**
 * Tells whether a URL matches any of the configured regular expressions.
 */
public final class UrlRegexMatcher {
    public static final UrlRegexMatcher INSTANCE = new UrlRegexMatcher();

    /** Read by callers that offer their work to PatchProxy first. */
    public static ChangeQuickRedirect changeQuickRedirect;

    private UrlRegexMatcher() {
    }

    /**
     * find() matches anywhere in the URL with no implicit anchors; the first hit decides. An
     * invalid pattern throws PatternSyntaxException. A null list or URL matches nothing.
     */
    public boolean matches(List<String> regexList, String url) {
        if (regexList == null || url == null) {
            return false;
        }
        for (String regex : regexList) {
            if (Pattern.compile(regex).matcher(url).find()) {
                return true;
            }
        }
        return false;
    }
}
