/*
 * Shows nearby users as markers on a map and, in a bottom sheet, a paged list of nearby goods with
 * tabs, a sort menu, a floater and a bottom button bar. Nothing is built until requestLocation
 * gets a location; its callback then runs loadUserLocation, setView, requestNearbyUsers and
 * loadMenuConfig in that order. The anonymous listeners share activity fields: data is the list
 * handed to the item adapter, markerList and userMarkers track the markers added so far, and
 * isLoading, hasMore, mPageNum and deviationPageNum coordinate paging in loadItems. After the
 * first result, camera moves made by the user start new searches whose answers arrive in
 * eventCallBackMainThread. View metrics are logged when the list is reset or the activity pauses,
 * and a failed location lookup leads through a settings dialog back into requestLocation via
 * onActivityResult.
 */
package com.ralsavex.nearbypeople;

import android.animation.ObjectAnimator;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.tencent.mapsdk.raster.model.CameraPosition;
import com.tencent.mapsdk.raster.model.LatLng;
import com.tencent.mapsdk.raster.model.Marker;
import com.tencent.mapsdk.raster.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.map.TencentMap;
import com.tencent.tencentmap.mapsdk.map.UiSettings;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.NearbySearchEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.event.EventDispatcher;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.lib.log.core.AppLogger;
import com.dortefen.ralsavex.module.LocationModule;
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DimenUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginManager;
import com.dortefen.ralsavex.utils.PermissionUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.tencent.tencentmap.mapsdk.map.MapView;
import com.dortefen.ralsavex.view.LineView;
import com.dortefen.ralsavex.vo.LocationVo;
import com.dortefen.ralsavex.vo.SearchMapInfoVo;
import com.dortefen.ralsavex.vo.SearchMapUserInfo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.util.HomeDimenUtils;
import com.ralsavex.router.api.RouterCallback;
import com.ralsavex.router.api.RouterApi;
import com.ralsavex.nearbypeople.adapter.NearbyItemAdapter;
import com.ralsavex.nearbypeople.behavior.NearbyPeopleBottomSheetBehavior;
import com.ralsavex.nearbypeople.request.NearbyItemRequest;
import com.ralsavex.nearbypeople.request.NearbyMenuRequest;
import com.ralsavex.nearbypeople.view.NearbyPeopleTabView;
import com.ralsavex.nearbypeople.vo.NearbyPeopleBottomMenuVo;
import com.ralsavex.nearbypeople.vo.NearbyPeopleItemListVo;
import com.ralsavex.nearbypeople.vo.NearbyPeopleMenuBottomConfigVo;
import com.ralsavex.nearbypeople.vo.NearbyPeopleTabVo;
import com.ralsavex.nearbypeople.vo.NearbyPeopleViewItemVo;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.netcontroller.interfaces.Cancellable;
import com.ralsavex.uilib.dialog.config.DialogConfig;
import com.ralsavex.uilib.dialog.config.DialogItemsConfig;
import com.ralsavex.uilib.dialog.core.DialogCallback;
import com.ralsavex.uilib.dialog.core.DialogManager;
import com.ralsavex.uilib.dialog.entity.DialogItem;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.toast.ToastHelper;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.uilib.common2.StatusBarUtils;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.vo.RouteBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;
import com.ralsavex.netcontroller.entity.ReqFailure;
import com.ralsavex.netcontroller.interfaces.RequestInfo;

