/*
 * Holds one static patch-hook field for PatchProxy; the class declares nothing else.
 */
package app.util;

import com.meituan.robust.ChangeQuickRedirect;

public class WebStartPatchHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
}
