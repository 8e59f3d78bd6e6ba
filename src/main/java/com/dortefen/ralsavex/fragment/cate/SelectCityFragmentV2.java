/*
 * A city picker screen that the router opens inside JumpingEntrancePublicActivity and that hands
 * the chosen area back to the caller as the activity result. Setting up the view starts a device
 * location request through EventDispatcher. The result comes back on the main thread to
 * locationResponse, which either asks for the city at those coordinates (handled by
 * cityInfoResponse) or handles the failure. Failure dialogs are shown only while the fragment is
 * resumed. Otherwise a flag is set and onResume shows the dialog later. Picking a city in
 * SelectCityListViewV2 puts areaId and areaName into the result and finishes the activity.
 */
package com.dortefen.ralsavex.fragment.cate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.JumpingEntrancePublicActivity;
import com.dortefen.ralsavex.dao.CityInfo;
import com.dortefen.ralsavex.event.CityByLocationEvent;
import internal.app.core.event.LocationEvent;
import com.dortefen.ralsavex.fragment.CommonBaseFragment;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventDispatcher;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import app.task.network.LocationCache;
import com.dortefen.ralsavex.utils.CityManager;
import com.dortefen.ralsavex.utils.PreferenceUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.view.SelectCityListViewV2;
import com.dortefen.ralsavex.view.search.LocationInterface;
import com.dortefen.ralsavex.vo.CityData;
import com.dortefen.ralsavex.vo.LocationVo;
import com.ralsavex.base.permission.PermissionChecker;
import com.ralsavex.base.permission.PermissionValue;
import com.ralsavex.uilib.dialog.builder.DialogBuilder;
import com.ralsavex.uilib.dialog.builder.DialogCallback;
import com.ralsavex.uilib.dialog.config.DialogButtonConfig;
import com.ralsavex.uilib.dialog.config.DialogContentBuilder;
import com.ralsavex.uilib.dialog.entity.DialogResult;
import com.ralsavex.zzrouter.IntentCreator;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

/**
 * Registers this page with the router under these keys, and createIntent supplies the intent that
 * hosts it.
 */
@Route(action = "jump", pageType = "subscribeCitySelect", tradeLine = "core")
@RouteParam
public class SelectCityFragmentV2 extends CommonBaseFragment implements EventCallback, SelectCityListViewV2.CitySelectListener, IntentCreator {

    /**
     * Assigned in initView. Every response handler writes to it, so no event may be posted before
     * the view is inflated.
     */
    SelectCityListViewV2 cityListView;

    /**
     * Filled from the "selectedCityId" route parameter. initView preselects it unless it is empty,
     * "null" (any case) or "-1".
     */
    @RouteParam(name = "selectedCityId")
    private String areaId;

    /**
     * True only between onResume and onPause. It decides whether a dialog is shown now or deferred
     * through the flags below.
     */
    private boolean isInFront;
    /**
     * Set when a location failure happened while the fragment was not in front, so onResume can
     * show the failure tip and then clear it.
     */
    private boolean hasLocationFailed;
    /**
     * Set when GPS is off and the prompt could not be shown, so onResume shows the open-location
     * dialog once and then clears it.
     */
    private boolean hasOpenGpsTip;
    /**
     * Never reset, so the automatic retry in showFailedTipDialog happens at most once per fragment
     * instance.
     */
    private boolean hasRetriedLocation;

    /**
     * Posts a LocationEvent with this fragment as the callback, and its result arrives in
     * eventCallBackMainThread. Every caller in this class passes false for manualOperate.
     */
    private void requestLocation(boolean manualOperate) {
        if (WormholeHelper.shouldTrace(-314529087)) {
            WormholeHelper.trace("ed773d806387ec37fddfa0f33dc53296");
        }
        LocationEvent locationEvent = new LocationEvent(getContext());
        locationEvent.setCallBack(this);
        locationEvent.setManualOperate(manualOperate);
        locationEvent.setRequestQueue(getRequestQueue());
        EventDispatcher.post(locationEvent);
    }

