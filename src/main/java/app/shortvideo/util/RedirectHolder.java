/*
 * Holds only a static patch-redirect field and an empty constructor.
 */
package app.shortvideo.util;

import com.meituan.robust.ChangeQuickRedirect;

public class RedirectHolder {

    public static ChangeQuickRedirect changeQuickRedirect;

    public RedirectHolder() {
    }
}
