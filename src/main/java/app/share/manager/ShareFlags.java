/*
 * Declares only the static patch redirect field and defines no flags.
 */
package app.share.manager;

import com.meituan.robust.ChangeQuickRedirect;

public class ShareFlags {
    public static ChangeQuickRedirect changeQuickRedirect;
}
