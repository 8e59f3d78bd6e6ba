/*
 * Shows one short-video home tab as a two-column staggered grid, loading pages by a string offset
 * cursor and opening the detail page through routing. postRequestData fetches a page and passes it
 * to the base class's handleData. On success it may chain another load, or make a one-time
 * automatic jump into the detail page. onListScrolled records the furthest item seen, and that
 * drives the exposure count sent on refresh and on destroy. enterVideoDetail snapshots the list
 * size, the tapped position and each item's like count, then shares the list through
 * ShortVideoCache; onActivityResult compares against that snapshot to notify inserted or changed
 * cells and to scroll back. Most methods first ask PatchProxy for a registered replacement and
 * return its result when isSupported is true, skipping their own body.
 */
package com.ralsavex.shortvideo.home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.shortvideo.home.adapter.ShortVideoHomeItemAdapter;
import com.ralsavex.shortvideo.home.adapter.ShortVideoRecommendAdapter;
import com.ralsavex.shortvideo.home.bean.ShortVideoBanner;
import com.ralsavex.shortvideo.home.bean.ShortVideoInfo;
import com.ralsavex.shortvideo.home.bean.ShortVideoItemVo;
import com.ralsavex.shortvideo.home.bean.ShortVideoTabItem;
import com.ralsavex.shortvideo.home.bean.ShortVideoTopic;
import com.ralsavex.shortvideo.home.bean.ShortVideoVo;
import com.ralsavex.shortvideo.vo.GroupBannerInfoItemVo;
import com.ralsavex.shortvideo.vo.GroupBannerInfoVo;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.shortvideo.detail.data.ShortVideoCache;
import app.shortvideo.request.RecommendListRequest;
import app.util.impl.SharePreferenceStore;
import app.util.impl.UtilRegistry;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestDefiner;
import app.net.callback2.RequestTask;
import app.router.RouteHelper;
import app.init.annotation.MainThread2;
import app.util.text.StringUtils2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Desc: 短视频首页瀑布流样式页面
 */
@NBSInstrumented
public class ShortVideoStaggeredGridFragment extends ShortVideoHomePageFragment<ShortVideoItemVo> {
    /**
     * Redirect handle passed to the PatchProxy.proxy calls of this class's methods and its
     * anonymous listeners; static methods pass null as the target, instance methods pass the
     * receiver.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    
    /**
     * Argument keys read in initData; both read as false when absent, so a caller must put them in
     * the arguments Bundle before the fragment attaches.
     */
    public static final String ARGUMENT_AUTO_LOAD_DATA = "autoLoadData";
    public static final String ARGUMENT_FORBID_AUTO_JUMP = "forbidAutoJump";
    // 请求offset
    public String offset = "0";
    // 最大可见item索引
    private int lastVisibleItemPosition = -1;
    // 离开时的位置记录
    private int leavePosition = 0;
    /**
     * Size of mData when the detail page was opened; on return a different size means items were
     * appended while away, and it also bounds the indices whose like counts are compared.
     */
    private int leaveCount = 0;
    /**
     * Like count per list index, captured in enterVideoDetail; an index whose item or
     * shortVideoInfo was null gets no entry, so it counts as changed on return. The map is only
     * created in onCreate.
     */
    private Map<Integer, String> leaveData;
    // 是否自动加载数据
    private boolean autoLoadData = false;
    // 是否禁止自动跳详情
    private boolean forbidAutoJump = false;
    // 推荐Tab的id
    public static String recommendTabId = "1";

