/*
 * Drives the home page's loading UI from a bit mask: bit 1 shows a LoadingFragment in its
 * container, bit 2 marks the fragment busy, and bit 4 shows a tap-to-retry view. The constructor
 * binds the views, wires the retry click to pull the page data again, and starts at state 0 with
 * everything hidden and not busy. updateLoadingState applies each bit through its helper and then
 * records the mask in loadingState.
 */
package homepage.actions;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.LoadingFragment;
import com.dortefen.ralsavex.fragment.homepage.HomePageFragment;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

/**
 * 页面加载状态控制：加载中展示LoadingFragment，加载出错展示再次加载入口
 */
public class HomePageLoadingController extends HomePageController {
    /**
     * view相关
     */
    public View loadingContainer; //loadingFragment的容器
    public LoadingFragment loadingFragment; //加载中frag
    public View loadingView;//加载出错后的再次加载入口

    public int loadingState = 0; //加载状态

    public HomePageLoadingController(View rootView, HomePageFragment homePageFragment) {
        // No extra arguments are passed, so targetUid stays null and getTargetUid falls back to
        // the fragment's uid.
        initData(homePageFragment);
        loadingView = rootView.findViewById(R.id.byh);
        loadingContainer = rootView.findViewById(R.id.byi);
        loadingFragment = new LoadingFragment();
        loadingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 16414, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                if (fragment != null) {
                    // Retry reaches the fragment only while one is attached; it passes the current
                    // target uid and the value 6 to pullHomePageData.
                    fragment.pullHomePageData(getTargetUid(), 6);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        updateLoadingState(0);
    }

    /**
     * 更新加载状态
     */
    public void updateLoadingState(int stateFlag) {
        if (PatchProxy.proxy(new Object[]{stateFlag}, this, changeQuickRedirect, false, 16411, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (fragment != null) {
            // Example: stateFlag 3 (1|2) sets busy and shows the loading fragment while hiding the
            // retry view; stateFlag 4 clears busy, removes the loading fragment and shows retry.
            fragment.setOnBusy(hasFlag(stateFlag, 2));
        }
        updateLoadingFragment(hasFlag(stateFlag, 1));
        updateLoadingViewState(hasFlag(stateFlag, 4));
        loadingState = stateFlag;
    }

    /**
     * 展示loading
     */
    private void updateLoadingFragment(boolean showLoading) {
        if (PatchProxy.proxy(new Object[]{showLoading ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 16413, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // While the controller is invalid or has no activity, nothing changes here, container
        // visibility included.
        if (!isInvalid() && getActivity() != null) {
            if (loadingFragment == null || loadingContainer == null) {
                return;
            }
            if (showLoading) {
                // The add transaction runs later, so isAdded stays false until then; the
                // commitingAddEvent mark keeps repeated show calls from adding the same fragment
                // twice.
                if (!loadingFragment.isCommitingAddEvent() && !loadingFragment.isAdded()) {
                    loadingFragment.commitingAddEvent();
                    // commitAllowingStateLoss lets the transaction go through after the activity
                    // has saved its state, rather than throwing.
                    getActivity().getSupportFragmentManager().beginTransaction().add(R.id.byi, loadingFragment).commitAllowingStateLoss();
                }
            } else if (loadingFragment.isAdded()) {
                getActivity().getSupportFragmentManager().beginTransaction().remove(loadingFragment).commitAllowingStateLoss();
            }
            loadingContainer.setVisibility(showLoading ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 显示或隐藏再次加载入口
     */
    private void updateLoadingViewState(boolean showLoadView) {
        if (PatchProxy.proxy(new Object[]{showLoadView ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 16412, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (loadingView != null) {
            loadingView.setVisibility(showLoadView ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 判断storage是否包含flags的全部位
     */
    public final boolean hasFlag(int storage, int flags) {
        // Every bit in flags must be set: hasFlag(5, 4) is true, hasFlag(5, 2) is false, and flags
        // of 0 always gives true.
        return (storage & flags) == flags;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
