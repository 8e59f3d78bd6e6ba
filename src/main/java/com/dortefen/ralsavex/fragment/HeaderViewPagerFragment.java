/*
 * Abstract base for pages hosted inside a HeaderViewPagerLayout. It gives each page public
 * references to its parent fragment and parent layout, plus empty defaults for setup and paging
 * callbacks. Subclasses override onPageSelected and onRefresh to react when their tab is shown or
 * a refresh is requested.
 */
package com.dortefen.ralsavex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.view.HeaderViewPagerLayout;

public abstract class HeaderViewPagerFragment extends CommonBaseFragment implements HeaderViewPagerLayout.ScrollableContainer{
    public static ChangeQuickRedirect changeQuickRedirect;

    public void setParentFragment(BaseFragment parentFragment) {
        this.parentFragment = parentFragment;
    }

    /**
     * Filled only through setParentFragment; it stays null until a host calls that setter.
     */
    public BaseFragment parentFragment;

    public void setParentView(HeaderViewPagerLayout parentView) {
        this.parentView = parentView;
    }

    public HeaderViewPagerLayout parentView;

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
    回调给子类
     */
    //滑动切换tab时，tab页内容区的展示回调
    public void onPageSelected(){};

    /**
     * The default does nothing and never calls complete(); an overriding subclass reports the end
     * of its refresh through the listener.
     */
    public void onRefresh(@NonNull HeaderViewPagerFragment.OnRefreshListener onRefreshListener){};

    public interface OnRefreshListener {
        void complete();
    }
}
