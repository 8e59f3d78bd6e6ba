/*
 * Shows a map panel of nearby users for a category page, driven by a chain of event requests.
 * Creating the view starts a location request. Its result either shows a no-location layout or a
 * failure dialog, or sends two requests with the coordinates: one for map data and one for the
 * text naming the user's city and place. Each reply arrives in eventCallBackMainThread, which
 * picks the visible sub-layout and sets a load status that getItemAdapter maps to a loading row, a
 * retry row or the parent's adapter. needRefresh marks a trip to a settings screen so that
 * onResume asks for the location again.
 */
package com.dortefen.ralsavex.fragment.cate;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsAroundActivity;
import com.dortefen.ralsavex.components.ZZView;
import com.dortefen.ralsavex.event.GetCateUserLocationInfoEvent;
import com.dortefen.ralsavex.event.GetLocationEvent;
import com.dortefen.ralsavex.event.SearchMapInfoEvent;
import com.dortefen.ralsavex.event.TabIndexChangeEvent;
import com.dortefen.ralsavex.event.cate.UserNearGoodsEmptyEvent;
import com.dortefen.ralsavex.fragment.neko.ChildAdapter;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.module.LocationModule;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.view.CategoryMapView;
import com.dortefen.ralsavex.view.dialog.config.DialogParam;
import com.dortefen.ralsavex.view.dialog.config.DialogWindowStyle;
import com.dortefen.ralsavex.view.dialog.entity.DialogCallBackEntity;
import com.dortefen.ralsavex.view.dialog.framework.DialogCallBack;
import com.dortefen.ralsavex.view.dialog.framework.DialogCommand;
import com.dortefen.ralsavex.vo.GetCateUserLocationInfoVo;
import com.dortefen.ralsavex.vo.LocationVo;
import com.dortefen.ralsavex.vo.SearchMapInfoVo;

import de.greenrobot.event.EventBus;

/**
 * 同城信息
 */

public class LocalCityInfoFragment extends MainCategoryChildSingleFragment implements View.OnClickListener, IEventCallBack {

    /**
     * View states for setViewStatus: each one makes exactly one of layoutNoLocation, layoutMessage
     * or layoutNoData visible and hides the other two.
     */
    private final int STATUS_NO_LOCATION = 1;
    private final int STATUS_HAS_LOCATION = 2;
    private final int STATUS_NO_DATA = 3;

    private LinearLayout locationLayout;
    private TextView locationTitle;
    private TextView locationContent;
    private CategoryMapView mapView;
    private ZZView mapClickView;

    private View layoutMessage;
    private TextView messageContent;

    private View layoutNoData;
    private TextView noDataTitle;
    private TextView noDataPublish;

    private View layoutNoLocation;
    private TextView openLocation;
    /**
     * 接口返回的数据对象
     */
    private SearchMapInfoVo searchMapInfoVo;
    /**
     * 需要重新获取位置信息
     */
    private boolean needRefresh = false;

    /**
     * 获取自己的位置信息
     */
    private void getLocation() {
		if (Wormhole.check(1558377055)) {Wormhole.hook("5722c3586951757ade2c0b5313a7ca8c");}


        // The request names this fragment as its callback, so the reply comes back through
        // eventCallBackMainThread as a GetLocationEvent and continues in onLocationResponse.
        // Called from initView, onRefresh, onResume after a settings trip, and the retry row's
        // click.
        GetLocationEvent locationEvent = new GetLocationEvent(getActivity());
        locationEvent.setCallBack(this);
        locationEvent.setRequestQueue(getRequestQueue());
        EventProxy.postEventToModule(locationEvent);
    }


