/*
 * Declares only one static ChangeQuickRedirect field and no methods.
 */
package app.util;

import com.meituan.robust.ChangeQuickRedirect;

public class PatchRedirectHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
}
