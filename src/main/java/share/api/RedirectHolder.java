/*
 * Holds only the patch redirect that MyHomePageRequest consults for its host.
 */
package share.api;

import com.meituan.robust.ChangeQuickRedirect;

public class RedirectHolder {
  public static ChangeQuickRedirect changeQuickRedirect;
}
