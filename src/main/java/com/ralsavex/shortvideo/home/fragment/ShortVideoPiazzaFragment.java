/*
 * Shows the short-video "square" tab as a linear list of topic items, each of which can carry
 * banners and a row of videos. Pages come from a square-info GET request using a server-supplied
 * offset cursor and are handed to the base class's handleData. Clicks in the adapter are routed
 * through RouteHelper to topic lists, video detail, the recorder or banner targets, and each click
 * is traced. A banner whose route page type is "sameCity" first needs a location. It goes through
 * a location load, an optional settings dialog and a settings screen, then retries the location
 * load from onActivityResult using the URL kept in sameCityJump.
 */
package com.ralsavex.shortvideo.home.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.baselib.module.base.LocationVo;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.shortvideo.home.adapter.ShortVideoHomeItemAdapter;
import com.ralsavex.shortvideo.home.adapter.ShortVideoPiazzaAdapter;
import com.ralsavex.shortvideo.home.bean.ShortVideoBanner;
import com.ralsavex.shortvideo.home.bean.ShortVideoItemVo;
import com.ralsavex.shortvideo.home.bean.ShortVideoPiazzaItemVo;
import com.ralsavex.shortvideo.home.bean.ShortVideoPiazzaTopicVo;
import com.ralsavex.shortvideo.home.bean.ShortVideoPiazzaVo;
import com.ralsavex.shortvideo.home.bean.ShortVideoTabItem;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.apirouter.ApiCallback;
import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.net.callback2.RequestTask;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.router.RouteHelper;
import app.shortvideo.detail.data.ShortVideoCache;
import app.shortvideo.request.SquareInfoRequest;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.init.annotation.MainThread2;
import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc:短视频广场Fragment
 */
@NBSInstrumented
public class ShortVideoPiazzaFragment extends com.ralsavex.shortvideo.home.fragment.ShortVideoHomePageFragment<ShortVideoPiazzaItemVo> {
    
    /**
     * Paging cursor sent as the "offset" parameter. It is reset to "0" on a type-0 request and
     * replaced by the server's offset after each successful response.
     */
    private String offset = "0";
    /**
     * Static and shared by every instance. It feeds the tab item, getTabId, the "homeTabShow"
     * trace and the "from" value ("home_tab_3") passed to the video detail page.
     */
    public static String tabId = "3";

    /**
     * 从广场banner中如果跳到"同城"那么location没有定位需要跳转到定位并且回来自动跳到同城
     */
    private String sameCityJump = "";
    
    
    /**
     * 生成一个短视频广场tab
     */
    public static ShortVideoTabItem getPiazzaFragmentTabItem() {
        // The no-more-data tip is left empty, while the no-data tip asks the user to retry later.
        ShortVideoTabItem t = new ShortVideoTabItem();
        t.noDataTip = "暂无广场数据，请稍后重试~";
        t.noMoreDataTip = "";
        t.tabId = tabId;
        t.tabName = "广场";
        return t;
    }
    
    public static ShortVideoPiazzaFragment newInstance(ShortVideoTabItem item) {
        return newInstance(item,false);
    }


