/*
 * Map view that places one pin per user, showing the user's portrait or a fixed resource image,
 * each with an info window built from the user's getSellDesc and distance text and a picture.
 * showGoodsInfo first computes a bounding box of all coordinates and picks the pin to highlight.
 * It then adds the markers, zooms to the box, enlarges and borders the chosen pin and opens its
 * info window. markerMap, keyed by Marker, is created by the CustomInfoWindow constructor and
 * shared with the outer view, which empties it in onRefresh and destroy. The hosting Context must
 * be an Activity, since it is cast and used to inflate layouts.
 */
package com.dortefen.ralsavex.view;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.map.geolocation.TencentLocationUtils;
import com.tencent.mapsdk.raster.model.GeoPoint;
import com.tencent.mapsdk.raster.model.LatLng;
import com.tencent.mapsdk.raster.model.Marker;
import com.tencent.mapsdk.raster.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.map.MapView;
import com.tencent.tencentmap.mapsdk.map.TencentMap;
import com.tencent.tencentmap.mapsdk.map.UiSettings;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.module.LocationModule;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.DimenUtils;
import com.dortefen.ralsavex.vo.SearchMapInfoVo;
import com.dortefen.ralsavex.vo.SearchMapUserInfo;
import com.ralsavex.uilib.util.ImageUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class CategoryMapView extends MapView {
    /**
     * Loaded into a pin when the user has no portrait URL.
     */
    private String defaultPortraitUri = "res://com.dortefen.ralsavex/2131232178";
    private Activity activity;
    private CustomInfoWindow customInfoWindow;
    private Marker showMarker;
    private TencentMap tencentMap;
    /**
     * Created by CustomInfoWindow's constructor during initView and filled through addMarker; lets
     * getInfoWindow find a marker's user data.
     */
    private HashMap<Marker, CustomInfoWindow.InfoWindowWrapper> markerMap;

    private GeoPoint ltPoint = null; //存放左上角点的信息
    private GeoPoint rbPoint = null;//存放右下角点的信息

    /**
     * Index in the users list of the pin to highlight, set by calculateZoomToSpan before any
     * markers are built; starts at 0.
     */
    private int showMarkerPosition = 0;

    public CategoryMapView(Context context) {
        super(context);
        // Throws ClassCastException when the view is created with a Context that is not an
        // Activity.
        activity = (Activity)context;
        initView();
    }

    public CategoryMapView(Context context, AttributeSet attrs){
        super(context, attrs);
        activity = (Activity)context;
        initView();
    }

    private void initView(){
        // 移除地图的第三个子View
        removeViewAt(2);
        tencentMap = getMap();
        UiSettings uiSettings = getUiSettings();
        uiSettings.setScaleControlsEnabled(false);// 不显示比例尺
        uiSettings.setAnimationEnabled(false);
        tencentMap.setZoom(14);
        // The map starts centred on the location held by LocationModule, at zoom level 14.
        tencentMap.setCenter(new LatLng(LocationModule.getLatitude(), LocationModule.getLongitude()));
        customInfoWindow = new CustomInfoWindow();
        tencentMap.setInfoWindowAdapter(customInfoWindow);
    }

    public void showGoodsInfo(SearchMapInfoVo mapInfoVo) {
        if (mapInfoVo == null) {
            return;
        }
        List<SearchMapUserInfo> userInfos = mapInfoVo.getUsers();
        if (ListUtils.isEmpty(userInfos)) {
            return;
        }
        // 计算zoomToSpan参数
        calculateZoomToSpan(userInfos);
        // 初始化Marker
        handleMarkerShow(userInfos);
        // Zooming and highlighting happen only when handleMarkerShow found a non-null user at
        // showMarkerPosition.
        if (showMarker != null) {
            getController().zoomToSpan(ltPoint, rbPoint);//左上角、右下角的经纬度
            // Raises the highlighted pin above any overlapping pins before it is enlarged.
            showMarker.set2Top();
            handlePortraitSelectState(showMarker, true);
            showMarker.showInfoWindow();
        }
    }

    private void handleMarkerShow(List<SearchMapUserInfo> userInfos) {
        for (int i = 0; i < userInfos.size(); i++) {
            SearchMapUserInfo userInfo = userInfos.get(i);
            if (userInfo == null) {
                continue;
            }
            MarkerOptions markerOptions = new MarkerOptions();
            //设置位置
            markerOptions.position(new LatLng(userInfo.getDoubleLat(), userInfo.getDoubleLon()));
            // Each marker gets its own inflated view, because handlePortraitSelectState later
            // resizes that view in place.
            View markerView = activity.getLayoutInflater().inflate(R.layout.m5, null);
            SimpleDraweeView sdvMarker = markerView.findViewById(R.id.cmb);
            if (!StringUtils.isNullOrEmpty(userInfo.getPortrait())) {
                ImageUtils.setImageUrl(sdvMarker, ImageUtils.buildImageUrl(userInfo.getPortrait()));
            } else {
                ImageUtils.setImageUri(sdvMarker, Uri.parse(defaultPortraitUri));
            }
            markerOptions.markerView(markerView);

            // The uid travels in the snippet, but getInfoWindow reads user data through markerMap.
            markerOptions.snippet(userInfo.getUid());
            Marker  marker = tencentMap.addMarker(markerOptions);
            customInfoWindow.addMarker(marker, userInfo);

            tencentMap.setInfoWindowAdapter(customInfoWindow);
            // i is the raw list position with null entries counted, the same indexing
            // calculateZoomToSpan uses.
            if (i == showMarkerPosition) {
                showMarker = marker;
            }
        }
    }

    /**
     * Selected: 2dp border in t7, 61dp size and background aqq; unselected: 1.5dp border in a1i,
     * 51dp and no background. Height is copied from width so the circle stays round, and the view
     * is set back on the marker so the map redraws it.
     */
    private void handlePortraitSelectState(Marker marker, boolean isSelected) {
        if (marker == null) {
            return;
        }
        View markerView = marker.getMarkerView();
        SimpleDraweeView sdvMarker = markerView.findViewById(R.id.cmb);
        //设置图片边框
        RoundingParams roundingParams = RoundingParams.fromCornersRadius(5.0f);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) sdvMarker.getLayoutParams();
        if (isSelected) {
            roundingParams.setBorder(ResourceUtils.getColor(R.color.t7), DimenUtils.dip2px(2));
            layoutParams.width = DimenUtils.dip2px(61);
            markerView.setBackground(ResourceUtils.getDrawable(R.drawable.aqq));
        } else {
            roundingParams.setBorder(ResourceUtils.getColor(R.color.a1i), DimenUtils.dip2px(1.5f));
            layoutParams.width = DimenUtils.dip2px(51);
            markerView.setBackground(null);
        }
        //设置为圆形
        roundingParams.setRoundAsCircle(true);
        sdvMarker.getHierarchy().setRoundingParams(roundingParams);
        layoutParams.height = layoutParams.width;
        sdvMarker.setLayoutParams(layoutParams);

        marker.setMarkerView(markerView);

        // Deselecting also closes the info window; on selection, opening it is left to the caller.
        if (!isSelected && marker.isInfoWindowShown()) {
            marker.hideInfoWindow();
        }
    }

    /**
     * Grows ltPoint to the largest latitude and smallest longitude, and rbPoint to the smallest
     * latitude and largest longitude, in microdegrees. It then picks the user south of the box
     * centre that is nearest to it. Example: users at (30.0, 120.0) and (31.0, 121.0) give lt
     * (31.0, 120.0), rb (30.0, 121.0) and centre (30.5, 120.5); only the first lies south of 30.5,
     * so index 0 is chosen.
     */
    private void calculateZoomToSpan(List<SearchMapUserInfo> userInfos) {
        for (SearchMapUserInfo userInfo : userInfos) {
            if (userInfo == null) {
                continue;
            }
            double latitude = userInfo.getDoubleLat();
            double longitude = userInfo.getDoubleLon();
            // The first non-null user seeds both corners, because each null branch runs once in
            // that same pass; every later user only widens them.
            if (ltPoint == null) {
                // The int cast truncates toward zero, so 30.1234567 becomes 30123456.
                ltPoint =new GeoPoint((int)(latitude * 1E6), (int)(longitude * 1E6));
            } else {
                if (latitude * 1E6 > ltPoint.getLatitudeE6()) {
                    ltPoint.setLatitudeE6((int)(latitude* 1E6));
                }
                if (latitude * 1E6 < rbPoint.getLatitudeE6()) {
                    rbPoint.setLatitudeE6((int)(latitude * 1E6));
                }
            }
            if (rbPoint == null) {
                rbPoint = new GeoPoint((int)(latitude * 1E6),(int)(longitude * 1E6));
            } else {
                if (longitude * 1E6 < ltPoint.getLongitudeE6()) {
                    ltPoint.setLongitudeE6((int)(longitude * 1E6));
                }
                if (longitude * 1E6 > rbPoint.getLongitudeE6()) {
                    rbPoint.setLongitudeE6((int)(longitude * 1E6));
                }
            }
        }

        // Null here only when every entry was null, which leaves showMarkerPosition unchanged.
        if (ltPoint == null) {
            return;
        }
        double centerLatitude = (ltPoint.getLatitudeE6() / 1E6 + rbPoint.getLatitudeE6() / 1E6 ) / 2;
        double centerlongitude = (ltPoint.getLongitudeE6() / 1E6 + rbPoint.getLongitudeE6() / 1E6) / 2;

        double distance = 0;
        for (int i = 0; i < userInfos.size(); i++) {
            SearchMapUserInfo userInfo = userInfos.get(i);
            if (userInfo == null) {
                continue;
            }
            // distance == 0 stands for "nothing chosen yet", so the first user south of the centre
            // is taken outright and later ones replace it only when strictly closer. Users at or
            // north of the centre latitude are never chosen.
            if (distance == 0 && userInfo.getDoubleLat() < centerLatitude) {
                distance = TencentLocationUtils.distanceBetween(centerLatitude, centerlongitude,
                        userInfo.getDoubleLat(), userInfo.getDoubleLon());
                showMarkerPosition = i;
                continue;
            }

            double tempDistance = TencentLocationUtils.distanceBetween(centerLatitude, centerlongitude,
                    userInfo.getDoubleLat(), userInfo.getDoubleLon());
            if (tempDistance < distance && userInfo.getDoubleLat() < centerLatitude) {
                showMarkerPosition = i;
                distance = tempDistance;
            }
        }
    }

    /**
     * Removes the highlighted pin and every pin in markerMap from the map, then empties markerMap;
     * nulling showMarker lets the next showGoodsInfo pick a new one.
     */
    public void onRefresh() {
        if (showMarker != null) {
            showMarker.hideInfoWindow();
            showMarker.remove();
            showMarker = null;
        }
        if (markerMap == null) {
            return;
        }
        Set<Marker> markerSets = markerMap.keySet();
        for (Marker marker : markerSets) {
            if (marker != null) {
                marker.remove();
            }
        }
        markerMap.clear();
    }

    /**
     * Empties the marker map through the adapter, drops child views and releases the highlighted
     * marker reference. showGoodsInfo must not run afterwards, because handleMarkerShow
     * dereferences the now-null customInfoWindow.
     */
    public void destroy() {
        if (customInfoWindow != null) {
            customInfoWindow.removeAll();
            customInfoWindow = null;
        }
        removeAllViews();
        showMarker = null;
    }

    /**
     * A non-static inner class, so it can write the outer markerMap and use the outer activity to
     * inflate views.
     */
    public class CustomInfoWindow implements TencentMap.InfoWindowAdapter {

        CustomInfoWindow() {
            markerMap = new HashMap<>();
        }

        void addMarker(Marker marker, SearchMapUserInfo userInfo) {
            InfoWindowWrapper wrapper = new InfoWindowWrapper();
            wrapper.userInfo = userInfo;
            markerMap.put(marker, wrapper);
        }

        void removeMarker(Marker marker) {
            markerMap.remove(marker);
        }

        void removeAll() {
            markerMap.clear();
        }

        /**
         * add marker's infoWindow when first showing or marker's info changed
         */
        @Override
        public View getInfoWindow(Marker marker) {
            // The window view is built on first show and cached in the wrapper, then refilled with
            // the current user data on every call; markers missing from markerMap get null.
            InfoWindowWrapper wrapper = markerMap.get(marker);
            if (wrapper == null) {
                return null;
            }
            if (wrapper.infoWindow == null) {
                wrapper.holder = new InfoViewHolder();
                wrapper.infoWindow =wrapper.holder.mWindow;
            }
            SearchMapUserInfo userInfo = wrapper.userInfo;
            if (userInfo != null) {
                wrapper.holder.tvInfoSellCount.setText(userInfo.getSellDesc());
                wrapper.holder.tvInfoDistance.setText(userInfo.getDistance());
                // Requests the picture sized to 38dp converted to pixels.
                ImageUtils.setImageUrl(wrapper.holder.sdvInfo, ImageUtils.buildSizedImageUrl(userInfo.getInfoPic(), DimenUtils.dip2px(38)));
            }
            return wrapper.infoWindow;
        }

        @Override
        public void onInfoWindowDettached(Marker marker, View view) {

        }

        public class InfoWindowWrapper {
            /**
             * A null infoWindow tells getInfoWindow that the holder has not been built yet; both
             * are set together.
             */
            View infoWindow;
            InfoViewHolder holder;
            SearchMapUserInfo userInfo;

            InfoWindowWrapper() {}
        }

        public class InfoViewHolder{
            /**
             * These initializers inflate layout m4 and look up its three views when the holder is
             * constructed, using the outer activity.
             */
            View mWindow = activity.getLayoutInflater().inflate(R.layout.m4, null);
            SimpleDraweeView sdvInfo = mWindow.findViewById(R.id.cju);
            TextView tvInfoSellCount = mWindow.findViewById(R.id.dfp);
            TextView tvInfoDistance = mWindow.findViewById(R.id.dfj);
        }
    }
}
