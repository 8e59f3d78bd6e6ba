/*
 * Declares only a static ChangeQuickRedirect field for PatchProxy and nothing else.
 */
package app.flutter.util;

import com.meituan.robust.ChangeQuickRedirect;

public class PatchHolderDelta {

    public static ChangeQuickRedirect changeQuickRedirect;

}
