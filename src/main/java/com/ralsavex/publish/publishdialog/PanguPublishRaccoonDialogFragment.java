/*
 * Shows a publish guide dialog: it renders a cached guide first when one exists, then always
 * fetches a fresh guide from the network, renders it and saves it back to the cache file.
 * onViewCreated calls initView to bind the views and placeholder, then initData to start loading.
 * Data flows from readObjSync or the request callback into setPanguGuideInfoToView, which stores
 * it in mLastPublishGuideV3Vo. showError and the route interceptor read that field later. A button
 * click exits any earlier publish chain, starts a new one, routes to the button's URL with the
 * chain id and a copy of the lego params, registers this page with PanguPublishCloseChainEventBus
 * and logs tracking events. mPageResumeTime measures the time from the first resume to a click and
 * goes back to -1 after each click.
 */
package com.ralsavex.publish.publishdialog;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.publish.pangu.PgLegoParamVo;
import com.ralsavex.publish.pangu.ZZPanguGoodInfoManager;
import com.ralsavex.publish.pangu.utils.PanguPublishCloseChainEventBus;
import com.ralsavex.publish.pangu.view.PanguPublishItemBtnView;
import com.ralsavex.publish.pangu.view.PanguTradeSwitcherView;
import com.ralsavex.publish.pangu.vo.PanguPublishGuideV3Vo;
import com.ralsavex.publish.pangu.vo.PublishBtnItem;
import com.ralsavex.publish.pangu.vo.PublishGuideInfo;
import com.ralsavex.publish.vo.PublishCloseEvent;
import com.ralsavex.publish.widget.ScrollingDigitalAnimationView2;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.ui.text.AppFonts;
import ui.placeholder.PlaceHolderAttacher;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.net.callback2.RequestTask;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.publish.params.PublishLegoLogger;
import app.publish.params.PublishParams;
import app.publish.dialog2.GuideV3SaveAction;
import app.publish.request2.PanguPublishGuideRequest;
import app.publish.helper.PublishLegoStats;
import app.publish.helper.PublishUtils;
import app.publish.helper.FirstActionTimer;
import app.router.RouteHelper;
import app.route.base.InvokeRoute;
import app.util.impl.UtilRegistry;
import app.res5.ViewIds;
import app.res5.LayoutRes2;
import app.track2.LegoTracker;
import app.log.ZLog;
import app.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.schedulers.Schedulers;

import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

/**
 * Description : 发布盘古浣熊弹窗页
 */
@RouteParam
public class PanguPublishRaccoonDialogFragment extends PublishBaseDialogFragment implements View.OnClickListener, PanguPublishCloseChainEventBus.PublishChainPage {

    /**
     * Preference key holding whether the new-user sell-method dialog may still pop; it reads true
     * until the dialog has been shown once from network data.
     */
    public static final String PANGU_SELL_METHOD_GUIDE = "panguSellMethodGuide";
    /**
     * Type values that itemJump compares against a button's type to choose the sortName it logs;
     * any other type logs "其他卖法".
     */
    public static final String TYPE_PUBLISH_C2B = "c2b_publish";
    public static final String TYPE_PUBLISH_C2C = "c2c_publish";
    public LottiePlaceHolderLayout mLottiePlaceHolderLayout;
    private ZZSimpleDraweeView mTitleImg;
    private ZZTextView mSubtitleTv;
    private ScrollingDigitalAnimationView2 mTraceCountTv;
    /**
     * May be null, so onPause and onResume check it before stopping or starting the scroll.
     */
    @Nullable
    private PanguTradeSwitcherView mTradeSwitcherLayout;
    // 上一次的发布引导卡片 info 数据
    private PanguPublishGuideV3Vo mLastPublishGuideV3Vo;
    /**
     * Its layout params are resized in setPanguGuideInfoToView, depending on screen shape and on
     * whether the guide has a mentalLeadLine.
     */
    private ZZSimpleDraweeView mMentalLeadImg;
    /**
     * Filled with exactly three button views by initView, in on-screen order; the render loop
     * walks this list, so its size caps how many buttons can show.
     */
    private final List<PanguPublishItemBtnView> mPublishBtnViewList = new ArrayList<>(3);
    private ZZSimpleDraweeView mCopyLinkToPublishImg;
    /**
     * Injected by the router under "legoParamInfo"; it can be absent, which is why reads go
     * through getLegoParamVo.
     */
    @RouteParam(name = "legoParamInfo")
    private PgLegoParamVo mLegoParamVo;
    /**
     * 交易链 id
     */
    private String mPublishChainId;
    /**
     * Start of the current timing window in elapsedRealtime milliseconds; -1 means onResume should
     * start a new window.
     */
    private long mPageResumeTime = -1;
    private boolean isPublishSuccess = false;