    /**
     * Turns a city-by-coordinates answer into the list's location entry. Missing data, a missing
     * city id, or a city unknown to CityManager all end the same way, as setLocation(null, false).
     */
    private void cityInfoResponse(CityByLocationEvent event) {
        if (WormholeHelper.shouldTrace(1102624349)) {
            WormholeHelper.trace("99cf93aa3edecc0c75bebdb44448ce10");
        }
        CityData resultCityData = (CityData) event.getData();
        if (resultCityData == null || resultCityData.getCityId() == null) {
            cityListView.setLocation(null, false);
        } else {
            String cityCode = resultCityData.getCityId();
            CityInfo locationCity = new CityInfo();
            boolean validCity = true;
            // The city id is parsed with Long.valueOf only after the known-city check. Unknown ids
            // get -1 as their code.
            if (CityManager.getInstance().isKnownCity(cityCode)) {

                locationCity.setCode(Long.valueOf(cityCode));
            } else {
                validCity = false;
                locationCity.setCode(-1L);
            }
            locationCity.setType(3);
            locationCity.setName(resultCityData.getCityName());
            // An unknown city is not shown. The list receives null, just as when no city was
            // found.
            if (validCity) {
                cityListView.setLocation(resultCityData, false);
            } else {
                cityListView.setLocation(null, false);
            }
        }
    }

    /**
     * Second step of locating: posts a CityByLocationEvent for the coordinates, and its answer is
     * routed to cityInfoResponse.
     */
    private void requestCityByLocation(double latitude, double longitude) {
        if (WormholeHelper.shouldTrace(-422141581)) {
            WormholeHelper.trace("a1a03141a20d8e7b0a3c954d141bf2d3");
        }
        CityByLocationEvent event = new CityByLocationEvent();
        event.setLatitude(latitude);
        event.setLongitude(longitude);
        event.setCallBack(this);
        event.setRequestQueue(getRequestQueue());
        EventDispatcher.post(event);
    }

    /**
     * When the event has no data, falls back to LocationCache.cachedLocation. For example, null
     * data with a cached (31.2, 121.4) leads to requestCityByLocation(31.2, 121.4).
     */
    private void locationResponse(LocationEvent event) {
        if (WormholeHelper.shouldTrace(818613318)) {
            WormholeHelper.trace("0a9cea4d40dc599c7affb27aea89d405");
        }
        LocationVo resultLocationVo = (LocationVo) event.getData();
        if (resultLocationVo == null && LocationCache.cachedLocation != null) {
            resultLocationVo = LocationCache.cachedLocation;
        }
        if (resultLocationVo != null) {
            double resultLatitude = resultLocationVo.getLatitude();
            double resultLongitude = resultLocationVo.getLongitude();
            // A position of exactly (0, 0) counts as no fix. If location services are on, the
            // failure tip is shown. If they are off, the list gets true and the user is asked to
            // enable location.
            if (resultLatitude == 0 && resultLongitude == 0) {
                if (SystemUtil.isLocationEnabled()) {
                    showLocationFailure();
                    cityListView.setLocation(null, false);
                } else {
                    cityListView.setLocation(null, true);
                    openGps();
                }
            } else {
                requestCityByLocation(resultLocationVo.getLatitude(), resultLocationVo.getLongitude());
            }
        } else {
            if (SystemUtil.isLocationEnabled()) {
                showLocationFailure();
                cityListView.setLocation(null, false);
            } else {
                cityListView.setLocation(null, true);
                openGps();
            }
        }
    }


    /**
     * Does nothing once the activity is finishing or destroyed. isDestroyed is only checked on API
     * 17 and above, because the method does not exist before that.
     */
    private void openGps() {
        if (WormholeHelper.shouldTrace(-1330802224)) {
            WormholeHelper.trace("accd2afd6a005cfcc9ef3daccf996674");
        }
        if (Build.VERSION.SDK_INT >= 17 && getActivity().isDestroyed()) {
            return;
        }
        if (getActivity().isFinishing()) {
            return;
        }
        if (!isInFront) {
            hasOpenGpsTip = true;
        } else {
            showOpenGpsDialog();
        }
    }

