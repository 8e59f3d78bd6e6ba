/*
 * Lets the user pick a place on a Tencent map and hands it back to the caller as a VillageVo.
 * onCreate works out two coordinate pairs: the user's own position (uLatitude/uLongitude, shown as
 * a marker) and the search center (cLatitude/cLongitude). It then builds the header, the paged
 * list and the map, in that order, because map setup already starts a search that uses the list
 * views. Every change of center goes through firstSearchByPoint, which resets paging and calls
 * searchByPoint. Replies come back as events through eventCallBackMainThread and fill the shared
 * villageVos list. Tapping a row or confirming leads to deliverInfoExit, which fetches a thumbnail
 * first for the chat source and otherwise returns the result at once.
 */
package com.dortefen.ralsavex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.publish.Geo2AddressAdapter;
import com.dortefen.ralsavex.components.recyclerview.HeaderFooterRecyclerView;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.GoodsAroundMapView;
import com.dortefen.ralsavex.vo.publish.VillageResultVo;
import com.ralsavex.base.bean.VillageVo;
import com.ralsavex.base.page.pulltorefresh.FooterLoadMoreProxy;
import com.ralsavex.baselib.module.base.LocationVo;
import com.ralsavex.module.privacy.permission.RequestParams;
import com.ralsavex.module.privacy.permission.UsageScene;
import com.ralsavex.module.privacy.permission.conf.ZZPermissions;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.ZZPlaceholderLayout;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import internal.app.core.event.LocationEvent;
import internal.app.core.event.map.MapThumbnailEvent;
import internal.app.core.event.village.VillageListEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventDispatcher;
import app.cache2.LocationPermissionCallback;
import app.cache2.DefaultMarkerClickListener;
import app.task.network.LocationCache;
import app.log.ZLog;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.ErrorReporter;
import app.activity.tracker.NetworkLogUtil;
import com.dortefen.ralsavex.utils.NumberUtils;
import app.util.TencentMapInitHelper;
import app.util.common.text.StringUtil;
import com.dortefen.ralsavex.utils.LegoTracker;
import app.live.warning.WarningFactory;
import app.permission.PermissionInfo2;
import app.permission.SystemPermissionChecker;
import location.permission.request.detail.PermissionTextBuilder;
import app.router.RouteHelper;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderHelper;
import ui.placeholder.PlaceHolderConfig;
import ui.placeholder.PlaceHolderStateModel;
import app.toast.Toaster;
import app.toast.ToastStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * 腾讯地图选址
 */
@NBSInstrumented
@RouteParam
@Route(action = "jump", pageType = "locationSelect", tradeLine = "core")
public class SelectLocationActivity extends TempBaseActivity implements IEventCallBack, Geo2AddressAdapter.ISelectLocationListener {
    public final static String FROM_PUBLISH = "publish";
    /**
     * Compared with fromSource in deliverInfoExit; only this source requests a map thumbnail
     * before the result is returned.
     */
    public final static String FROM_CHAT = "chat";

    /**
     * 保存状态用的经纬度键
     */
    private static final String KEY_LATITUDE = "Latitude";
    private static final String KEY_LONGITUDE = "Longitude";
    /**
     * Request code for the search page opened from onClick; onActivityResult matches it as the
     * literal 100.
     */
    private static final int REQUEST_CODE = 100;

    //地图缩放级别
    public static final int TENCENT_MAP_ZOOM = 16;

    /**
     * Read by the PatchProxy.proxy guard at the start of each method here. When that call reports
     * isSupported, the method's own body is skipped, and methods with a return value return the
     * proxied result instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Rows gathered over every page for the current center. They are cleared when page 1 arrives,
     * appended on each non-empty page and handed whole to the adapter; getSelectVillageVo indexes
     * into this list with the adapter's selected position.
     */
    private final List<VillageVo> villageVos = new ArrayList<>();

    public TencentMap tencentMap;
    private TextView tvHeadRight;
    public GoodsAroundMapView mapView;
    private HeaderFooterRecyclerView rvPoi;
    private ZZPlaceholderLayout placeholderLayout;
    private Geo2AddressAdapter adapter;
    private RecyclerView.LayoutManager manager;
    /**
     * A page that comes back with exactly this many rows means more may follow: 20 rows keeps
     * paging open, 13 rows closes it.
     */
    private final int PAGE_SIZE = 20;
    private final int FIRST_PAGE = 1;
    /**
     * Page number the next searchByPoint asks for. firstSearchByPoint resets it to FIRST_PAGE and
     * each successful reply raises it by one, so page 1 arriving leaves it at 2.
     */
    private int NEXT_PAGE = FIRST_PAGE;
    private FooterLoadMoreProxy mLoadMoreProxy;

    /**
     * 经纬度
     */
    private double uLatitude;
    /**
     * Together with uLatitude, this is the user's own position: initMapCenter puts the marker
     * there, and it is the only pair saved across recreation.
     */
    private double uLongitude;
    /**
     * cLatitude/cLongitude are the center of the current search. Each list request sends them as
     * strings, and replies for any other center are dropped. Both at zero means no center has been
     * chosen yet.
     */
    private double cLatitude;
    private double cLongitude;
    /**
     * 是否点击了列表项
     */
    private boolean clickItem;
    /**
     * 是否可加载
     */
    private boolean mCanLoadMore = true;
    /**
     * 第一个选择的 businessId
     */
    private String firstBusinessId;
    /**
     * 首次请求标识
     */
    private boolean isFirst = true;

