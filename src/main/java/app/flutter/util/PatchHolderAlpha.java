/*
 * Holds only a static ChangeQuickRedirect field for PatchProxy, with no methods.
 */
package app.flutter.util;

import com.meituan.robust.ChangeQuickRedirect;

public class PatchHolderAlpha {
    public static ChangeQuickRedirect changeQuickRedirect;
}
