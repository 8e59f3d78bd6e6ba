/*
 * Base for single-row home child fragments that receive JetHomeIndexPageInfoVo page info and track
 * whether their row is visible to the user. Page info comes from onReceiveParams or from the host
 * fragment's shared JetHomeIndexPageViewModel LiveData, which onCreate observes. Subclasses derive
 * hasBanners from that info, and bindView collapses or restores the row through setViewVisibility.
 * Four flags combine in isVisibleToUser: resumed, not hidden, attached to a window and hasBanners.
 * Lifecycle and attach callbacks call updateVisibleState, so onVisibilityChanged fires only when
 * that combined value flips.
 */
package com.ralsavex.jethome.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.lib.log.core.AppLogger;
import com.ralsavex.home.util.DimenUtils;
import com.ralsavex.home.util.HomeTrackUtils;
import com.ralsavex.jethome.viewmodel.JetHomeIndexPageViewModel;
import com.ralsavex.jethome.vo.JetHomeIndexPageInfoVo;
import com.ralsavex.neko.child.BaseChildFragment;

abstract public class JetHomeBaseChildSingleFragment extends BaseChildFragment implements Observer {
    public static ChangeQuickRedirect changeQuickRedirect;
    private JetHomeIndexPageInfoVo pageInfo;
    /**
     * These hold the size to restore when the row is shown again, saved from nonzero layout params
     * on hide. They start at -1, which equals MATCH_PARENT, and at WRAP_CONTENT, so a first show
     * with no earlier hide uses those values.
     */
    private int expandedWidth = -1;
    private int expandedHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * -1 means no state has been applied yet, so the first setViewVisibility call always takes
     * effect.
     */
    private int visibilityState = -1;// 1为显示，0为不显示
    protected int screenWidth = 0;
    protected boolean attached = false;
    protected boolean loadPending = false;
    protected boolean hasBanners = false;
    /**
     * bindView calls onPendingShow only while pendingShow is set, then clears both pending flags.
     */
    protected boolean pendingShow = false;
    protected String TAG = getClass().getName();

    private boolean notHidden = true;
    private boolean isResume = false;
    /**
     * Holds the last isVisibleToUser value seen; updateVisibleState compares against it to detect
     * a change.
     */
    private boolean lastVisible = false;
    private JetHomeIndexPageViewModel viewModel;

    @Override
    public void onChanged(Object o) {
        // Same PatchProxy gate as in every method here: a supported result skips the body.
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 33232, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        setPageInfo((JetHomeIndexPageInfoVo) o);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 33218, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Using the host fragment as the ViewModel owner gives every child of that host the same
        // ViewModel. Observing with the host as lifecycle owner ties the updates to the host's
        // lifecycle, and each update arrives in onChanged.
        viewModel = new ViewModelProvider(getHostFragment()).get(JetHomeIndexPageViewModel.class);
        viewModel.getInfoLiveData().observe(getHostFragment(), this);
        // Screen width is read here and read again in onInit and onConfigurationChanged.
        screenWidth = DimenUtils.getScreenWidth(getActivity());
    }

