/*
 * Provides the base for a filter item that opens and closes a drop-down menu below the filter bar
 * and keeps its arrow in step with that menu. A click runs the optional item listener first. It
 * then shows the menu if the container is not showing, or hides it otherwise. showMenu builds the
 * menu view once through initMenuView and reloads its data only after refreshData has set the
 * pending flag. It also takes a snapshot of the vo when the subclass enables rollback, then passes
 * the view to menuContainer. When the container later removes that menu, a callback resets the
 * arrow and, for rollback-enabled items, restores the snapshot.
 */
package com.ralsavex.icehome.view.search;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.search.SearchFilterViewVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.searchresult.view.SearchResultFilterMenuContainerFrameLayout;

/**
 * 带有右侧小箭头的的滤菜单项
 */
public abstract class IceHomeSearchCoreFilterArrowMenuItemView<T extends SearchFilterViewVo> extends IceHomeSearchCoreFilterArrowItemView<T> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Host for the drop-down, set through setMenuContainer. The click handler, showMenu and
     * hideMenu use it without a null check, so it must be set before the item is clicked or
     * hidden.
     */
    protected IceHomeSearchResultFilterMenuContainerFrameLayout menuContainer;
    /**
     * Built on the first show and reused on every later show of this item.
     */
    protected View mMenuView;
    /**
     * Set by refreshData and cleared by showMenu, so the menu view reloads its data at most once
     * per change, and only when the menu is next shown.
     */
    private boolean mNeedRefreshMenuData;
    /**
     * Optional; it is told about each click before the menu is toggled.
     */
    private IceHomeCoreFilterItemClickListener itemClickListener;

    public IceHomeSearchCoreFilterArrowMenuItemView(Context context) {
        super(context);
        initView();
    }

    public IceHomeSearchCoreFilterArrowMenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public IceHomeSearchCoreFilterArrowMenuItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // When PatchProxy reports the call as supported, the method returns here and the body
        // below does not run. The same guard opens the other methods.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30218, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 30225, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // The listener runs before the toggle, so it sees the menu state from before this
                // click.
                if (itemClickListener != null) {
                    itemClickListener.onClick(v);
                }
                // The choice rests on the container's isShowing, not on a flag of this item, so a
                // tap while the container is showing always hides it.
                if (!menuContainer.isShowing()) {
                    showMenu();
                } else {
                    hideMenu(true);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * 初始化菜单视图
     *
     * @param inflater  Inflater
     * @param container 容器
     * @return 菜单视图
     */
    public abstract View initMenuView(LayoutInflater inflater, ViewGroup container);

    /**
     * 刷新菜单数据
     */
    public abstract void refreshMenuViewData();

    /**
     * 获取菜单名称
     *
     * @return 菜单名称
     */
    public abstract String getMenuName();

    /**
     * 值改变后，是否需要进行回滚
     *
     * @return true 需要，false 不需要
     */
    public abstract boolean isRollbackEnabled();

    /**
     * 获得深clone后的 vo
     *
     * @return Clone 后的 VO
     */
    public abstract T getDeepCloneVo();

    /**
     * 菜单显示前的回调
     */
    public void onMenuPreShow() {

    }

    /**
     * 菜单取消的时候
     */
    public void onMenuHidden() {

    }

    /**
     * 展示菜单
     */
    private void showMenu() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30219, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // initMenuView gets the container as parent, and its result is kept, so subclasses build
        // their menu only once.
        if (mMenuView == null) {
            mMenuView = initMenuView(LayoutInflater.from(getContext()), menuContainer);
        }
        // The flag is cleared before the reload. A menu built just above is still reloaded if
        // refreshData ran before this first show.
        if (mNeedRefreshMenuData) {
            mNeedRefreshMenuData = false;
            refreshMenuViewData();
        }
        setArrowUp();
        // 在展示之前，如果值变化之后，可以进行回滚，那么则 snapshot 原有数据
        if (isRollbackEnabled()) {
            mSearchFilterViewVoSnapshot = getDeepCloneVo();
        }
        // This hook runs after the arrow is turned up and any snapshot is taken, just before the
        // container shows the view.
        onMenuPreShow();
        // The vertical offset is the filter view's y plus this item's height. For example, a
        // filter view at y=200 and a 44 px item give 244.
        menuContainer.showFilterMenu(mMenuView, filterView.getY() + getHeight(), new SearchResultFilterMenuContainerFrameLayout.MenuContainerListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onMenuContainerShowingMenuRemoved(boolean bg) {
                if (PatchProxy.proxy(new Object[]{new Byte(bg ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 30226, new Class[]{boolean.class}, Void.TYPE).isSupported) {
                    return;
                }
                // onMenuHidden and setArrowDown run on every removal, whatever the value of bg.
                onMenuHidden();
                setArrowDown();
                // 当值发生变化时，进行了回滚，则进行值的回滚
                if (isRollbackEnabled() && bg) {
                    // Rollback happens only when it is enabled and bg is true. The snapshot
                    // replaces the live vo in the filter view and becomes the item's vo. It is
                    // then rebound through refreshData, which also marks the menu data for reload.
                    filterView.replaceFilterView(mSearchFilterViewVo, mSearchFilterViewVoSnapshot);
                    mSearchFilterViewVo = mSearchFilterViewVoSnapshot;
                    refreshData(mSearchFilterViewVoSnapshot);
                }
            }
        });
    }

    /**
     * 菜单是否显示
     *
     * @return true 显示中，false 隐藏中
     */
    public boolean isMenuShowing() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30220, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Unlike the click handler, this check allows the container to be unset and reports false.
        if (menuContainer == null) {
            return false;
        }
        return menuContainer.isShowing();
    }

    /**
     * 隐藏菜单
     *
     * @param refresh true 重设 false 不重设
     */
    public void hideMenu(boolean refresh) {
        if (PatchProxy.proxy(new Object[]{new Byte(refresh ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 30221, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        menuContainer.hideMenu(refresh);
        // The arrow is reset here directly, without waiting for the container's removal callback.
        setArrowDown();
    }

    /**
     * 设置 MenuContainer
     *
     * @param menuContainer menuContainer
     */
    public void setMenuContainer(IceHomeSearchResultFilterMenuContainerFrameLayout menuContainer) {
        this.menuContainer = menuContainer;
    }

    /**
     * 获取 MenuContainer
     *
     * @return menuContainer
     */
    public IceHomeSearchResultFilterMenuContainerFrameLayout getmMenuContainer() {
        return menuContainer;
    }

    /**
     * Replaces any earlier listener; with null, clicks only toggle the menu.
     */
    public void setiIceHomeCoreFilterItemClick(IceHomeCoreFilterItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 更新数据，标记需要刷新菜单视图数据
     *
     * @param vo SearchFilterViewVo
     */
    @Override
    public void refreshData(T vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 30222, new Class[]{SearchFilterViewVo.class}, Void.TYPE).isSupported) {
            return;
        }
        super.refreshData(vo);
        // The menu view does not change now; its data is reloaded only on the next showMenu.
        mNeedRefreshMenuData = true;
    }

    /**
     * Returns the on-screen bounds of the content view found by id inside the container. Returns
     * null when no container is set, the container is not showing, or that view is absent.
     */
    public Rect getMenuRect() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30223, new Class[0], Rect.class);
        if (proxyResult.isSupported) {
            return (Rect) proxyResult.result;
        }
        if (menuContainer == null) {
            return null;
        }

        if (menuContainer.isShowing()) {
            View menuContent = menuContainer.findViewById(R.id.a9z);
            if (menuContent != null) {
                Rect rect = new Rect();

                int[] coordinates = new int[2];
                menuContent.getLocationOnScreen(coordinates);
                int width = menuContent.getWidth();
                int height = menuContent.getHeight();

                // Screen position plus size give the bounds. For example, a view at (0, 300) that
                // is 1080 wide and 600 tall gives left 0, top 300, right 1080, bottom 900.
                rect.left = coordinates[0];
                rect.right = rect.left + width;
                rect.top = coordinates[1];
                rect.bottom = rect.top + height;
                return rect;
            }
        }
        return null;
    }
}
