/*
 * Holds only a static Robust ChangeQuickRedirect field and has no other members or behaviour.
 */
package app.publish.nps.ui;

import com.meituan.robust.ChangeQuickRedirect;

public class PatchHolder {

    public static ChangeQuickRedirect changeQuickRedirect;

}
