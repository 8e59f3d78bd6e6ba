/*
 * Holds one static ChangeQuickRedirect field for PatchProxy and nothing else.
 */
package app.im.request;

import com.meituan.robust.ChangeQuickRedirect;

public class PatchHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
}
