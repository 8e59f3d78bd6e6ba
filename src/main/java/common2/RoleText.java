/*
 * Maps a boolean to a role label: true gives seller, false gives buyer.
 */
package common2;

import com.meituan.robust.ChangeQuickRedirect;

public class RoleText {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static String roleName(boolean b) {
        return b ? "seller" : "buyer";
    }
}
