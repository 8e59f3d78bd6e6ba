package com.ralsavex.searchresult;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.framework.view.BaseSearchResultActivity;
import com.ralsavex.searchresult.manager.gettable.activity.OnSearchResultCallback;
import com.ralsavex.searchresult.view.SearchNestedLinearLayout;

import search.result.core.ActivityBinder;

/**
 * 搜索结果页抽象classActivity
 *
 */
public abstract class NativeAbsSearchResultActivity extends BaseSearchResultActivity implements OnSearchResultCallback {


    /**
     * Patch hook shared with the other classes; abstract methods have no body, so no call here can
     * route through it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 是否tab导航可见
     *
     * @return 返回值
     */
    public abstract boolean isTabVisible();

    /**
     * 滚动至顶部
     */
    public abstract void scrollTop();

    /**
     * 改变搜索结果页viewPager显示
     *
     * @param tabId tab id
     */
    public abstract void changeSearchResultTab(String tabId, boolean traceClick);

    /**
     * Takes and returns nothing, so each subclass alone decides what opens.
     */
    public abstract void goMyFootPrintsActivity();

    /**
     * 获取当前搜索栏高度
     *
     * @return 高度
     */
    public abstract int getHeaderHeight();

    /**
     *  获取对应的Manager
     * @param clazz 类
     * @param <T> Manager类型
     * @return t
     */
    public abstract <T extends ActivityBinder> T getManager(Class<T> clazz);


    /**
     * @param listener 监听器
     */
    public abstract void addOnSearchNestedLinearLayoutScrollChangedListener(
            SearchNestedLinearLayout.OnSearchNestedLinearLayoutScrollChangeListener listener);

    /**
     * remove onSearchNestedLinearLayoutScrollChange事件
     *
     * @param listener 监听器
     */
    public abstract void removeOnSearchNestedLinearLayoutScrollChangedListener(
            SearchNestedLinearLayout.OnSearchNestedLinearLayoutScrollChangeListener listener);

    /**
     * @param listener 监听器
     */
    public abstract void addOnSearchNestedLinearLayoutTabHeightChangedListener(
            SearchNestedLinearLayout.OnSearchNestedLinearLayoutHeaderHeightChangeListener listener);

    /**
     * remove search_nested_linear_layout_header_height_change事件
     *
     * @param listener 监听器
     */
    public abstract void removeOnSearchNestedLinearLayoutTabHeightChangedListener(
            SearchNestedLinearLayout.OnSearchNestedLinearLayoutHeaderHeightChangeListener listener);


    /**
     * 由自带到搜索结果的搜索框中去跳转
     *
     * @param isSearchResultActivityFinishing 是否用SearchResultActivity主导完成一次搜索
     */
    public abstract void goSearchActivity(boolean isSearchResultActivityFinishing);


    /**
     * 通知tabFragment显示
     */
    public abstract void onTabFragmentVisibleToUser(String tabId);

    /**
     * 通知tabFragment不显示
     */
    public abstract void onTabFragmentUnVisibleToUser(String tabId);

    /** Space a bottom bar takes under the tab pages; the result pages have none. */
    public int getBottomOffset() {
        return 0;
    }
}