    /**
     * 来源
     */
    @RouteParam(name = "fromSource")
    private String fromSource;

    /**
     * Optional starting center from the route. obtainLonLat copies it into cLatitude/cLongitude
     * only when both of its coordinates are non-zero.
     */
    @RouteParam(name = "selectLocation")
    private LocationVo locationVo;

    /**
     * When true, the empty-list placeholder gets a button labelled with jumpCityTip whose clicks
     * go to onClick, and its message suggests choosing by hand.
     */
    @RouteParam(name = "isJumpCityPage")
    private boolean isJumpCityPage;

    @RouteParam(name = "jumpCityTip")
    private String jumpCityTip;

    /**
     * Scene used for both the permission check and the permission request; when null,
     * ZZPermissions.Scenes.chooseMapLocation is used instead.
     */
    @RouteParam(name = "permissionScene")
    private UsageScene permissionScene;
    /**
     * 获取经纬度是否失败标识
     */
    private boolean gainLocationFail;

    /**
     * Set once the map reports it has loaded; camera moves that finish before then never start a
     * search.
     */
    private boolean isMapLoaded = false;

    private boolean isCloseDialog;
    private boolean firstMapAnimateFinish = false;

    /**
     * Place returned from the search page. The next searchByPoint sends its address, name and id
     * with the request, zooms back to TENCENT_MAP_ZOOM and clears it, so it applies to one request
     * only.
     */
    private VillageVo villageVoBySearch;

    /**
     * Handles a list reply on the main thread and ignores replies for any older center, so after a
     * drag only the newest center's pages reach the list. errCode -100 goes to the failure path
     * and 100 to the success path, each with the reply's own pageNo. Any other code changes
     * nothing further, which leaves mCanLoadMore false until the next firstSearchByPoint.
     */
    private void dealVillageEvent(VillageListEvent event) {
        if (!PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 1374, new Class[]{VillageListEvent.class}, Void.TYPE).isSupported) {
            // A reply is dropped when either its latitude or longitude string differs from the
            // current center. Both sides come from String.valueOf(double), so equal centers give
            // equal strings.
            if (!String.valueOf(cLatitude).equals(event.latitude) || !String.valueOf(cLongitude).equals(event.longitude)) {
                return;
            }
            // Ends the loading state that firstSearchByPoint showed; the handlers below may then
            // switch to the empty state.
            placeholderLayout.showSuccess();
            switch (event.getErrCode()) {
                case -100:
                    showVillageRequestFail(event.getErrMsg(), event.pageNo);
                    break;
                case 100:
                    showVillageRequestSuccess(event.villages, event.pageNo);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Reply to the LocationEvent posted by obtainLonLat. It clears the busy indicator set there
     * and falls back to LocationCache when the reply carries no data.
     */
    private void dealLocationEvent(LocationEvent event) {
        if (!PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 1388, new Class[]{LocationEvent.class}, Void.TYPE).isSupported) {
            setOnBusy(false);
            LocationVo data = (LocationVo) event.getData();
            dealLocation(data != null ? data : LocationCache.getLocation());
        }
    }

    /**
     * With a null location, only the failure flag is set and a report is sent with the network
     * type and all four coordinates. A location with either coordinate at zero is replaced by the
     * fixed default pair.
     */
    private void dealLocation(LocationVo location) {
        if (!PatchProxy.proxy(new Object[]{location}, this, changeQuickRedirect, false, 1389, new Class[]{LocationVo.class}, Void.TYPE).isSupported) {
            if (location != null) {
                if(location.getLongitude() == 0d || location.getLatitude() == 0d){
                    // 定位经纬度为0时，使用默认坐标
                    uLatitude =39.916691d;
                    uLongitude = 116.397453d;
                }else {
                    uLatitude = location.getLatitude();
                    uLongitude = location.getLongitude();
                }

                // Running this before initMapCenter sets the center to the user position.
                // initMapCenter then takes its else branch and moves the camera there, and its own
                // firstSearchByPoint call returns early because the center is unchanged.
                firstSearchByPoint(uLatitude, uLongitude);
                initMapCenter();
                LegoTracker.sendTraceWithVarargs("pageNewPublish", "fix_location", "uLatitude", String.valueOf(uLatitude), "uLongitude", String.valueOf(uLongitude));
            } else {
                gainLocationFail = true;
                ErrorReporter.report("obtainLocationFailByNet", "network:" + NetworkLogUtil.getNetworkType() + ",uLatitude:" + uLatitude + ",uLongitude:" + uLongitude + ",cLatitude:" + cLatitude + ",cLongitude:" + cLongitude);
            }
        }
    }

    /**
     * Reply to the thumbnail request from deliverInfoExit. The busy indicator is cleared and any
     * error text is shown. Only resultCode 1 goes on to return the place, with the thumbnail's
     * image URL and the request's zoom level parsed back to an int.
     */
    private void dealGetLocationThumEvent(MapThumbnailEvent event) {
        if (!PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 1387, new Class[]{MapThumbnailEvent.class}, Void.TYPE).isSupported) {
            setOnBusy(false);
            if (!StringUtil.isEmpty(event.getErrMsg())) {
                Toaster.make(event.getErrMsg(), ToastStyle.NORMAL).show();
            }
            if (event.resultCode == 1) {
                deliverInfo(event.villageVo, event.thumbnail.getImageUrl(), NumberUtils.parseInt(event.zoomLevel));
            }
        }
    }

