/*
 * Filter bar item whose menu is a city list. Choosing a city writes the area into the VO, the tab
 * request manager and the area manager, redraws the bar text and reports a filter change. The item
 * also listens to the area manager, so area changes from elsewhere update the VO, the bar and the
 * list selection. Rollback is off, so no snapshot is taken. initData must run before the first
 * tap, because it obtains the area manager that selection and onDetachedFromWindow use.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.utils.PermissionUtils;
import com.dortefen.ralsavex.vo.LocationVo;
import com.dortefen.ralsavex.vo.LocationAddressVo;
import com.dortefen.ralsavex.vo.search.SearchFilterCoreAreaVo;
import com.ralsavex.search.utils.SearchTracker;
import com.ralsavex.searchresult.manager.fragment.area.SearchResultAreaManager;
import com.ralsavex.searchresult.view.CityListViewV3;
import com.ralsavex.searchresult.view.CoreFilterView;

public class SearchCoreFilterItemViewArea extends SearchCoreFilterArrowMenuItemView<SearchFilterCoreAreaVo> implements
    SearchResultAreaManager.AreaChangeListener {
  public static ChangeQuickRedirect changeQuickRedirect;
  private CityListViewV3 mCityListViewV3;
  private SearchResultAreaManager mSearchResultFragmentManager;
  /** The location permission last passed to the city list; CityListViewV3 keeps its own copy private. */
  private boolean mLocationEnabled;

  public SearchCoreFilterItemViewArea(Context context) {
    super(context);
    initView(context, null);
  }

  public SearchCoreFilterItemViewArea(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context, attrs);
  }

  public SearchCoreFilterItemViewArea(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context, attrs);
  }

  private void initView(Context context, AttributeSet attrs) {

  }

  @Override
  public boolean isRollbackEnabled() {
    // With rollback off, the base showMenu never calls getDeepCloneVo, so the null below is never
    // stored.
    return false;
  }

  @Override
  public SearchFilterCoreAreaVo getDeepCloneVo() {
    return null;
  }

  @Override
  public View initMenuView(LayoutInflater inflater, ViewGroup parent) {
    PatchProxyResult result = PatchProxy
        .proxy(new Object[]{inflater, parent}, this, changeQuickRedirect, false, 20892,
            new Class[]{LayoutInflater.class, ViewGroup.class}, View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    mCityListViewV3 = new CityListViewV3(getContext());
    mCityListViewV3.setCityClickedListener(new CityListViewV3.ICityChangedListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void onCityClicked(String id, String name) {
          if (PatchProxy.proxy(new Object[]{id, name}, this, changeQuickRedirect, false, 20903,
                  new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
          return;
        }
        // A null id is ignored. A tap on the city that is already selected is also ignored, with
        // no hide, no tracking and no change event, so the menu stays open.
        if (id == null) {
          return;
        }

        if (id.equals(mSearchFilterViewVo.getAreaId())) {
          return;
        }

        // The menu is hidden without animation before any state changes. The VO is updated first,
        // because refreshUi and the tracking below read its text and state.
        hideMenu(false);
        mSearchFilterViewVo.setText(name);
        mSearchFilterViewVo.setAreaId(id);
        mSearchFilterViewVo.setState("1");

        // 区域更新
        mTabRequestDataManager.setAreaId(id);
        mTabRequestDataManager.setAreaName(name);

        mSearchResultFragmentManager.updateArea(id, name);
        refreshUi();

        // The change type "3" is passed as it stands to the bar's filter change listener.
        mSearchFilterChangeListener.onFilterChanged("3");

        SearchTracker.track(mCoreFilterView.getManagerProvider(), "pageListing", "coreFilterBarSelected", "menuName", getMenuName(),"selectedName",name);
      }
    });

    // The coarse location permission is checked when the list is built and remembered, so
    // onMenuPreShow can detect a grant that comes later.
    mLocationEnabled = PermissionUtils.hasPermission("android.permission.ACCESS_COARSE_LOCATION");
    mCityListViewV3.showAddress(mCoreFilterView.getCurrentLocation(), mLocationEnabled);

    mCityListViewV3.setLocationRefreshCallback(new CityListViewV3.ILocationRefreshCallback() {
          public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void onLocationRefreshed(LocationVo selectedLocation, LocationAddressVo selectedLocationAddr) {
          if (PatchProxy.proxy(new Object[]{selectedLocation, selectedLocationAddr}, this, changeQuickRedirect, false, 20904,
                  new Class[]{LocationVo.class, LocationAddressVo.class}, Void.TYPE).isSupported) {
          return;
        }
        mCoreFilterView.onLocationRefreshed(selectedLocation, selectedLocationAddr);
      }
    });

    // The list's first selection comes from the VO: no area id resets the list, and an id
    // preselects that city.
    if (mSearchFilterViewVo.getAreaId() == null) {
      mCityListViewV3.reset();
    } else {
      mCityListViewV3.setDefault(mSearchFilterViewVo.getAreaId());
    }

    return mCityListViewV3;
  }

  @Override
  public void onMenuPreShow() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20893, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    // This only moves from denied to granted. A permission revoked later is not pushed to the
    // list. mCityListViewV3 is non-null here because showMenu builds the menu before calling
    // onMenuPreShow.
    if (!mLocationEnabled && PermissionUtils.hasPermission("android.permission.ACCESS_COARSE_LOCATION")) {
      mLocationEnabled = true;
      mCityListViewV3.showAddress(mCoreFilterView.getCurrentLocation(), true);
    }
  }

  @Override
  public String getMenuName() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20894, new Class[0], String.class);
    if (result.isSupported) {
      return (String) result.result;
    }
    return mSearchFilterViewVo.getMenuName();
  }

  /**
   * Left empty: the stale flag set by refreshData has no effect on this item, and the city list is
   * kept in sync through setMenuDefault instead.
   */
  @Override
  public void refreshMenuViewData() {

  }

  public void initData(CoreFilterView coreFilterView, SearchFilterCoreAreaVo searchFilterCoreAreaVo) {
    if (PatchProxy
        .proxy(new Object[]{coreFilterView, searchFilterCoreAreaVo}, this, changeQuickRedirect, false, 20895,
            new Class[]{CoreFilterView.class, SearchFilterCoreAreaVo.class}, Void.TYPE).isSupported) {
      return;
    }
    // super.initData must run first, because the manager lookup below uses mManagerProvider.
    super.initData(coreFilterView, searchFilterCoreAreaVo);
    setText(searchFilterCoreAreaVo.getText());
    setTextAndArrowSelect(searchFilterCoreAreaVo.isSelected(searchFilterCoreAreaVo.getState()));
    // 监听地区变化
    mSearchResultFragmentManager = mManagerProvider.getManager(SearchResultAreaManager.class);
    mSearchResultFragmentManager.addAreaChangeListener(this);
  }

  @Override
  public void onDetachedFromWindow() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20896, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    super.onDetachedFromWindow();
    // Removes the listener that initData added, so a detached item no longer receives area
    // changes.
    mSearchResultFragmentManager.removeAreaChangeListener(this);
  }

  @Override
  public void onAreaChanged(@Nullable String areaId, @Nullable String areaName) {
    if (PatchProxy.proxy(new Object[]{areaId, areaName}, this, changeQuickRedirect, false, 20897, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
      return;
    }
    // A null area clears the id and text and sets state "0"; any other area sets state "1". The
    // bar is then redrawn and the list selection is realigned.
    if (areaId == null) {
      mSearchFilterViewVo.setAreaId(null);
      mSearchFilterViewVo.setText(null);
      mSearchFilterViewVo.setState("0");
    } else {
      mSearchFilterViewVo.setAreaId(areaId);
      mSearchFilterViewVo.setText(areaName);
      mSearchFilterViewVo.setState("1");
    }
    refreshUi();
    setMenuDefault();
  }

  private void refreshUi() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20898, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    setText(mSearchFilterViewVo.getText());
    setTextAndArrowSelect(mSearchFilterViewVo.isSelected(mSearchFilterViewVo.getState()));
  }

  private void setMenuDefault() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20899, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    // Before the menu is built there is no list to update; initMenuView reads the current VO when
    // it builds the list.
    if (mCityListViewV3 == null) {
      return;
    }
    String areaId = mSearchFilterViewVo.getAreaId();

    if (areaId == null) {
      mCityListViewV3.reset();
    } else {
      mCityListViewV3.setDefault(areaId);
    }
  }
}