    /**
     * Returns null rather than a fragment when tabItem is null, so callers must check the result.
     */
    public static ShortVideoPiazzaFragment newInstance(ShortVideoTabItem tabItem,boolean needPadding) {
        if (tabItem==null){
            return null;
        }
        ShortVideoPiazzaFragment fragment = new ShortVideoPiazzaFragment();
        Bundle b = new Bundle();
        // Tip strings are only put into the arguments when present, so a null tip leaves its key
        // absent instead of storing null.
        if (tabItem.noDataTip!=null){
            b.putString("noDataTip",tabItem.noDataTip );
        }

        if (tabItem.noMoreDataTip!=null){
            b.putString("noMoreDataTip",tabItem.noMoreDataTip );
        }
        b.putParcelable("tabItem", tabItem);
        b.putBoolean("needPadding", needPadding);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onStart() {
        // Instrumentation begin and end calls bracket the super call so the measured span covers
        // exactly the base class's work; the same pattern is used in onResume and onCreateView.
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public String getStayTimeLegoPageType() {
        return "stateTimeSquare";
    }
    
    @Override
    public String getTabId() {
        return tabId;
    }
    
    
    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }
    
    
    @Override
    public ShortVideoHomeItemAdapter getRecyclerViewAdapter(List<ShortVideoPiazzaItemVo> datas) {
        ShortVideoPiazzaAdapter piazzaAdapter = new ShortVideoPiazzaAdapter(getContext(), datas);
        // The tip texts are only applied when arguments exist, which is the case for fragments
        // built through newInstance.
        if (getArguments()!=null){
            piazzaAdapter.setNoMoreDataShowText(noMoreDataText);
            piazzaAdapter.setNoDataShowText(noDataText);
        }
        piazzaAdapter.setEnterByJumpUrlListener(new ShortVideoPiazzaAdapter.EnterByJumpUrlListener() {


            @Override
            public void bannerClick(View v, ShortVideoBanner shortVideoBanner) {
                // 跳转帖子详情 或者页面
                final String url = shortVideoBanner.jumpUrl;
                // A URL that parses to a "sameCity" route is not opened directly. It is stored and
                // passed to loadLocation, which jumps only once a location is available. Any other
                // parsed route jumps straight away, and an unparseable URL does nothing.
                if (url!=null){
                    /// 广场内同城要跳转到定位才能跳转
                    RouteBus routeBus = RouteHelper.parseRouteBusFromString(url);
                    if (routeBus!=null && "sameCity".equals(routeBus.getPageType())){
                        sameCityJump = url;
                        loadLocation(url);
                    }else if (routeBus!=null){
                        routeBus.jump3(getActivity());
                    }
                }
                
                // The banner click is traced even when the URL is null or could not be parsed.
                trace("videoShortHome", "homeVideoSquareBannerClick", "postId", shortVideoBanner.postId);
            }
            
            
            @Override
            public void itemClick(View view, ShortVideoPiazzaTopicVo piazzaVo, int pos) {
                if (piazzaVo != null) {
                    // 跳转到话题列表页面 jumpUrl
                    String targetUrl = piazzaVo.jumpUrl;
                    // An empty jumpUrl skips navigation but the click is still traced. Positions
                    // are reported one-based, so pos 0 is sent as "1".
                    if (!TextUtils.isEmpty(targetUrl)) {
                        RouteBus routeBus = RouteHelper.parseRouteBusFromString(targetUrl);
                        routeBus.jump3(getActivity());
                    }
                    
                    trace("videoShortHome", "homeVideoSquareEnterTopicDetail", "topicId", piazzaVo.topicId, "position", ((pos + 1) + ""));
                }
            }
            
            @Override
            public void picClick(ShortVideoPiazzaTopicVo piazzaTopicVo, ShortVideoItemVo shortVideoItemVo, int pos) {
                if (shortVideoItemVo != null) {
                    // Only video items that have video info open the detail page. Banner items
                    // open their own jumpUrl, and items of any other type only get traced.
                    if (shortVideoItemVo.isVideoType() && shortVideoItemVo.shortVideoInfo != null) {
                        // 跳转到话题详情页面
                        ShortVideoCache.items = piazzaTopicVo.shortVideoList;
                        RouteHelper.newJumpRouteBus().setTradeLine("shortVideo").setPageType("shortVideoDetail").setAction("jump")
                                .putString("topicId", piazzaTopicVo.topicId)
                                .putString("topicSort", "1")
                                .putString("offset", piazzaTopicVo.offset)
                                .putString("initVideoId", shortVideoItemVo.shortVideoInfo.vid)
                                .putString("requestUrl", "gettopicdetail")
                                .putInt("requestCode", 1999)
                                .putString("reportFrom", getReportFrom()).putString("extraParam", getExtraParam())
                                .putString("from","home_tab_"+tabId)
                                .jump3(getActivity());
                        
                    } else if (shortVideoItemVo.isBannerType()) {
                        // 跳转到广告详情页面
                        final ShortVideoBanner shortVideoBanner = shortVideoItemVo.bannerInfo;
                        // The banner is only opened when it exists and has a non-empty jumpUrl.
                        if (shortVideoBanner != null && !TextUtils.isEmpty(shortVideoBanner.jumpUrl)) {
                            RouteHelper.parseRouteBusFromString(shortVideoItemVo.bannerInfo.jumpUrl).jump3(getActivity());
                        }
                    }
                    
                    trace("videoShortHome", "homeVideoSquareVideoClick", "topicId", piazzaTopicVo.topicId, "position", ((pos + 1) + ""));
                }
            }
            
            @Override
            public void picListPull(View view, ShortVideoPiazzaTopicVo piazzaVo, int pos) {
                // Behaves the same as itemClick, navigating to the topic's jumpUrl, but records a
                // pull event instead of an enter event.
                if (piazzaVo != null) {
                    // 跳转到话题列表页面 jumpUrl
                    String targetUrl = piazzaVo.jumpUrl;
                    if (!TextUtils.isEmpty(targetUrl)) {
                        RouteBus routeBus = RouteHelper.parseRouteBusFromString(targetUrl);
                        routeBus.jump3(getActivity());
                    }
                    
                    trace("videoShortHome", "homeVideoSquareItemPull", "topicId", piazzaVo.topicId, "position", ((pos + 1) + ""));
                }
            }
            
            @Override
            public void publishClick(View view, ShortVideoPiazzaTopicVo topicVo, int pos) {
                if (topicVo != null) {
                    // The click is traced before the jump. The recorder is opened with the topic
                    // preselected and "squarePage" as its source.
                    trace("videoShortHome", "homeVideoSquarePublishClick", "topicId", topicVo.topicId, "position", ((pos + 1) + ""));
                    RouteHelper.newJumpRouteBus().setTradeLine("shortVideo").setPageType("tencentRecord").setAction("jump")
                            .putString("topic", topicVo.topic).putString("fromSource", "squarePage").putBoolean("showTopic", true).jump3(getActivity());
                }
            }
        });
        
        return piazzaAdapter;
    }
    
    @Override
    public void postRequestData(final int requestType, int requestState) {
        super.postRequestData(requestType, requestState);
        // Request type 0 starts over from the first page. It resets the cursor and records a
        // tab-show event; other types continue from the stored offset.
        if (requestType == 0) {
            offset = "0";
            trace("videoShortHome", "homeTabShow", "tabId", tabId);
        }
        
        HttpRequestBuilder requestBuilder = HttpRequestBuilder.create();
        requestBuilder.method = ReqMethod.GET;
        SquareInfoRequest piazzaInfoRequest = requestBuilder.createDefiner(SquareInfoRequest.class);
        // 分页参数
        String offsetParam = String.valueOf(offset);
        HttpRequestBuilder entity = piazzaInfoRequest.entity;
        // With a null entity the request is sent without offset or page-size parameters. Otherwise
        // it asks for pages of 20.
        if (entity != null) {
            entity.addParam("offset", offsetParam);
            piazzaInfoRequest.entity.addParam("pagesize", "20");
        }
        
        piazzaInfoRequest.send(getCancellable(), new IReqWithEntityCaller<ShortVideoPiazzaVo>() {
            @Override
            @MainThread2(isMainThread = true)
            public void onSuccess(ShortVideoPiazzaVo entity, RequestTask task) {
                ShortVideoPiazzaVo piazzaVo = entity;
                if (piazzaVo != null) {
                    // The cursor is taken from the response as-is, so the next call continues
                    // wherever the server says. A null offset here becomes the string "null"
                    // through String.valueOf on the next request.
                    offset = piazzaVo.offset;
                    
                    List<ShortVideoPiazzaItemVo> showList = piazzaVo.squareList;
                    if (showList != null) {
                        // Records an exposure trace for at most the first two banners of each
                        // item. Null banner entries are skipped.
                        for (ShortVideoPiazzaItemVo itemVo : showList) {
                            List<ShortVideoBanner> banners = itemVo.bannerList;
                            if (banners != null && banners.size() > 0) {
                                ShortVideoBanner shortVideoBanner0 = itemVo.bannerList.get(0);
                                if (shortVideoBanner0 != null) {
                                    trace("videoShortHome", "homeVideoSquareBannerShow", "postId", shortVideoBanner0.postId);
                                }
                                if (itemVo.bannerList.size() > 1) {
                                    ShortVideoBanner shortVideoBanner1 = itemVo.bannerList.get(1);
                                    if (shortVideoBanner1 != null) {
                                        trace("videoShortHome", "homeVideoSquareBannerShow", "postId", shortVideoBanner1.postId);
                                    }
                                }
                                
                            }
                            
                        }
                        handleData(piazzaVo.squareList, requestType, false);
                        
                        // When the server reports more data but fewer than 5 items are loaded in
                        // total, another page is requested with type 2. For example, with 3 items
                        // it fetches again; with 0 or 5 or more it stops.
                        if (hasMoreData && mData.size() > 0 && mData.size() < 5) {
                            requestData(2);
                        }
                        
                    } else {
                        // A successful response without a list, or without a body, is passed on as
                        // an empty list. Errors and failures pass null instead, which keeps the
                        // two outcomes distinct for handleData.
                        handleData(new ArrayList<>(), requestType, false);
                    }
                    
                } else {
                    handleData(new ArrayList<>(), requestType, false);
                }
                
            }
            
            @Override
            @MainThread2(isMainThread = true)
            public void onError(ReqError reqError, RequestTask task) {
                handleData(null, requestType, false);
            }
            
            @Override
            @MainThread2(isMainThread = true)
            public void onFail(HttpResponse2 response, RequestTask task) {
                handleData(null, requestType, false);
            }
        });


    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this,container);
        // Both values are assigned before super.onCreateView runs, so the base view is built with
        // 4dp side padding and eager image loading.
        lrPadding = UtilRegistry.getMathUtil().dp2px(4f);
        isLazyLoadImage = false;
        View view =  super.onCreateView(inflater, container, savedInstanceState);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 短视频跳转到定位
     */
    private void gotoLocationSetting() {
        // With location services on, the failure is treated as a permission problem and the app's
        // details page is opened (request 1001). With services off, the location-source settings
        // are opened (request 1002). onActivityResult handles both codes.
        if (UtilRegistry.getDeviceUtil().isOpenGps()) {// 如果已经打开了定位服务，但是定位失败了，就调转到详细设置页面
            try {
                String pkgName = UtilRegistry.getAppUtil().getApplicationContext().getPackageName();
                if (!TextUtils.isEmpty(pkgName)) {
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.parse("package:" + pkgName));
                    startActivityForResult(intent, 1001);
                }
            } catch (Exception exception) {
                // A failure to start either settings screen is only printed, so the user simply
                // stays on this page.
                exception.printStackTrace();
            }
        } else {// 没有打开定位服务，跳转到定位服务打开页面
            try {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent, 1002);
            } catch (Exception exception1) {
                exception1.printStackTrace();
            }
        }
    }

    /**
     * 加载定位,定位成功跳转到同城
     */
    private void loadLocation(final String url) {
        // Asks the "main" module's location target to load. A null result is taken to mean no
        // location and leads to the settings dialog, while any result opens the given URL.
        ApiRequest request = ApiRouter.getInstance().createRequest();
        request.module = "main";
        request.target = "location";
        request.action = "load";
        request.enqueue(new ApiCallback(LocationVo.class) {
            @Override
            public void onResult(int resultState, Object data) {
                LocationVo locationVo = (LocationVo) data;
                if (locationVo == null) {
                    showOpenGpsDialogIfNeed("需要打开定位服务哦");
                } else {
                    RouteHelper.parseRouteBusFromString(url).jump3(getActivity());
                }
            }
        });
    }


    /**
     * 页面可见时弹框提示打开定位
     */
    private void showOpenGpsDialogIfNeed(String tip) {
        // The dialog only appears when the fragment is both attached and visible and
        // isFragmentVisible is set; otherwise the failed location load ends silently.
        if (isVisible() && isFragmentVisible) {
            DialogLauncher launcher = DialogLauncher.create();
            launcher.token = "titleContentLeftAndRightTwoBtnType";
            ArgsBuilder params = new ArgsBuilder<>();
            params.title = tip;
            params.items = new String[]{"取消", "设置"};
            launcher.params = params;
            DialogConfig config = new DialogConfig();
            config.type = 0;
            launcher.config = config;
            launcher.callback = new DialogCallback() {
                @Override
                public void callback(final DialogResult result) {
                    // Dialog result 1002 opens the settings via gotoLocationSetting. Results 1000
                    // and 1001 show a location-failure toast, and any other code does nothing.
                    // These codes belong to the dialog and are unrelated to the activity request
                    // codes 1001 and 1002.
                    switch (result.code) {
                        case 1000:
                        case 1001:
                            Toaster.makeWithStyle("定位获取失败！", ToastStyle.DEFAULT).isShowing();
                            break;

                        case 1002:
                            gotoLocationSetting();
                            break;
                    }
                }
            };
            launcher.show(getFragmentManager());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The location is reloaded for both settings request codes whatever the result code,
        // because the settings screens do not report whether anything changed.
        super.onActivityResult(requestCode, resultCode, data);
        
        // 打开定位服务或者权限设置返回在加载定位信息，获取到定位信息之后跳转到同城
        if ((requestCode == 1001) || (requestCode == 1002)) {
            ApiRequest request = ApiRouter.getInstance().createRequest();
            request.module = "main";
            request.target = "location";
            request.action = "load";
            request.enqueue(new ApiCallback(LocationVo.class) {
                @Override
                public void onResult(int resultState, Object data) {
                    LocationVo locationVo = (LocationVo) data;
                    if (locationVo == null) {
                        Toaster.makeWithStyle("定位获取失败！", ToastStyle.DEFAULT).isShowing();
                    } else {
                        // The jump uses the stored sameCityJump URL rather than one passed in,
                        // since this callback is entered fresh after returning from settings.
                        RouteHelper.parseRouteBusFromString(sameCityJump).jump3(getActivity());
                    }
                }
            });

        }
    }
}
