/*
 * Shows a street-view panorama alongside a map, keeps the two on the same spot, and offers a place
 * search whose chosen entries are stored as history in shared preferences. onCreate binds the
 * views, then checkNetworkAndLoad either shows an error placeholder or runs init. init sets up
 * data, lists, map, location, panorama, suggestions and listeners in a fixed order, because later
 * steps read fields filled by earlier ones. After that, the map's status-change-finish callback
 * pushes each new map center into the panorama, and picking a history or suggestion entry moves
 * both views directly. Every method first offers the call to PatchProxy and skips its own body
 * when a patch handles it. The lifecycle overrides forward pause, resume and destroy to the SDK
 * views, send tracking events, and release the location client, receiver and suggestion search.
 */
package com.ralsavex.module.zzpanorama.business.panorama;

import android.annotation.SuppressLint;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ZoomControls;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.lbsapi.panoramaview.PanoramaView;
import com.baidu.lbsapi.panoramaview.PanoramaViewListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.ralsavex.base.page.BaseActivity;
import app.share.log.ShareLogger;
import com.ralsavex.base.share.proxy.ShareInfoProxy;
import share.menu.view.BaseShareMenuProvider;
import share.holder.ShareHolder;
import com.ralsavex.module.zzpanorama.R;
import com.ralsavex.module.zzpanorama.business.panorama.util.KeyboardUtil;
import com.ralsavex.module.zzpanorama.business.panorama.util.ProxyUtil;
import com.ralsavex.module.zzpanorama.business.panorama.util.TrackUtil;
import com.ralsavex.module.zzpanorama.business.panorama.adapter.BaiDuSearchHistoryAdapter;
import com.ralsavex.module.zzpanorama.business.panorama.adapter.BaiDuSearchKeyAdapter;
import com.ralsavex.module.zzpanorama.business.panorama.config.BaiDuMapSDKReceiver;
import com.ralsavex.module.zzpanorama.business.panorama.config.MapLocationListener;
import com.ralsavex.module.zzpanorama.business.panorama.config.MapSdkManager;
import com.ralsavex.module.zzpanorama.business.panorama.entity.BaiDuSearchKeyBean;
import com.ralsavex.module.zzpanorama.common.widget.CommonEditText;
import com.ralsavex.uilib.dialog.config.DialogConfig;
import com.ralsavex.uilib.dialog.config.DialogItemsConfig;
import com.ralsavex.uilib.dialog.entity.DialogItem;
import com.ralsavex.uilib.dialog.module.DialogCallback;
import com.ralsavex.uilib.dialog.module.DialogManager;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.uilib.common2.StatusBarUtils;
import com.ralsavex.uilib.zzplaceholder.DefaultPlaceHolderLayoutWithButton;
import com.ralsavex.uilib.zzplaceholder.DefaultPlaceHolderVo;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallbackWithButton;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderHelper;
import com.ralsavex.util.common.AppUtils;
import com.ralsavex.zzrouter.annotation.Route;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类说明: 街景地图
 * 包名：com.ralsavex.module.zzpanorama.business.panorama
 */

@Route(action = "jump", pageType = "panoMap", tradeLine = "core")
@NBSInstrumented
public class BaiDuStreetsCapeActivity extends BaseActivity {

