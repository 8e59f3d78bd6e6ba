/*
 * Shows an item's location on a map, with a target marker for the item, a marker for the user's
 * cached position, the item's village and address text, and an optional service prompt panel, and
 * offers a chooser of navigation apps. onCreate builds the presenter. onCreateView starts the map
 * SDK, inflates and wires the views, then runs the presenter's setup inline. That setup stores the
 * item's coordinates, draws markers, either shows the given text or sends a geocode request, and
 * requests the prompt. The presenter later calls back into the IRoutePlanView methods here, so the
 * views must exist before that setup runs. Button clicks go through onClick, and each lifecycle
 * callback is forwarded to the MapView when it was created.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.JumpingEntrancePublicActivity;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.presentation.presenter.RoutePlanPresenter;
import com.dortefen.ralsavex.presentation.view.IRoutePlanView;
import com.dortefen.ralsavex.view.dialog.module.RoutePlanModule;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.bean.ServicePromptVo;
import com.ralsavex.baselib.module.base.LocationVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.privacy.permission.RequestParams;
import com.ralsavex.module.privacy.permission.conf.ZZPermissions;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.event.TextVo;
import app.event.GeoPointModel;
import app.main.core.network.base.RequestDispatcher;
import app.task.network.LocationCache;
import app.camera.presenter.RoutePlanPermissionCallback;
import app.camera.presenter.RoutePlanAppSelector;
import app.main.core.util.AppHelper;
import app.util.NavigationLauncher;
import app.util.TextSpanUtils;
import app.util.TencentMapInitHelper;
import app.util.AppUtil2;
import app.util.StringNumberUtils;
import app.toast.CustomToast;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.builder.DialogLauncher;
import app.live.warning.WarningFactory;
import app.privacy.PrivacyInitializer;
import app.permission.PermissionInfo2;
import app.permission.SystemPermissionChecker;
import location.permission.request.detail.PermissionTextBuilder;
import app.router.RouteHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@NBSInstrumented
@Route(action = "jump", pageType = "routePlan", tradeLine = "core")
@RouteParam
public class RoutePlanFragment extends BaseFragment implements IRouteJumper, View.OnClickListener, IRoutePlanView {
    /**
     * Passed to every PatchProxy check in this class. When a loaded patch reports isSupported for
     * a method, the patch runs instead and the method's own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Copied into presenter.fromSource during setup in onCreateView.
     */
    @RouteParam(name = "fromSource")
    public String fromSource;

    /**
     * Item id for the service prompt request. When it is blank, no request is sent and the prompt
     * panel stays hidden.
     */
    @RouteParam(name = "infoId")
    public String infoId;

    /**
     * Sent to the presenter as byte 1 or 0. When it is true, presenter.toggleRoutePlan runs as the
     * last step of setup, after both markers are placed.
     */
    @RouteParam(name = "isLocal")
    public boolean isLocal;

    /**
     * Building address shown under the village name. When both this and village are blank, a
     * geocode request fills in the address instead.
     */
    @RouteParam(name = "goodAddress")
    public String address;
    /**
     * Shown as the title line. If blank together with address, the placeholder "宝贝位置" replaces it
     * until the geocode reply arrives.
     */
    @RouteParam(name = "goodVillage")
    public String village;
    /**
     * Parsed with StringNumberUtils.parseDouble in onCreateView. A parsed value of 0 for either
     * coordinate makes addTargetMarker skip drawing the item marker.
     */
    @RouteParam(name = "goodLatitude")
    public String goodLat;
    @RouteParam(name = "goodLongitude")
    public String goodLon;

    /**
     * Prompt panel container. It starts GONE with no click listener and is shown only when
     * showServiceInfo receives a non-null prompt.
     */
    private View layoutServiceInfo;
    // 小区标题
    private ZZTextView tvVillage;
    // 楼栋地址信息，如果商家没有填写，不显示
    private ZZTextView tvAddress;
    // 服务提示小图标
    private ZZSimpleDraweeView sdvServiceIcon;
    // 模块标题
    private TextView tvFuturePriceTitle;
    // 模块内容
    private TextView tvFuturePricesContent;
    // 模块关键字
    private TextView tvOnlineOrder;

    // 腾讯地图view
    private MapView mapView;
    /**
     * Stays null if creating the map fails in initTencentMap. The marker and camera methods return
     * early in that case, and getTencentMap can hand the null back to the presenter.
     */
    private TencentMap tencentMap;
    /**
     * Marker for the user's position. addCurrentMarker removes the old one before adding a new
     * one, so at most one is on the map from that method.
     */
    private Marker currentMarker;
    /**
     * Marker for the item's position. showPointIcon and removeRoutePlan swap its icon between the
     * route and default drawables.
     */
    private Marker targetMarker;

    /**
     * Created in onCreate. onCreateView and onClick call requireNonNull on it, so it must exist
     * before the view is built.
     */
    private RoutePlanPresenter presenter;

    /**
     * Set by showServiceInfo from the prompt's URL and read when the keyword text is clicked. A
     * null or blank value means the click only reports the event.
     */
    private String tcPromptUrl;

    public static final String KEY_GOOD_DETAIL = "goodDetail";
    public static final String KEY_CHAT = "chat";

    /**
     * The presenter is built here rather than in onCreateView, because setup there requires it to
     * be non-null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The same patch guard opens most methods below. If it reports isSupported, the patch has
        // already handled the call, so nothing else here runs.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect,
                false, 14784, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        this.presenter = new RoutePlanPresenter(this);
    }

    /**
     * Builds the view, then performs the presenter's setup inline. The order of the three init
     * calls matters: the presenter's callbacks touch tvVillage, tvAddress and layoutServiceInfo,
     * which are only assigned by those calls.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState},
                this, changeQuickRedirect, false, 14785, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        // A patched result returns before the session begin/end calls, so both of them are skipped
        // together.
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this,container);
        // The map SDK must be ready before initTencentMap constructs the MapView.
        TencentMapInitHelper.initIfNeeded(requireContext());

        View mainView = inflater.inflate(R.layout.a40, container, false);

        initTencentMap(mainView);
        initServiceView(mainView);
        initOtherView(mainView);

        // 获取页面数据，初始化
        RoutePlanPresenter presenter = this.presenter;
        String infoId = this.infoId;
        String village = this.village;
        String address = this.address;
        double latitude = StringNumberUtils.parseDouble(goodLat);
        double longitude = StringNumberUtils.parseDouble(goodLon);
        String fromSource = this.fromSource;
        // The flag travels as an int so it can be boxed as a byte in initArgs, while initTypes
        // declares boolean.class for it.
        int isLocal = this.isLocal ? 1 : 0;
        // Throws NullPointerException if onCreate did not create the presenter, for example when a
        // patch replaced onCreate.
        Objects.requireNonNull(presenter);
        Object[] initArgs = {infoId, village, address, latitude, longitude, fromSource, (byte) isLocal};
        Class[] initTypes = {String.class, String.class, String.class, double.class, double.class, String.class, boolean.class};
        if (!PatchProxy.proxy(initArgs, presenter, RoutePlanPresenter.changeQuickRedirect, false, 26917, initTypes,
                Void.TYPE).isSupported) {
            // The presenter's "start" fields hold the item's own position, not the user's. They
            // become the navigation destination (dLat/dLon) further down, and removeRoutePlan
            // recenters the camera on them. The user's position lives in
            // endLatitude/endLongitude.
            presenter.startLatitude = latitude;
            presenter.startLongitude = longitude;
            presenter.locationName = village;
            presenter.locationAddress = address;
            presenter.fromSource = fromSource;
            // Arguments go longitude first, matching addTargetMarker's signature. The marker is
            // skipped if either value parsed to 0.
            presenter.view.addTargetMarker(longitude, latitude);
            // Only when both texts are blank does the code ask for an address by coordinates. If
            // either text is present, it is shown as given.
            if (TextSpanUtils.isBlank(village) && TextSpanUtils.isBlank(address)) {
                // 没有小区和地址时，按经纬度查询地址
                if (!PatchProxy.proxy(new Object[]{latitude, longitude}, presenter, RoutePlanPresenter.changeQuickRedirect,
                        false, 26918, new Class[]{double.class, double.class}, Void.TYPE).isSupported) {
                    presenter.locationName = "宝贝位置";
                    // The placeholder name is shown at once. The address passed is
                    // presenter.locationAddress, which was just set to the blank address. The
                    // geocode reply, delivered to the presenter as callback, can replace both
                    // later.
                    presenter.view.showLocationInfo("宝贝位置", presenter.locationAddress);
                    if (presenter.view.getFragment() != null) {
                        // A coordinates-to-address request, as CityLocationTask takes it.
                        GeoPointModel geocodeRequest = new GeoPointModel();
                        geocodeRequest.latitude = latitude;
                        geocodeRequest.longitude = longitude;
                        // The request is tied to the fragment's request queue and answers to the
                        // presenter.
                        geocodeRequest.setRequestQueue(presenter.view.getFragment().getRequestQueue());
                        geocodeRequest.setCallBack(presenter);
                        RequestDispatcher.send(geocodeRequest);
                    }
                }
            } else {
                presenter.view.showLocationInfo(village, address);
            }
            // 请求服务提示信息
            if (!PatchProxy.proxy(new Object[]{infoId}, presenter, RoutePlanPresenter.changeQuickRedirect, false, 26919,
                    new Class[]{String.class}, Void.TYPE).isSupported) {
                // A non-blank infoId sends the prompt request with the presenter as callback.
                // Otherwise showServiceInfo(null) keeps the panel hidden.
                if (!TextSpanUtils.isBlank(infoId) && presenter.view.getFragment() != null) {
                    // The presenter reads the prompt from a TextVo, the request ServicePromptTask takes.
                    TextVo serviceRequest = new TextVo();
                    serviceRequest.text = infoId;
                    serviceRequest.setCallBack(presenter);
                    serviceRequest.setRequestQueue(presenter.view.getFragment().getRequestQueue());
                    RequestDispatcher.send(serviceRequest);
                } else {
                    presenter.view.showServiceInfo(null);
                }
            }
            // A missing cached location becomes 0.0 for both values. The current marker is drawn
            // only if both are non-zero. For example, a cache at latitude 31.2 and longitude 121.5
            // draws it, while no cache draws nothing and leaves the navigation start at 0.0/0.0.
            LocationVo location = LocationCache.getLocation();
            presenter.endLongitude = location == null ? 0.0 : location.getLongitude();
            presenter.endLatitude = location == null ? 0.0 : location.getLatitude();
            if (presenter.endLatitude != 0.0 && presenter.endLongitude != 0.0) {
                presenter.view.addCurrentMarker(presenter.endLongitude, presenter.endLatitude);
            }
            // Runs after both markers exist, so the route toggle can work with the item's and the
            // user's positions.
            if (isLocal != 0) {
                presenter.toggleRoutePlan();
            }
        }
        // Reported even when the setup block above was handled by a patch.
        this.presenter.reportEvent("showTencentMap");
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return mainView;
    }

    /**
     * Creates the MapView in code with the activity as context and adds it to the R.id.bym
     * container. Any exception is reported and swallowed. That can leave mapView set but
     * tencentMap null, which is why callers check each field separately.
     */
    private void initTencentMap(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 14787, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        ZZFrameLayout  mapLayout = view.findViewById(R.id.bym);
        try {
            mapLayout.addView(mapView = new MapView(getActivity()));
            // After the first layout pass, the MapView's child at index 1 is hidden. The listener
            // then removes itself so it does not run again on every later layout.
            mapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onGlobalLayout() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14804, new Class[0],
                            Void.TYPE).isSupported) {
                        return;
                    }
                    View logoView = mapView.getChildAt(1);
                    if (logoView != null) {
                        logoView.setVisibility(View.GONE);
                    }
                    mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });

            tencentMap = mapView.getMap();
            // Returning false leaves a marker tap unconsumed, so the map's default marker handling
            // still runs.
            tencentMap.setOnMarkerClickListener(new TencentMap.OnMarkerClickListener() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public boolean onMarkerClick(Marker marker) {
                    return false;
                }
            });

            // Hides the map's scale bar.
            mapView.getMap().getUiSettings().setScaleViewEnabled(false);
        } catch (Exception e) {
            AppUtil2.reportCatchException("TencentMapRoute", e.toString());
            WarningFactory.create().msg("initTencentMap失败").throwable(e).notice();
        }
    }

    // 底部文本长，可点击，点击跳转对应文本页面
    private void initServiceView(View mainView) {
        if (PatchProxy.proxy(new Object[]{mainView}, this, changeQuickRedirect,
                false, 14786, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        layoutServiceInfo = mainView.findViewById(R.id.e11);
        // Clears any click listener on the panel itself and hides it until showServiceInfo fills
        // it.
        layoutServiceInfo.setOnClickListener(null);
        layoutServiceInfo.setVisibility(View.GONE);

        sdvServiceIcon = mainView.findViewById(R.id.e10);
        tvFuturePriceTitle = mainView.findViewById(R.id.asx);
        tvFuturePricesContent = mainView.findViewById(R.id.asw);
        tvOnlineOrder = mainView.findViewById(R.id.cq0);
        tvOnlineOrder.setOnClickListener(this);
    }

    // 定位按钮和导航按钮的点击事件
    private void initOtherView(View mainView) {
        if (PatchProxy.proxy(new Object[]{mainView}, this, changeQuickRedirect, false, 14788, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        mainView.findViewById(R.id.dbe).setOnClickListener(this);
        mainView.findViewById(R.id.dfj).setOnClickListener(this);

        // These views must be found before setup, because showLocationInfo writes to them
        // directly.
        tvVillage = mainView.findViewById(R.id.fx_);
        tvAddress = mainView.findViewById(R.id.eq);
    }

    // 当前位置Marker
    @Override
    public void addCurrentMarker(double lon, double lat) {
        if (PatchProxy.proxy(new Object[]{lon, lat}, this, changeQuickRedirect, false, 14790, new Class[]{double.class, double.class}, Void.TYPE).isSupported) {
            return;
        }
        if (tencentMap == null) {
            return;
        }

        // LatLng takes latitude first, so the arguments are swapped back from this method's
        // longitude-first order.
        LatLng latLng = new LatLng(lat, lon);
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.bf1);
        MarkerOptions markerOption = new MarkerOptions()
                .position(latLng)
                .icon(bitmapDescriptor)
                .anchor(0.53f, 0.6f) // marker底部和当前经纬度的对其点。
                .draggable(false); //不允许拖动

        if (currentMarker != null) {
            currentMarker.remove();
        }
        currentMarker = tencentMap.addMarker(markerOption);
    }

    // 目的位置、商家位置Marker
    @Override
    public void addTargetMarker(double lon, double lat) {
        if (PatchProxy.proxy(new Object[]{lon, lat}, this, changeQuickRedirect, false, 14789, new Class[]{double.class, double.class}, Void.TYPE).isSupported) {
            return;
        }

        if(lon==0||lat==0||tencentMap==null){
            return;
        }

        LatLng latLng = new LatLng(lat, lon);
        //设置中心点和缩放比例
        tencentMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f));

        MarkerOptions markerOption = new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.bf_))
                .draggable(false);
        targetMarker = tencentMap.addMarker(markerOption);
    }

    @Override
    public void removeRoutePlan() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14792, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (tencentMap == null) {
            return;
        }

        if (currentMarker != null) {
            currentMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.bf1));
        }

        if (targetMarker != null) {
            targetMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.bf_));
        }

        if (presenter != null) {
            // The recentering step has its own patch guard on the presenter. When patched, only
            // the icon reset above happens here.
            if (!PatchProxy.proxy(new Object[0], presenter, RoutePlanPresenter.changeQuickRedirect, false, 26921,
                    new Class[0], Void.TYPE).isSupported) {
                presenter.moveCamera(presenter.startLatitude, presenter.startLongitude);
            }
        }
    }

    @Override
    public void showPointIcon(double topLeftLatitude, double topLeftLongitude, double bottomRightLatitude, double bottomRightLongitude, @Nullable List<LatLng> polyPoint) {

        if (PatchProxy.proxy(new Object[]{topLeftLatitude, topLeftLongitude, bottomRightLatitude, bottomRightLongitude, polyPoint},
                this, changeQuickRedirect, false, 14791, new Class[]{double.class, double.class, double.class, double.class, List.class}, Void.TYPE).isSupported) {
            return;
        }

        if (tencentMap == null) {
            return;
        }

        new LatLng(bottomRightLatitude, bottomRightLongitude);
        tencentMap.stopAnimation();

        if (currentMarker != null) {
            currentMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.bkh));
        }
        if (targetMarker != null) {
            targetMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.bj6));
        }

        // Fits the camera to the given corners and any route points with a 30dp margin on each
        // side. At a density of 3.0 that is 90px. Each corner comes longitude first, as
        // IRoutePlanView.showPointIcon declares it.
        tencentMap.animateCamera(CameraUpdateFactory.newLatLngBounds(new LatLngBounds.Builder()
                .include(new LatLng(topLeftLongitude, topLeftLatitude))
                .include(new LatLng(bottomRightLongitude, bottomRightLatitude))
                .include(polyPoint != null ? polyPoint : new ArrayList<LatLng>())
                .build(), UtilExport.MATH.dp2px(30f)));
    }

    /**
     * A null prompt hides the panel. A non-null prompt fills the icon, title, content and keyword
     * views, shows the panel, and stores the URL for the keyword click. The panel is never cleared
     * field by field, so a later null call just hides the old contents.
     */
    @Override
    public void showServiceInfo(ServicePromptVo servicePromptVo) {
        if (PatchProxy.proxy(new Object[]{servicePromptVo}, this, changeQuickRedirect, false, 14793, new Class[]{ServicePromptVo.class}, Void.TYPE).isSupported) {
            return;
        }

        if(servicePromptVo==null){
            layoutServiceInfo.setVisibility(View.GONE);
        }else{
            layoutServiceInfo.setVisibility(View.VISIBLE);
            UIImageUtils.setImageByUri(sdvServiceIcon, Uri.parse(servicePromptVo.getTcPromptIcon()));
            tvFuturePriceTitle.setText(servicePromptVo.getTcPromptTitle());
            tvFuturePricesContent.setText(servicePromptVo.getTcPromptContent());
            tvOnlineOrder.setText(servicePromptVo.getTcPromptKeyword());
            tcPromptUrl=servicePromptVo.getTcPromptUrl();
        }
    }

    @Override
    public void showLocationInfo(String village, String address) {
        if (PatchProxy.proxy(new Object[]{village, address}, this, changeQuickRedirect, false, 14794, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }

        tvVillage.setText(village);
        if(TextSpanUtils.isBlank(address)){
            tvAddress.setVisibility(View.GONE);
        }else{
            tvAddress.setVisibility(View.VISIBLE);
            tvAddress.setText(address);
        }
    }

    @Override
    public RoutePlanFragment getFragment() {
        return this;
    }

    @Override
    public FragmentActivity getNowActivity() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14803, new Class[0], FragmentActivity.class);
        if (proxyResult.isSupported) {
            return (FragmentActivity) proxyResult.result;
        }

        return getActivity();
    }

    @Override
    public TencentMap getTencentMap() {
        return tencentMap;
    }

    @Override
    public Intent jump(Context context, RouteBus routeBus) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, routeBus}, this, changeQuickRedirect, false, 14801, new Class[]{Context.class, RouteBus.class}, Intent.class);
        if (proxyResult.isSupported) {
            return (Intent) proxyResult.result;
        }

        JumpingEntrancePublicActivity.Builder builder = new JumpingEntrancePublicActivity.Builder().create(context, getClass());
        builder.intent.putExtras(routeBus.extras);
        builder.withIgnoreLogin(true);
        builder.withTitleRes(R.string.a9q).start();
        return new Intent();
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 14802, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Prompt keyword tap. When a URL is stored, it is parsed into a RouteBus and navigated
        // from this activity. The click event is reported either way.
        if (v.getId() == R.id.cq0) {
            if (!TextSpanUtils.isBlank(tcPromptUrl)) {
                RouteBus routeBus = RouteHelper.parseRouteBus(Uri.parse(tcPromptUrl));
                routeBus.navigate(getActivity());
            }

            presenter.reportEvent("clickServiceTip");
        } else if (v.getId() == R.id.dbe) {
            // 重新定位
            RoutePlanPresenter presenter = this.presenter;
            Objects.requireNonNull(presenter);
            if (!PatchProxy.proxy(new Object[0], presenter, RoutePlanPresenter.changeQuickRedirect, false, 26920,
                    new Class[0], Void.TYPE).isSupported) {
                // While a location request is already pending, a toast is shown instead of
                // starting a second request.
                if (presenter.pendingRequest) {
                    CustomToast.makeText(presenter.view.getNowActivity(), "正在定位中", 4).show3();
                } else {
                    ChangeQuickRedirect permissionRedirect = PrivacyInitializer.changeQuickRedirect;
                    // Asks for fine location under the map-location usage scene.
                    // RoutePlanPermissionCallback receives the outcome with the presenter, so any
                    // relocating happens there and not in this class.
                    SystemPermissionChecker.INSTANCE.requestPermissions(presenter.view.getNowActivity(),
                            RequestParams.obtain().setUsageScene(ZZPermissions.Scenes.chooseMapLocation)
                                    .addPermission(new PermissionInfo2("android.permission.ACCESS_FINE_LOCATION",
                                            PermissionTextBuilder.build(ZZPermissions.PermissionDetails.FINE_LOCATION.title,
                                                    "选择地图位置"))), new RoutePlanPermissionCallback(presenter));
                }
            }
        } else if (v.getId() == R.id.dfj) {
            // 弹出导航应用选择框
            RoutePlanPresenter presenter = this.presenter;
            Objects.requireNonNull(presenter);
            // Navigation button path, run under the presenter's patch guard. It reports the click,
            // builds the dialog payload, then shows the chooser. Each of those two steps can also
            // be replaced by a patch on its own.
            if (!PatchProxy.proxy(new Object[0], presenter, RoutePlanPresenter.changeQuickRedirect, false, 26923,
                    new Class[0], Void.TYPE).isSupported) {
                presenter.reportEvent("clickRoutePlanBtn");
                PatchProxyResult extraResult = PatchProxy.proxy(new Object[0], presenter,
                        RoutePlanPresenter.changeQuickRedirect, false, 26925, new Class[0],
                        RoutePlanModule.ExtraVo.class);
                RoutePlanModule.ExtraVo extraVo;
                if (extraResult.isSupported) {
                    extraVo = (RoutePlanModule.ExtraVo) extraResult.result;
                } else {
                    extraVo = new RoutePlanModule.ExtraVo();
                    // The list always starts with the in-app option (flag 0). After it come, in
                    // this fixed order, the installed external apps with flags 2, 1, 3 and 4. For
                    // example, with only the flag 1 and flag 4 apps installed, the list holds
                    // flags 0, 1 and 4.
                    ArrayList<RoutePlanModule.AppInfo> appInfos = new ArrayList<>();
                    RoutePlanModule.AppInfo innerApp = new RoutePlanModule.AppInfo();
                    innerApp.setAppFlag(0);
                    // The in-app option's label is chosen by presenter.useAlternateName between
                    // two string resources.
                    innerApp.setAppName(AppHelper.getString(presenter.useAlternateName ? R.string.bfz : R.string.aa7));
                    appInfos.add(innerApp);

                    // 高德地图
                    NavigationLauncher amapLauncher = NavigationLauncher.getInstance();
                    Objects.requireNonNull(amapLauncher);
                    PatchProxyResult amapResult = PatchProxy.proxy(new Object[0], amapLauncher,
                            NavigationLauncher.changeQuickRedirect, false, 28673, new Class[0], boolean.class);
                    boolean amapInstalled;
                    if (amapResult.isSupported) {
                        amapInstalled = (Boolean) amapResult.result;
                    } else {
                        // An app counts as installed when the package manager resolves an activity
                        // for its URI inside that explicit package. A null result, whether from no
                        // app or no matching handler, leaves it out of the list.
                        Intent intent = new Intent();
                        intent.setData(Uri.parse("amapuri://route/plan/"));
                        intent.setPackage("com.autonavi.minimap");
                        amapInstalled = AppHelper.context.getPackageManager().resolveActivity(intent, 0) != null;
                    }
                    if (amapInstalled) {
                        RoutePlanModule.AppInfo appInfo = new RoutePlanModule.AppInfo();
                        appInfo.setAppFlag(2);
                        appInfo.setAppName(AppHelper.getString(R.string.a8f));
                        appInfos.add(appInfo);
                    }

                    // 百度地图
                    NavigationLauncher baiduLauncher = NavigationLauncher.getInstance();
                    Objects.requireNonNull(baiduLauncher);
                    PatchProxyResult baiduResult = PatchProxy.proxy(new Object[0], baiduLauncher,
                            NavigationLauncher.changeQuickRedirect, false, 28672, new Class[0], boolean.class);
                    boolean baiduInstalled;
                    if (baiduResult.isSupported) {
                        baiduInstalled = (Boolean) baiduResult.result;
                    } else {
                        Intent intent = new Intent();
                        intent.setData(Uri.parse("baidumap://map/direction"));
                        intent.setPackage("com.baidu.BaiduMap");
                        baiduInstalled = AppHelper.context.getPackageManager().resolveActivity(intent, 0) != null;
                    }
                    if (baiduInstalled) {
                        RoutePlanModule.AppInfo appInfo = new RoutePlanModule.AppInfo();
                        appInfo.setAppFlag(1);
                        appInfo.setAppName(AppHelper.getString(R.string.lb));
                        appInfos.add(appInfo);
                    }

                    // 腾讯地图
                    NavigationLauncher tencentLauncher = NavigationLauncher.getInstance();
                    Objects.requireNonNull(tencentLauncher);
                    PatchProxyResult tencentResult = PatchProxy.proxy(new Object[0], tencentLauncher,
                            NavigationLauncher.changeQuickRedirect, false, 28674, new Class[0], boolean.class);
                    boolean tencentInstalled;
                    if (tencentResult.isSupported) {
                        tencentInstalled = (Boolean) tencentResult.result;
                    } else {
                        Intent intent = new Intent();
                        intent.setData(Uri.parse("qqmap://map/routeplan"));
                        intent.setPackage("com.tencent.map");
                        tencentInstalled = AppHelper.context.getPackageManager().resolveActivity(intent, 0) != null;
                    }
                    if (tencentInstalled) {
                        RoutePlanModule.AppInfo appInfo = new RoutePlanModule.AppInfo();
                        appInfo.setAppFlag(3);
                        appInfo.setAppName(AppHelper.getString(R.string.bjb));
                        appInfos.add(appInfo);
                    }

                    // 谷歌地图
                    NavigationLauncher googleLauncher = NavigationLauncher.getInstance();
                    Objects.requireNonNull(googleLauncher);
                    PatchProxyResult googleResult = PatchProxy.proxy(new Object[0], googleLauncher,
                            NavigationLauncher.changeQuickRedirect, false, 28675, new Class[0], boolean.class);
                    boolean googleInstalled;
                    if (googleResult.isSupported) {
                        googleInstalled = (Boolean) googleResult.result;
                    } else {
                        Intent intent = new Intent();
                        intent.setData(Uri.parse("http://ditu.google.cn/maps"));
                        intent.setPackage("com.google.android.apps.maps");
                        googleInstalled = AppHelper.context.getPackageManager().resolveActivity(intent, 0) != null;
                    }
                    if (googleInstalled) {
                        RoutePlanModule.AppInfo appInfo = new RoutePlanModule.AppInfo();
                        appInfo.setAppFlag(4);
                        appInfo.setAppName(AppHelper.getString(R.string.a9x));
                        appInfos.add(appInfo);
                    }

                    // The start is the user's cached position and the destination is the item's
                    // position. Both are sent as strings built by String.valueOf.
                    extraVo.setAppInfos(appInfos);
                    // Worked mapping: with no cached location, the start is sent as "0.0"/"0.0".
                    // The destination is the item position parsed from goodLatitude/goodLongitude,
                    // and its name is whatever locationName holds at click time. That may be the
                    // "宝贝位置" placeholder if the geocode reply has not changed it.
                    extraVo.setsLat(String.valueOf(presenter.endLatitude));
                    extraVo.setsLon(String.valueOf(presenter.endLongitude));
                    extraVo.setsName(AppHelper.getString(R.string.ams));
                    extraVo.setdLat(String.valueOf(presenter.startLatitude));
                    extraVo.setdLon(String.valueOf(presenter.startLongitude));
                    extraVo.setdName(presenter.locationName);
                }
                if (!PatchProxy.proxy(new Object[]{extraVo}, presenter, RoutePlanPresenter.changeQuickRedirect,
                        false, 26924, new Class[]{RoutePlanModule.ExtraVo.class}, Void.TYPE).isSupported) {
                    DialogLauncher dialogLauncher = DialogLauncher.create();
                    // The dialog is launched by the "RoutePlanDialog" token, with the payload
                    // passed as its data.
                    dialogLauncher.token = "RoutePlanDialog";
                    ArgsBuilder dialogArgs = new ArgsBuilder<>();
                    dialogArgs.data = extraVo;
                    dialogLauncher.params = dialogArgs;
                    DialogConfig dialogConfig = new DialogConfig();
                    // Tapping outside the dialog dismisses it.
                    dialogConfig.canceledOnTouch = true;
                    dialogConfig.type = 1;
                    dialogLauncher.config = dialogConfig;
                    // The chosen app is delivered to RoutePlanAppSelector with the presenter.
                    // Launching navigation happens there, not in this fragment.
                    dialogLauncher.callback = new RoutePlanAppSelector(presenter);
                    // Shown on the activity's support fragment manager, so it needs the fragment
                    // to be attached when the button is tapped.
                    dialogLauncher.show(presenter.view.getNowActivity().getSupportFragmentManager());
                }
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Forwards resume to the MapView after super. The null check covers the case where creating
     * the map failed.
     */
    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14798, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    /**
     * Forwards pause to the MapView after super, skipped when no MapView was created.
     */
    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14797, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    /**
     * Only the superclass state is saved. The map and markers are rebuilt in onCreateView from the
     * route fields.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 14796, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Forwards start to the MapView after super, inside the performance session's start bracket.
     */
    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14795, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        if (mapView != null) {
            mapView.onStart();
        }
        NBSFragmentSession.fragmentStartEnd(this);
    }

    /**
     * Forwards stop to the MapView after super, skipped when no MapView was created.
     */
    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14799, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        super.onStop();
        if (mapView != null) {
            mapView.onStop();
        }
    }

    /**
     * Destroys the MapView after super. The marker and map references are not cleared here.
     */
    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14800, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
    }
}