    /**
     * Lazily creates empty lego params when none were routed in, so callers never get null, and
     * later writes such as the A/B value land on this one instance.
     */
    private PgLegoParamVo getLegoParamVo() {
        if (mLegoParamVo == null) {
            mLegoParamVo = new PgLegoParamVo();
        }
        return mLegoParamVo;
    }

    /**
     * Path of the cached guide in the app cache directory; both the cache read in initData and the
     * save through GuideCacheHelper use it.
     */
    @NonNull
    public final String getPublishGuideFileName() {
        return UtilExport.APP.getAppCacheDir() + "/" + "getpangupublishguidev3";
    }

    private void initData() {
        // Loading shows until either the cache or the network delivers a guide that has a button
        // list.
        mLottiePlaceHolderLayout.showLoading();
        // 先读取本地缓存的引导数据，再请求接口
        ScalarSynchronousObservable.create(getPublishGuideFileName())
                .observeOn(Schedulers.io())
                .map(new Func1<String, PanguPublishGuideV3Vo>() {
                    @Override
                    public PanguPublishGuideV3Vo call(String filePath) {
                        // Whatever was stored is checked by type, so a missing file or a different
                        // stored object gives null rather than a cast failure.
                        Object cache = UtilExport.FILE.readObjSync(filePath);
                        return cache instanceof PanguPublishGuideV3Vo ? (PanguPublishGuideV3Vo) cache : null;
                    }
                })
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<PanguPublishGuideV3Vo>() {
                    @Override
                    public void call(PanguPublishGuideV3Vo guideVo) {
                        // A cached guide without a button list is treated as no cache and leaves
                        // the loading state in place.
                        if (null != guideVo && guideVo.publishBtnList != null) {
                            mLottiePlaceHolderLayout.showSuccess();
                            setPanguGuideInfoToView(guideVo, true);
                        }
                        ZLog.debugFormat("PublishGuideLog data = %s", guideVo);
                        // The network request runs after every cache attempt, hit or miss, so
                        // cached content is always refreshed once.
                        requestPanguPublishGuide();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed cache read still goes on to the network, so an unreadable cache
                        // file never blocks loading.
                        requestPanguPublishGuide();
                        ZLog.infoError("PublishGuideLog Exception", throwable);
                    }
                });
    }

    /**
     * Empty routes are ignored; otherwise the route is parsed and jumped from this fragment, with
     * one interceptor attached.
     */
    private void invokeRoute(String route) {
        if (TextUtils.isEmpty(route)) {
            return;
        }
        RouteHelper.parseRouteBusFromString(route)
                .addInterceptor(new InvokeRoute("publish", "showNewUserGuideDialog") {
                    @Override
                    public void onInvoked(@NonNull Context context, @NonNull RouteBus routeBus) {
                        if (mLastPublishGuideV3Vo != null) {
                            showSellMethodGuideDialog(mLastPublishGuideV3Vo.newUserWindow);
                        }
                    }
                })
                .jump2(this);
    }

    /**
     * Each click opens a new publish chain: the previous chain id, if any, is exited first, so
     * this page holds at most one open chain at a time.
     */
    private void itemJump(String jumpUrl, String type, int index) {
        if (!TextUtils.isEmpty(mPublishChainId)) {
            ZZPanguGoodInfoManager.Holder.instance.exitPublishChain(mPublishChainId);
        }
        mPublishChainId = ZZPanguGoodInfoManager.Holder.instance.startPublishChain(null);
        // The chain id goes to the target both as a URL query parameter and as a route extra,
        // together with a copy of the lego params whose publish-enter value is the clicked
        // button's type.
        jumpUrl = UtilRegistry.getUriUtil().appendGetParamsByKeyValue(jumpUrl, "publishChainId", mPublishChainId);
        // 给目标页面传递参数
        RouteHelper.parseRouteBusFromString(jumpUrl)
                .putString("publishChainId", mPublishChainId)
                .putParcelable("legoParamInfo", PgLegoParamVo.create(getLegoParamVo()).setPublishEnter(type))
                .jump3(getActivity());
        // Registering here lets the chain bus call onPublishChainClose and dispatchActivityFinish
        // on this page later.
        PanguPublishCloseChainEventBus.Holder.instance.addPage(this);
        PublishLegoStats.setPublishEnter2(type);
        ZZPanguGoodInfoManager.Holder.instance.setEnterPublishPage(mPublishChainId, pageName());

        // useTime spans from mPageResumeTime to now; the formatting of a -1 start is left to
        // PublishUtils.
        String useTime = PublishUtils.formatDuration(mPageResumeTime, SystemClock.elapsedRealtime());
        PublishLegoLogger.logEvent("publishGuideItemClick", getLegoParamVo(), "itemType", type, "useTime", useTime);

        // lego 埋点
        String sortName = TYPE_PUBLISH_C2C.equals(type) ? "拍图自由卖" : TYPE_PUBLISH_C2B.equals(type) ? "示例回收" : "其他卖法";
        HashMap<String, String> logMaps = new HashMap<>();
        logMaps.put("sortName", sortName);
        logMaps.put("jumpurl", jumpUrl);
        logMaps.put("type", type);
        logMaps.put("pubWindowAbTest", "1");
        logMaps.put("useTime", useTime);
        logMaps = PublishLegoLogger.addCommonParams(logMaps, getLegoParamVo());
        // sortId is the zero-based position of the clicked button, so the first button logs "0";
        // common params are merged on top of sectionId and sortId.
        Map<String, String> keyValues = StringUtils2.mapOf("sectionId", "102");
        keyValues.put("sortId", String.valueOf(index));
        // addCommonParams may hand back null, in which case only sectionId and sortId are logged.
        if (logMaps != null) {
            keyValues.putAll(logMaps);
        }
        LegoTracker.INSTANCE.log("zpmclick", "P1027", keyValues);

        // Resetting to -1 makes the next onResume start a new timing window after returning from
        // the target page.
        mPageResumeTime = -1;

        // first action 埋点
        FirstActionTimer.INSTANCE.recordFirstAction(type);
    }

    /**
     * Creates the fragment with an empty argument bundle; its lego params arrive through route
     * injection instead.
     */
    public static PanguPublishRaccoonDialogFragment newInstance() {
        PanguPublishRaccoonDialogFragment fragment = new PanguPublishRaccoonDialogFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Requests the guide for the current from-channel; the parameter is only added when the
     * request exposes an entity.
     */
    private void requestPanguPublishGuide() {
        PanguPublishGuideRequest request = HttpRequestBuilder.getInstance().create(PanguPublishGuideRequest.class);
        String fromChannel = getLegoParamVo().getFromChannel();
        // 请求参数：来源渠道
        HttpRequestBuilder entity = request.entity;
        if (entity != null) {
            entity.addParam("fromChannel", fromChannel);
        }
        request.send(
                getCancellable(),
                new IReqWithEntityCaller<PanguPublishGuideV3Vo>() {
                    @Override
                    public void onSuccess(PanguPublishGuideV3Vo data, RequestTask task) {
                        // Only a guide with a button list counts as loaded; anything else shows
                        // the empty state, even over a cached guide already on screen.
                        if (null != data && data.publishBtnList != null) {
                            mLottiePlaceHolderLayout.showSuccess();
                            setPanguGuideInfoToView(data, false);
                            PublishLegoLogger.logEvent("publishGuideShow", getLegoParamVo());
                            // Saving runs on the io thread; GuideCacheHelper hands this fragment
                            // to the save action, which can resolve the cache path through
                            // getOuterContext.
                            ScalarSynchronousObservable.create(data).observeOn(Schedulers.io()).subscribe(new GuideV3SaveAction(new GuideCacheHelper(PanguPublishRaccoonDialogFragment.this)));
                        } else {
                            mLottiePlaceHolderLayout.showEmpty();
                        }
                    }

                    @Override
                    public void onFail(HttpResponse2 resp, RequestTask task) {
                        // A failed response passes its server message on, or "" when there is no
                        // response; a transport error passes null.
                        showError(resp != null ? resp.respMsg : "");
                    }

                    @Override
                    public void onError(ReqError error, RequestTask task) {
                        showError(null);
                    }
                });
    }

    /**
     * Renders one guide, cached or fresh; isFromCache is true only for the cache render and
     * suppresses the new-user popup.
     */
    private void setPanguGuideInfoToView(@NonNull final PanguPublishGuideV3Vo data, boolean isFromCache) {
        // Stored first so that showError and the route interceptor see the newest guide even while
        // the rest of the render is still running.
        this.mLastPublishGuideV3Vo = data;
        // 保存ab实验信息发布的lego参数中
        getLegoParamVo().setPublishDialogAbTest(data.abtestValue);
        // 返回的数据中是否只需要展示两个发布按钮
        boolean maxTwoPublishButton = data.isMaxTwoPublishButton();
        UIImageUtils.loadImageWithFrescoListener(mTitleImg, UIImageUtils.getImageUrl(data.titleImg, 0));
        mSubtitleTv.setText(data.subTitle);
        if (!TextUtils.isEmpty(data.tradeCount)) {
            // The counter animates from a rounded-down start to the real value: "12345" starts at
            // "12000" and ends at "12345", while a value of three digits or fewer, such as "999",
            // starts and ends at the same number.
            String orginTraceCount = data.tradeCount;
            String firstTraceCount = orginTraceCount;
            if (firstTraceCount != null && firstTraceCount.length() > 3) {
                // 无法直接截取  需要将后3位换成零
                firstTraceCount = firstTraceCount.substring(0, firstTraceCount.length() - 3) + "000";
            }
            mTraceCountTv.animateNumber(firstTraceCount, data.tradeCount);
        }

        // The trade switcher only appears in the two-button layout and only when trade entries
        // exist.
        if (maxTwoPublishButton && !UtilExport.ARRAY.isEmpty(data.tradeList)) {
            mTradeSwitcherLayout.setData(data.tradeList);
            mTradeSwitcherLayout.setVisibility(View.VISIBLE);
        } else {
            mTradeSwitcherLayout.setVisibility(View.GONE);
        }
        // 屏幕高宽比不小于1.8（或取不到屏幕宽度）时按长屏处理
        boolean isTallScreen = true;
        int[] screenWH = UtilExport.DEVICE.getDisplayWidthAndHeight();
        int screenW = screenWH[0];
        int screenH = screenWH[1];
        // Example: 1080x2340 gives about 2.17 and counts as tall; 1080x1920 gives about 1.78 and
        // counts as short.
        if (screenW != 0) {
            isTallScreen = ((screenH * 1.0f / screenW) >= 1.8F);
        }
        // These params are changed in place; width on tall screens or height otherwise is written,
        // and the other dimension keeps its layout value.
        final ConstraintLayout.LayoutParams constraintLayoutParams = (ConstraintLayout.LayoutParams) mMentalLeadImg.getLayoutParams();
        final String jumpUrl;
        if (data.mentalLeadLine != null) {
            mMentalLeadImg.setVisibility(View.VISIBLE);
            // Captured as final so the click listener routes to the URL of this render, even if a
            // later render replaces it.
            jumpUrl = data.mentalLeadLine.imgJumpUrl;
            mMentalLeadImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    invokeRoute(jumpUrl);
                    // 点击跳转的统计
                    HashMap<String, String> logMaps = new HashMap<>();
                    logMaps.put("sortName", "心智图");
                    logMaps.put("jumpurl", jumpUrl);
                    logMaps.put("pubWindowAbTest", "1");
                    logMaps = PublishLegoLogger.addCommonParams(logMaps, getLegoParamVo());
                    Map<String, String> keyValues = StringUtils2.mapOf("sectionId", "104");
                    keyValues.put("sortId", String.valueOf(0));
                    if (logMaps != null) {
                        keyValues.putAll(logMaps);
                    }
                    LegoTracker.INSTANCE.log("zpmclick", "P1027", keyValues);
                }
            });
            if (isTallScreen) {
                // 长屏 心智图宽度是屏幕宽度
                constraintLayoutParams.width = UtilExport.DEVICE.getDisplayWidth();
                UIImageUtils.loadImageWithDefaults(mMentalLeadImg, UIImageUtils.getImageUrl(data.mentalLeadLine.img, 0));
            } else {
                // 短屏 心智图高度是120dp
                constraintLayoutParams.height = UtilExport.MATH.dp2px(120);
                UIImageUtils.loadImageWithFrescoListener(mMentalLeadImg, UIImageUtils.getImageUrl(data.mentalLeadLine.img, 0));
            }
        } else {
            // 长屏展示240dp，短屏展示120dp
            if (isTallScreen) {
                constraintLayoutParams.height = UtilExport.MATH.dp2px(240);
            } else {
                constraintLayoutParams.height = UtilExport.MATH.dp2px(120);
            }
            // INVISIBLE keeps the reserved height just set, so the buttons below keep their
            // position when there is no image.
            mMentalLeadImg.setVisibility(View.INVISIBLE);
        }

        // Runs once per bound button view, normally three; each view is either hidden or bound,
        // sized and given its own click listener.
        int size = mPublishBtnViewList.size();
        for (int index = 0; index < size; index++) {
            // A null item hides its view, so a guide with one entry shows only the first button.
            final PublishBtnItem pubBtnData = UtilExport.ARRAY.getItem(data.publishBtnList, index);
            PanguPublishItemBtnView pubBtnView = mPublishBtnViewList.get(index);
            /* 如果数据中不足3个，或者 maxTwoPublishButton  为true 的话  那么就是展示2个 publishbutton，
                以上两种情况 view 都需要隐藏 */
            if ((maxTwoPublishButton && index >= 2) || pubBtnData == null) {
                pubBtnView.setVisibility(View.GONE);
                continue;
            } else {
                pubBtnView.setData(pubBtnData);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) pubBtnView.getLayoutParams();
                if (maxTwoPublishButton) {
                    //长度2个按钮时，按钮高度为：92dp
                    layoutParams.height = UtilExport.MATH.dp2px(92);
                } else {
                    //长度3个按钮时，按钮高度为：80dp
                    layoutParams.height = UtilExport.MATH.dp2px(80);
                }
                // The loop index is copied into a final so each listener logs its own button
                // position.
                final int finalIndex = index;
                pubBtnView.setOnClickListener((v) -> {
                    itemJump(pubBtnData.jumpUrl, pubBtnData.type, finalIndex);
                });
                pubBtnView.setVisibility(View.VISIBLE);
            }

        }
        // Only fresh network data can pop the new-user dialog, so a cache render followed by a
        // network render cannot show it twice.
        if (!isFromCache) {
            // 新人弹窗
            if (UtilExport.SHARE_PREFERENCE.getBoolean(PANGU_SELL_METHOD_GUIDE, true)
                    && null != data.newUserWindow && data.newUserWindow.isNewWindowPopup()) {
                showSellMethodGuideDialog(data.newUserWindow);
                // The flag is written synchronously right after showing, so the dialog pops at
                // most once while this preference persists.
                UtilExport.SHARE_PREFERENCE.putBoolean(PANGU_SELL_METHOD_GUIDE, false).commit();
            }
        }
        // The analysis area's title field is loaded as the image URL; without an analysis area the
        // copy-link entry is hidden.
        if (data.analysisArea != null) {
            final String copyLinkToPublishJumpUrl = data.analysisArea.jumpUrl;
            UIImageUtils.loadImageWithFrescoListener(mCopyLinkToPublishImg, UIImageUtils.getImageUrl(data.analysisArea.title, 0));
            mCopyLinkToPublishImg.setOnClickListener((v) -> {
                // Routes from the clicked view's context; the useTime is then measured and the
                // timer reset to -1, the same as for a publish button click.
                RouteHelper.parseRouteBusFromString(copyLinkToPublishJumpUrl).jump3(v.getContext());
                PublishLegoLogger.logEvent("copyLinkToPublishBtnClick", getLegoParamVo());
                // 拷贝链接发布跳转的统计
                String useTime = PublishUtils.formatDuration(mPageResumeTime, SystemClock.elapsedRealtime());
                HashMap<String, String> logMaps = StringUtils2.hashMapOf("sortName", "快捷发布");
                logMaps.put("jumpurl", copyLinkToPublishJumpUrl);
                logMaps.put("pubWindowAbTest", "1");
                logMaps.put("useTime", useTime);
                logMaps = PublishLegoLogger.addCommonParams(logMaps,getLegoParamVo());
                Map<String, String> keyValues = StringUtils2.mapOf("sectionId", "103");
                keyValues.put("sortId", String.valueOf(0));
                if (logMaps != null) {
                    keyValues.putAll(logMaps);
                }
                LegoTracker.INSTANCE.log("zpmclick", "P1027", keyValues);
                mPageResumeTime = -1;
            });
            mCopyLinkToPublishImg.setVisibility(View.VISIBLE);
        } else {
            mCopyLinkToPublishImg.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps content already on screen: the error placeholder only appears while no guide with
     * buttons has been rendered, so a shown cache survives a failed refresh.
     */
    private void showError(String msg) {
        if (mLastPublishGuideV3Vo == null || mLastPublishGuideV3Vo.publishBtnList == null) {
            mLottiePlaceHolderLayout.showErrorMessage(msg);
        }
    }

    /**
     * Does nothing without window data or while detached from an activity.
     */
    private void showSellMethodGuideDialog(final PublishGuideInfo.NewUserWindow newUserWindow) {
        if (newUserWindow == null || getActivity() == null) {
            return;
        }
        PublishLegoLogger.logEvent("publishNewGuideShow", getLegoParamVo());
        // 交易方式引导弹窗
        DialogLauncher dialogLauncher = DialogLauncher.create();
        dialogLauncher.token = "publishNewGuideDialog";
        ArgsBuilder<PublishGuideInfo.NewUserWindow> args = new ArgsBuilder<>();
        args.data = newUserWindow;
        dialogLauncher.params = args;
        DialogConfig config = new DialogConfig();
        config.canceledOnTouch = true;
        config.type = 1;
        config.showMask = true;
        dialogLauncher.config = config;
        dialogLauncher.callback = new DialogCallback<DialogResult>() {
            @Override
            public void callback(DialogResult result) {
                // Result code 2 logs the next-button event and code 1 logs the close event; other
                // codes are ignored.
                switch (result.code) {
                    case 2:
                        PublishLegoLogger.logEvent("publishNewGuideNextClick", getLegoParamVo());
                        break;
                    case 1:
                        PublishLegoLogger.logEvent("publishNewGuideCloseClick", getLegoParamVo());
                        break;
                    default:
                        break;
                }
            }
        };
        // The dialog lives in the host activity's fragment manager, not in this fragment's child
        // manager.
        dialogLauncher.show(getActivity().getSupportFragmentManager());
    }

    /**
     * Parses the value as an int: a positive value is shown as a price, while zero or a negative
     * value is negated and shown as a percentage, so "-15" becomes "+15%" and "0" becomes "+0%".
     * The "+" is 10dp and the number and "%" are 14dp.
     */
    public CharSequence getBmPrice(String price) {
        int fudu = UtilRegistry.getParseUtil().parseInt(price);
        // 幅度为正时展示价格，否则展示 +N%
        if (fudu > 0) {
            return getPriceByFenIgnoreInt(price, 10, 14);
        } else {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            SpannableString plus = new SpannableString("+");
            int length = plus.length();
            plus.setSpan(new AbsoluteSizeSpan(10, true), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(plus);
            SpannableString realPrice = new SpannableString(String.valueOf(-fudu));
            length = realPrice.length();
            realPrice.setSpan(new AbsoluteSizeSpan(14, true), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(realPrice);
            SpannableString percent = new SpannableString("%");
            length = percent.length();
            percent.setSpan(new AbsoluteSizeSpan(14, true), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(percent);
            return builder;
        }
    }

    /**
     * Returns "" for null or empty input and "0" unchanged; the remaining cases are formatted by
     * the substring helper or the two-decimal price helper.
     */
    public String getPriceByCentIgnoreInt(String price) {
        if (UtilExport.STRING.isNullOrEmpty(price, false)) {
            return "";
        }
        if ("0".equals(price)) {
            return price;
        }
        // 以00结尾的价格去掉末两位，只展示整数；否则保留两位小数
        if (price.endsWith("00")) {
            return StringUtils2.substringByOffsets(price, -2, 0);
        }
        return com.ralsavex.module.zzutils.impl.UtilExport.PRICE.getPriceByCentTwoDecimal(price);
    }

    /**
     * Formats the price string with getPriceByCentIgnoreInt, then sizes the symbol and the value
     * separately.
     */
    public Spanned getPriceByFenIgnoreInt(String price, int symbolSize, int valueSize) {
        return getPriceSpanned(getPriceByCentIgnoreInt(price), symbolSize, valueSize);
    }

    /**
     * Returns null for an empty string, for example when getPriceByCentIgnoreInt got empty input.
     */
    public Spanned getPriceSpanned(String priceStr, int symbolSize, int valueSize) {
        if (TextUtils.isEmpty(priceStr)) {
            return null;
        }
        // Adds "¥ " only when the string lacks a leading ¥, so "15" becomes "¥ 15", while "¥15" is
        // kept as it is.
        if (!priceStr.startsWith("¥")) {
            priceStr = StringUtils2.concat("¥ ", priceStr);
        }
        // Negative sizes fall back to 12dp for the symbol and 16dp for the value.
        int currenctSize = symbolSize < 0 ? 12 : symbolSize;
        int decimalSize = valueSize < 0 ? 16 : valueSize;
        SpannableString priceSpan = new SpannableString(priceStr);
        // The first character, the ¥, gets the symbol size; everything after it, including the
        // space, gets the value size. For "¥ 15" that is [0,1) and [1,4).
        int start = 0, end = 1;
        priceSpan.setSpan(new AbsoluteSizeSpan(currenctSize, true), start, end,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        priceSpan.setSpan(new AbsoluteSizeSpan(decimalSize, true), end, priceStr.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return priceSpan;
    }

    public void initView(@NonNull View rootView) {
        mLottiePlaceHolderLayout = new LottiePlaceHolderLayout(rootView.getContext());
        // The placeholder wraps root_view; retry goes straight to the network and skips the cache.
        PlaceHolderAttacher.attachToView(rootView.findViewById(ViewIds.root_view), mLottiePlaceHolderLayout, new PlaceHolderCallback() {
            @Override
            public void onRetry(IPlaceHolderLayout.State state) {
                requestPanguPublishGuide();
            }
        });
        mTitleImg = rootView.findViewById(ViewIds.title);
        mSubtitleTv = rootView.findViewById(ViewIds.sub_title);
        mTraceCountTv = rootView.findViewById(ViewIds.trace_count);
        mTraceCountTv.setTypeface(AppFonts.akrobatExtraBoldWoffFont);
        mTradeSwitcherLayout = rootView.findViewById(ViewIds.trade_switcher_layout);
        mMentalLeadImg = rootView.findViewById(ViewIds.mental_lead_img);
        // Cleared first so that creating the view again rebinds the three buttons instead of
        // appending to stale views.
        mPublishBtnViewList.clear();
        mPublishBtnViewList.add(rootView.findViewById(ViewIds.publish_btn_one));
        mPublishBtnViewList.add(rootView.findViewById(ViewIds.publish_btn_two));
        mPublishBtnViewList.add(rootView.findViewById(ViewIds.publish_btn_three));
        mCopyLinkToPublishImg = rootView.findViewById(ViewIds.copy_link_to_publish);
        rootView.findViewById(ViewIds.img_dialog_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Closing finishes the whole host activity, then logs the click under its own section id.
        if (v.getId() == ViewIds.img_dialog_close) {
            getActivity().finish();
            HashMap<String, String> logMaps = new HashMap<>();
            logMaps.put("sortName", "关闭按钮");
            logMaps.put("pubWindowAbTest", "1");
            logMaps = PublishLegoLogger.addCommonParams(logMaps, getLegoParamVo());
            Map<String, String> keyValues = StringUtils2.mapOf("sectionId", "105");
            keyValues.put("sortId", String.valueOf(0));
            if (logMaps != null) {
                keyValues.putAll(logMaps);
            }
            LegoTracker.INSTANCE.log("zpmclick", "P1027", keyValues);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the dialog layout without attaching it; initView binds it later in
        // onViewCreated.
        return inflater.inflate(LayoutRes2.fragment_pangu_publish_raccoon_dialog, container, false);
    }

    @Override
    public void onDestroyView() {
        // The page leaves the chain bus; unless isPublishSuccess is true, listeners are told that
        // publishing was closed.
        super.onDestroyView();
        PanguPublishCloseChainEventBus.Holder.instance.removePage(this);
        if (!isPublishSuccess) {
            // 不是发布成功关闭的
            PublishCloseEvent.getInstance().dispatchPublishClose();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the switcher scroll while paused; onResume restarts it.
        if (mTradeSwitcherLayout != null) {
            mTradeSwitcherLayout.stopScroll();
        }
    }

    @Override
    public void dispatchActivityFinish() {
        // Called through the chain bus; hands this page's chain id and page name to the manager so
        // it can leave the chain from this page.
        ZZPanguGoodInfoManager.Holder.instance.exitPublishChainFromPage(mPublishChainId, pageName());
    }

    @Override
    public void onPublishChainClose(boolean justClosePublishPage) {
        // A plain close always finishes this page; a full chain close finishes it only when the
        // chain has no publish params or is in edit mode, and otherwise keeps it open.
        if (justClosePublishPage) {
            // 退出当前页面
            PublishUtils.finishActivity(getActivity());
        } else {
            PublishParams publishParams = ZZPanguGoodInfoManager.Holder.instance.getGoodInfo(mPublishChainId);
            if (publishParams == null || publishParams.isEditMode) {
                // 当前发布参数为空、或者当前发布流程为编辑模式
                // 退出当前页面
                PublishUtils.finishActivity(getActivity());
            }
        }
    }

    @NonNull
    @Override
    public String publishChainId() {
        // Holds null until the first button click starts a chain.
        return mPublishChainId;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mTradeSwitcherLayout != null) {
            mTradeSwitcherLayout.startScroll();
        }
        // Starts the timing window only when none is running, so a resume without a click in
        // between keeps the original start time.
        if (mPageResumeTime < 0) {
            mPageResumeTime = SystemClock.elapsedRealtime();
        }
        // Clears the publish-enter value that itemJump set, so returning to this page leaves no
        // stale entry type.
        PublishLegoStats.setPublishEnter2(null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before initData, because loading immediately uses the placeholder
        // layout.
        initView(view);
        initData();
    }

    @NonNull
    @Override
    public String pageName() {
        // This name is sent with the chain id to the goods manager on entry to and exit from a
        // publish chain.
        return "publishGuide";
    }

    /**
     * Hands the fragment to GuideV3SaveAction, which saves a loaded guide under the fragment's
     * cache file name.
     */
    public static class GuideCacheHelper {
        public final PanguPublishRaccoonDialogFragment fragment;

        public GuideCacheHelper(PanguPublishRaccoonDialogFragment fragment) {
            this.fragment = fragment;
        }
    }

    /**
     * The file name the fragment's publish guide is cached under.
     */
    public static String getOuterContext(PanguPublishRaccoonDialogFragment fragment) {
        return fragment.getPublishGuideFileName();
    }
}