    private void initView(View view){
		if (Wormhole.check(2020867565)) {Wormhole.hook("668707355f176c361003eba968571620");}

        locationLayout = (LinearLayout) view.findViewById(R.id.ll_location_Layout);
        locationTitle = (TextView) view.findViewById(R.id.tv_location_title);
        locationContent = (TextView) view.findViewById(R.id.tv_location_content);
        mapView = (CategoryMapView) view.findViewById(R.id.map_view);
        mapClickView = (ZZView) view.findViewById(R.id.map_click_view);
        // The map overlay, publish text and open-location text all go to this fragment's onClick,
        // which tells them apart by view id.
        mapClickView.setOnClickListener(this);

        layoutMessage = view.findViewById(R.id.layout_message);
        messageContent = (TextView) view.findViewById(R.id.tv_message_content);

        layoutNoData = view.findViewById(R.id.layout_no_data);
        noDataTitle = (TextView) view.findViewById(R.id.tv_no_data_title);
        noDataPublish = (TextView) view.findViewById(R.id.tv_publish);
        noDataPublish.setOnClickListener(this);

        layoutNoLocation = view.findViewById(R.id.layout_no_location);
        openLocation = (TextView) view.findViewById(R.id.tv_open_location);
        openLocation.setOnClickListener(this);

        //获取自己的位置信息
        getLocation();

    }


    /**
     * 加载当前登陆用户城市/位置信息
     */
    private void loadCateUserLocationInfo(double longitude,double latitude) {
		if (Wormhole.check(-997577246)) {Wormhole.hook("1b8f10476f7dd351f94f55b90923263b");}

        // The reply is handled in the GetCateUserLocationInfoEvent branch of
        // eventCallBackMainThread and only fills the header above the map. Coordinates are sent as
        // decimal strings; for example, 121.47 becomes "121.47".
        GetCateUserLocationInfoEvent cateUserLocationInfoEvent = new GetCateUserLocationInfoEvent();
        cateUserLocationInfoEvent.setRequestQueue(getRequestQueue());
        cateUserLocationInfoEvent.setLonnow(String.valueOf(longitude));
        cateUserLocationInfoEvent.setLatnow(String.valueOf(latitude));
        cateUserLocationInfoEvent.setCallBack(this);
        EventProxy.postEventToModule(cateUserLocationInfoEvent);
    }


    /**
     * 获取地图上的数据
     */
    private void loadMapInfo(double longitude,double latitude) {
		if (Wormhole.check(785327050)) {Wormhole.hook("407676a15729d5958a2560a0ea5b940a");}

        // Status 1 makes getItemAdapter return the single loading row until the SearchMapInfoEvent
        // reply sets status 3 or 2.
        setLoadStatus(1);
        onInitFinish(1);

        // Uses the same coordinates as the city request. The reply's result code picks the
        // no-data, has-location or failure path in eventCallBackMainThread.
        SearchMapInfoEvent searchMapInfoEvent = new SearchMapInfoEvent();
        searchMapInfoEvent.setRequestQueue(getRequestQueue());
        searchMapInfoEvent.setLon(String.valueOf(longitude));
        searchMapInfoEvent.setLat(String.valueOf(latitude));
        searchMapInfoEvent.setCallBack(this);
        EventProxy.postEventToModule(searchMapInfoEvent);
    }


    /**
     * 处理获取地理信息的结果
     */
    private void onLocationResponse(GetLocationEvent event) {
		if (Wormhole.check(136649132)) {Wormhole.hook("dc2e05a483dc7aa90d1aac99fd018328");}

        // If this reply carries no location, the last location stored by the module is used
        // instead, so a lookup that returns nothing can still fall back on an earlier fix.
        LocationVo locationVo = (LocationVo) event.getData();
        if (locationVo == null && LocationModule.lastGetLocationVo != null) {
            locationVo = LocationModule.lastGetLocationVo;
        }
        // A zero longitude or a zero latitude counts as no fix. With GPS enabled, the fix failed
        // anyway, so a dialog offers the app settings. With GPS off, the panel switches to the
        // no-location layout, whose button opens location settings.
        if(locationVo == null || locationVo.getLongitude() == 0d || locationVo.getLatitude()== 0d){
            if(SystemUtil.isGpsEnable()){
                openLocationGetFaildTip();
            }else{
                setViewStatus(null, STATUS_NO_LOCATION);
            }
        }else{
            // Both requests are posted one after the other and answered separately. Each reply
            // updates only its own views, so neither depends on the other arriving first.
            loadMapInfo(locationVo.getLongitude(),locationVo.getLatitude());
            loadCateUserLocationInfo(locationVo.getLongitude(),locationVo.getLatitude());
        }
    }


