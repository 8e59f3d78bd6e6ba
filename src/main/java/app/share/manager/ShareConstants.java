/*
 * Declares only the static patch redirect field and holds no constants.
 */
package app.share.manager;

import com.meituan.robust.ChangeQuickRedirect;

public class ShareConstants {
    public static ChangeQuickRedirect changeQuickRedirect;
}
