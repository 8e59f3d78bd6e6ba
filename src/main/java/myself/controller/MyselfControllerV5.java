/*
 * Abstract base for controllers that work against a MyselfFragmentV5, holding that fragment and a
 * GetMyMienVo value that subclasses share through public fields. Each method first asks PatchProxy
 * whether the static redirect handles the call, and returns the patched result if so.
 * getHostActivity relies on isFragmentGone, so a missing or cancelled fragment gives a null
 * activity and the fragment is never asked for one.
 */
package myself.controller;

import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.myself.fragment.MyselfFragmentV5;
import com.ralsavex.myself.v5.IMySelfBaseControllerV5;
import com.ralsavex.myself.vo.GetMyMienVo;

/**
 * Controller 基类
 */
public abstract class MyselfControllerV5 implements IMySelfBaseControllerV5 {

    /**
     * Passed to PatchProxy at the start of each method; a result marked isSupported replaces that
     * method's own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set from outside; while it is null, isFragmentGone reports true and getHostActivity returns
     * null.
     */
    public MyselfFragmentV5 fragment;
    public GetMyMienVo mienInfo;

    public MyselfControllerV5() {
        this.getClass().getSimpleName();
    }

    /**
     * 获取 宿主 Activity
     *
     * @return 宿主 Activity
     */
    public final FragmentActivity getHostActivity() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 77737, new Class[0], FragmentActivity.class);
        if (result.isSupported) {
            return (FragmentActivity) result.result;
        }
        // Callers must handle null here, which comes back whenever the fragment is absent or has a
        // cancel callback.
        return isFragmentGone() ? null : fragment.getActivity();
    }

    /**
     * Fragment 是否被移除
     *
     * @return 是否被移除
     */
    public boolean isFragmentGone() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 77736, new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        BaseFragment currentFragment = this.fragment;
        // A fragment that reports hasCancelCallback counts as gone, the same as a null one.
        return currentFragment == null || currentFragment.hasCancelCallback();
    }

}