    /**
     * 定位失败的提醒
     */
    private void openLocationGetFaildTip() {
		if (Wormhole.check(657001265)) {Wormhole.hook("027dee68e94d5373c42a43e015f63425");}

        // Builds a two-button dialog titled with the locate-failure string. Only callback position
        // 1002 is acted on; other positions are ignored here.
        DialogCommand.getInstance().setDialogType("titleContentLeftAndRightTwoBtnType")
                .setParam(new DialogParam<>().setTitle(AppUtils.getString(R.string.get_locate_failure_tip)).setBtnText(new String[]{AppUtils.getString(R.string.close), AppUtils.getString(R.string.setting)}))
                .setDialogWindowStyle(new DialogWindowStyle().setPosition(0))
                .setCallback(new DialogCallBack() {
                    @Override
                    public void callback(DialogCallBackEntity entity) {
                        if (Wormhole.check(1877263)) {Wormhole.hook("7d6d870314157a612005af3ee57e66d2");}

                        switch (entity.getPosition()) {
                            case 1002:
                                // Opens this app's details page in system settings, addressed by a
                                // "package:" URI built from the activity's package name.
                                // needRefresh is set even when no settings screen can be started,
                                // so the next onResume still requests the location again.
                                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                                try {
                                    getActivity().startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                    ZLog.w("LocalCityInfoFragment location",e);
                                }
                                needRefresh = true;
                                break;
                        }
                    }
                })
                .show(getFragmentManager());
    }


