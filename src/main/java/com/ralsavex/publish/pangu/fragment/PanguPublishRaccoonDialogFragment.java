/*
 * Shows the publish-guide dialog: it loads a guide description, renders it into a title, trade
 * count, trade switcher, lead image, two publish buttons and an analysis entry, and opens publish
 * pages from them. onViewCreated binds views and then starts a reactive chain that reads from the
 * guide cache path and hands results to success and error actions constructed with this fragment.
 * Those helpers call back through the static forwarders fetchGuide, bindData, showPlaceholder and
 * legoParamOf, which give outside code access to private members. Each publish click starts a
 * fresh publish chain in ZZPanguGoodInfoManager, dropping the previous one, and registers for
 * chain-close events until the view is destroyed. pageStartTime, guideVo and publishChainId are
 * shared state across these calls.
 */
package com.ralsavex.publish.pangu.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.publish.pangu.PgLegoParamVo;
import com.ralsavex.publish.pangu.ZZPanguGoodInfoManager;
import com.ralsavex.publish.pangu.activity.PanguPublishDialogActivity;
import com.ralsavex.publish.pangu.utils.PanguPublishCloseChainEventBus;
import com.ralsavex.publish.pangu.view.PanguPublishItemBtnView;
import com.ralsavex.publish.pangu.view.PanguTradeSwitcherView;
import com.ralsavex.publish.pangu.vo.PanguPublishGuideV3Vo;
import com.ralsavex.publish.pangu.vo.PublishGuideInfo;
import com.ralsavex.publish.vo.PublishCloseEvent;
import com.ralsavex.publish.widget.ScrollingDigitalAnimationView2;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import common.foundation.util.log.core.format.PanguLogger;
import common.module.base.url.UrlParamHelper;
import common.module.network.entity.RequestEntity;
import common.module.network.request.GuideRequest;
import common.module.publish.abtest.PublishAbTestHelper;
import common.module.publish.chain.PublishChain;
import common.module.publish.pangu.PublishChainState;
import com.ralsavex.publish.pangu.PublishTracker;
import common.module.publish.pangu.listener.AnalysisAreaClickListener;
import common.module.publish.pangu.listener.FirstPublishBtnListener;
import common.module.publish.pangu.listener.GuideFetchCallback;
import common.module.publish.pangu.listener.GuideFetchFunc;
import common.module.publish.pangu.listener.GuideLoadErrorAction;
import common.module.publish.pangu.listener.GuideLoadSuccessAction;
import common.module.publish.pangu.listener.MentalLeadClickListener;
import common.module.publish.pangu.listener.PlaceholderRetryListener;
import common.module.publish.pangu.listener.SecondPublishBtnListener;
import common.module.publish.request.GuideRequestService;
import common.module.publish.util.PublishEnterTracker;
import common.module.publish.util.PublishPageHelper;
import common.module.res.R;
import common.module.router.navigate.RouteNavigator;
import common.module.trace.area.AreaExposureReporter;
import common.module.ui.dialog.builder.DialogCallback;
import common.module.ui.dialog.builder.PublishDialogBuilder;
import common.module.ui.dialog.param.DialogConfig;
import common.module.ui.dialog.param.NewUserContent;
import common.module.ui.dialog.result.DialogResult;
import common.module.ui.font.FontHolder;
import common.module.ui.placeholder.PlaceholderBinder;

import java.text.DecimalFormat;
import java.util.HashMap;

import n.f.a.q;

import rx.internal.util.ScalarSynchronousObservable;

/**
 * Routed page and click listener that also implements the chain-close listener. Every method opens
 * with a PatchProxy guard: when the guard reports isSupported, its result is returned and the rest
 * of the body is skipped.
 */
