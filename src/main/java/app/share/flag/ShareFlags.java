/*
 * Holds a public enabled flag, true by default, and a redirect field.
 */
package app.share.flag;

import com.meituan.robust.ChangeQuickRedirect;

public class ShareFlags {
  public static ChangeQuickRedirect changeQuickRedirect;
  public boolean enabled = true;
}
