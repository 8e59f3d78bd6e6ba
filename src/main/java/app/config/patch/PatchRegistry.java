/*
 * Holds only the static hot-patch redirect hook; no other state.
 */
package app.config.patch;

import com.meituan.robust.ChangeQuickRedirect;

public class PatchRegistry {
    public static ChangeQuickRedirect changeQuickRedirect;
}
