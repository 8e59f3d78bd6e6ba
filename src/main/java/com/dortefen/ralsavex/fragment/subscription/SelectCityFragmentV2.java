/*
 * City picker for subscriptions, reached through core/subscribeCitySelect, where the user picks a
 * city from a list or resolves the current one by location. The list view's location callback asks
 * for fine location permission. locationRequest posts a TaskModel; its answer comes back to
 * eventCallBackMainThread, which passes it to locationResponse. A usable coordinate then triggers
 * cityInfoRequest with a GeoPointModel, and cityInfoResponse shows the resulting city in the list
 * only if CityManager knows it, otherwise it clears the location. Picking a row in onSelect
 * returns its id and name to the caller and closes the page.
 */
package com.dortefen.ralsavex.fragment.subscription;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.JumpingEntrancePublicActivity;
import com.dortefen.ralsavex.dao.CityInfo;
import com.dortefen.ralsavex.fragment.CommonBaseFragment;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.view.SelectCityListViewV2;
import com.dortefen.ralsavex.view.search.LocationInterface;
import com.dortefen.ralsavex.vo.LocationAddressVo;
import com.ralsavex.baselib.module.base.LocationVo;
import com.ralsavex.module.privacy.permission.RequestParams;
import com.ralsavex.module.privacy.permission.conf.ZZPermissions;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.event.GeoPointModel;
import app.event.TaskModel;
import subscription.ui.LocationPermissionCallback;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.task.network.LocationCache;
import app.util.CityManager;
import app.permission.SystemPermissionChecker;
import location.permission.request.detail.PermissionTextBuilder;
import app.permission.PermissionInfo2;
import app.privacy.PrivacyInitializer;

/**
 * 订阅：选择城市
 */
@Route(action = "jump", pageType = "subscribeCitySelect", tradeLine = "core")
@RouteParam
public class SelectCityFragmentV2 extends CommonBaseFragment implements SelectCityListViewV2.CitySelectListener, IEventCallBack, IRouteJumper {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * area view
     */
    public SelectCityListViewV2 cityListView;