    private void showFailedTipDialog() {
        if (WormholeHelper.shouldTrace(423174793)) {
            WormholeHelper.trace("4dd540dac842a38c37d3fd98fcdabf4e");
        }
        // Location is requested again either right away (only once) when the check passes, or
        // from doNext after the user grants permission. Cancelling does nothing.
        if (PermissionChecker.getInstance().checkPermissions(getActivity(), new PermissionChecker.PermissionCallback() {
            @Override
            public void doNext() {
                if (WormholeHelper.shouldTrace(1585520574)) {
                    WormholeHelper.trace("a407719f936e81c70b607fbe9398e005");
                }
                requestLocation(false);
            }

            @Override
            public void onCancel() {
                if (WormholeHelper.shouldTrace(-403957667)) {
                    WormholeHelper.trace("8564b9210419efd8a71e1cd9dc6169da");
                }
            }
        }, true, new PermissionValue("android.permission.READ_PHONE_STATE", true),
                new PermissionValue("android.permission.ACCESS_COARSE_LOCATION", false))) {
            // The one-time guard prevents a loop. A second failure calls showLocationFailure,
            // which calls this method again, and without the guard it would request location
            // endlessly.
            if (!hasRetriedLocation) {
                hasRetriedLocation = true;
                requestLocation(false);
            }

        }
    }