    /**
     * Patch hook read by the PatchProxy.proxy guard at the top of every method here, including
     * those of the anonymous listeners, which reach it as the outer static field. When the guard
     * reports a call as supported, the original body is skipped, and boolean methods return the
     * patch's result instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 全景视图
     */
    private PanoramaView panoramaView;
    /**
     * 地图视图
     */
    private MapView mapView;
    /**
     * Obtained from mapView in initMap and shared by the zoom, map-type and search-pick handlers
     * and by the location listener. onDestroy sets it to null, so those handlers assume init has
     * run and destroy has not.
     */
    private BaiduMap baiduMap;
    private ImageView locationLogo;
    private ImageView mapTypeButton;
    private ImageView zoomInButton;
    private ImageView zoomOutButton;
    private ImageView locateButton;
    private ImageView shareButton;
    private ImageView redPackageIcon;
    private ImageView pullUpButton;
    private ImageView pullDownButton;
    private RelativeLayout panoramaLayout;
    private RelativeLayout mapLayout;
    private RelativeLayout topLayout;
    private RelativeLayout historyLayout;
    private ImageView clearHistoryIcon;
    private LinearLayout contentLayout;
    private TextView cancelText;
    private CommonEditText searchEditText;
    private ImageView clearSearchIcon;
    private BaiDuSearchHistoryAdapter searchHistoryAdapter;
    private BaiDuSearchKeyAdapter searchKeyAdapter;
    /**
     * Current map layer as toggled by onMapTypeClick; it must match what baiduMap shows. initMap
     * always applies the normal layer but does not write this field.
     */
    private int mapType = 1;
    /**
     * Created only inside init (startLocation), so it stays null when the page opened without
     * network; onLocateClick and onDestroy test it for that reason.
     */
    private LocationClient locationClient;
    /**
     * Registered in registerSdkReceiver and unregistered once in onDestroy, which then clears it
     * so the unregister cannot run twice.
     */
    private BaiDuMapSDKReceiver sdkReceiver;
    /**
     * Built by initSuggestionSearch; the search box's text watcher sends every non-empty input
     * through it, so it must exist before bindClickListeners installs that watcher.
     */
    private SuggestionSearch suggestionSearch;
    private RecyclerView searchHistoryList;
    private RecyclerView searchResultList;
    private LinearLayout searchHistoryLayout;
    private FrameLayout searchContainer;
    /**
     * History list loaded by initData, never null after it runs, and handed to the history adapter
     * as its initial data; from then on the adapter's data is what gets read, extended and saved.
     */
    private List<BaiDuSearchKeyBean> searchKeys;
    private View statusBarView;
    private FrameLayout rootLayout;
    /**
     * Wraps the page so it shows either an error message with a button or the real content; both
     * retry paths lead back to checkNetworkAndLoad.
     */
    private DefaultPlaceHolderLayoutWithButton placeHolderLayout;
    /**
     * Share callback created on the first share and reused for every later share dialog.
     */
    ShareLogger shareListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 46871, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // The trace starts before super.onCreate so it covers the whole creation, and
        // activityCreateEndIns at the end of the method closes it.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        // The layout must be in place before bindView looks up views and before the placeholder
        // attaches to this page.
        setContentView(R.layout.activity_bai_du_streets_cape);
        placeHolderLayout = new DefaultPlaceHolderLayoutWithButton(this);
        // The button label is set on the value object before it is given to the layout, so error
        // states show a refresh button.
        DefaultPlaceHolderVo defaultPlaceVo = new DefaultPlaceHolderVo();
        defaultPlaceVo.setButtonErrorText("刷新");
        placeHolderLayout.setDefaultPlaceHolderVo(defaultPlaceVo);
        // Both the generic retry and the button click rerun the network check, so a page opened
        // offline loads once the user retries with a working connection.
        PlaceHolderHelper.attach(this, placeHolderLayout, new PlaceHolderCallbackWithButton() {
            @Override
            public void onRetry(IPlaceHolderLayout.State state) {
                if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 46910, new Class[]{IPlaceHolderLayout.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                checkNetworkAndLoad();
            }

            @Override
            public void onButtonClick(Button button, IPlaceHolderLayout.State state) {
                if (PatchProxy.proxy(new Object[]{button, state}, this, changeQuickRedirect, false, 46911, new Class[]{Button.class, IPlaceHolderLayout.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                checkNetworkAndLoad();
            }

        });
        // Views are bound before the check because the placeholder path and init both use these
        // fields. When the check fails, the views exist but no map, location or search object is
        // created.
        bindView();
        checkNetworkAndLoad();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Gate for loading. No network shows one message, Wi-Fi routed through a proxy shows another,
     * and anything else shows the content and runs init. Example: on Wi-Fi with a proxy enabled,
     * the second message shows and init is skipped; on mobile data with a proxy, neither test
     * matches and init runs.
     */
    private void checkNetworkAndLoad() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46872, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!AppUtils.network().isNetworkAvailable()) {
            placeHolderLayout.showErrorMessage("网络不可用，请稍后重试!");
            return;
        }
        if (AppUtils.network().isWifi() && ProxyUtil.isProxyEnabled()) {
            placeHolderLayout.showErrorMessage("网络不可用，请关闭网络代理后重试!");
            return;
        }

        // The content replaces the error placeholder before init starts the map, location and
        // panorama setup.
        placeHolderLayout.showContent();

        init();
    }

    /**
     * Only sets the immersive status bar and looks up views; it installs no listeners and does not
     * depend on the network state.
     */
    public void bindView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46873, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        StatusBarUtils.setImmersive(this, true);
        panoramaView = findViewById(R.id.panoramaView);
        mapView = findViewById(R.id.bmapView);
        locationLogo = findViewById(R.id.iv_location_logo);
        mapTypeButton = findViewById(R.id.iv_map_type);
        zoomInButton = findViewById(R.id.iv_map_magnify);
        zoomOutButton = findViewById(R.id.iv_map_zoom);
        locateButton = findViewById(R.id.iv_location);
        shareButton = findViewById(R.id.iv_share);
        redPackageIcon = findViewById(R.id.iv_redPag);
        pullUpButton = findViewById(R.id.iv_pull_up);
        pullDownButton = findViewById(R.id.iv_pull_down);
        panoramaLayout = findViewById(R.id.rl_panorama);
        mapLayout = findViewById(R.id.rl_map);
        contentLayout = findViewById(R.id.ll_content);
        topLayout = findViewById(R.id.rl_top);
        cancelText = findViewById(R.id.tv_cancel);
        searchEditText = findViewById(R.id.et_search);
        clearSearchIcon = findViewById(R.id.iv_cancel);
        historyLayout = findViewById(R.id.rl_history);
        clearHistoryIcon = findViewById(R.id.iv_clear);
        searchHistoryList = findViewById(R.id.rv_search_history);
        searchResultList = findViewById(R.id.rv_search);
        searchHistoryLayout = findViewById(R.id.ll_search_history);
        searchContainer = findViewById(R.id.fl_search);
        statusBarView = findViewById(R.id.statusView);
        rootLayout = findViewById(R.id.fl_root);
    }

    /**
     * Step order matters here. initData must fill searchKeys before initHistoryList hands it to
     * the adapter. initHistoryList must create the history adapter before the suggestion list's
     * click handler can use it. initMap must set baiduMap before startLocation passes it to
     * MapLocationListener. initSuggestionSearch must create suggestionSearch before
     * bindClickListeners installs the watcher that calls it.
     */
    private void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46874, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        //请在调用百度地图BMapManager相关接口前先初始化Sdk
        MapSdkManager.getInstance().init(getApplicationContext());
        //初始化相关数据
        initData();
        //搜索框设置
        initSearchBar();
        //初始化搜索历史列表
        initHistoryList();
        //初始化搜索关键字列表
        initSearchKeyList();
        //注册sdk信息接收
        registerSdkReceiver();
        //隐藏地图上默认的控件
        hideMapControls();
        //初始化地图
        initMap();
        //启动定位服务
        startLocation();
        //初始化全景视图
        initPanorama();
        //初始化地点输入联想
        initSuggestionSearch();
        //初始化监听事件
        bindClickListeners();
        //初始化上拉方向
        initPullUpTouch();
    }

