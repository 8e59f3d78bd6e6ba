/*
 * Drives a route-plan map screen through IRoutePlanView: toggleRoutePlan either asks for
 * fine-location permission, handing the answer to LocationPermissionCallback, or tears down a
 * drawn route. decodePoints turns a delta-encoded coordinate list into LatLng points, which
 * drawRoute adds to the map as a polyline with start and end icons. Main-thread events update the
 * screen, with a service prompt showing or hiding the service panel and a business or village
 * result setting the shown name and address. The view, the route endpoints and the current
 * polyline are shared fields these steps read and write.
 */
package com.dortefen.ralsavex.presentation.presenter;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.presentation.view.IRoutePlanView;
import com.dortefen.ralsavex.vo.publish.BusinessAndVillageVo;
import com.dortefen.ralsavex.vo.publish.BusinessVo;
import com.ralsavex.base.bean.ServicePromptVo;
import com.ralsavex.base.bean.VillageVo;
import com.ralsavex.module.network.retrofitzz.ZZCall;
import com.ralsavex.module.privacy.permission.RequestParams;
import com.ralsavex.module.privacy.permission.conf.ZZPermissions;

import app.event.TextVo;
import app.publish.model.VillageAddressHolder;
import app.event2.CallbackEvent;
import app.util.LegoUtils2;
import app.util.TextSpanUtils;
import app.privacy.PrivacyInitializer;
import app.permission.PermissionInfo2;
import app.permission.SystemPermissionChecker;
import location.permission.request.detail.PermissionTextBuilder;
import app.toast.ToastStyle;
import app.toast.Toaster;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RoutePlanPresenter implements IEventCallBack {
    /**
     * Hot-patch hook read by every PatchProxy check in this class; while it holds no patch, each
     * check falls through to the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final IRoutePlanView view;
    /**
     * Name and address given to showLocationInfo; handleVillageAddressHolderEvent replaces each
     * only with a non-blank value, so older text stays when a result lacks one.
     */
    public String locationName;
    public String locationAddress;
    /** The route's fromSource parameter, as the fragment received it. */
    public String fromSource;
    /** Whether the in-app navigation entry shows its alternate name. */
    public boolean useAlternateName;

    //路线类型
    public String routeType;

    /**
     * When true, toggleRoutePlan starts a permission and location request; when false it removes
     * the route and sets this back to true.
     */
    public boolean routePlanEnabled = true;

    public boolean pendingRequest = false;

    /**
     * Set by drawRoute and removed from the map by toggleRoutePlan.
     */
    public Polyline routePolyline;
    /**
     * Route endpoints that drawRoute passes to showPointIcon in the order end longitude, end
     * latitude, start longitude, start latitude.
     */
    public double startLatitude;
    public double startLongitude;
    public double endLatitude;
    public double endLongitude;

    public RoutePlanPresenter(@NonNull IRoutePlanView view) {
        this.view = view;
    }

    /**
     * Draws the points on the view's TencentMap and places the endpoint icons; with no map nothing
     * is drawn and routePolyline keeps its previous value.
     */
    public static void drawRoute(RoutePlanPresenter presenter, List list) {
        if (PatchProxy.proxy(new Object[]{presenter, list}, null, changeQuickRedirect, true, 26938,
                new Class[]{RoutePlanPresenter.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null presenter throws NullPointerException here, before any view access.
        Objects.requireNonNull(presenter);
        if (PatchProxy.proxy(new Object[]{list}, presenter, changeQuickRedirect, false, 26927, new Class[]{List.class},
                Void.TYPE).isSupported) {
            return;
        }
        IRoutePlanView view = presenter.view;
        if (view != null && view.getTencentMap() != null) {
            // The new polyline is stored so toggleRoutePlan can later remove it; its color is a
            // fixed int handed to PolylineOptions.
            presenter.routePolyline = presenter.view.getTencentMap()
                    .addPolyline(new PolylineOptions().addAll(list).color(-9591554));
            presenter.view.showPointIcon(presenter.endLongitude, presenter.endLatitude, presenter.startLongitude,
                    presenter.startLatitude, list);
        }
    }

    /**
     * 解析路线坐标：前两个值为起点纬度和经度，之后每两个值为相对前一点的增量（放大1E06倍）
     */
    public static List decodePoints(List list) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{list}, null, changeQuickRedirect, true, 26937,
                new Class[]{List.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        PatchProxyResult innerResult = PatchProxy.proxy(new Object[]{list}, null, changeQuickRedirect, true, 26934,
                new Class[]{List.class}, List.class);
        if (innerResult.isSupported) {
            return (List) innerResult.result;
        }
        // Fewer than two values return null rather than an empty list, so callers must handle
        // null.
        if (list.size() < 2) {
            return null;
        }
        ArrayList<LatLng> points = new ArrayList<>();
        points.add(new LatLng((Double) list.get(0), (Double) list.get(1)));
        // i moves in pairs, so points.get(i / 2 - 1) is always the last point added: i = 2 reads
        // index 0, i = 4 reads index 1. An odd-length list throws IndexOutOfBoundsException at
        // list.get(i + 1), and a non-Double element throws ClassCastException.
        for (int i = 2; i < list.size(); i += 2) {
            LatLng previous = points.get(i / 2 - 1);
            double longitude = (Double) list.get(i + 1) / 1E06 + previous.longitude;
            // Example: start 39.9, 116.4 and pair 1000, -2000 give latitude 39.9 + 0.001 = 39.901
            // and longitude 116.4 - 0.002 = 116.398; each is rounded to six decimals and narrowed
            // through float, while the first point is kept exactly as given.
            double roundedLatitude = (float) (Math.round(((Double) list.get(i) / 1E06 + previous.latitude) * 1E06)
                    / 1E06);
            double roundedLongitude = (float) (Math.round(longitude * 1E06) / 1E06);
            points.add(new LatLng(roundedLatitude, roundedLongitude));
        }
        return points;
    }

    /**
     * Stops any running camera animation before animating to the point at zoom level 16; with no
     * map, nothing moves.
     */
    public final void moveCamera(double latitude, double longitude) {
        ChangeQuickRedirect changeQuickRedirect = RoutePlanPresenter.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{new Double(latitude), new Double(longitude)}, this, changeQuickRedirect, false,
                26922, new Class[]{double.class, double.class}, Void.TYPE).isSupported) {
            return;
        }
        TencentMap tencentMap = view.getTencentMap();
        if (tencentMap != null) {
            tencentMap.stopAnimation();
            tencentMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 16.0F));
        }
    }

    /**
     * While routePlanEnabled is true this starts the permission flow under the chooseMapLocation
     * scene; otherwise it resets the flag and removes both the view's route plan and the stored
     * polyline.
     */
    public final void toggleRoutePlan() {
        ChangeQuickRedirect changeQuickRedirect = RoutePlanPresenter.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26926, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (routePlanEnabled) {
            IRoutePlanView view = this.view;
            if (view == null) {
                return;
            }
            // Busy is turned on here; LocationPermissionCallback turns it off on denial, and
            // handleVillageAddressHolderEvent turns it off when the view has a fragment.
            view.setOnBusy(true);
            ChangeQuickRedirect privacyRedirect = PrivacyInitializer.changeQuickRedirect;
            SystemPermissionChecker.INSTANCE.requestPermissions(this.view.getNowActivity(),
                    RequestParams.obtain().setUsageScene(ZZPermissions.Scenes.chooseMapLocation)
                            .addPermission(new PermissionInfo2("android.permission.ACCESS_FINE_LOCATION",
                                    PermissionTextBuilder.build(ZZPermissions.PermissionDetails.FINE_LOCATION.title,
                                            "\u9009\u62e9\u5730\u56fe\u4f4d\u7f6e"))),
                    new LocationPermissionCallback(this));
        } else {
            routePlanEnabled = true;
            IRoutePlanView view = this.view;
            if (view != null) {
                view.removeRoutePlan();
            }
            // Removed only if drawRoute stored one; the field still refers to the removed polyline
            // afterwards.
            Polyline polyline = routePolyline;
            if (polyline != null) {
                polyline.remove();
            }
        }
    }

    /**
     * Dispatches by runtime type, with TextVo carrying a service prompt and VillageAddressHolder a
     * chosen location; any other event is ignored.
     */
    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        ChangeQuickRedirect changeQuickRedirect = RoutePlanPresenter.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 26928, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (event instanceof TextVo) {
            handleTextVoEvent((TextVo) event);
        } else if (event instanceof VillageAddressHolder) {
            handleVillageAddressHolderEvent((VillageAddressHolder) event);
        }
    }

    /**
     * Any non-blank error message is toasted, and the service panel is still refreshed afterwards:
     * it is hidden with null unless the data is a ServicePromptVo with a non-blank prompt icon, in
     * which case it is shown and a showServiceInfo trace records its service. getData must hold a
     * ServicePromptVo or null, or the cast throws ClassCastException.
     */
    private void handleTextVoEvent(TextVo event) {
        ChangeQuickRedirect changeQuickRedirect = RoutePlanPresenter.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 26930, new Class[]{TextVo.class}, Void.TYPE).isSupported) {
            return;
        }
        ServicePromptVo servicePromptVo = (ServicePromptVo) event.getData();
        if (!TextSpanUtils.isBlank(event.getErrMsg())) { // 接口请求失败
            Toaster.makeText(event.getErrMsg(), ToastStyle.DEFAULT).show();
        }
        // 仅下行给到有效的 servicePromptVo 才支持展示，否则不展示服务信息
        if (servicePromptVo == null || TextSpanUtils.isBlank(servicePromptVo.getTcPromptIcon())) {
            view.showServiceInfo(null);
        } else {
            view.showServiceInfo(servicePromptVo);
            reportEventWithValue("showServiceInfo", "service", servicePromptVo.getTcService());
        }
    }

    /**
     * Leaves busy state only when the view still has a fragment, then takes name and address from
     * the chosen business and village and shows them; a null businessVillage leaves the screen
     * unchanged.
     */
    private void handleVillageAddressHolderEvent(VillageAddressHolder event) {
        ChangeQuickRedirect changeQuickRedirect = RoutePlanPresenter.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 26929, new Class[]{VillageAddressHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        // a. 通知页面变回正常态
        if (view.getFragment() != null) {
            view.setOnBusy(false);
        }
        // b. 向调用者上送选择的定位信息
        BusinessAndVillageVo businessAndVillageVo = event.businessVillage;

        if (businessAndVillageVo != null) {
            VillageVo villageVo = businessAndVillageVo.getVillageVo();
            BusinessVo businessVo = businessAndVillageVo.getBusinessVo();
            // Order matters: the business name is set first and a non-blank village name overrides
            // it. Example: business name set and village name blank keeps the business name; both
            // set gives the village name.
            if (businessVo != null && !TextSpanUtils.isBlank(businessVo.getBusinessName())) {
                locationName = businessVo.getBusinessName();
            }
            if (villageVo != null && !TextSpanUtils.isBlank(villageVo.getVillageName())) {
                locationName = villageVo.getVillageName();
            }
            if (villageVo != null && !TextSpanUtils.isBlank(villageVo.getAddress())) {
                locationAddress = villageVo.getAddress();
            }
            view.showLocationInfo(this.locationName, this.locationAddress);
        }
    }

    /**
     * Sends a trace under RoutePlan with routeType as the type parameter, so each trace carries
     * whatever routeType holds at call time.
     */
    public void reportEvent(String eventAction) {
        ChangeQuickRedirect changeQuickRedirect = RoutePlanPresenter.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{eventAction}, this, changeQuickRedirect, false, 26933, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        LegoUtils2.sendTraceWithParam("RoutePlan", eventAction, "type", routeType);
    }

    /**
     * Same trace as reportEvent plus one more name and value pair, as used for the service value
     * in handleTextVoEvent.
     */
    public void reportEventWithValue(String eventAction, String eventName, String eventValue) {
        ChangeQuickRedirect changeQuickRedirect = RoutePlanPresenter.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{eventAction, eventName, eventValue}, this, changeQuickRedirect, false, 26932, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        LegoUtils2.sendTraceWith2Params("RoutePlan", eventAction, "type", routeType, eventName, eventValue);
    }

    /**
     * Left empty; events are handled in eventCallBackMainThread.
     */
    @Override
    public void eventCallBack(CallbackEvent event) {
    }

    /**
     * Retrofit endpoint for the route: a form-encoded POST of routeType and a JSON parameter
     * string, answered as a ZZCall of Object.
     */
    public interface INetworkApi {
        @FormUrlEncoded
        @POST("zz/v2/zzlogic/getpathroute")
        ZZCall<Object> getRoutePlan(@Field("routeType") String routeType, @Field("paramsJson") String paramsJson);
    }
}
