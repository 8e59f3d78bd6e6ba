/*
 * Shows nearby users as portrait markers on a map and lists one selected user's goods in a
 * horizontal strip under it. onCreate reads the cached location and an optional SearchMapInfoVo
 * from the intent, builds the map and the list, then requestMapSearch either renders that passed
 * data or posts a NearbySearchEvent whose result returns through eventCallBackMainThread to
 * showMapInfo. showMapInfo adds markers only for users not yet shown, on the first load fits the
 * camera to their span and preselects one, and drops the oldest ten once more than 90 are held.
 * Tapping a marker enlarges its portrait, shows its info card and posts a UserGoodsInfoEvent whose
 * result fills the list, while dragging the map searches around the new centre. The firstLoad
 * flag, selectedMarker, userInfos and the markerInfoMap shared with the inner adapter link these
 * steps, and that map exists only once initView has built the adapter.
 */
package com.dortefen.ralsavex.activity;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.tencent.map.geolocation.TencentLocationUtils;
import com.tencent.mapsdk.raster.model.GeoPoint;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.Projection;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.GoodsAroundInfoAdapter;
import com.dortefen.ralsavex.event.UserGoodsInfoEvent;
import com.dortefen.ralsavex.event.NearbySearchEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.module.LocationModule;
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.PermissionUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.DimenUtils;
import com.dortefen.ralsavex.view.GoodsAroundMapView;
import com.dortefen.ralsavex.vo.InfoItemVo;
import com.dortefen.ralsavex.vo.InfoListVo;
import com.dortefen.ralsavex.vo.SearchMapInfoVo;
import com.dortefen.ralsavex.vo.SearchMapUserInfo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.listener.ItemClickCallback;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.annotation.RouteParam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 周边商品地图
 */
@NBSInstrumented
public class GoodsAroundActivity extends TempBaseActivity implements View.OnClickListener, EventCallback {
    //同屏商品数量的显示埋点
    public static int showCount = 0;

    /**
     * Read once in onCreate from LocationModule and never refreshed; used for the initial camera,
     * the default search position and the locate button.
     */
    private double latitude;

    private double longitude;

    /**
     * Users that currently have a marker on the map, in the order they were added;
     * handleMarkerShow checks new results against it by uid and trimOldMarkers removes from its
     * front. It is set to null in onDestroy.
     */
    private List<SearchMapUserInfo> userInfos = new ArrayList<>();

    /**
     * Stays true until focusInitialMarker runs with a selected marker; while true, passed-in
     * intent data is rendered instead of a request, and calculateZoomToSpan picks the span and the
     * preselected user.
     */
    private boolean firstLoad = true;

    private TencentMap tencentMap;

    /**
     * Used as the portrait image when a user has no portrait URL.
     */
    private String defaultPortraitUri = "res://com.dortefen.ralsavex/2131232178";

    /**
     * Taken once in onCreate after initView has assigned tencentMap; used to turn a marker
     * position into a screen point.
     */
    private Projection projection;

    private GoodsAroundMapView mapView;

    /**
     * Screen height in pixels, compared with a tapped marker's y position to decide whether to
     * recentre the camera.
     */
    private int screenHeight;

    /**
     * Created by the MarkerInfoWindowAdapter constructor, so it stays null until initView builds
     * that adapter; each marker maps to its portrait view and its lazily built info window.
     */
    private HashMap<Marker, MarkerInfoWindowAdapter.MarkerInfo> markerInfoMap;

    /**
     * The marker whose portrait is enlarged and whose info window is shown; on the first load
     * handleMarkerShow sets it to the marker at selectedIndex.
     */
    private Marker selectedMarker;

    private MarkerInfoWindowAdapter infoWindowAdapter;

    private ZZRecyclerView mRecyclerView;

    private GoodsAroundInfoAdapter infoAdapter;

    /**
     * Bounding corners in millionths of a degree, filled by calculateZoomToSpan on the first load
     * and read by focusInitialMarker to fit the camera.
     */
    private GeoPoint maxGeoPoint = null;
    private GeoPoint minGeoPoint = null;

    /**
     * Target of the last finished camera move; repeated callbacks with the same target are
     * ignored, and it is the centre for drag searches.
     */
    private LatLng centerLatLng;

    /**
     * Index into the first result list chosen by calculateZoomToSpan; it stays 0 when no user
     * qualifies.
     */
    private int selectedIndex = 0;

