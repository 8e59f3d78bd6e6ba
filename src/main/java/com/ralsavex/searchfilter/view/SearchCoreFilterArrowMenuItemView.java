/*
 * Adds a dropdown menu to the arrow item. Subclasses build and bind the menu view, state whether
 * it allows several choices and supply a copy of their vo. The SearchFilterMenuContainer given
 * through setMenuContainer hides the menu. A click on the item itself only reports a tracking
 * event with the menu name. applyMenuSelection hides the menu through the container and closes the
 * arrow, so setMenuContainer must run before any selection is applied.
 */
package com.ralsavex.searchfilter.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsavex.searchfilter.vo.SearchFilterViewVo;

/**
 * 核心筛选，带有三角的、有菜单显示的（模型、区域）
 */
public abstract class SearchCoreFilterArrowMenuItemView<T extends SearchFilterViewVo> extends SearchCoreFilterArrowItemView<T> {

    public SearchFilterMenuContainer menuContainer;
    public View contentView;
    /**
     * Set by refreshData and never cleared in this class.
     */
    public boolean refreshed;

    public SearchCoreFilterArrowMenuItemView(final Context context, CoreFilterView.ItemConfig itemConfig) {
        super(context, itemConfig);
        setOnClickListener(this::onSelfClicked);
    }

    private void onSelfClicked(View view) {
        // filterManager comes from initData, which must run before the item can be clicked.
        filterManager.trackSingleClick("123", view, getMenuName());
    }

    /**
     * 添加菜单View
     *
     * @param inflater      菜单的layoutInflater
     * @param menuContainer 菜单的父布局
     * @return 菜单的View
     */
    public abstract View createMenuView(LayoutInflater inflater, ViewGroup menuContainer);

    /**
     * 绑定菜单数据
     */
    public abstract void bindMenu();

    /**
     * 展示菜单回调
     */
    public void onMenuVisible() {
    }

    /**
     * 收回菜单回调
     */
    public void onMenuHidden() {
    }

    /**
     * 是否可多选
     */
    public abstract boolean isMultiSelect();

    /**
     * Whether the menu view built by createMenuView may be kept and bound again; false unless a
     * subclass says otherwise.
     */
    public boolean isMenuReusable() {
        return false;
    }

    /**
     * 获取深拷贝后的vo
     */
    public abstract T getDeepCloneVo();

    /**
     * 是否拦截点击事件
     */
    public boolean interceptClick(View view) {
        return false;
    }

    public abstract String getMenuName();

    /**
     * 选择或取消选择之后
     * 隐藏菜单
     */
    public void applyMenuSelection(boolean stateChanged) {
        menuContainer.hideMenu(stateChanged);
        showClosedArrow();
    }

    @Override
    public void refreshData(T filterVo) {
        // Replaces the vo without calling the parent's method, and marks the item as refreshed.
        this.filterVo = filterVo;
        refreshed = true;
    }

    @Override
    public void setMenuContainer(SearchFilterMenuContainer menuContainer) {
        this.menuContainer = menuContainer;
    }
}
