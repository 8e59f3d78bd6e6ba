/*
 * Holds only a redirect field and an empty constructor, with no other behavior.
 */
package app.chat.url;

import com.meituan.robust.ChangeQuickRedirect;

public class UrlUtilsHolder {
    public static ChangeQuickRedirect changeQuickRedirect;

    public UrlUtilsHolder() {
    }
}
