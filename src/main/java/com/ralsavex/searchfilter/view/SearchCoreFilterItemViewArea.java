/*
 * Area filter item whose menu is a city list. Choosing a new city writes its id, name and state
 * "1" into the vo and the filter manager. The choice is then broadcast through the manager's area
 * change notifier, the label is updated and the change listener is told. The item also registers
 * with that notifier in initData and removes itself on detach, so area changes made elsewhere
 * rewrite its vo, label and list selection through onAreaChanged. The list shows the current
 * location when coarse location permission is granted for the search filter scene.
 */
package com.ralsavex.searchfilter.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.dortefen.ralsavex.vo.LocationAddressVo;
import com.dortefen.ralsavex.vo.LocationVo;
import com.ralsavex.module.privacy.permission.conf.ZZPermissions;
import com.ralsavex.searchfilter.SearchFilterAreaChangeNotifyManager;
import com.ralsavex.searchfilter.vo.SearchFilterCoreAreaVo;
import com.ralsavex.searchresult.view.CityListViewV3;

import app.permission.SystemPermissionChecker;

/**
 * 地区
 */
public class SearchCoreFilterItemViewArea extends SearchCoreFilterArrowMenuItemView<SearchFilterCoreAreaVo> implements SearchFilterAreaChangeNotifyManager.OnAreaChangeListener {
    /**
     * Null until createMenuView runs; onAreaChanged checks for that.
     */
    public CityListViewV3 cityListView;

    public SearchCoreFilterItemViewArea(final Context context, @Nullable CoreFilterView.ItemConfig itemConfig) {
        super(context, itemConfig);
    }

    @Override
    public boolean isMultiSelect() {
        return false;
    }

    @Override
    public View createMenuView(LayoutInflater inflater, ViewGroup menuContainer) {
        cityListView = new CityListViewV3(getContext());
        cityListView.setCityClickedListener(new CityListViewV3.ICityChangedListener() {
            @Override
            public void onCityClicked(String id, String name) {
                if (id == null) {
                    return;
                }
                // 重复点击
                if (id.equals(filterVo.getAreaId())) {
                    return;
                }

                // Hides the menu with stateChanged false before the vo and the manager are
                // updated.
                applyMenuSelection(false);

                filterVo.setText(name);
                filterVo.setAreaId(id);
                filterVo.setState("1");
                filterManager.setAreaId(id);
                filterManager.setAreaName(name);
                filterManager.getSearchFilterAreaChangeNotifyManager().notifyAreaChanged(id, name);
                refreshAreaText();
                changeListener.onSearchFilterChanged("3");

                filterManager.trace("pageListing", "coreFilterBarSelected", "menuName", getMenuName(), "selectedName", name);
                filterManager.trackFilterGoods("123");
            }
        });
        // Passes the cached current location and whether coarse location permission is granted;
        // onMenuVisible uses getCurrentLocation instead.
        cityListView.showLocation(filterView.getCurrentLocationAddress(), filterView.getCurrentLocationWithCache(), SystemPermissionChecker.instance.isPermissionGranted(getContext(), ZZPermissions.Scenes.searchFilter.sceneId, "android.permission.ACCESS_COARSE_LOCATION"));

        cityListView.setLocationRefreshCallback(new CityListViewV3.ILocationRefreshCallback() {
            @Override
            public void onLocationRefreshed(LocationVo newLocation, LocationAddressVo newLocationAddressVo) {
                // Stores a location refreshed by the list in the manager's inner data.
                filterView.searchFilterManager.getInnerData().location = newLocation;
            }
        });

        // Selects the vo's current area in the list, or clears the selection when there is none.
        if (filterVo.getAreaId() == null) {
            cityListView.reset();
        } else {
            cityListView.setDefault(filterVo.getAreaId());
        }

        return cityListView;
    }

    @Override
    public void onMenuVisible() {
        // 未完成定位时，有定位权限则重新定位
        if (!cityListView.isLocationEnabled()) {
            SystemPermissionChecker checker = SystemPermissionChecker.instance;
            boolean granted = checker.isPermissionGranted(getContext(), ZZPermissions.Scenes.searchFilter.sceneId, "android.permission.ACCESS_COARSE_LOCATION");
            if (granted) {
                cityListView.showLocation(filterView.getCurrentLocationAddress(), filterView.getCurrentLocation(), checker.isPermissionGranted(
                        getContext(), ZZPermissions.Scenes.searchFilter.sceneId, "android.permission.ACCESS_COARSE_LOCATION"));
            }
        }
    }

    /**
     * Nothing to rebind here, because createMenuView and onAreaChanged keep the list in line with
     * the vo.
     */
    @Override
    public void bindMenu() {

    }

    @Override
    public String getMenuName() {
        return filterVo.getMenuName();
    }

    @Override
    public void initData(CoreFilterView filterView, SearchFilterCoreAreaVo filterVo) {
        super.initData(filterView, filterVo);
        this.setText(filterVo.getText());
        this.setTextAndArrowSelect(filterVo.isSelected(filterVo.getState()));
        // Paired with removeListener in onDetachedFromWindow.
        this.filterManager.getSearchFilterAreaChangeNotifyManager().addListener(this);
    }

    public final void refreshAreaText() {
        this.setText(filterVo.getText());
        this.setTextAndArrowSelect(filterVo.isSelected(filterVo.getState()));
    }

    @Override
    public SearchFilterCoreAreaVo getDeepCloneVo() {
        return null;
    }

    @Override
    public void onAreaChanged(@Nullable String areaId, @Nullable String areaName) {
        // A null id clears the area and text and sets state "0"; any other id stores the id and
        // name with state "1", as a city click does.
        if (areaId == null) {
            filterVo.setAreaId(null);
            filterVo.setText(null);
            filterVo.setState("0");
        } else {
            filterVo.setAreaId(areaId);
            filterVo.setText(areaName);
            filterVo.setState("1");
        }

        this.refreshAreaText();
        if (cityListView != null) {
            final String id = filterVo.getAreaId();
            if (id == null) {
                cityListView.reset();
            } else {
                cityListView.setDefault(id);
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Unregisters so that the notifier no longer calls this view after it leaves the window.
        filterManager.getSearchFilterAreaChangeNotifyManager().removeListener(this);
    }
}