@Route(action = "jump", pageType = "nearbyGoods", tradeLine = "core")
@RouteParam
@NBSInstrumented
public class NearByPeopleActivity extends TempBaseActivity implements View.OnClickListener, EventCallback {
    /**
     * Patch hook read by the PatchProxy check that opens most methods here; when that check
     * reports the call as supported, the method returns the patch's result and its own body is
     * skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private MapView mapView;
    /**
     * Info-window cache keyed by the map's Marker objects; MarkerInfoAdapter's constructor creates
     * it, addMarkerInfo and getInfoWindow fill it, and removeMarker and removeAll empty it.
     */
    private HashMap<Marker, MarkerInfoAdapter.MarkerInfo> markerInfoMap;
    private TencentMap tencentMap;
    /**
     * Centre of the last finished camera move; onCameraChangeFinish ignores a move that ends on
     * this same point, and requestNearbyUsers(true) searches around it.
     */
    private LatLng cameraTarget;
    /**
     * Marker currently highlighted; initMap starts it as the self marker and each accepted marker
     * tap replaces it, so the next tap or map tap knows what to shrink or unhighlight.
     */
    private Marker selectedMarker;
    /**
     * Own coordinates copied from LocationModule by loadUserLocation; used as the fallback search
     * point, in menu and item requests, and as the mirror axis in calculateZoomToSpan.
     */
    private double longitude;
    private double latitude;
    /**
     * Search result passed in the launching intent under mapInfovo; while firstLoad is true it is
     * drawn directly instead of posting a search.
     */
    private SearchMapInfoVo searchInfo;
    private LinearLayoutManager layoutManager;
    private NearbyPeopleBottomSheetBehavior behavior;
    /**
     * List handed to the item adapter; a reset load clears it and each non-empty page is appended
     * to it.
     */
    private List<NearbyPeopleViewItemVo> data;
    /**
     * Paging cursor taken from each item response and sent with the next request; a reset load
     * sets it back to null.
     */
    private String deviationPageNum;
    /**
     * Time of the last reset load; every page request sends it as the request time and
     * reportMetric logs it as v2.
     */
    private long startTime;
    /**
     * Last sheet state as a string between "0" and "2"; onStateChanged compares against it so only
     * real transitions are logged.
     */
    private String lastSheetStatus;
    private ObjectAnimator sortAnimator;
    /**
     * Canceller passed to item requests; the tab listeners cancel it and put a fresh one in place
     * before reloading.
     */
    private Cancellable requestCanceller;
    private MarkerInfoAdapter infoWindowAdapter;
    private LatLng selfLocation;
    /**
     * Host for the tab view while it is pinned above the list, and for the sort menu while that is
     * open; the tab always goes in at index 0.
     */
    private LinearLayout sortContainer;
    private NearbyItemAdapter itemAdapter;
    private LinearLayout bottomButtonLayout;
    private FrameLayout sortMenuView;
    /**
     * Menu and bottom-bar configuration, null until loadMenuConfig succeeds; load-more waits for
     * it and onRetry2 reloads it first when it is still null.
     */
    private NearbyPeopleMenuBottomConfigVo menuConfig;
    private View floaterView;
    @RouteParam(name = "fm")
    private String fm;
    private RecyclerView recyclerView;
    private TextView title;
    /**
     * Users that have markers, in the order they were added, so trimMarkers drops the oldest
     * first; handleMarkerShow also checks new results against it to avoid duplicate markers.
     */
    private List<SearchMapUserInfo> markerList = new ArrayList();
    /**
     * Maps each user entry to its marker so trimMarkers can take that marker off the map.
     */
    private final HashMap<SearchMapUserInfo, Marker> userMarkers = new HashMap<>();
    /**
     * True until the first non-empty search result is drawn; while true, camera moves do not
     * search and requestNearbyUsers(false) uses the intent's result when there is one.
     */
    private boolean firstLoad = true;
    /**
     * Fallback image for users who have no portrait; handleMarkerShow parses it as a Uri.
     */
    private String defaultPortraitUrl = "res://com.dortefen.ralsavex/2131232178";
    /**
     * Corners computed by calculateZoomToSpan for the one zoomToSpan done on the first result.
     */
    private LatLng spanSouthWest = null;
    private LatLng spanNorthEast = null;
    /**
     * Portrait edge in pixels for a highlighted user marker; normalPortraitSize below is used when
     * the marker is not highlighted.
     */
    private int selectedPortraitSize = DimenUtils.dip2px(61.0f);
    private int normalPortraitSize = DimenUtils.dip2px(41.0f);
    /**
     * Added to almost every action log and sent with item requests; stays empty unless set.
     */
    @RouteParam(name = "pushcode")
    private String pushcode = "";
    /**
     * Page number for the next item request; a reset load sets it to 1 and each non-empty page
     * increments it.
     */
    private int mPageNum = 1;
    /**
     * Cleared when a page comes back empty; onScrolled only tries load-more while it is true.
     */
    protected boolean hasMore = true;
    /**
     * True while an item request is in flight; loadItems returns at once while it is set, and the
     * request callbacks and the canceller's onCancel clear it.
     */
    protected boolean isLoading = false;
    /**
     * Set when the location lookup fails; each show method clears its flag before showing, so a
     * dialog appears once per failure whether it is shown at once or from onResume.
     */
    private boolean needLocationSettings = false;
    private boolean needAppSettings = false;
    /**
     * Data index where the previous metric report ended; -1 before the first report, so the first
     * increment counts from index 0.
     */
    private int startIndex = -1;
    /**
     * Metric of the last reported item; reportMetric skips a report whose end item carries the
     * same metric.
     */
    private String lastMetric = "";
    /**
     * Largest data index seen near the sheet's reading line since the last reset, or -1; updated
     * when scrolling stops, when the sheet changes state and in reportMetric.
     */
    private int maxVisibleIndex = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 47221, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // NBS tracing hooks bracket creation; they do not affect the page's own logic.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.at);
        // May be null; requestNearbyUsers then searches instead of drawing a ready result.
        this.searchInfo = (SearchMapInfoVo) getIntent().getParcelableExtra("mapInfovo");
        this.data = new ArrayList();
        // initView has to come first so mapView is bound before the map receives onCreate below.
        initView();
        MapView goodsAroundMapView = this.mapView;
        if (goodsAroundMapView != null) {
            goodsAroundMapView.onCreate(savedInstanceState);
        }
        // The map, list and sheet are built only in requestLocation's callback, because the self
        // marker and every request need the user's coordinates.
        requestLocation();
        ActionLogUtils.traceOneParam("pageGoodsAround", "nearbyShow", "pushcode", this.pushcode);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Starts a map search, or draws a ready result without one; results of a posted search come
     * back through eventCallBackMainThread, which hands them to handleSearchResult.
     */
    private void requestNearbyUsers(boolean isMapMove) {
        if (PatchProxy.proxy(new Object[]{new Byte(isMapMove ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 47222, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NearbySearchEvent event = new NearbySearchEvent();
        event.setRequestQueue(getRequestQueue());
        // A user camera move searches around the new camera centre; without a recorded centre it
        // falls through to the own position.
        if (isMapMove && this.cameraTarget != null) {
            event.setLon(String.valueOf(this.cameraTarget.getLongitude()));
            event.setLat(String.valueOf(this.cameraTarget.getLatitude()));
        } else {
            SearchMapInfoVo searchMapInfoVo = this.searchInfo;
            // On the first load an intent-supplied result is drawn directly and no event is
            // posted, so that page opens without a second search.
            if (searchMapInfoVo != null && this.firstLoad) {
                handleSearchResult(searchMapInfoVo);
                return;
            }
            // Fallback search point is the own location set by loadUserLocation.
            event.setLon(String.valueOf(this.longitude));
            event.setLat(String.valueOf(this.latitude));
        }
        event.setCallBack(this);
        event.setFrom(this.fm);
        EventDispatcher.post(event);
    }

    /**
     * Wires the recenter and close buttons to onClick and binds the containers; listeners on the
     * map itself are attached later in initMap.
     */
    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47223, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        findViewById(R.id.brx).setOnClickListener(this);
        findViewById(R.id.b18).setOnClickListener(this);
        this.sortContainer = (LinearLayout) findViewById(R.id.bs5);
        this.title = (TextView) findViewById(R.id.dee);
        this.bottomButtonLayout = (LinearLayout) findViewById(R.id.brm);
        this.mapView = (MapView) findViewById(R.id.bs0);
        this.mapView.removeViewAt(2);
    }

    /**
     * Creates the self marker and all map listeners; it reads selfLocation, so loadUserLocation
     * must already have run.
     */
    private void initMap() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47224, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.tencentMap = this.mapView.getMap();
        UiSettings settings = this.mapView.getUiSettings();
        settings.setScaleControlsEnabled(false);
        settings.setAnimationEnabled(false);
        // Inflates the self marker's view; the portrait and border found in it are also what
        // updateMarkerSize resizes.
        View infoWindow = View.inflate(this, R.layout.agp, null);
        ZZSimpleDraweeView portrait = (ZZSimpleDraweeView) infoWindow.findViewById(R.id.cq8);
        View border = infoWindow.findViewById(R.id.cq9);
        // Without a logged-in portrait the portrait and its border are hidden (8 is View.GONE).
        if (TextUtils.isEmpty(LoginManager.getInstance().getPortrait())) {
            portrait.setVisibility(8);
            border.setVisibility(8);
        } else {
            ImageUtils.setImageUrl(portrait, ImageUtils.convertImageUrl(LoginManager.getInstance().getPortrait()));
        }
        // Anchor (0.5, 0.8) places the point horizontally centred and 80% down the view onto the
        // position; the "self" tag is what isSelfMarker tests.
        MarkerOptions options = new MarkerOptions().markerView(infoWindow).draggable(true).anchor(0.5f, 0.8f).position(this.selfLocation);
        options.tag("self");
        Marker mySelf = this.tencentMap.addMarker(options);
        // Keeps the self marker drawn above user markers; handleSearchResult repeats this after
        // the first batch is added.
        mySelf.set2Top();
        this.selectedMarker = mySelf;
        this.tencentMap.setCenter(this.selfLocation);
        this.tencentMap.setZoom(14);
        this.infoWindowAdapter = new MarkerInfoAdapter();
        this.tencentMap.setInfoWindowAdapter(this.infoWindowAdapter);
        this.tencentMap.setOnInfoWindowClickListener(new TencentMap.OnInfoWindowClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onInfoWindowClick(Marker marker) {
                if (PatchProxy.proxy(new Object[]{marker}, this, changeQuickRedirect, false, 47281, new Class[]{Marker.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The snippet holds the user's uid, set in handleMarkerShow, so the info window
                // opens that user's home page.
                RouterBuilder.create().setTradeLine("core").setPageType("personHome").setAction("jump").setParam("uid", marker.getSnippet()).navigate(NearByPeopleActivity.this);
                ActionLogUtils.traceOneParam("pageGoodsAround", "portraitInfoWindowClick", "pushcode", NearByPeopleActivity.this.pushcode);
            }
        });
        this.tencentMap.setOnMarkerClickListener(new TencentMap.OnMarkerClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onMarkerClick(Marker marker) {
                // Returning true consumes every tap, so the map never applies its own default
                // marker-tap handling.
                PatchProxyResult result = PatchProxy.proxy(new Object[]{marker}, this, changeQuickRedirect, false, 47295, new Class[]{Marker.class}, Boolean.TYPE);
                if (result.isSupported) {
                    return ((Boolean) result.result).booleanValue();
                }
                // Taps are ignored unless the sheet behaviour is in state 1.
                if (NearByPeopleActivity.this.behavior.getState() != 1) {
                    return true;
                }
                ActionLogUtils.traceOneParam("pageGoodsAround", "portraitClick", "pushcode", NearByPeopleActivity.this.pushcode);
                // Tapping the marker whose info window is already open changes nothing.
                if (marker.isInfoWindowShown()) {
                    return true;
                }
                // Undo the previous selection first: the self marker shrinks back, another user's
                // marker loses its highlight and its open window, unless it is the one tapped now.
                if (NearByPeopleActivity.this.selectedMarker != null) {
                    if (NearByPeopleActivity.this.isSelfMarker(NearByPeopleActivity.this.selectedMarker)) {
                        NearByPeopleActivity.this.updateMarkerSize(NearByPeopleActivity.this.selectedMarker, false);
                    } else if (NearByPeopleActivity.this.selectedMarker != marker && NearByPeopleActivity.this.selectedMarker.isInfoWindowShown()) {
                        NearByPeopleActivity.this.handlePortraitSelectState(NearByPeopleActivity.this.selectedMarker, false);
                        NearByPeopleActivity.this.selectedMarker.hideInfoWindow();
                    }
                }
                // The self marker only grows; a user marker is highlighted and shows the window
                // built by MarkerInfoAdapter.getInfoWindow, which the self marker must never reach
                // since its tag is a String.
                if (NearByPeopleActivity.this.isSelfMarker(marker)) {
                    NearByPeopleActivity.this.updateMarkerSize(marker, true);
                } else {
                    NearByPeopleActivity.this.handlePortraitSelectState(marker, true);
                    marker.showInfoWindow();
                }
                NearByPeopleActivity.this.selectedMarker = marker;
                NearByPeopleActivity.this.releaseResources();
                return true;
            }
        });
        this.tencentMap.setOnMapClickListener(new TencentMap.OnMapClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onMapClick(LatLng latLng) {
                // A map tap clears the current highlight in the same way as a marker tap, again
                // only in sheet state 1; selectedMarker itself is kept.
                if (PatchProxy.proxy(new Object[]{latLng}, this, changeQuickRedirect, false, 47296, new Class[]{LatLng.class}, Void.TYPE).isSupported || NearByPeopleActivity.this.behavior.getState() != 1) {
                    return;
                }
                if (NearByPeopleActivity.this.selectedMarker != null) {
                    if (NearByPeopleActivity.this.isSelfMarker(NearByPeopleActivity.this.selectedMarker)) {
                        NearByPeopleActivity.this.updateMarkerSize(NearByPeopleActivity.this.selectedMarker, false);
                    } else if (NearByPeopleActivity.this.selectedMarker.isInfoWindowShown()) {
                        NearByPeopleActivity.this.handlePortraitSelectState(NearByPeopleActivity.this.selectedMarker, false);
                        NearByPeopleActivity.this.selectedMarker.hideInfoWindow();
                    }
                }
                NearByPeopleActivity.this.releaseResources();
            }
        });
        this.tencentMap.setOnMapCameraChangeListener(new TencentMap.OnMapCameraChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Finished moves with no target, or ending on the recorded centre, are ignored, so
                // a repeated finish for the same position does not search twice.
                if (PatchProxy.proxy(new Object[]{cameraPosition}, this, changeQuickRedirect, false, 47297, new Class[]{CameraPosition.class}, Void.TYPE).isSupported || NearByPeopleActivity.this.mapView == null || cameraPosition == null || cameraPosition.getTarget() == null || cameraPosition.getTarget().equals(NearByPeopleActivity.this.cameraTarget)) {
                    return;
                }
                NearByPeopleActivity.this.cameraTarget = cameraPosition.getTarget();
                // Only gestures after the first result trigger a search; the recenter button
                // clears the user-action flag before animateTo so its move is not treated as a
                // gesture.
                if (!NearByPeopleActivity.this.firstLoad && NearByPeopleActivity.this.mapView.isUserActionDown()) {
                    NearByPeopleActivity.this.requestNearbyUsers(true);
                }
            }
        });
    }

    /**
     * "self".equals keeps a null tag from throwing and reports it as not the self marker.
     */
    private boolean isSelfMarker(Marker marker) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{marker}, this, changeQuickRedirect, false, 47225, new Class[]{Marker.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return "self".equals(marker.getTag());
    }

