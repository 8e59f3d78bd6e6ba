/*
 * Holds only a static Robust patch redirect field, with no other state.
 */
package im.voice.request;

import com.meituan.robust.ChangeQuickRedirect;

public class PatchHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
}
