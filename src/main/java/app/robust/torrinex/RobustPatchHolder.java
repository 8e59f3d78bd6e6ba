/*
 * Holds only a static Robust redirect field; the class declares no methods.
 */
package app.robust.torrinex;

import com.meituan.robust.ChangeQuickRedirect;

public class RobustPatchHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
}