    /**
     * 刷新视图的各种状态
     */
    private void setViewStatus(SearchMapInfoVo vo,int status) {
		if (Wormhole.check(300994779)) {Wormhole.hook("f5cc22b67cbe294567978ebf0686d199");}

        switch (status){
            case STATUS_NO_LOCATION:
                mapView.setVisibility(View.GONE);
                mapClickView.setVisibility(View.GONE);
                layoutMessage.setVisibility(View.GONE);
                layoutNoData.setVisibility(View.GONE);
                layoutNoLocation.setVisibility(View.VISIBLE);

                // No city is known, so the title is hidden and the content line shows a fixed
                // message with the no-location icon on its left. setBounds uses the drawable's
                // minimum size because setCompoundDrawables draws nothing without bounds.
                locationTitle.setVisibility(View.GONE);

                locationContent.setText("  您可能在一个神秘的地方");
                Drawable drawable = AppUtils.getDrawable(R.drawable.ic_cate_no_location);
                drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                locationContent.setCompoundDrawables(drawable,null,null,null);
                locationLayout.setVisibility(View.VISIBLE);
                break;

            case STATUS_HAS_LOCATION:
                mapView.setVisibility(View.VISIBLE);
                mapClickView.setVisibility(View.VISIBLE);

                layoutMessage.setVisibility(View.VISIBLE);
                layoutNoData.setVisibility(View.GONE);
                layoutNoLocation.setVisibility(View.GONE);

                // With a null vo only visibility changes; the map and the user-count text keep
                // whatever they showed before.
                if (vo != null) {
                    mapView.showGoodsInfo(vo);
                    messageContent.setText(vo.getUserCountDesc());
                }
                break;
            case STATUS_NO_DATA:
                mapView.setVisibility(View.GONE);
                mapClickView.setVisibility(View.GONE);

                layoutMessage.setVisibility(View.GONE);
                layoutNoData.setVisibility(View.VISIBLE);
                layoutNoLocation.setVisibility(View.GONE);


                // Result code 0 passes null, so the no-data texts keep their earlier values. A
                // non-null vo with no users is still handed to the map, even though the map stays
                // hidden.
                if(vo!=null) {
                    mapView.showGoodsInfo(vo);
                    //没有用户的标题
                    noDataTitle.setText(vo.getNoUserDescUp());
                    //没有用户的描述
                    noDataPublish.setText(vo.getNoUserDescDown());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void eventCallBack(BaseEvent event) {
		// Nothing is done on this path; every reply is handled in eventCallBackMainThread.
		if (Wormhole.check(-2063545930)) {Wormhole.hook("eb1b888469b4d74f66272c5bd2cf8402");}

    }

    @Override
    public void eventCallBackMainThread(BaseEvent object) {
		if (Wormhole.check(-327615796)) {Wormhole.hook("06f4c0ff4f05661f455b2b3644c4bc8d");}

        if (object instanceof SearchMapInfoEvent) {
            SearchMapInfoEvent resultEvent = (SearchMapInfoEvent) object;
            switch (resultEvent.getResultCode()) {
                //没有数据
                case 0:
                    // Code 0 means no data. Status 3 hands the list back to the parent's adapter.
                    setViewStatus(null, STATUS_NO_DATA);
                    setLoadStatus(3);
                    break;
                //正常
                case 1:
                    searchMapInfoVo = resultEvent.getResult();
                    // Code 1 with at least one user shows the map and the user count. A null
                    // result, a null list or an empty list falls to the no-data layout. The sticky
                    // UserNearGoodsEmptyEvent carries 1 or 0 to match, and because it is sticky it
                    // also reaches subscribers that register later.
                    if (searchMapInfoVo != null && searchMapInfoVo.getUsers() != null && searchMapInfoVo.getUsers().size() > 0) {
                        EventBus.getDefault().postSticky(new UserNearGoodsEmptyEvent(1));
                        setViewStatus(searchMapInfoVo, STATUS_HAS_LOCATION);
                    } else {
                        EventBus.getDefault().postSticky(new UserNearGoodsEmptyEvent(0));
                        setViewStatus(searchMapInfoVo, STATUS_NO_DATA);
                    }

                    setLoadStatus(3);
                    break;
                //其他原因
                default:
                    // Any other code sets status 2, so getItemAdapter returns the retry row, whose
                    // tap calls getLocation.
                    setLoadStatus(2);
                    break;
            }
            onInitFinish(1);
        } else if (object instanceof GetLocationEvent) {
            // The location reply may call loadMapInfo, which sets status 1 and sends a map
            // request.
            onLocationResponse((GetLocationEvent) object);
            onInitFinish(1);
        } else if (object instanceof GetCateUserLocationInfoEvent) {
            GetCateUserLocationInfoEvent tagGetCateUserLocationInfoEvent = (GetCateUserLocationInfoEvent) object;
            GetCateUserLocationInfoVo getCateUserLocationInfoVo = (GetCateUserLocationInfoVo) tagGetCateUserLocationInfoEvent.getResult();
            // A null result leaves the header unchanged. An empty city falls back to the
            // mysterious-place string. An empty place hides the content line, and the no-location
            // icon set by setViewStatus is cleared.
            if (getCateUserLocationInfoVo != null) {
                if (!StringUtils.isNullOrEmpty(getCateUserLocationInfoVo.getUserCityDesc())) {
                    locationTitle.setText("您在 " + getCateUserLocationInfoVo.getUserCityDesc());
                } else {
                    locationTitle.setText(AppUtils.getString(R.string.you_may_in_mysterious_place));
                }
                locationTitle.setVisibility(View.VISIBLE);
                locationContent.setText(getCateUserLocationInfoVo.getUserLocateDesc());
                locationContent.setCompoundDrawables(null,null,null,null);
                locationContent.setVisibility(StringUtils.isNullOrEmpty(getCateUserLocationInfoVo.getUserLocateDesc())?View.GONE:View.VISIBLE);
                locationLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public ChildAdapter getItemAdapter() {
		if (Wormhole.check(-454490665)) {Wormhole.hook("29397fc8e52d63d1386fff3ffe9e4803");}

        ChildAdapter adapter;
        // Status 1 gives the loading row, status 2 the retry row, and 3 or any other value the
        // parent's adapter. Both row adapters are created on first use and reused afterwards, so
        // the retry listener is built only once.
        switch (getLoadStatus()){
            case 1:
                if (mLoadingAdapter == null){
                    mLoadingAdapter = new CategoryLoadingAdapter();
                }
                adapter = mLoadingAdapter;
                break;
            case 2:
                if (mLoadFailAdapter == null){
                    mLoadFailAdapter = new CategoryLoadFailAdapter(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
							if (Wormhole.check(-2005816355)) {Wormhole.hook("72dce1109b52c6701f029281d0c4ec24");}

                            // A retry restarts the whole chain from the location request, not just
                            // the map request.
                            getLocation();
                        }
                    });
                }
                adapter = mLoadFailAdapter;
                break;
            case 3:
            default:
                adapter = super.getItemAdapter();
                break;
        }

        return adapter;
    }

    @Override
    public void onClick(View v) {
		if (Wormhole.check(1763358063)) {Wormhole.hook("33336d7cba2387c2190778c868b2a3fd");}

        // Clicks while the fragment has no activity are ignored, since two of the branches start
        // activities from it.
        if(getActivity() == null){
            return;
        }
        switch (v.getId()){
            //打开开启定位的界面
            case R.id.tv_open_location:
                // needRefresh is set before the attempt so that onResume requests the location
                // after the user returns. A failure to open location settings is only printed.
                needRefresh = true;
                try {
                    Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    getActivity().startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.map_click_view:
                //跳转附近的转转
                Intent intent = new Intent(getActivity(),GoodsAroundActivity.class);
                // Passes the latest map result, which is whatever the most recent code-1 reply
                // stored.
                intent.putExtra("mapInfovo", searchMapInfoVo);
                getActivity().startActivity(intent);
                LegoUtils.trace("tabPage","jumpToGoodsAround");
                break;
            case R.id.tv_publish:
                //跳转发布
                LegoUtils.trace("tabPage","nearbyPublishBtnClick");
                // Only posts a TabIndexChangeEvent; the tab change itself is done by whichever
                // subscriber handles it.
                EventProxy.post(new TabIndexChangeEvent(-1,"discoverNearby"));
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateViewHolder(ViewGroup parent) {
		if (Wormhole.check(-682679837)) {Wormhole.hook("435ae9d33e97e0257b9383202a405e97");}

        // Inflating also runs initView, which binds the views and starts a location request, so
        // every new panel view triggers a fresh lookup.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_local_city_info,parent,false);
        initView(view);
        return view;
    }

    @Override
    public void onDestroy() {
		if (Wormhole.check(-1763856319)) {Wormhole.hook("416e4166a89e48cd09dec7580d698572");}

        // mapView stays null if the view was never created, hence the null checks here and in the
        // other lifecycle methods. The map is emptied, told the lifecycle has ended, then
        // destroyed, in that order.
        super.onDestroy();
        if(mapView != null) {
            mapView.removeAllViews();
            mapView.onDestroy();
            mapView.destroy();
        }
    }

    @Override
    public void onPause() {
		if (Wormhole.check(-2039314008)) {Wormhole.hook("4700a73e2efa367675966268b2248fa5");}

        super.onPause();
        // Each lifecycle step is forwarded to the map view, so it pauses, resumes and stops along
        // with the fragment.
        if(mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onRefresh() {
		if (Wormhole.check(-449139772)) {Wormhole.hook("3530d3b35299e7b89d6871655905f8ba");}

        // A refresh restarts the location chain and also refreshes the map view itself.
        super.onRefresh();
        getLocation();
        if(mapView != null) {
            mapView.onRefresh();
        }
    }

    @Override
    public void onResume() {
		if (Wormhole.check(-1532709506)) {Wormhole.hook("7787898fcf09e60ceee518f49848ff80");}

        super.onResume();
        if(mapView != null) {
            mapView.onResume();
        }
        // Set after a trip to a settings screen. It is cleared right after the request, so each
        // return triggers only one lookup.
        if (needRefresh){
            getLocation();
            needRefresh = false;
        }
    }

    @Override
    public void onStop() {
		if (Wormhole.check(1387674257)) {Wormhole.hook("cc2c4472145e9454710d3c164269fb80");}

        super.onStop();
        if(mapView != null) {
            mapView.onStop();
        }
    }
}
