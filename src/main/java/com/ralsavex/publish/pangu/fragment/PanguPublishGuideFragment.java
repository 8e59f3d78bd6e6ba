/*
 * Runs the publish guide page: onCreateView inflates the layout, wires the category list, search
 * box, merchant entry and retry placeholder, then requests the guide data. A successful response
 * fills the titles, search hint, category items, an optional analysis footer and the merchant
 * entry, and then starts a second request whose result becomes a sky-light header card. Tapping a
 * category, the footer link or the search box discards any previous publish chain id, creates a
 * new one through PublishChainManager, routes on with that id and the lego tracking parameters,
 * registers this fragment with PanguEventCenter and adds a publishGuide node to the chain. The
 * chain id survives recreation through the saved instance state, and startElapsedTime measures
 * time on the page for the tracking events. Every method first offers its call to PatchProxy and
 * returns the patched result early when the proxy reports it as supported.
 */
package com.ralsavex.publish.pangu.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.lib.log.core.AppLogger;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.module.publish.R;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.publish.PublishModule;
import com.ralsavex.publish.pangu.PgLegoParamVo;
import com.ralsavex.publish.pangu.activity.PanguPublishGuideActivity;
import com.ralsavex.publish.pangu.adapter.PanguCateAreaAdapter;
import com.ralsavex.publish.pangu.GoodInfoWrapper2;
import com.ralsavex.publish.pangu.PublishTracker;
import com.ralsavex.publish.pangu.PublishChainManager;
import com.ralsavex.publish.pangu.request.MerchantAuthHelper;
import com.ralsavex.publish.pangu.request.PublishGuideRequest;
import com.ralsavex.publish.pangu.request.SkyLightRequest;
import com.ralsavex.publish.pangu.utils.PanguDialogHelper;
import com.ralsavex.publish.pangu.utils.PanguEventCenter;
import com.ralsavex.publish.pangu.vo.PanguPublishSkyLightVo;
import com.ralsavex.publish.pangu.vo.PubMerchantAuthConfigInfo;
import com.ralsavex.publish.pangu.vo.PublishGuideInfo;
import com.ralsavex.publish.utils.PublishUtils;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.dialog.config.DialogConfig;
import com.ralsavex.uilib.dialog.config.DialogItemsConfig;
import com.ralsavex.uilib.dialog.entity.DialogItem;
import com.ralsavex.uilib.dialog.manager.DialogCallback;
import com.ralsavex.uilib.dialog.manager.DialogManager;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.recyclerview.HeaderFooterRecyclerView;
import com.dortefen.ralsavex.view.home.shadow.ShadowViewDrawable;
import com.dortefen.ralsavex.view.home.shadow.ShadowProperty;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderRetryListener;
import com.ralsavex.util.core.AppUtils;
import com.ralsavex.util.interf.CompleteCallback;
import com.ralsavex.zzrouter.RouteTarget;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;
import com.ralsavex.netcontroller.entity.ReqFailure;
import com.ralsavex.netcontroller.interfaces.RequestInfo;

/**
 * 盘古发布工作流-发布引导页
 */
@Route(action = "jump", pageType = "panguPublishGuide", tradeLine = "core")
@RouteParam
@Deprecated
@NBSInstrumented
public class PanguPublishGuideFragment extends BaseFragment implements View.OnClickListener, PanguCateAreaAdapter.CateAreaSelectListener, PanguEventCenter.PublishStateListener, RouteTarget {

    /**
     * Stays null until the patch library installs a redirect for this class; while it is null,
     * each method skips the proxy check and runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Wraps the page content and switches between the loading, error and content states; its retry
     * callback reloads the whole guide.
     */
    private LottiePlaceHolderLayout placeHolderLayout;
    /**
     * 分类adapter
     */
    private PanguCateAreaAdapter cateAdapter;
    /**
     * 主标题
     */
    private TextView titleView;
    /**
     * 副标题
     */
    private TextView subTitleView;
    /**
     * Icon beside the search hint, replaced only when the guide response carries an icon url.
     */
    private SimpleDraweeView searchIconView;
    /**
     * Search hint text, taken from the response's searchArea or from a fixed fallback hint.
     */
    private ZZTextView searchBtnView;
    /**
     * 分类列表
     */
    private HeaderFooterRecyclerView cateListView;
    /**
     * 商家号-发布入口
     */
    private View merchantEntryView;
    /**
     * Merchant entry icon, loaded from authenticationInfo.iconUrl once the guide arrives.
     */
    private ZZSimpleDraweeView merchantIconView;
    /**
     * Merchant entry title, taken from authenticationInfo.linkTitle.
     */
    private ZZTextView merchantNameView;

    /**
     * 新用户弹窗模型
     */
    private PublishGuideInfo.NewUserWindow newUserWindow;

    /** 埋点参数 */
    @RouteParam(name = "legoParamInfo")
    private PgLegoParamVo mLegoParamVo;