@RouteParam
@NBSInstrumented
public class PanguPublishRaccoonDialogFragment extends PanguPublishBaseDialogFragment
        implements IRouteJumper, View.OnClickListener, PanguPublishCloseChainEventBus.OnPublishChainCloseListener {

    /**
     * Static redirect handle passed to every PatchProxy guard in this class, including the static
     * forwarders and the anonymous dialog callback.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * View references are filled by initView and stay null until onViewCreated runs, which is why
     * the lifecycle methods null-check tradeSwitcher.
     */
    public ZZSimpleDraweeView titleImage;
    public ZZTextView subTitleView;
    public ScrollingDigitalAnimationView2 traceCountView;
    public PanguTradeSwitcherView tradeSwitcher;
    public ZZSimpleDraweeView mentalLeadImage;
    public PanguPublishItemBtnView helpSellBtn;
    public PanguPublishItemBtnView personalPublishBtn;
    public ZZSimpleDraweeView copyLinkImage;

    /**
     * Created in initView and bound over the root view, so loading and error states are drawn on
     * top of the dialog content.
     */
    public LottiePlaceHolderLayout placeholderLayout;
    /**
     * Injected under the same "legoParamInfo" key that openPublishPage uses when it passes
     * parameters on to the next page; it may be absent, so read it through getLegoParamVo.
     */
    @RouteParam(name = "legoParamInfo")
    private PgLegoParamVo mLegoParamVo;

    /**
     * Elapsed-realtime start of the current stay on the page, where -1 means unset. onResume sets
     * it only while it is negative, and openPublishPage resets it after measuring, so each click
     * measures from the first resume after the previous click.
     */
    public long pageStartTime = -1L;
    /**
     * Last bound guide; showPlaceholder checks it to decide whether an error may cover the page.
     */
    public PanguPublishGuideV3Vo guideVo;
    /**
     * Id of the publish chain opened by the latest click, or null before any click; used to exit,
     * leave or check that chain.
     */
    public String publishChainId;

    /**
     * Creates an empty PgLegoParamVo on first access when routing supplied none, so callers and
     * tracking calls never receive null from here.
     */
    public final PgLegoParamVo getLegoParamVo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53378, new Class[0], PgLegoParamVo.class);
        if (result.isSupported) {
            return (PgLegoParamVo) result.result;
        }
        if (mLegoParamVo == null) {
            mLegoParamVo = new PgLegoParamVo();
        }
        return mLegoParamVo;
    }

    /**
     * Only the close button is wired to this listener in initView; clicks on any other view only
     * pass through the instrumentation enter and exit calls.
     */
    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53376, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v, this);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // The activity is finished before the close click is reported, so the report still runs
        // while the activity is finishing.
        if (v.getId() == R.id.img_dialog_close) {
            getActivity().finish();
            HashMap<String, String> clickParams = new HashMap<>();
            clickParams.put("sortName", "关闭按钮");
            clickParams.put("pubWindowAbTest", PublishAbTestHelper.getPubWindowAbTest());
            AreaExposureReporter.INSTANCE.report("P1027", "105", 0,
                    PublishTracker.mergeParams(clickParams, getLegoParamVo()));
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Inflates without attaching to the container, because the fragment manager attaches the
     * returned view itself; the NBSFragmentSession calls bracket the inflation.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect,
                false, 53370, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.ralsavex.publish.pangu.fragment.PanguPublishRaccoonDialogFragment", container);
        View rootView = inflater.inflate(R.layout.fragment_pangu_publish_raccoon_dialog, container, false);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.ralsavex.publish.pangu.fragment.PanguPublishRaccoonDialogFragment");
        return rootView;
    }

    /**
     * initView must run before requestData, because requestData calls showLoading on the
     * placeholder that initView creates.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 53371, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        requestData();
    }

    /**
     * Placeholder binding comes first so the retry listener and placeholder exist before any load
     * result arrives. After that, the method only looks up views and wires the close button.
     */
    private void initView(View rootView) {
        if (PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 53373, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        placeholderLayout = new LottiePlaceHolderLayout(rootView.getContext());

        // bind placeholder
        PlaceholderBinder.bind(rootView.findViewById(R.id.root_view), placeholderLayout, new PlaceholderRetryListener(this));

        // find view
        titleImage = rootView.findViewById(R.id.title);
        subTitleView = rootView.findViewById(R.id.sub_title);
        traceCountView = rootView.findViewById(R.id.trace_count);
        traceCountView.setTypeface(FontHolder.digitalTypeface);
        tradeSwitcher = rootView.findViewById(R.id.trade_switcher_layout);
        mentalLeadImage = rootView.findViewById(R.id.mental_lead_img);
        helpSellBtn = rootView.findViewById(R.id.help_sell_btn);
        personalPublishBtn = rootView.findViewById(R.id.personal_publish_btn);
        copyLinkImage = rootView.findViewById(R.id.copy_link_to_publish);

        rootView.findViewById(R.id.img_dialog_close).setOnClickListener(this);
    }

    /**
     * Shows loading, then feeds the cache path from getGuideCachePath through GuideFetchFunc and
     * passes the outcome to GuideLoadSuccessAction or GuideLoadErrorAction, each holding this
     * fragment. The chain is not stored, so nothing here cancels it when the view goes away.
     */
    private void requestData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53372, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        placeholderLayout.showLoading();

        ScalarSynchronousObservable.create(getGuideCachePath())

                // 磁盘数据检索
                .l(n.j.a_2.c())
                .j(new q<>(new GuideFetchFunc(this)))

                // 界面渲染
                .l(n.d.c.a_2.a())
                .r(
                        // success
                        new GuideLoadSuccessAction(this),

                        // error
                        new GuideLoadErrorAction(this)
                );
    }

    /**
     * Cache location for the guide, built as the app cache directory plus a fixed file name;
     * requestData starts its chain from this string.
     */
    public final String getGuideCachePath() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53379, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return UtilExport.APP.getAppCacheDir() + "/getpangupublishguidev3";
    }

    /**
     * Opens a publish page for one guide entry. The type argument becomes both the publish enter
     * set on the passed lego params and the tracked item type, and index is the position reported
     * with the area click.
     */
    public final void openPublishPage(String jumpUrl, String type, int index) {
        if (PatchProxy.proxy(new Object[]{jumpUrl, type, index}, this, changeQuickRedirect, false, 53377, new Class[]{String.class, String.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // Exiting the previous chain clears its observers and removes its goodInfoMap entry, so
        // repeated clicks do not pile up chains in the shared manager. The chain manager's own
        // guard can take over this step instead.
        if (!TextUtils.isEmpty(publishChainId)) {
            // 退出上一次的发布链路
            ZZPanguGoodInfoManager chainManager = ZZPanguGoodInfoManager.Holder.instance;
            String lastChainId = publishChainId;
            if (!PatchProxy.proxy(new Object[]{lastChainId}, chainManager, ZZPanguGoodInfoManager.changeQuickRedirect, false, 53293,
                    new Class[]{String.class}, Void.TYPE).isSupported) {
                PublishChain chain = chainManager.findChain(lastChainId);
                if (chain != null) {
                    chain.clearObservers();
                    chainManager.goodInfoMap.remove(lastChainId);
                    PanguLogger.logFormat("PanguPublishLog ZZPanguGoodInfoManager#exitPublishChain observerCount = %s , goodInfoMap = %s",
                            chain.getObserverCount(), chainManager.goodInfoMap.size());
                }
            }
        }
        ZZPanguGoodInfoManager manager = ZZPanguGoodInfoManager.Holder.instance;
        // A new chain id is created on every click and is both appended to the URL query and
        // passed as a route param, so the target page receives it either way.
        publishChainId = manager.createChainId(null);
        String finalUrl = UrlParamHelper.getInstance().appendGetParamsByKeyValue(jumpUrl, "publishChainId", publishChainId);
        RouteNavigator
                .build(finalUrl)
                .putParam("publishChainId", publishChainId)
                .putObject("legoParamInfo", PgLegoParamVo.create(getLegoParamVo()).setPublishEnter(type))
                .start(getActivity());
        // Registers for chain-close events so onPublishChainClose can finish this page;
        // onDestroyView removes the registration.
        PanguPublishCloseChainEventBus.Holder.instance.addListener(this);
        // record publish enter
        PublishEnterTracker.trackEnter(type);
        // Enters the chain under the "publishGuide" tag, the same tag leavePublishChain uses to
        // leave it.
        manager.enterChain(publishChainId, "publishGuide");
        PgLegoParamVo legoParamVo = getLegoParamVo();
        long startTime = pageStartTime;
        long now = SystemClock.elapsedRealtime();
        // 停留时长，单位秒
        PatchProxyResult useTimeResult = PatchProxy.proxy(new Object[]{new Long(startTime), new Long(now)}, null,
                PublishPageHelper.changeQuickRedirect, true, 55269, new Class[]{long.class, long.class}, String.class);
        // Unless the PublishPageHelper guard supplies the value, the stay time is formatted in
        // seconds with one decimal using the ".0" pattern. For example, 12345 ms gives "12.3", and
        // 500 ms gives ".5" because the pattern has no minimum integer digit.
        String useTime = useTimeResult.isSupported ? (String) useTimeResult.result
                : new DecimalFormat(".0").format((now - startTime) * 1.0F / 1000.0F);
        PublishTracker.track("publishGuideItemClick",
                legoParamVo,
                "itemType", type,
                "useTime", useTime);

        // record area exposure
        HashMap<String, String> clickParams = new HashMap<>();
        clickParams.put("sortName", "卖法标题");
        clickParams.put("jumpurl", finalUrl);
        clickParams.put("type", type);
        clickParams.put("pubWindowAbTest", PublishAbTestHelper.getPubWindowAbTest());
        AreaExposureReporter.INSTANCE.report("P1027", "102", index,
                PublishTracker.mergeParams(clickParams, getLegoParamVo()));
        // Clears the start time so the next onResume records a new one for the next measurement.
        pageStartTime = -1;
    }

    /**
     * Routing to this page yields an intent for PanguPublishDialogActivity; the context and route
     * bus are used only to build that intent.
     */
    @Override
    public Intent jump(Context context, RouteBus action) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, action}, this, changeQuickRedirect, false, 53384, new Class[]{Context.class, RouteBus.class}, Intent.class);
        if (result.isSupported) {
            return (Intent) result.result;
        }
        return new Intent(context, PanguPublishDialogActivity.class);
    }

    /**
     * Finishes the publish page when the current chain can no longer be found or is marked
     * finished. While that chain is still open, a close event leaves this page in place.
     */
    @Override
    public void onPublishChainClose() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53385, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        PublishChainState chainState = ZZPanguGoodInfoManager.Holder.instance.findChain(publishChainId);
        if (chainState == null || chainState.finished) {
            PublishPageHelper.finishPublishPage(getActivity());
        }
    }

    /**
     * Leaves the current chain under the same "publishGuide" tag used by enterChain in
     * openPublishPage.
     */
    @Override
    public void leavePublishChain() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53383, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ZZPanguGoodInfoManager.Holder.instance.leaveChain(publishChainId, "publishGuide");
    }

    /**
     * Static forwarder to the private fetchGuide, taking the fragment explicitly so outside code
     * can start a network fetch.
     */
    public static void fetchGuide(PanguPublishRaccoonDialogFragment fragment) {
        if (PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 53396, new Class[]{PanguPublishRaccoonDialogFragment.class}, Void.TYPE).isSupported) {
            return;
        }
        fragment.fetchGuide();
    }

    /**
     * Builds a guide request and adds the fromChannel lego param to its entity when the entity
     * exists, or accepts a request returned by the service's guard. It then sends the request tied
     * to the base class's cancellable, with GuideFetchCallback holding this fragment.
     */
    private void fetchGuide() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53381, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        GuideRequest request = (GuideRequestService) RequestEntity.create().createRequest(GuideRequestService.class);
        String fromChannel = getLegoParamVo().getFromChannel();
        // 设置来源渠道
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fromChannel}, request, GuideRequestService.changeQuickRedirect,
                false, 53808, new Class[]{String.class}, GuideRequestService.class);
        if (result.isSupported) {
            request = (GuideRequestService) result.result;
        } else {
            RequestEntity entity = request.entity;
            if (entity != null) {
                entity.addParam("fromChannel", fromChannel);
            }
        }
        // The result is delivered to GuideFetchCallback rather than returned, so binding happens
        // wherever that callback calls back.
        request.send(getCancellable(), new GuideFetchCallback(this));
    }

    /**
     * @param vo          vo
     * @param skipPopShow 为 true 时不弹出新用户引导弹窗
     */
    private void bindData(PanguPublishGuideV3Vo vo, boolean skipPopShow) {
        if (PatchProxy.proxy(new Object[]{vo, new Byte(skipPopShow ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 53380, new Class[]{PanguPublishGuideV3Vo.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // guideVo is stored before rendering so that a later showPlaceholder sees the bound data.
        this.guideVo = vo;
        // 填充顶部标题
        UIImageUtils.setImageUrl(titleImage, UIImageUtils.convertImageUrl(vo.titleImg, 0));
        subTitleView.setText(vo.subTitle);

        // When the count has more than three characters, its last three are replaced by zeros, for
        // example "12345" becomes "12000" while "999" stays as it is. Both the rounded and the
        // original string are handed to setCount.
        if (!TextUtils.isEmpty(vo.tradeCount)) {
            String ruleCount = vo.tradeCount;
            if (ruleCount != null && ruleCount.length() > 3) {
                ruleCount = ruleCount.substring(0, ruleCount.length() - 3) + "000";
            }
            traceCountView.setCount(ruleCount, vo.tradeCount);
        }

        if (!UtilExport.ARRAY.isEmpty(vo.tradeList)) {
            tradeSwitcher.setData(vo.tradeList);
            tradeSwitcher.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the switcher's space in the layout when there is no
            // trade list.
            tradeSwitcher.setVisibility(View.INVISIBLE);
        }

        int[] screenWidthAndHeight = UtilExport.DEVICE.getDisplayWidthAndHeight();
        int screenWidth = screenWidthAndHeight[0];
        int screenHeight = screenWidthAndHeight[1];
        // Tall screens have a height-to-width ratio of at least 1.8: 1080x2160 gives 2.0 and
        // counts as big, while 1080x1920 gives about 1.78 and does not. A zero width also counts
        // as big, which avoids dividing by zero.
        boolean isBigScreenMode =
                (screenWidth == 0 || (1.0f * screenHeight / screenWidth >= 1.8f));
        // 压入心理钩子卡片
        ConstraintLayout.LayoutParams mentalLeadImageParams = (ConstraintLayout.LayoutParams) mentalLeadImage.getLayoutParams();
        if (vo.mentalLeadLine != null) {
            mentalLeadImage.setVisibility(View.VISIBLE);
            String url = vo.mentalLeadLine.imgJumpUrl;
            mentalLeadImage.setOnClickListener(new MentalLeadClickListener(this, url));

            // On normal screens the card gets a fixed 120dp height. On big screens it takes the
            // full display width, and an adaptive image is loaded so its height follows the image.
            if (!isBigScreenMode) {
                mentalLeadImageParams.height = UtilExport.MATH.dp2px(120f);
                UIImageUtils.setImageUrl(mentalLeadImage, UIImageUtils.convertImageUrl(vo.mentalLeadLine.img, 0));
            } else {
                mentalLeadImageParams.width = UtilExport.DEVICE.getDisplayWidth();
                // 高度不用改变，被设定了整个宽度;
                UIImageUtils.setAdaptiveImageUrl(mentalLeadImage, UIImageUtils.convertImageUrl(vo.mentalLeadLine.img, 0));
            }
        } else {
            // Without lead data the card stays invisible but still reserves 240dp on big screens
            // or 120dp otherwise, keeping the layout below it in place.
            mentalLeadImageParams.height = UtilExport.MATH.dp2px(isBigScreenMode ? 240 : 120);
            mentalLeadImage.setVisibility(View.INVISIBLE);
        }

        // 压入两个发布按钮
        PanguPublishGuideV3Vo.PublishBtnItem firstPublishBtnItem = UtilExport.ARRAY.getItem(vo.publishBtnList, 0);
        if (firstPublishBtnItem != null) {
            helpSellBtn.setData(firstPublishBtnItem);
            helpSellBtn.setOnClickListener(new FirstPublishBtnListener(this, firstPublishBtnItem));
        }

        PanguPublishGuideV3Vo.PublishBtnItem secondPublishBtnItem = UtilExport.ARRAY.getItem(vo.publishBtnList, 1);
        if (secondPublishBtnItem != null) {
            personalPublishBtn.setData(secondPublishBtnItem);
            personalPublishBtn.setOnClickListener(new SecondPublishBtnListener(this, secondPublishBtnItem));
        }

        // 触发一次新用户指导弹窗
        if (!skipPopShow
                && UtilExport.SHARE_PREFERENCE.getBoolean("panguSellMethodGuide", true)
                && vo.newUserWindow != null && vo.newUserWindow.isNewWindowPopup()) {
            showNewUserWindow(vo.newUserWindow);
            UtilExport.SHARE_PREFERENCE.putBoolean("panguSellMethodGuide", false).commit();
        }

        // The analysis area's title field is used as an image URL. GONE removes the entry from the
        // layout entirely when the area is missing.
        if (vo.analysisArea != null) {
            String jumpUrl = vo.analysisArea.jumpUrl;
            UIImageUtils.setImageUrl(copyLinkImage, UIImageUtils.convertImageUrl(vo.analysisArea.title, 0));
            copyLinkImage.setOnClickListener(new AnalysisAreaClickListener(this, jumpUrl));
            copyLinkImage.setVisibility(View.VISIBLE);
        } else {
            copyLinkImage.setVisibility(View.GONE);
        }
    }

    /**
     * Returns without tracking or showing anything when info is null or the fragment has no
     * activity. Otherwise it tracks the show and displays a cancelable dialog that closes on an
     * outside touch.
     */
    public final void showNewUserWindow(PublishGuideInfo.NewUserWindow info) {
        if (PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 53387, new Class[]{PublishGuideInfo.NewUserWindow.class}, Void.TYPE).isSupported) {
            return;
        }
        if (info == null) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        PublishTracker.track("publishNewGuideShow", getLegoParamVo());
        //添加弹窗
        PublishDialogBuilder dialogBuilder = PublishDialogBuilder.create();
        dialogBuilder.dialogType = "publishNewGuideDialog";
        NewUserContent content = new NewUserContent<>();
        content.data = info;
        dialogBuilder.content = content;
        DialogConfig config = new DialogConfig();
        config.cancelable = true;
        config.showType = 1;
        config.closeOnTouchOutside = true;
        dialogBuilder.config = config;
        // Only action types 1 and 2 are tracked, as close and next; any other result is ignored.
        // The lego params are reached through legoParamOf because the guard inside this callback
        // checks the outer class's static redirect.
        dialogBuilder.callback = new DialogCallback<DialogResult>() {

            @Override
            public void callback(DialogResult result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 53420, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (result.actionType == 1) {
                    PublishTracker.track("publishNewGuideCloseClick", legoParamOf(PanguPublishRaccoonDialogFragment.this));
                } else if (result.actionType == 2) {
                    PublishTracker.track("publishNewGuideNextClick", legoParamOf(PanguPublishRaccoonDialogFragment.this));
                }

            }
        };
        dialogBuilder.show(getActivity().getSupportFragmentManager());
    }

    /**
     * Stops the trade switcher after the superclass pause so it does not keep cycling while the
     * page is off screen.
     */
    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53375, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
        if (tradeSwitcher != null) {
            tradeSwitcher.stopSwitching();
        }
    }

    /**
     * Restarts the switcher, starts the stay timer only if it is unset, and records an enter with
     * no type, unlike openPublishPage, which passes the clicked type.
     */
    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53374, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.ralsavex.publish.pangu.fragment.PanguPublishRaccoonDialogFragment");
        super.onResume();
        if (tradeSwitcher != null) {
            tradeSwitcher.startSwitching();
        }
        if (pageStartTime < 0) {
            pageStartTime = SystemClock.elapsedRealtime();
        }
        PublishEnterTracker.trackEnter(null);
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.ralsavex.publish.pangu.fragment.PanguPublishRaccoonDialogFragment");
    }

    /**
     * Removes this fragment from the chain-close bus, then notifies every non-null static
     * PublishCloseEvent listener unless that event's own guard takes over.
     */
    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53386, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroyView();
        PanguPublishCloseChainEventBus.Holder.instance.removeListener(this);
        // 通知所有发布关闭监听
        PublishCloseEvent closeEvent = PublishCloseEvent.getInstance();
        if (!PatchProxy.proxy(new Object[0], closeEvent, PublishCloseEvent.changeQuickRedirect, false, 55423, new Class[0],
                Void.TYPE).isSupported) {
            for (PublishCloseEvent.OnPublishCloseListener listener : PublishCloseEvent.listeners) {
                if (listener != null) {
                    listener.onPublishClose();
                }
            }
        }
    }

    /**
     * Static accessor used by the dialog callback and other helpers that hold the fragment; it
     * returns the lazily created params from getLegoParamVo.
     */
    public static PgLegoParamVo legoParamOf(PanguPublishRaccoonDialogFragment fragment) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 53398, new Class[]{PanguPublishRaccoonDialogFragment.class}, PgLegoParamVo.class);
        if (result.isSupported) {
            return (PgLegoParamVo) result.result;
        }
        return fragment.getLegoParamVo();
    }

    /**
     * Static forwarder to the private showPlaceholder, so load-failure handlers outside the class
     * can report an error message.
     */
    public static void showPlaceholder(PanguPublishRaccoonDialogFragment fragment, String message) {
        if (PatchProxy.proxy(new Object[]{fragment, message}, null, changeQuickRedirect, true, 53400, new Class[]{PanguPublishRaccoonDialogFragment.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        fragment.showPlaceholder(message);
    }

    /**
     * The error is shown only while no bound guide has a button list, so a later failure does not
     * cover content that is already rendered.
     */
    private void showPlaceholder(String message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 53382, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (guideVo != null && guideVo.publishBtnList != null) {
            return;
        }
        placeholderLayout.showErrorMessage(message);
    }

    /**
     * Static forwarder to the private bindData, letting load-success handlers render a guide and
     * choose whether the new-user popup may show.
     */
    public static void bindData(PanguPublishRaccoonDialogFragment fragment, PanguPublishGuideV3Vo vo, boolean skipPopShow) {
        if (PatchProxy.proxy(new Object[]{fragment, vo, new Byte(skipPopShow ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 53395, new Class[]{PanguPublishRaccoonDialogFragment.class, PanguPublishGuideV3Vo.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        fragment.bindData(vo, skipPopShow);
    }

    /**
     * Wraps the superclass start with the instrumentation's session start and end calls.
     */
    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53402, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.ralsavex.publish.pangu.fragment.PanguPublishRaccoonDialogFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.ralsavex.publish.pangu.fragment.PanguPublishRaccoonDialogFragment");
    }

    /**
     * Reports the visibility change to the instrumentation before passing it to the superclass.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 53403, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Starts fragment tracing before the superclass create and closes the create measurement after
     * it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 53404, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }
}
