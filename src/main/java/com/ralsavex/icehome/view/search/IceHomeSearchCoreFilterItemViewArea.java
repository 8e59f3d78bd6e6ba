/*
 * Implements the area filter item, whose drop-down is a city list. Picking a new city closes the
 * menu and writes the area id, name and selected state into the item's area vo. It then refreshes
 * the label and arrow and notifies the search filter listener. An area change from outside updates
 * the same vo fields and also moves the city list's default selection to match. Rollback is
 * disabled, so closing this menu never restores a snapshot. The city list is built on the first
 * show; before each show its address is reloaded if location was off but coarse location
 * permission is now held.
 */
package com.ralsavex.icehome.view.search;

import android.Manifest;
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
import com.dortefen.ralsavex.vo.LocationAddressVo;
import com.dortefen.ralsavex.vo.LocationVo;
import com.dortefen.ralsavex.vo.search.SearchFilterCoreAreaVo;
import com.dortefen.ralsavex.vo.search.SearchFilterViewVo;
import com.ralsavex.searchresult.manager.fragment.area.SearchResultAreaManager;
import com.ralsavex.searchresult.view.CityListViewV3;

public class IceHomeSearchCoreFilterItemViewArea extends IceHomeSearchCoreFilterArrowMenuItemView implements SearchResultAreaManager.AreaChangeListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Created by initMenuView on the first show and null until then, which is why setMenuDefault
     * checks it. onMenuPreShow can use it directly because showMenu builds the menu before calling
     * that hook.
     */
    private CityListViewV3 mCityListViewV3;

    public IceHomeSearchCoreFilterItemViewArea(Context context) {
        super(context);
        initView(context, null);
    }

    public IceHomeSearchCoreFilterItemViewArea(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public IceHomeSearchCoreFilterItemViewArea(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    @Override
    public View initMenuView(LayoutInflater inflater, ViewGroup container) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, container}, this, changeQuickRedirect, false, 30227, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        // Each call creates a new list, but the base class calls this only while its menu view is
        // null.
        mCityListViewV3 = new CityListViewV3(getContext());
        mCityListViewV3.setCityClickedListener(new CityListViewV3.ICityChangedListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onCityClicked(final String areaId, final String areaName) {
                if (PatchProxy.proxy(new Object[]{areaId, areaName}, this, changeQuickRedirect, false, 30238, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A null id is ignored. Picking the current area again also returns, without
                // closing the menu or notifying anyone.
                if (areaId == null) {
                    return;
                }
                if (areaId.equals(((SearchFilterCoreAreaVo) mSearchFilterViewVo).getAreaId())) {
                    return;
                }
                // hideMenu(false) closes the menu before the vo is changed.
                hideMenu(false);
                ((SearchFilterCoreAreaVo) mSearchFilterViewVo).setText(areaName);
                ((SearchFilterCoreAreaVo) mSearchFilterViewVo).setAreaId(areaId);
                ((SearchFilterCoreAreaVo) mSearchFilterViewVo).setState("1");
                // onAreaChanged writes the same fields again and moves the list's default to the
                // new id. The following refreshUi redraws the label and arrow, and only then is
                // the filter listener told about the updated vo.
                onAreaChanged(areaId, areaName);
                refreshUi();
                searchFilterChangeListener.onSearchFilterChanged(mSearchFilterViewVo);
            }
        });
        // The first address uses the filter view's current location and whether coarse location
        // permission is held at build time.
        mCityListViewV3.showAddress(filterView.getCurrentLocation(), PermissionUtils.hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION));
        mCityListViewV3.setLocationRefreshCallback(new CityListViewV3.ILocationRefreshCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onLocationRefreshed(LocationVo locationVo, LocationAddressVo addressVo) {

            }
        });
        // A null area id resets the list; any other id becomes its default, the same rule
        // setMenuDefault applies later.
        if (((SearchFilterCoreAreaVo) mSearchFilterViewVo).getAreaId() == null) {
            mCityListViewV3.reset();
        } else {
            mCityListViewV3.setDefault(((SearchFilterCoreAreaVo) mSearchFilterViewVo).getAreaId());
        }
        return mCityListViewV3;
    }

    @Override
    public void onMenuPreShow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30228, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The address is reloaded only when the list reports location as off and coarse location
        // permission is now held; otherwise the list keeps its earlier state.
        if (!mCityListViewV3.isLocationEnabled() && PermissionUtils.hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            mCityListViewV3.showAddress(filterView.getCurrentLocation(), PermissionUtils.hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION));
        }
    }

    @Override
    public boolean isRollbackEnabled() {
        // Area picks take effect at once, so showMenu takes no snapshot for this item and the
        // removal callback never rolls it back.
        return false;
    }

    @Override
    public void refreshMenuViewData() {

    }

    @Override
    public String getMenuName() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30229, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        return ((SearchFilterCoreAreaVo) mSearchFilterViewVo).getMenuName();
    }

    @Override
    public SearchFilterViewVo getDeepCloneVo() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30235, new Class[0], SearchFilterViewVo.class);
        if (proxy.isSupported) {
            return (SearchFilterViewVo) proxy.result;
        }
        return getDeepCloneAreaVo();
    }

    @Override
    public void bindFilterView(IceHomeCoreFilterView targetFilterView, SearchFilterViewVo vo) {
        if (PatchProxy.proxy(new Object[]{targetFilterView, vo}, this, changeQuickRedirect, false, 30236, new Class[]{IceHomeCoreFilterView.class, SearchFilterViewVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The cast requires an area vo; any other vo type throws ClassCastException here.
        bindArea(targetFilterView, (SearchFilterCoreAreaVo) vo);
    }

    public void bindArea(IceHomeCoreFilterView targetFilterView, SearchFilterCoreAreaVo areaVo) {
        if (PatchProxy.proxy(new Object[]{targetFilterView, areaVo}, this, changeQuickRedirect, false, 30230, new Class[]{IceHomeCoreFilterView.class, SearchFilterCoreAreaVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Base binding runs first, then the label and the selected styling are set from the vo's
        // text and state.
        super.bindFilterView(targetFilterView, areaVo);
        setText(areaVo.getText());
        setTextAndArrowSelect(areaVo.isSelected(areaVo.getState()));
    }

    @Override
    public void onDetachedFromWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30231, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onAreaChanged(@Nullable String areaId, @Nullable String areaName) {
        if (PatchProxy.proxy(new Object[]{areaId, areaName}, this, changeQuickRedirect, false, 30232, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null id clears the selection: id and text become null and state becomes "0". Any other
        // id stores the id and name with state "1".
        if (areaId == null) {
            ((SearchFilterCoreAreaVo) mSearchFilterViewVo).setAreaId(null);
            ((SearchFilterCoreAreaVo) mSearchFilterViewVo).setText(null);
            ((SearchFilterCoreAreaVo) mSearchFilterViewVo).setState("0");
        } else {
            ((SearchFilterCoreAreaVo) mSearchFilterViewVo).setAreaId(areaId);
            ((SearchFilterCoreAreaVo) mSearchFilterViewVo).setText(areaName);
            ((SearchFilterCoreAreaVo) mSearchFilterViewVo).setState("1");
        }
        refreshUi();
        // This keeps the list's default in step with area changes that arrive from outside the
        // menu.
        setMenuDefault();
    }

    private void refreshUi() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30233, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        setText(((SearchFilterCoreAreaVo) mSearchFilterViewVo).getText());
        // Selection is decided by the vo's own isSelected applied to its state string, so the
        // label and arrow always follow the vo.
        setTextAndArrowSelect(((SearchFilterCoreAreaVo) mSearchFilterViewVo)
                .isSelected(((SearchFilterCoreAreaVo) mSearchFilterViewVo).getState()));
    }

    // 重设城市列表默认值
    private void setMenuDefault() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30234, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Before the first show there is no list yet; initMenuView will apply the current id when
        // it builds the list.
        if (mCityListViewV3 == null) {
            return;
        }
        String areaId = ((SearchFilterCoreAreaVo) mSearchFilterViewVo).getAreaId();
        if (areaId == null) {
            mCityListViewV3.reset();
        } else {
            mCityListViewV3.setDefault(areaId);
        }
    }

    private void initView(Context context, AttributeSet attrs) {

    }

    public SearchFilterCoreAreaVo getDeepCloneAreaVo() {
        return null;
    }
}