    /**
     * Shows the prompt at most once per calendar day. The default of -1 is never today, so the
     * first call shows it. The time is saved before showing, so a dismissed dialog still counts
     * for that day.
     */
    private void showOpenGpsDialog() {
        if (WormholeHelper.shouldTrace(1940379512)) {
            WormholeHelper.trace("586032a4b94e5a0151ce93269ff6b717");
        }
        PreferenceUtils preferenceUtils = PreferenceUtils.getInstance();
        long lastShowTime = preferenceUtils.getLong("LAST_NOTIFY_OPEN_LOCATION", -1);
        if (!DateUtils.isToday(lastShowTime)) {
            preferenceUtils.setLong("LAST_NOTIFY_OPEN_LOCATION", System.currentTimeMillis());
            DialogBuilder.create().setType("titleContentLeftAndRightTwoBtnType")
                    .setContent(new DialogContentBuilder().setTitle(ResourceUtils.getString(R.string.a2e)).setButtonTexts(new String[]{"取消","设置"}))
                    .setConfig(new DialogButtonConfig().setStyle(0))
                    .setCallback(new DialogCallback() {
                        @Override
                        public void callback(DialogResult result) {
                            if (WormholeHelper.shouldTrace(1437975651)) {
                                WormholeHelper.trace("2dc0c94db8d0d624bc06ceff9a271d54");
                            }
                            // Only position 1002 opens the system location settings. Every other
                            // result only closes the dialog.
                            switch (result.getPosition()) {
                                case 1002:
                                    // startActivity throws if no activity handles the settings
                                    // action. The exception is caught so the picker keeps running.
                                    try {
                                        startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    })
                    .show(getFragmentManager());
        }
    }

    /**
     * Called by the router to build the host activity's intent, with this fragment class as
     * content, a fixed title and the head bar shown.
     */
    @Override
    public Intent createIntent(Context targetContext, RouteBus routeBus) {
        if (WormholeHelper.shouldTrace(-1469910955)) {
            WormholeHelper.trace("2df0796bdedb1775e9864dc18c63c311");
        }
        return new JumpingEntrancePublicActivity.Builder()
                .create(targetContext, this.getClass())
                .withTitle("宝贝区域")
                .withHeadBar(true)
                .intent;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container) {
        if (WormholeHelper.shouldTrace(-1481251979)) {
            WormholeHelper.trace("1385718a0919e5961d7d8d13c97c9509");
        }
        mView = inflater.inflate(R.layout.qe, container, false);
        cityListView = (SelectCityListViewV2) mView.findViewById(R.id.mo);
        // The list view's reload action re-runs the same location request as the initial load. Its
        // click callback does nothing.
        cityListView.setReloadLocationListener(new LocationInterface() {
            @Override
            public void location() {
                if (WormholeHelper.shouldTrace(437908847)) {
                    WormholeHelper.trace("97932f04ebbd085cc00e06b0252433a0");
                }
                requestLocation(false);
            }

            @Override
            public void click(boolean enable) {
                if (WormholeHelper.shouldTrace(-1487798509)) {
                    WormholeHelper.trace("8f700b7c70150a6cb342b1a487ba08ea");
                }
            }
        });
        cityListView.setDefault();
        // Location is requested right after setDefault. The response arrives later through the
        // main-thread callback and replaces the list's location entry.
        requestLocation(false);
        cityListView.setCitySelectListener(this);
        if (!TextUtils.isEmpty(areaId) && !"null".equalsIgnoreCase(areaId)) {
            // "-1" is filtered out here, the same value cityInfoResponse uses for an unknown city
            // code.
            if (!"-1".equals(areaId)) {
                cityListView.restoreDefault(areaId);
            }
        }
    }

    /**
     * Background-thread delivery is ignored. All handling happens in eventCallBackMainThread
     * because it updates views.
     */
    @Override
    public void eventCallBack(BaseEvent event) {
        if (WormholeHelper.shouldTrace(275841842)) {
            WormholeHelper.trace("d36cd7b5ed06b5b12084070a61e33d74");
        }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (WormholeHelper.shouldTrace(837737429)) {
            WormholeHelper.trace("3985d10977443df48846ccabc1618f47");
        }
        // Only the two event types this fragment posts are handled. Any other event is ignored.
        if (event instanceof LocationEvent) {
            locationResponse((LocationEvent) event);
        } else if (event instanceof CityByLocationEvent) {
            cityInfoResponse((CityByLocationEvent) event);
        }
    }

    @Override
    public void onPause() {
        if (WormholeHelper.shouldTrace(-1911312896)) {
            WormholeHelper.trace("09c7d440152f09fe72de355e0c933010");
        }
        super.onPause();
        isInFront = false;
    }

    @Override
    public void onResume() {
        if (WormholeHelper.shouldTrace(-1289124568)) {
            WormholeHelper.trace("b689c0eb418534774d22420e71db344f");
        }
        super.onResume();
        isInFront = true;
        // Deferred dialogs are replayed in a fixed order, the GPS prompt before the failure tip.
        // Each flag is cleared after its dialog is requested.
        if (hasOpenGpsTip) {
            showOpenGpsDialog();
            hasOpenGpsTip = false;
        }
        if (hasLocationFailed) {
            showFailedTipDialog();
            hasLocationFailed = false;
        }
    }

    /**
     * Writes the choice into the host activity's own launching intent and returns it as the
     * result. cityInfos and deduplication are not used.
     */
    @Override
    public void onSelect(CityInfo[] cityInfos, String id, String name, boolean deduplication) {
        if (WormholeHelper.shouldTrace(464784332)) {
            WormholeHelper.trace("91e8c5b89ab33128c66e5fb5ed5c5e81");
        }
        Intent intent = getActivity().getIntent();
        intent.putExtra("areaId", id);
        intent.putExtra("areaName", name);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    /**
     * Reads nothing. areaId is declared as a route parameter rather than read from these
     * arguments.
     */
    @Override
    protected void handleArguments(Bundle arguments) {
        if (WormholeHelper.shouldTrace(139693742)) {
            WormholeHelper.trace("7f51a5cf689068e049191f099fe3e2c6");
        }
    }

    /**
     * Posts to the UI thread because dialogs must be shown there. It checks again that the
     * activity is still alive before it shows or defers the failure tip.
     */
    private void showLocationFailure() {
        if (WormholeHelper.shouldTrace(1183200351)) {
            WormholeHelper.trace("c2c7643c02078a5144fcbe0492e068b8");
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (WormholeHelper.shouldTrace(-1310524124)) {
                    WormholeHelper.trace("a69405a5808d592a20da072aecf50743");
                }
                if (getActivity().isFinishing()) {
                    return;
                }
                if (Build.VERSION.SDK_INT >= 17 && getActivity().isDestroyed()) {
                    return;
                }
                if (!isInFront) {
                    hasLocationFailed = true;
                } else {
                    showFailedTipDialog();
                }
            }
        });
    }
}