    /**
     * 发布的唯一标志
     */
    private String mPublishChainId;

    /**
     * Returns the router-injected params and creates an empty PgLegoParamVo when none was
     * injected, so tracking calls and setWindowType get a non-null object; the created object is
     * kept, so later calls return the same instance.
     */
    private PgLegoParamVo getLegoParam(){
        if(changeQuickRedirect != null){
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50249, new Class[0], PgLegoParamVo.class);
            if(patchProxyResult.isSupported){
                return (PgLegoParamVo) patchProxyResult.result;
            }
        }
        // 为防止空指针异常
        if(mLegoParamVo == null){
            mLegoParamVo = new PgLegoParamVo();
        }
        return mLegoParamVo;
    }


    /**
     * Restores the chain id written by onSaveInstanceState, so a recreated page still points at
     * the same chain in PublishChainManager; on a first start the id stays null until a jump
     * creates one.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if(changeQuickRedirect != null){
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 50250, new Class[]{Bundle.class}, Void.TYPE);
            if(patchProxyResult.isSupported){
                return;
            }
        }
        // The NBS calls bracket the super call so the tracing session measures the fragment's own
        // creation work.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mPublishChainId = savedInstanceState.getString("publishChainId");
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    /**
     * Stores the chain id under publishChainId, the same key onCreate reads back; a null id is
     * stored as null and restores as null.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        if(changeQuickRedirect != null){
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 50251, new Class[]{Bundle.class}, Void.TYPE);
            if(patchProxyResult.isSupported){
                return;
            }
        }
        super.onSaveInstanceState(outState);
        // Runs after super so the base state is saved first and this key is added to the same
        // bundle.
        outState.putString("publishChainId", mPublishChainId);
    }

    /**
     * Page start time on the elapsed-realtime clock, or -1 when not started. onResume stamps it
     * only while it is negative, so coming back from a later page keeps the first start unless a
     * category jump reset it. Example: resumed at 10000 ms and a category tapped at 13500 ms gives
     * useTime formatted from 10000 and 13500, after which the value is -1 again.
     */
    private long startElapsedTime = -1;
    @Override
    public void onResume() {
        if(changeQuickRedirect != null){
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50252, new Class[0], Void.TYPE);
            if(patchProxyResult.isSupported){
                return;
            }
        }
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),"com.ralsavex.publish.pangu.fragment.PanguPublishGuideFragment");
        super.onResume();

        if(startElapsedTime < 0){
            // The elapsed-realtime clock is used rather than wall time, so changes to the device
            // clock do not distort useTime.
            startElapsedTime = SystemClock.elapsedRealtime();
        }
        // Clears the recorded publish entry each time this page is visible again; jumpToPage
        // records a new entry just before leaving.
        com.ralsavex.publish.utils.PublishTracker.setPublishEnter(null);
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),"com.ralsavex.publish.pangu.fragment.PanguPublishGuideFragment");
    }

    /**
     * Unregisters from PanguEventCenter, undoing the registrations made on each jump and search
     * click, so the event center no longer holds this fragment once its views are gone.
     */
    @Override
    public void onDestroyView() {
        if(changeQuickRedirect != null){
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50253, new Class[0], Void.TYPE);
            if(patchProxyResult.isSupported){
                return;
            }
        }
        super.onDestroyView();
        PanguEventCenter.getInstance().unregister(this);
    }

    /**
     * initView must run before loadPublishGuide, because the load immediately shows the loading
     * state on placeHolderLayout and the response callbacks write into the views that initView
     * finds.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if(changeQuickRedirect != null){
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 50254, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
            if(patchProxyResult.isSupported){
                return (View) patchProxyResult.result;
            }
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),"com.ralsavex.publish.pangu.fragment.PanguPublishGuideFragment", container);
        View view = inflater.inflate(R.layout.fragment_pangu_publish_guide, container, false);
        initView(view);
        loadPublishGuide();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),"com.ralsavex.publish.pangu.fragment.PanguPublishGuideFragment");
        return view;
    }

    /**
     * Adapter callback for a tapped category. Null items and items with an empty jumpUrl are
     * ignored and send no tracking; otherwise item.type serves both as the publish entry for the
     * jump and as itemType in the click event.
     */
    @Override
    public void onCateAreaSelected(PublishGuideInfo.CateArea item) {
        if(changeQuickRedirect != null){
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 50255, new Class[]{PublishGuideInfo.CateArea.class}, Void.TYPE);
            if(patchProxyResult.isSupported){
                return;
            }
        }
        if(item != null){
            // 是否走通用的跳转方式
            String jumpUrl = item.jumpUrl;
            if(!TextUtils.isEmpty(jumpUrl)){
                // The jump runs before tracking and the reset, so the event still reads the old
                // start time to compute useTime.
                jumpToPage(jumpUrl, item.type);
                // 埋点
                PublishTracker.trace("publishGuideItemClick", getLegoParam(), "itemType", item.type, "useTime", PublishUtils.formatUseTime(startElapsedTime, SystemClock.elapsedRealtime()));
                // 发布链跳转记录时间，重置
                startElapsedTime = -1;
            }
        }
    }

    /**
     * Starts a fresh publish chain for each jump: the old id is removed from PublishChainManager,
     * a new id is created, added to the url as the publishChainId query parameter and also put in
     * the route extras, together with lego params built from this page's params and stamped with
     * publishEnter. A null publishEnter, as sent by the analysis footer, is passed through
     * unchanged.
     */
    private void jumpToPage(String url, String publishEnter){
        if(changeQuickRedirect != null){
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{url, publishEnter}, this, changeQuickRedirect, false, 50256, new Class[]{String.class, String.class}, Void.TYPE);
            if(patchProxyResult.isSupported){
                return;
            }
        }
        // 清空旧链
        if(!TextUtils.isEmpty(mPublishChainId)) {
            PublishChainManager.getInstance().remove(mPublishChainId);
        }
        // Replacing the field means onSaveInstanceState, releasePublishChain and
        // exitIfChainInvalid all refer to the new chain from here on.
        mPublishChainId = PublishChainManager.getInstance().createChainId(null);
        String finalUrl = AppUtils.getUrlUtil().addQueryParam(url, "publishChainId", mPublishChainId);
        AppLogger.w("PanguPublishLog PanguPublishGuideFragment#onItemClick mPublishChainId = %s , jumpUrl = %s ", mPublishChainId, finalUrl);
        // Navigation starts from the host activity; the same chain id travels both in the url and
        // as a string extra.
        RouterBuilder.fromUrl(finalUrl)
                .putString("publishChainId", mPublishChainId)
                .putParcelable("legoParamInfo", PgLegoParamVo.create(getLegoParam()).setPublishEnter(publishEnter))
                .navigate(getActivity());
        // Registered after navigating so this page hears chain state changes raised by the pages
        // it opened; onDestroyView removes the registration.
        PanguEventCenter.getInstance().register(PanguPublishGuideFragment.this);
        // 记录发布入口
        com.ralsavex.publish.utils.PublishTracker.setPublishEnter(publishEnter);
        // 刷新发布链
        PublishChainManager.getInstance().addChainNode(mPublishChainId, "publishGuide");
    }

    /**
     * Looks up and stores every view the later methods write into, and makes this fragment the
     * click handler for the sub title, search layout, close button and merchant entry, the four
     * ids that onClick dispatches on.
     */
    private void initView(View rootView){
        if(changeQuickRedirect != null){
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 50257, new Class[]{View.class}, Void.TYPE);
            if(patchProxyResult.isSupported){
                return;
            }
        }
        this.placeHolderLayout = rootView.findViewById(R.id.content);
        this.titleView = rootView.findViewById(R.id.title);
        this.subTitleView = rootView.findViewById(R.id.sub_title);
        this.subTitleView.setOnClickListener(this);

        // 设置搜索框背景
        View searchLayout = rootView.findViewById(R.id.search_layout);
        searchLayout.setOnClickListener(this);
        // A 90 dp radius is passed for both corner radii below, and the shadow is offset by 6 dp
        // with no horizontal or vertical shift.
        int shadowRadius = AppUtils.getDisplayUtil().dp2px(90);
        ShadowViewDrawable shadowBackgroundDrawable = new ShadowViewDrawable(Color.WHITE);
        ShadowProperty shadowProperty = new ShadowProperty()
                .setShadowColor(AppUtils.getResourceUtil().getColor(R.color.zzGrayColorForBackground))
                .setShadowDy(0)
                .setShadowDx(0)
                .setShadowOffset(AppUtils.getDisplayUtil().dp2px(6))
                .setShadowRadius(shadowRadius)
                .setShadowSide(4369);
        shadowBackgroundDrawable.setShadowProperty(shadowProperty, shadowRadius, shadowRadius);
        searchLayout.setBackground(shadowBackgroundDrawable);
        // The search layout is drawn in a software layer while it carries the custom shadow
        // background.
        searchLayout.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        this.searchIconView = rootView.findViewById(R.id.search_icon);
        this.searchBtnView = rootView.findViewById(R.id.search_btn);
        rootView.findViewById(R.id.close).setOnClickListener(this);

        this.cateListView = rootView.findViewById(R.id.cate_list);
        // Categories are shown as a single vertical list.
        this.cateListView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.cateAdapter = new PanguCateAreaAdapter();
        cateAdapter.setSelectListener(this);
        this.cateListView.setAdapter(cateAdapter);

        // Spacing: every item gets 16 dp on the left and right and 12 dp below; only adapter
        // position 0 also gets 12 dp above, so the list starts 12 dp from its top and neighbouring
        // items are 12 dp apart.
        this.cateListView.addItemDecoration(new RecyclerView.ItemDecoration() {
            public static ChangeQuickRedirect changeQuickRedirect;
            // Both sizes are converted once when the decoration is created, not on each layout
            // pass.
            int dp16 = AppUtils.getDisplayUtil().dp2px(16);
            int dp12 = AppUtils.getDisplayUtil().dp2px(12);
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if(changeQuickRedirect != null){
                    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 50278, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE);
                    if(patchProxyResult.isSupported){
                        return;
                    }
                }
                super.getItemOffsets(outRect, view, parent, state);
                // getChildAdapterPosition returns NO_POSITION (-1) for a view that is no longer
                // bound, which falls into the non-first branch.
                int pos = parent.getChildAdapterPosition(view);
                if(pos == 0){
                    outRect.set(dp16, dp12, dp16, dp12);
                } else {
                    outRect.set(dp16, 0, dp16, dp12);
                }
            }
        });

        // Any retry from the placeholder, whatever its state, repeats the full guide request.
        this.placeHolderLayout.setPlaceHolderCallback(new PlaceHolderRetryListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onRetry(IPlaceHolderLayout.State state) {
                if(changeQuickRedirect != null){
                    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 50279, new Class[]{IPlaceHolderLayout.State.class}, Void.TYPE);
                    if(patchProxyResult.isSupported){
                        return;
                    }
                }
                loadPublishGuide();
            }
        });

        // 默认隐藏，数据返回再显示
        this.merchantEntryView = rootView.findViewById(R.id.merchant_entry);
        merchantEntryView.setVisibility(View.GONE);
        // Tapping the entry loads the merchant auth config in onClick; it stays hidden until
        // showGuideInfo finds authenticationInfo.
        this.merchantEntryView.setOnClickListener(this);

        this.merchantIconView = rootView.findViewById(R.id.merchant_icon);

        this.merchantNameView = rootView.findViewById(R.id.merchant_name);
    }

    /**
     * Shows the loading state and requests the guide data. The guide parameter comes from
     * PublishModule.sGuideParamProvider, or null when no provider is set. The request uses the
     * cancellable from getCancellable, and each outcome ends in showGuideInfo or an error state on
     * the placeholder.
     */
    private void loadPublishGuide(){
        if(changeQuickRedirect != null){
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50258, new Class[0], Void.TYPE);
            if(patchProxyResult.isSupported){
                return;
            }
        }
        placeHolderLayout.showLoadingMessage("加载中...");
        RequestBuilder.getInstance().createRequest(PublishGuideRequest.class)
                .setGuideParam(PublishModule.sGuideParamProvider == null ? null : PublishModule.sGuideParamProvider.getGuideParam())
                .send(getCancellable(), new IReqWithEntityCaller<PublishGuideInfo>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onSuccess(@Nullable PublishGuideInfo publishGuideInfo, RequestTask requestInfo) {
                        if(changeQuickRedirect != null){
                            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{publishGuideInfo, requestInfo}, this, changeQuickRedirect, false, 50283, new Class[]{Object.class, RequestInfo.class}, Void.TYPE);
                            if(patchProxyResult.isSupported){
                                return;
                            }
                        }
                        // Success goes through onGuideLoaded to showGuideInfo; a null body still
                        // arrives there and is shown as a data error.
                        onGuideLoaded(publishGuideInfo, requestInfo);
                    }

                    public void onGuideLoaded(@Nullable PublishGuideInfo publishGuideInfo, RequestTask requestInfo) {
                        if(changeQuickRedirect != null){
                            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{publishGuideInfo, requestInfo}, this, changeQuickRedirect, false, 50280, new Class[]{PublishGuideInfo.class, RequestInfo.class}, Void.TYPE);
                            if(patchProxyResult.isSupported){
                                return;
                            }
                        }
                        showGuideInfo(publishGuideInfo);
                    }

                    @Override
                    public void onFail(HttpResponse2 e, RequestTask requestInfo) {
                        if(changeQuickRedirect != null){
                            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{e, requestInfo}, this, changeQuickRedirect, false, 50281, new Class[]{ReqFailure.class, RequestInfo.class}, Void.TYPE);
                            if(patchProxyResult.isSupported){
                                return;
                            }
                        }
                        // Prefers the server's respMsg. Example: a null response or an empty
                        // respMsg shows the generic service error text instead.
                        String errMsg = (e != null && !TextUtils.isEmpty(e.respMsg)) ? e.respMsg : "服务异常";
                        placeHolderLayout.showErrorMessage(errMsg);
                    }

                    @Override
                    public void onError(ReqError e, RequestTask requestInfo) {
                        if(changeQuickRedirect != null){
                            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{e, requestInfo}, this, changeQuickRedirect, false, 50282, new Class[]{ReqError.class, RequestInfo.class}, Void.TYPE);
                            if(patchProxyResult.isSupported){
                                return;
                            }
                        }
                        // Request errors always show the same network error text, without reading
                        // e.
                        placeHolderLayout.showErrorMessage("网络异常");
                    }
                });
    }

    /**
     * Requests the sky-light card. Only showGuideInfo calls it, after the guide data passed its
     * checks. On success the card is added as a list header; failures and errors are silent, and
     * the list then simply has no header.
     */
    private void loadSkyLight(){
        if(changeQuickRedirect != null){
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50259, new Class[0], Void.TYPE);
            if(patchProxyResult.isSupported){
                return;
            }
        }
        RequestBuilder.getInstance().createTypedRequest(SkyLightRequest.class)
                .sendWithType(getCancellable(), new IReqWithEntityCaller<PanguPublishSkyLightVo>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onSuccess(@Nullable PanguPublishSkyLightVo panguPublishSkyLightVo, RequestTask requestInfo) {
                        if(changeQuickRedirect != null){
                            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{panguPublishSkyLightVo, requestInfo}, this, changeQuickRedirect, false, 50285, new Class[]{Object.class, RequestInfo.class}, Void.TYPE);
                            if(patchProxyResult.isSupported){
                                return;
                            }
                        }
                        onSkyLightLoaded(panguPublishSkyLightVo, requestInfo);
                    }

                    public void onSkyLightLoaded(@Nullable PanguPublishSkyLightVo panguPublishSkyLightVo, RequestTask requestInfo) {
                        if(changeQuickRedirect != null){
                            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{panguPublishSkyLightVo, requestInfo}, this, changeQuickRedirect, false, 50284, new Class[]{PanguPublishSkyLightVo.class, RequestInfo.class}, Void.TYPE);
                            if(patchProxyResult.isSupported){
                                return;
                            }
                        }
                        // A null body is passed on, and addSkyLightHeader returns without adding
                        // anything.
                        addSkyLightHeader(panguPublishSkyLightVo);
                    }

                    @Override
                    public void onError(ReqError e, RequestTask requestInfo) {

                    }

                    @Override
                    public void onFail(HttpResponse2 e, RequestTask requestInfo) {

                    }
                });
    }

    /**
     * Renders the guide response. A null response or a missing publishArea shows the data error
     * and returns before the sky-light request, the window type, the content view and the show
     * event, so none of those happen for invalid data.
     */
    private void showGuideInfo(PublishGuideInfo guideInfo){
        if(changeQuickRedirect != null){
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{guideInfo}, this, changeQuickRedirect, false, 50260, new Class[]{PublishGuideInfo.class}, Void.TYPE);
            if(patchProxyResult.isSupported){
                return;
            }
        }
        if(guideInfo == null || guideInfo.publishArea == null){
            placeHolderLayout.showErrorMessage("数据异常");
            return;
        }
        // add windowType to legoParamVo
        loadSkyLight();
        // The window type goes into this page's params and into the shared tracker, so later
        // events and the params handed to next pages carry it.
        getLegoParam().setWindowType(guideInfo.windowType);
        com.ralsavex.publish.utils.PublishTracker.setWindowType(guideInfo.windowType);

        placeHolderLayout.showContent();
        // Falls back to a fixed hint when searchArea or its text is missing.
        if(guideInfo.searchArea != null && !TextUtils.isEmpty(guideInfo.searchArea.getText())){
            searchBtnView.setText(guideInfo.searchArea.getText());
        } else {
            searchBtnView.setText("输入您想卖的宝贝");
        }
        // The existing icon is kept when no url comes back; otherwise the url is converted for a
        // 20 dp size.
        if(guideInfo.searchArea != null && !TextUtils.isEmpty(guideInfo.searchArea.getIconImgUrl())){
            searchIconView.setImageURI(ImageUtils.convertImageUrl(guideInfo.searchArea.getIconImgUrl(), AppUtils.getDisplayUtil().dp2px(20)));
        }
        titleView.setText(guideInfo.publishArea.title);
        subTitleView.setText(guideInfo.publishArea.subTitle);
        // The adapter gets the full list and rebinds all rows.
        cateAdapter.setCateAreas(guideInfo.publishArea.itemList);
        cateAdapter.notifyDataSetChanged();
        // The footer is added only when the analysis area has a non-empty title.
        if(guideInfo.analysisArea != null && !TextUtils.isEmpty(guideInfo.analysisArea.title)){
            addAnalysisFooter(cateListView, guideInfo.analysisArea);
        }
        // 商家号入口
        if(guideInfo.authenticationInfo == null){
            merchantEntryView.setVisibility(View.GONE);
        } else {
            // The entry is shown only when authentication info exists; its title and icon come
            // from that info, and 0 is passed as the image size here.
            merchantEntryView.setVisibility(View.VISIBLE);
            merchantEntryView.setTag(guideInfo.authenticationInfo);
            merchantNameView.setText(guideInfo.authenticationInfo.linkTitle);
            merchantIconView.setImageURI(ImageUtils.convertImageUrl(guideInfo.authenticationInfo.iconUrl, 0));
        }
        // 新用户弹窗引导数据
        this.newUserWindow = guideInfo.newUserWindow;
        // The question-mark icon on the sub title goes with its click handler, which opens the
        // new-user dialog.
        if(this.newUserWindow != null){
            Drawable rightDrawable = AppUtils.getResourceUtil().getDrawable(R.drawable.icon_publish_question_mark);
            this.subTitleView.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
        }
        // 弹出新用户提示
        if(AppUtils.getSpUtil().getBoolean("PanguPublishNewGuide", true) && newUserWindow != null){
            // Auto-shows the new-user dialog only while the stored flag is true, with a default of
            // true, and only when the response has a window. Example: on the first visit the flag
            // is absent and reads true, so the dialog opens 300 ms later and the flag is set to
            // false; on later visits only a sub title tap opens it.
            placeHolderLayout.postDelayed(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if(changeQuickRedirect != null){
                        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50286, new Class[0], Void.TYPE);
                        if(patchProxyResult.isSupported){
                            return;
                        }
                    }
                    // Uses the response captured by this runnable, not the field, to pick the
                    // window to show.
                    showNewUserDialog(guideInfo.newUserWindow);
                }
            }, 300L);
            // 设置标志位为false，不再主动弹出
            AppUtils.getSpUtil().putBoolean("PanguPublishNewGuide", false);
            AppUtils.getSpUtil().commit();
        }
        // 埋点
        PublishTracker.trace("publishGuideShow", getLegoParam());
    }

    /**
     * 展示新用户引导弹窗
     */
    private void showNewUserDialog(PublishGuideInfo.NewUserWindow model) {
        if(changeQuickRedirect != null){
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 50261, new Class[]{PublishGuideInfo.NewUserWindow.class}, Void.TYPE);
            if(patchProxyResult.isSupported){
                return;
            }
        }
        // Returns without tracking when there is no model, as when the sub title is tapped and the
        // guide had no window, or when the fragment is detached and getActivity is null.
        if(model == null || getActivity() == null){
            return;
        }
        PublishTracker.trace("publishNewGuideShow", getLegoParam());
        // The dialog type string selects the dialog layout, and the window model is passed as its
        // data; the dialog can be dismissed with back or by touching outside it.
        DialogManager.getInstance().setDialogType("publishNewGuideDialog")
                .setParam(new DialogItemsConfig().setDataResource(model))
                .setConfig(new DialogConfig().setCancelable(true).setShowMode(1).setCanceledOnTouchOutside(true))
                .setCallback(new DialogCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void callback(DialogItem item) {
                        if(changeQuickRedirect != null){
                            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 50287, new Class[]{DialogItem.class}, Void.TYPE);
                            if(patchProxyResult.isSupported){
                                return;
                            }
                        }
                        // Button position 1 is tracked as close and 2 as next; any other position
                        // sends nothing.
                        switch (item.getPosition()) {
                            case 1:
                                PublishTracker.trace("publishNewGuideCloseClick", getLegoParam());
                                break;
                            case 2:
                                PublishTracker.trace("publishNewGuideNextClick", getLegoParam());
                                break;
                            default:
                                break;
                        }
                    }
                }).show(getActivity().getSupportFragmentManager());

    }

    /**
     * Adds the analysis link as a list footer. It returns early when the list or its context is
     * null; otherwise the footer text is the title and the jumpUrl travels in the view tag.
     */
    private void addAnalysisFooter(HeaderFooterRecyclerView cateListView, PublishGuideInfo.AnalysisArea data){
        if(changeQuickRedirect != null){
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{cateListView, data}, this, changeQuickRedirect, false, 50262, new Class[]{HeaderFooterRecyclerView.class, PublishGuideInfo.AnalysisArea.class}, Void.TYPE);
            if(patchProxyResult.isSupported){
                return;
            }
        }
        if(cateListView == null || cateListView.getContext() == null){
            return;
        }
        View footer = LayoutInflater.from(cateListView.getContext()).inflate(R.layout.publish_guide_foot_layout, cateListView, false);
        ZZTextView copyLinkView = footer.findViewById(R.id.copy_link_to_publish);
        copyLinkView.setText(data.title);
        // A null jumpUrl leaves a tag that is not a String, so a click then sends only the
        // tracking event and does not jump.
        copyLinkView.setTag(data.jumpUrl);

        copyLinkView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if(changeQuickRedirect != null){
                    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 50288, new Class[]{View.class}, Void.TYPE);
                    if(patchProxyResult.isSupported){
                        return;
                    }
                }
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                if(v.getTag() instanceof String){
                    String tagUrl = (String) v.getTag();
                    // Footer jumps go through the same chain reset as category jumps, but with a
                    // null publish entry.
                    jumpToPage(tagUrl,null);
                }
                PublishTracker.trace("copyLinkToPublishBtnClick", getLegoParam());
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Unlike onCateAreaSelected, the click event below is sent whether or not a jump happened.
        cateListView.addFooter(footer);
    }

    /**
     * Adds the sky-light card as a list header. It returns when the list, its context or the data
     * is null; otherwise it sends the show event, inflates and attaches the header, refreshes the
     * adapter so the header is laid out, and fills the picture, price prefix, price, sell-way
     * mark, model name and button text from the response.
     */
    private void addSkyLightHeader(PanguPublishSkyLightVo panguPublishSkyLightVo){
        if(changeQuickRedirect != null){
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{panguPublishSkyLightVo}, this, changeQuickRedirect, false, 50263, new Class[]{PanguPublishSkyLightVo.class}, Void.TYPE);
            if(patchProxyResult.isSupported){
                return;
            }
        }
        if(cateListView == null || cateListView.getContext() == null || panguPublishSkyLightVo == null){
            return;
        }
        PublishTracker.trace("publishSkyLightShow", mLegoParamVo);
        View headerView = LayoutInflater.from(cateListView.getContext()).inflate(R.layout.pangu_publish_guide_head_item_layout, cateListView, false);
        cateListView.addHeader(headerView);
        // Notifies the adapter so the list lays out again with the new header in place.
        cateAdapter.notifyDataSetChanged();
        ZZSimpleDraweeView modelImage = headerView.findViewById(R.id.model_image);
        ZZTextView pricePrefix = headerView.findViewById(R.id.price_prefix);
        ZZTextView priceInfo = headerView.findViewById(R.id.price_info);
        ZZSimpleDraweeView sellWayMark= headerView.findViewById(R.id.sell_way_mark);
        ZZTextView modelName = headerView.findViewById(R.id.model_name);
        ZZTextView evaluateBtn = headerView.findViewById(R.id.evaluate_btn);

        modelImage.setImageURI(ImageUtils.convertImageUrl(panguPublishSkyLightVo.getModelPic(), 0));
        pricePrefix.setText(panguPublishSkyLightVo.getBmPricePrefix());
        priceInfo.setText(panguPublishSkyLightVo.getBmPrice());
        // The sell-way mark is set through ImageUtils.setImageUrl using the local model picture
        // url, while the main image uses setImageURI.
        ImageUtils.setImageUrl(sellWayMark, ImageUtils.convertImageUrl(panguPublishSkyLightVo.getLocalModelPic(), 0));
        modelName.setText(panguPublishSkyLightVo.getModelName());
        evaluateBtn.setText(panguPublishSkyLightVo.getButtonDesc());

        // A single listener serves both the button and the whole header card. It navigates to the
        // card's jumpUrl from this fragment and creates no publish chain id, unlike the category
        // and search jumps.
        View.OnClickListener listener = new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (changeQuickRedirect != null) {
                    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 50289, new Class[]{View.class}, Void.TYPE);
                    if (patchProxyResult.isSupported) {
                        return;
                    }
                }
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                PublishTracker.trace("publishSkyLightClick", mLegoParamVo);
                RouterBuilder.fromUrl(panguPublishSkyLightVo.getJumpUrl())
                        .navigateFromFragment(PanguPublishGuideFragment.this);
                NBSActionInstrumentation.onClickEventExit();
            }
        };
        evaluateBtn.setOnClickListener(listener);
        headerView.setOnClickListener(listener);
    }

    /**
     * Sends the exit event with step publishGuide and the time since startElapsedTime, then always
     * returns false.
     */
    @Override
    public boolean onBackPressedDispatch() {
        if(changeQuickRedirect != null){
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50264, new Class[0], Boolean.TYPE);
            if(patchProxyResult.isSupported){
                return (boolean) patchProxyResult.result;
            }
        }
        PublishTracker.trace("exitPublishChain", getLegoParam(), "step", "publishGuide","useTime", PublishUtils.formatUseTime(startElapsedTime, SystemClock.elapsedRealtime()));
        return false;
    }

    /**
     * Gives the router the intent for this route: PanguPublishGuideActivity, built from the
     * context only, with nothing from routeBus added here.
     */
    @Override
    public Intent createIntent(Context context, RouteBus routeBus) {
        if(changeQuickRedirect != null){
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{context, routeBus}, this, changeQuickRedirect, false, 50265, new Class[]{Context.class, RouteBus.class}, Intent.class);
            if(patchProxyResult.isSupported){
                return (Intent) patchProxyResult.result;
            }
        }
        Intent intent = new Intent(context, PanguPublishGuideActivity.class);
        return intent;
    }

    /**
     * Dispatches on the view id; ids other than the four handled branches only pass through the
     * click instrumentation.
     */
    @Override
    public void onClick(View v) {
        if(changeQuickRedirect != null){
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 50266, new Class[]{View.class}, Void.TYPE);
            if(patchProxyResult.isSupported){
                return;
            }
        }
        NBSActionInstrumentation.onClickEventEnter(v, this);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        if(v.getId() == R.id.close){
            if(getActivity() != null){
                getActivity().onBackPressed();
            }
        } else if (v.getId() == R.id.search_layout){
            // 清空旧链，从搜索页创建
            if(!TextUtils.isEmpty(mPublishChainId)) {
                PublishChainManager.getInstance().remove(mPublishChainId);
            }
            // Same chain reset as jumpToPage but done inline: the search page receives the id only
            // as an extra, with no url parameter, params copied through the PgLegoParamVo
            // constructor, from set to 0, and no publish entry recorded.
            mPublishChainId = PublishChainManager.getInstance().createChainId(null);
            AppLogger.w("PanguPublishLog onClick#jumpToSearchSpu publishChainId = %s", mPublishChainId);
            RouterBuilder.create()
                    .setTradeLine("core")
                    .setPageType("publishSearchSpu")
                    .setAction("jump")
                    .putString("publishChainId", mPublishChainId)
                    .putParcelable("legoParamInfo", new PgLegoParamVo(mLegoParamVo))
                    .putString("from", "0")
                    .navigate(getActivity());
            // Registers for chain events from the search flow, as jumpToPage does for category
            // jumps.
            PanguEventCenter.getInstance().register(PanguPublishGuideFragment.this);
            // 刷新发布链
            PublishChainManager.getInstance().addChainNode(mPublishChainId, "publishGuide");
            // 埋点
            PublishTracker.trace("publishGuideSearchClick", getLegoParam(), "searchSource", "1", "useTime", PublishUtils.formatUseTime(startElapsedTime, SystemClock.elapsedRealtime()));
        } else if(v.getId() == R.id.merchant_entry){
            // Sends the click event, then loads the merchant auth config with the argument 1; a
            // null result or a missing windowInfo shows nothing.
            PublishTracker.trace("publishBusinessGuideClick", getLegoParam());

            MerchantAuthHelper.loadMerchantAuthConfig(getCancellable(), null, null, "1", new CompleteCallback<PubMerchantAuthConfigInfo>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onComplete(PubMerchantAuthConfigInfo result) {
                    if (changeQuickRedirect != null) {
                        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 50291, new Class[]{Object.class}, Void.TYPE);
                        if (patchProxyResult.isSupported) {
                            return;
                        }
                    }
                    onAuthConfigLoaded(result);
                }

                public void onAuthConfigLoaded(PubMerchantAuthConfigInfo result) {
                    if (changeQuickRedirect != null) {
                        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 50290, new Class[]{PubMerchantAuthConfigInfo.class}, Void.TYPE);
                        if (patchProxyResult.isSupported) {
                            return;
                        }
                    }
                    if (result == null || result.windowInfo == null) {
                        return;
                    }
                    // The auth window is shown over the host activity.
                    PanguDialogHelper.showAuthWindow(result.windowInfo, getActivity());
                }
            });
        } else if(v.getId() == R.id.sub_title){
            // Opens the new-user dialog on demand; the click event is sent even when there is no
            // window and the dialog returns early.
            showNewUserDialog(newUserWindow);
            // 埋点
            PublishTracker.trace("publishNewGuideShowClick", getLegoParam());
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Removes this page's publishGuide node from the current chain. It is the counterpart of the
     * addChainNode call made on each jump and is public so it can be invoked from outside the
     * fragment.
     */
    public void releasePublishChain() {
        if(changeQuickRedirect != null){
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50267, new Class[0], Void.TYPE);
            if(patchProxyResult.isSupported){
                return;
            }
        }
        PublishChainManager.getInstance().removeChainNode(mPublishChainId, "publishGuide");
    }

    /**
     * Listener callback from PanguEventCenter: finishes the host activity when PublishChainManager
     * has no goods wrapper for the current chain id or reports that wrapper as invalid.
     */
    @Override
    public void exitIfChainInvalid() {
        if(changeQuickRedirect != null){
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50268, new Class[0], Void.TYPE);
            if(patchProxyResult.isSupported){
                return;
            }
        }
        GoodInfoWrapper2 wrapper = PublishChainManager.getInstance().getGoodInfoWrapper(mPublishChainId);
        if (wrapper == null || wrapper.isInvalid()) {
            PublishUtils.finishActivity(getActivity());
        }
    }

    @Override
    public void onPause() {
        if(changeQuickRedirect != null){
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50277, new Class[0], Void.TYPE);
            if(patchProxyResult.isSupported){
                return;
            }
        }
        // Tells the NBS session whether the fragment is visible when it pauses, before the super
        // call.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onStart() {
        if(changeQuickRedirect != null){
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50275, new Class[0], Void.TYPE);
            if(patchProxyResult.isSupported){
                return;
            }
        }
        // The NBS start and end calls bracket super.onStart so the tracing session covers the
        // start work.
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),"com.ralsavex.publish.pangu.fragment.PanguPublishGuideFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),"com.ralsavex.publish.pangu.fragment.PanguPublishGuideFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if(changeQuickRedirect != null){
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte)1 : (byte)0)}, this, changeQuickRedirect, false, 50276, new Class[]{Boolean.TYPE}, Void.TYPE);
            if(patchProxyResult.isSupported){
                return;
            }
        }
        // The visibility hint is forwarded to the NBS session before super applies it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