    /**
     * Sends clicks on three header views to onClick and hides tvHeadRight, which onClick treats as
     * the confirm control; tvHeadRightStatus later changes only its colour and enabled state.
     */
    private void initHeadBar() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1370, new Class[0], Void.TYPE).isSupported) {
            findViewById(R.id.bpa).setOnClickListener(this);
            ((ZZTextView) findViewById(R.id.cao)).setOnClickListener(this);
            findViewById(R.id.bbh).setOnClickListener(this);
            TextView headTitle = findViewById(R.id.ezi);
            headTitle.setText(AppUtils.getString(R.string.af3));
            tvHeadRight = findViewById(R.id.evo);
            tvHeadRight.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the list with its empty placeholder, adapter and scroll-driven paging. It must run
     * before initTencentMap, because initMapCenter can reach firstSearchByPoint, which uses
     * manager, placeholderLayout and mLoadMoreProxy.
     */
    private void initLocationList() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1367, new Class[0], Void.TYPE).isSupported) {
            rvPoi = findViewById(R.id.d9h);
            placeholderLayout = new ZZPlaceholderLayout(this);
            PlaceHolderConfig config = PlaceHolderConfig.Companion.createWithEmptyText();
            PlaceHolderStateModel emptyModel = config.stateModels.get(IPlaceHolderLayout.State.EMPTY);
            emptyModel.setMessage(isJumpCityPage ? "附近无推荐位置，可手动选择" : "附近无推荐位置，可“搜索地点”试试");
            if (isJumpCityPage) {
                emptyModel.setButtonText(jumpCityTip);
                emptyModel.setButtonListener(this);
            }
            placeholderLayout.setPlaceholderModel(config);
            PlaceHolderHelper.bind(rvPoi,placeholderLayout,null);
            manager = new LinearLayoutManager(this);
            rvPoi.setLayoutManager(manager);
            adapter = new Geo2AddressAdapter();
            rvPoi.setAdapter(adapter);
            adapter.setSelectLocationListener(this);
            rvPoi.addOnScrollListener(new RecyclerView.OnScrollListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (!PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 1407, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                        super.onScrolled(recyclerView, dx, dy);
                    }
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (!PatchProxy.proxy(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 1406, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        // Asks for the next page when scrolling stops and the child second from
                        // the end of the laid-out children sits at the adapter's last position.
                        // searchByPoint refuses while a request is pending or after a short page,
                        // so repeated idle events cause no extra requests.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.getChildAdapterPosition(manager.getChildAt(manager.getChildCount() - 2)) == adapter.getItemCount() - 1) {
                            searchByPoint(NEXT_PAGE);
                        }
                        super.onScrollStateChanged(recyclerView, newState);
                    }
                }
            });
            // Footer helper: firstSearchByPoint sets it to state 0 on each new search, and
            // showVillageRequestSuccess sets it to state 1 once a short page shows that no more
            // rows follow.
            mLoadMoreProxy = new FooterLoadMoreProxy(rvPoi, true);
        }
    }

    /**
     * Sets up the map: hides one child view after the first layout, centers on the user, turns off
     * the scale view, and starts a new search whenever a camera move made by the user finishes.
     */
    private void initTencentMap(Bundle savedInstanceState) {
        if (!PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1369, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            mapView = findViewById(R.id.ce4);
            mapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void onGlobalLayout() {
                    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1408, new Class[0], Void.TYPE).isSupported) {
                        // Runs only on the first layout pass: the map view's second child, if
                        // present, is hidden, and the listener then removes itself.
                        View zoomView = mapView.getChildAt(1);
                        if (zoomView != null) {
                            zoomView.setVisibility(View.GONE);
                        }
                        mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            });
            tencentMap = mapView.getMap();
            // Called before the load and camera listeners are added, so the first search comes
            // from initMapCenter and not from a camera event.
            initMapCenter();
            mapView .getMap() . getUiSettings() . setScaleViewEnabled(false);
            tencentMap.addOnMapLoadedCallback(new TencentMap.OnMapLoadedCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void onMapLoaded() {
                    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1409, new Class[0], Void.TYPE).isSupported) {
                        isMapLoaded = true;
                    }
                }
            });
            tencentMap.setOnCameraChangeListener(new TencentMap.OnCameraChangeListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void onCameraChange(CameraPosition cameraPosition) {
                }

                public void onCameraChangeFinished(CameraPosition cameraPosition) {
                    if (!PatchProxy.proxy(new Object[]{cameraPosition}, this, changeQuickRedirect, false, 1410, new Class[]{CameraPosition.class}, Void.TYPE).isSupported) {
                        LatLng latLng = cameraPosition.target;
                        // Camera moves also finish for moves made by code. A search starts only
                        // after the map has loaded and while the map view reports a user action;
                        // code that moves the camera clears that flag first so its own moves don't
                        // search a second time.
                        if (!isMapLoaded) {
                            return;
                        }
                        if (mapView != null && mapView.isUserActionDown()) {
                            firstSearchByPoint(latLng.getLatitude(), latLng.getLongitude());
                        }
                    }
                }
            });
        }
    }

    private void initMapCenter() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1368, new Class[0], Void.TYPE).isSupported) {
            // Does nothing until both user coordinates are non-zero, so with no location yet the
            // map is left as it is and dealLocation calls this again later.
            if (uLongitude != 0 && uLatitude != 0) {
                LatLng latLng = new LatLng(uLatitude, uLongitude);
                tencentMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, TENCENT_MAP_ZOOM));
                // The marker stays at the user position even when the camera then jumps to a
                // separately chosen center.
                tencentMap.addMarker(new MarkerOptions()
                        .position(latLng)
                        .anchor(0.51f,0.57f)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.bc6))
                        .draggable(false));
                tencentMap.setOnMarkerClickListener(DefaultMarkerClickListener.INSTANCE);
                // 重置用户操作地图标识
                mapView.setUserActionDown(false);
                if (cLatitude == 0d && cLongitude == 0d) {
                    // 以用户位置为中心请求数据
                    firstSearchByPoint(uLatitude, uLongitude);
                } else {
                    // A center from the route wins over the user position: the camera jumps there
                    // with no animation (duration 0) and the list is loaded for that point.
                    moveTo(new LatLng(cLatitude, cLongitude), false);
                    firstSearchByPoint(cLatitude, cLongitude);
                }
            }
        }
    }


    /**
     * 按中心点请求第一页数据，搜索点变化也会调用
     * @param latitude 纬度
     * @param longitude 经度
     */
    private void firstSearchByPoint(double latitude, double longitude) {
        Object[] objArr = new Object[]{Double.valueOf(latitude), Double.valueOf(longitude)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class<?>[] clsArr = new Class[2];
        Class cls = Double.TYPE;
        clsArr[0] = cls;
        clsArr[1] = cls;
        if (!PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 1371, clsArr, Void.TYPE).isSupported) {
            // 中心点未变化时不重复请求
            if (cLatitude == latitude && cLongitude == longitude && !isFirst) {
                return;
            }
            // Cleared right after the duplicate check, so only the very first call may search a
            // point equal to the stored center.
            isFirst = false;
            // Only the pair (0, 0) is replaced here; a point with just one zero coordinate is
            // searched as it is.
            if (latitude == 0d && longitude == 0d) {
                // 经纬度为 0，0 时使用默认坐标
                longitude = 116.397453d;
                latitude = 39.916691d;
            }

            cLatitude = latitude;
            cLongitude = longitude;
            // With clickItem reset, a later confirm overwrites the selected row's coordinates with
            // this new center. Forcing mCanLoadMore to true means the page-1 request below is
            // never blocked by a request still pending for the old center.
            clickItem = false;
            mCanLoadMore = true;
            NEXT_PAGE = FIRST_PAGE;

            manager.scrollToPosition(0);
            // The confirm control stays disabled until a non-empty first page arrives.
            tvHeadRightStatus(false);
            // 显示加载状态
            placeholderLayout.showLoading();

            mLoadMoreProxy.showState(0);
            // 请求数据
            searchByPoint(NEXT_PAGE);
        }
    }

    /**
     * Used for the first page and for later pages alike. mCanLoadMore acts as a one-request lock:
     * it is set false here and set again only by the reply handlers, to true after a failure, or
     * to true after a success only when the page was full.
     */
    private void searchByPoint(int pageNo) {
        if (!PatchProxy.proxy(new Object[]{pageNo}, this, changeQuickRedirect, false, 1372, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            if (!mCanLoadMore) {
                return;
            }
            mCanLoadMore = false;
            // 请求埋点
            trace("searchLocationPage", "requestLocation");
            // 取消这个类型之前所有的请求
            getRequestQueue().cancelAll("PublishVillageModule");
            VillageListEvent event = new VillageListEvent();
            // The center is sent as String.valueOf text, and dealVillageEvent converts the current
            // center the same way to spot stale replies.
            event.longitude = String.valueOf(cLongitude);
            event.latitude = String.valueOf(cLatitude);
            // 如果是搜索进来的地址
            if (villageVoBySearch != null) {
                event.address = villageVoBySearch.getAddress();
                event.villageName = villageVoBySearch.getVillageName();
                event.villageId = villageVoBySearch.getVillageId();
                // 重置为默认缩放级别
                tencentMap.animateCamera(CameraUpdateFactory.zoomTo(TENCENT_MAP_ZOOM));
                villageVoBySearch = null;
            }
            event.pageNo = pageNo;
            event.pageSize = PAGE_SIZE;
            event.setRequestQueue(getRequestQueue());
            event.setCallBack(this);
            EventDispatcher.post(event);
        }
    }

    /**
     * A failure reopens loading so scrolling can retry the same page, since NEXT_PAGE is not
     * advanced. On page 1 the empty placeholder is shown; on later pages the rows already shown
     * stay.
     */
    private void showVillageRequestFail(String errMsg, int pageNo) {
        if (!PatchProxy.proxy(new Object[]{errMsg, Integer.valueOf(pageNo)}, this, changeQuickRedirect, false, 1375, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            mCanLoadMore = true;
            if (!StringUtil.isEmpty(errMsg)) {
                Toaster.make(errMsg, ToastStyle.NORMAL).show();
            }
            if (pageNo == FIRST_PAGE) {
                placeholderLayout.showEmpty();
                trace("selectLocationPage", "commendResultEmpty");
            } else {
                placeholderLayout.showSuccess();
            }
        }
    }

    /**
     * Page 1 replaces the list: rows are cleared and the first row is selected, and when rows
     * exist the first businessId is recorded and confirm is enabled. Every non-empty page is
     * appended. For example, page 1 with 20 rows and then page 2 with 7 leaves 27 rows,
     * mCanLoadMore false, footer state 1 and NEXT_PAGE at 3.
     */
    private void showVillageRequestSuccess(List<VillageVo> villageList, int pageNo) {
        int length;
        if (!PatchProxy.proxy(new Object[]{villageList, Integer.valueOf(pageNo)}, this, changeQuickRedirect, false, 1376, new Class[]{List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            length = ListUtils.getSize(villageList);
            if (pageNo == FIRST_PAGE) {
                villageVos.clear();
                // 第一页默认选中第一项
                adapter.setSelectPosition(0);
                // Notified right after clearing, so the adapter drops old rows even when this page
                // is empty and setVillageVos is skipped.
                adapter.notifyDataSetChanged();
                if (length == 0) {
                    placeholderLayout.showEmpty();
                    trace("selectLocationPage", "commendResultEmpty");
                } else {
                    adapter.setSelectPosition(0);
                    setFirstBusinessId(villageList.get(0).getBusinessId());
                    tvHeadRightStatus(true);
                    placeholderLayout.showSuccess();
                }
            }
            if (length > 0) {
                villageVos.addAll(villageList);
                adapter.setVillageVos(villageVos);
            }
            mCanLoadMore = length == PAGE_SIZE;
            if (!mCanLoadMore) {
                mLoadMoreProxy.showState(1);
            }
            NEXT_PAGE += 1;
        }
    }

    /**
     * Changes colour and enabled state together, so the confirm control looks the way it can be
     * used.
     */
    private void tvHeadRightStatus(boolean isEnable) {
        if (!PatchProxy.proxy(new Object[]{Byte.valueOf(isEnable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1373, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            if (isEnable) {
                tvHeadRight.setTextColor(AppUtils.getColor(R.color.a68));
                tvHeadRight.setEnabled(true);
                return;
            }
            tvHeadRight.setTextColor(AppUtils.getColor(R.color.ahs));
            tvHeadRight.setEnabled(false);
        }
    }

    /**
     * Callback off the main thread; all event handling happens in eventCallBackMainThread instead.
     */
    @Override
    public void eventCallBack(BaseEvent event) {
    }

    /**
     * Routes each reply by its event type to the list, location or thumbnail handler; other event
     * types are ignored.
     */
    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (!PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 1386, new Class[]{BaseEvent.class}, Void.TYPE).isSupported) {
            if (event instanceof VillageListEvent) {
                dealVillageEvent((VillageListEvent) event);
            } else if (event instanceof LocationEvent) {
                dealLocationEvent((LocationEvent) event);
            } else if (event instanceof MapThumbnailEvent) {
                dealGetLocationThumEvent((MapThumbnailEvent) event);
            }
        }
    }

    /**
     * Setup order matters: coordinates first, then the header (tvHeadRightStatus needs
     * tvHeadRight), then the list, and the map last because map setup already starts a search. Any
     * exception during setup is logged and reported, and the user is sent to the city list page
     * with request code 1007 before this page finishes.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (!PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1365, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            NBSAppInstrumentation.activityCreateBeginIns(this);
            super.onCreate(savedInstanceState);
            try {
                TencentMapInitHelper.initIfNeeded(this);
                setContentView(R.layout.bx);
                trace("selectLocationPage", "selectLocationShow");

                obtainLonLat(savedInstanceState);
                initHeadBar();
                initLocationList();
                initTencentMap(savedInstanceState);
            } catch (Exception exp) {
                WarningFactory.create().throwable(exp).msg("SelectLocationActivity初始化异常\n" + exp).log();
                ZLog.infoError("SelectLocationActivity", exp);
                ErrorReporter.report("TencentMapSelect", exp.toString());
                RouteBus bus = RouteHelper.newJumpRouteBus()
                        .setTradeLine("core")
                        .setPageType("cityListSelect")
                        .setAction("jump")
                        .putInt("location_max_depth", 1);
                bus.requestCode = 1007;
                bus.jump3(this);
                finish();
            }
            NBSAppInstrumentation.activityCreateEndIns();
        }
    }

    /**
     * Fills the user position and, optionally, the center. Without saved state, a granted
     * permission takes the cached location (0 when the cache is empty) and a refused one takes the
     * fixed default pair; with saved state, the saved pair is restored. If permission is granted
     * but either coordinate is still zero, a fresh location request is posted and its reply goes
     * to dealLocationEvent.
     */
    private void obtainLonLat(Bundle savedInstanceState) {
        if (!PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1366, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            UsageScene usageScene = permissionScene != null ? permissionScene : ZZPermissions.Scenes.chooseMapLocation;
            boolean isPermissionGranted = SystemPermissionChecker.INSTANCE.isPermissionGranted(this, usageScene.sceneId, "android.permission.ACCESS_FINE_LOCATION");
            double d = 0.0d;
            if (savedInstanceState == null) {
                if (isPermissionGranted) {
                    LocationVo location = LocationCache.getLocation();
                    uLongitude = location == null ? 0.0d : location.getLongitude();
                    if (location != null) {
                        d = location.getLatitude();
                    }
                    uLatitude = d;
                } else {
                    uLongitude = 116.397453d;
                    uLatitude = 39.916691d;
                }
            } else {
                uLatitude = savedInstanceState.getDouble(KEY_LATITUDE);
                uLongitude = savedInstanceState.getDouble(KEY_LONGITUDE);
            }
            LocationVo locationVo = this.locationVo;
            if (locationVo != null && locationVo.getLatitude() != 0.0d && this.locationVo.getLongitude() != 0.0d) {
                cLongitude = this.locationVo.getLongitude();
                cLatitude = this.locationVo.getLatitude();
            }
            // doubleToLongBits is zero only for +0.0, so a coordinate of -0.0, for example, does
            // not count as missing here.
            if (isPermissionGranted && (Double.doubleToLongBits(uLongitude) == 0 || Double.doubleToLongBits(uLatitude) == 0)) {
                setOnBusy(true);
                LocationEvent event = new LocationEvent(AppUtils.context);
                event.setCallBack(this);
                event.setRequestQueue(getRequestQueue());
                EventDispatcher.post(event);
            }
        }
    }

    /**
     * mapView can still be null when onCreate failed before the map was set up, which is why each
     * lifecycle method checks it before forwarding.
     */
    @Override
    public void onStop() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1398, new Class[0], Void.TYPE).isSupported) {
            NBSAppInstrumentation.activityStop(this);
            if (mapView != null) {
                mapView.onStop();
            }
            super.onStop();
        }
    }

    @Override
    public void onDestroy() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1396, new Class[0], Void.TYPE).isSupported) {
            if (mapView != null) {
                mapView.onDestroy();
            }
            super.onDestroy();
        }
    }

    @Override
    public void onLowMemory() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1395, new Class[0], Void.TYPE).isSupported) {
            super.onLowMemory();
        }
    }

    @Override
    public void onPause() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1397, new Class[0], Void.TYPE).isSupported) {
            if (mapView != null) {
                mapView.onPause();
            }
            super.onPause();
        }
    }

    @Override
    public void onResume() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1391, new Class[0], Void.TYPE).isSupported) {
            NBSAppInstrumentation.activityResumeBeginIns(this);
            if (mapView != null) {
                mapView.onResume();
            }
            super.onResume();
            NBSAppInstrumentation.activityResumeEndIns();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (!PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 1385, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            super.onSaveInstanceState(outState);
            outState.putDouble(KEY_LATITUDE, uLatitude);
            outState.putDouble(KEY_LONGITUDE, uLongitude);
        }
    }

    /**
     * Tapping a row returns it at once; setting clickItem stops getSelectVillageVo from replacing
     * the row's own coordinates with the map center.
     */
    @Override
    public void onSelectLocation(int position) {
        if (!PatchProxy.proxy(new Object[]{Integer.valueOf(position)}, this, changeQuickRedirect, false, 1393, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            trace("selectLocationPage", "clickLocationItem");
            clickItem = true;
            deliverInfoExit();
        }
    }

    @Override
    public void onClick(View v) {
        if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1378, new Class[]{View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(v);
            super.onClick(v);
            switch (v.getId()) {
                case R.id.bbh:
                    trace("selectLocationPage", "clickCancel");
                    finish();
                    break;
                // Asks for location permission only once the map exists; the outcome is handled by
                // LocationPermissionCallback.
                case R.id.bpa:
                    if (tencentMap != null) {
                        refreshLocation();
                    }
                    break;
                // The search page gets the current center as strings along with the source; its
                // pick comes back through onActivityResult under REQUEST_CODE.
                case R.id.cao: {
                    Intent intent = new Intent(this, SearchLocationActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("lat", String.valueOf(cLatitude));
                    bundle.putString("lon", String.valueOf(cLongitude));
                    bundle.putString("from_source", fromSource);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, REQUEST_CODE);
                    trace("selectLocationPage", "searchBtnClick");
                    break;
                }
                // Reached from the empty-state button that is added when isJumpCityPage is set.
                // The city page's answer comes back as request code 1007 and is passed straight on
                // as this page's result.
                case R.id.dy3: {
                    RouteBus bus = RouteHelper.newJumpRouteBus()
                            .setTradeLine("core")
                            .setPageType("cityListSelect")
                            .setAction("jump")
                            .putInt("location_max_depth", 1);
                    bus.requestCode = 1007;
                    bus.jump3(this);
                    LegoTracker.sendTrace("selectLocationPage","alternativeSelectLocation");
                    break;
                }
                case R.id.evo:
                    trace("selectLocationPage", "clickConfirm");
                    deliverInfoExit();
                    break;
                default:
                    break;
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    /**
     * Returns the row at the adapter's selected position, or null when the list is shorter, for
     * example empty after a failed first page. Unless a row was tapped, the row's lat and lng are
     * overwritten with the current center, so confirming returns the spot under the map rather
     * than the row's own point.
     */
    private VillageVo getSelectVillageVo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1382, new Class[0], VillageVo.class);
        if (result.isSupported) {
            return (VillageVo) result.result;
        }
        VillageVo v;
        v = null;
        int position = adapter.getSelectPosition();
        if (ListUtils.getSize(villageVos) > position) {
            v = villageVos.get(position);
        }
        if (!clickItem && v != null) {
            v.setLat(String.valueOf(cLatitude));
            v.setLng(String.valueOf(cLongitude));
        }
        return v;
    }

    /**
     * 确认选址；聊天来源时按当前缩放级别请求生成地图缩略图
     */
    private void deliverInfoExit() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1383, new Class[0], Void.TYPE).isSupported) {
            VillageVo villageVo = getSelectVillageVo();
            // Nothing happens when no row is selected or the map was never set up.
            if (villageVo != null && null != tencentMap) {
                if (FROM_CHAT.equals(fromSource)) {
                    setOnBusy(true);
                    MapThumbnailEvent event = new MapThumbnailEvent();
                    event.longitude = String.valueOf(villageVo.getLng());
                    event.latitude = String.valueOf(villageVo.getLat());
                    event.villageId = villageVo.getVillageId();
                    event.villageVo = villageVo;
                    String z = String.valueOf(tencentMap.getCameraPosition().zoom);
                    Object[] objArr = {z};
                    ChangeQuickRedirect changeQuickRedirect2 = MapThumbnailEvent.changeQuickRedirect;
                    long k = 4;
                    if (!PatchProxy.proxy(objArr, event, changeQuickRedirect2, false, 12209, new Class[]{String.class}, Void.TYPE).isSupported) {
                        // 缩放级别限制在 4 到 18 之间
                        long g = NumberUtils.parseLong(z, 14);
                        if (g < 4) {
                            k = 4;
                        } else if (g > 18) {
                            k = 18;
                        } else {
                            k = g;
                        }
                        event.zoomLevel = String.valueOf(k);
                    }
                    event.setCallBack(this);
                    event.setRequestQueue(getRequestQueue());
                    EventDispatcher.post(event);
                    // Returns here; dealGetLocationThumEvent delivers the result later, once the
                    // thumbnail reply arrives.
                    return;
                }
                // Other sources return at once with no thumbnail, and the float zoom is truncated,
                // so 16.8 gives 16.
                deliverInfo(villageVo, null, (int) tencentMap.getCameraPosition().zoom);
            }
        }
    }

    /**
     * Packs the place, the thumbnail URL (null when there is none) and the zoom under
     * locationInfo, mapThumbnail and mapZoomLevel, sets RESULT_OK (-1) and finishes.
     */
    private void deliverInfo(VillageVo villageVo, String thumbnail, int zoom) {
        if (!PatchProxy.proxy(new Object[]{villageVo, thumbnail, Integer.valueOf(zoom)}, this, changeQuickRedirect, false, 1384, new Class[]{VillageVo.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putParcelable("locationInfo", villageVo);
            bundle.putString("mapThumbnail", thumbnail);
            bundle.putInt("mapZoomLevel", zoom);
            intent.putExtras(bundle);
            setResult(-1, intent);
            finish();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 1362, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(keyCode), event}, this, changeQuickRedirect, false, 1363, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1364, new Class[0], Void.TYPE).isSupported) {
            NBSAppInstrumentation.activityRestartBeginIns(this);
            super.onRestart();
            NBSAppInstrumentation.activityRestartEndIns();
        }
    }



    @Override
    public void onStart() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1390, new Class[0], Void.TYPE).isSupported) {
            NBSAppInstrumentation.activityStartBeginIns(this);
            if (mapView != null) {
                mapView.onStart();
            }
            super.onStart();
            NBSAppInstrumentation.activityStartEndIns();
        }
    }

    /**
     * 只记录第一次的 businessId
     * @param firstBusinessId
     */
    private void setFirstBusinessId(String firstBusinessId) {
        if (!PatchProxy.proxy(new Object[]{firstBusinessId}, this, changeQuickRedirect, false, 1399, new Class[]{String.class}, Void.TYPE).isSupported) {
            // Later searches at other centers keep the businessId taken from the first non-empty
            // first page.
            if (StringUtil.isEmpty(this.firstBusinessId)) {
                this.firstBusinessId = firstBusinessId;
            }
        }
    }

    /**
     * Returns 0.0 for null or non-numeric text, because Double.parseDouble throws for both.
     * onActivityResult then passes such a (0, 0) pair to firstSearchByPoint, which substitutes the
     * default coordinate.
     */
    public static double parseDouble(String value) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, null, changeQuickRedirect, true, 1400, new Class[]{String.class}, Double.TYPE);
        if (result.isSupported) {
            return (Double) result.result;
        }
        try {
            return Double.parseDouble(value);
        } catch (Exception e) {
            return 0.0d;
        }
    }

    /**
     * Tags every tracking event with fromSource as its type value.
     */
    public void trace(String key, String desc) {
        if (!PatchProxy.proxy(new Object[]{key, desc}, this, changeQuickRedirect, false, 1401, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            LegoTracker.sendTraceWithParam(key, desc, "type", fromSource);
        }
    }

    private void refreshLocation() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1377, new Class[0], Void.TYPE).isSupported) {
            UsageScene usageScene = permissionScene != null ? permissionScene : ZZPermissions.Scenes.chooseMapLocation;
            // The explanation text mentions getting the current position only when a scene was
            // passed in; otherwise the generic usage text for the default scene is used.
            PermissionInfo2 pi = new PermissionInfo2("android.permission.ACCESS_FINE_LOCATION", permissionScene != null ? PermissionTextBuilder.describeUsageInScene(ZZPermissions.PermissionDetails.ACCESS_COARSE_LOCATION.getName(), usageScene.sceneName, "获取当前位置") : PermissionTextBuilder.describeUsage(ZZPermissions.PermissionDetails.ACCESS_COARSE_LOCATION.getName(), usageScene.sceneName));
            SystemPermissionChecker.INSTANCE.requestPermissions(this, RequestParams.obtain().setUsageScene(usageScene).addPermission(pi), new LocationPermissionCallback(this));
        }
    }

    /**
     * @param center  LatLng
     * @param isMove 是否有动画
     */
    private void moveTo(LatLng center, boolean isMove) {
        if (!PatchProxy.proxy(new Object[]{center, Byte.valueOf(isMove ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1381, new Class[]{LatLng.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            if (tencentMap != null && center != null) {
                firstMapAnimateFinish = false;
                // With animation the move takes 500 ms; without, the duration is 0 and the camera
                // jumps at once.
                tencentMap.animateCamera(CameraUpdateFactory.newLatLngZoom(center, TENCENT_MAP_ZOOM), isMove ? 500 : 0, null);
            }
        }
    }

    public final void moveTo(LatLng center) {
        if (!PatchProxy.proxy(new Object[]{center}, this, changeQuickRedirect, false, 1380, new Class[]{LatLng.class}, Void.TYPE).isSupported) {
            // Animated form, used after a place is picked on the search page.
            moveTo(center, true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Object[] objArr = {Integer.valueOf(requestCode), Integer.valueOf(resultCode), data};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[3];
        Class cls = Integer.TYPE;
        clsArr[0] = cls;
        clsArr[1] = cls;
        clsArr[2] = Intent.class;
        if (!PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 1379, clsArr, Void.TYPE).isSupported) {
            super.onActivityResult(requestCode, resultCode, data);
            // Results with no data intent are ignored. For the search page, a returned place is
            // kept in villageVoBySearch, the user-action flag is cleared so the animated camera
            // move does not start a second search, and the list is reloaded at that point. For
            // request 1007, the city page's data is passed on as this page's result.
            if (data != null) {
                switch (requestCode) {
                    case 100:
                        if (data.hasExtra("villageResultVo") && tencentMap != null) {
                            VillageVo villageVo = getVillageVo((VillageResultVo) data.getParcelableExtra("villageResultVo"));
                            villageVoBySearch = villageVo;
                            if (villageVo != null) {
                                double latitude = parseDouble(villageVo.getLat());
                                double longitude = parseDouble(villageVoBySearch.getLng());
                                mapView.setUserActionDown(false);
                                moveTo(new LatLng(latitude, longitude));
                                firstSearchByPoint(latitude, longitude);
                                return;
                            }
                            return;
                        }
                        return;
                    case 1007:
                        setResult(-1, data);
                        finish();
                        return;
                    default:
                        return;
                }
            }
        }
    }

    /**
     * Copies the seven place fields from the search result into a new VillageVo; a null result
     * gives null, which onActivityResult treats as no pick.
     */
    private VillageVo getVillageVo(VillageResultVo villageResultVo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{villageResultVo}, this, changeQuickRedirect, false, 1394, new Class[]{VillageResultVo.class}, VillageVo.class);
        if (result.isSupported) {
            return (VillageVo) result.result;
        } else if (villageResultVo == null) {
            return null;
        } else {
            VillageVo vo = new VillageVo();
            vo.setLat(villageResultVo.getLat());
            vo.setLng(villageResultVo.getLng());
            vo.setAddress(villageResultVo.getAddress());
            vo.setVillageId(villageResultVo.getVillageId());
            vo.setVillageName(villageResultVo.getVillageName());
            vo.setBusinessId(villageResultVo.getBusinessId());
            vo.setBusinessName(villageResultVo.getBusinessName());
            return vo;
        }
    }

    @Override
    public void onBackPressed() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1392, new Class[0], Void.TYPE).isSupported) {
            super.onBackPressed();
            // The cancel event is traced after the default back handling has run.
            trace("selectLocationPage", "clickCancel");
        }
    }
}
