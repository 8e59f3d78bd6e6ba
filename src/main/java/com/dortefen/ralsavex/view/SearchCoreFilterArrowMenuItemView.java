/*
 * Base class for core filter bar items that open a dropdown menu when tapped. A tap calls
 * showMenu. On the first show it builds the menu view through the subclass's initMenuView. It
 * rebinds the menu's data only when refreshData has marked it stale, turns the arrow up, takes an
 * optional VO snapshot and asks the shared menu container to show the menu below the bar. When the
 * container removes the menu, its callback turns the arrow down and, if rollback applies, restores
 * the snapshot. setMenuContainer must be called before the first tap, because showMenu uses the
 * container without a null check.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.vo.search.SearchFilterViewVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.search.utils.SearchTracker;
import com.ralsavex.searchresult.view.SearchResultFilterMenuContainerFrameLayout;

public abstract class SearchCoreFilterArrowMenuItemView<T extends SearchFilterViewVo> extends SearchCoreFilterArrowItemView<T> {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Set by refreshData and cleared by the next showMenu, so new VO data reaches an already built
   * menu once, at its next show, not on every refresh.
   */
  private boolean mNeedRefreshMenuData;
  protected SearchResultFilterMenuContainerFrameLayout mMenuContainer;
  protected View mMenuView;

  public SearchCoreFilterArrowMenuItemView(Context context) {
    super(context);
    initView();
  }

  public SearchCoreFilterArrowMenuItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public SearchCoreFilterArrowMenuItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  /**
   * 是否需要支持回退
   */
  public abstract boolean isRollbackEnabled();

  /**
   * 克隆当前Item对应的VO
   */
  public abstract T getDeepCloneVo();

  /**
   * 获取菜单名称
   */
  public abstract String getMenuName();

  /**
   * 初始化菜单UI
   */
  public abstract View initMenuView(LayoutInflater inflater, ViewGroup parent);

  public abstract void refreshMenuViewData();

  private void initView() {
    // If a registered Robust patch supports this method, the original body is skipped; every
    // guarded method in these files follows this pattern.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20885, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    // Called from every constructor, so each instance handles its own taps through showMenu.
    setOnClickListener(new View.OnClickListener() {

      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 20890, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        NBSActionInstrumentation.onClickEventEnter(v, this);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        showMenu();
        // The tracking event carries the menu style only when a VO is bound; otherwise it sends
        // just the menu name.
        if (mSearchFilterViewVo != null) {
          SearchTracker.track(mCoreFilterView.getManagerProvider(), "pageListing", "coreFilterBarClick", "menuName", getMenuName(), "menuStyle", mSearchFilterViewVo.getStyle());
        } else {
          SearchTracker.track(mCoreFilterView.getManagerProvider(), "pageListing", "coreFilterBarClick", "menuName", getMenuName());
        }
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  private void showMenu() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20886, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    // The menu view is built once and then reused, with the container as its parent.
    if (mMenuView == null) {
      mMenuView = initMenuView(LayoutInflater.from(getContext()), mMenuContainer);
    }
    // This also runs right after the first build if refreshData came earlier, so a fresh menu is
    // rebound to the latest VO.
    if (mNeedRefreshMenuData) {
      mNeedRefreshMenuData = false;
      refreshMenuViewData();
    }

    setArrowUp();

    // The snapshot is retaken on every show, before onMenuPreShow and any edits in the menu, so a
    // rollback returns to the state at the moment the menu opened.
    if (isRollbackEnabled()) {
      mSearchFilterViewVoSnapshot = getDeepCloneVo();
    }

    onMenuPreShow();

    // The menu's top is the bar's Y plus this item's height; with the bar at y=200 and an item
    // height of 44, the menu starts at 244.
    mMenuContainer.showMenuView(mMenuView, mCoreFilterView.getY() + getHeight(), new SearchResultFilterMenuContainerFrameLayout.MenuContainerListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void onMenuContainerShowingMenuRemoved(boolean rollback) {
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(rollback ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 20891, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
          return;
        }
        onMenuHidden();
        setArrowDown();
        // 隐藏Menu时回退到显示前的数据快照
        if (isRollbackEnabled() && rollback) {
          // The filter view swaps the current VO for the snapshot first, while mSearchFilterViewVo
          // still points to the old one. The field is reassigned after that. refreshData then
          // redraws the item and marks the menu stale, so the next show rebinds it to the restored
          // data.
          mCoreFilterView.replaceFilterVo(mSearchFilterViewVo, mSearchFilterViewVoSnapshot);
          mSearchFilterViewVo = mSearchFilterViewVoSnapshot;
          refreshData(mSearchFilterViewVoSnapshot);
        }
      }
    });
  }

  /**
   * 子类可以处理Menu预显示事件
   */
  public void onMenuPreShow() {
  }

  /**
   * 子类可以处理Menu隐藏事件
   */
  public void onMenuHidden() {
  }

  /**
   * 隐藏Menu
   */
  public void hideMenu(boolean animate) {
    if (PatchProxy.proxy(new Object[]{Byte.valueOf(animate ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 20887, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
      return;
    }
    // The arrow is turned down here directly, whether or not the container also calls back through
    // the listener.
    mMenuContainer.hideMenu(animate);
    setArrowDown();
  }

  @Override
  public void setMenuContainer( SearchResultFilterMenuContainerFrameLayout container) {
    mMenuContainer = container;
  }

  @Override
  public void refreshData(T searchFilterViewVo) {
    if (PatchProxy.proxy(new Object[]{searchFilterViewVo}, this, changeQuickRedirect, false, 20888, new Class[]{SearchFilterViewVo.class}, Void.TYPE).isSupported) {
      return;
    }
    super.refreshData(searchFilterViewVo);
    // Only a flag is set here; the actual rebinding waits for showMenu, so refreshes that arrive
    // while the menu is closed cost nothing.
    mNeedRefreshMenuData = true;
  }
}
