/*
 * Base controller that ties a HomePageFragment to its home-page data. initData stores the fragment
 * and, only when given exactly two extra arguments, the target uid and HomePageVo. isInvalid
 * treats a missing fragment, or one with a cancel callback, as unusable; getActivity returns null
 * in that case, and getTargetUid prefers the stored uid and falls back to the fragment's.
 */
package homepage.actions;

import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.fragment.homepage.HomePageFragment;
import com.dortefen.ralsavex.fragment.neko.IBaseController;
import com.dortefen.ralsavex.fragment.neko.ParentFragment;
import com.dortefen.ralsavex.vo.HomePageVo;

public class HomePageController implements IBaseController {

    public final String tag = getClass().getSimpleName();
    public HomePageFragment fragment;
    public HomePageVo homePageVo;
    public String targetUid;

    /**
     * 初始化数据
     *
     * @param fragment 与UI通信的Fragment
     * @param objects  所需参数（0: String 查看对象的uid，1: HomePageVo 传入的主页数据）
     */
    @Override
    public void initData(ParentFragment fragment, Object... objects) {
        // The cast requires a HomePageFragment; any other ParentFragment subtype throws
        // ClassCastException.
        this.fragment = (HomePageFragment) fragment;
        // Any other argument count, including none, leaves targetUid and homePageVo unchanged;
        // objects[0] must be a String and objects[1] a HomePageVo, or the casts throw.
        if (objects != null && 2 == objects.length) {
            targetUid = (String) objects[0];
            homePageVo = (HomePageVo) objects[1];
        }
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {

    }

    //校验fragment有效性
    public boolean isInvalid() {
        // If a Robust patch handles this method, its result is used; otherwise the fragment check
        // decides.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16407, new Class[0], Boolean.TYPE);
        return result.isSupported ? ((Boolean) result.result).booleanValue() : fragment == null || fragment.hasCancelCallback();
    }

    public final FragmentActivity getActivity() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16408, new Class[0], FragmentActivity.class);
        return result.isSupported ? (FragmentActivity) result.result : isInvalid() ? null : fragment.getActivity();
    }

    public final String getTargetUid() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16410, new Class[0], String.class);
        // Example: a controller initialised with only a fragment has a null targetUid, so the
        // fragment's uid is returned; with no fragment either, the result is null.
        return result.isSupported ? (String) result.result : targetUid == null ? fragment == null ? null : fragment.getTargetUid() : targetUid;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
