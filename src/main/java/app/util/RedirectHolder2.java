/*
 * Holds one static patch hook field and no other members.
 */
package app.util;

import com.meituan.robust.ChangeQuickRedirect;

public class RedirectHolder2 {
    public  static  ChangeQuickRedirect changeQuickRedirect;
}
