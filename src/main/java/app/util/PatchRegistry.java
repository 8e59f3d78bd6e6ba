/*
 * Holds only the static changeQuickRedirect field; the class has no methods.
 */
package app.util;

import com.meituan.robust.ChangeQuickRedirect;

public class PatchRegistry {
    public static ChangeQuickRedirect changeQuickRedirect;
}