    @Override
    public void onInit() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33219, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        super.onInit();
        screenWidth = DimenUtils.getScreenWidth(getActivity());
        setItemCount(1);
    }

    @Override
    public View createView(ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 33220, new Class[]{ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Subclasses supply the view through createContentView. With the default null, no attach
        // listener is added and null is returned.
        View view = createContentView(parent);
        if (view != null) {
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onViewAttachedToWindow(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 33234, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Attach and detach each change one of the four visibility flags and then
                    // re-evaluate.
                    attached = true;
                    updateVisibleState();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 33235, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    attached = false;
                    updateVisibleState();
                }
            });
        }
        return view;
    }

    public View createContentView(ViewGroup parent) {
        return null;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {

        if (PatchProxy.proxy(new Object[]{configuration}, this, changeQuickRedirect, false, 33221, new Class[]{Configuration.class}, Void.TYPE).isSupported) {
            return;
        }
        screenWidth = DimenUtils.getScreenWidth(getActivity());
    }

    @Override
    public boolean isSticky() {
        return false;
    }

    public void onPendingShow() {
    }

    @Override
    public void onBindViewHolder(View containerView, int containerPosition) {
        if (PatchProxy.proxy(new Object[]{containerView, new Integer(containerPosition)}, this, changeQuickRedirect, false, 33224, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        AppLogger.d("HakeHomeNeko onBindViewHolder %s position=%s", getClass().getSimpleName(), containerPosition);
        super.onBindViewHolder(containerView, containerPosition);
    }


    /**
     * Takes the page info passed down by the parent container.
     *
     * @param params
     */
    @Override
    public void onReceiveParams(Object... params) {
        if (PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 33225, new Class[]{Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        super.onReceiveParams(params);
        // Only a JetHomeIndexPageInfoVo in the first slot is taken. Null params or any other type
        // leave pageInfo unchanged.
        if (params == null || !(params[0] instanceof JetHomeIndexPageInfoVo)) {
            return;
        }
        pageInfo = (JetHomeIndexPageInfoVo) params[0];
    }

    public JetHomeIndexPageInfoVo getPageInfo() {
        return pageInfo;
    }

    /**
     * A plain setter; subclasses override it to derive hasBanners from the new info.
     */
    public void setPageInfo(JetHomeIndexPageInfoVo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public void setViewVisibility(View realView, boolean shouldSetVisible) {
        if (PatchProxy.proxy(new Object[]{realView, new Byte(shouldSetVisible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 33226, new Class[]{View.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ViewGroup.LayoutParams params;
        if (realView == null) {
            return;
        }
        // Asking for the current state again does nothing, so layout params change only on a real
        // switch.
        if (visibilityState == (shouldSetVisible ? 1 : 0)) {
            return;
        }
        visibilityState = shouldSetVisible ? 1 : 0;
        if (shouldSetVisible) {

            // Showing restores the saved size. If the view has no params, new ones are created and
            // their width and height are then overwritten with the saved values.
            if (realView.getLayoutParams() == null) {
                params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                params = realView.getLayoutParams();
            }
            params.width = expandedWidth;
            params.height = expandedHeight;

        } else {
            if (realView.getLayoutParams() == null) {
                params = new ViewGroup.LayoutParams(0, 0);

            } else {
                // Before collapsing, any nonzero width and height are saved. For example, a 300 px
                // tall row that is hidden and shown again comes back at 300 px.
                params = realView.getLayoutParams();
                if (params.width != 0) {
                    expandedWidth = params.width;
                }
                if (params.height != 0) {
                    expandedHeight = params.height;
                }
            }
            // A collapsed row gets width 0 and height 1 instead of being removed from the list.
            params.width = 0;
            params.height = 1;

        }
        realView.setLayoutParams(params);
        // lastVisible is refreshed here without calling onVisibilityChanged, so a change caused by
        // this call never reaches the hook.
        lastVisible = isVisibleToUser();
    }

    public boolean isVisibleToUser() {
        // For example, a row that is resumed, not hidden and attached but has hasBanners false
        // gives false.
        return isResume && hasBanners && notHidden && attached;
    }

    public void reportExposure(int count) {
        // Exposure is reported only for rows with content, and count is sent as a string.
        if (!hasBanners) {
            return;
        }
        HomeTrackUtils.trace("homeTab", "homeDModuleShow", "module", getClass().getSimpleName(), "count", String.valueOf(count));
    }

    public void onVisibilityChanged(boolean visible) {
        // hook for subclasses
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (PatchProxy.proxy(new Object[]{new Byte(hidden ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 33227, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onHiddenChanged(hidden);
        notHidden = !hidden;
        updateVisibleState();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33228, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        isResume = true;
        updateVisibleState();
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33229, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        isResume = false;
        updateVisibleState();
    }

    private void updateVisibleState() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33230, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // The hook fires only on a change. For example, onResume while the view is detached leaves
        // the result false and calls nothing.
        if (lastVisible != isVisibleToUser()) {
            lastVisible = isVisibleToUser();
            onVisibilityChanged(lastVisible);
        }
    }

    @Override
    public void bindView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 33231, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Rows without content collapse. Rows with content expand, run onPendingShow once if a
        // show was pending, then clear both pending flags.
        if (!hasBanners) {
            setViewVisibility(view, false);
        } else {
            setViewVisibility(view, true);
            if (pendingShow) {
                onPendingShow();
            }
            loadPending = false;
            pendingShow = false;
        }
    }
}
