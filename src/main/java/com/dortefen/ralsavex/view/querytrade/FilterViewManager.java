/*
 * Keeps one or more FilterView headers in step with a single FilterContentView panel, and works
 * out the user's city for that panel. A tab click on any registered header updates selection on
 * all headers and opens the panel at that tab. A choice made in the panel updates the tab text on
 * every header before it reaches the caller's listener. requestContentViewData gets a position,
 * either fresh or cached, and posts a GeoPointModel to turn it into a city. The result or a
 * failure state is handed to the panel. GPS and permission dialogs wait while the host is not in
 * front and are shown again from onResume.
 */
package com.dortefen.ralsavex.view.querytrade;

import android.Manifest;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.CityInfo;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.view.search.LocationInterface;
import com.dortefen.ralsavex.vo.LocationAddressVo;
import com.ralsavex.baselib.module.base.LocationVo;
import com.ralsavex.module.privacy.permission.RequestParams;
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback;
import com.ralsavex.module.privacy.permission.conf.ZZPermissions;

import app.event.GeoPointModel;
import app.event.TaskModel;
import app.event2.EventProxy;
import app.event2.CallbackEvent;
import app.task.network.LocationCache;
import app.util.PreferenceStore;
import app.util.AppHelper;
import app.util.CityManager;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.util.impl.UtilRegistry;
import app.privacy.PrivacyInitializer;
import app.permission.SystemPermissionChecker;
import app.permission.PermissionInfo2;
import location.permission.request.detail.PermissionTextBuilder;

import java.util.ArrayList;
import java.util.List;

public class FilterViewManager implements IEventCallBack {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG = "FilterViewManager";
    /**
     * Preference key holding the time the GPS dialog was last shown; it limits that dialog to once
     * per calendar day.
     */
    private static final String LAST_NOTIFY_OPEN_LOCATION = "LAST_NOTIFY_OPEN_LOCATION";
    private TempBaseActivity activity;
    /**
     * Every header passed to setFilterViewClick, in registration order. All of them are updated
     * together, and none is ever removed.
     */
    private List<FilterView> filterViews;
    /**
     * Set only by setFilterContentView. The tab-click, panel-listener and location paths use it
     * without a null check, so it must be set before any of them runs.
     */
    private FilterContentView mFilterContentView;

    /**
     * True between onResume and onPause and false at start. While it is false, dialogs are not
     * shown; hasOpenGpsTip or hasLocationFailed records them instead.
     */
    private boolean isInFront = false;

    private boolean isPriceFilterSelect = true;

    public FilterViewManager(TempBaseActivity activity) {
        this.activity = activity;
        filterViews = new ArrayList<FilterView>();
    }