    /**
     * Builds the goods list, its adapter and the listeners that reload it; its recyclerView is
     * also what initBottomSheet attaches the sheet behaviour to, so it must run first.
     */
    private void initRecyclerView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47226, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.recyclerView = (RecyclerView) findViewById(R.id.bs4);
        this.layoutManager = new LinearLayoutManager(this);
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.itemAdapter = new NearbyItemAdapter(this, this.data);
        // Adapter base height in pixels: screen height minus the q1 dimension, 44dp, the status
        // bar and the a1h dimension, plus 1.5. Example: 2000 - 120 - 132 - 72 - 160 + 1.5 =
        // 1517.5, truncated to 1517.
        float baseHeight = (PermissionUtils.getScreenHeight() - getResources().getDimension(R.dimen.q1)) - HomeDimenUtils.dp2px(44.0f);
        Resources resources = getResources();
        float height = (((baseHeight - StatusBarUtils.getStatusBarHeight()) - resources.getDimension(R.dimen.a1h)) + 1.5f) - 0.0f;
        this.itemAdapter.setBaseHeight((int) height);
        this.itemAdapter.setNearbyPeopleTabClickListener(new NearbyPeopleTabView.TabClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onWantBuyTabSelected(View view, NearbyPeopleTabView tabView, NearbyPeopleTabVo vo) {
                if (PatchProxy.proxy(new Object[]{view, tabView, vo}, this, changeQuickRedirect, false, 47298, new Class[]{View.class, NearbyPeopleTabView.class, NearbyPeopleTabVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Cancelling before the reload matters: loadItems does nothing while isLoading is
                // set, and the canceller from createRequestCanceller clears that flag when
                // cancelled.
                NearByPeopleActivity.this.behavior.setState(2);
                if (NearByPeopleActivity.this.requestCanceller != null) {
                    NearByPeopleActivity.this.requestCanceller.cancel();
                }
                NearByPeopleActivity nearByPeopleActivity = NearByPeopleActivity.this;
                nearByPeopleActivity.requestCanceller = nearByPeopleActivity.createRequestCanceller();
                NearByPeopleActivity.this.itemAdapter.setPageType(NearbyItemAdapter.defaultPageType);
                ActionLogUtils.traceTwoParams("pageGoodsAround", "segmentClick", "tab", "0", "pushcode", NearByPeopleActivity.this.pushcode);
                // Tab type 1 with the chosen menu id and no sort id, as a reset load scrolled back
                // to the tab row.
                NearByPeopleActivity.this.loadItems(0, 1, vo == null ? null : vo.menuId, null, true);
            }

            @Override
            public void onTabCleared(View view, NearbyPeopleTabView tabView) {
                if (PatchProxy.proxy(new Object[]{view, tabView}, this, changeQuickRedirect, false, 47299, new Class[]{View.class, NearbyPeopleTabView.class}, Void.TYPE).isSupported) {
                    return;
                }
                NearByPeopleActivity.this.behavior.setState(2);
                if (NearByPeopleActivity.this.requestCanceller != null) {
                    NearByPeopleActivity.this.requestCanceller.cancel();
                }
                NearByPeopleActivity nearByPeopleActivity = NearByPeopleActivity.this;
                nearByPeopleActivity.requestCanceller = nearByPeopleActivity.createRequestCanceller();
                // Clearing the tab also closes any sort menu and redraws the tab view before
                // loading tab type 2 with no menu or sort id.
                NearByPeopleActivity.this.itemAdapter.setPageType(NearbyItemAdapter.initialMode);
                NearByPeopleActivity.this.hideSortMenu();
                NearByPeopleActivity.this.itemAdapter.refreshTabView();
                ActionLogUtils.traceTwoParams("pageGoodsAround", "segmentClick", "tab", "1", "pushcode", NearByPeopleActivity.this.pushcode);
                NearByPeopleActivity.this.loadItems(0, 2, null, null, true);
            }

            @Override
            public void onMenuItemSelected(View view, NearbyPeopleTabView tabView, NearbyPeopleTabVo vo) {
                if (PatchProxy.proxy(new Object[]{view, tabView, vo}, this, changeQuickRedirect, false, 47300, new Class[]{View.class, NearbyPeopleTabView.class, NearbyPeopleTabVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Keeps the current sort id but, unlike the tab handlers, does not cancel a
                // running request, so the reload is dropped if a page is still loading.
                NearByPeopleActivity.this.behavior.setState(2);
                NearByPeopleActivity.this.hideSortMenu();
                NearByPeopleActivity.this.itemAdapter.refreshTabView();
                ActionLogUtils.traceTwoParams("pageGoodsAround", "tabClick", "menuId", vo.menuId, "menuName", vo.menuName, "pushcode", NearByPeopleActivity.this.pushcode);
                NearByPeopleActivity.this.loadItems(0, 1, vo.menuId, NearByPeopleActivity.this.itemAdapter.getSortID(), true);
            }

            @Override
            public void onMenuSortChanged(View view, NearbyPeopleTabView tabView, NearbyPeopleTabVo vo, int position) {
                if (PatchProxy.proxy(new Object[]{view, tabView, vo, new Integer(position)}, this, changeQuickRedirect, false, 47301, new Class[]{View.class, NearbyPeopleTabView.class, NearbyPeopleTabVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                NearByPeopleActivity.this.behavior.setState(2);
                // Scrolls the tab row to the top so the sort menu opens right under the pinned
                // tab.
                NearByPeopleActivity.this.layoutManager.scrollToPositionWithOffset(1, 0);
                ActionLogUtils.traceParams("pageGoodsAround", "sortModeClick", "tab", NearByPeopleActivity.this.itemAdapter.getSortID(), "menuId", NearByPeopleActivity.this.itemAdapter.getMenuId(), "menuName", NearByPeopleActivity.this.itemAdapter.getMenuName(), "pushcode", NearByPeopleActivity.this.pushcode);
                // Position 0 closes the sort menu; any other position opens it through
                // showSortMenu.
                if (position == 0) {
                    NearByPeopleActivity.this.hideSortMenu();
                } else {
                    NearByPeopleActivity.this.showSortMenu();
                }
            }
        });
        this.itemAdapter.setItemClickListener(new NearbyItemAdapter.ItemClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onGoodsClick(View view, NearbyPeopleViewItemVo vo) {
                // Only items of type 1 with an info id open a detail page.
                if (PatchProxy.proxy(new Object[]{view, vo}, this, changeQuickRedirect, false, 47302, new Class[]{View.class, NearbyPeopleViewItemVo.class}, Void.TYPE).isSupported || vo == null || TextUtils.isEmpty(vo.getInfoId()) || vo.getType() != 1) {
                    return;
                }
                ActionLogUtils.traceParams("pageGoodsAround", "nearbyGoodClick", "menuId", NearByPeopleActivity.this.itemAdapter.getMenuId(), "menuName", NearByPeopleActivity.this.itemAdapter.getMenuName(), "type", vo.isInSameCity() ? "1" : "0", "sortMode", NearByPeopleActivity.this.itemAdapter.getSortID(), "pushcode", NearByPeopleActivity.this.pushcode);
                RouteBus bus = RouterBuilder.create().setTradeLine("core").setPageType("infoDetail").setAction("jump").setParam("infoId", vo.getInfoId());
                bus.setParam("FROM", "39");
                // A missing metric is sent as an empty string rather than left out.
                if (vo.getMetric() != null) {
                    bus.setParam("metric", vo.getMetric());
                } else {
                    bus.setParam("metric", "");
                }
                // The ad ticket is forwarded only when present.
                if (!TextUtils.isEmpty(vo.getAdTicket())) {
                    bus.setParam("AD_TICKET", vo.getAdTicket());
                }
                bus.navigate(NearByPeopleActivity.this);
            }

            @Override
            public void onWantBuyClick(View view, NearbyPeopleViewItemVo vo) {
                if (PatchProxy.proxy(new Object[]{view, vo}, this, changeQuickRedirect, false, 47303, new Class[]{View.class, NearbyPeopleViewItemVo.class}, Void.TYPE).isSupported || vo == null || TextUtils.isEmpty(vo.getSellerUid())) {
                    return;
                }
                ActionLogUtils.traceParams("pageGoodsAround", "nearbyAvatarClick", "menuId", NearByPeopleActivity.this.itemAdapter.getMenuId(), "menuName", NearByPeopleActivity.this.itemAdapter.getMenuName(), "type", vo.isInSameCity() ? "1" : "0", "sortMode", NearByPeopleActivity.this.itemAdapter.getSortID(), "pushcode", NearByPeopleActivity.this.pushcode);
                // Opens the seller's home page; items without a seller uid are ignored by the
                // guard above.
                RouterBuilder.create().setTradeLine("core").setPageType("personHome").setAction("jump").setParam("uid", vo.getSellerUid()).setParam("jumpFrom", "7").navigate(NearByPeopleActivity.this);
            }

            @Override
            public void onButtonClick(View view, String url, NearbyPeopleViewItemVo vo) {
                if (PatchProxy.proxy(new Object[]{view, url, vo}, this, changeQuickRedirect, false, 47304, new Class[]{View.class, String.class, NearbyPeopleViewItemVo.class}, Void.TYPE).isSupported || url == null) {
                    return;
                }
                // The button's URL is routed as given; a null URL does nothing.
                RouterBuilder.fromUrl(url).navigate(NearByPeopleActivity.this);
            }

            @Override
            public void onRetry2(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 47305, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Switches to mode 3, as a reset load does, then retries whichever step failed:
                // the menu configuration if it never arrived, otherwise the current tab, menu and
                // sort.
                NearByPeopleActivity.this.itemAdapter.switchToMode3();
                if (NearByPeopleActivity.this.menuConfig == null) {
                    NearByPeopleActivity.this.loadMenuConfig();
                } else {
                    NearByPeopleActivity nearByPeopleActivity = NearByPeopleActivity.this;
                    nearByPeopleActivity.loadItems(0, nearByPeopleActivity.itemAdapter.getSelectedTab(), NearByPeopleActivity.this.itemAdapter.getMenuId(), NearByPeopleActivity.this.itemAdapter.getSortID(), true);
                }
            }

            @Override
            public void expandView() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47306, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Asks the sheet behaviour for state 0.
                NearByPeopleActivity.this.behavior.setState(0);
            }
        });
        this.recyclerView.setAdapter(this.itemAdapter);
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 47307, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // RecyclerView states: 0 idle, 1 dragging, 2 settling. Image loading is paused
                // during both kinds of motion and resumed when the list stops, when the reading
                // position is also sampled for reportMetric.
                switch (newState) {
                    case 0:
                        NearByPeopleActivity.this.maxVisibleIndex = Math.max(NearByPeopleActivity.this.maxVisibleIndex, NearByPeopleActivity.this.getFirstVisiblePosition());
                        Fresco.getImagePipeline().resume();
                        return;
                    case 1:
                        Fresco.getImagePipeline().pause();
                        return;
                    case 2:
                        Fresco.getImagePipeline().pause();
                        return;
                    default:
                        return;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 47308, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onScrolled(recyclerView, dx, dy);
                // Adapter position 1 holds the tab view. While that row is bound and its top is
                // below the list top it stays in the list; once it scrolls off or reaches the top,
                // the tab view moves into sortContainer so it stays pinned.
                RecyclerView.ViewHolder selectedHolder = recyclerView.findViewHolderForAdapterPosition(1);
                if (selectedHolder != null && (selectedHolder.itemView == null || selectedHolder.itemView.getTop() > 0)) {
                    // The visibility checks make each move happen once per crossing rather than on
                    // every scroll frame.
                    if (NearByPeopleActivity.this.sortContainer.getVisibility() != 8) {
                        NearByPeopleActivity.this.sortContainer.setVisibility(8);
                        NearByPeopleActivity.this.sortContainer.removeAllViews();
                        NearByPeopleActivity.this.itemAdapter.attachTabView();
                    }
                } else if (NearByPeopleActivity.this.sortContainer.getVisibility() != 0) {
                    NearByPeopleActivity.this.sortContainer.setVisibility(0);
                    NearbyPeopleTabView tab = NearByPeopleActivity.this.itemAdapter.detachTabView();
                    if (tab != null) {
                        NearByPeopleActivity.this.sortContainer.addView(tab, 0);
                    }
                }
                // Load-more fires when the last laid-out child is within three positions of the
                // adapter's last item. Example: 20 items, last index 19, last child at position 16
                // gives |16 - 19| = 3, so the next page is requested.
                if (NearByPeopleActivity.this.hasMore && !NearByPeopleActivity.this.isLoading) {
                    View lastChild = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                    boolean contentLoadFresh = false;
                    if (lastChild != null) {
                        int adapterItemCount = recyclerView.getAdapter().getItemCount() - 1;
                        if (Math.abs(recyclerView.getChildAdapterPosition(lastChild) - adapterItemCount) <= 3) {
                            contentLoadFresh = true;
                        }
                    }
                    // Requires the menu configuration and an adapter not in mode 3 or mode 2;
                    // loadItems' own isLoading check drops repeats while a page is in flight.
                    if (NearByPeopleActivity.this.menuConfig != null && contentLoadFresh && !NearByPeopleActivity.this.itemAdapter.isMode3() && !NearByPeopleActivity.this.itemAdapter.isMode2()) {
                        if (NearByPeopleActivity.this.itemAdapter != null && !NearByPeopleActivity.this.itemAdapter.isMode4()) {
                            NearByPeopleActivity.this.itemAdapter.switchToMode4();
                        }
                        NearByPeopleActivity nearByPeopleActivity2 = NearByPeopleActivity.this;
                        // Load type 2 appends the next page with the current tab, menu and sort
                        // and keeps the scroll position.
                        nearByPeopleActivity2.loadItems(2, nearByPeopleActivity2.itemAdapter.getSelectedTab(), NearByPeopleActivity.this.itemAdapter.getMenuId(), NearByPeopleActivity.this.itemAdapter.getSortID(), false);
                    }
                }
            }
        });
    }

    /**
     * Order matters: initMap needs selfLocation, initRecyclerView creates the list initBottomSheet
     * attaches to, and the map view is given the finished behaviour last.
     */
    private void setView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47227, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        initMap();
        initRecyclerView();
        initBottomSheet();
        this.mapView.setBehavior(this.behavior);
    }

    private void initBottomSheet() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47228, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Starts at "0" so the first logged transition has a from value.
        this.lastSheetStatus = "0";
        this.behavior = NearbyPeopleBottomSheetBehavior.from(this.recyclerView);
        this.behavior.setStateCallback(new NearbyPeopleBottomSheetBehavior.SheetStateCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState, int oldState) {
                if (PatchProxy.proxy(new Object[]{bottomSheet, new Integer(newState), new Integer(oldState)}, this, changeQuickRedirect, false, 47309, new Class[]{View.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // When the configuration hides the want-buy tab and names a position, the title
                // shows that name in state 2 and the fixed nearby-people text otherwise.
                if (NearByPeopleActivity.this.menuConfig != null && !NearByPeopleActivity.this.menuConfig.isShowWantBuyTab() && !TextUtils.isEmpty(NearByPeopleActivity.this.menuConfig.positionName)) {
                    String title = newState == 2 ? NearByPeopleActivity.this.menuConfig.positionName : "附近的人";
                    NearByPeopleActivity.this.title.setText(title);
                }
                // Only states 0 to 2 are logged. Example: moving from 0 to 2 stores "0", sees "2"
                // differ, logs from 0 to 2 and stores "2"; a state above 2 gives an empty new
                // value and nothing is logged.
                if (oldState <= 2) {
                    NearByPeopleActivity.this.lastSheetStatus = "" + oldState;
                }
                String newSheetState = "";
                if (newState <= 2) {
                    newSheetState = "" + newState;
                }
                if (!TextUtils.isEmpty(newSheetState) && !NearByPeopleActivity.this.lastSheetStatus.equals(newSheetState)) {
                    ActionLogUtils.traceTwoParams("pageGoodsAround", "statusChanged", "from", "" + NearByPeopleActivity.this.lastSheetStatus, "to", newSheetState, "pushcode", NearByPeopleActivity.this.pushcode);
                    NearByPeopleActivity.this.lastSheetStatus = newSheetState;
                }
                // Each state change also samples the reading position for reportMetric.
                NearByPeopleActivity.this.maxVisibleIndex = Math.max(NearByPeopleActivity.this.maxVisibleIndex, NearByPeopleActivity.this.getFirstVisiblePosition());
            }
        });
    }

    /**
     * Fetches the menu and bottom-bar configuration for the own position; on success it drives the
     * first item load, so the list's first page waits for this request.
     */
    private void loadMenuConfig() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47229, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        RequestBuilder.getInstance().newRequest(NearbyMenuRequest.class).setLocation(this.longitude + "", this.latitude + "").send(getCancellable(), new IReqWithEntityCaller<NearbyPeopleMenuBottomConfigVo>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onMenuConfigLoaded(NearbyPeopleMenuBottomConfigVo vo, RequestTask requestInfo) {
                if (PatchProxy.proxy(new Object[]{vo, requestInfo}, this, changeQuickRedirect, false, 47310, new Class[]{NearbyPeopleMenuBottomConfigVo.class, RequestInfo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The config may be null here; showBottomButtons then hides the bar and
                // showFloater does nothing.
                NearByPeopleActivity.this.menuConfig = vo;
                NearByPeopleActivity.this.itemAdapter.setMenuBottomConfig(NearByPeopleActivity.this.menuConfig);
                NearByPeopleActivity nearByPeopleActivity = NearByPeopleActivity.this;
                nearByPeopleActivity.showBottomButtons(nearByPeopleActivity.menuConfig);
                NearByPeopleActivity nearByPeopleActivity2 = NearByPeopleActivity.this;
                nearByPeopleActivity2.showFloater(nearByPeopleActivity2.menuConfig);
                // The first page uses the first menu's id, or null when the config or its menu
                // list is missing or empty.
                String id = vo == null || vo.menuList == null || vo.menuList.size() <= 0 ? null : vo.menuList.get(0).menuId;
                // Reset load of tab type 1 without scrolling, since the list is still at its
                // start.
                NearByPeopleActivity.this.loadItems(0, 1, id, null, false);
            }

            @Override
            public void onSuccess(NearbyPeopleMenuBottomConfigVo result, RequestTask reqInfo) {
                if (PatchProxy.proxy(new Object[]{result, reqInfo}, this, changeQuickRedirect, false, 47313, new Class[]{Object.class, RequestInfo.class}, Void.TYPE).isSupported) {
                    return;
                }
                onMenuConfigLoaded(result, reqInfo);
            }

            @Override
            public void onFail(HttpResponse2 reqFailure, RequestTask reqInfo) {
                if (PatchProxy.proxy(new Object[]{reqFailure, reqInfo}, this, changeQuickRedirect, false, 47311, new Class[]{ReqFailure.class, RequestInfo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A failed config request leaves menuConfig null, which makes onRetry2 fetch it
                // again; updateListState picks mode 2 when the list is still empty.
                NearByPeopleActivity.this.updateListState();
            }

            @Override
            public void onError(ReqError reqError, RequestTask reqInfo) {
                if (PatchProxy.proxy(new Object[]{reqError, reqInfo}, this, changeQuickRedirect, false, 47312, new Class[]{ReqError.class, RequestInfo.class}, Void.TYPE).isSupported) {
                    return;
                }
                NearByPeopleActivity.this.updateListState();
            }
        });
    }

    /**
     * loadType 0 resets paging and the list before requesting; 2 appends the next page. pageType
     * is sent as the tab type, and toTop only matters for a reset.
     */
    private void loadItems(int loadType, int pageType, String menuId, String sortId, boolean toTop) {
        // A load started while another is in flight is dropped, not queued.
        if (PatchProxy.proxy(new Object[]{new Integer(loadType), new Integer(pageType), menuId, sortId, new Byte(toTop ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 47230, new Class[]{Integer.TYPE, Integer.TYPE, String.class, String.class, Boolean.TYPE}, Void.TYPE).isSupported || this.isLoading) {
            return;
        }
        if (loadType == 0) {
            // The new start time is sent with every page of this list and logged as v2 by later
            // metric reports.
            this.startTime = System.currentTimeMillis();
            // Reports the outgoing list before its data and reading position are cleared below.
            reportMetric();
            this.maxVisibleIndex = -1;
            this.mPageNum = 1;
            this.deviationPageNum = null;
            this.hasMore = true;
            this.data.clear();
            this.itemAdapter.switchToMode3();
            if (toTop) {
                // Scrolls the tab row to the top; position 1 is the same row onScrolled watches.
                this.layoutManager.scrollToPositionWithOffset(1, 0);
            }
        }
        this.isLoading = true;
        // Page number and cursor come from the previous response, so a reset must clear them
        // first, as done above.
        RequestBuilder.getInstance().newRequest(NearbyItemRequest.class).setTabType(pageType).setPushCode(this.pushcode).setPageNum(this.mPageNum + "").setDeviationPageNum(this.deviationPageNum).setRequestTime(String.valueOf(this.startTime)).setMenuId(menuId).setSortId(sortId).setLonLat(this.longitude + "", this.latitude + "").send(this.requestCanceller, new IReqWithEntityCaller<NearbyPeopleItemListVo>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onItemsLoaded(NearbyPeopleItemListVo vo, RequestTask requestInfo) {
                if (PatchProxy.proxy(new Object[]{vo, requestInfo}, this, changeQuickRedirect, false, 47282, new Class[]{NearbyPeopleItemListVo.class, RequestInfo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Cleared before anything else so an exception below still lets the next load
                // start.
                NearByPeopleActivity.this.isLoading = false;
                if (vo != null) {
                    NearByPeopleActivity.this.deviationPageNum = vo.getDeviationPageNum();
                    List<NearbyPeopleViewItemVo> newData = new ArrayList<>();
                    if (vo.getInfoList() != null && vo.getInfoList().size() > 0) {
                        // A city-wide description becomes a type 3 tip row before this page's
                        // items, and the last item already in the list loses its bottom line so
                        // the two don't stack.
                        if (!TextUtils.isEmpty(vo.getCityWideDesc())) {
                            NearbyPeopleViewItemVo wideTip = new NearbyPeopleViewItemVo();
                            wideTip.setType(3);
                            wideTip.setTip(vo.getCityWideDesc());
                            newData.add(0, wideTip);
                            if (NearByPeopleActivity.this.data.size() > 0) {
                                NearbyPeopleViewItemVo lastOldItem = NearByPeopleActivity.this.data.get(NearByPeopleActivity.this.data.size() - 1);
                                if (lastOldItem != null) {
                                    lastOldItem.setShowBottomLine(false);
                                }
                            }
                        }
                        // The second argument is true when this response carried no cursor.
                        vo.prefetchData(pageType, TextUtils.isEmpty(vo.getDeviationPageNum()));
                        newData.addAll(vo.getInfoList());
                    }
                    // An empty page ends paging: mode 6 when the list has nothing at all, mode 5
                    // when earlier pages exist.
                    if (newData.size() == 0) {
                        if (NearByPeopleActivity.this.data.size() == 0) {
                            NearByPeopleActivity.this.itemAdapter.switchToMode6();
                        } else {
                            NearByPeopleActivity.this.itemAdapter.switchToMode5();
                        }
                        NearByPeopleActivity.this.hasMore = false;
                        return;
                    }
                    // Example: the first page asks for page "1"; after 20 items arrive mPageNum is
                    // 2 and the next scroll load asks for "2".
                    NearByPeopleActivity.this.mPageNum++;
                    NearByPeopleActivity.this.itemAdapter.switchToMode1();
                    NearByPeopleActivity.this.data.addAll(newData);
                    return;
                }
                // A null response is treated like a failure.
                NearByPeopleActivity.this.updateListState();
            }

            @Override
            public void onSuccess(NearbyPeopleItemListVo result, RequestTask reqInfo) {
                if (PatchProxy.proxy(new Object[]{result, reqInfo}, this, changeQuickRedirect, false, 47285, new Class[]{Object.class, RequestInfo.class}, Void.TYPE).isSupported) {
                    return;
                }
                onItemsLoaded(result, reqInfo);
            }

            @Override
            public void onFail(HttpResponse2 reqFailure, RequestTask reqInfo) {
                if (PatchProxy.proxy(new Object[]{reqFailure, reqInfo}, this, changeQuickRedirect, false, 47283, new Class[]{ReqFailure.class, RequestInfo.class}, Void.TYPE).isSupported) {
                    return;
                }
                NearByPeopleActivity.this.isLoading = false;
                NearByPeopleActivity.this.updateListState();
            }

            @Override
            public void onError(ReqError reqError, RequestTask reqInfo) {
                if (PatchProxy.proxy(new Object[]{reqError, reqInfo}, this, changeQuickRedirect, false, 47284, new Class[]{ReqError.class, RequestInfo.class}, Void.TYPE).isSupported) {
                    return;
                }
                NearByPeopleActivity.this.isLoading = false;
                NearByPeopleActivity.this.updateListState();
            }
        });
    }

    /**
     * Each canceller clears isLoading when cancelled, so a replacement load can start at once.
     */
    private Cancellable createRequestCanceller() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47231, new Class[0], Cancellable.class);
        if (result.isSupported) {
            return (Cancellable) result.result;
        }
        return new Cancellable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onCancel() {
                NearByPeopleActivity.this.isLoading = false;
            }
        };
    }

    /**
     * After a failure: mode 2 when nothing has loaded, otherwise mode 1 so earlier pages stay on
     * screen.
     */
    private void updateListState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47232, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.data.size() == 0) {
            this.itemAdapter.switchToMode2();
        } else {
            this.itemAdapter.switchToMode1();
        }
    }

    /**
     * Shows the configured floater image once; the floaterView check keeps the ViewStub from being
     * inflated twice, as the stub leaves the hierarchy after its first inflate.
     */
    private void showFloater(NearbyPeopleMenuBottomConfigVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 47233, new Class[]{NearbyPeopleMenuBottomConfigVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (vo != null && this.floaterView == null && vo.floater != null && !TextUtils.isEmpty(vo.floater.floaterPic)) {
            this.floaterView = ((ViewStub) findViewById(R.id.bs2)).inflate();
            SimpleDraweeView ivFloater = (SimpleDraweeView) this.floaterView.findViewById(R.id.bnq);
            ImageUtils.setImageUrl(ivFloater, vo.floater.floaterPic);
            final View ivClose = this.floaterView.findViewById(R.id.tn);
            // The jump URL travels in the image's tag and is read back on click.
            ivFloater.setTag(vo.floater.floaterUrl);
            ivFloater.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 47286, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    Object tag = v.getTag();
                    if (tag != null) {
                        String url = (String) tag;
                        ActionLogUtils.traceOneParam("pageGoodsAround", "bottleClick", "pushcode", NearByPeopleActivity.this.pushcode);
                        // An empty URL is logged as a click but opens nothing.
                        if (!TextUtils.isEmpty(url)) {
                            RouterBuilder.fromUrl(url).navigate(NearByPeopleActivity.this);
                        }
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            // The close button is shown only when show equals "0"; otherwise it keeps its layout
            // visibility.
            if ("0".equals(vo.floater.show)) {
                ivClose.setVisibility(0);
            }
            ivClose.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 47287, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    NearByPeopleActivity.this.floaterView.setVisibility(8);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    /**
     * Adds one weighted button per non-null entry, with a 0.5dp by 18dp divider before every entry
     * except the one at index 0.
     */
    private void showBottomButtons(NearbyPeopleMenuBottomConfigVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 47234, new Class[]{NearbyPeopleMenuBottomConfigVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // 8 is View.GONE; with no config or buttons turned off the bar is hidden.
        if (vo == null || !vo.isShowBottomButton()) {
            this.bottomButtonLayout.setVisibility(8);
            return;
        }
        for (int i = 0; i < vo.buttonList.size(); i++) {
            NearbyPeopleBottomMenuVo menu = vo.buttonList.get(i);
            if (menu != null) {
                if (i != 0) {
                    LineView line = new LineView(this);
                    line.setLayoutParams(new LinearLayout.LayoutParams(HomeDimenUtils.dp2px(0.5f), HomeDimenUtils.dp2px(18.0f)));
                    this.bottomButtonLayout.addView(line);
                }
                this.bottomButtonLayout.addView(createButtonView(menu));
            }
        }
    }

    /**
     * Builds one equal-width bar button: an optional 25dp icon, then a single-line centred label;
     * the jump URL is kept in the view's tag and read on click.
     */
    private View createButtonView(final NearbyPeopleBottomMenuVo menuVo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{menuVo}, this, changeQuickRedirect, false, 47235, new Class[]{NearbyPeopleBottomMenuVo.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        LinearLayout linearLayout = new LinearLayout(this);
        // Match-parent sizes with weight 1 make all buttons share the bar's width equally.
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(-1, -1);
        linearLayoutParams.weight = 1.0f;
        linearLayout.setLayoutParams(linearLayoutParams);
        if (!TextUtils.isEmpty(menuVo.imageUrl)) {
            ZZSimpleDraweeView sdv = new ZZSimpleDraweeView(this);
            sdv.setLayoutParams(new ViewGroup.LayoutParams(HomeDimenUtils.dp2px(25.0f), HomeDimenUtils.dp2px(25.0f)));
            GenericDraweeHierarchy hierachy = sdv.getHierarchy();
            if (hierachy != null) {
                hierachy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
            }
            ImageUtils.setImageUrl(sdv, menuVo.imageUrl);
            linearLayout.addView(sdv);
        }
        TextView tv = new TextView(this);
        tv.setText(menuVo.buttonName);
        tv.setTextColor(ResourceUtils.getColor(R.color.e4));
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP and gravity 17 is Gravity.CENTER.
        tv.setTextSize(1, 15.0f);
        tv.setGravity(17);
        tv.setSingleLine();
        LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(-2, -2);
        tvParams.setMargins(HomeDimenUtils.dp2px(5.0f), 0, 0, 0);
        tv.setLayoutParams(tvParams);
        linearLayout.addView(tv);
        linearLayout.setGravity(17);
        linearLayout.setTag(menuVo.jumpUrl);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 47288, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                ActionLogUtils.traceTwoParams("pageGoodsAround", "toolBarButtonClick", "buttonName", menuVo.buttonName, "pushcode", NearByPeopleActivity.this.pushcode);
                RouterBuilder.fromUrl((String) v.getTag()).navigate(NearByPeopleActivity.this);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        return linearLayout;
    }

    /**
     * Ending a running animation first snaps the menu to its final position before it is detached.
     */
    private void hideSortMenu() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47236, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ObjectAnimator objectAnimator = this.sortAnimator;
        // end() jumps the animator to its final value instead of leaving the menu mid-slide.
        if (objectAnimator != null && objectAnimator.isRunning()) {
            this.sortAnimator.end();
        }
        FrameLayout menu = getSortMenu();
        this.sortContainer.removeView(menu);
    }

    /**
     * Opens the sort menu: the entry whose tag equals the adapter's current sort id is coloured
     * a3b, the rest a2e, and the list slides down into place.
     */
    private void showSortMenu() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47237, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        FrameLayout menu = getSortMenu();
        LinearLayout contentLayout = (LinearLayout) menu.getChildAt(0);
        // Only TextViews are recoloured; the LineView dividers between them are skipped.
        for (int i = 0; i < contentLayout.getChildCount(); i++) {
            View child = contentLayout.getChildAt(i);
            if (child instanceof TextView) {
                if (child.getTag() != null && child.getTag().equals(this.itemAdapter.getSortID())) {
                    ((TextView) child).setTextColor(ResourceUtils.getColor(R.color.a3b));
                } else {
                    ((TextView) child).setTextColor(ResourceUtils.getColor(R.color.a2e));
                }
            }
        }
        // Starts three 40dp rows above its place and slides to 0 over 500 ms; the 0.5dp dividers
        // are not counted in the offset.
        this.sortAnimator = ObjectAnimator.ofFloat(contentLayout, "translationY", -(HomeDimenUtils.dp2px(40.0f) * 3), 0.0f);
        this.sortAnimator.setDuration(500L);
        this.sortAnimator.start();
        this.sortContainer.addView(menu);
    }

    /**
     * Builds the sort menu on first use and caches it in sortMenuView, so later calls return the
     * same view.
     */
    private FrameLayout getSortMenu() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47238, new Class[0], FrameLayout.class);
        if (result.isSupported) {
            return (FrameLayout) result.result;
        }
        if (this.sortMenuView == null) {
            // Height is the screen minus the q1 dimension, 44dp and the status bar, filling the
            // space under the pinned tab.
            float height = (PermissionUtils.getScreenHeight() - getResources().getDimension(R.dimen.q1)) - HomeDimenUtils.dp2px(44.0f);
            float height2 = height - StatusBarUtils.getStatusBarHeight();
            FrameLayout menu = new FrameLayout(this);
            menu.setBackgroundColor(getResources().getColor(R.color.ba));
            menu.setLayoutParams(new ViewGroup.LayoutParams(-1, (int) height2));
            LinearLayout linearLayout = new LinearLayout(this);
            linearLayout.setOrientation(1);
            linearLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            // Each entry's tag is its index as a string, "0" to "2", which is the sort id sent
            // with item requests and compared in showSortMenu.
            String[] items = new String[]{"默认排序", "距离排序", "时间排序"};
            for (int i = 0; i < items.length; i++) {
                if (i != 0) {
                    LineView divider = new LineView(this);
                    divider.setLayoutParams(new LinearLayout.LayoutParams(-1, HomeDimenUtils.dp2px(0.5f)));
                    linearLayout.addView(divider);
                }
                TextView tv = new TextView(this);
                tv.setText(items[i]);
                tv.setTextColor(getResources().getColor(R.color.a2e));
                tv.setTextSize(1, 15.0f);
                tv.setGravity(17);
                // -1 is the ARGB value of opaque white.
                tv.setBackgroundColor(-1);
                tv.setLayoutParams(new LinearLayout.LayoutParams(-1, HomeDimenUtils.dp2px(40.0f)));
                linearLayout.addView(tv);
                tv.setTag("" + i);
                tv.setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 47289, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        NBSActionInstrumentation.onClickEventEnter(v, this);
                        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                        String title = ((TextView) v).getText().toString();
                        NearByPeopleActivity.this.sortContainer.removeView(NearByPeopleActivity.this.sortMenuView);
                        ActionLogUtils.traceParams("pageGoodsAround", "sortModeChanged", "tab", (String) v.getTag(), "menuId", NearByPeopleActivity.this.itemAdapter.getMenuId(), "menuName", NearByPeopleActivity.this.itemAdapter.getMenuName(), "pushcode", NearByPeopleActivity.this.pushcode);
                        // The adapter gets the label's first two characters as the shown name and
                        // the tag as the sort id, and the list reloads from the top with that
                        // sort.
                        NearByPeopleActivity.this.itemAdapter.updateMenu(title.substring(0, 2), (String) v.getTag());
                        NearByPeopleActivity nearByPeopleActivity = NearByPeopleActivity.this;
                        nearByPeopleActivity.loadItems(0, nearByPeopleActivity.itemAdapter.getSelectedTab(), NearByPeopleActivity.this.itemAdapter.getMenuId(), (String) v.getTag(), true);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
            }
            menu.addView(linearLayout);
            // Tapping the backdrop outside the entries closes the menu and passes nulls to
            // updateMenu; taps on an entry are consumed by that entry's own listener.
            menu.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 47290, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    NearByPeopleActivity.this.sortContainer.removeView(v);
                    NearByPeopleActivity.this.itemAdapter.updateMenu(null, null);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            this.sortMenuView = menu;
        }
        return this.sortMenuView;
    }

    /**
     * Handles search results delivered on the main thread; events of other types are ignored.
     */
    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 47239, new Class[]{BaseEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (event instanceof NearbySearchEvent) {
            NearbySearchEvent be = (NearbySearchEvent) event;
            // Only result code 1 is drawn; any other code leaves the map unchanged.
            switch (be.getResultCode()) {
                case 1:
                    SearchMapInfoVo searchMapInfoVo = (SearchMapInfoVo) be.getResult();
                    handleSearchResult(searchMapInfoVo);
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Draws a search result. An empty user list only shows the exceed-map tip, if there is one,
     * and leaves firstLoad untouched.
     */
    private void handleSearchResult(SearchMapInfoVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 47240, new Class[]{SearchMapInfoVo.class}, Void.TYPE).isSupported || vo == null) {
            return;
        }
        List<SearchMapUserInfo> mapUserInfoLists = vo.getUsers();
        if (ListUtils.isEmpty(mapUserInfoLists)) {
            String tip = vo.getExceedMapDesc();
            if (!StringUtils.isNullOrEmpty(tip)) {
                ToastHelper.makeToast(this, tip, 3).show();
                return;
            }
            return;
        }
        handleMarkerShow(mapUserInfoLists);
        // On the first result the map zooms to a span around the users centred on the own
        // position, and clearing firstLoad lets later camera gestures search.
        if (this.firstLoad) {
            calculateZoomToSpan(mapUserInfoLists);
            this.tencentMap.zoomToSpan(this.spanSouthWest, this.spanNorthEast);
            this.firstLoad = false;
            // Re-raises the self marker, which initMap made the selection, above the markers just
            // added.
            this.selectedMarker.set2Top();
        }
        // Trimming runs after every non-empty result, so at most one batch of ten is dropped per
        // result.
        trimMarkers();
    }

    /**
     * Adds markers only for users not already in markerList, matched by uid, and records each new
     * user in markerList, userMarkers and the info-window cache.
     */
    private void handleMarkerShow(List<SearchMapUserInfo> mapUserInfoLists) {
        if (PatchProxy.proxy(new Object[]{mapUserInfoLists}, this, changeQuickRedirect, false, 47241, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        List noRepetition = new ArrayList();
        // With no markers yet every incoming entry is taken; null entries are skipped in the loop
        // below.
        if (ListUtils.isEmpty(this.markerList)) {
            noRepetition.addAll(mapUserInfoLists);
        } else {
            boolean focusVisible = false;
            int focus = 0;
            // An entry is kept only if the inner loop runs to the end without a uid match or a
            // null. Example: markerList holds A and B, incoming is B, C, null: B matches B and is
            // dropped, C passes both and is kept, null stops at once and is skipped.
            while (focus < mapUserInfoLists.size()) {
                SearchMapUserInfo focusItem = mapUserInfoLists.get(focus);
                for (int index = 0; index < this.markerList.size(); index++) {
                    SearchMapUserInfo existing = this.markerList.get(index);
                    if (focusItem == null || existing == null) {
                        focusVisible = false;
                        break;
                    }
                    if (existing.getUid().equals(focusItem.getUid())) {
                        focusVisible = false;
                        break;
                    }
                    focusVisible = true;
                }
                if (focusVisible) {
                    noRepetition.add(focusItem);
                    focusVisible = false;
                }
                focus++;
            }
        }
        LayoutInflater inflater = getLayoutInflater();
        for (int i = 0; i < noRepetition.size(); i++) {
            SearchMapUserInfo info = (SearchMapUserInfo) noRepetition.get(i);
            if (info != null) {
                MarkerOptions options = new MarkerOptions();
                // LatLng takes latitude first, then longitude.
                options.position(new LatLng(info.getDoubleLat(), info.getDoubleLon()));
                View infoWindow = inflater.inflate(R.layout.m5, null);
                SimpleDraweeView portrait = (SimpleDraweeView) infoWindow.findViewById(R.id.cmb);
                if (!StringUtils.isNullOrEmpty(info.getPortrait())) {
                    ImageUtils.setImageUrl(portrait, ImageUtils.convertImageUrl(info.getPortrait()));
                } else {
                    // Users without a portrait get the fallback image.
                    ImageUtils.setImageUri(portrait, Uri.parse(this.defaultPortraitUrl));
                }
                options.markerView(infoWindow);
                // The snippet carries the uid for the info-window click, and the tag carries the
                // whole entry for getInfoWindow.
                options.snippet(info.getUid());
                options.tag(info);
                Marker marker = this.tencentMap.addMarker(options);
                // Registering an empty cache entry lets getInfoWindow fill it on first display.
                this.infoWindowAdapter.addMarkerInfo(marker);
                this.userMarkers.put(info, marker);
                this.markerList.add(info);
            }
        }
        noRepetition.clear();
    }

    private void trimMarkers() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47242, new Class[0], Void.TYPE).isSupported || ListUtils.getSize(this.markerList) <= 90) {
            return;
        }
        // The loop reads a copy because markerList shrinks as entries are removed. Example: 95
        // entries lose the first ten of the copy and 85 stay. An entry whose marker is already
        // gone from userMarkers stays in markerList.
        List<SearchMapUserInfo> copyMarkerList = new ArrayList<>();
        copyMarkerList.addAll(this.markerList);
        // Drop the ten oldest markers once more than 90 are on the map
        for (int i = 0; i < 10; i++) {
            SearchMapUserInfo searchInfo = copyMarkerList.get(i);
            if (!(searchInfo == null || this.userMarkers.get(searchInfo) == null)) {
                this.infoWindowAdapter.removeMarker(this.userMarkers.remove(searchInfo));
                this.markerList.remove(searchInfo);
            }
        }
    }

    /**
     * Resizes the self marker's portrait and border between normal and selected sizes, then sets
     * the changed view back on the marker.
     */
    private void updateMarkerSize(Marker marker, boolean isSelect) {
        if (PatchProxy.proxy(new Object[]{marker, new Byte(isSelect ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 47243, new Class[]{Marker.class, Boolean.TYPE}, Void.TYPE).isSupported || marker == null) {
            return;
        }
        View markerView = marker.getMarkerView();
        View logoView = markerView.findViewById(R.id.cq8);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) logoView.getLayoutParams();
        // Normal: 40dp portrait with a 5dp bottom margin; selected: 55dp with 7dp. Only the bottom
        // margin changes.
        if (!isSelect) {
            layoutParams.height = HomeDimenUtils.dp2px(40.0f);
            layoutParams.width = HomeDimenUtils.dp2px(40.0f);
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, HomeDimenUtils.dp2px(5.0f));
        } else {
            layoutParams.height = HomeDimenUtils.dp2px(55.0f);
            layoutParams.width = HomeDimenUtils.dp2px(55.0f);
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, HomeDimenUtils.dp2px(7.0f));
        }
        logoView.setLayoutParams(layoutParams);
        View tag = markerView.findViewById(R.id.cq9);
        ViewGroup.LayoutParams tagParams = tag.getLayoutParams();
        // Border frame: 44 by 47dp normally, 61 by 65dp when selected.
        if (!isSelect) {
            tagParams.height = HomeDimenUtils.dp2px(47.0f);
            tagParams.width = HomeDimenUtils.dp2px(44.0f);
        } else {
            tagParams.height = HomeDimenUtils.dp2px(65.0f);
            tagParams.width = HomeDimenUtils.dp2px(61.0f);
        }
        tag.setLayoutParams(tagParams);
        marker.setMarkerView(markerView);
    }

    /**
     * Highlights or restores a user marker's portrait: selected gets a 2dp t7 border, the larger
     * size and the aqq background; normal gets a 1.5dp a1i border, the smaller size and no
     * background.
     */
    private void handlePortraitSelectState(Marker marker, boolean isSelect) {
        if (PatchProxy.proxy(new Object[]{marker, new Byte(isSelect ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 47244, new Class[]{Marker.class, Boolean.TYPE}, Void.TYPE).isSupported || marker == null) {
            return;
        }
        View markerView = marker.getMarkerView();
        View portraitView = markerView.findViewById(R.id.cmb);
        RoundingParams roundingParams = RoundingParams.fromCornersRadius(5.0f);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) portraitView.getLayoutParams();
        // Gravity 17 is Gravity.CENTER, keeping the portrait centred as its size changes.
        layoutParams.gravity = 17;
        if (isSelect) {
            roundingParams.setBorder(ResourceUtils.getColor(R.color.t7), DimenUtils.dip2px(2.0f));
            layoutParams.width = layoutParams.height = this.selectedPortraitSize;
            markerView.setBackground(ResourceUtils.getDrawable(R.drawable.aqq));
        } else {
            roundingParams.setBorder(ResourceUtils.getColor(R.color.a1i), DimenUtils.dip2px(1.5f));
            layoutParams.width = layoutParams.height = this.normalPortraitSize;
            markerView.setBackground(null);
        }
        // Both branches draw the portrait as a circle with the chosen border.
        roundingParams.setRoundAsCircle(true);
        ((SimpleDraweeView) portraitView).getHierarchy().setRoundingParams(roundingParams);
        portraitView.setLayoutParams(layoutParams);
        marker.setMarkerView(markerView);
    }

    /**
     * Handles the close button, which finishes the page, and the recenter button, which animates
     * back to the own location once the map exists.
     */
    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 47245, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view, this);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        int id = view.getId();
        if (id != R.id.b18) {
            if (id == R.id.brx && this.tencentMap != null) {
                // Clearing the user-action flag keeps the resulting camera move from starting a
                // search in onCameraChangeFinish.
                this.mapView.setUserActionDown(false);
                this.tencentMap.animateTo(this.selfLocation);
            }
        } else {
            finish();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    // Builds a span around the users, mirrored so that the own position stays centred
    private void calculateZoomToSpan(List<SearchMapUserInfo> mapInfos) {
        // Despite their names, west ends up as the largest latitude, south the smallest, north the
        // largest longitude and east the smallest; the first non-null user seeds each pair while
        // it is still zero.
        if (PatchProxy.proxy(new Object[]{mapInfos}, this, changeQuickRedirect, false, 47246, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        double north = 0.0d;
        double east = 0.0d;
        double south = 0.0d;
        double west = 0.0d;
        for (SearchMapUserInfo info : mapInfos) {
            if (info == null) {
                continue;
            }
            double lat = info.getDoubleLat();
            double lon = info.getDoubleLon();
            if (south == 0.0d) {
                west = lat;
                south = west;
            }
            if (east == 0.0d) {
                north = lon;
                east = north;
            }
            west = Math.max(lat, west);
            south = Math.min(lat, south);
            north = Math.max(lon, north);
            east = Math.min(lon, east);
        }
        // Longitude side: the bound nearer the own position is replaced by the far bound's mirror
        // image. Example: users span 120.0 to 120.4, own 120.1; the middle is 120.2, so east
        // becomes 2 x 120.1 - 120.4 = 119.8, giving 119.8 to 120.4 around 120.1.
        double centerLon = Math.abs(north + east) / 2.0d;
        if (this.longitude < centerLon) {
            east = (this.longitude * 2.0d) - north;
        } else {
            north = (this.longitude * 2.0d) - east;
        }
        // Same for latitude. Example: users span 30.0 to 30.2, own 30.0; the middle is 30.1, so
        // south becomes 60.0 - 30.2 = 29.8, giving 29.8 to 30.2 around 30.0.
        double centerLat = Math.abs(west + south) / 2.0d;
        if (this.latitude < centerLat) {
            south = (2.0d * this.latitude) - west;
        } else {
            west = (2.0d * this.latitude) - south;
        }
        // Southwest is the smallest latitude and longitude, northeast the largest; the ± 0.0 terms
        // change nothing.
        this.spanSouthWest = new LatLng(south - 0.0d, east - 0.0d);
        this.spanNorthEast = new LatLng(west + 0.0d, north + 0.0d);
    }

    /**
     * Asks the app's location module through the router; the callback either builds the page or
     * shows one of the settings dialogs. onActivityResult calls this again after either settings
     * screen.
     */
    private void requestLocation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47247, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        RouterApi.getInstance().newRequest().setModule("main").setController("location").setAction("load").build().send(new RouterCallback(LocationVo.class) {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onLocationResult(int status, LocationVo result) {
                // A null mapView means onDestroy already ran, so a late answer is dropped.
                if (PatchProxy.proxy(new Object[]{new Integer(status), result}, this, changeQuickRedirect, false, 47291, new Class[]{Integer.TYPE, LocationVo.class}, Void.TYPE).isSupported || NearByPeopleActivity.this.mapView == null) {
                    return;
                }
                if (result == null) {
                    // No location with location services on leads to the app-details dialog; with
                    // them off, to the location-source dialog.
                    if (PermissionUtils.isLocationEnabled()) {
                        NearByPeopleActivity.this.needAppSettings = true;
                        NearByPeopleActivity.this.showAppSettingsDialog();
                    } else {
                        NearByPeopleActivity.this.needLocationSettings = true;
                        NearByPeopleActivity.this.showLocationSettingsDialog();
                    }
                } else {
                    // Order matters: coordinates first for initMap, then the views, then the map
                    // search and the menu config that starts the first item load.
                    NearByPeopleActivity.this.loadUserLocation();
                    NearByPeopleActivity.this.setView();
                    NearByPeopleActivity.this.requestNearbyUsers(false);
                    NearByPeopleActivity.this.loadMenuConfig();
                }
            }

            @Override
            public void onResult(int status, Object result) {
                if (PatchProxy.proxy(new Object[]{new Integer(status), result}, this, changeQuickRedirect, false, 47292, new Class[]{Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                onLocationResult(status, (LocationVo) result);
            }
        });
    }

    /**
     * Copies the module's current coordinates into this page; later calls to LocationModule are
     * not reflected until this runs again.
     */
    private void loadUserLocation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47248, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.longitude = LocationModule.getLongitude();
        this.latitude = LocationModule.getLatitude();
        this.selfLocation = new LatLng(this.latitude, this.longitude);
    }

    /**
     * Shows the location-services dialog once per failure; clearing the flag first keeps a
     * following onResume from showing it again.
     */
    private void showLocationSettingsDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47249, new Class[0], Void.TYPE).isSupported || !this.needLocationSettings) {
            return;
        }
        this.needLocationSettings = false;
        DialogManager.getInstance().setDialogType("titleContentLeftAndRightTwoBtnType").setParams(new DialogItemsConfig().setContent("开启定位服务，才能查看附近的人和宝贝哦！").setButtons(new String[]{"才不要啦", "马上开启"})).setConfig(new DialogConfig().setCancelable(false).setPosition(0)).setCallback(new DialogCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void callback(DialogItem dialogItem) {
                if (PatchProxy.proxy(new Object[]{dialogItem}, this, changeQuickRedirect, false, 47293, new Class[]{DialogItem.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Positions 1000 and 1001 close the page; 1002 opens the system location settings
                // with request code 1002, which onActivityResult answers by asking for the
                // location again.
                switch (dialogItem.getPosition()) {
                    case 1000:
                    case 1001:
                        NearByPeopleActivity.this.finish();
                        return;
                    case 1002:
                        try {
                            // Any exception from the launch is logged and the dialog is simply
                            // gone.
                            NearByPeopleActivity.this.startActivityForResult(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 1002);
                            return;
                        } catch (Exception e) {
                            AppLogger.warn("nearby location action:%s,e:", "android.settings.LOCATION_SOURCE_SETTINGS", e);
                            return;
                        }
                    default:
                        return;
                }
            }
        }).show(getSupportFragmentManager());
    }

    /**
     * Same flow as the location dialog, but 1002 opens this app's details screen with request code
     * 1001.
     */
    private void showAppSettingsDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47250, new Class[0], Void.TYPE).isSupported || !this.needAppSettings) {
            return;
        }
        this.needAppSettings = false;
        DialogManager.getInstance().setDialogType("titleContentLeftAndRightTwoBtnType").setParams(new DialogItemsConfig().setContent("开启定位服务，才能查看附近的人和宝贝哦！").setButtons(new String[]{"才不要啦", "马上开启"})).setConfig(new DialogConfig().setCancelable(false).setPosition(0)).setCallback(new DialogCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void callback(DialogItem dialogItem) {
                if (PatchProxy.proxy(new Object[]{dialogItem}, this, changeQuickRedirect, false, 47294, new Class[]{DialogItem.class}, Void.TYPE).isSupported) {
                    return;
                }
                switch (dialogItem.getPosition()) {
                    case 1000:
                    case 1001:
                        NearByPeopleActivity.this.finish();
                        return;
                    case 1002:
                        try {
                            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                            // The package: URI points the details screen at this app.
                            intent.setData(Uri.parse("package:" + NearByPeopleActivity.this.getPackageName()));
                            NearByPeopleActivity.this.startActivityForResult(intent, 1001);
                            return;
                        } catch (ActivityNotFoundException e) {
                            AppLogger.warn("nearby location action:%s,e:", "android.settings.APPLICATION_DETAILS_SETTINGS", e);
                            return;
                        }
                    default:
                        return;
                }
            }
        }).show(getSupportFragmentManager());
    }

    /**
     * Logs which items were read since the last report: from the item at startIndex to the item at
     * maxVisibleIndex. It is skipped when nothing is laid out, nothing was read, the end item has
     * no metric, or its metric was just reported.
     */
    private void reportMetric() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47251, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Samples the reading position first so a report at a reset or pause includes the latest
        // position.
        this.maxVisibleIndex = Math.max(this.maxVisibleIndex, getFirstVisiblePosition());
        if (this.layoutManager == null || this.recyclerView == null) {
            return;
        }
        int endIndex = this.maxVisibleIndex;
        if (endIndex < 0) {
            return;
        }
        // The index is a data index, as returned by getFirstVisiblePosition.
        NearbyPeopleViewItemVo vo = ListUtils.getItem(this.data, endIndex);
        if (vo == null || TextUtils.isEmpty(vo.getMetric())) {
            return;
        }
        String metric = vo.getMetric();
        if (this.lastMetric.equals(metric)) {
            return;
        }
        String startGoodsPage = "0";
        String startGoodsIndex = "0";
        // Without a previous end, or if its item is gone, the start page and index are reported as
        // "0".
        int start = this.startIndex;
        if (start != -1) {
            NearbyPeopleViewItemVo startItem = ListUtils.getItem(this.data, start);
            if (startItem != null) {
                startGoodsPage = startItem.getGoodsPage();
                startGoodsIndex = startItem.getGoodsIndex();
            }
        }
        // Example: startIndex -1 and maxVisibleIndex 12 give an increment of 13 and a start of
        // "0"; the next report with 20 gives 8 and starts from item 12's page and index.
        int incrementIndex = this.maxVisibleIndex - this.startIndex;
        ActionLogUtils.traceParams("METRIC", "nearbyPeopleGoodsMetric", "metric", metric, "v2", String.valueOf(this.startTime), "incrementIndex", "" + incrementIndex, "startGoodsPage", startGoodsPage, "startGoodsIndex", startGoodsIndex, "endGoodsPage", vo.getGoodsPage(), "endGoodsIndex", vo.getGoodsIndex());
        // This end becomes the next report's start, and its metric blocks an identical repeat.
        this.startIndex = this.maxVisibleIndex;
        this.lastMetric = metric;
    }

    /**
     * Walks the laid-out children from the last one up and takes the first whose top and bottom,
     * shifted by the list's top, straddle a line at the list height minus the a1h dimension; -1 if
     * none does.
     */
    private int getFirstVisiblePosition() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47252, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        int firstVisiblePosition = -1;
        if (linearLayoutManager != null && this.recyclerView != null) {
            int lastPosition = linearLayoutManager.getChildCount();
            int offset = this.recyclerView.getTop() + 0;
            // The line sits one a1h dimension above the list's bottom edge, measured from the
            // list's own height.
            int threshold = (int) (this.recyclerView.getHeight() - getResources().getDimension(R.dimen.a1h));
            int i = lastPosition - 1;
            while (true) {
                if (i < 0) {
                    break;
                }
                View view = this.layoutManager.getChildAt(i);
                if (view.getTop() + offset >= threshold || view.getBottom() + offset <= threshold) {
                    i--;
                } else {
                    firstVisiblePosition = this.layoutManager.getPosition(view);
                    break;
                }
            }
        }
        // Positions above 1 are shifted down by two to index into data. Example: the straddling
        // child at adapter position 7 gives 5; positions 0 and 1 and -1 are returned unchanged.
        if (firstVisiblePosition > 1) {
            return firstVisiblePosition - 2;
        }
        return firstVisiblePosition;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 47253, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Both settings screens lead back here; the location is asked for again whatever the
        // result code.
        switch (requestCode) {
            case 1001:
            case 1002:
                requestLocation();
                return;
            default:
                return;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 47254, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onSaveInstanceState(outState);
        // The map view must receive the activity's lifecycle calls; mapView is null after
        // onDestroy, hence the null check repeated in each forwarder.
        MapView goodsAroundMapView = this.mapView;
        if (goodsAroundMapView != null) {
            goodsAroundMapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onLowMemory() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47255, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onLowMemory();
        MapView goodsAroundMapView = this.mapView;
        if (goodsAroundMapView != null) {
            goodsAroundMapView.onLowMemory();
        }
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47256, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        MapView goodsAroundMapView = this.mapView;
        if (goodsAroundMapView != null) {
            goodsAroundMapView.onResume();
        }
        showLocationSettingsDialog();
        showAppSettingsDialog();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47257, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        // Pausing reports the reading position reached so far.
        reportMetric();
        MapView goodsAroundMapView = this.mapView;
        if (goodsAroundMapView != null) {
            goodsAroundMapView.onPause();
        }
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47258, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        MapView goodsAroundMapView = this.mapView;
        if (goodsAroundMapView != null) {
            goodsAroundMapView.onRestart();
        }
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47259, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
        MapView goodsAroundMapView = this.mapView;
        if (goodsAroundMapView != null) {
            goodsAroundMapView.onStop();
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47260, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // After destroying the map the field is nulled, which the location callback and
        // onCameraChangeFinish check to drop late calls.
        MapView goodsAroundMapView = this.mapView;
        if (goodsAroundMapView != null) {
            goodsAroundMapView.removeAllViews();
            this.mapView.onDestroy();
            this.mapView = null;
        }
        MarkerInfoAdapter markerInfoAdapter = this.infoWindowAdapter;
        if (markerInfoAdapter != null) {
            // removeAll only clears the info-window cache; the map is already destroyed above.
            markerInfoAdapter.removeAll();
            this.infoWindowAdapter = null;
        }
        // markerList is nulled after clearing.
        this.markerList.clear();
        this.markerList = null;
        this.selectedMarker = null;
        releaseResources();
    }

    private void releaseResources() {
    }

    @Override
    public void eventCallBack(BaseEvent event) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 47279, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47280, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    public boolean isCollectEnabled() {
        return false;
    }

    /**
     * Supplies the info windows for user markers, keeping each marker's window view and holder in
     * the activity's markerInfoMap so a marker's window is inflated once and refilled on each
     * display.
     */
    public class MarkerInfoAdapter implements TencentMap.InfoWindowAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Creating the adapter replaces any previous cache with an empty one.
         */
        MarkerInfoAdapter() {
            NearByPeopleActivity.this.markerInfoMap = new HashMap();
        }

        /**
         * Stores a blank entry; getInfoWindow inflates its view on first display.
         */
        void addMarkerInfo(Marker marker) {
            if (PatchProxy.proxy(new Object[]{marker}, this, changeQuickRedirect, false, 47314, new Class[]{Marker.class}, Void.TYPE).isSupported) {
                return;
            }
            MarkerInfo info = new MarkerInfo();
            NearByPeopleActivity.this.markerInfoMap.put(marker, info);
        }

        /**
         * Removes both the cache entry and the marker from the map; a null marker, which
         * trimMarkers may pass, is ignored.
         */
        void removeMarker(Marker marker) {
            if (PatchProxy.proxy(new Object[]{marker}, this, changeQuickRedirect, false, 47315, new Class[]{Marker.class}, Void.TYPE).isSupported) {
                return;
            }
            if (marker != null) {
                NearByPeopleActivity.this.markerInfoMap.remove(marker);
                marker.remove();
            }
        }

        /**
         * Only empties the cache; markers stay on the map.
         */
        void removeAll() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47316, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            NearByPeopleActivity.this.markerInfoMap.clear();
        }

        /**
         * Looks up or creates the marker's cache entry, inflates the window on first use, and
         * refills it from the marker's tag each time.
         */
        @Override
        public View getInfoWindow(Marker marker) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{marker}, this, changeQuickRedirect, false, 47317, new Class[]{Marker.class}, View.class);
            if (result.isSupported) {
                return (View) result.result;
            }
            MarkerInfo markerInfo = NearByPeopleActivity.this.markerInfoMap.get(marker);
            if (markerInfo == null) {
                markerInfo = new MarkerInfo();
                NearByPeopleActivity.this.markerInfoMap.put(marker, markerInfo);
            }
            if (markerInfo.infoWindow == null) {
                markerInfo.holder = new InfoWindowHolder();
                markerInfo.infoWindow = markerInfo.holder.mWindow;
            }
            // The tag must be a SearchMapUserInfo; user markers get one in handleMarkerShow, and
            // the self marker's String tag is kept out by onMarkerClick, which never shows its
            // window.
            SearchMapUserInfo searchUserInfo = (SearchMapUserInfo) marker.getTag();
            if (searchUserInfo != null) {
                markerInfo.holder.tvInfoSellCount.setText(searchUserInfo.getSellDesc());
                markerInfo.holder.tvInfoDistance.setText(searchUserInfo.getDistance());
                // The goods picture is requested at 38dp.
                ImageUtils.setImageUrl(markerInfo.holder.sdvInfo, ImageUtils.getSizedImageUrl(searchUserInfo.getInfoPic(), DimenUtils.dip2px(38.0f)));
            }
            return markerInfo.infoWindow;
        }

        @Override
        public void onInfoWindowDettached(Marker marker, View view) {
        }

        /**
         * Cache entry for one marker: the window view and the holder whose fields getInfoWindow
         * fills.
         */
        public class MarkerInfo {
            InfoWindowHolder holder;
            View infoWindow;

            MarkerInfo() {
            }
        }

        /**
         * Inflates one info window and keeps its picture, distance and sales views for refilling.
         */
        public class InfoWindowHolder {
            View mWindow;
            SimpleDraweeView sdvInfo;
            TextView tvInfoDistance;
            TextView tvInfoSellCount;

            InfoWindowHolder() {
                this.mWindow = NearByPeopleActivity.this.getLayoutInflater().inflate(R.layout.m4, null);
                this.sdvInfo = (SimpleDraweeView) this.mWindow.findViewById(R.id.cju);
                this.tvInfoSellCount = (TextView) this.mWindow.findViewById(R.id.dfp);
                this.tvInfoDistance = (TextView) this.mWindow.findViewById(R.id.dfj);
            }
        }
    }
}
