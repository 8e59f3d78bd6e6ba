/*
 * Holds one static patch-hook field for PatchProxy and has no other members.
 */
package app.util;

import com.meituan.robust.ChangeQuickRedirect;

public class DialPatchHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
}
