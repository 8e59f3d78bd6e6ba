/*
 * Filter bar item for a model group, whose menu is a SearchCoreFilterItemViewModelMenu. The menu
 * is bound to this item, the VO, the filter change listener and the manager provider. Rollback is
 * on, so the base class snapshots the VO through cloneVo at each show. It restores the snapshot
 * when the container removes the menu with rollback. refreshData both redraws the bar and, through
 * the base class, marks the menu for rebinding at its next show.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.search.SearchFilterCoreModelGroupVo;
import com.ralsavex.searchresult.view.CoreFilterView;

public class SearchCoreFilterItemViewModel extends SearchCoreFilterArrowMenuItemView<SearchFilterCoreModelGroupVo> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private SearchCoreFilterItemViewModelMenu mMenu;

  public SearchCoreFilterItemViewModel(Context context) {
    super(context);
    initView(context, null);
  }

  public SearchCoreFilterItemViewModel(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context, attrs);
  }

  public SearchCoreFilterItemViewModel(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context, attrs);
  }

  private void initView(Context context, AttributeSet attrs) {

  }

  @Override
  public boolean isRollbackEnabled() {
    return true;
  }

  @Override
  public SearchFilterCoreModelGroupVo getDeepCloneVo() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20907, new Class[0], SearchFilterCoreModelGroupVo.class);
    if (result.isSupported) {
      return (SearchFilterCoreModelGroupVo) result.result;
    }
    // The rollback only works if cloneVo returns an object that edits made in the menu do not
    // change.
    return mSearchFilterViewVo.cloneVo();
  }

  @Override
  public View initMenuView(LayoutInflater inflater, ViewGroup parent) {
    PatchProxyResult result = PatchProxy
        .proxy(new Object[]{inflater, parent}, this, changeQuickRedirect, false, 20905,
            new Class[]{LayoutInflater.class, ViewGroup.class}, View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    mMenu = new SearchCoreFilterItemViewModelMenu(getContext());
    // Same binding as refreshMenuViewData, so a menu built for the first time and a rebound menu
    // get identical arguments.
    mMenu.setData(this, mSearchFilterViewVo, mSearchFilterChangeListener, mManagerProvider);
    return mMenu;
  }

  @Override
  public String getMenuName() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20908, new Class[0], String.class);
    if (result.isSupported) {
      return (String) result.result;
    }
    return mSearchFilterViewVo.getMenuName();
  }

  public void initData(CoreFilterView coreFilterView, SearchFilterCoreModelGroupVo searchFilterCoreModelGroupVo) {
    if (PatchProxy
        .proxy(new Object[]{coreFilterView, searchFilterCoreModelGroupVo}, this, changeQuickRedirect, false, 20909,
            new Class[]{CoreFilterView.class, SearchFilterCoreModelGroupVo.class}, Void.TYPE).isSupported) {
      return;
    }
    super.initData(coreFilterView, searchFilterCoreModelGroupVo);
    setText(searchFilterCoreModelGroupVo.getText());
    setTextAndArrowSelect(searchFilterCoreModelGroupVo.isSelected(searchFilterCoreModelGroupVo.getState()));
  }

  public void refreshData(SearchFilterCoreModelGroupVo searchFilterCoreModelGroupVo) {
    if (PatchProxy
        .proxy(new Object[]{searchFilterCoreModelGroupVo}, this, changeQuickRedirect, false, 20910,
            new Class[]{SearchFilterCoreModelGroupVo.class}, Void.TYPE).isSupported) {
      return;
    }
    // The base class also calls refreshData with the snapshot on rollback, so this step returns
    // the bar text and arrow to their state before the menu opened.
    super.refreshData(searchFilterCoreModelGroupVo);
    setText(searchFilterCoreModelGroupVo.getText());
    setTextAndArrowSelect(searchFilterCoreModelGroupVo.isSelected(searchFilterCoreModelGroupVo.getState()));
  }

  @Override
  public void refreshMenuViewData() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20906, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    // mMenu is set by this point, because showMenu builds the menu through initMenuView before it
    // calls this method.
    mMenu.setData(this, mSearchFilterViewVo, mSearchFilterChangeListener, mManagerProvider);
  }
}