    /**
     * 获取推荐Tab
     *
     * @return 推荐Tab
     */
    public static ShortVideoTabItem getRecommendTabItem() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 88071, new Class[]{}, ShortVideoTabItem.class);
        if (result.isSupported) {
            return (ShortVideoTabItem) result.result;
        }
        // Builds a fresh tab descriptor on each call, bound to recommendTabId, which is the id
        // enterVideoDetailByABTest requires before auto-jumping.
        ShortVideoTabItem item = new ShortVideoTabItem();
        item.noDataTip = "暂无推荐数据，请稍后重试~";
        item.noMoreDataTip = "看了这么多视频，你也发一个呗~";
        item.tabId = recommendTabId;
        item.tabName = "推荐";
        return item;
    }

    /**
     * 实例化
     *
     * @param tabItem tab信息
     * @return 实例化对象
     */
    public static ShortVideoStaggeredGridFragment newInstance(ShortVideoTabItem tabItem) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{tabItem}, null, changeQuickRedirect, true, 88072, new Class[]{ShortVideoTabItem.class}, ShortVideoStaggeredGridFragment.class);
        if (result.isSupported) {
            return (ShortVideoStaggeredGridFragment) result.result;
        }
        // Delegates with needPadding false, so this form also returns null for a null tab.
        return newInstance(tabItem, false);
    }

    /**
     * 实例化
     *
     * @param tabItem tab信息
     * @param needPadding 是否需要补白
     * @return 实例化对象
     */
    public static ShortVideoStaggeredGridFragment newInstance(ShortVideoTabItem tabItem, boolean needPadding) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{tabItem, new Byte(needPadding ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 88073, new Class[]{ShortVideoTabItem.class, boolean.class}, ShortVideoStaggeredGridFragment.class);
        if (result.isSupported) {
            return (ShortVideoStaggeredGridFragment) result.result;
        }
        // A null tab yields no fragment at all, rather than one without arguments, so callers must
        // handle the null.
        if (tabItem == null) {
            return null;
        }
        ShortVideoStaggeredGridFragment fragment = new ShortVideoStaggeredGridFragment();
        Bundle bundle = new Bundle();
        // Tip strings are stored only when present, so a tab without them leaves those keys out of
        // the Bundle entirely.
        if (tabItem.noDataTip != null) {
            bundle.putString("noDataTip", tabItem.noDataTip);
        }
        if (tabItem.noMoreDataTip != null) {
            bundle.putString("noMoreDataTip", tabItem.noMoreDataTip);
        }
        // The whole tab is stored as a Parcelable next to the padding flag; the auto-load and
        // forbid-jump keys are not set here, so fragments made this way read both as false.
        bundle.putParcelable("tabItem", tabItem);
        bundle.putBoolean("needPadding", needPadding);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 88075, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        // initData runs before super.onAttach, so both argument flags are set before the base
        // attach logic runs and well before onCreateView consults autoLoadData.
        initData();
        super.onAttach(activity);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 88074, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Created here rather than at declaration, so enterVideoDetail and onActivityResult, which
        // both use the map, depend on onCreate having run.
        leaveData = new HashMap<>();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 88076, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // The instrumentation begin and end calls bracket the base view creation and the optional
        // visibility hint.
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Runs only after super.onCreateView has returned, so the base view already exists when
        // the visibility hint is raised.
        if (autoLoadData) {
            // 自动加载时主动触发初始数据加载
            setUserVisibleHint(true);
        }
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 88070, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 88069, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    /**
     * 初始化数据方法
     */
    private void initData() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 88086, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // The inherited initArguments runs first; the two flags are then read straight from the
        // arguments, staying false when there is no Bundle or key.
        initArguments();
        if (getArguments() != null) {
            autoLoadData = getArguments().getBoolean(ARGUMENT_AUTO_LOAD_DATA, false);
            forbidAutoJump = getArguments().getBoolean(ARGUMENT_FORBID_AUTO_JUMP);
        }
    }

    @Override
    public ShortVideoHomeItemAdapter getRecyclerViewAdapter(List<ShortVideoItemVo> data) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 88078, new Class[]{List.class}, ShortVideoHomeItemAdapter.class);
        if (result.isSupported) {
            return (ShortVideoHomeItemAdapter) result.result;
        }
        // The adapter receives the same list as the base class; tip texts are set only when
        // arguments exist.
        ShortVideoRecommendAdapter adapter = new ShortVideoRecommendAdapter(data, getContext());
        if (getArguments() != null) {
            adapter.setNoMoreDataShowText(noMoreDataText);
            adapter.setNoDataShowText(noDataText);
        }
        // Goods-video mode is on only when getVideoPageType returns "1"; here it returns "0", so
        // the mode stays off unless that method is overridden.
        adapter.setGoodsVideo("1".equals(getVideoPageType()));
        adapter.setLegoPageType(getLegoPageType());
        adapter.setTabId(getTabId());
        // Each click path records a click event whose type code tells the paths apart ("1" video
        // detail, "2" topic, "3" banner, "4" group banner) before routing.
        adapter.setItemClickListener(new ShortVideoRecommendAdapter.ItemClickListener() {
            @Override
            public void jumpBanner(ShortVideoBanner bannerData) {
                if (PatchProxy.proxy(new Object[]{bannerData}, this, changeQuickRedirect, false, 88098, new Class[]{ShortVideoBanner.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (bannerData == null) {
                    return;
                }
                // The click is recorded even when jumpUrl is empty; only the navigation is
                // skipped.
                uploadLegoItemClick("3","postId" ,bannerData.postId);
                if (!TextUtils.isEmpty(bannerData.jumpUrl)) {
                    RouteBus routerBus = RouteHelper.parseRouteBusFromString(bannerData.jumpUrl);
                    routerBus.jump3(getActivity());
                }
            }

            @Override
            public void enterVideoDetail(ShortVideoInfo item, int position) {
                if (PatchProxy.proxy(new Object[]{item, new Integer(position)}, this, changeQuickRedirect, false, 88097, new Class[]{ShortVideoInfo.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Qualified with the outer class because this listener method has the same name
                // and signature; an unqualified call would recurse into itself.
                ShortVideoStaggeredGridFragment.this.enterVideoDetail(item, position);
            }

            @Override
            public void jumpTopicDetail(ShortVideoTopic topic, String topicId) {
                if (PatchProxy.proxy(new Object[]{topic, topicId}, this, changeQuickRedirect, false, 88099, new Class[]{ShortVideoTopic.class, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (topic == null) {
                    return;
                }
                // The adapter passes topicId separately from the topic object, so the topic id and
                // the post id are both recorded.
                uploadLegoItemClick("2","topicId",topicId ,"postId", topic.postId);
                if (!TextUtils.isEmpty(topic.jumpUrl)) {
                    RouteBus routerBus = RouteHelper.parseRouteBusFromString(topic.jumpUrl);
                    routerBus.jump3(getActivity());
                }
            }

            @Override
            public void onGroupBannerItemClick(GroupBannerInfoItemVo bannerInfoItemVo, GroupBannerInfoVo groupBannerInfoVo) {
                if (PatchProxy.proxy(new Object[]{bannerInfoItemVo, groupBannerInfoVo}, this, changeQuickRedirect, false, 88100, new Class[]{GroupBannerInfoItemVo.class, GroupBannerInfoVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Both objects must be present and the base class must not report cancelled
                // callbacks; otherwise neither the event nor the jump happens.
                if (groupBannerInfoVo != null && bannerInfoItemVo != null && !hasCancelCallback()) {
                    uploadLegoItemClick("4","postId", bannerInfoItemVo.getPostId(),"index", groupBannerInfoVo.getIndex());
                    RouteBus routerBus = RouteHelper.parseRouteBusFromString(bannerInfoItemVo.getJumpUrl());
                    routerBus.jump3(getActivity());
                }
            }
        });
        return adapter;
    }

    @Override
    public String getStayTimeLegoPageType() {
        // Fixed page type for stay-time reporting; getStayTimeLegoParam supplies the tab id as its
        // only parameter pair.
        return "homeVideoStateTime";
    }

    @Override
    public String[] getStayTimeLegoParam() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 88087, new Class[]{}, String[].class);
        if (result.isSupported) {
            return (String[]) result.result;
        }
        return new String[]{"tabId", getTabId()};
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 88084, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Exposure is reported before the base teardown, while mData and lastVisibleItemPosition
        // still describe the list as the user left it.
        uploadLegoExposure();
        super.onDestroy();
    }

    @Override
    public void onListScrolled(RecyclerView rv, int dx, int dy) {
        if (PatchProxy.proxy(new Object[]{rv, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 88077, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onListScrolled(rv, dx, dy);
        // The staggered manager gives one last-visible index per column, and findMaxPosition
        // reduces them to one; the cast relies on getLayoutManager building a
        // StaggeredGridLayoutManager.
        int[] positions = ((StaggeredGridLayoutManager) mLayoutManager).findLastVisibleItemPositions(null);
        int maxPos = findMaxPosition(positions);
        // Keeps only the furthest index ever seen, so scrolling back up never lowers it; for
        // example, after seeing index 17 and then scrolling back to 6, it stays 17.
        if (maxPos > lastVisibleItemPosition) {
            lastVisibleItemPosition = maxPos;
        }
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 88079, new Class[]{}, RecyclerView.LayoutManager.class);
        if (result.isSupported) {
            return (RecyclerView.LayoutManager) result.result;
        }
        // Item animations are turned off before the grid is built; the layout has two vertical
        // columns.
        mRecyclerView.setItemAnimator(null);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        return layoutManager;
    }

    @Override
    public void postRequestData(int loadMode, int mCurPage) {
        if (PatchProxy.proxy(new Object[]{new Integer(loadMode), new Integer(mCurPage)}, this, changeQuickRedirect, false, 88080, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Load mode 0 is a refresh from the top: the cursor restarts at "0", and the exposure for
        // the list about to be replaced is sent first.
        if (loadMode == 0) {
            offset = "0";
            uploadLegoExposure();
        }

        HttpRequestBuilder httpRequestBuilder = HttpRequestBuilder.create();
        httpRequestBuilder.method = ReqMethod.GET;
        RequestDefiner requestDefiner = httpRequestBuilder.createDefiner(RecommendListRequest.class).setOffset(String.valueOf(offset));
        String tabId = getTabId();
        // 请求带上tabtype参数
        PatchProxyResult result = PatchProxy.proxy(new Object[]{tabId}, requestDefiner, RecommendListRequest.changeQuickRedirect, false, 88125, new Class[]{String.class}, RecommendListRequest.class);
        if (result.isSupported) {
            requestDefiner = (RecommendListRequest) result.result;
        } else {
            HttpRequestBuilder entity = requestDefiner.entity;
            if (entity != null) {
                entity.addParam("tabtype", tabId);
            }
        }
        // The request is sent with the fragment's cancellable, and each callback is annotated to
        // run on the main thread.
        requestDefiner.send(getCancellable(), new IReqWithEntityCaller<ShortVideoVo>() {
            @MainThread2(isMainThread = true)
            @Override
            public void onSuccess(ShortVideoVo entity, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{entity, task}, this, changeQuickRedirect, false, 88104, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                ShortVideoVo vo = entity;
                // The first hook takes the generic Object signature and the second the typed one;
                // either can take over the callback.
                if (PatchProxy.proxy(new Object[]{vo, task}, this, changeQuickRedirect, false, 88101, new Class[]{ShortVideoVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A null body changes nothing: no show event, no cursor update and no handleData
                // call.
                if (vo != null) {
                    if (loadMode == 0) {
                        uploadLegoShow();
                    }
                    // The cursor is replaced with the server's value before handleData, so the
                    // follow-up request below already uses the new offset.
                    offset = vo.getOffset();
                    handleData(vo.shortVideoList, loadMode, false);
                    // Only a refresh result can trigger the automatic jump; later pages never do.
                    enterVideoDetailByABTest(vo.shortVideoList, loadMode == 0);
                    // A short list pulls in more: with 3 items and more data available,
                    // requestData(2) is called. The same check runs on each later success, so it
                    // stops once mData holds 5 or more items or hasMoreData is false.
                    if (hasMoreData && mData.size() > 0 && mData.size() < 5) {
                        requestData(2);
                    }
                }
            }

            @MainThread2(isMainThread = true)
            @Override
            public void onError(ReqError error, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 88103, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Errors and failures both pass null to handleData with the same mode; the offset
                // is left unchanged, so a retry asks for the same page.
                handleData(null, loadMode, false);
            }

            @MainThread2(isMainThread = true)
            @Override
            public void onFail(HttpResponse2 entity, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{entity, task}, this, changeQuickRedirect, false, 88102, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                handleData(null, loadMode, false);
            }
        });
    }

    /**
     * 推荐Tab首页数据返回时，自动跳转到第一个视频类型数据的详情页，只执行一次
     *
     * @param shortVideoItemVoList 服务端返回数据
     */
    private void enterVideoDetailByABTest(List<ShortVideoItemVo> shortVideoItemVoList, boolean isFirstPage) {
        if (PatchProxy.proxy(new Object[]{shortVideoItemVoList, new Byte(isFirstPage ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 88082, new Class[]{List.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Every guard must pass: a refresh result, the recommend tab, a non-empty list, the
        // one-time preference flag still false, and auto jump not forbidden by the arguments.
        if (!isFirstPage) {
            return;
        }
        if (!recommendTabId.equals(getTabId())) {
            return;
        }
        if (UtilRegistry.getCollectionUtil().isEmpty(shortVideoItemVoList)) {
            return;
        }
        if (((SharePreferenceStore) UtilRegistry.sharedPreferences).getBoolean("liteVideoHomeAutoJumpDetail", false)) {
            return;
        }
        if (forbidAutoJump) {
            return;
        }
        ShortVideoInfo shortVideoInfo = null;
        int currentSelectVideoPosition = 0;
        // Picks the first non-null video-type item; for example, for [banner, topic, video, video]
        // the position is 2.
        for (int i = 0; i < shortVideoItemVoList.size(); i++) {
            if (shortVideoItemVoList.get(i) != null && shortVideoItemVoList.get(i).isVideoType()) {
                shortVideoInfo = shortVideoItemVoList.get(i).shortVideoInfo;
                currentSelectVideoPosition = i;
                break;
            }
        }
        if (shortVideoInfo != null) {
            // 保证测试只执行一次
            ((SharePreferenceStore) UtilRegistry.sharedPreferences).setBoolean("liteVideoHomeAutoJumpDetail", true);
        }
        // Runs even when no video was found, with position 0; enterVideoDetail then returns at its
        // null check, and since the flag stays false a later refresh can try again.
        enterVideoDetail(shortVideoInfo, currentSelectVideoPosition);
    }

    /**
     * 进入视频详情页面
     *
     * @param item          视频信息
     * @param requestPosition 数据索引
     */
    private void enterVideoDetail(ShortVideoInfo item, int requestPosition) {
        if (PatchProxy.proxy(new Object[]{item, new Integer(requestPosition)}, this, changeQuickRedirect, false, 88081, new Class[]{ShortVideoInfo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (item == null) {
            return;
        }
        // The route carries the starting video id, this list's current offset and the request name
        // from getEnterDetailPageUrl; requestCode 1999 is set both as an extra and on the route
        // itself.
        String targetPage = getEnterDetailPageUrl();
        uploadLegoItemClick("1");
        RouteBus jump2Detail = RouteHelper.newJumpRouteBus().setTradeLine("shortVideo").setPageType("shortVideoDetail").setAction("jump");
        jump2Detail.putString("initVideoId", item.vid)
                .putString("offset", offset)
                .putInt("requestCode", 1999)
                .putString("requestUrl", targetPage).requestCode = 1999;
        // Optional extras are added only when non-empty, so the detail route gets missing keys
        // rather than empty strings.
        if (!TextUtils.isEmpty(getExtraParam())) {
            jump2Detail.putString("extraParam", getExtraParam());
        }
        if (!TextUtils.isEmpty(getReportFrom())) {
            jump2Detail.putString("reportFrom", getReportFrom());
        }
        if (!TextUtils.isEmpty(getEnterDetailPageFromKey())) {
            jump2Detail.putString("from", getEnterDetailPageFromKey());
        }
        if (!TextUtils.isEmpty(getEnterDetailPageTabId())) {
            jump2Detail.putString("tabType", getEnterDetailPageTabId());
        }
        if (!TextUtils.isEmpty(getVideoPageType())) {
            jump2Detail.putString("videoPageType", getVideoPageType());
        }
        if (!TextUtils.isEmpty(getEnterDetailPageRequestParam())) {
            jump2Detail.putString("commonParams", getEnterDetailPageRequestParam());
        }
        // The snapshot is taken just before leaving: the tapped position, the list size and each
        // item's like count, all compared in onActivityResult.
        leavePosition = requestPosition;
        leaveData.clear();
        leaveCount = mData.size();
        for (int i = 0; i < mData.size(); i++) {
            ShortVideoItemVo dataItem = mData.get(i);
            if (dataItem == null || dataItem.shortVideoInfo == null) {
                continue;
            }
            // 记录点赞数，返回时只刷新点赞数有改动的item
            leaveData.put(i, dataItem.shortVideoInfo.getLikeCount());
        }
        // The cache holds this same list object, so any item added through ShortVideoCache.items
        // also appears in mData; the size check in onActivityResult detects exactly that.
        ShortVideoCache.items = mData;
        ShortVideoCache.currentItem = ShortVideoCache.items.get(leavePosition);
        jump2Detail.jump2(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 88083, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1999 with an extras Bundle holding the list-data key is acted on;
        // anything else leaves the list untouched.
        if (resultCode != 1999) {
            return;
        }
        if (data == null) {
            return;
        }

        Bundle bundle = data.getExtras();
        if (bundle == null || !bundle.containsKey("short_video_list_data")) {
            return;
        }

        List<ShortVideoItemVo> videoVoList = ShortVideoCache.items;
        if (videoVoList == null) {
            return;
        }
        // A position sent back by the detail page wins. Without one, the list is searched by
        // infoId when the video page type is "1" and by vid otherwise; the position stays -1 when
        // nothing matches.
        int initPosition = bundle.getInt("initVideoPosition", -1);
        if (initPosition == -1) {
            String initVideoId = bundle.getString("initVideoId");
            String initInfoId = bundle.getString("initInfoId");
            for (int i = 0; i < videoVoList.size(); i++) {
                ShortVideoItemVo tmpDataItem = videoVoList.get(i);
                if ("1".equals(getVideoPageType())) {
                    if (tmpDataItem.shortVideoInfo == null || (tmpDataItem.shortVideoInfo.infoId == null) || (!tmpDataItem.shortVideoInfo.infoId.equals(initInfoId))) {
                        continue;
                    }
                } else {
                    if (tmpDataItem.shortVideoInfo == null || (tmpDataItem.shortVideoInfo.vid == null) || (!tmpDataItem.shortVideoInfo.vid.equals(initVideoId))) {
                        continue;
                    }
                }
                initPosition = i;
                break;
            }
        }
        if (leaveCount != mData.size()) {
            // 详情页有加载过数据，显示全部
            offset = bundle.getString("offset", "0");
            adapter.setDataState(ShortVideoHomeItemAdapter.DATA_STATE_NORMAL);
            // When nothing was shown before leaving, a full refresh is used instead of a range
            // insert.
            if (leaveCount == 0) {
                adapter.notifyDataSetChanged();
            } else {
                // Example: leaving with 20 items and returning with 30 notifies an insert starting
                // at index 20 with a count of 10, so the range ends at index 29, the last item.
                adapter.notifyItemRangeInserted(leaveCount, mData.size() - leaveCount);
            }
        }
        // Scrolling happens only when a position is known and differs from the one tapped; for
        // example, leaving at 4 and returning at 9 scrolls, while returning at 4 leaves the view
        // as it is.
        boolean isNeedScrollToLeavePosition = (initPosition == -1) || (initPosition == leavePosition);
        if (!isNeedScrollToLeavePosition) {
            // 父列表滚到底部，再定位到详情页返回的位置
            if (getParentRecyclerView() != null && getParentRecyclerView().getAdapter() != null) {
                getParentRecyclerView().scrollToPosition(getParentRecyclerView().getAdapter().getItemCount() - 1);
            }
            mLayoutManager.scrollToPosition(initPosition);
        }
        try {
            // Like counts are compared only when a position came back, the list was non-empty on
            // leaving, the returned position lies inside the old list, and mData still covers
            // every old index. Only indices below leaveCount are checked.
            if (initPosition != -1 && leaveCount > 0 && initPosition < leaveCount && leaveCount - 1 < mData.size()) {
                for (int i = 0; i <= leaveCount - 1; i++) {
                    String leaveNum = leaveData.get(i);
                    ShortVideoItemVo itemVo = mData.get(i);
                    // 点赞数有改动，刷新
                    boolean needRefresh = !((leaveNum != null && itemVo.shortVideoInfo != null && leaveNum.equals(itemVo.shortVideoInfo.getLikeCount())));

                    // An index is redrawn when it had no stored count, its info is now null, or
                    // the count string differs; for example, a stored "12" against a current "13"
                    // refreshes that cell.
                    if (needRefresh) {
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception while notifying is printed and reported as a recomNotifyError trace
            // with its message, instead of reaching the caller.
            e.printStackTrace();
            trace(getLegoPageType(), "recomNotifyError", "error", StringUtils2.appendExceptionMessageToString(e, StringUtils2.newBuilderWithString("")));
        }
    }

    /**
     * 上传曝光
     */
    private void uploadLegoExposure() {

        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 88085, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }

        if (lastVisibleItemPosition == -1) {
            // 无效位置
            return;
        }
        // Counts video-type items from index 0 through the furthest index seen; for example, with
        // lastVisibleItemPosition 5 and one non-video item among indices 0 to 5, the count is 5.
        // Nothing is sent when the count is 0.
        int visibleItemCount = 0;
        if (mData != null) {
            for (int i = 0; i < mData.size(); i++) {
                ShortVideoItemVo dataItem = mData.get(i);
                if (dataItem == null || i > lastVisibleItemPosition || !dataItem.isVideoType()) {
                    continue;
                }
                visibleItemCount++;
            }
        }
        if (visibleItemCount <= 0) {
            return;
        }
        uploadLegoExposure(visibleItemCount + "");
    }


    /**
     * 数据曝光打点
     */
    public void uploadLegoExposure(String showCount) {
        if (PatchProxy.proxy(new Object[]{showCount}, this, changeQuickRedirect, false, 88090, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The count is sent as a string next to the tab id; the concatenation turns a null tab id
        // into "null" rather than a null value.
        trace(getLegoPageType(), "homeVideoListExposure", "count", showCount, "tabId", "" + getTabId());
    }

    /**
     * 数据点击属性打点类型
     */
    public void uploadLegoItemClick(String type) {
        if (PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 88092, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Passes a null key, so the shorter event without an extra pair is sent.
        uploadLegoItemClick(type, null, null);
    }

    /**
     * 数据点击属性打点类型
     */
    public void uploadLegoItemClick(String type, String key, String value) {
        if (PatchProxy.proxy(new Object[]{type, key, value}, this, changeQuickRedirect, false, 88093, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // An empty or null key drops the extra pair; otherwise the key and value follow the type
        // and tab id.
        if (TextUtils.isEmpty(key)) {
            trace(getLegoPageType(), "homeVideoItemClick", "type", type, "tabId", "" + getTabId());
        } else {
            trace(getLegoPageType(), "homeVideoItemClick", "type", type, "tabId", "" + getTabId(), key, value);
        }
    }

    /**
     * 数据点击属性打点类型
     */
    public void uploadLegoItemClick(String type1, String key1, String value1, String key2, String value2) {
        if (PatchProxy.proxy(new Object[]{type1, key1, value1, key2, value2}, this, changeQuickRedirect, false, 88094, new Class[]{String.class, String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Sends both extra pairs as given, with no emptiness check on either key.
        trace(getLegoPageType(), "homeVideoItemClick", "type", type1, "tabId", "" + getTabId(), key1, value1, key2, value2);
    }

    /**
     * 曝光打点
     */
    public void uploadLegoShow() {

        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 88091, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }

        // Called only for a non-null refresh response, once per load-mode-0 result.
        trace(getLegoPageType(),
                "homeTabShow",
                "tabId", "" + getTabId());
    }

    public String getEnterDetailPageTabId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 88088, new Class[]{}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // The detail page's tab type is this fragment's own tab id.
        return getTabId();
    }

    public String getEnterDetailPageFromKey() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 88089, new Class[]{}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // The from key is the tab id prefixed with "home_tab_"; for example, tab "1" gives
        // "home_tab_1".
        return StringUtils2.newBuilderWithString("home_tab_").append(getTabId()).toString();
    }

    public String getEnterDetailPageUrl() {
        // Request name the detail route receives as requestUrl.
        return "getshortvideorecommendlist";
    }

    public String getEnterDetailPageRequestParam() {
        // Empty by default, so commonParams is left out of the detail route.
        return "";
    }

    public String getVideoPageType() {
        // Any value other than "1" keeps goods-video mode off and makes onActivityResult match
        // returning items by vid instead of infoId.
        return "0";
    }

}
