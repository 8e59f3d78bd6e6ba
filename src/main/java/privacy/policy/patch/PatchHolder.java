/*
 * Holds one static hot-patch redirect field and nothing else.
 */
package privacy.policy.patch;

import com.meituan.robust.ChangeQuickRedirect;

public class PatchHolder {

    public static ChangeQuickRedirect changeQuickRedirect;
}
