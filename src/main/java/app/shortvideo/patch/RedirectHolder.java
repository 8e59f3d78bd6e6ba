/*
 * Holds only a static Robust patch redirect field and has no behavior.
 */
package app.shortvideo.patch;

import com.meituan.robust.ChangeQuickRedirect;

public class RedirectHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
}
