/*
 * Base for personal-page controllers. initData binds the MyselfFragmentV3 host and an optional
 * GetMyProfileVo, and getHostActivity later resolves the activity through that binding. The
 * fragment field starts out null, so getHostActivity returns null until initData has run.
 */
package app.myself;

import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.fragment.myself.IMySelfBaseController;
import com.dortefen.ralsavex.fragment.myself.MyselfFragmentV3;
import com.dortefen.ralsavex.vo.myself.GetMyProfileVo;

public class MySelfControllerBase implements IMySelfBaseController {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Taken from the runtime class, so each subclass gets its own tag name.
     */
    public final String tag = getClass().getSimpleName();

    public MyselfFragmentV3 fragment;
    public GetMyProfileVo profileVo;

    public MySelfControllerBase() {
    }

    public final FragmentActivity getHostActivity() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19963, new Class[0], FragmentActivity.class);
        if (proxyResult.isSupported) {
            return (FragmentActivity) proxyResult.result;
        }
        // Returns null whenever isHostUnavailable reports true, so callers must handle a null
        // activity.
        return isHostUnavailable() ? null : fragment.getActivity();
    }

    public boolean isHostUnavailable() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19962, new Class[0], boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // The host is unavailable when no fragment has been bound yet, or when the fragment
        // reports a cancel callback.
        return fragment == null || fragment.hasCancelCallback();
    }

    @Override
    public void initData(MyselfFragmentV3 fragment, Object... objects) {
        this.fragment = fragment;
        // The fragment is stored even when the varargs are null or do not hold exactly one item;
        // in that case profileVo keeps its previous value.
        if (objects == null || objects.length != 1) {
            return;
        }
        // The single argument must be a GetMyProfileVo or null, otherwise the cast throws.
        profileVo = (GetMyProfileVo) objects[0];
    }

    /** Nothing to set up here; controllers that need it override this. */
    @Override
    public void onCreate() {
    }

    /** Nothing to release here; controllers that need it override this. */
    @Override
    public void onDestroy() {
    }
}
