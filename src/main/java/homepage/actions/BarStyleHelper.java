/*
 * Decides whether an activity gets the immersive status bar setup by handing the activity and
 * dark-mode flag to StatusBarHelper.initStatusBarTranslated; a null activity yields false.
 */
package homepage.actions;

import android.app.Activity;

import app.ui.text.StatusBarHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

@Deprecated
public class BarStyleHelper {
    public static boolean isImmersive(Activity mActivity, boolean isDarkMode) {
        // When a Robust patch handles this method, PatchProxy reports isSupported and the patched
        // result is returned instead of running the body.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{mActivity, isDarkMode ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 16416, new Class[]{Activity.class, Boolean.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        if (mActivity == null) {
            return false;
        }
        return StatusBarHelper.initStatusBarTranslated(mActivity, isDarkMode);
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