    /**
     * 设置筛选tab
     */
    public void setFilterViewClick(final FilterView filterView, final FilterView.OnIndicatorViewClickListener listener) {
        if (PatchProxy.proxy(new Object[]{filterView, listener}, this, changeQuickRedirect, false, 32348, new Class[]{FilterView.class, FilterView.OnIndicatorViewClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // Adds the header and installs a listener that updates all headers. Registering the same
        // header twice adds it to the list twice.
        filterViews.add(filterView);
        filterView.setIndicatorViewClickListener(new FilterView.OnIndicatorViewClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onIndicatorClick(View v, int position) {
                if (PatchProxy.proxy(new Object[]{v, new Integer(position)}, this, changeQuickRedirect, false, 32362, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Position 3 is handled on its own: on every header the fourth tab gets a selected
                // title and an upward arrow, and the other tabs keep their state. For positions 0
                // to 2, each other child is selected only where its index matches. A click on 1,
                // for example, selects tab 1, deselects tabs 0 and 2 and the divider at index 4,
                // and leaves tab 3 untouched.
                for (FilterView filter : filterViews) {
                    for (int i = 0; i < filter.getChildCount(); i++) {
                        if (position == 3) {
                            filter.getTabView(position).setTitleSelected();
                            filter.getTabView(position).setArrowUp();
                        } else {
                            if (i != 3) {
                                filter.getChildAt(i).setSelected(i == position);
                            }
                        }
                    }
                }
                // The caller's listener may be null. It runs before the panel opens.
                if (listener != null) {
                    listener.onIndicatorClick(v, position);
                }

                // Opens the shared panel on the clicked tab, passing false as the second argument
                // on this path.
                mFilterContentView.setVisibility(View.VISIBLE);
                mFilterContentView.setViewClick(position, false);

            }
        });
    }

    public void setOnItemClickListener(final FilterContentView.TabSelectedClickListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 32350, new Class[]{FilterContentView.TabSelectedClickListener.class}, Void.TYPE).isSupported) {
            return;
        }

        // Wraps the caller's listener so that each panel choice first updates the matching tab on
        // every header. The wrapper calls the listener without a null check, so it must not be
        // null.
        mFilterContentView.setTabSelectedClickListener(new FilterContentView.TabSelectedClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onCategorySelect(String categoryId, String categoryName, boolean isRefreshData) {
                if (PatchProxy.proxy(new Object[]{categoryId, categoryName, new Byte(isRefreshData ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 32365, new Class[]{String.class, String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Category names go to tab 1 of each header, city names to tab 0 and sort names to
                // tab 2.
                for (FilterView filter : filterViews) {
                    filter.setCateViewText(categoryName);
                }
                listener.onCategorySelect(categoryId, categoryName, isRefreshData);
            }

            @Override
            public void onCitySelect(String cityId, String cityName, boolean isRefreshData) {
                if (PatchProxy.proxy(new Object[]{cityId, cityName, new Byte(isRefreshData ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 32364, new Class[]{String.class, String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                for (FilterView filter : filterViews) {
                    filter.setCityViewText(cityName);
                }
                listener.onCitySelect(cityId, cityName, isRefreshData);
            }

            @Override
            public void onSortSelect(String sortId, String sortName, boolean isRefreshData) {
                if (PatchProxy.proxy(new Object[]{sortId, sortName, new Byte(isRefreshData ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 32366, new Class[]{String.class, String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                for (FilterView filter : filterViews) {
                    filter.setSortViewText(sortName);
                }
                listener.onSortSelect(sortId, sortName, isRefreshData);
            }

            @Override
            public void onFilterSelect(String filterMinPrice, String filterMaxPrice, String filterText, boolean isRefreshData) {
                if (PatchProxy.proxy(new Object[]{filterMinPrice, filterMaxPrice, filterText, new Byte(isRefreshData ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 32367, new Class[]{String.class, String.class, String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                try { // 保证运行不崩溃
                    // A non-empty filterText takes priority: it is sent as the max value and min
                    // is cleared, so ("10", "20", "abc") becomes (null, "abc").
                    if (!TextUtils.isEmpty(filterText)) {
                        filterMinPrice = null;
                        filterMaxPrice = filterText;
                    } else {
                        // When both bounds are present they are parsed and swapped if reversed, so
                        // ("500", "100") is sent as ("100", "500"). Parsing also turns "050" into
                        // "50". If either bound is empty, both pass through unchanged.
                        if ((!TextUtils.isEmpty(filterMinPrice)) && (!TextUtils.isEmpty(filterMaxPrice))) {
                            // Text that is not a number, or is outside the int range, throws
                            // NumberFormatException. The catch below absorbs it, so the caller's
                            // listener is not called for that choice.
                            int startIndex = Integer.valueOf(filterMinPrice);
                            int endIndex = Integer.valueOf(filterMaxPrice);

                            int tmp;
                            if (startIndex > endIndex) {
                                tmp = startIndex;
                                startIndex = endIndex;
                                endIndex = tmp;
                            }

                            filterMaxPrice = endIndex + "";
                            filterMinPrice = startIndex + "";
                        }

                    }
                    // The text argument is always sent as null, because any text has already been
                    // moved into the max value.
                    listener.onFilterSelect(filterMinPrice, filterMaxPrice, null, isRefreshData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTabHide(View view, int position, boolean isRefreshData) {
                if (PatchProxy.proxy(new Object[]{view, new Integer(position), new Byte(isRefreshData ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 32368, new Class[]{View.class, Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Closing tab 3 turns its arrow down on every header and keeps its title selected
                // only if the price view reports a chosen option. Closing any other tab just
                // deselects it. For position 3 the view must be a QueryTradePriceFilterView, or
                // the cast throws.
                for (FilterView filter : filterViews) {
                    if (position == 3) {
                        filter.getTabView(position).setArrowDown();
                        if (((QueryTradePriceFilterView) view).isSelectOpt()) {
                            filter.getTabView(position).setTitleSelected();
                        } else {
                            filter.getTabView(position).setTitleUnSelected();
                        }
                    } else {
                        filter.getChildAt(position).setSelected(false);
                    }
                }


                listener.onTabHide(view, position, isRefreshData);
            }
        });
    }

    public void setFilterContentView(FilterContentView contentView, String cateId, String cityId, String sortId) {
        if (PatchProxy.proxy(new Object[]{contentView, cateId, cityId, sortId}, this, changeQuickRedirect, false, 32349, new Class[]{FilterContentView.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Must run before tab clicks and before setOnItemClickListener. It gives the panel its
        // starting ids and links the panel's city reload to requestContentViewData, so a reload
        // starts the location lookup again. The click(boolean) callback does nothing.
        mFilterContentView = contentView;
        mFilterContentView.setDefault(cateId, cityId, sortId);
        mFilterContentView.setCityReloadLocationListener(new LocationInterface() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void click(boolean success) {

            }

            @Override
            public void location() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32363, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                requestContentViewData();
            }
        });
    }

    public void requestContentViewData() {
        if (PatchProxy.proxy(new Object[0], this, FilterViewManager.changeQuickRedirect, false, 32351, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        ChangeQuickRedirect changeQuickRedirect = PrivacyInitializer.changeQuickRedirect;
        // With fine-location permission for the filter scene, a TaskModel is posted with this
        // manager as callback and the activity's queue; its reply comes back through
        // eventCallBackMainThread. Without permission nothing is posted, and locationResponse gets
        // a new TaskModel directly, so its fallback steps decide what the panel shows.
        if (SystemPermissionChecker.instance.isPermissionGranted(getActivity(), ZZPermissions.Scenes.searchFilter.sceneId, Manifest.permission.ACCESS_FINE_LOCATION)) {
            TaskModel locationModule = new TaskModel(getActivity());
            locationModule.setCallBack(this);
            locationModule.setRequestQueue(getActivity().getRequestQueue());
            EventProxy.postModuleEvent(locationModule);
        } else {
            locationResponse(new TaskModel());
        }
    }

    @Override
    public void eventCallBack(CallbackEvent event) {

    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 32353, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }

        // Sends each reply to its handler: a TaskModel carries a position and a GeoPointModel
        // carries the city found for one. Any other event is ignored.
        if (event instanceof TaskModel) {
            TaskModel taskModel = (TaskModel) event;
            locationResponse(taskModel);
        } else if (event instanceof GeoPointModel) {
            GeoPointModel pointModel = (GeoPointModel) event;
            cityInfoResponse(pointModel);
        }
    }

    private void locationResponse(TaskModel taskModel) {
        if (PatchProxy.proxy(new Object[]{taskModel}, this, FilterViewManager.changeQuickRedirect, false, 32354, new Class[]{TaskModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // The data is cast to the app's own LocationVo. When it is null, the cached location is
        // used.
        LocationVo location = (com.dortefen.ralsavex.vo.LocationVo) taskModel.getData();
        if (location == null) {
            location = LocationCache.getLocation();
        }
        if (location != null) {
            double lat = location.getLatitude();
            double lon = location.getLongitude();
            // A latitude and longitude of exactly 0 count as no fix and are handled the same as
            // having no location at all.
            if (lat == 0d && lon == 0d) {
                ChangeQuickRedirect changeQuickRedirect = PrivacyInitializer.changeQuickRedirect;
                // No permission gives the panel no city and true. Permission with GPS on shows the
                // failure tip and passes false. GPS off passes true and asks to turn GPS on. The
                // same three cases repeat below for a null location.
                if (!SystemPermissionChecker.instance.isPermissionGranted(mFilterContentView.getContext(), ZZPermissions.Scenes.searchFilter.sceneId, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    mFilterContentView.setCityLocation(null, true);
                    return;
                }
                if (UtilRegistry.getDeviceUtil().isOpenGps()) {
                    openLocationGetFailedTip();
                    mFilterContentView.setCityLocation(null, false);
                } else {
                    mFilterContentView.setCityLocation(null, true);
                    openGps();
                }
            } else {
                // Only a nonzero fix reaches the city lookup, which reuses the TaskModel's request
                // queue.
                cityInfoRequest(location.getLatitude(), location.getLongitude(), taskModel.getRequestQueue());
            }
        } else {
            ChangeQuickRedirect changeQuickRedirect = PrivacyInitializer.changeQuickRedirect;
            if (!SystemPermissionChecker.instance.isPermissionGranted(mFilterContentView.getContext(), ZZPermissions.Scenes.searchFilter.sceneId, Manifest.permission.ACCESS_FINE_LOCATION)) {
                mFilterContentView.setCityLocation(null, true);
                return;
            }
            if (UtilRegistry.getDeviceUtil().isOpenGps()) {
                openLocationGetFailedTip();
                mFilterContentView.setCityLocation(null, false);
            } else {
                mFilterContentView.setCityLocation(null, true);
                openGps();
            }
        }
    }

    /**
     * Set when a failure tip was due while the host was not in front; onResume shows it and clears
     * the flag.
     */
    private boolean hasLocationFailed;

    /**
     * 请求获取城市信息
     */
    private void cityInfoRequest(double geographyLatitude, double geographyLongitude, RequestQueue queue) {
        if (PatchProxy.proxy(new Object[]{new Double(geographyLatitude), new Double(geographyLongitude), queue}, this, changeQuickRedirect, false, 32352, new Class[]{Double.TYPE, Double.TYPE, RequestQueue.class}, Void.TYPE).isSupported) {
            return;
        }
        // The answer comes back on this same GeoPointModel through eventCallBackMainThread into
        // cityInfoResponse.
        GeoPointModel request = new GeoPointModel();
        request.latitude = geographyLatitude;
        request.longitude = geographyLongitude;

        request.setCallBack(this);
        request.setRequestQueue(queue);

        EventProxy.postModuleEvent(request);
    }

    /**
     * 判断定位是否失败，调用接口处理失败情况
     */
    private void cityInfoResponse(GeoPointModel request) {
        if (PatchProxy.proxy(new Object[]{request}, this, changeQuickRedirect, false, 32355, new Class[]{GeoPointModel.class}, Void.TYPE).isSupported) {
            return;
        }
        LocationAddressVo resultVo = (LocationAddressVo) request.getData();
        // The panel gets the address only when it has a city id that CityManager accepts. A
        // missing result, a missing id or a rejected id all lead to null with false.
        if (null != resultVo && null != resultVo.getCityId()) {
            String cityId = resultVo.getCityId();
            boolean isCompleteData = true;
            CityInfo cityInfo = new CityInfo();
            if (CityManager.getInstance().isCityIdValid(cityId)) {
                cityInfo.setCode(Long.valueOf(cityId));
            } else {
                isCompleteData = false;
                cityInfo.setCode(-1L);
            }
            cityInfo.setType(3);
            cityInfo.setName(resultVo.getCityName());
            if (!isCompleteData) {
                mFilterContentView.setCityLocation(null, false);
            } else {
                mFilterContentView.setCityLocation(resultVo, false);
            }
        } else {
            mFilterContentView.setCityLocation(null, false);
        }
    }

    /**
     * 开启提示开启gps的dialog
     */
    private void openGps() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32359, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A destroyed or finishing activity skips the dialog entirely, so nothing is saved for
        // later either.
        if (getActivity().isDestroyed()) {
            return;
        }
        if (getActivity().isFinishing()) {
            return;
        }

        // Away from the front, only the flag is set; onResume calls showOpenGpsDialog later.
        if (!isInFront) {
            hasOpenGpsTip = true;
        } else {
            showOpenGpsDialog();
        }
    }

    /**
     * 显示开启gps dialog
     */
    private void showOpenGpsDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32357, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        PreferenceStore store = PreferenceStore.instance;
        // The -1 default never counts as today, so the first call shows the dialog. The time is
        // saved before the dialog shows, so at most one appears per calendar day, even if the user
        // dismisses it at once.
        long lastNotifyTime = store.getLong(LAST_NOTIFY_OPEN_LOCATION, -1L);
        if (!DateUtils.isToday(lastNotifyTime)) {
            store.setLong(LAST_NOTIFY_OPEN_LOCATION, System.currentTimeMillis());
            DialogLauncher launcher = DialogLauncher.create();
            launcher.token = "titleContentLeftAndRightTwoBtnType";
            ArgsBuilder args = new ArgsBuilder<>();
            args.title = AppHelper.getString4(R.string.aqb);
            args.items = new String[]{"取消", "设置"};
            launcher.params = args;
            DialogConfig config = new DialogConfig();
            config.type = 0;
            launcher.config = config;
            launcher.callback = new DialogCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void callback(DialogResult result) {
                    if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 32369, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Only result code 1002 is acted on: it opens the system location settings,
                    // and if that screen fails to start, the error is printed and ignored. Other
                    // codes do nothing here.
                    switch (result.code) {
                        case 1002:
                            try {
                                getActivity().startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                }
            };
            launcher.show(getActivity().getSupportFragmentManager());
        }
    }

    /**
     * Set when the GPS dialog was due while the host was not in front. onResume shows it and
     * clears the flag, and the once-per-day limit still applies then.
     */
    private boolean hasOpenGpsTip;

    private TempBaseActivity getActivity() {
        return activity;
    }

    /**
     * 开启GPS定位失败的提示
     */
    private void openLocationGetFailedTip() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32356, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Same guards as openGps, checked in the other order; a finishing or destroyed activity
        // drops the tip without saving it for later.
        if (getActivity().isFinishing()) {
            return;
        }
        if (getActivity().isDestroyed()) {
            return;
        }

        if (!isInFront) {
            hasLocationFailed = true;
        } else {
            showFailedTipDialog();
        }
    }

    /**
     * 展示定位请求申请失败弹出框
     */
    private void showFailedTipDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32358, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        ChangeQuickRedirect changeQuickRedirect = PrivacyInitializer.changeQuickRedirect;
        // Asks for fine location in the filter scene, with a usage text built from the permission
        // title. A true result runs requestContentViewData again; false leaves the panel as it is.
        SystemPermissionChecker.instance.requestPermissions(getActivity(),
                RequestParams.obtain()
                        .setUsageScene(ZZPermissions.Scenes.searchFilter)
                        .addPermission(new PermissionInfo2(Manifest.permission.ACCESS_FINE_LOCATION,
                                PermissionTextBuilder.describeUsage(ZZPermissions.PermissionDetails.FINE_LOCATION.title, "筛选")))
                , new OnPermissionResultCallback<Boolean>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onResult(Boolean saveToService) {
                        if (PatchProxy.proxy(new Object[]{saveToService}, this, changeQuickRedirect, false, 32370, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (saveToService) {
                            requestContentViewData();
                        }
                    }
                });
    }

    public void onPause() {
        // Runs without the patch check. From here until onResume, dialog requests are only
        // recorded.
        isInFront = false;
    }

    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32360, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The show methods do not check isInFront, so setting it first only affects later
        // requests. The GPS dialog is shown before the failure tip, and each flag is cleared after
        // its dialog call.
        isInFront = true;
        if (hasOpenGpsTip) {
            showOpenGpsDialog();
            hasOpenGpsTip = false;
        }
        if (hasLocationFailed) {
            showFailedTipDialog();
            hasLocationFailed = false;
        }
    }
}