    /**
     * Optional data passed in under the "mapInfovo" extra; when present it replaces the first
     * network search.
     */
    private SearchMapInfoVo mapInfoVo;

    /**
     * Forwarded as the from value on both NearbySearchEvent and UserGoodsInfoEvent.
     */
    @RouteParam(name = "fm")
    private String fm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ae);
        // The location must be read before initView, which centres the camera on it.
        this.longitude = LocationModule.getLongitude();
        this.latitude = LocationModule.getLatitude();

        this.screenHeight = PermissionUtils.getScreenHeight();
        this.mapInfoVo = getIntent().getParcelableExtra("mapInfovo");

        // initView must run before the projection is read, because it assigns tencentMap, and
        // before any marker is added, because it creates markerInfoMap through the adapter.
        initView();

        initRecyclerView();
        projection = tencentMap.getProjection();
        // Passing false makes the first request use the intent data when present, otherwise the
        // user's own position.
        requestMapSearch(false);
        //页面统计
        ActionLogUtils.trace("pageGoodsAround", "pageGoodsAroundShow");
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public boolean isSwipeBackEnabled() {
        return false;
    }

    /**
     * 同屏商品列表
     */
    private void initRecyclerView() {
        // Horizontal list of the selected user's goods, filled by showGoodsList.
        mRecyclerView = findViewById(R.id.c_5);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(manager);
        infoAdapter = new GoodsAroundInfoAdapter();
        infoAdapter.setItemClickListener(new ItemClickCallback() {
            @Override
            public void onItemClick(View v, int clickType, int position) {
                // A null item for the clicked position ends the click with no jump and no log.
                InfoItemVo goodsInfo = infoAdapter.getGoodsItem(position);
                if (goodsInfo == null) {
                    return;
                }
                // Only click type 1 opens the goods detail page; other types are ignored. A null
                // metric is sent as an empty string to the route but passed unchanged to the
                // trace.
                if (clickType == 1) {
                    //跳转到商品详情
                    RouterBuilder.create().setTradeLine("core").setPageType("infoDetail").setAction("jump")
                            .setParam("infoId", goodsInfo.getInfoId())
                            .setParam("FROM", "39")
                            .setParam("metric", goodsInfo.getMetric() == null ? "" : goodsInfo.getMetric()).navigate(GoodsAroundActivity.this);
                    ActionLogUtils.traceWithParam("pageGoodsAround", "goodsInfoClick", "metric", goodsInfo.getMetric());
                }
            }
        });
        mRecyclerView.setAdapter(infoAdapter);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Width of the gap right of each item, converted once when the decoration is created.
            final int dividerWidth = DimenUtils.dip2px(5);

            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                // Draws a strip of colour z0 in the gap that getItemOffsets reserves, so both
                // methods must use the same shouldDrawDivider rule. With a child right edge of 300
                // and a 5dp width of 15px, the strip spans x 300 to 315 and reaches 15px below the
                // child.
                if (infoAdapter == null || parent == null) {
                    super.onDraw(c, parent, state);
                    return;
                }

                final int childCount = parent.getChildCount();
                // 画竖线
                for (int i = 0; i < childCount; i++) {
                    View child = parent.getChildAt(i);
                    if (child != null) {
                        int left = child.getRight();
                        int right = left + dividerWidth;
                        int top = child.getTop();
                        int bottom = child.getBottom() + dividerWidth;
                        // A position of -1 means the view is not bound to an adapter position,
                        // such as during removal, and it gets no strip.
                        int childPostion = parent.getChildAdapterPosition(child);
                        if (-1 != childPostion && shouldDrawDivider(childPostion)) {
                            // A new Paint is made for each strip drawn in every frame.
                            Paint mPaint = new Paint();
                            mPaint.setColor(ResourceUtils.getColor(R.color.z0));
                            Rect rect = new Rect(left, top, right, bottom);
                            c.drawRect(rect, mPaint);
                        }
                    }
                }
            }

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (infoAdapter == null || parent == null) {
                    outRect.set(0, 0, 0, 0);
                    return;
                }
                // For an unbound view the method returns without setting outRect.
                int childPostion = parent.getChildAdapterPosition(view);
                if (-1 == childPostion) {
                    return;
                }
                boolean shouldDraw = shouldDrawDivider(childPostion);
                // Only the right inset is set, giving the horizontal gap between neighbours.
                outRect.set(0, 0, shouldDraw ? dividerWidth : 0, 0);
            }

            /**
             * 目前仅在最后一项不绘制分割线
             * */
            private boolean shouldDrawDivider(int childPosition) {
                // With 4 items, positions 0 to 2 get a divider and 3 does not; since the count is
                // read on each call, the former last item gains a divider on the next layout after
                // items are added.
                if (childPosition != infoAdapter.getItemCount() - 1) {
                    return true;
                }
                return false;
            }
        });
        // Snaps the list so an item settles in the centre after a fling.
        new LinearSnapHelper().attachToRecyclerView(mRecyclerView);
    }

    /**
     * Three cases: a drag search uses centerLatLng when it is set; otherwise on the first load
     * intent data is rendered and no event is posted; otherwise the user's stored position is
     * sent. A drag search with no centre yet falls through to the later cases.
     */
    private void requestMapSearch(boolean fromCenter) {
        NearbySearchEvent event = new NearbySearchEvent();
        event.setRequestQueue(getRequestQueue());
        if (fromCenter && centerLatLng != null) {
            event.setLon(String.valueOf(centerLatLng.getLongitude()));
            event.setLat(String.valueOf(centerLatLng.getLatitude()));
        } else if (mapInfoVo != null && firstLoad) {
            //用外来资源渲染界面
            showMapInfo(mapInfoVo);
            return;
        } else {
            //默认用用户当前位置的经纬度
            event.setLon(String.valueOf(this.longitude));
            event.setLat(String.valueOf(this.latitude));
        }
        // The result comes back to eventCallBackMainThread through this activity's callback.
        event.setCallBack(this);
        event.setFrom(fm);
        EventBus.post(event);
    }

    private void initView() {
        this.mapView = findViewById(R.id.bo1);
        findViewById(R.id.b1q).setOnClickListener(this);
        findViewById(R.id.b18).setOnClickListener(this);
        // Removal by index depends on the child order inside the map view's layout.
        mapView.removeViewAt(2);
        tencentMap = mapView.getMap();
        UiSettings uiSettings = tencentMap.getUiSettings();
        uiSettings.setScaleViewEnabled(false);
        LatLng latlng = new LatLng(this.latitude, this.longitude);
        // Zoom 14 around the user; on the first load focusInitialMarker later replaces this with
        // the bounds of all markers.
        tencentMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 14));
        // Building the adapter also creates markerInfoMap, which handleMarkerShow and
        // handlePortraitSelectState read.
        infoWindowAdapter = new MarkerInfoWindowAdapter();
        tencentMap.setInfoWindowAdapter(infoWindowAdapter);
        tencentMap.setOnInfoWindowClickListener(new TencentMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                // The snippet holds the user's uid, set in handleMarkerShow, so the card opens
                // that user's home page.
                RouterBuilder.create().setTradeLine("core").setPageType("personHome").setAction("jump")
                        .setParam("uid", marker.getSnippet()).navigate(GoodsAroundActivity.this);
                ActionLogUtils.trace("pageGoodsAround", "portraitInfoWindowClick");
            }

            @Override
            public void onInfoWindowClickLocation(int width, int height, int x, int y) {
            }
        });
        //监听标记点的点击事件
        tencentMap.setOnMarkerClickListener(new TencentMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                //加载头像infowindow
                ActionLogUtils.trace("pageGoodsAround", "portraitClick");
                // Both branches return true so the map treats the click as handled; a second tap
                // on an already open marker does nothing else.
                if (marker.isInfoWindowShown()) {
                    return true;
                } else {
                    //弹出透明背景的头像infowindow  之前选中的Marker 需要取消infowindow
                    if (selectedMarker != null && selectedMarker != marker && selectedMarker.isInfoWindowShown()) {
                        handlePortraitSelectState(selectedMarker, false);
                        selectedMarker.hideInfoWindow();
                    }
                    handlePortraitSelectState(marker, true);
                    marker.showInfoWindow();
                    selectedMarker = marker;
                    // Reports goods impressions counted for the previous user before the list
                    // switches to the new one.
                    reportGoodsShowCount();
                    requestUserGoods(marker.getSnippet());
                    // A marker too close to the bottom is moved to the centre: with screenHeight
                    // 1920 and 172dp at density 3 being 516px, a point at y 1500 leaves 420px,
                    // which is below 516, so the camera animates.
                    Point point = projection.toScreenLocation(marker.getPosition());
                    if (point != null && (screenHeight - point.y) < DimenUtils.dip2px(172)) {
                        tencentMap.animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
                    }
                    return true;
                }
            }
        });
        tencentMap.setOnMapClickListener(new TencentMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // A tap on empty map closes the open card and shrinks its portrait, but
                // selectedMarker keeps its value.
                if (selectedMarker != null && selectedMarker.isInfoWindowShown()) {
                    handlePortraitSelectState(selectedMarker, false);
                    selectedMarker.hideInfoWindow();
                }
                reportGoodsShowCount();
                //将推荐用户列表remove
                setListVisibility(View.GONE);
            }
        });
        tencentMap.setOnCameraChangeListener(new TencentMap.OnCameraChangeListener() {

            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinished(CameraPosition cameraPosition) {
                //1.有center变化时才发起请求 2.用户手动拖动
                if (mapView == null || cameraPosition == null || cameraPosition.target == null || cameraPosition.target.equals(centerLatLng)) {
                    return;
                }
                centerLatLng = cameraPosition.target;
                // centerLatLng is always updated, but a new search starts only after the initial
                // load or while no users are shown, and only when the user dragged the map.
                // Programmatic moves, such as the locate button, do not trigger a search.
                if ((!firstLoad || ListUtils.isEmpty(userInfos)) && mapView.isUserActionDown()) {
                    //拖动地图后根据中心点请求 同屏用户
                    requestMapSearch(true);
                }
            }
        });
    }

    /**
     * showCount is a public static counter; it is logged and reset only when above zero, so
     * nothing is reported when no goods were counted. It is called on marker switch, map tap and
     * destroy.
     */
    private void reportGoodsShowCount() {
        //show count
        if (showCount > 0) {
            ActionLogUtils.traceWithParam("pageGoodsAround", "goodsInfoShowCount", "count", showCount + "");
            showCount = 0;
        }
    }

    /**
     * The uid comes from the marker snippet; the result arrives in eventCallBackMainThread as a
     * UserGoodsInfoEvent.
     */
    private void requestUserGoods(String uid) {
        UserGoodsInfoEvent userGoodsInfoEvent = new UserGoodsInfoEvent();
        userGoodsInfoEvent.setCallBack(this);
        userGoodsInfoEvent.setUid(uid);
        userGoodsInfoEvent.setFrom(fm);
        userGoodsInfoEvent.setRequestQueue(getRequestQueue());
        EventBus.post(userGoodsInfoEvent);
    }

    /**
     * Does nothing; all event results are handled in eventCallBackMainThread.
     */
    @Override
    public void eventCallBack(BaseEvent event) {
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (event instanceof NearbySearchEvent) {
            NearbySearchEvent searchEvent = (NearbySearchEvent) event;
            // Only result code 1 redraws markers; any other code leaves the map as it is.
            switch (searchEvent.getResultCode()) {
                case 1:
                    SearchMapInfoVo searchMapInfoVo = (SearchMapInfoVo) searchEvent.getResult();
                    showMapInfo(searchMapInfoVo);
                    break;
                default:
                    break;
            }
        } else if (event instanceof UserGoodsInfoEvent) {
            UserGoodsInfoEvent goodsInfoEvent = (UserGoodsInfoEvent) event;
            // A non-empty error message takes priority over the result code: it is shown as a
            // toast and the list is hidden.
            if (!StringUtils.isNullOrEmpty(goodsInfoEvent.getErrMsg())) {
                Toast.makeText(this, goodsInfoEvent.getErrMsg(), Toast.LENGTH_SHORT).show();
                setListVisibility(View.GONE);
                return;
            }
            // Only code 1 can show the list; 0 and every other code hide it.
            switch (goodsInfoEvent.getResultCode()) {
                case 1:
                    InfoListVo result = (InfoListVo) goodsInfoEvent.getResult();
                    showGoodsList(result);
                    break;
                case 0:
                    setListVisibility(View.GONE);
                    break;
                default:setListVisibility(View.GONE);
                    break;
            }
        }
    }

    private void showGoodsList(InfoListVo result) {
        // A null result or an empty goods list hides the strip instead of showing an empty one.
        if (result == null || ListUtils.isEmpty(result.getInfos())) {
            setListVisibility(View.GONE);
            return;
        }
        setListVisibility(View.VISIBLE);
        // Scrolling to the start first makes the new user's goods begin at the first item rather
        // than the previous scroll offset.
        mRecyclerView.scrollToPosition(0);
        infoAdapter.setGoodsList(result.getInfos());
        infoAdapter.notifyDataSetChanged();
    }

    private void setListVisibility(int visibility) {
        // Skips the call when the list is missing or already in the requested state.
        if (mRecyclerView != null && mRecyclerView.getVisibility() != visibility) {
            mRecyclerView.setVisibility(visibility);
        }
    }

    private void showMapInfo(SearchMapInfoVo mapInfoVo) {
        // With no users, only the optional exceed message is shown as a long toast; existing
        // markers and selection stay unchanged.
        if (mapInfoVo == null) {
            return;
        }
        List<SearchMapUserInfo> users = mapInfoVo.getUsers();
        if (ListUtils.isEmpty(users)) {
            String exceedMapDesc = mapInfoVo.getExceedMapDesc();
            if (!StringUtils.isNullOrEmpty(exceedMapDesc)) {
                Toast.makeText(this, exceedMapDesc, Toast.LENGTH_LONG).show();
            }
            return;
        }
        // The order below matters: handleMarkerShow sets selectedMarker from selectedIndex,
        // focusInitialMarker needs it, and trimming runs last so it counts the newly added users.
        if (firstLoad) {
            //计算满足span 的太小与自动选中点
            calculateZoomToSpan(users);
        }
        //加入地图
        handleMarkerShow(users);
        //聚焦
        focusInitialMarker();
        //点数过多时移除最早加入的点
        trimOldMarkers();
    }

    /**
     * Keeps only users whose uid matches none already shown. With shown uids A and B and results B
     * and C, only C is added. A null entry on either side ends the scan for that item without
     * adding it.
     */
    private void handleMarkerShow(List<SearchMapUserInfo> users) {
        List<SearchMapUserInfo> newUsers = new ArrayList<>();
        if (ListUtils.isEmpty(this.userInfos)) {
            newUsers.addAll(users);
        } else {
            boolean needAdd = false;
            for (SearchMapUserInfo item : users) {
                for (SearchMapUserInfo userInfo : userInfos) {
                    if (item == null || userInfo == null) {
                        needAdd = false;
                        break;
                    }
                    if (userInfo.getUid().equals(item.getUid())) {
                        needAdd = false;
                        break;
                    } else {
                        needAdd = true;
                    }
                }
                if (needAdd) {
                    newUsers.add(item);
                    needAdd = false;
                }
            }
        }
        // One portrait view is inflated per marker and stored in markerInfoMap so
        // handlePortraitSelectState can restyle and redraw it later.
        LayoutInflater layoutInflater = getLayoutInflater();
        for (int i = 0; i < newUsers.size(); i++) {
            SearchMapUserInfo searchMapUserInfo = newUsers.get(i);
            if (searchMapUserInfo == null) {
                continue;
            }
            MarkerOptions markerOptions = new MarkerOptions();
            LatLng latlng = new LatLng(searchMapUserInfo.getDoubleLat(), searchMapUserInfo.getDoubleLon());
            markerOptions.position(latlng);
            View view = layoutInflater.inflate(R.layout.m5, null);
            SimpleDraweeView mImageView = view.findViewById(R.id.cmb);
            //没有头像的情况 加载默认头像
            if (!StringUtils.isNullOrEmpty(searchMapUserInfo.getPortrait())) {
                // Users without a portrait URL get the default portrait URI instead.
                ImageUtils.setImageUrl(mImageView, ImageUtils.convertImageUrl(searchMapUserInfo.getPortrait()));
            } else {
                ImageUtils.setImageUri(mImageView, Uri.parse(defaultPortraitUri));
            }
            // The icon is a bitmap made from the view, so later view changes appear only after
            // setIcon is called again.
            markerOptions.icon(BitmapDescriptorFactory.fromView(view));
            // The snippet carries the uid for click routing and the tag carries the whole user for
            // the info window contents.
            markerOptions.snippet(searchMapUserInfo.getUid());
            markerOptions.tag(searchMapUserInfo);

            Marker marker = tencentMap.addMarker(markerOptions);
            //按照desc 加载pop infowindow
            infoWindowAdapter.addMarkerInfo(marker);
            markerInfoMap.get(marker).markerView = view;
            // The user keeps its marker so trimOldMarkers can remove it later.
            searchMapUserInfo.setMarker(marker);
            userInfos.add(searchMapUserInfo);
            // i indexes newUsers while selectedIndex indexes the list given to
            // calculateZoomToSpan; they agree on the first load because userInfos is then normally
            // empty and newUsers holds every user.
            if (i == selectedIndex && firstLoad) {
                selectedMarker = marker;
            }
        }
        // The caller's users list is emptied as well.
        newUsers.clear();
        users.clear();
    }

    /**
     * Runs once: when the first load produced a selected marker it loads that user's goods, fits
     * the camera, raises and enlarges the marker, opens its card and clears firstLoad. Without a
     * selected marker firstLoad stays true.
     */
    private void focusInitialMarker() {
        if (firstLoad && selectedMarker != null) {
            // The corners are stored in millionths of a degree, so 39904200 becomes 39.9042
            // degrees for the bounds, fitted with zero padding.
            requestUserGoods(selectedMarker.getSnippet());
            //缩放至包含所有点
            tencentMap.moveCamera(CameraUpdateFactory.newLatLngBounds(LatLngBounds.builder()
                    .include(new LatLng(maxGeoPoint.getLatitudeE6() / 1E6, maxGeoPoint.getLongitudeE6() / 1E6))
                    .include(new LatLng(minGeoPoint.getLatitudeE6() / 1E6, minGeoPoint.getLongitudeE6() / 1E6)).build(), 0));
            // A z index of 1 draws the preselected marker above overlapping ones.
            selectedMarker.setZIndex(1);
            handlePortraitSelectState(selectedMarker, true);
            selectedMarker.showInfoWindow();
            firstLoad = false;
            // The list is shown before the goods arrive; showGoodsList hides it again if the
            // result is empty.
            setListVisibility(View.VISIBLE);
        }
    }

    /**
     * Above 90 shown users, the first ten entries are removed from the map, markerInfoMap and
     * userInfos. With 95 users, entries 0 to 9 go and 85 stay; one call removes at most one batch.
     */
    private void trimOldMarkers() {
        //remove marker and info window,stored data
        if (ListUtils.getSize(userInfos) <= 9 * 10) {
            return;
        }
        // Indices are read from a copy because removing from userInfos would shift the later
        // entries during the loop.
        List<SearchMapUserInfo> threeRowsInfo = new ArrayList<>();
        threeRowsInfo.addAll(userInfos);
        for (int i = 0; i < 10; i++) {
            SearchMapUserInfo oldUserInfo = threeRowsInfo.get(i);
            if (oldUserInfo != null && oldUserInfo.getMarker() != null) {
                // Removes the marker from the map and its entry from markerInfoMap.
                infoWindowAdapter.removeMarker(oldUserInfo.getMarker());
                userInfos.remove(oldUserInfo);
            }
        }
    }

    /**
     * Redraws a marker's icon from its stored view: selected gives 61dp with a 2dp t7 border and a
     * background drawable, unselected gives 51dp with a 1.5dp a1i border and no background. The
     * marker must have a markerInfoMap entry with a markerView, as handleMarkerShow creates.
     */
    private void handlePortraitSelectState(Marker marker, boolean isSelect) {
        if (marker == null) {
            return;
        }
        View markerView = markerInfoMap.get(marker).markerView;
        SimpleDraweeView mImageView = markerView.findViewById(R.id.cmb);
        RoundingParams fromCornersRadius = RoundingParams.fromCornersRadius(5f);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mImageView.getLayoutParams();
        layoutParams.gravity = Gravity.CENTER;
        if (isSelect) {
            fromCornersRadius.setBorder(ResourceUtils.getColor(R.color.t7), DimenUtils.dip2px(2));
            layoutParams.width = DimenUtils.dip2px(61);
            Drawable drawable = ResourceUtils.getDrawable(R.drawable.aqq);
            markerView.setBackground(drawable);
        } else {
            fromCornersRadius.setBorder(ResourceUtils.getColor(R.color.a1i), DimenUtils.dip2px(1.5f));
            layoutParams.width = DimenUtils.dip2px(51);
            markerView.setBackground(null);
        }
        fromCornersRadius.setRoundAsCircle(true);
        mImageView.getHierarchy().setRoundingParams(fromCornersRadius);

        // Height follows width so the circular crop gets a square image.
        layoutParams.height = layoutParams.width;
        mImageView.setLayoutParams(layoutParams);
        // A new bitmap from the restyled view is needed for the change to appear on the map.
        marker.setIcon(BitmapDescriptorFactory.fromView(markerView));
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // b18 closes the page; b1q moves the camera back to the stored user position.
        switch (v.getId()) {
            case R.id.b18:
                finish();
                break;
            case R.id.b1q:
                //定位至当前位置
                if (tencentMap != null) {
                    // Clearing the drag flag keeps the animation back to the user's own position
                    // from triggering a centre search in onCameraChangeFinished.
                    mapView.setUserActionDown(false);
                    LatLng latlng = new LatLng(this.latitude, this.longitude);
                    // Animates the centre only, keeping the current zoom.
                    tencentMap.animateCamera(CameraUpdateFactory.newLatLng(latlng));
                }
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 计算包含所有点的范围, 并选出离中心最近且纬度小于中心的点
     */
    private void calculateZoomToSpan(List<SearchMapUserInfo> userInfoList) {
        for (SearchMapUserInfo userInfo : userInfoList) {
            if (userInfo == null) {
                continue;
            }
            double temp1 = userInfo.getDoubleLat();
            double temp2 = userInfo.getDoubleLon();

            if (maxGeoPoint == null) {
                this.maxGeoPoint = new GeoPoint((int) (temp1 * 1E6), (int) (temp2 * 1E6));
            } else {
                //求纬度
                if (temp1 * 1E6 > maxGeoPoint.getLatitudeE6()) {
                    maxGeoPoint.setLatitudeE6((int) (temp1 * 1E6));
                }
                if (temp1 * 1E6 < minGeoPoint.getLatitudeE6()) {
                    minGeoPoint.setLatitudeE6((int) (temp1 * 1E6));
                }
            }
            if (minGeoPoint == null) {
                this.minGeoPoint = new GeoPoint((int) (temp1 * 1E6), (int) (temp2 * 1E6));
            } else {
                if (temp2 * 1E6 < maxGeoPoint.getLongitudeE6()) {
                    maxGeoPoint.setLongitudeE6((int) (temp2 * 1E6));
                }
                if (temp2 * 1E6 > minGeoPoint.getLongitudeE6()) {
                    minGeoPoint.setLongitudeE6((int) (temp2 * 1E6));
                }
            }
        }
        if (maxGeoPoint == null) {
            return;
        }
        // The centre is the midpoint of the two corners, in degrees.
        double exactlyCenterLat = ((double) maxGeoPoint.getLatitudeE6() / 1E6 + (double) minGeoPoint.getLatitudeE6() / 1E6) / 2;
        double exactlyCenterLon = ((double) maxGeoPoint.getLongitudeE6() / 1E6 + (double) minGeoPoint.getLongitudeE6() / 1E6) / 2;
        double distance = 0;
        // Example: users at latitudes 30.00, 30.02 and 30.04 on one longitude give a centre of
        // 30.02; only 30.00 is south of it, so selectedIndex becomes 0. A distance of 0 marks that
        // no qualifying user has been seen yet.
        for (int i = 0; i < userInfoList.size(); i++) {
            SearchMapUserInfo searchMapUserInfo = userInfoList.get(i);
            if (searchMapUserInfo == null) {
                continue;
            }
            //距离中心点最近的点,并且lat比中心点小(才能在infowindow完全展示)
            if (distance == 0 && searchMapUserInfo.getDoubleLat() < exactlyCenterLat) {
                //初始化
                distance = TencentLocationUtils.distanceBetween(exactlyCenterLat, exactlyCenterLon, searchMapUserInfo.getDoubleLat(), searchMapUserInfo.getDoubleLon());
                selectedIndex = i;
            } else {
                double temp = TencentLocationUtils.distanceBetween(exactlyCenterLat, exactlyCenterLon, searchMapUserInfo.getDoubleLat(), searchMapUserInfo.getDoubleLon());
                if (temp < distance && searchMapUserInfo.getDoubleLat() < exactlyCenterLat) {
                    distance = temp;
                    selectedIndex = i;
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // Each lifecycle step is forwarded to the map view; the null check covers calls after
        // onDestroy has cleared it.
        if (mapView != null) {
            mapView.onResume();
        }
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        if (mapView != null) {
            mapView.onRestart();
        }
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
        if (mapView != null) {
            mapView.onStop();
        }
    }

    @Override
    public void onDestroy() {
        // Views are removed before the map view is destroyed, then markers, stored users and the
        // selection are released.
        super.onDestroy();
        if (mapView != null) {
            mapView.removeAllViews();
            mapView.onDestroy();
            mapView = null;
        }
        if (infoWindowAdapter != null) {
            infoWindowAdapter.removeAll();
            infoWindowAdapter = null;
        }
        userInfos.clear();
        userInfos = null;
        selectedMarker = null;
        // Impressions counted since the last report are logged on the way out.
        reportGoodsShowCount();
    }

    /**
     * Supplies the custom card for each marker from markerInfoMap, which it shares with the
     * activity. getInfoWindow builds a marker's views the first time they are needed and refills
     * them from the marker tag on each call.
     */
    public class MarkerInfoWindowAdapter implements TencentMap.InfoWindowAdapter {

        /**
         * Each construction replaces the activity's markerInfoMap with a new empty map.
         */
        MarkerInfoWindowAdapter() {
            markerInfoMap = new HashMap<>();
        }

        void addMarkerInfo(Marker marker) {
            MarkerInfo markerInfo = new MarkerInfo();
            markerInfoMap.put(marker, markerInfo);
        }

        /**
         * Removes the map entry and the marker from the map; a null marker is ignored.
         */
        void removeMarker(Marker marker) {
            if (marker != null) {
                markerInfoMap.remove(marker);
                marker.remove();
            }
        }

        void removeAll() {
            markerInfoMap.clear();
        }

        @Override
        public View getInfoWindow(Marker marker) {
            // Markers without an entry get one here, so the card can still be built.
            MarkerInfo markerInfo = markerInfoMap.get(marker);
            if (markerInfo == null) {
                markerInfo = new MarkerInfo();
                markerInfoMap.put(marker, markerInfo);
            }
            // The card views are created once per marker and reused on later openings.
            if (markerInfo.infoWindow == null) {
                markerInfo.views = new InfoWindowViews();
                markerInfo.infoWindow = markerInfo.views.mWindow;
            }

            // The tag is the SearchMapUserInfo set in handleMarkerShow; without it the card keeps
            // its previous or empty contents.
            SearchMapUserInfo tag = (SearchMapUserInfo) marker.getTag();
            if (tag != null) {
                TextView snippetUi = markerInfo.views.tvInfoSellCount;
                snippetUi.setText(tag.getSellDesc());
                snippetUi = markerInfo.views.tvInfoDistance;
                snippetUi.setText(tag.getDistance());
                SimpleDraweeView draweeView = markerInfo.views.sdvInfo;
                // The goods image is requested at the 38dp display size.
                ImageUtils.setImageUrl(draweeView, ImageUtils.convertImageUrlWithSize(tag.getInfoPic(), DimenUtils.dip2px(38)));
            }
            return markerInfo.infoWindow;
        }

        @Override
        public View getInfoContents(Marker marker) {
            // Returns null because the whole card comes from getInfoWindow.
            return null;
        }

        /**
         * Components of the marker info cards.
         */
        public class InfoWindowViews {
            /**
             * Root of the inflated card layout, returned as the marker's info window.
             */
            View mWindow;
            TextView tvInfoSellCount;
            TextView tvInfoDistance;
            SimpleDraweeView sdvInfo;

            InfoWindowViews() {
                mWindow = getLayoutInflater().inflate(R.layout.m4, null);
                sdvInfo = mWindow.findViewById(R.id.cju);
                tvInfoSellCount = mWindow.findViewById(R.id.dfp);
                tvInfoDistance = mWindow.findViewById(R.id.dfj);
            }
        }

        /**
         * Per-marker holder: the portrait view used for the icon and the card with its child
         * views.
         */
        public class MarkerInfo {
            View markerView;
            View infoWindow;
            InfoWindowViews views;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key handling is left entirely to the base activity.
        return super.onKeyDown(keyCode, event);
    }

}
