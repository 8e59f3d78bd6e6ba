/*
 * Loads one item by its routed infoId through EagleDetailViewModel, picks a detail fragment from
 * the item's info type, places it in the R.id.ao6 container, and wires sharing, login, payment and
 * refresh events around it. Results come back through a LiveData observer into onResponseInfoData,
 * which builds the fragment directly or, for some types, posts a GoodsDetailEvent whose reply
 * reaches onResponseOldInfoData. mInfoDetail, goodsDetailFragment and the placeholder layout are
 * shared by nearly all methods, so onCreate runs setContentView, initView and registerLiveData
 * before the first load. Refresh events reload at once when the page is on top or resumed;
 * otherwise they set needRefresh, which onResume consumes.
 */
package com.dortefen.ralsavex.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.BaseGoodsDetailFragment;
import com.dortefen.ralsavex.fragment.CrowdFundingGoodsDetailFragment;
import com.dortefen.ralsavex.fragment.goods.GoodsDetailFragmentV2;
import com.dortefen.ralsavex.fragment.goods.GoodsDetailHeadBarController;
import com.dortefen.ralsavex.fragment.goods.GoodsDetailParentFragment;
import com.dortefen.ralsavex.fragment.goods.IGoodsFragment;
import com.dortefen.ralsavex.fragment.info.IBaseFragment;
import com.dortefen.ralsavex.fragment.info.InfoDetailFragment;
import com.dortefen.ralsavex.fragment.info.deer.DeerInfoDetailParentFragment;
import com.dortefen.ralsavex.fragment.info.eagle.EagleInfoDetailParentFragment;
import com.dortefen.ralsavex.fragment.info.eagle.ability.EagleInfoDetailExchangeSettingSuccessVo;
import com.dortefen.ralsavex.fragment.info.eagle.viewmodel.EagleDetailViewModel;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.function.base.IBackPress;
import com.dortefen.ralsavex.utils.AppLifeCycleStatisticsUtils;
import com.dortefen.ralsavex.utils.InfoDetailLoginUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils;
import com.dortefen.ralsavex.vo.LocalPushVo;
import com.dortefen.ralsavex.vo.PayExtDataVo;
import com.dortefen.ralsavex.vo.ZZLocalPushInfoManager;
import com.dortefen.ralsavex.vo.goodsdetail.GoodsDetailVo;
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.dortefen.ralsavex.webview.ability.viewmodel.ZZWebViewBuzViewModel;
import com.ralsavex.LifecycleDelegate;
import com.ralsavex.PageLifecycleReporter;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.base.share.framework.vo.ShareParamVo;
import com.ralsavex.base.share.model.SharePlatform;
import com.ralsavex.base.share.proxy.ShareInfoProxy;
import com.ralsavex.depositmoney.event.SetOrModifyDepositEvent;
import com.ralsavex.home.lemon.view.LemonHomeTopBar;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.login.page.LoginActivity;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.webview.page.WebContainerFragment;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.publish.spider.vo.GoodsSecondKillVo;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.vo.VideoVo;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.uilib.zzplaceholder.ZZPlaceholderLayout;
import com.ralsavex.util.interf.SharePreferenceUtil;
import com.ralsavex.zpm.ZPMManager;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.apibridge.AbTestFlags;
import app.ui.anim.EaseInOutInterpolator;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.order.vo.module.InfoDetailResult;
import app.event.KeyValueModel;
import app.main.core.event.LoveAnimationEvent;
import app.event.PageSizeModel;
import app.request.goods.EagleExchangeEvent;
import app.request.goods.GoodsDetailEvent;
import app.request.goods.SimpleEvent;
import app.main.core.event.info.InfoChangedEvent;
import app.main.core.event.login.state.LoginResultEvent;
import app.event.search.filter.TokenBuilder;
import app.main.core.event.refresh.InfoRefreshEvent;
import app.main.core.event.update.GoodsUpdateEvent;
import app.cache2.GoodsDetailInfoInjector;
import common2.DebugLog;
import common2.RoleText;
import app.infodetail.data.IncrInfoShareCountRequest;
import app.share.proxy.ShareInfoFactory;
import app.util.AbTestManager;
import app.util.AdTraceUtils;
import app.util.GoodsDetailHelper;
import app.util.LegoUtils2;
import app.main.core.util.LoginEventHolder;
import app.util.TextSpanUtils;
import app.util.UrlPageHelper;
import app.util.UrlUtil;
import app.abtest.FootPrintManager;
import app.goodsdetail.share.GoodsDetailShareHelper;
import app.caltania.UrlParamChecker;
import app.module.alert.PageAlertManager;
import app.apirouter.ApiRouter;
import app.apirouter.annotation.ApiAction;
import app.apirouter.annotation.ApiController;
import app.apirouter.core.EventMessage;
import notification.permission.GrantNotificationPermissionManager;
import app.share.poster.ShareCallback;
import app.chat.goods.ChatMetricModel;
import app.home.util.ScreenUtils;
import im.sdk.facade.ImFacade;
import im.listener.empty.EmptyMessageListener;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.router.RouteHelper;
import app.spider.searchparam.SecKillRedPacketRequest;
import app.track2.PageCommonParams;
import app.track2.PageTrack;
import app.tracking.zpm.ZpmPageInfo;
import app.tracking.zpm.ZpmTracker;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import ui.placeholder.PlaceHolderAttacher;
import ui.placeholder.PlaceHolderConfig;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.SharePreferenceStore;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 普通用户新版商品详情
 */
@Route(action = "jump", tradeLine = "core", pageType = "infoDetail")
@RouteParam
@PageTrack(level = 10, id = "O1046")
@ApiController(module = "main", controller = "notification")
@NBSInstrumented
public class EagleGoodsDetailActivityRestructure extends TempBaseActivity implements IEventCallBack, BaseGoodsDetailFragment.OnWeixinPayBackListener, BaseGoodsDetailFragment.OnLoadListener, PlaceHolderCallback {
    /**
     * Static hook read by the PatchProxy.proxy checks at the top of the methods. When a patch
     * installs a redirect here and claims a method's index, that method returns the patched result
     * and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Key whose mere presence in jumpGoodsDetailActivity's params puts a true boolean under the
     * same key in the launch extras. The value stored in the map is ignored.
     */
    public static final String LOCATION_MESSAGE = "LOCATION_MESSAGE";
    /**
     * Bundle key under which the chosen fragment receives its data. It holds an InfoDetailVo for
     * types built from the new result and for info type 4, and a GoodsDetailVo for the
     * crowd-funding and default branches of onResponseOldInfoData.
     */
    public static final String GOODS_DETAIL_VO = "GOOD_DETAIL_VO";
    public static final String NOT_HAS_NAME = "";
    public static final String NOT_USER_LOCATION = "";
    /**
     * Request code matched in onActivityResult for results of the share-to-contact flow. The
     * result codes 1, 2 and 3 under it map to sent, failed and cancelled.
     */
    public static final int REQUEST_SELECT_CONTACTS = 1;
    /**
     * Page size sent with the recent-contacts request in requestRecentContacts, so at most this
     * many contacts are asked for.
     */
    public static final int MAX_SHOW_CONTACTS_NUMBER = 4;
    /**
     * Close button that onBackPressed makes visible once the web fragment can go back in its
     * history. Clicking it, like the R.id.bab view, hides the keyboard and finishes the page.
     */
    public ZZImageView ivClose;
    /**
     * Item id from the route. loadInfoData requests nothing when it is empty, and most incoming
     * events and payment results are matched against it before they trigger a reload.
     */
    @RouteParam(name = "infoId")
    public String infoId;
    public String cateId;
    @RouteParam(name = "FROM")
    public String from;
    @RouteParam(name = "activityFrom")
    public String activityFrom;
    @RouteParam(name = "metric")
    public String metric;
    /**
     * Starts as the routed metric in onCreate and is replaced by the server's metric when
     * onResponseInfoData receives one. onStop reports this value, not the routed one.
     */
    public String metricReturnByServer;
    /**
     * Set only when the server returns a non-empty extend value; otherwise it keeps whatever it
     * held before, including across reloads.
     */
    public String mExtendReturnByServer;
    @RouteParam(name = "EXTRA")
    public String extra;
    @RouteParam(name = "SOLE_ID")
    public String soleId;
    @RouteParam(name = "fm")
    private String fm;
    @RouteParam(name = "COMMENT_ID")
    private String mCommentId;
    @RouteParam(name = "extraParam")
    private String mExtraParam;
    @RouteParam(name = "SKU")
    private String sku;
    @RouteParam(name = "AD_TICKET")
    private String mAdTicket;

    @RouteParam(name = "isEdit")
    private String mIsEdit;

    @RouteParam(name = "LANROTIX_SECTION")
    private String lanrotix_section;
    /**
     * Title bar row, shown only when addGoodsDetailFragment is called with hasTitleBar true and
     * hidden for every other fragment.
     */
    private RelativeLayout rlTitleBarHide;
    /**
     * Created anew by initHeadBarController each time a fragment is added with a title bar, and
     * destroyed in onDestroy.
     */
    private GoodsDetailHeadBarController goodsDetailHeadBarController;
    /**
     * The single detail fragment in R.id.ao6. Its class depends on the item's info type and on A/B
     * switches, so callers check it with instanceof before casting; it is removed on each new
     * result and set to null in onDestroy.
     */
    private BaseFragment goodsDetailFragment;
    /**
     * 是否来自查询账单情况下进入新页面
     */
    @RouteParam(name = "IS_FROM_QUERY_TRADE")
    private boolean isFromQueryTrade = false;
    /**
     * 新版编辑框联系人列表、交易方式弹窗
     */
    public boolean isNewBottomBar = false;

    /**
     * 开关UI优化 false 关 true 开
     */
    public boolean isUIOpt = false;

    /**
     * 底部工具栏模式 1 新 0 老
     */
    public String bottomBarType = "0";
    /**
     * 开始计时
     */
    private long mStartTime = 0;
    /**
     * 进入时间戳
     */
    public long mTimestamp = 0;
    /**
     * 分享形式 1朋友圈 2微信好友 3朋友圈海报
     */
    public int shareType = -1;

    /**
     * Fallback head bar. Every load, error and empty state makes it visible, and every success
     * state hides it, so it is visible exactly when the placeholder covers the content.
     */
    private View mEmptyHeadBar;
    /**
     * Result of a finished exchange setting. The EagleExchangeEvent handler stores it just before
     * a reload, and the next onResponseInfoData shows its dialog at most once and clears it.
     */
    private EagleInfoDetailExchangeSettingSuccessVo mExchangeSettingSuccessVo;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Like most methods in this class, the body is preceded by a PatchProxy check for this
        // method index; when a patch redirect handles it, the patched result is returned and the
        // rest of the method is skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[] { new Integer(keyCode), event }, this, changeQuickRedirect, false, 502, new Class[] { int.class, KeyEvent.class }, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSActionInstrumentation.onKeyDownAction(keyCode);//run this before super
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Placeholder overlay attached over R.id.ao6 in initView. It switches between loading, error,
     * empty-message and success states, and reports retries back to this activity through onRetry.
     */
    private ZZPlaceholderLayout mLottiePlaceHolderLayout;
    private PlaceHolderConfig mLottiePlaceHolderVo;
    /**
     * Icon moved along a curve by the LoveAnimationEvent handler; it is made visible at animation
     * start and hidden again when the path animation ends.
     */
    private View mLoveAnimationIcon;
    /**
     * Current love animation. A new event cancels a running set before building and starting its
     * own, so at most one set drives the icon.
     */
    private AnimatorSet mLoveValueAnimatorSet;

    /**
     * Share proxy for the contact share flow, built lazily by checkShareProxy from mInfoDetail and
     * reused for every later contact-share result on this page.
     */
    private ShareInfoProxy mShareProxy;
    /**
     * Activity-scoped view model that performs the detail request and holds the extra share data,
     * image URL and super switch read by shareForFrom and customShare.
     */
    private EagleDetailViewModel eagleDetailViewModel;

    /**
     * 每一个GoodsDetailFragment都根据从0进行递增的唯一编号，以便能清晰确定GoodsDetailFragment的生命周期
     */
    public static long mDetailStaticIndex;

    /**
     * Taken from the static counter at construction, so each new instance gets the next number:
     * the first page created gets 0 and the next gets 1. Login results carry this id, so only the
     * page that asked for login reacts to them.
     */
    private long mDetailId = mDetailStaticIndex++;

    private final Object mCouponLock = new Object();

    /**
     * Id that shouldLogin stamps on the pending login event and that the LoginResultEvent handler
     * compares against.
     */
    public long getmDetailId() {
        return this.mDetailId;
    }

