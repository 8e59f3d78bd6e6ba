/*
 * Base for the home list's single-item child pages. In onCreate it takes the activity-scoped
 * BestChoiceViewModel, shared by every child in that activity, and observes
 * mBestChoiceHomeVoAction for the parent fragment's view lifecycle, storing each value in
 * mBestChoiceHomeVo for subclasses to read when binding. It also combines four flags into
 * edge-triggered visibleChange callbacks. setVisibility collapses or restores the item view by
 * size, then re-runs that check.
 */
package com.ralsavex.bestchoice.component;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.bestchoice.viewmodel.BestChoiceViewModel;
import com.ralsavex.bestchoice.vo.BestChoiceHomeVo;
import com.ralsavex.module.coreutils.impl.UtilExport;

import child.page.SingleItemChildPage;

/**
 * 优品-首页多类型布局-child单类型基类
 */
public abstract class BestChoiceBaseChildSingleFragment extends SingleItemChildPage implements Observer<BestChoiceHomeVo> {

    public static ChangeQuickRedirect changeQuickRedirect;
    
    /**
     * Provided by ViewModelProvider with the activity as owner, so all child pages of the same
     * activity get the same instance.
     */
    public BestChoiceViewModel mBestChoiceViewModel;

    public BestChoiceHomeVo mBestChoiceHomeVo;
    /**
     * 默认View的宽
     */
    private int mDefaultWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    /**
     * 默认View的高
     */
    private int mDefaultHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

    /**
     * 外部View最新展示/隐藏的状态
     */
    private int lastViewShow = -1;

    /**
     * 屏幕宽度
     */
    public int screenWidth = 0;

    public boolean isAttach = false;

    public boolean isSizeChange = false;

    public boolean mVisible = false;

    public String TAG = this.getClass().getName();

    @Override
    public boolean isChildNecessary() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 39083, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        screenWidth = UtilExport.DEVICE.getDisplayWidth();
        // The cast assumes the host activity is a FragmentActivity.
        mBestChoiceViewModel = new ViewModelProvider((FragmentActivity) getActivity()).get(BestChoiceViewModel.class);
        // Observing with the parent's view lifecycle owner ties the subscription to the parent's
        // view, not to this child.
        mBestChoiceViewModel.mBestChoiceHomeVoAction.observe(getParentFragment().getViewLifecycleOwner(), this);
    }

    @Override
    public void onScreenSizeChanged(Configuration newConfig) {
        if (PatchProxy.proxy(new Object[]{newConfig}, this, changeQuickRedirect, false, 39084, new Class[]{Configuration.class}, Void.TYPE).isSupported) {
            return;
        }
        // Kept in sync on configuration changes so subclasses read the current display width.
        screenWidth = UtilExport.DEVICE.getDisplayWidth();
    }

    /**
     * Hides by shrinking the view to 0×0 rather than changing View visibility, remembering its
     * non-zero size as the default to restore.
     */
    public void setVisibility(View view, boolean visible) {
        if(PatchProxy.proxy(new Object[]{view, Byte.valueOf(visible ? (byte) 1 : (byte) 0)}, this,  changeQuickRedirect, false, 39086, new Class[]{View.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if(view == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams;
        // lastViewShow starts at -1, so the first call always applies; repeated calls with the
        // same value return early.
        if(this.lastViewShow == (visible ? 1 : 0)) {
            return ;
        }
        this.lastViewShow = visible ? 1 : 0;
        if(visible) {
            if(view.getLayoutParams() == null) {
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                layoutParams = view.getLayoutParams();
            }
            // Restores the saved size only when both sides are 0. For example, hiding a view sized
            // MATCH_PARENT×200 saves -1 and 200, and showing it again sets -1×200.
            if(layoutParams.width == 0 && layoutParams.height == 0) {
                layoutParams.width = mDefaultWidth;
                layoutParams.height = mDefaultHeight;
            }
        } else {
            if(view.getLayoutParams() == null) {
                layoutParams = new ViewGroup.LayoutParams(0, 0);
            } else {
                layoutParams = view.getLayoutParams();
                // A zero side is not saved, so the defaults keep their earlier values, starting as
                // MATCH_PARENT×WRAP_CONTENT.
                if(layoutParams.width != 0) {
                    mDefaultWidth = layoutParams.width;
                }
                if(layoutParams.height != 0) {
                    mDefaultHeight = layoutParams.height;
                }
            }
            layoutParams.width = 0;
            layoutParams.height = 0;
        }
        view.setLayoutParams(layoutParams);
        // Dispatches any visibility change caused here through visibleChange.
        notifyVisibleChange();
    }

    @Override
    public void onBindViewHolder(View view) {

    }

    /**
     * 是否处于resume状态
     */
    private boolean isResume = false;
    /**
     * Turned false by onHiddenChanged when the fragment is hidden.
     */
    private boolean isVisibleToUser = true;

    /**
     * 上一次分发的可见状态
     */
    private boolean lastVisible = false;

    /**
     * 判断用户是否可见
     * 可见需同时满足以下条件
     * mVisible代表设置的mVisible状态
     * isResume代表Fragment是否处于活跃状态
     * isVisibleToUser代表Fragment是否未被隐藏
     * isAttach代表是否已attach
     */
    public boolean isVisibleToUser() {
        // mVisible and isAttach are public fields that none of the methods here set.
        return isResume && mVisible && isVisibleToUser && isAttach;
    }

    /**
     * Calls visibleChange only when the combined state flips. lastVisible starts false, so the
     * first callback is visibleChange(true), once all four flags hold.
     */
    private void notifyVisibleChange() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39090, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (lastVisible != isVisibleToUser()) {
            lastVisible = isVisibleToUser();
            visibleChange(lastVisible);
        }
    }

    /**
     * Only stores the value; subclasses read it in onBindViewHolder, so data bound there is
     * whatever arrived last.
     */
    public void onChanged(BestChoiceHomeVo bestChoiceHomeVo) {
        mBestChoiceHomeVo = bestChoiceHomeVo;
    }

    /**
     * 查看当前view加载完毕了
     *
     * @return true : view已加载完毕可以操作
     */
    public boolean isViewLoad() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39085, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Requires the mVisible flag, an initialization status of 1 and an attached activity.
        return mVisible && getInitStatus() == 1 && getActivity() != null;
    }

    /**
     * No-op hook for subclasses, called on each change of isVisibleToUser().
     */
    public void visibleChange(boolean visible) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(hidden ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 39087, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onHiddenChanged(hidden);
        // Like onResume and onPause, updates one flag, then lets notifyVisibleChange decide
        // whether the combined state changed.
        isVisibleToUser = !hidden;
        notifyVisibleChange();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39088, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        isResume = true;
        notifyVisibleChange();
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39089, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        isResume = false;
        notifyVisibleChange();
    }
}