    /**
     * 初始化历史列表
     */
    private void initHistoryList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46875, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        searchHistoryList.setLayoutManager(layoutManager);
        // This adapter is also used by isInHistory and by the suggestion click handler, which
        // prepends to it and persists its data.
        searchHistoryAdapter = new BaiDuSearchHistoryAdapter(R.layout.item_bai_du_search_history);
        searchHistoryList.setAdapter(searchHistoryAdapter);
        searchHistoryAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (PatchProxy.proxy(new Object[]{adapter, view, new Integer(position)}, this, changeQuickRedirect, false, 46928, new Class[]{BaseQuickAdapter.class, View.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // The item is read through AppUtils.list().getItem, and the null check below skips
                // any position that yields no item.
                BaiDuSearchKeyBean item = AppUtils.list().getItem(searchHistoryAdapter.getData(), position);
                if (item != null) {
                    // Collapses the search panel the same way onCancelClick does. Clearing the
                    // text also fires the text watcher with an empty string, which hides the
                    // suggestion list and shows history again.
                    statusBarView.setVisibility(View.INVISIBLE);
                    cancelText.setVisibility(View.GONE);
                    searchContainer.setVisibility(View.GONE);
                    searchEditText.setText("");
                    KeyboardUtil.hideKeyboard(searchEditText);
                    AppUtils.view().clearFocus(searchEditText);
                    // The panorama takes longitude first, while LatLng takes latitude first;
                    // swapping either pair moves the view to the wrong place. A history pick is
                    // not re-added or moved to the top.
                    panoramaView.setPanorama(item.getLongitude(), item.getLatitude());
                    baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(item.getLatitude(), item.getLongitude())));
                }
            }
        });

        // Starts the history list with the stored entries, or with an empty list when nothing was
        // stored or parsing gave null.
        searchHistoryAdapter.setNewInstance(searchKeys);


    }

    /**
     * 初始化数据
     */
    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46876, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String historyJsonStr = AppUtils.sharedPrefs().getString("USER_SEARCH_KEY_BAI_DU_MAP_ADDRESS", "");
        // Parses the stored JSON into beans; the result may be null, which the next line handles.
        List<BaiDuSearchKeyBean> historyData = AppUtils.json().fromJsonList(historyJsonStr, BaiDuSearchKeyBean.class);
        // Falling back to a new ArrayList keeps searchKeys non-null, so the history adapter always
        // starts with a list.
        searchKeys = historyData != null ? historyData : new ArrayList<>();
    }

    /**
     * 初始化搜索关键词列表
     */
    private void initSearchKeyList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46877, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        searchResultList.setLayoutManager(layoutManager);

        searchKeyAdapter = new BaiDuSearchKeyAdapter(R.layout.item_bai_du_search_key);
        searchResultList.setAdapter(searchKeyAdapter);
        searchKeyAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (PatchProxy.proxy(new Object[]{adapter, view, new Integer(position)}, this, changeQuickRedirect, false, 46929, new Class[]{BaseQuickAdapter.class, View.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Same lookup and null check as the history list, but over the current suggestion
                // results.
                BaiDuSearchKeyBean item = AppUtils.list().getItem(searchKeyAdapter.getData(), position);
                if (item != null) {
                    statusBarView.setVisibility(View.INVISIBLE);
                    cancelText.setVisibility(View.GONE);
                    searchContainer.setVisibility(View.GONE);
                    searchEditText.setText("");
                    KeyboardUtil.hideKeyboard(searchEditText);
                    AppUtils.view().clearFocus(searchEditText);
                    // New picks go to the top of the history, and the whole adapter list is
                    // written back as JSON under the same key initData reads, so the order
                    // survives restarts. Example: history [A, B] plus a new pick C gives [C, A,
                    // B]; picking A again matches isInHistory and leaves the list unchanged.
                    if (!isInHistory(item)) {
                        searchHistoryAdapter.addData(0, item);
                        AppUtils.sharedPrefs().setString("USER_SEARCH_KEY_BAI_DU_MAP_ADDRESS",
                                AppUtils.json().toJson(searchHistoryAdapter.getData()));
                    }
                    // Both views are moved directly from the picked coordinates, longitude first
                    // for the panorama and latitude first for LatLng.
                    panoramaView.setPanorama(item.getLongitude(), item.getLatitude());
                    baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(item.getLatitude(), item.getLongitude())));
                }
            }
        });
    }

    /**
     * 当前数据是否已在搜索历史内
     */
    private boolean isInHistory(@NonNull BaiDuSearchKeyBean item) {
        // Matches on the joined text of city, district and key rather than on object identity or
        // uid. Example: a city "X", district "Y" and key "Z" join to "XYZ" and equal any history
        // entry that joins the same way. Per Java string concatenation, null fields join as the
        // text "null".
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 46878, new Class[]{BaiDuSearchKeyBean.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (boolean) result.result;
        }
        // Linear scan that returns at the first match; an empty history returns false, so the item
        // gets added.
        List<BaiDuSearchKeyBean> datas = searchHistoryAdapter.getData();
        String current = item.getCity() + item.getDistrict() + item.getKey();
        for (BaiDuSearchKeyBean data : datas) {
            String history = data.getCity() + data.getDistrict() + data.getKey();
            if (TextUtils.equals(current, history)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 初始化地点输入联想
     */
    private void initSuggestionSearch() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46879, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The listener below fires asynchronously after each requestSuggestion call from the text
        // watcher, and each result replaces the suggestion list as a whole.
        suggestionSearch = SuggestionSearch.newInstance();
        suggestionSearch.setOnGetSuggestionResultListener(new OnGetSuggestionResultListener() {
            @Override
            public void onGetSuggestionResult(SuggestionResult suggestionResult) {
                if (PatchProxy.proxy(new Object[]{suggestionResult}, this, changeQuickRedirect, false, 46930, new Class[]{SuggestionResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A null result leaves the previous suggestions on screen. A result without a
                // suggestion list still sets the empty datas, which clears the list.
                if (suggestionResult != null) {
                    List<SuggestionResult.SuggestionInfo> allSuggestions = suggestionResult.getAllSuggestions();
                    List<BaiDuSearchKeyBean> datas = new ArrayList<>();
                    if (allSuggestions != null) {
                        for (SuggestionResult.SuggestionInfo info : allSuggestions) {
                            Log.d(TAG, "allSuggestion-->" + info.toString());
                            BaiDuSearchKeyBean bean = new BaiDuSearchKeyBean();
                            bean.setAddress(info.getAddress());
                            bean.setCity(info.getCity());
                            bean.setDistrict(info.getDistrict());
                            bean.setKey(info.getKey());
                            bean.setTag(info.getTag());
                            bean.setUid(info.getUid());
                            // Suggestions without a point keep whatever latitude and longitude a
                            // new bean starts with, and picking one moves both views to those
                            // values.
                            LatLng pt = info.getPt();
                            if (pt != null) {
                                bean.setLatitude(pt.latitude);
                                bean.setLongitude(pt.longitude);
                            }
                            datas.add(bean);
                        }
                    }
                    searchKeyAdapter.setNewInstance(datas);

                }
            }
        });
    }

    /**
     * 初始化搜索栏布局及状态栏高度
     */
    private void initSearchBar() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46880, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Shows the root and starts the search panel collapsed: the status strip is invisible and
        // the cancel text and search container are gone. This is the same state restored after
        // cancel or a pick.
        rootLayout.setVisibility(View.VISIBLE);
        statusBarView.setVisibility(View.INVISIBLE);
        cancelText.setVisibility(View.GONE);
        searchContainer.setVisibility(View.GONE);
        // The status strip takes the status bar height only when its layout params support
        // margins; otherwise it keeps its layout height. requestLayout applies the new height.
        int statusBarHeight = StatusBarUtils.getStatusBarHeight();
        if (statusBarView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) statusBarView.getLayoutParams()).height = statusBarHeight;
            statusBarView.requestLayout();
        }
        // White search-box background with 8 dp rounded corners. Gradient type 0 is
        // GradientDrawable.LINEAR_GRADIENT, which has no visible effect with a single solid
        // colour.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.WHITE);
        gradientDrawable.setCornerRadius(AppUtils.dimen().dp2px(8));
        gradientDrawable.setGradientType(0);
        searchEditText.setBackground(gradientDrawable);

    }

    /**
     * 初始化上拉方向
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initPullUpTouch() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46881, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Every action branch is empty and the listener returns true, so each touch on the pull-up
        // button is consumed here and does not reach the button's own click handling.
        pullUpButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false, 46931, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
                if (result.isSupported) {
                    return (boolean) result.result;
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        break;
                    case MotionEvent.ACTION_MOVE:

                        break;
                    case MotionEvent.ACTION_UP:

                        break;
                    case MotionEvent.ACTION_CANCEL:

                        break;
                    case MotionEvent.ACTION_OUTSIDE:

                        break;
                    default:

                        break;
                }
                return true;
            }
        });

    }

    /**
     * 绑定点击事件
     */
    @SuppressLint("ClickableViewAccessibility")
    private void bindClickListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46882, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        //取消
        cancelText.setOnClickListener(v -> onCancelClick(v));
        //清空历史记录
        clearHistoryIcon.setOnClickListener(v -> onClearHistoryClick(v));
        //清空搜索框
        clearSearchIcon.setOnClickListener(v -> onClearSearchClick(v));
        //地图类型
        mapTypeButton.setOnClickListener(v -> onMapTypeClick(v));
        //放大
        zoomInButton.setOnClickListener(v -> onZoomInClick(v));
        //缩小
        zoomOutButton.setOnClickListener(v -> onZoomOutClick(v));
        //定位
        locateButton.setOnClickListener(v -> onLocateClick(v));
        //红包
        redPackageIcon.setOnClickListener(BaiDuStreetsCapeActivity::onRedPackageClick);
        //分享
        shareButton.setOnClickListener(v -> onShareClick(v));
        //触摸搜索框时聚焦并展开搜索面板
        searchEditText.setOnTouchListener((v, event) -> onSearchTouch(v, event));
        //监听搜索框变化
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 46932, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Non-empty text hides history, shows the result list and asks for suggestions.
                // The answer arrives later in the listener from initSuggestionSearch. Example:
                // typing "a" then "ab" sends two requests, and each response replaces the list in
                // turn.
                String key = s.toString();
                if (!TextUtils.isEmpty(key)) {
                    clearSearchIcon.setVisibility(View.VISIBLE);
                    searchResultList.setVisibility(View.VISIBLE);
                    searchHistoryLayout.setVisibility(View.GONE);
                    // The region option is the fixed country string, so suggestions are not
                    // limited to the user's city.
                    suggestionSearch.requestSuggestion((new SuggestionSearchOption())
                            .city("中国")
                            .keyword(key));
                } else {
                    //输入为空时显示搜索历史
                    clearSearchIcon.setVisibility(View.GONE);
                    // This branch also runs after any setText("") in this class, so cancel, picks
                    // and the clear icon all return the panel to the history view.
                    searchResultList.setVisibility(View.GONE);
                    searchHistoryLayout.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * 取消点击 隐藏搜索框
     */
    private void onCancelClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 46903, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Restores the collapsed panel state that initSearchBar sets up at start.
        statusBarView.setVisibility(View.INVISIBLE);
        cancelText.setVisibility(View.GONE);
        searchContainer.setVisibility(View.GONE);
        //清空输入搜索框内容
        searchEditText.setText("");
        //收起键盘
        KeyboardUtil.hideKeyboard(searchEditText);
        //取消焦点
        AppUtils.view().clearFocus(searchEditText);
    }

    /**
     * 清空历史记录列表
     */
    private void onClearHistoryClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 46902, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Clears the adapter and saves its resulting data under the history key, so the cleared
        // state also reaches initData on the next launch.
        searchHistoryAdapter.setList(null);
        AppUtils.sharedPrefs().setString("USER_SEARCH_KEY_BAI_DU_MAP_ADDRESS",
                AppUtils.json().toJson(searchHistoryAdapter.getData()));
    }

    /**
     * 清空搜索框输入内容
     */
    private void onClearSearchClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 46901, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Emptying the text triggers the watcher, which hides the clear icon and switches back to
        // the history list, while the panel stays open and focused.
        searchEditText.setText("");
    }

    /**
     * 切换地图类型
     */
    private void onMapTypeClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 46900, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Normal becomes satellite, and any other value becomes normal; the branch below then
        // applies the field's new value to the map.
        mapType = mapType == BaiduMap.MAP_TYPE_NORMAL ? BaiduMap.MAP_TYPE_SATELLITE : BaiduMap.MAP_TYPE_NORMAL;
        if (mapType == BaiduMap.MAP_TYPE_NORMAL) {
            baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        } else {
            baiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
        }
    }

    /**
     * 放大地图比例尺
     */
    private void onZoomInClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 46899, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Zooms relative to the current map level; the map status change then reaches
        // onMapStatusChangeFinish, which keeps the panorama on the map center.
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomIn());
    }

    /**
     * 缩小地图比例尺
     */
    private void onZoomOutClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 46898, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomOut());
    }

    /**
     * 开启定位服务
     */
    private void onLocateClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 46897, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Starts the client built in startLocation again; its results go to the
        // MapLocationListener registered there, which was given baiduMap. The null check covers a
        // page opened offline, where init never ran.
        if (locationClient != null) {
            locationClient.start();
        }
    }

    /**
     * 分享
     */
    private void onShareClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 46896, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        showShareDialog();
    }

    /**
     * 触摸搜索框时聚焦并展开搜索面板
     */
    private boolean onSearchTouch(View v, MotionEvent event) {
        // Returning false leaves the touch unconsumed, so the EditText still handles it itself,
        // for example by placing the cursor. The panel is shown on every touch event, including
        // moves.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false, 46895, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (boolean) result.result;
        }
        focusSearchInput();
        statusBarView.setVisibility(View.VISIBLE);
        searchContainer.setVisibility(View.VISIBLE);
        cancelText.setVisibility(View.VISIBLE);
        return false;
    }

    /**
     * 分享
     */
    private void showShareDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46883, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Share content is title, text, image, page URL and share URL; the same page link is set
        // as both url and shareUrl, and needDefaultShare is turned off.
        final ShareInfoProxy proxy = new ShareInfoProxy();
        proxy.setTitle("街景地图", false);
        proxy.setContent("街景地图免费体验");
        proxy.setImageUrl(ImageUtils.convertImageUrl("https://img.example/pic/map-share.png", 100));
        proxy.setUrl("https://share.example/tools/map-share?source=app");
        proxy.setActivity(this);
        proxy.setShareUrl("https://share.example/tools/map-share?source=app");
        proxy.needDefaultShare = false;
        // Lazy creation keeps one ShareLogger for the life of the activity.
        if (shareListener == null) {
            shareListener = new ShareLogger();
        }
        // The default share menu (with the copy-link entry), the share info and the listener.
        ShareHolder dialogVo = new ShareHolder();
        dialogVo.shareDialogView = new BaseShareMenuProvider();
        dialogVo.shareInfoProxy = proxy;
        dialogVo.presenter = shareListener;
        // The dialog is chosen by its type name, is cancellable by back or an outside touch, and
        // gets the ShareHolder as data. Its callback only forwards to the base implementation.
        DialogManager.create().setType("BasePageBaseShareDialog").setConfig(new DialogConfig().setPosition(1).setCancelable(true).setCanceledOnTouchOutside(true)).setParams(new DialogItemsConfig().setData(dialogVo)).setCallback(new DialogCallback() {
            @Override
            public void callback(DialogItem dialogItem) {
                if (PatchProxy.proxy(new Object[]{dialogItem}, this, changeQuickRedirect, false, 46933, new Class[]{DialogItem.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.callback(dialogItem);
            }
        }).show(getSupportFragmentManager());

        //share dialog show event track
        Map<String, String> eventParams = new HashMap<>();
        eventParams.put("eventType", "click");
        eventParams.put("shareType", "分享街景地图");
        trackEvent("click_share", eventParams);

    }

    /**
     * 聚焦搜索框并弹出键盘
     */
    private void focusSearchInput() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46884, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Skipped when the box already has focus, so repeated touches do not repeat the keyboard
        // and focus calls.
        if (!searchEditText.hasFocus()) {
            KeyboardUtil.showKeyboard(searchEditText);
            AppUtils.view().requestFocus(searchEditText);
            searchEditText.setCursorVisible(true);
        }
    }

    /**
     * 隐藏百度地图上默认的控件
     */
    private void hideMapControls() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46885, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        //隐藏地图的第二个子视图（ImageView 或缩放控件）
        View child = this.mapView.getChildAt(1);
        if (child instanceof ImageView || child instanceof ZoomControls) {
            child.setVisibility(View.INVISIBLE);
        }
        //隐藏比例尺控件
        mapView.showScaleControl(false);
        //隐藏缩放控件
        mapView.showZoomControls(false);
    }

    /**
     * 注册SDK信息接收
     */
    private void registerSdkReceiver() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46886, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        //注册SDK权限校验及网络错误广播
        IntentFilter iFilter = new IntentFilter();
        iFilter.addAction("permission check ok");
        iFilter.addAction("permission check error");
        iFilter.addAction("network error");
        sdkReceiver = new BaiDuMapSDKReceiver();
        registerReceiver(sdkReceiver, iFilter);
    }

    /**
     * 开启定位服务
     */
    private void startLocation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46887, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The client is tied to this activity and is stopped and released in onDestroy.
        locationClient = new LocationClient(this);
        LocationClientOption locOption = new LocationClientOption();
        //打开GPS
        locOption.setOpenGps(true);
        //坐标类型 bd09ll
        locOption.setCoorType("bd09ll");
        //定位间隔3秒
        locOption.setScanSpan(3 * 1000);
        //需要地址信息
        locOption.setIsNeedAddress(true);
        //只定位一次
        locOption.setOnceLocation(true);
        // The options are applied before the listener is registered and start is called. baiduMap
        // must already be set by initMap, because the listener receives it here at construction.
        locationClient.setLocOption(locOption);
        locationClient.registerLocationListener(new MapLocationListener(baiduMap));
        locationClient.start();
    }

    /**
     * 初始化地图
     */
    private void initMap() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46888, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        //初始化baiduMap
        if (baiduMap == null) {
            baiduMap = mapView.getMap();
        }
        //普通地图
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        //缩放地图
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(18));
        //开启定位图层
        baiduMap.setMyLocationEnabled(true);
        //地图状态改变相关监听
        baiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
                if (PatchProxy.proxy(new Object[]{mapStatus}, this, changeQuickRedirect, false, 46934, new Class[]{MapStatus.class}, Void.TYPE).isSupported) {
                    return;
                }
                Log.d(TAG, "onMapStatusChangeStart-->" + mapStatus.toString());
            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int reason) {
                if (PatchProxy.proxy(new Object[]{mapStatus, new Integer(reason)}, this, changeQuickRedirect, false, 46935, new Class[]{MapStatus.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                Log.d(TAG, "onMapStatusChangeStart-->" + mapStatus.toString());
            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
                if (PatchProxy.proxy(new Object[]{mapStatus}, this, changeQuickRedirect, false, 46936, new Class[]{MapStatus.class}, Void.TYPE).isSupported) {
                    return;
                }
                Log.d(TAG, "onMapStatusChange-->" + mapStatus.toString());
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                if (PatchProxy.proxy(new Object[]{mapStatus}, this, changeQuickRedirect, false, 46937, new Class[]{MapStatus.class}, Void.TYPE).isSupported) {
                    return;
                }
                Log.d(TAG, "onMapStatusChangeFinish-->" + mapStatus.toString());
                //地图中心位置发生变化
                LatLng target = mapStatus.target;
                //更新街景地图位置
                panoramaView.setPanorama(target.longitude, target.latitude);
            }
        });
        //地图点击相关监听
        baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if (PatchProxy.proxy(new Object[]{latLng}, this, changeQuickRedirect, false, 46938, new Class[]{LatLng.class}, Void.TYPE).isSupported) {
                    return;
                }
                Log.d(TAG, "onMapClick-->" + latLng.toString());
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {
                if (PatchProxy.proxy(new Object[]{mapPoi}, this, changeQuickRedirect, false, 46939, new Class[]{MapPoi.class}, Void.TYPE).isSupported) {
                    return;
                }
                Log.d(TAG, "onMapPoiClick-->" + mapPoi.toString());
            }
        });
        //地图双击事件监听
        baiduMap.setOnMapDoubleClickListener(new BaiduMap.OnMapDoubleClickListener() {
            @Override
            public void onMapDoubleClick(LatLng latLng) {
                if (PatchProxy.proxy(new Object[]{latLng}, this, changeQuickRedirect, false, 46912, new Class[]{LatLng.class}, Void.TYPE).isSupported) {
                    return;
                }
                Log.d(TAG, "onMapDoubleClick-->" + latLng.toString());
            }
        });
        baiduMap.setOnMapLongClickListener(new BaiduMap.OnMapLongClickListener() {
            @Override
            public void onMapLongClick(LatLng latLng) {
                if (PatchProxy.proxy(new Object[]{latLng}, this, changeQuickRedirect, false, 46913, new Class[]{LatLng.class}, Void.TYPE).isSupported) {
                    return;
                }
                Log.d(TAG, "onMapLongClick-->" + latLng.toString());
            }
        });
        baiduMap.setOnMapTouchListener(new BaiduMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                if (PatchProxy.proxy(new Object[]{motionEvent}, this, changeQuickRedirect, false, 46914, new Class[]{MotionEvent.class}, Void.TYPE).isSupported) {
                    return;
                }
                Log.d(TAG, "onTouch-->" + motionEvent.getX());
            }
        });
        //Marker点击监听
        baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{marker}, this, changeQuickRedirect, false, 46915, new Class[]{Marker.class}, Boolean.TYPE);
                if (result.isSupported) {
                    return (boolean) result.result;
                }
                Log.d(TAG, "onMarkerClick-->" + marker.toString());
                return false;
            }
        });
        //定位点击事件监听
        baiduMap.setOnMyLocationClickListener(new BaiduMap.OnMyLocationClickListener() {
            @Override
            public boolean onMyLocationClick() {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 46916, new Class[]{}, Boolean.TYPE);
                if (result.isSupported) {
                    return (boolean) result.result;
                }
                Log.d(TAG, "onMyLocationClick-->");
                return false;
            }
        });
        //地图加载回调
        baiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 46917, new Class[]{}, Void.TYPE).isSupported) {
                    return;
                }
                Log.d(TAG, "onMapLoaded-->");
            }
        });
        //地图渲染成功回调
        baiduMap.setOnMapRenderCallbadk(new BaiduMap.OnMapRenderCallback() {
            @Override
            public void onMapRenderFinished() {
                if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 46918, new Class[]{}, Void.TYPE).isSupported) {
                    return;
                }
                Log.d(TAG, "onMapRenderFinished-->");
            }
        });
    }

    /**
     * 初始化全景视图
     */
    private void initPanorama() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46889, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Reads pitch and heading for logging; the zoom level is set to 5 and read back. The
        // panorama's position comes only from later setPanorama calls.
        panoramaView.getPanoramaPitch();
        Log.d(TAG, "PanoramaPitch-->" + panoramaView.getPanoramaPitch());
        panoramaView.getPanoramaHeading();
        Log.d(TAG, "PanoramaHeading-->" + panoramaView.getPanoramaHeading());
        panoramaView.setPanoramaZoomLevel(5);
        panoramaView.getPanoramaZoomLevel();
        Log.d(TAG, "PanoramaZoomLevel-->" + panoramaView.getPanoramaZoomLevel());
        //设置是否显示地点的路径
        panoramaView.setShowTopoLink(true);
        //设置全景图片清晰度
        panoramaView.setPanoramaImageLevel(PanoramaView.ImageDefinition.ImageDefinitionHigh);
        //设置路标的图片
        panoramaView.setArrowTextureByUrl("http://d.lanrentuku.com/down/png/0907/system-cd-disk/arrow-up.png");
        // Apart from onMessage, every callback here only logs what the panorama reports.
        panoramaView.setPanoramaViewListener(new PanoramaViewListener() {
            @Override
            public void onDescriptionLoadEnd(String error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 46919, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                Log.d(TAG, "onDescriptionLoadEnd-->" + error);
            }

            @Override
            public void onLoadPanoramaBegin() {
                if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 46920, new Class[]{}, Void.TYPE).isSupported) {
                    return;
                }
                Log.d(TAG, "onLoadPanoramaBegin-->");
            }

            @Override
            public void onLoadPanoramaEnd(String imgName) {
                if (PatchProxy.proxy(new Object[]{imgName}, this, changeQuickRedirect, false, 46921, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                Log.d(TAG, "onLoadPanoramaEnd-->" + imgName);
            }

            @Override
            public void onLoadPanoramaError(String error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 46922, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                Log.d(TAG, "onLoadPanoramaError-->" + error);
            }

            @Override
            public void onMessage(String info, int what) {
                if (PatchProxy.proxy(new Object[]{info, new Integer(what)}, this, changeQuickRedirect, false, 46923, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                Log.d(TAG, "onMessage-->" + info + " msgType-->" + what);
                // runOnUiThread runs the view update on the main thread, whatever thread this
                // callback arrives on. The heading is read when the Runnable runs, not when the
                // message arrived.
                runOnUiThread(new Runnable() {
                    // This Runnable declares its own static field, which hides the activity's, so
                    // its guard reads this field and not the outer one.
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46927, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        // The logo rotation follows the panorama heading plus a fixed 226 degrees.
                        // Example: a heading of 90 gives 316 degrees.
                        locationLogo.setRotation(226 + panoramaView.getPanoramaHeading());
                        Log.d(TAG, "onMessage PanoramaHeading-->" + panoramaView.getPanoramaHeading());
                    }
                });
            }

            @Override
            public void onCustomMarkerClick(String markerId) {
                if (PatchProxy.proxy(new Object[]{markerId}, this, changeQuickRedirect, false, 46924, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                Log.d(TAG, "onCustomMarkerClick-->" + markerId);
            }

            @Override
            public void onMoveStart() {
                if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 46925, new Class[]{}, Void.TYPE).isSupported) {
                    return;
                }
                Log.d(TAG, "onMoveStart-->");
            }

            @Override
            public void onMoveEnd() {
                if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 46926, new Class[]{}, Void.TYPE).isSupported) {
                    return;
                }
                Log.d(TAG, "onMoveEnd-->");
            }

        });
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46890, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // super runs first, then the map and panorama views get the pause they need from the
        // activity lifecycle.
        super.onPause();
        if (panoramaView != null) {
            panoramaView.onPause();
        }
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46891, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        // The resume calls mirror onPause, so the SDK views resume whenever the page returns to
        // the foreground.
        super.onResume();
        if (panoramaView != null) {
            panoramaView.onResume();
        }
        if (mapView != null) {
            mapView.onResume();
        }
        //page pv event track
        Map<String, String> eventParams = new HashMap<>();
        eventParams.put("eventType", "pageview");
        trackEvent("pageview", eventParams);
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46892, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The back navigation is handled first, and the click is tracked afterwards while the
        // activity finishes.
        super.onBackPressed();

        //page click event track
        Map<String, String> eventParams = new HashMap<>();
        eventParams.put("eventType", "click");
        eventParams.put("operationModule", "返回");
        trackEvent("click_back", eventParams);
    }

    /**
     * 事件节点埋点
     */
    private void trackEvent(@NonNull String tracePoint, @NonNull Map<String, String> traceParams) {
        if (PatchProxy.proxy(new Object[]{tracePoint, traceParams}, this, changeQuickRedirect, false, 46894, new Class[]{String.class, Map.class}, Void.TYPE).isSupported) {
            return;
        }
        // The caller's map is changed in place by adding toolType, which is why each caller builds
        // a new map per event.
        traceParams.put("toolType", "街景地图");
        TrackUtil.trace("panorama", tracePoint, traceParams);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46893, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The checks below cover a page opened offline, where init never ran and locationClient,
        // baiduMap and sdkReceiver are still null.
        super.onDestroy();
        if (panoramaView != null) {
            panoramaView.destroy();
        }
        if (mapView != null) {
            mapView.onDestroy();
        }
        if (locationClient != null) {
            //退出时销毁定位
            locationClient.stop();
            // Clearing the field makes a later onLocateClick skip the start call.
            locationClient = null;
        }
        if (baiduMap != null) {
            // 关闭定位图层
            baiduMap.setMyLocationEnabled(false);
            baiduMap = null;
        }
        if (sdkReceiver != null) {
            //取消监听 SDK 广播
            unregisterReceiver(sdkReceiver);
            sdkReceiver = null;
        }
        if (suggestionSearch != null) {
            // The suggestion search is destroyed but its field is kept, so any text change after
            // this point still reaches the destroyed object.
            suggestionSearch.destroy();
        }
    }

    /**
     * 红包点击
     */
    private static void onRedPackageClick(View v) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key presses go straight to the base class unless a patch handles them, in which case the
        // patch's boolean is returned.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{keyCode, event}, this, changeQuickRedirect, false, 46907, new Class[]{int.class, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (boolean) result.result;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46906, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Instrumentation brackets super.onRestart with begin and end calls, so the measured time
        // covers only the base restart.
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46908, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Application state is reported before super.onStart, and the start-end mark follows it.
        NBSApplicationStateMonitor.getInstance().activityStarted
                (this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46909, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Stopped is reported before super.onStop, matching the started report in onStart.
        NBSApplicationStateMonitor.getInstance().activityStopped
                (this.getClass().getName());
        super.onStop();
    }
}
