/*
 * Hosts the live-room main area and switches its content as tabs are chosen through the
 * TabSelectListener callback. A tab item of type "1" opens its link through the router, while type
 * "2" shows a list container fragment inside the child container, keeping one child visible and
 * hiding the others. currentFragment records which child is showing, and switchToFragment compares
 * against it to decide between a first add, hide-and-add, or hide-and-show. On recreation from
 * saved state, fragments restored by the framework are removed before any tab is chosen, so
 * switching starts from an empty container.
 */
package com.ralsavex.liveroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.lib.log.core.AppLogger;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.liveroom.vo.LiveMainTabItem;
import com.ralsavex.util.core.AppUtils;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.List;

@NBSInstrumented
public class LiveMainInterfaceFragment extends BaseFragment implements LiveMainTabFragment.TabSelectListener {
    /**
     * Checked at the top of most methods by PatchProxy; when the proxy reports the call as
     * supported, its result replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The child shown last in live_main_container; null until the first switch, and always null in
     * a freshly created instance.
     */
    private BaseFragment currentFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 33718,
                new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // A non-null bundle means the fragment is being recreated; the new instance has
        // currentFragment null, so restored children would not be tracked for hiding.
        if (null != savedInstanceState) {
            clearChildFragments();
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this,
                changeQuickRedirect, false, 33719, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class},
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.ralsavex.liveroom.LiveMainInterfaceFragment", container);
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_live_main_interface, container, false);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.ralsavex.liveroom.LiveMainInterfaceFragment");
        return view;
    }

    /**
     * 清除所有fragment(防止重建之后fragment被重新显示)
     */
    private void clearChildFragments() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33720, new Class[0],
                void.class).isSupported) {
            return;
        }
        removeFragments(getFragmentManager());
        removeFragments(getChildFragmentManager());
    }

    private void removeFragments(FragmentManager fragmentManager) {
        if (PatchProxy.proxy(new Object[]{fragmentManager}, this, changeQuickRedirect, false, 33721,
                new Class[]{FragmentManager.class}, void.class).isSupported) {
            return;
        }
        // getFragmentManager can return null when the fragment is not attached, so there is
        // nothing to clear.
        if (null == fragmentManager) {
            return;
        }
        List<Fragment> removedFragments = fragmentManager.getFragments();
        if (AppUtils.getListUtil().isEmpty(removedFragments)) {
            return;
        }
        // Only BaseFragment instances are removed, each in its own transaction;
        // commitAllowingStateLoss avoids the exception thrown when committing after state has been
        // saved.
        for (Fragment removedFragment : removedFragments) {
            if (removedFragment instanceof BaseFragment) {
                fragmentManager.beginTransaction().remove(removedFragment).commitAllowingStateLoss();
            }
        }
    }

    /**
     * 切换直播间列表
     */
    private void switchToFragment(BaseFragment fragment) {
        if (PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 33722,
                new Class[]{BaseFragment.class}, void.class).isSupported) {
            return;
        }
        // commitingAddEvent is called just before each add is committed below, and this check
        // skips the fragment while isCommitingAddEvent reports true, so repeated taps do not add
        // it twice.
        if (fragment.isCommitingAddEvent()) {
            return;
        }

        // Selecting the fragment already shown does nothing. Example: with X shown, choosing Y
        // that is not added yet hides X and adds Y; choosing X again hides Y and shows X.
        if (currentFragment != fragment) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            if (null == currentFragment) {
                // 第一次切换
                if (!fragment.isAdded()) {
                    fragment.commitingAddEvent();
                    transaction.add(R.id.live_main_container, fragment).commitAllowingStateLoss();
                }
            } else {
                if (!fragment.isAdded()) {
                    fragment.commitingAddEvent();
                    transaction.hide(currentFragment).add(R.id.live_main_container, fragment).commitAllowingStateLoss();
                } else {
                    transaction.hide(currentFragment).show(fragment).commitAllowingStateLoss();
                }
            }
            // Updated whatever branch ran, so the next switch hides this fragment.
            currentFragment = fragment;
        }
    }

    @Override
    public void onTabSelected(LiveMainTabItem item) {
        if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 33723,
                new Class[]{LiveMainTabItem.class}, void.class).isSupported) {
            return;
        }
        // Selections are ignored for a null item or when the activity is missing or finishing,
        // which keeps router navigation and fragment transactions away from a dead host.
        if (null != item && null != getActivity() && !getActivity().isFinishing()) {
            String type = item.type;
            BaseFragment fragment = item.fragment;
            if ("1".equals(type)) {
                // 打开链接
                RouterBuilder.fromUrl(item.jumpUrl).navigate(this);
            } else if ("2".equals(type)) {
                // 切换Tab
                if (!(fragment instanceof LiveMainListContinerFragment)) {
                    fragment = new LiveMainListContinerFragment();
                    item.fragment = fragment;
                }
                switchToFragment(fragment);
            } else {
                // Any type other than "1" or "2", including null, only logs a warning.
                AppLogger.w("LiveMainTab is invalid! type = %s", type);
            }
        }
    }

    @Override
    public boolean onBackPressedDispatch() {
        // Reports true for every back press without any other work.
        return true;
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33724, new Class[0],
                void.class).isSupported) {
            return;
        }
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.ralsavex.liveroom.LiveMainInterfaceFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.ralsavex.liveroom.LiveMainInterfaceFragment");
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33725, new Class[0],
                void.class).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.ralsavex.liveroom.LiveMainInterfaceFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.ralsavex.liveroom.LiveMainInterfaceFragment");
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33727, new Class[0],
                void.class).isSupported) {
            return;
        }
        // The current visibility is passed to the session hook before the superclass pause runs.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The boolean is boxed as a Byte of 1 or 0 for the proxy argument array, while the
        // declared parameter type stays boolean.
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 33726, new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
