/*
 * Holds the current login type in one public static int.
 */
package app.login.flow;

import com.meituan.robust.ChangeQuickRedirect;

public class LoginStats {
    public static int loginType;
    public static ChangeQuickRedirect changeQuickRedirect;
}
