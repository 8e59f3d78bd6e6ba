/*
 * Holds only a static Robust patch redirect field and no other state.
 */
package app.upload.common;

import com.meituan.robust.ChangeQuickRedirect;

public class UploadPatchHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
}