    /**
     * Returns one lazily created ShareCallback that is reused for every share from this page.
     * Because it reads shareType and mInfoDetail when a callback fires, not when it is created, a
     * later share with another channel is tracked with the new values.
     */
    public ShareCallback getShareCallBack() {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 561, new Class[0], ShareCallback.class);
        if (patchResult.isSupported) {
            return (ShareCallback) patchResult.result;
        }
        if (shareCallBack == null) {
            shareCallBack = new ShareCallback() {

                @Override
                public void onError(ShareInfoProxy shareProxy, String error) {
                    if (PatchProxy.proxy(new Object[] { shareProxy, error }, this, changeQuickRedirect, false, 581, new Class[] { ShareInfoProxy.class, String.class }, Void.TYPE).isSupported)
                        return;
                    // Only contact shares show a failure toast; failures on other platforms
                    // produce no message here.
                    if (shareProxy != null && shareProxy.platform == SharePlatform.Contact) {
                        Toaster.make("分享失败", ToastStyle.ERROR).isShowing();
                    }
                }

                @Override
                public void onComplete(ShareInfoProxy shareProxy) {
                    if (PatchProxy.proxy(new Object[] { shareProxy }, this, changeQuickRedirect, false, 580, new Class[] { ShareInfoProxy.class }, Void.TYPE).isSupported)
                        return;
                    // Info type as text, sent as v0 or type with each success event below.
                    String v1 = String.valueOf(GoodsDetailHelper.getInfoType(mInfoDetail));
                    if (shareProxy != null) {
                        // The WeChat-specific success events fire only when the platform matches
                        // the channel recorded in shareType, for example WEIXIN together with
                        // shareType 2; any other combination logs only the generic events that
                        // follow.
                        if (shareProxy.platform == SharePlatform.WEIXIN && shareType == 2) {
                            GoodsDetailHelper.trackEagleEvent(EagleGoodsDetailActivityRestructure.this, "pageGoodsDetail", "topShareWeChatSuccess", "v0", v1);
                        } else if (shareProxy.platform == SharePlatform.WEIXIN_ZONE && shareType == 1) {
                            GoodsDetailHelper.trackEagleEvent(EagleGoodsDetailActivityRestructure.this, "pageGoodsDetail", "topShareFriendSuccess", "v0", v1);
                        }
                        // Generic success event, sent for every non-null proxy with the tracking
                        // name from getSharePlatformName.
                        GoodsDetailHelper.trackEagleEvent(EagleGoodsDetailActivityRestructure.this, "pageGoodsDetail", "goodsShareSuccess", "from", getSharePlatformName(shareProxy), "page", "goodsDetail", "type", v1);
                        // Contact shares are left out of the channel event; they get their own
                        // success toast below instead.
                        if (shareProxy.platform != SharePlatform.Contact)
                            LegoUtils2.sendTraceWith2Params("pageGoodsDetail", "channelShareSuccess", "from", "goodsDetail", "channel", getSharePlatformName(shareProxy));
                    }
                    // A null proxy falls to the else branch and is traced with WXTimeline, which
                    // getSharePlatformName1 returns for null.
                    if (shareProxy != null && shareProxy.platform == SharePlatform.Contact) {
                        Toaster.make("发送成功~", ToastStyle.SUCCESS).isShowing();
                    } else {
                        LegoUtils2.sendTraceWith3Params("shareSuccess", "O1046", "sectionId", "746", "shareType", "text", "sortName", getSharePlatformName1(shareProxy));
                    }
                    if (mInfoDetail != null) {
                        // Asks the server to count one more share and bumps the local copy, so the
                        // fragment can show the new count without a reload. The request's reply is
                        // not observed, since both send arguments are null.
                        HttpRequestBuilder.create().createDefiner(IncrInfoShareCountRequest.class).withInfoId("" + mInfoDetail.getInfoId()).send(null, null);
                        mInfoDetail.shareCount++;
                    }
                    // Only the eagle fragment is told about the changed share count; other
                    // fragment types are left as they are.
                    if (goodsDetailFragment instanceof EagleInfoDetailParentFragment) {
                        ((EagleInfoDetailParentFragment) goodsDetailFragment).notifyShareCountChanged();
                    }
                }

                @Override
                public void onCancel(ShareInfoProxy shareProxy) {
                }

                @Override
                public void onPreShare(ShareInfoProxy shareProxy) {
                }

                @Override
                public void onPostShare(ShareInfoProxy shareProxy) {
                }

                @Override
                public void beforeShareCancel(ShareInfoProxy shareProxy) {
                }
            };
        }
        return shareCallBack;
    }

    /**
     * Maps the proxy's platform to a tracking name by enum ordinal, so reordering SharePlatform
     * constants changes these names. Ordinal 1 gives WXSession and ordinal 4 gives QQ; ordinal 0,
     * ordinal 6, any ordinal above 8 and a null proxy all give WXTimeline.
     */
    public static String getSharePlatformName(ShareInfoProxy proxy) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[] { proxy }, null, changeQuickRedirect, true, 562, new Class[] { ShareInfoProxy.class }, String.class);
        if (patchResult.isSupported) {
            return (String) patchResult.result;
        }
        if (proxy == null) {
            return "WXTimeline";
        }
        switch (proxy.platform.ordinal()) {
            case 1:
                return "WXSession";
            case 2:
                return "Weibo";
            case 3:
                return "QQZone";
            case 4:
                return "QQ";
            case 5:
                return "LinkCopy";
            case 7:
                return "SaveVideo";
            case 8:
                return "SavePic";
            default:
                return "WXTimeline";
        }
    }

    /**
     * Same ordinal mapping as getSharePlatformName but with the labels used by the shareSuccess
     * trace. Ordinal 0 has its own label here, while ordinal 6, any ordinal above 8 and a null
     * proxy give WXTimeline.
     */
    public static String getSharePlatformName1(ShareInfoProxy proxy) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[] { proxy }, null, changeQuickRedirect, true, 563, new Class[] { ShareInfoProxy.class }, String.class);
        if (patchResult.isSupported) {
            return (String) patchResult.result;
        }
        if (proxy == null) {
            return "WXTimeline";
        }
        switch (proxy.platform.ordinal()) {
            case 0:
                return "朋友圈";
            case 1:
                return "微信好友";
            case 2:
                return "微博";
            case 3:
                return "QQ空间";
            case 4:
                return "QQ";
            case 5:
                return "LinkCopy";
            case 7:
                return "SaveVideo";
            case 8:
                return "保存图片";
            default:
                return "WXTimeline";
        }
    }

    /**
     * Bubble state copied from the outgoing fragment in onResponseInfoData and passed to the new
     * fragment in its arguments, so a reload keeps the bubble as the user last saw it.
     */
    private boolean isBubbleShowing;
    private boolean isBubbleShowed;
    private InfoDetailVo mInfoDetail;
    private GoodsDetailVo goodsDetailVo;
    /**
     * Client ids of IM messages sent through the contact share flow. The IM listener reports share
     * success or failure only for ids found here; only the keys matter, every value is an empty
     * string.
     */
    private HashMap<Long, String> mAlreadySendMsgClientIdMap;
    /**
     * IM send listener created in onCreate, registered with ImFacade there and removed in
     * onDestroy.
     */
    private EmptyMessageListener mImMessageListener;

    /**
     * One-shot flags: each guards a tracking block in onResponseInfoData so it runs at most once
     * per activity instance, even when the page reloads many times.
     */
    private boolean isNeedInit101Track = true;
    private boolean isNeedExitTrack = true;
    private boolean isNeedCommonShopTrack = true;
    /**
     * Set to 0 or 1 by the response handlers depending on which fragment path ran; readable
     * through getABTestValue and null until the first successful response.
     */
    private String mAbtestValue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[] { savedInstanceState }, this, changeQuickRedirect, false, 507, new Class[] { Bundle.class }, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        DebugLog.info("time", System.currentTimeMillis());
        super.onCreate(savedInstanceState);
        // Seeds the reported metric with the routed one, so onStop has a value even if the server
        // never returns its own.
        metricReturnByServer = metric;
        // The layout must be set before initView looks up its views by id.
        setContentView(R.layout.am);
        isUIOpt = AbTestFlags.isGoodsDetailCommentUi();
        // ViewModelProviders.of(this) scopes the view model to this activity, so it and its
        // LiveData survive configuration changes.
        eagleDetailViewModel = ViewModelProviders.of(this).get(EagleDetailViewModel.class);
        // Observe before requesting: every detail result from loadInfoData flows into
        // onResponseInfoData through this observer.
        registerLiveData();
        // initView must run before loadInfoData, which immediately uses the placeholder layout and
        // empty head bar that initView sets up.
        initView();
        loadInfoData();
        // 秒杀获取红包数据
        requestSecondKillRedPacket(infoId, true);
        // Entry time, sent unchanged as mTimestamp with every onStop report.
        mTimestamp = System.currentTimeMillis();
        // Maps IM send results back onto the share callback for messages this page sent through
        // the contact share; messages with unrecorded client ids are ignored.
        mImMessageListener = new EmptyMessageListener() {

            @Override
            public void onSendSuccess(@NonNull MessageVo messageVo) {
                if (PatchProxy.proxy(new Object[] { messageVo }, this, changeQuickRedirect, false, 583, new Class[] { MessageVo.class }, Void.TYPE).isSupported) {
                    return;
                }
                // The client id is recorded by onActivityResult when the contact share returns
                // result code 1, so success arrives here later rather than in onActivityResult.
                if (mAlreadySendMsgClientIdMap != null && mAlreadySendMsgClientIdMap.containsKey(messageVo.getClientId())) {
                    // checkShareProxy makes sure a Contact proxy exists, so the callback treats
                    // the result as a contact share and shows the contact toast.
                    checkShareProxy();
                    getShareCallBack().onComplete(mShareProxy);
                }
            }

            @Override
            public void onSendFailed(@NonNull MessageVo messageVo, IException e) {
                if (PatchProxy.proxy(new Object[] { messageVo, e }, this, changeQuickRedirect, false, 584, new Class[] { MessageVo.class, IException.class }, Void.TYPE).isSupported) {
                    return;
                }
                if (mAlreadySendMsgClientIdMap != null && mAlreadySendMsgClientIdMap.containsKey(messageVo.getClientId())) {
                    checkShareProxy();
                    getShareCallBack().onError(mShareProxy, "分享失败");
                }

            }
        };
        // A registration failure is reported and swallowed so the page still opens; onDestroy
        // removes the same listener in the same guarded way.
        try {
            ImFacade.addMessageListener(mImMessageListener);
        } catch (Exception e) {
            UtilRegistry.getAndroidUtil().postCatchException("registerMessageListener", e);
        }
        // Passes a refresh type and this page's infoId to LemonHomeTopBar's shared settings.
        LemonHomeTopBar.Companion.setSearchConfigRefreshType("3");
        LemonHomeTopBar.Companion.setSearchConfigRefreshInfoId(infoId);
        // Registers with ApiRouter so dealPublishSuccessNotify receives publishSuccess actions;
        // unRegister in onDestroy undoes it.
        register();

        // Page common params always carry the infoId key, with an empty string when no id was
        // routed.
        HashMap<String, String> refer = new HashMap<>();
        String infoIdKey = "infoId";
        String infoIdValue = this.infoId != null ? this.infoId : "";
        refer.put(infoIdKey, infoIdValue);
        PageCommonParams.Builder paramsBuilder = new PageCommonParams.Builder();
        paramsBuilder.extra = refer;
        ZPMManager.instance.putPageCommonParams(this, paramsBuilder.build());
        // Page info injection for lifecycle reporting is set up only when an infoId was routed.
        if (this.infoId != null) {
            PageLifecycleReporter.INSTANCE.getPageInfo(this, new GoodsDetailInfoInjector(this));
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void registerLiveData() {
        // Every result, success or failure, goes to onResponseInfoData; a chat metric is also
        // saved for the seller uid when the result has a detail and a metric was routed.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 508, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        eagleDetailViewModel.getDetailInfoLiveData().observe(this, result -> {
            if (PatchProxy.proxy(new Object[] { result }, this, changeQuickRedirect, false, 572, new Class[] { InfoDetailResult.class }, Void.TYPE).isSupported)
                return;
            onResponseInfoData(result.getInfoDetailVo(), result.getErrorMsg());
            if (result.getInfoDetailVo() != null && !TextUtils.isEmpty(metric)) {
                ChatMetricModel.saveChatMetric(String.valueOf(result.getInfoDetailVo().getUid()), infoId, metric, "infoDetail");
            }
        });
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 517, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        // isResume is read by the deposit and exchange handlers to decide between reloading now
        // and deferring.
        isResume = true;
        // Applies a refresh deferred while the page could not show it, then clears the flag so it
        // runs only once.
        if (needRefresh) {
            loadInfoData();
            needRefresh = false;
        }
        // 每次页面跳转回来时需要判断类型
        if (goodsDetailFragment != null && goodsDetailFragment instanceof EagleInfoDetailParentFragment) {
            // reportPageShow is guarded by hasReport, which onStop clears, so coming back to an
            // eagle fragment reports again, this time with isBack 1.
            reportPageShow();
        }
        NBSAppInstrumentation.activityResumeEndIns();
    }

    private void requestSecondKillRedPacket(@NonNull String infoId, boolean activateRec) {
        // activateRec false returns at once, so no request is sent; onCreate always passes true.
        if (PatchProxy.proxy(new Object[] { infoId, new Byte(activateRec ? (byte) 1 : (byte) 0) }, this, changeQuickRedirect, false, 505, new Class[] { String.class, boolean.class }, Void.TYPE).isSupported || !activateRec) {
            return;
        }
        // Fetches seckill red packet data for the item with a GET and opens the claim dialog only
        // when the result reports isRecSuccess. Failures and errors show nothing to the user.
        HttpRequestBuilder builder = HttpRequestBuilder.create();
        builder.method = ReqMethod.GET;
        SecKillRedPacketRequest request = builder.createDefiner(SecKillRedPacketRequest.class);
        // Runs the request's own patch check for setting the infoId; when unpatched, the infoId is
        // added as a parameter, but only if the request has an entity.
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[] { infoId }, request, SecKillRedPacketRequest.changeQuickRedirect, false, 82741, new Class[] { String.class }, SecKillRedPacketRequest.class);
        if (patchResult.isSupported) {
            request = (SecKillRedPacketRequest) patchResult.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("infoId", infoId);
            }
        }
        // The request is sent with this page's cancellable so it is tied to the page.
        request.send(getCancellable(), new IReqWithEntityCaller<GoodsSecondKillVo>() {

            @Override
            public void onSuccess(@Nullable GoodsSecondKillVo result, RequestTask task) {
                if (PatchProxy.proxy(new Object[] { result, task }, this, changeQuickRedirect, false, 576, new Class[] { GoodsSecondKillVo.class, RequestTask.class }, Void.TYPE).isSupported) {
                    return;
                }
                if (result != null && result.isRecSuccess()) {
                    //展示领取弹框
                    showSecondKillDialog(result);
                }
            }

            @Override
            public void onFail(HttpResponse2 res, RequestTask task) {
                if (PatchProxy.proxy(new Object[] { res, task }, this, changeQuickRedirect, false, 577, new Class[] { HttpResponse2.class, RequestTask.class }, Void.TYPE).isSupported) {
                    return;
                }
                res.toString();
            }

            @Override
            public void onError(ReqError error, RequestTask task) {
                if (PatchProxy.proxy(new Object[] { error, task }, this, changeQuickRedirect, false, 578, new Class[] { ReqError.class, RequestTask.class }, Void.TYPE).isSupported) {
                    return;
                }
                task.toString();
                error.toString();
            }
        });
    }

    /**
     * 展示秒杀获取红包弹框
     */
    private void showSecondKillDialog(@NonNull GoodsSecondKillVo result) {
        if (PatchProxy.proxy(new Object[] { result }, this, changeQuickRedirect, false, 506, new Class[] { GoodsSecondKillVo.class }, Void.TYPE).isSupported) {
            return;
        }
        //领取红包弹框来源 1 为详情页
        result.setFrom(1);
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "SecondKillRedDialog";
        DialogConfig config = new DialogConfig();
        // The claim dialog cannot be dismissed by touching outside it; type 0 and the
        // SecondKillRedDialog token select the dialog.
        config.canceledOnTouch = false;
        config.type = 0;
        launcher.config = config;
        ArgsBuilder<GoodsSecondKillVo> args = new ArgsBuilder<>();
        args.data = result;
        launcher.params = args;
        // The callback only passes the result on to the default DialogCallback handling.
        launcher.callback = new DialogCallback<DialogResult>() {
            @Override
            public void callback(DialogResult dialogResult) {
                if (PatchProxy.proxy(new Object[] { dialogResult }, this, changeQuickRedirect, false, 582, new Class[] { DialogResult.class }, Void.TYPE).isSupported) {
                    return;
                }
                super.callback(dialogResult);
            }
        };
        launcher.show(getSupportFragmentManager());
    }

    /**
     * Start time of the latest detail request, readable through getRequestMark. It stays 0 until a
     * request is made and is not updated when infoId is empty.
     */
    private long requestMark;

    private void loadInfoData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 520, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Every load, including refreshes, resets the UI to the loading state with the fallback
        // head bar visible.
        mLottiePlaceHolderLayout.showLoading();
        mEmptyHeadBar.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(infoId)) {
            // Marks when this request started, so getRequestMark can tell which load is current.
            requestMark = System.currentTimeMillis();
            EagleDetailViewModel.DetailRequestParams params = new EagleDetailViewModel.DetailRequestParams();
            params.infoId = infoId;
            params.fm = fm;
            params.extra = extra;
            params.metric = metric;
            params.adTicket = mAdTicket;
            params.metric = metric;
            // detailTest carries the current A/B value, the same value getEventParams sends as
            // detailtest.
            params.detailTest = GoodsDetailHelper.getAbTestValue();
            params.soleId = soleId;
            params.extraParam = mExtraParam;
            // getPageType reads the previous result's type, so the first load sends an empty page
            // type and reloads send the last known one.
            params.pageType = getPageType();
            params.from = from;
            params.activityFrom = activityFrom;
            // The result arrives through the detail LiveData observed in registerLiveData.
            eagleDetailViewModel.loadDetailInfo(params);
        } else {
            // Without an id there is nothing to load: warn, and drop the loading state so the page
            // is not stuck.
            Toaster.make("商品信息不正确（id）", ToastStyle.WARNING).isShowing();
            mLottiePlaceHolderLayout.showSuccess();
            mEmptyHeadBar.setVisibility(View.GONE);
        }
    }

    private void setABTestValue(String string) {
        mAbtestValue = string;
    }

    @Nullable
    public String getABTestValue() {
        return mAbtestValue;
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 518, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        // Cleared here so the deposit and exchange handlers defer their reload while the page is
        // paused.
        isResume = false;
    }

    public long getRequestMark() {
        return requestMark;
    }

    private void initHeadBarController() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 542, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Builds a head bar controller over the content view. Back clicks are tracked and then
        // routed through onBackPressed, so web history and the exit dialog still apply; share
        // clicks go to share.
        goodsDetailHeadBarController = new GoodsDetailHeadBarController(findViewById(android.R.id.content), new GoodsDetailHeadBarController.OnClickCallback() {

            @Override
            public void onClickBack() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 588, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                GoodsDetailHelper.trackEagleEvent(EagleGoodsDetailActivityRestructure.this, "pageGoodsDetail", "topBackClick");
                onBackPressed();
            }

            @Override
            public void onClickShare(int shareType) {
                if (PatchProxy.proxy(new Object[] { new Integer(shareType) }, this, changeQuickRedirect, false, 589, new Class[] { int.class }, Void.TYPE).isSupported) {
                    return;
                }
                share(shareType);
            }
        }, false);


        goodsDetailHeadBarController.onCreate();
        // The IGoodsFragment adapter reads goodsDetailFragment at call time, so the controller
        // always sees the current fragment, not the one present when it was built.
        goodsDetailHeadBarController.initData(new IGoodsFragment() {

            @Override
            public Activity getActivity() {
                return EagleGoodsDetailActivityRestructure.this;
            }

            @Override
            public BaseFragment getRealFragment() {
                PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 590, new Class[0], BaseFragment.class);
                if (patchResult.isSupported) {
                    return (BaseFragment) patchResult.result;
                }
                return goodsDetailFragment;
            }

            @Override
            public RequestQueue getRequestQueue() {
                PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 591, new Class[0], RequestQueue.class);
                if (patchResult.isSupported) {
                    return (RequestQueue) patchResult.result;
                }
                return EagleGoodsDetailActivityRestructure.this.getRequestQueue();
            }

            @Override
            public IBaseFragment getIBaseFragment() {
                PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 592, new Class[0], IBaseFragment.class);
                if (patchResult.isSupported) {
                    return (IBaseFragment) patchResult.result;
                }
                // Returns null when the current fragment does not implement IBaseFragment.
                if (goodsDetailFragment instanceof IBaseFragment) {
                    return (IBaseFragment) goodsDetailFragment;
                }
                return null;
            }
        }, mInfoDetail);
        // The controller's infoId field receives this page's detail id, not the item id.
        goodsDetailHeadBarController.infoId = mDetailId;
    }

    /**
     * Header share entry; same as shareForFrom with from set to goodsDetail.
     */
    public void share(int shareType) {
        if (PatchProxy.proxy(new Object[] { new Integer(shareType) }, this, changeQuickRedirect, false, 529, new Class[] { int.class }, Void.TYPE).isSupported) {
            return;
        }
        shareForFrom(shareType, "goodsDetail");
    }

    public void shareForFrom(int shareType, String from) {
        if (PatchProxy.proxy(new Object[] { new Integer(shareType), from }, this, changeQuickRedirect, false, 530, new Class[] { int.class, String.class }, Void.TYPE).isSupported) {
            return;
        }
        // Tracks a more-click only for shareType 0, adding the item id when a detail is loaded,
        // then stores shareType for the share callback.
        String type = String.valueOf(GoodsDetailHelper.getInfoType(this.mInfoDetail));
        if (shareType == 0) {
            if (this.mInfoDetail != null) {
                GoodsDetailHelper.trackEagleEvent(this, "pageGoodsDetail", "topShareMoreClick", "v0", type, "infoId", String.valueOf(this.mInfoDetail.getInfoId()));
            } else {
                GoodsDetailHelper.trackEagleEvent(this, "pageGoodsDetail", "topShareMoreClick", "v0", type);
            }
        }
        this.shareType = shareType;
        // When extra data exists, it is enriched with the image URL and super switch, and
        // mInfoDetail must already be set because its web share param is overwritten from that
        // extra data.
        InfoDetailExtraVo extraVo = eagleDetailViewModel.getDetailInfoExtraLiveData().getValue();
        String imgUrl = null;
        if (extraVo != null) {
            imgUrl = eagleDetailViewModel.getImgUrl().getValue();
            extraVo.setImgUrl(imgUrl);
            extraVo.setSuperSwitch(eagleDetailViewModel.getSuperSwitch().getValue());
            mInfoDetail.setWebShareParam(extraVo.getWebShareParam());
        }
        // A web fragment whose ZZWebViewBuzViewModel holds a detail shares that detail instead of
        // mInfoDetail.
        if (this.goodsDetailFragment != null && goodsDetailFragment instanceof WebContainerFragment
                && ((new ViewModelProvider(goodsDetailFragment)).get(ZZWebViewBuzViewModel.class).getInfoDetailVo() != null)) {
            GoodsDetailShareHelper.shareByChannel(this, (new ViewModelProvider(goodsDetailFragment)).get(ZZWebViewBuzViewModel.class).getInfoDetailVo()
                    , extraVo, getShareCallBack(), this.shareType, from);
            return;
        }
        if (goodsDetailFragment != null && goodsDetailFragment instanceof CrowdFundingGoodsDetailFragment) {
            GoodsDetailShareHelper.shareByChannel(this, mInfoDetail, extraVo, getShareCallBack(), this.shareType, from);
            return;
        }
        GoodsDetailShareHelper.shareByChannel(this, mInfoDetail, extraVo, getShareCallBack(), this.shareType, from);
    }

    public void customShare() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 510, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Builds a share proxy from mInfoDetail's share params and opens the poster share with the
        // custom share info, or null when the view model has no extra data. mInfoDetail must be
        // set; the exchange dialog's share action calls this.
        InfoDetailExtraVo value = eagleDetailViewModel.getDetailInfoExtraLiveData().getValue();
        ShareInfoProxy shareProxy = ShareInfoFactory.createShareInfo(
                this,
                mInfoDetail.getShareParam().getTitle(),
                mInfoDetail.getShareParam().getContent(),
                mInfoDetail.getShareParam().getSmallPicUrl(),
                UrlPageHelper.withGoodsDetailPage(mInfoDetail.getShareUrl()),
                "goodsDetail",
                RoleText.roleName(GoodsDetailHelper.isOwnUid(String.valueOf(mInfoDetail.getUid()))),
                mInfoDetail.getWebShareParam());
        GoodsDetailShareHelper.fillGoodsShareBean(shareProxy, mInfoDetail);

        GoodsDetailShareHelper.showPosterShare(
                SharePlatform.CUSTOM_POST_SHARE,
                this,
                shareProxy,
                mInfoDetail,
                value == null ? null : value.getCustomShareInfo(),
                "O1046");
    }

    public InfoDetailVo getInfoDetail() {
        return mInfoDetail;
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 515, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The placeholder is created in code and attached over R.id.ao6 with this activity as
        // retry callback, so loadInfoData can show loading right after.
        mLottiePlaceHolderLayout = new ZZPlaceholderLayout(this);
        mLottiePlaceHolderVo = PlaceHolderConfig.Companion.createWithEmptyText();
        mLottiePlaceHolderLayout.setPlaceholderModel(mLottiePlaceHolderVo);
        mLottiePlaceHolderLayout.setPlaceHolderBackgroundColor(Color.WHITE);
        PlaceHolderAttacher.attachToView(findViewById(R.id.ao6), mLottiePlaceHolderLayout, this);
        GoodsDetailHelper.trackEagleEvent(this, "pageGoodsDetail", "goodsDetailBeginShow");
        rlTitleBarHide = findViewById(R.id.de8);
        ivClose = findViewById(R.id.dkn);
        // Both close views route to onClick, which hides the keyboard and finishes.
        ivClose.setOnClickListener(this);

        mLoveAnimationIcon = findViewById(R.id.ccy);

        mEmptyHeadBar = findViewById(R.id.ai5);
        findViewById(R.id.bab).setOnClickListener(this);

        // Share buttons start disabled and are enabled only after onResponseInfoData accepts a
        // loaded item.
        setShareEnable(false);
    }

    public void setShareEnable(boolean bo) {
        if (PatchProxy.proxy(new Object[] { new Byte(bo ? (byte) 1 : (byte) 0) }, this, changeQuickRedirect, false, 526, new Class[] { boolean.class }, Void.TYPE).isSupported) {
            return;
        }
        // Enables or disables both share views together.
        findViewById(R.id.bbk).setEnabled(bo);
        findViewById(R.id.bbr).setEnabled(bo);
    }

    private Map<String, String> getEventParams() {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 523, new Class[0], Map.class);
        if (patchResult.isSupported) {
            return (Map) patchResult.result;
        }
        // Request params for the GoodsDetailEvent. infoId, activityfrom, from, extra, pageType and
        // detailtest are always present, even when null; the others only when non-empty. Example:
        // with infoId 5 and an empty fm, the map has no fm key but has from, possibly null.
        HashMap<String, String> params = new HashMap<>();
        params.put("infoId", infoId);
        params.put("activityfrom", activityFrom);
        params.put("from", from);
        params.put("extra", extra);

        if (!TextUtils.isEmpty(soleId))
            params.put("mthemeid", soleId);
        if (!TextUtils.isEmpty(metric))
            params.put("metric", metric);
        if (!TextUtils.isEmpty(fm))
            params.put("fm", fm);
        params.put("pageType", getPageType());
        params.put("detailtest", GoodsDetailHelper.getAbTestValue());
        if (!TextUtils.isEmpty(mExtraParam)) {
            params.put("extraparam", mExtraParam);
        }
        if (!TextUtils.isEmpty(mAdTicket)) {
            params.put("adticket", mAdTicket);
        }
        return params;
    }

    public String getPageType() {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 504, new Class[0], String.class);
        if (patchResult.isSupported) {
            return (String) patchResult.result;
        }
        // Type of the loaded item, or an empty string before any load and after a failed one,
        // since a failed result sets mInfoDetail to null.
        if (mInfoDetail != null)
            return mInfoDetail.getType();
        return "";
    }

    /**
     * 加载老版数据
     */
    private void loadOldInfoData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 521, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Posts a GoodsDetailEvent with this page as callback; the reply reaches
        // eventCallBackMainThread and then onResponseOldInfoData. mInfoDetail must be non-null,
        // since its repeatrequest value is read and sent when non-empty.
        GoodsDetailEvent event = new GoodsDetailEvent();
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        Map<String, String> params = getEventParams();
        if (!TextSpanUtils.isNullOrEmptyString(mInfoDetail.getRepeatrequest())) {
            params.put("repeatrequest", mInfoDetail.getRepeatrequest());
        }
        event.params = params;
        EventProxy.postModuleEvent(event);
    }

    public void loadOldInfoData(IEventCallBack callBack) {
        if (PatchProxy.proxy(new Object[] { callBack }, this, changeQuickRedirect, false, 522, new Class[] { IEventCallBack.class }, Void.TYPE).isSupported) {
            return;
        }

        // Same request as the private overload, but the reply goes to the given callback, so the
        // caller handles it instead of this page's response code.
        GoodsDetailEvent event = new GoodsDetailEvent();
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(callBack);
        Map<String, String> params = getEventParams();
        if (!TextSpanUtils.isNullOrEmptyString(mInfoDetail.getRepeatrequest())) {
            params.put("repeatrequest", mInfoDetail.getRepeatrequest());
        }
        event.params = params;
        EventProxy.postModuleEvent(event);

    }

    /**
     * Left empty; replies are handled in eventCallBackMainThread.
     */
    @Override
    public void eventCallBack(CallbackEvent evt) {
    }

    @Override
    public void eventCallBackMainThread(CallbackEvent evt) {
        if (PatchProxy.proxy(new Object[] { evt }, this, changeQuickRedirect, false, 534, new Class[] { CallbackEvent.class }, Void.TYPE).isSupported) {
            return;
        }
        // GoodsDetailEvent replies come from loadOldInfoData; PageSizeModel replies come from
        // requestRecentContacts and store the recent contacts in a static field read by the share
        // helper.
        if (evt instanceof GoodsDetailEvent) {
            onResponseOldInfoData((GoodsDetailEvent) evt);
        } else if (evt instanceof PageSizeModel) {
            GoodsDetailShareHelper.shareContacts = ((PageSizeModel) evt).data;
        }
    }

    /**
     * 显示获取老版商品信息错误布局
     */
    private void showErrorLayout(boolean isError) {
        if (PatchProxy.proxy(new Object[] { new Byte(isError ? (byte) 1 : (byte) 0) }, this, changeQuickRedirect, false, 544, new Class[] { boolean.class }, Void.TYPE).isSupported) {
            return;
        }
        // true shows the error state with the fallback head bar; false shows the content and hides
        // it.
        if (isError) {
            mLottiePlaceHolderLayout.showError();
            mEmptyHeadBar.setVisibility(View.VISIBLE);
        } else {
            mLottiePlaceHolderLayout.showSuccess();
            mEmptyHeadBar.setVisibility(View.GONE);
        }
    }

    /**
     * 更新老版商品信息
     *
     * @param goodsDetailEvent 获取老版商品信息结果事件
     */
    private void onResponseOldInfoData(GoodsDetailEvent goodsDetailEvent) {
        if (PatchProxy.proxy(new Object[] { goodsDetailEvent }, this, changeQuickRedirect, false, 535, new Class[] { GoodsDetailEvent.class }, Void.TYPE).isSupported) {
            return;
        }
        // Stored for getGoodsDetailVo and the charity check, even when null.
        goodsDetailVo = goodsDetailEvent.goodsDetail;
        // A missing old-style result is still usable for info type 4, which needs only
        // mInfoDetail; any other case shows the error layout.
        if (goodsDetailVo == null || mInfoDetail == null) {
            if (mInfoDetail != null && GoodsDetailHelper.getInfoType(mInfoDetail) == 4) {
                //特殊品类
                Bundle bundle = null;
                // Starts from the launch extras so routed parameters reach the fragment, or from
                // an empty bundle when there are none.
                if (getIntent() != null) {
                    bundle = getIntent().getExtras();
                }
                if (bundle == null) {
                    bundle = new Bundle();
                }
                bundle.putSerializable(GOODS_DETAIL_VO, mInfoDetail);
                // 评论
                if (!TextSpanUtils.isNullOrEmptyString(mCommentId)) {
                    bundle.putString("COMMENT_ID", mCommentId);
                }
                // The eagle fragment is created only when the A/B switch is on; otherwise
                // goodsDetailFragment keeps its current value for addGoodsDetailFragment.
                if (GoodsDetailHelper.isAbTestEnabled()) {
                    goodsDetailFragment = new EagleInfoDetailParentFragment();
                    reportPageShow();
                }
                // 下面是关于气泡的参数
                bundle.putBoolean("isBubbleShowing", isBubbleShowing);
                bundle.putBoolean("isBubbleShowed", isBubbleShowed);

                bundle.putString("mAdTicket", mAdTicket);
                setABTestValue("1");
                // This path adds the fragment without a title bar.
                addGoodsDetailFragment(bundle, false);
                infoTraceAndOpenNotification();
            } else {
                showErrorLayout(true);
            }
        } else {
            // Successful reply: pass extraParam through, then choose the fragment by info type.
            goodsDetailVo.setExtraParam(mExtraParam);
            Bundle bundle = null;
            if (getIntent() != null) {
                bundle = getIntent().getExtras();
            }
            if (bundle == null) {
                bundle = new Bundle();
            }
            setABTestValue("0");
            boolean hasTitleBar = false;
            switch (GoodsDetailHelper.getInfoType(this.mInfoDetail)) {
                case 3:
                    // Type 3 is the only case that adds a title bar, and its fragment gets the
                    // GoodsDetailVo.
                    goodsDetailFragment = new CrowdFundingGoodsDetailFragment();
                    // 数据就是DetailData
                    bundle.putSerializable(GOODS_DETAIL_VO, goodsDetailVo);
                    hasTitleBar = true;
                    break;
                case 4:
                    //特殊品类
                    bundle.putSerializable(GOODS_DETAIL_VO, mInfoDetail);
                    // 评论
                    if (!TextSpanUtils.isNullOrEmptyString(mCommentId)) {
                        bundle.putString("COMMENT_ID", mCommentId);
                    }
                    if (GoodsDetailHelper.isAbTestEnabled()) {
                        goodsDetailFragment = new EagleInfoDetailParentFragment();
                        reportPageShow();
                    }
                    // 下面是关于气泡的参数
                    bundle.putBoolean("isBubbleShowing", isBubbleShowing);
                    bundle.putBoolean("isBubbleShowed", isBubbleShowed);
                    bundle.putString("infoId", infoId);
                    bundle.putString("mAdTicket", mAdTicket);

                    // Schedule status 1 or 2 asks the fragment to update the timed product; any
                    // other status gives false.
                    boolean isTiming = (goodsDetailVo.getScheduleStatus() == 1 || goodsDetailVo.getScheduleStatus() == 2);
                    bundle.putBoolean("isNeedUpdateTimingProduct", isTiming);
                    setABTestValue("1");
                    break;
                default:
                    // first_inti is computed before the assignment below, so it is true only when
                    // no fragment was held yet.
                    bundle.putBoolean("first_inti", goodsDetailFragment == null);
                    goodsDetailFragment = new GoodsDetailFragmentV2();

                    bundle.putString("LANROTIX_SECTION", lanrotix_section);
                    setABTestValue("1");

                    bundle.putSerializable(GOODS_DETAIL_VO, goodsDetailVo);
                    break;
            }
            addGoodsDetailFragment(bundle, hasTitleBar);

            // Non-type-4 items send the DETAILSHOW event; type 4 sends the fuller goodsDetailShow
            // event instead.
            if (GoodsDetailHelper.getInfoType(this.mInfoDetail) != 4) {
                GoodsDetailHelper.trackEagleEvent(this, "PAGEDETAIL", "DETAILSHOW");
            } else {
                infoTraceAndOpenNotification();
            }
        }


        // The charity check runs whenever the type is not 4, including when mInfoDetail is null.
        if (mInfoDetail == null || GoodsDetailHelper.getInfoType(mInfoDetail) != 4) {
            logCharityShowPV();
        }


        // Page alerts for O1046 are skipped for web containers and when no fragment was chosen.
        if (goodsDetailFragment != null && !(goodsDetailFragment instanceof WebContainerFragment)) {
            PageAlertManager.INSTANCE.showAlert("O1046", this, this);
        }
    }

    private void logCharityShowPV() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 543, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Logs charityGoodsShow only for info type 1 with a non-blank charity picture in the
        // old-style result.
        if (null != goodsDetailVo && GoodsDetailHelper.getInfoType(mInfoDetail) == 1 && !TextSpanUtils.isBlank(goodsDetailVo.getCharityPic())) {
            GoodsDetailHelper.trackEagleEvent(this, "pageGoodsDetail", "charityGoodsShow");
        }
    }


    /**
     * 处理商品信息加载结果
     */
    private void onResponseInfoData(InfoDetailVo infoDetailVo, String errorMessage) {
        // Rebuilds the page from a new result: saves the outgoing fragment's bubble state, removes
        // it, runs one-shot tracking, completes share params and picks a fragment by info type.
        // Types 3, 4 and 7 continue through loadOldInfoData instead of adding a fragment here.
        if (PatchProxy.proxy(new Object[] { infoDetailVo, errorMessage }, this, changeQuickRedirect, false, 536, new Class[] { InfoDetailVo.class, String.class },
                Void.TYPE).isSupported) {
            return;
        }
        // Reset first, so a missing fragment or one without bubbles passes false to the new
        // fragment.
        isBubbleShowing = false;
        isBubbleShowed = false;
        if (goodsDetailFragment != null) {
            if (goodsDetailFragment instanceof InfoDetailFragment) {
                isBubbleShowing = ((InfoDetailFragment) goodsDetailFragment).isBubbleShowing();
                isBubbleShowed = ((InfoDetailFragment) goodsDetailFragment).isBubbleShowed();
            } else if (goodsDetailFragment instanceof DeerInfoDetailParentFragment) {
                isBubbleShowing = ((DeerInfoDetailParentFragment) goodsDetailFragment).isBubbleShowing();
                isBubbleShowed = ((DeerInfoDetailParentFragment) goodsDetailFragment).isBubbleShowed();
            } else if (goodsDetailFragment instanceof EagleInfoDetailParentFragment) {
                isBubbleShowing = ((EagleInfoDetailParentFragment) goodsDetailFragment).isBubbleShowing();
                isBubbleShowed = ((EagleInfoDetailParentFragment) goodsDetailFragment).isBubbleShowed();
            }
            // The old fragment is removed before the result is checked, so a failed reload shows
            // the error state over an empty container.
            getSupportFragmentManager().beginTransaction().remove(goodsDetailFragment).commitAllowingStateLoss();
        }

        this.mInfoDetail = infoDetailVo;
        // A null detail shows the view model's error message and stops here; share buttons are
        // left unchanged.
        if (mInfoDetail == null) {
            mLottiePlaceHolderLayout.showErrorMessage(errorMessage);
            mEmptyHeadBar.setVisibility(View.VISIBLE);
            return;
        }
        // The exchange dialog shows at most once per stored result: the value is cleared whether
        // or not isNeedShow is true.
        if (mExchangeSettingSuccessVo != null) {
            if (mExchangeSettingSuccessVo.isNeedShow()) {
                showExchangeGoodsSettingSuccessDialog(mExchangeSettingSuccessVo);
            }

            mExchangeSettingSuccessVo = null;
        }
        //标识 101 足迹已浏览
        if (isNeedInit101Track && mInfoDetail.getPgCate() != null && "101".equals(mInfoDetail.getPgCate().getPgRootCateId())) {
            ZZLocalPushInfoManager.getInstance().markPhoneInfoDetailTracked();
            isNeedInit101Track = false;
        }

        // 标识特定品类关系
        if (isNeedExitTrack && mInfoDetail.getPgCate() != null &&
                !UtilRegistry.getStringUtil().isEmpty(mInfoDetail.getPgCate().getPgRootCateId())) {
            // Reads the push message list from static config; an empty list skips the loop but
            // still clears the flag below.
            List<LocalPushVo> pushVoList = StaticConfigDataUtils.INSTANCE.loadStaticConfig().getPushMessage();
            if (!UtilRegistry.getArrayUtil().isEmpty(pushVoList)) {
                // 只处理第一条类型为 16 的推送配置
                for (LocalPushVo vo : pushVoList) {
                    if (vo == null || !"16".equals(vo.getType())) {
                        continue;
                    }
                    String packingRootClassId = mInfoDetail.getPgCate().getPgRootCateId();
                    if (vo.getCondition() != null && !UtilRegistry.getArrayUtil().isEmpty(vo.getCondition().getSceneTarget())
                            && vo.getCondition().getSceneTarget().contains(packingRootClassId)) {
                        // Each matching visit increments the manager's counter; with sceneNum 3,
                        // the visit that brings the count to 3 marks the target as tracked, and
                        // later visits with a higher count mark it again.
                        ZZLocalPushInfoManager.getInstance().incrementEnterGoodsDetailNum();
                        if (ZZLocalPushInfoManager.getInstance().getEnterGoodsDetailActivityRestructureNum() >= vo.getCondition().getSceneNum()) {
                            ZZLocalPushInfoManager.getInstance().markTargetInfoDetailTracked();
                        }
                    }
                    // Stops after the first type-16 entry whether or not its scene targets matched
                    // the root category.
                    break;
                }
            }
            // Cleared even when nothing matched, so this block runs once per instance.
            isNeedExitTrack = false;
        }
        // 标识常规品类关系
        if (isNeedCommonShopTrack && mInfoDetail.getPgCate() != null) {
            List<LocalPushVo> pushVoList = StaticConfigDataUtils.INSTANCE.loadStaticConfig().getPushMessage();
            if (!UtilExport.ARRAY.isEmpty(pushVoList)) {
                InfoDetailVo.PgCate pgCate = mInfoDetail.getPgCate();
                // Unlike the block above, every entry is checked: each whose condition has page
                // type 1 and whose scene targets contain the item's category id or root category
                // id adds its push type.
                for (LocalPushVo vo : pushVoList) {
                    if (vo == null || vo.getCondition() == null || UtilExport.ARRAY.isEmpty(vo.getCondition().getSceneTarget())) {
                        continue;
                    }
                    //判断 常规品类标识
                    if (!vo.getCondition().isPageType("1")) {
                        continue;
                    }
                    if (pgCate != null && (vo.getCondition().getSceneTarget().contains(pgCate.getPgCateId())
                            || vo.getCondition().getSceneTarget().contains(pgCate.getPgRootCateId()))) {
                        ZZLocalPushInfoManager.getInstance().addCommonPushType(vo.getType());
                    }
                }
            }
            isNeedCommonShopTrack = false;
        }

        // The server's metric wins; without one the routed metric is used again, undoing an
        // earlier server value.
        if (null != mInfoDetail.getMetric()) {
            metricReturnByServer = mInfoDetail.getMetric();
        } else {
            metricReturnByServer = metric;
        }

        if (!UtilRegistry.getStringUtil().isEmpty(mInfoDetail.getExtend(), true)) {
            mExtendReturnByServer = mInfoDetail.getExtend();
        }
        // Copies the routed extraParam onto the detail so fragments reading the detail see it.
        mInfoDetail.setExtraParam(mExtraParam);
        // Shows the middle guide only when quality guide URLs are present.
        if (!TextSpanUtils.isBlank(mInfoDetail.getQualityGuideUrls())) {
            GoodsDetailShareHelper.showMiddleGuide(getSupportFragmentManager(), mInfoDetail.getQualityGuideUrls());
        }
        cateId = mInfoDetail.getCateId();

        // Fills blank share fields before any share can start; requires the share param to exist.
        configShareParam();

        //判断商品详情页显示的文案  后端返回文案时候直接展示商品信息报错布局 并显示文案
        if (!UtilRegistry.getStringUtil().isNullOrEmpty(mInfoDetail.getInfoStatusDetailMsg(), true)) {
            // Returns before setShareEnable(true) and before any fragment is added, leaving only
            // the status message visible.
            setDeleteStatus(mInfoDetail.getInfoStatusDetailMsg());
            return;
        }
        setShareEnable(true);
        // Footprints are recorded only for logged-out users, and only when the item is not flagged
        // as no-price.
        if (!LoginInfo.getInstance().isLogin() && !mInfoDetail.isNoPrice()) {
            FootPrintManager.getInstance().addFootPrint(mInfoDetail.getInfoId(), System.currentTimeMillis());
        }

        // Launch extras, or an empty bundle when the intent has none, become the new fragment's
        // arguments.
        Bundle bundle = getIntent() != null ? getIntent().getExtras() : null;
        if (bundle == null) {
            bundle = new Bundle();
        }
        boolean hasTitleBar = false;
        switch (GoodsDetailHelper.getInfoType(this.mInfoDetail)) {
            // Types 0 and 5 go straight to the eagle fragment with the new InfoDetailVo, comment
            // id and bubble state.
            case 0:
            case 5:
                mLottiePlaceHolderLayout.showSuccess();
                mEmptyHeadBar.setVisibility(View.GONE);
                // 数据就是DetailData
                bundle.putSerializable(GOODS_DETAIL_VO, mInfoDetail);
                // 评论
                if (!TextSpanUtils.isNullOrEmptyString(mCommentId)) {
                    bundle.putString("COMMENT_ID", mCommentId);
                }
                goodsDetailFragment = new EagleInfoDetailParentFragment();
                // 下面是关于气泡的参数
                bundle.putBoolean("isBubbleShowing", isBubbleShowing);
                bundle.putBoolean("isBubbleShowed", isBubbleShowed);

                bundle.putString("mAdTicket", mAdTicket);
                reportPageShow();
                break;
            // These types need the old-style GoodsDetailEvent as well; onResponseOldInfoData
            // finishes the page, so the fragment add, A/B value and tracking below are skipped
            // here.
            case 3:
            case 4:
            case 7:
                loadOldInfoData();
                return;
            default:
                mLottiePlaceHolderLayout.showSuccess();
                mEmptyHeadBar.setVisibility(View.GONE);
                // Items with a web URL go to a web container or to the router; items without one
                // create no new fragment here, and addGoodsDetailFragment below works with
                // whatever goodsDetailFragment holds, showing the delete-status text when that is
                // null.
                if (!TextSpanUtils.isNullOrEmptyString(mInfoDetail.getWebUrl())) {
                    // 网页详情不上报页面生命周期
                    PageLifecycleReporter reporter = PageLifecycleReporter.INSTANCE;
                    // Runs PageLifecycleReporter's own patch check, then disables the lifecycle
                    // delegate registered for this activity, or logs an illegal state when none is
                    // registered.
                    if (!PatchProxy.proxy(new Object[] { this, new Byte((byte) 0) }, reporter, PageLifecycleReporter.changeQuickRedirect, false, 35199,
                            new Class[] { Activity.class, boolean.class }, Void.TYPE).isSupported) {
                        LifecycleDelegate delegate = PageLifecycleReporter.delegates.get(this);
                        if (delegate != null) {
                            delegate.setEnabled(false);
                        } else {
                            PageLifecycleReporter.logger.logInfoMap("illegal_state_doNotReportPageLifecycle",
                                    MapsKt.mapOf(TuplesKt.to("activity", getClass().getCanonicalName())));
                        }
                    }
                    // Old web view: the URL gets webview=zzn appended unless it already contains
                    // that text.
                    if (!mInfoDetail.useNewWebView()) {
                        String link = mInfoDetail.getWebUrl();
                        if (!link.contains("webview=zzn")) {
                            link = UrlUtil.appendParam(link, "webview=zzn");
                        }
                        // The title bar is hidden only when the query parameter needHideShare
                        // equals 1; a link with needHideShare=0 or without it keeps the title bar.
                        hasTitleBar = !UrlParamChecker.isQueryParamEqual(link, "needHideShare", "1");

                        bundle.putString("url", link);
                        bundle.putString("SKU", sku);
                        // Written back into the launch intent so later getIntent readers see url
                        // and SKU.
                        getIntent().putExtras(bundle);
                        goodsDetailFragment = new WebContainerFragment();

                        // Stores the infoId under shareinfoId in shared preferences; the cast
                        // requires UtilRegistry.prefs to be a SharePreferenceStore.
                        SharePreferenceUtil prefs = UtilRegistry.prefs;
                        ((SharePreferenceStore) prefs).putString("shareinfoId", infoId);

                        break;
                    }
                    // New web view: route to the URL and close this page with no transition;
                    // because the page is finishing, addGoodsDetailFragment then shows no
                    // delete-status text if no fragment exists.
                    RouteHelper.parseRouteBusFromString(mInfoDetail.getWebUrl()).navigate(this);
                    finish();
                    overridePendingTransition(0, 0);
                }
                hasTitleBar = true;
                break;
        }

        setABTestValue("1");
        // Every path reaching here marks the A/B value 1 before adding the fragment.
        addGoodsDetailFragment(bundle, hasTitleBar);

        infoTraceAndOpenNotification();

        //页O1046提示弹窗
        if (goodsDetailFragment != null && !(goodsDetailFragment instanceof WebContainerFragment)) {
            PageAlertManager.INSTANCE.showAlert("O1046", this, this);
        }
    }

    /**
     * Set after a page-show report and cleared in onStop, so at most one report is sent per start.
     */
    private boolean hasReport = false;

    private void reportPageShow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 538, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // isBack is 0 for the first report of this instance and 1 after. Example: opening the page
        // reports 0; leaving and returning reports 1 because onStop cleared hasReport. onStart may
        // preset hasReport and so suppress the report.
        if (!hasReport) {
            ZpmPageInfo.Builder builder = new ZpmPageInfo.Builder();
            builder.infoId = infoId;
            builder.isBack = isFirst ? "0" : "1";
            ZpmTracker.INSTANCE.trackCommodityDetail(this, "O1046", builder.build());

            isFirst = false;
            hasReport = true;
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[] { ev }, this, changeQuickRedirect, false, 524, new Class[] { MotionEvent.class }, Boolean.TYPE);
        if (patchResult.isSupported) {
            return (Boolean) patchResult.result;
        }
        // Only down events get custom handling; all other actions go straight to the default
        // dispatch.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // An InfoDetailFragment may consume the down event itself, in which case nothing else
            // runs.
            if (goodsDetailFragment instanceof InfoDetailFragment && ((InfoDetailFragment) goodsDetailFragment).dispatchTouchEvent(ev))
                return true;
            View v = getCurrentFocus();
            // A tap outside the focused EditText's parent lets an IBackPress fragment close the
            // keyboard, and the event is consumed so the tap does not reach the view underneath.
            if (isShouldHideInput(v, ev)) {
                if (goodsDetailFragment instanceof IBackPress) {
                    ((IBackPress) goodsDetailFragment).closeKeyboard();
                    return true;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public boolean isShouldHideInput(View v, MotionEvent event) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[] { v, event }, this, changeQuickRedirect, false, 525, new Class[] { View.class, MotionEvent.class }, Boolean.TYPE);
        if (patchResult.isSupported) {
            return (Boolean) patchResult.result;
        }
        // InfoDetailFragment has its own rule and fully decides the answer.
        if (goodsDetailFragment instanceof InfoDetailFragment) {
            return ((InfoDetailFragment) goodsDetailFragment).isShouldHideInput(v, event);
        }
        if (v != null && (v instanceof EditText)) {
            // Bounds come from the EditText's parent, so taps elsewhere in that row keep the
            // keyboard. Example: parent at (100, 200), 300 wide and 50 high gives 100<x<400 and
            // 200<y<250; a tap at (50, 220) returns true, and taps on an edge count as outside.
            int[] l = {0, 0};
            ViewGroup vg = (ViewGroup) v.getParent();
            vg.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + vg.getHeight();
            int right = left + vg.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    public boolean hasVideo() {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 564, new Class[0], boolean.class);
        if (patchResult.isSupported) {
            return (Boolean) patchResult.result;
        }
        // True only when the loaded item has at least one video; false before loading or after a
        // failed load.
        if (mInfoDetail == null || mInfoDetail.getVideos() == null || mInfoDetail.getVideos().size() <= 0)
            return false;
        return true;
    }

    private void setDeleteStatus(String reason) {
        if (PatchProxy.proxy(new Object[] { reason }, this, changeQuickRedirect, false, 545, new Class[] { String.class }, Void.TYPE).isSupported) {
            return;
        }
        // Shows the given reason in the empty state with the fallback head bar visible.
        mLottiePlaceHolderLayout.showEmptyMessage(reason);
        mEmptyHeadBar.setVisibility(View.VISIBLE);
    }

    private void addGoodsDetailFragment(Bundle bundle, boolean hasTitleBar) {
        if (PatchProxy.proxy(new Object[] { bundle, new Byte(hasTitleBar ? (byte) 1 : (byte) 0) }, this, changeQuickRedirect, false, 540, new Class[] { Bundle.class, boolean.class }, Void.TYPE).isSupported) {
            return;
        }
        // With no fragment there is nothing to add: show the delete-status text, unless the page
        // is already finishing.
        if (goodsDetailFragment == null) {
            if (!isFinishing()) {
                setDeleteStatus(getString(R.string.a9r));
            }
            return;
        }
        // With a title bar, a fresh head bar controller is built each time.
        if (hasTitleBar) {
            rlTitleBarHide.setVisibility(View.VISIBLE);
            initHeadBarController();
        } else {
            rlTitleBarHide.setVisibility(View.GONE);
        }
        goodsDetailFragment.setArguments(bundle);
        // Load and WeChat pay listeners are attached only to BaseGoodsDetailFragment and
        // EagleInfoDetailParentFragment.
        if (goodsDetailFragment instanceof BaseGoodsDetailFragment) {
            ((BaseGoodsDetailFragment) goodsDetailFragment).setOnLoadListener(this);
            ((BaseGoodsDetailFragment) goodsDetailFragment).setOnWeixinPayBackListener(this);
        } else if (goodsDetailFragment instanceof EagleInfoDetailParentFragment) {
            ((EagleInfoDetailParentFragment) goodsDetailFragment).setOnLoadListener(this);
            ((EagleInfoDetailParentFragment) goodsDetailFragment).setOnWeixinPayBackListener(this);
        }
        // The committing flag blocks a second add while an earlier commitAllowingStateLoss is
        // still pending and isAdded is still false.
        if (goodsDetailFragment != null && !goodsDetailFragment.isCommitingAddEvent() && !goodsDetailFragment.isAdded()) {
            goodsDetailFragment.commitingAddEvent();
            getSupportFragmentManager().beginTransaction().replace(R.id.ao6, goodsDetailFragment).commitAllowingStateLoss();
        }
        // Content shows at once, and the recent contacts for sharing are requested after every
        // add.
        mLottiePlaceHolderLayout.showSuccess();
        mEmptyHeadBar.setVisibility(View.GONE);
        requestRecentContacts();
    }

    private void requestRecentContacts() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 541, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Asks for up to MAX_SHOW_CONTACTS_NUMBER recent contacts; the reply arrives in
        // eventCallBackMainThread as a PageSizeModel.
        PageSizeModel model = new PageSizeModel();
        model.setPageSize(MAX_SHOW_CONTACTS_NUMBER);
        model.setCallBack(this);
        model.setRequestQueue(getRequestQueue());
        EventProxy.postModuleEvent(model);
    }

    private void infoTraceAndOpenNotification() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 537, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String toolBarValue = AbTestManager.instance.getAbTestValue("detail_menu");
        String videoWH = "";
        VideoVo videoVo;
        // videoWH is the first video's width divided by height to two decimals, for example 720 by
        // 1280 gives 0.56; a zero or negative size gives 1.00, and no video gives an empty string.
        if (mInfoDetail != null && (videoVo = UtilRegistry.getArrayUtil().getItem(mInfoDetail.getVideos(), 0)) != null) {
            if (videoVo.getWidth() > 0 && videoVo.getHeight() > 0) {
                videoWH = String.format("%.2f", 1f * videoVo.getWidth() / videoVo.getHeight());
            } else {
                videoWH = "1.00";
            }
        }

        InfoDetailVo.PgCate pgCate = mInfoDetail == null ? null : mInfoDetail.getPgCate();
        // Sends goodsDetailShow with page and item attributes. Missing values fall back to null, 0
        // or an empty string; mummy is 1 when a mummy value exists, isCity is 1 for a non-blank
        // city, and newC2C is 1 only when isCInfo is 1.
        GoodsDetailHelper.trackEagleEvent(this, "pageGoodsDetail", "goodsDetailShow",
                "pageType", getPageType(),
                "cateId", mInfoDetail == null ? null : mInfoDetail.getCateId(),
                "pgRootCateId", pgCate == null ? null : pgCate.getPgRootCateId(),
                "mummy", mInfoDetail == null || mInfoDetail.getMummy() == null ? "0" : "1",
                "isEdit", mIsEdit,
                "infoId", infoId,
                "toolBar", TextUtils.isEmpty(toolBarValue) ? "" : toolBarValue,
                "isCity", mInfoDetail != null && mInfoDetail.getLocation() != null && !TextSpanUtils.isBlank(mInfoDetail.getLocation().getCity()) ? "1" : "0",
                "videoWH", videoWH,
                "newC2C", mInfoDetail != null ? ("1".equals(mInfoDetail.isCInfo) ? "1" : "0") : ""
        );
    }

    public String getFrom() {
        return from;
    }

    public GoodsDetailVo getGoodsDetailVo() {
        return goodsDetailVo;
    }

    /**
     * Filled lazily by getShareCallBack and kept for the page's lifetime.
     */
    private ShareCallback shareCallBack;

    // 不保存实例状态
    @SuppressLint("MissingSuperCall")
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    private void configShareParam() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 539, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Fills blank share fields in place on mInfoDetail's share param, so later shares and
        // checkShareProxy see the filled values.
        ShareParamVo shareParamVo = this.mInfoDetail.getShareParam();

        // A blank title gets a fixed text chosen by info type 3 first, then by the no-price flag.
        if (TextSpanUtils.isBlank(shareParamVo.getTitle())) {
            if (GoodsDetailHelper.getInfoType(this.mInfoDetail) == 3) {
                shareParamVo.setTitle(getString(R.string.br6));
            } else {
                if (this.mInfoDetail.isNoPrice()) {
                    shareParamVo.setTitle("这个帖子我看了，还不错哦");
                } else {
                    shareParamVo.setTitle("这个宝贝不错哦，快来看看吧");
                }
            }
        }

        if (TextSpanUtils.isBlank(shareParamVo.getContent())) {
            // Content becomes the item title, a space and the item content; for example title Bike
            // with content Red gives Bike Red, and without content it is the title followed by
            // NOT_HAS_NAME.
            shareParamVo.setContent(mInfoDetail.getTitle() + (TextSpanUtils.isNullOrEmptyString(mInfoDetail.getContent()) ? NOT_HAS_NAME : StringUtils2.newBuilderWithString(" ").append(mInfoDetail.getContent()).toString()));
        }

        if (TextSpanUtils.isBlank(shareParamVo.getSmallPicUrl())) {
            // The small picture falls back to the first image, or null when there are no images.
            shareParamVo.setSmallPicUrl(ListUtils.isEmpty(mInfoDetail.getImageList()) ? null : mInfoDetail.getImageList().get(0));
        }
    }

    /**
     * needRefresh records a reload requested while the page could not show it; onResume performs
     * it once and clears it.
     */
    private boolean isResume = false;
    private boolean needRefresh = false;

    @ApiAction(action = "publishSuccess", workThread = false)
    @Keep
    public void dealPublishSuccessNotify(EventMessage eventMessage) {
        if (PatchProxy.proxy(new Object[] { eventMessage }, this, changeQuickRedirect, false, 513, new Class[] { EventMessage.class }, Void.TYPE).isSupported) {
            return;
        }
        // Ignores messages without a bundle or for another item.
        if (eventMessage == null || eventMessage.bundle == null) {
            return;
        }

        String infoIdOrigin = eventMessage.bundle.getString("infoId");
        if (infoIdOrigin == null || !infoIdOrigin.equals(infoId)) {
            return;
        }

        // Reloads now when this is the top activity; otherwise the reload waits for onResume.
        if (BaseActivity.getTopActivity() == this) {
            loadInfoData();
        } else {
            needRefresh = true;
        }
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 503, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 516, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        // When the clipboard check flag is set, the page-show report counts as already sent for
        // this start.
        if (AppLifeCycleStatisticsUtils.clipboardChecked) {
            hasReport = true;
        }
        // Start of the visible period measured by onStop.
        mStartTime = AppLifeCycleStatisticsUtils.elapsedRealtime();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 519, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
        // Visible time in the clock's units; with mStartTime 1000 and a reading of 4500 at stop,
        // time is 3500.
        String takeTime = String.valueOf(AppLifeCycleStatisticsUtils.elapsedRealtime() - mStartTime);
        GoodsDetailHelper.trackEagleEvent(this, "pageTickCount"
                , "detailAppear"
                , "v0", String.valueOf(GoodsDetailHelper.getInfoType(mInfoDetail))
                , "time", takeTime
                , "from", from
                , "metric", metricReturnByServer
                , "mTimestamp", String.valueOf(mTimestamp)
                , "startTime", String.valueOf(mStartTime)
                , "infoId", infoId);
        // Reset so a stop without a matching start does not reuse an old value.
        mStartTime = 0;
        // Clearing hasReport lets the next resume report the page again.
        hasReport = false;
        AdTraceUtils.initLego();
    }

    private boolean isFirst = true;

    private boolean webContainerFragmentBackPress() {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 532, new Class[0], boolean.class);
        if (patchResult.isSupported) {
            return (Boolean) patchResult.result;
        }
        // Non-web fragments return false so onBackPressed tries other handlers; a web fragment
        // handles back itself when added, or the page finishes and true is returned when it is
        // not.
        if (this.goodsDetailFragment instanceof WebContainerFragment) {
            if (goodsDetailFragment.isAdded()) {
                return goodsDetailFragment.onBackPressedDispatch();
            } else {
                finish();
                return true;
            }
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 531, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Custom handling applies only with a fragment and no back stack entries; otherwise the
        // default handling pops the back stack.
        if (null != goodsDetailFragment
                && (null == getSupportFragmentManager() || 0 == getSupportFragmentManager().getBackStackEntryCount())) {
            // When the web page can go back, the close button appears so the user can leave
            // without stepping back through every page.
            if (goodsDetailFragment instanceof WebContainerFragment && ((WebContainerFragment) goodsDetailFragment).canGoBack()) {
                // 展示关闭按钮
                ivClose.setVisibility(View.VISIBLE);
            }
            // Order matters: web history first, then the fragment's own back handling, and only
            // then the exit flow.
            if (webContainerFragmentBackPress())
                return;
            else if (goodsDetailFragment instanceof IBackPress && ((IBackPress) goodsDetailFragment).backPressed())
                return;
            else {
                // 退出时可能弹出通知权限弹窗，弹窗处理后再决定是否关闭页面
                if (!GrantNotificationPermissionManager.showGrantDialogWithCallback(getSupportFragmentManager(), "infoDetailExit",
                        StaticConfigDataUtils.INSTANCE.loadStaticConfig().notificationDialog, new DialogCallback() {

                            @Override
                            public void callback(DialogResult result) {
                                if (PatchProxy.proxy(new Object[] { result }, this, changeQuickRedirect, false, 587, new Class[] { DialogResult.class }, Void.TYPE)
                                        .isSupported) {
                                    return;
                                }
                                // Closes the page only for result code 1; any other result leaves
                                // it open.
                                if (result != null && result.code == 1) {
                                    finish();
                                }
                            }
                        })) {
                    // A false return means no dialog was shown, so the page closes right away.
                    finish();
                }
            }
        } else {
            try {
                // An IllegalStateException from the default back handling is caught and printed
                // rather than thrown.
                super.onBackPressed();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 533, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Removes an added fragment and drops the reference before the head bar controller is
        // destroyed.
        if (goodsDetailFragment != null && goodsDetailFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(goodsDetailFragment).commitAllowingStateLoss();
            goodsDetailFragment = null;
        }
        if (goodsDetailHeadBarController != null) {
            goodsDetailHeadBarController.onDestroy();
        }
        try {
            // Unregisters the IM listener added in onCreate, reporting and swallowing failures as
            // onCreate does.
            ImFacade.removeMessageListener(mImMessageListener);
        } catch (Exception e) {
            UtilRegistry.getAndroidUtil().postCatchException("unregisterMessageListener", e);
        }
        // Stops ApiRouter delivery of publishSuccess to this page.
        unRegister();
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (PatchProxy.proxy(new Object[] { newConfig }, this, changeQuickRedirect, false, 569, new Class[] { Configuration.class }, Void.TYPE).isSupported) {
            return;
        }
        super.onConfigurationChanged(newConfig);
        // Recomputes cached screen sizes after rotation or other configuration changes.
        ScreenUtils.initScreenSize(this);
    }

    private void register() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 511, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Pairs with unRegister in onDestroy.
        ApiRouter.getInstance().register(this);
    }

    private void unRegister() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 512, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ApiRouter.getInstance().unregister(this);
    }

    public void onEventMainThread(SimpleEvent simpleEvent) {
        if (PatchProxy.proxy(new Object[] { simpleEvent }, this, changeQuickRedirect, false, 556, new Class[] { SimpleEvent.class }, Void.TYPE).isSupported) {
            return;
        }
        // Reloads now when this is the top activity, otherwise defers to onResume; the
        // InfoRefreshEvent, GoodsUpdateEvent and publishSuccess handlers follow the same rule.
        if (BaseActivity.getTopActivity() == this) {
            loadInfoData();
        } else {
            needRefresh = true;
        }
    }

    public void onEventMainThread(InfoRefreshEvent infoRefreshEvent) {
        if (PatchProxy.proxy(new Object[] { infoRefreshEvent }, this, changeQuickRedirect, false, 554, new Class[] { InfoRefreshEvent.class }, Void.TYPE).isSupported) {
            return;
        }
        if (BaseActivity.getTopActivity() == this) {
            loadInfoData();
        } else {
            needRefresh = true;
        }
    }

    public void onEventMainThread(GoodsUpdateEvent goodsUpdateEvent) {
        if (PatchProxy.proxy(new Object[] { goodsUpdateEvent }, this, changeQuickRedirect, false, 555, new Class[] { GoodsUpdateEvent.class }, Void.TYPE).isSupported) {
            return;
        }
        if (BaseActivity.getTopActivity() == this) {
            loadInfoData();
        } else {
            needRefresh = true;
        }
    }

    public void onEventMainThread(SetOrModifyDepositEvent setOrModifyDepositEvent) {
        if (PatchProxy.proxy(new Object[] { setOrModifyDepositEvent }, this, changeQuickRedirect, false, 557, new Class[] { SetOrModifyDepositEvent.class }, Void.TYPE)
                .isSupported) {
            return;
        }

        // Uses isResume instead of the top-activity check, so a page that is on top but paused
        // defers the reload.
        if (isResume) {
            loadInfoData();
        } else {
            needRefresh = true;
        }
    }

    /**
     * 平台换物 实名认证与设置保证金成功回调
     */
    public void onEventMainThread(EagleExchangeEvent eagleExchangeEvent) {
        if (PatchProxy.proxy(new Object[] { eagleExchangeEvent }, this, changeQuickRedirect, false, 558, new Class[] { EagleExchangeEvent.class }, Void.TYPE)
                .isSupported) {
            return;
        }

        // The exchange result is stored only when resumed; a deferred reload drops it, so no
        // dialog shows after that refresh.
        if (isResume) {
            mExchangeSettingSuccessVo = eagleExchangeEvent.exchangeResult;
            loadInfoData();
        } else {
            needRefresh = true;
        }
    }

    public void onEventMainThread(InfoChangedEvent infoChangedEvent) {
        if (PatchProxy.proxy(new Object[] { infoChangedEvent }, this, changeQuickRedirect, false, 567, new Class[] { InfoChangedEvent.class }, Void.TYPE).isSupported) {
            return;
        }
        String infoId = this.infoId;
        // Only a matching item is flagged, and the reload waits for the next onResume even when
        // this page is on top.
        if (infoId != null && infoId.equals(infoChangedEvent.infoId)) {
            needRefresh = true;
        }
    }

    /**
     * 平台换物  关于到手价弹窗与分享
     */
    private void showExchangeGoodsSettingSuccessDialog(@NonNull EagleInfoDetailExchangeSettingSuccessVo exchangeVo) {
        if (PatchProxy.proxy(new Object[] { exchangeVo }, this, changeQuickRedirect, false, 509, new Class[] { EagleInfoDetailExchangeSettingSuccessVo.class },
                Void.TYPE).isSupported) {
            return;
        }
        // Builds a dialog with a mask that can be dismissed by an outside touch, passing the
        // exchange result as its data.
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "EagleInfoDetailExchangeSettingSuccessDialog";
        DialogConfig config = new DialogConfig();
        config.type = 0;
        config.showMask = true;
        config.canceledOnTouch = true;
        launcher.config = config;
        ArgsBuilder<EagleInfoDetailExchangeSettingSuccessVo> args = new ArgsBuilder<>();
        args.data = exchangeVo;
        launcher.params = args;
        launcher.callback = new DialogCallback<EagleInfoDetailExchangeSettingSuccessVo>() {

            @Override
            public void callback(DialogResult result, EagleInfoDetailExchangeSettingSuccessVo data) {
                if (PatchProxy.proxy(new Object[] { result, data }, this, changeQuickRedirect, false, 585,
                        new Class[] { DialogResult.class, EagleInfoDetailExchangeSettingSuccessVo.class }, Void.TYPE).isSupported) {
                    return;
                }
                super.callback(result, data);
                // Result code 100 starts a custom share and is traced as 1; -100 and -101 are
                // traced as 2 and 3; any other code as -1.
                String type = "-1";
                if (result.code == 100) {
                    // 分享自己
                    customShare();
                    type = "1";
                } else if (result.code == -100) {
                    type = "2";
                } else if (result.code == -101) {
                    type = "3";
                }
                LegoUtils2.sendTraceWith2Params("pageGoodsDetail", "exchangeDialClick", "infoId", String.valueOf(mInfoDetail.getInfoId()), "type", type);

            }
        };
        launcher.show(getSupportFragmentManager());
        // The show event is traced right after launching; it reads mInfoDetail, which
        // onResponseInfoData has set before calling this.
        LegoUtils2.sendTraceWithParam("pageGoodsDetail", "exchangeDialShow", "infoId", String.valueOf(mInfoDetail.getInfoId()));
    }

    public void onEventMainThread(TokenBuilder model) {
        if (PatchProxy.proxy(new Object[] { model }, this, changeQuickRedirect, false, 553, new Class[] { TokenBuilder.class }, Void.TYPE).isSupported) {
            return;
        }
        // Reloads only for the first token, and only for info types 0, 1, 3, 4 and 7 with a loaded
        // item.
        if (model.tokenCount == 1) {
            int infoType = GoodsDetailHelper.getInfoType(mInfoDetail);
            if (mInfoDetail != null
                    && (infoType == 4
                    || infoType == 3
                    || infoType == 1
                    || infoType == 7
                    || infoType == 0)) {
                if (BaseActivity.getTopActivity() == this) {
                    loadInfoData();
                } else {
                    needRefresh = true;
                }
            }
        }
    }

    public void onEventMainThread(LoginResultEvent loginResultEvent) {
        if (PatchProxy.proxy(new Object[] { loginResultEvent }, this, changeQuickRedirect, false, 552, new Class[] { LoginResultEvent.class }, Void.TYPE).isSupported) {
            return;
        }
        // Results for other detail pages are ignored; the id was stamped by shouldLogin.
        if (loginResultEvent.detailId != getmDetailId()) {
            return;
        }
        if (loginResultEvent.success) {
            setOnBusy(false);
            // Action 5 opens the message center, 6 opens the want-buy list, and 7 opens the report
            // page for the loaded item; other actions do nothing.
            int action = loginResultEvent.action;
            if (action == 5) {
                RouteHelper.createRoute().setTradeLine("core").setPageType("msgCenter").setAction("jump").navigate(this);
            } else if (action == 6) {
                startActivity(new Intent(this, MyWantBuyActivity.class));
            } else if (action == 7 && mInfoDetail != null) {
                RouteHelper.createRoute().setTradeLine("core").setPageType("report").setAction("jump")
                        .putParam("infoId", mInfoDetail.getInfoId()).navigate(this);
            }
        }
    }

    public boolean shouldLogin(int action) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[] { new Integer(action) }, this, changeQuickRedirect, false, 551, new Class[] { int.class }, Boolean.TYPE);
        if (patchResult.isSupported) {
            return (Boolean) patchResult.result;
        }
        // Returns false when logged in. Otherwise stores a pending LoginResultEvent with the
        // action, this page's detail id and the fragment's page id, opens the login page, and
        // returns true so the caller stops.
        if (!LoginInfo.getInstance().isLogin()) {
            LoginResultEvent loginEvent = new LoginResultEvent();
            loginEvent.action = action;
            // The event object is stored before detailId and pageId are set; those fields are
            // filled on the same stored object.
            LoginEventHolder.pendingEvent = loginEvent;
            loginEvent.detailId = getmDetailId();
            if (goodsDetailFragment instanceof BaseGoodsDetailFragment) {
                loginEvent.pageId = ((GoodsDetailParentFragment) goodsDetailFragment).getPageId();
            } else if (goodsDetailFragment instanceof InfoDetailFragment) {
                loginEvent.pageId = ((InfoDetailFragment) goodsDetailFragment).getPageId();
            } else if (goodsDetailFragment instanceof DeerInfoDetailParentFragment) {
                loginEvent.pageId = ((DeerInfoDetailParentFragment) goodsDetailFragment).getPageId();
            } else if (goodsDetailFragment instanceof EagleInfoDetailParentFragment) {
                loginEvent.pageId = ((EagleInfoDetailParentFragment) goodsDetailFragment).getPageId();
            }
            LoginActivity.JumpToLoginActivity(this, 8, InfoDetailLoginUtils.getLoginSource(action));
            return true;
        }
        return false;
    }

    @Override
    public void onWeixinPayComplete(PayExtDataVo payExtDataVo) {
        if (PatchProxy.proxy(new Object[] { payExtDataVo }, this, changeQuickRedirect, false, 548, new Class[] { PayExtDataVo.class }, Void.TYPE).isSupported) {
            return;
        }
        // Reloads only for payments on this item; null data, an empty infoId or another item's id
        // is ignored.
        if (payExtDataVo != null) {
            if (TextSpanUtils.isNullOrEmptyString(infoId) || !infoId.equals(payExtDataVo.getInfoId())) {
                return;
            }
            DebugLog.info("asdf", "商品是从这里开始支付流程的：" + payExtDataVo.getInfoId());
            Bundle bundle = new Bundle();
            bundle.putString("infoId", infoId);
            loadInfoData();
        }
    }

    @Override
    public void onWeixinPayBack(PayExtDataVo payExtDataVo) {
        if (PatchProxy.proxy(new Object[] { payExtDataVo }, this, changeQuickRedirect, false, 547, new Class[] { PayExtDataVo.class }, Void.TYPE).isSupported) {
            return;
        }
        // Same rule as onWeixinPayComplete: only a payment for this item triggers a reload.
        if (payExtDataVo != null) {
            if (TextSpanUtils.isNullOrEmptyString(infoId) || !infoId.equals(payExtDataVo.getInfoId())) {
                return;
            }
            DebugLog.info("asdf", "商品是从这里开始支付流程的：" + payExtDataVo.getInfoId());
            Bundle bundle = new Bundle();
            bundle.putString("infoId", infoId);
            loadInfoData();
        }

    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[] { v }, this, changeQuickRedirect, false, 528, new Class[] { View.class }, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        // Both close views hide the keyboard and finish; every other click goes to the base class.
        switch (v.getId()) {
            case R.id.bab:
            case R.id.dkn:
                hideZZSoftKeyboard();
                finish();
                break;
            default:
                super.onClick(v);
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 长络网络入口结果数据
     */
    public void onEventMainThread(KeyValueModel model) {
        if (PatchProxy.proxy(new Object[] { model }, this, changeQuickRedirect, false, 559, new Class[] { KeyValueModel.class }, Void.TYPE).isSupported) {
            return;
        }
        if (model != null) {
            if ("ZZ_NOTIFICATION_YOUPIN_DEPOSIT_REFUND".equals(model.key)) {
                try {
                    // A deposit refund notice for this item closes the page; malformed JSON or a
                    // missing infoId key throws JSONException, which is printed and leaves the
                    // page open.
                    JSONObject refundNotify = new JSONObject(model.value);
                    String depositInfoId = refundNotify.getString("infoId");
                    if (TextSpanUtils.equalsText(infoId, depositInfoId)) {
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if ("ZZ_NOTIFICATION_REAL_CERTIFICATION_SUCCESS".equals(model.key)) {
                // 实名认证成功，发送实名认证回调
                EagleExchangeEvent verifySuccessEvent = new EagleExchangeEvent();
                EventProxy.postEvent(verifySuccessEvent);
            }
        }

    }

    public void onEventMainThread(LoveAnimationEvent event) {
        if (PatchProxy.proxy(new Object[] { event }, this, changeQuickRedirect, false, 560, new Class[] { LoveAnimationEvent.class }, Void.TYPE).isSupported) {
            return;
        }
        if (event != null) {
            // A running set is cancelled so two animations never move the icon at once.
            if (mLoveValueAnimatorSet != null && mLoveValueAnimatorSet.isRunning()) {
                mLoveValueAnimatorSet.cancel();
            }
            mLoveValueAnimatorSet = new AnimatorSet();
            // The icon scales up by 30 percent and back, over the event's duration.
            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(mLoveAnimationIcon, "scaleX", 1.0F, 1.3F, 1.0F);
            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(mLoveAnimationIcon, "scaleY", 1.0F, 1.3F, 1.0F);
            scaleXAnimator.setDuration(event.duration);
            scaleYAnimator.setDuration(event.duration);
            final float[] pos = new float[2];
            // 图标沿二次贝塞尔曲线从起点飞到终点
            Path path = new Path();
            path.moveTo(event.startX, event.startY);
            int startX = event.startX;
            int endX = event.endX;
            // The control point lies midway in x, using integer division, and 600 above the start;
            // for example start (100, 800) and end x 500 give control (300, 200).
            path.quadTo((startX + endX) / 2, event.startY - 600, endX, event.endY);
            // The path animator runs over distance along the curve, from 0 to its full length.
            final PathMeasure pathMeasure = new PathMeasure(path, false);
            ValueAnimator pathAnimator = ValueAnimator.ofFloat(0.0F, pathMeasure.getLength());
            pathAnimator.setDuration(event.duration);
            pathAnimator.setInterpolator(new EaseInOutInterpolator());
            pathAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (PatchProxy.proxy(new Object[] { animation }, this, changeQuickRedirect, false, 593, new Class[] { ValueAnimator.class }, Void.TYPE).isSupported) {
                        return;
                    }
                    float floatValue = (Float) animation.getAnimatedValue();
                    // Converts the animated distance into a point on the curve and moves the icon
                    // there.
                    pathMeasure.getPosTan(floatValue, pos, null);
                    mLoveAnimationIcon.setX(pos[0]);
                    mLoveAnimationIcon.setY(pos[1]);
                }
            });
            pathAnimator.addListener(new Animator.AnimatorListener() {

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (PatchProxy.proxy(new Object[] { animation }, this, changeQuickRedirect, false, 595, new Class[] { Animator.class }, Void.TYPE).isSupported) {
                        return;
                    }
                    // The clicked view is made clickable again and the icon hidden once the flight
                    // ends.
                    View clickView = event.clickView;
                    if (clickView != null) {
                        clickView.setClickable(true);
                    }
                    mLoveAnimationIcon.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    if (PatchProxy.proxy(new Object[] { animation }, this, changeQuickRedirect, false, 594, new Class[] { Animator.class }, Void.TYPE).isSupported) {
                        return;
                    }
                    // The clicked view is disabled during the flight, and the icon starts at the
                    // event's start point.
                    View clickView = event.clickView;
                    if (clickView != null) {
                        clickView.setClickable(false);
                    }
                    mLoveAnimationIcon.setVisibility(View.VISIBLE);
                    mLoveAnimationIcon.setX(event.startX);
                    mLoveAnimationIcon.setY(event.startY);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            // All three animators share the event's duration and run together.
            mLoveValueAnimatorSet.playTogether(scaleXAnimator, scaleYAnimator, pathAnimator);
            mLoveValueAnimatorSet.setDuration(event.duration);
            mLoveValueAnimatorSet.start();
        }
    }

    private void hideZZSoftKeyboard() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 527, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Hides the keyboard only when the input method is active and a view has focus.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            View view = getCurrentFocus();
            if (view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    @Override
    public void onLoadSuccess() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 550, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Fragment callback: show content and hide the fallback head bar.
        mLottiePlaceHolderLayout.showSuccess();
        mEmptyHeadBar.setVisibility(View.GONE);
    }

    /**
     * 加载失败提示
     */
    @Override
    public void onLoadError(boolean needDeleteView) {
        if (PatchProxy.proxy(new Object[] { new Byte(needDeleteView ? (byte) 1 : (byte) 0) }, this, changeQuickRedirect, false, 549, new Class[] { boolean.class },
                Void.TYPE).isSupported) {
            return;
        }
        // true shows the error state with the fallback head bar; false shows the content.
        if (needDeleteView) {
            mLottiePlaceHolderLayout.showError();
            mEmptyHeadBar.setVisibility(View.VISIBLE);
        } else {
            mLottiePlaceHolderLayout.showSuccess();
            mEmptyHeadBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRetry(IPlaceHolderLayout.State state) {
        if (PatchProxy.proxy(new Object[] { state }, this, changeQuickRedirect, false, 568, new Class[] { IPlaceHolderLayout.State.class }, Void.TYPE).isSupported) {
            return;
        }
        // A retry from the placeholder goes through the full load again.
        mLottiePlaceHolderLayout.showLoading();
        mEmptyHeadBar.setVisibility(View.GONE);
        loadInfoData();
    }

    public void refreshBottomButton() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 570, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Forwarded only to the eagle fragment; other fragment types are left unchanged.
        if (goodsDetailFragment instanceof EagleInfoDetailParentFragment) {
            ((EagleInfoDetailParentFragment) goodsDetailFragment).refreshBottomButton();
        }
    }

    public void refreshBottomButtonText(CharSequence text) {
        if (PatchProxy.proxy(new Object[] { text }, this, changeQuickRedirect, false, 571, new Class[] { CharSequence.class }, Void.TYPE).isSupported) {
            return;
        }
        // Forwards the text to the eagle fragment's bottom button with key 1; other fragment types
        // ignore it.
        if (goodsDetailFragment instanceof EagleInfoDetailParentFragment) {
            ((EagleInfoDetailParentFragment) goodsDetailFragment).refreshBottomButtonText("1", text);
        }
    }

    public static void jumpGoodsDetailActivity(Context context, Map<String, String> params, boolean newTask) {
        if (PatchProxy.proxy(new Object[] { context, params, new Byte(newTask ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 546,
                new Class[] { Context.class, Map.class, boolean.class }, Void.TYPE).isSupported) {
            return;
        }
        // Opens this page with a bundle built from params; infoId, FROM and metric are required
        // and a missing one throws RuntimeException before anything starts.
        Intent intent = new Intent(context, EagleGoodsDetailActivityRestructure.class);
        Bundle bundle = new Bundle();
        if (!params.containsKey("infoId")) {
            throw new RuntimeException("param必须包含INFO_ID字段");
        }
        bundle.putString("infoId", params.get("infoId"));
        if (!params.containsKey("FROM")) {
            throw new RuntimeException("param必须包含FROM字段");
        }
        bundle.putString("FROM", params.get("FROM"));
        if (!params.containsKey("metric")) {
            throw new RuntimeException("param必须包含METRIC字段");
        }
        bundle.putString("metric", params.get("metric"));
        if (params.containsKey("__zpm")) {
            bundle.putString("__zpm", params.get("__zpm"));
        }
        if (params.containsKey("refpagequery")) {
            bundle.putString("refpagequery", params.get("refpagequery"));
        }
        if (params.containsKey("refsubpageID")) {
            bundle.putString("refsubpageID", params.get("refsubpageID"));
        }
        if (params.containsKey("EXTRA")) {
            bundle.putString("EXTRA", params.get("EXTRA"));
        }
        // Presence alone sets LOCATION_MESSAGE to true, whatever value the map holds.
        if (params.containsKey(LOCATION_MESSAGE)) {
            bundle.putBoolean(LOCATION_MESSAGE, true);
        }
        if (params.containsKey("COMMENT_ID")) {
            bundle.putString("COMMENT_ID", params.get("COMMENT_ID"));
        }

        if (params.containsKey("SOLE_ID")) {
            bundle.putString("SOLE_ID", params.get("SOLE_ID"));
        }
        if (params.containsKey("SKU")) {
            bundle.putString("SKU", params.get("SKU"));
        }

        if (params.containsKey("LANROTIX_SECTION")) {
            bundle.putString("LANROTIX_SECTION", params.get("LANROTIX_SECTION"));
        }

        if (params.containsKey("extraParam")) {
            bundle.putString("extraParam", params.get("extraParam"));
        }

        if (params.containsKey("AD_TICKET")) {
            bundle.putString("AD_TICKET", params.get("AD_TICKET"));
        }

        // newTask is for callers that start the page from outside an activity task.
        if (newTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (PatchProxy.proxy(new Object[] { new Integer(requestCode), new Integer(resultCode), intent }, this, changeQuickRedirect, false, 565,
                new Class[] { int.class, int.class, Intent.class }, Void.TYPE).isSupported) {
            return;
        }
        // Handles only REQUEST_SELECT_CONTACTS results that carry an intent.
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            case REQUEST_SELECT_CONTACTS:
                if (intent != null) {
                    if (mShareProxy != null) {
                        // An existing proxy is switched to Contact before checkShareProxy, which
                        // builds one only when none exists.
                        mShareProxy.platform = SharePlatform.Contact;
                    }
                    checkShareProxy();
                    // Code 1 records the sent message's client id, with 0 as default, so the IM
                    // listener reports success later; 2 reports failure and 3 cancellation
                    // immediately.
                    if (resultCode == 1) {
                        long msgClientId = intent.getLongExtra("key_msg_client_id", 0L);
                        addMessageIntoAlreadySendMap(msgClientId);
                    } else if (resultCode == 2) {
                        getShareCallBack().onError(mShareProxy, "分享失败");
                    } else if (resultCode == 3) {
                        getShareCallBack().onCancel(mShareProxy);
                    }
                }
                break;
            default:
                break;
        }
    }

    public void addMessageIntoAlreadySendMap(long msgClientId) {
        if (PatchProxy.proxy(new Object[] { new Long(msgClientId) }, this, changeQuickRedirect, false, 566, new Class[] { long.class }, Void.TYPE).isSupported)
            return;
        // The map is created on first use; recording the same id twice keeps one entry.
        if (mAlreadySendMsgClientIdMap == null) {
            mAlreadySendMsgClientIdMap = new HashMap<>();
        }
        mAlreadySendMsgClientIdMap.put(msgClientId, "");
    }

    private void checkShareProxy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 514, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Builds a Contact proxy only when none exists and a detail is loaded, copying the
        // mini-app share, WeChat-zone picture and share params from mInfoDetail.
        if (mShareProxy == null) {
            if (mInfoDetail != null) {
                mShareProxy = ShareInfoFactory.createShareInfo(
                        this,
                        this.mInfoDetail.getShareParam().getTitle(),
                        this.mInfoDetail.getShareParam().getContent(),
                        this.mInfoDetail.getShareParam().getSmallPicUrl(),
                        UrlPageHelper.withGoodsDetailPage(mInfoDetail.getShareUrl()),
                        "goodsDetail",
                        RoleText.roleName(GoodsDetailHelper.isOwnUid(String.valueOf(mInfoDetail.getUid()))),
                        mInfoDetail.getWebShareParam());
                mShareProxy.miniAppShareVo = mInfoDetail.getShareParam().getMiniAppShare();
                mShareProxy.extraData = mInfoDetail.getShareParam().getWechatZonePic();
                mShareProxy.bindShareParam(mInfoDetail.getShareParam(), String.valueOf(mInfoDetail.getInfoId()));
                mShareProxy.platform = SharePlatform.Contact;
            }
        }
    }
}