    /**
     * Route value selectedCityId; it is restored in the list only when it is not empty, not "null"
     * in any case, and not exactly "-1".
     */
    @RouteParam(name = "selectedCityId")
    private String areaId;

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container) {
        // A call handled by changeQuickRedirect skips the whole body, as in the other methods
        // here.
        if (PatchProxy.proxy(new Object[]{inflater, container}, this, changeQuickRedirect, false, 21662, new Class[]{LayoutInflater.class, ViewGroup.class}, Void.TYPE).isSupported) {
            return;
        }
        mView = inflater.inflate(R.layout.a45, container, false);
        cityListView = mView.findViewById(R.id.c3j);
        cityListView.setReloadLocationListener(new LocationInterface() {
            public static ChangeQuickRedirect changeQuickRedirect;

            // Retry clicks are ignored here; only location() acts.
            @Override
            public void click(boolean isTryAgain) {
            }

            @Override
            public void location() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21671, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Fine location permission, with a usage text naming city selection as the
                // purpose.
                PermissionInfo2 permissionInfo = new PermissionInfo2(
                        android.Manifest.permission.ACCESS_FINE_LOCATION,
                        PermissionTextBuilder.describeUsage(ZZPermissions.PermissionDetails.FINE_LOCATION.getName(), "选择城市")
                );

                ChangeQuickRedirect privacyRedirect = PrivacyInitializer.changeQuickRedirect;
                RequestParams requestParams = RequestParams.obtain()
                        .setUsageScene(ZZPermissions.Scenes.citySelection)
                        .addPermission(permissionInfo);
                // The grant outcome goes to LocationPermissionCallback, which is given this
                // fragment.
                SystemPermissionChecker.INSTANCE.requestPermissions(
                        SelectCityFragmentV2.this.requireActivity(),
                        requestParams,
                        new LocationPermissionCallback(SelectCityFragmentV2.this)
                );
            }
        });
        // 设置默认选中
        cityListView.setDefault();
        // Row picks from the list arrive in onSelect on this fragment.
        cityListView.setCitySelectListener(this);
        // Runs after setDefault, so a valid routed id replaces the default selection.
        if (!TextUtils.isEmpty(areaId) && !"null".equalsIgnoreCase(areaId) && !"-1".equals(areaId)) {
            cityListView.restoreDefault(areaId);
        }
    }

    /**
     * 获取经纬度
     */
    public final void locationRequest() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21663, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The task carries this fragment as its callback along with its request queue; the result
        // arrives in eventCallBackMainThread as a TaskModel.
        TaskModel taskModel = new TaskModel(getContext());
        taskModel.setCallBack(this);
        taskModel.setRequestQueue(getRequestQueue());
        EventProxy.postModuleEvent(taskModel);
    }

    private void locationResponse(TaskModel model) {
        if (PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 21667, new Class[]{TaskModel.class}, Void.TYPE).isSupported) {
            return;
        }
        LocationVo locationVo = (com.dortefen.ralsavex.vo.LocationVo) model.getData();
        // Falls back to the cached location when the task returned no data.
        if (locationVo == null) {
            locationVo = LocationCache.getLocation();
        }
        if (locationVo != null) {
            double lat = locationVo.getLatitude();
            double lon = locationVo.getLongitude();
            // (0, 0) counts as no fix; any nonzero pair, e.g. (0, 31.2), goes on to the city
            // lookup and returns early.
            if (lat != 0 || lon != 0) {
                cityInfoRequest(locationVo.getLatitude(), locationVo.getLongitude());
                return;
            }
        }
        // Reached with no location or only (0, 0); the list is told there is no location.
        cityListView.setLocation(null);
    }

    /**
     * 根据经纬度获取城市信息
     */
    private void cityInfoRequest(double lat, double lon) {
        if (PatchProxy.proxy(new Object[]{new Double(lat), new Double(lon)}, this, changeQuickRedirect, false, 21668, new Class[]{double.class, double.class}, Void.TYPE).isSupported) {
            return;
        }
        // The reply comes back to eventCallBackMainThread as a GeoPointModel.
        GeoPointModel model = new GeoPointModel();
        model.latitude = lat;
        model.longitude = lon;
        model.setCallBack(this);
        model.setRequestQueue(getRequestQueue());
        EventProxy.postModuleEvent(model);
    }

    private void cityInfoResponse(GeoPointModel model) {
        if (PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 21669, new Class[]{GeoPointModel.class}, Void.TYPE).isSupported) {
            return;
        }
        LocationAddressVo addressVo = (LocationAddressVo) model.getData();
        // A missing address or city id leaves the list with no location.
        if (addressVo != null && addressVo.getCityId() != null) {
            String cityId = addressVo.getCityId();
            boolean canSupply = true;
            CityInfo info = new CityInfo();
            //判断城市是否存在于平台
            boolean hasLocation = CityManager.getInstance().hasCity(cityId);
            if (hasLocation) {
                info.setCode(Long.valueOf(cityId));
            } else {
                info.setCode(-1L);
                canSupply = false;
            }
            info.setType(3);
            info.setName(addressVo.getCityName());
            // An unknown city also ends with setLocation(null), the same as a missing address.
            if (canSupply) {
                cityListView.setLocation(addressVo);
            } else {
                cityListView.setLocation(null);
            }
        } else {
            cityListView.setLocation(null);
        }
    }

    /**
     * Left empty; responses are handled in eventCallBackMainThread.
     */
    @Override
    public void eventCallBack(CallbackEvent event) {

    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 21666, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Dispatch by event type; any other event type is ignored.
        if (event instanceof TaskModel) {
            locationResponse((TaskModel) event);
        } else if (event instanceof GeoPointModel) {
            cityInfoResponse((GeoPointModel) event);
        }
    }

    @Override
    public Intent jump(Context context, RouteBus bus) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, bus}, this, changeQuickRedirect, false, 21665, new Class[]{Context.class, RouteBus.class}, Intent.class);
        if (result.isSupported) {
            return (Intent) result.result;
        }
        JumpingEntrancePublicActivity.Builder builder = new JumpingEntrancePublicActivity.Builder();
        // Hosts this fragment in the shared entrance activity with a fixed page title and no login
        // check.
        return builder.create(context, SelectCityFragmentV2.this.getClass()).withTitle("宝贝区域").withIgnoreLogin(true).intent;
    }

    @Override
    public void onSelect(CityInfo[] formerInfos, String typeId, String title, boolean isLeaf) {
        if (PatchProxy.proxy(new Object[]{formerInfos, typeId, title, new Byte(isLeaf ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 21664, new Class[]{CityInfo[].class, String.class, String.class, boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // The picked row's typeId and title become areaId and areaName in the activity's launch
        // intent, which goes back with RESULT_OK.
        Intent intent = getActivity().getIntent();
        intent.putExtra("areaId", typeId);
        intent.putExtra("areaName", title);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

}
