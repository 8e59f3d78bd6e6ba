/*
 * Holds a link's display text and target URL, both read through getters; ViewItems uses it for its
 * findSim entry.
 */
package app.profile.data;

import com.meituan.robust.ChangeQuickRedirect;

public class LinkInfo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String text;
    private String url;

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }
}
