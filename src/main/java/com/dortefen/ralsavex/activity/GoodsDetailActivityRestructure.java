/*
 * Hosts one detail fragment in a placeholder container and picks its type from the item fetched by
 * infoId. onCreate shows a loading state and calls loadInfoData, whose InfoDetailRequest ends in
 * onResponseInfoData; types 0 and 1, and other types with a web URL, get a fragment at once, while
 * types 3, 4 and 7 first post a GoodsDetailEvent whose reply comes back through
 * eventCallBackMainThread to onResponseOldInfoData. Both paths end in addGoodsDetailFragment,
 * which puts the fragment in the container, wires the load and pay listeners and asks for recent
 * contacts. Event-bus and ApiRouter notices reload the page at once when it is on top, or set
 * needRefresh so onResume reloads later. Sharing, a coupon handshake guarded by mCouponLock, login
 * redirects matched by mDetailId and a heart animation are handled here too, and most methods
 * first let PatchProxy supply a replacement result and skip their own body.
 */
package com.dortefen.ralsavex.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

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
import com.dortefen.ralsavex.fragment.info.deer.ICoupon730;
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
import com.dortefen.ralsavex.vo.info.InfoDetailCoupon730InfoVo;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.dortefen.ralsavex.webview.ability.viewmodel.ZZWebViewBuzViewModel;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.base.share.framework.vo.ShareParamVo;
import com.ralsavex.base.share.model.SharePlatform;
import com.ralsavex.base.share.proxy.ShareInfoProxy;
import com.ralsavex.home.lemon.view.LemonHomeTopBar;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.login.page.LoginActivity;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.webview.page.WebContainerFragment;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderVo;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.zzrouter.annotation.RouteParam;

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
import app.apirouter.ApiRouter;
import app.apirouter.annotation.ApiAction;
import app.apirouter.annotation.ApiController;
import app.apirouter.core.EventMessage;
import app.track2.PageTrack;
import app.tracking.zpm.ZpmPageInfo;
import app.tracking.zpm.ZpmTracker;
import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import ui.placeholder.PlaceHolderAttacher;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.SharePreferenceStore;
import app.util.impl.UtilRegistry;
import app.apibridge.AbTestFlags;
import app.ui.anim.EaseInOutInterpolator;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import common2.DebugLog;
import common2.RoleText;
import app.event.KeyValueModel;
import app.event.LayoutParamsModel;
import app.event.PageSizeModel;
import app.request.goods.GoodsDetailEvent;
import app.request.goods.SimpleEvent;
import app.main.core.event.info.InfoChangedEvent;
import app.event.search.filter.RangeFilter;
import app.event.search.filter.TokenBuilder;
import app.main.core.event.status.DetailStatusEvent;
import app.main.core.event.trade.RefreshDetailEvent;
import app.infodetail.data.IncrInfoShareCountRequest;
import app.infodetail.data.InfoDetailRequest;
import app.share.proxy.ShareInfoFactory;
import app.util.AbTestManager;
import app.util.AdTraceUtils;
import app.util.GoodsDetailHelper;
import app.util.LegoUtils2;
import app.util.TagRegistry;
import app.util.TextSpanUtils;
import app.util.UrlPageHelper;
import app.util.UrlUtil;
import app.abtest.FootPrintManager;
import app.goodsdetail.share.GoodsDetailShareHelper;
import app.caltania.UrlParamChecker;
import app.util.text.StringUtils2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品详情Fragment承载容器
 * <p>
 * 该Activity还承担一部分详情页面相关的业务逻辑处理及通用事件的处理。
 */
@NBSInstrumented
@RouteParam
@ApiController(controller = "notification", module = "main")
@PageTrack(id = "O1046", level = 10)
public class GoodsDetailActivityRestructure extends TempBaseActivity implements IEventCallBack,
        BaseGoodsDetailFragment.OnWeixinPayBackListener, BaseGoodsDetailFragment.OnLoadListener,
        PlaceHolderCallback {

    // INTENT KEY
    public static final String GOODS_DETAIL_VO = "GOOD_DETAIL_VO";

    // REQUEST & RESPONSE CODE
    public static final int REQUEST_SELECT_CONTACTS = 1;
    /**
     * 能够取到的联系人数
     */
    public static final int MAX_SHOW_CONTACTS_NUMBER = 4;

    /**
     * Intent key whose text matches the literal used in jumpGoodsDetailActivity, where it is
     * stored as boolean true whenever the caller's map holds the key, whatever its value.
     */
    public static final String LOCATION_MESSAGE = "LOCATION_MESSAGE";

    public static final String NOT_USER_LOCATION = "";
    public static final String NOT_HAS_NAME = "";

    /**
     * Hook passed to every PatchProxy.proxy call made by this class's own methods; each anonymous
     * class below declares its own field of the same name, so calls inside those classes consult
     * that field instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Counter shared by every instance in the process. Each new activity takes its current value
     * as mDetailId and then increments it, so the first page gets 0, the next 1, and so on.
     */
    public static long mDetailStaticIndex;
    /**
     * Lock for the coupon handshake: setCoupon730 writes mCouponInfo, isCoupon730Set and runs
     * mCoupon730Runnable under it, and waitForCoupon730Set rechecks and stores its runnable under
     * it.
     */
    private final Object mCouponLock = new Object();
    /**
     * The fragment built from the latest response. Its runtime type decides back handling, touch
     * routing, sharing, coupon calls and which listeners are wired; onResponseInfoData removes it
     * from the container before a new one is built.
     */
    private BaseFragment goodsDetailFragment;
    private GoodsDetailHeadBarController goodsDetailHeadBarController;
    /**
     * Set only by onResponseOldInfoData from the GoodsDetailEvent reply and may be null there; the
     * other load path never writes it.
     */
    private GoodsDetailVo goodsDetailVo;
    /**
     * Result of the latest loadInfoData; set to null when the request fails, so every reader
     * checks it or relies on a call order that follows a successful load.
     */
    private InfoDetailVo mInfoDetail;
    @RouteParam(name = "EXTRA")
    public String extra;
    /**
     * Routed metric; sent with every detail request when non-empty, saved per seller and item
     * after a successful load, and used as the fallback for metricReturnByServer.
     */
    @RouteParam(name = "metric")
    public String metric;
    /**
     * Item id that drives every request; all refresh notices compare their own id with it, and an
     * empty value stops loadInfoData with a toast.
     */
    @RouteParam(name = "infoId")
    public String infoId;
    @RouteParam(name = "FROM")
    public String from;
    @RouteParam(name = "activityFrom")
    public String activityFrom;
    @RouteParam(name = "AD_TICKET")
    private String mAdTicket;
    @RouteParam(name = "IS_FROM_QUERY_TRADE")
    private boolean isFromQueryTrade = false;

    @RouteParam(name = "SOLE_ID")
    public String soleId;
    @RouteParam(name = "SKU")
    private String sku;
    private String mAbtestValue;
    public boolean isNewBottomBar = false;
    /**
     * Read once from the A/B flag in onCreate and not updated afterwards.
     */
    public boolean isUIOpt = false;
    @RouteParam(name = "isEdit")
    private String mIsEdit;
    @RouteParam(name = "COMMENT_ID")
    private String mCommentId;
    /**
     * Bubble state copied from the outgoing fragment in onResponseInfoData and put into the next
     * fragment's bundle, so a reload keeps whether the bubble is showing or has been shown.
     */
    private boolean isBubbleShowing;
    private boolean isBubbleShowed;

    @RouteParam(name = "LANROTIX_SECTION")
    private String lanrotix_section;
    @RouteParam(name = "extraParam")
    private String mExtraParam;
    /**
     * Updated only when the server returns a non-empty extend value, so a reload without one keeps
     * the previous value.
     */
    public String mExtendReturnByServer;
    private RelativeLayout rlTitleBarHide;
    public ZZImageView ivClose;
    public String bottomBarType = "0";
    /**
     * View moved along a curve by the LayoutParamsModel handler; it is shown only while that
     * animation runs.
     */
    private View mLoveAnimationIcon;
    private AnimatorSet mLoveValueAnimatorSet;
    private LottiePlaceHolderLayout mLottiePlaceHolderLayout;
    private LottiePlaceHolderVo mLottiePlaceHolderVo;
    /**
     * Made visible with the loading, error and empty placeholder states and hidden on success, so
     * a header stays on screen while no fragment content is shown.
     */
    private View mEmptyHeadBar;
    /**
     * Set in onStart and read and reset to 0 in onStop to measure time on screen for one
     * start-stop cycle.
     */
    private long mStartTime = 0;
    /**
     * Set in onCreate just after the first load starts and sent with the onStop tracking event.
     */
    public long mTimestamp = 0;

    /**
     * Share description built lazily by checkShareProxy and used to report results of sharing to
     * contacts; stays null while no detail is loaded.
     */
    private ShareInfoProxy mShareProxy;
    /**
     * -1 until share() stores the last requested type; the share callback pairs it with the
     * platform, tracking WEIXIN success only for type 2 and WEIXIN_ZONE success only for type 1.
     */
    public int shareType = -1;
    private ShareCallback shareCallBack;
    /**
     * Per-instance id taken from the static counter; it lets a login result be matched to this
     * page and is handed to the head bar controller.
     */
    private long mDetailId = mDetailStaticIndex++;
    /**
     * Time in milliseconds when loadInfoData last dispatched a request; 0 until the first
     * dispatch.
     */
    private long requestMark;

    private EmptyMessageListener mImMessageListener;
    /**
     * Client ids of IM messages sent through the contact picker. Only keys are read: the IM
     * listener reports a send result to the share callback only for ids recorded here, and other
     * IM traffic is ignored.
     */
    private HashMap<Long, String> mAlreadySendMsgClientIdMap;

    @RouteParam(name = "fm")
    private String fm;

    public String cateId;

    public String metricReturnByServer;

    /**
     * Lets reportPageShow send isBack "0" on its first report and "1" on every later one.
     */
    private boolean isFirst = true;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Records the key press with the network-bench instrumentation and then keeps the default
        // key handling.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect,
                false, 653, new Class[]{int.class, KeyEvent.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Lets fragments compare the mark they captured with the latest one to tell whether a newer
     * load has started since.
     */
    public long getRequestMark() {
        return requestMark;
    }

    /**
     * Last coupon result from setCoupon730; requestCoupon730 does not clear it, so it can hold a
     * previous answer until the new one arrives.
     */
    private InfoDetailCoupon730InfoVo mCouponInfo;
    private boolean isCoupon730Set;
    /**
     * At most one waiting callback: each waitForCoupon730Set call while unset replaces the
     * previous one.
     */
    private Runnable mCoupon730Runnable;

    /**
     * Set when a refresh notice arrives while another activity is on top, or on any
     * InfoChangedEvent for this item; onResume reloads once and clears it.
     */
    private boolean needRefresh = false;

    public boolean hasVideo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 706, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        // True only when a detail is loaded and its video list has at least one entry; before
        // loading or after a failed load it is false.
        if (mInfoDetail != null && mInfoDetail.getVideos() != null && mInfoDetail.getVideos().size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * One-shot flags for the local-push tracking in onResponseInfoData, so reloads are not counted
     * again. This one is cleared only when the root category id is "101", the next when a root
     * category id is present, and the last whenever a category exists.
     */
    private boolean isNeedInit101Track = true;
    private boolean isNeedExitTrack = true;
    private boolean isNeedCommonShopTrack = true;

    /**
     * Builds the launch intent from a string map. infoId, FROM and metric are required and a
     * missing key throws RuntimeException before anything starts, though a present key with a null
     * value passes. Optional keys are copied only when present; LOCATION_MESSAGE becomes a boolean
     * true. newTask adds FLAG_ACTIVITY_NEW_TASK, which Android needs when the context is not an
     * Activity.
     */
    public static void jumpGoodsDetailActivity(Context context, Map<String, String> params, boolean newTask) {
        if (PatchProxy.proxy(new Object[]{context, params, new Byte(newTask ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 690, new Class[]{Context.class, Map.class, boolean.class},
                void.class).isSupported) {
            return;
        }
        Intent intent = new Intent(context, GoodsDetailActivityRestructure.class);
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
        if (params.containsKey("LOCATION_MESSAGE")) {
            bundle.putBoolean("LOCATION_MESSAGE", true);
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
        if (newTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    // 页面创建时才执行一次
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 656,
                new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        DebugLog.info("time", System.currentTimeMillis());
        super.onCreate(savedInstanceState);
        // Starts from the routed metric; onResponseInfoData replaces it with the server's metric
        // when the response carries one.
        metricReturnByServer = this.metric;

        setContentView(R.layout.am);

        // The A/B flag is read once here, so a change during the page's life has no effect on it.
        isUIOpt = AbTestFlags.isGoodsDetailCommentUi();

        // 实例化占位图
        mLottiePlaceHolderLayout = new LottiePlaceHolderLayout(this);
        mLottiePlaceHolderVo = new LottiePlaceHolderVo();
        // The error text set here is shown by the placeholder whenever the detail request fails;
        // showErrorLayout sets the same text again before showing the error.
        mLottiePlaceHolderVo.setErrorText(this.getString(R.string.anv));
        mLottiePlaceHolderLayout.setLottiePlaceHolderVo(mLottiePlaceHolderVo);
        mLottiePlaceHolderLayout.setPlaceHolderBackgroundColor(0xffffffff);

        // 挂载
        PlaceHolderAttacher
                .attachToView(findViewById(R.id.ao6), mLottiePlaceHolderLayout, this);

        // initView must run before loadInfoData, which immediately changes the visibility of
        // mEmptyHeadBar and would fail on an unbound view.
        initView();

        // 第一次加载数据，需要将填充页面显示成等待状态
        loadInfoData();

        // Taken after the first request is dispatched and sent with onStop tracking as the page's
        // creation moment.
        mTimestamp = System.currentTimeMillis();

        // 注册IM监听
        mImMessageListener = new EmptyMessageListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSendFailed(MessageVo messageVo, IException e) {
                if (PatchProxy.proxy(new Object[]{messageVo, e}, this, changeQuickRedirect, false, 720,
                        new Class[]{MessageVo.class, IException.class}, void.class).isSupported) {
                    return;
                }
                // Only messages whose client id onActivityResult recorded count as share results;
                // the send result arrives later than the picker's return, so success or failure is
                // reported here.
                if (mAlreadySendMsgClientIdMap != null && mAlreadySendMsgClientIdMap
                        .containsKey(messageVo.getClientId())) {
                    // Makes sure mShareProxy exists before it is passed on; it is still null if no
                    // detail has loaded, and the callback then gets a null proxy.
                    checkShareProxy();
                    getShareCallBack().onError(mShareProxy, "分享失败");
                }
            }

            @Override
            public void onSendSuccess(MessageVo vo) {
                if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 719,
                        new Class[]{MessageVo.class}, void.class).isSupported) {
                    return;
                }
                if (mAlreadySendMsgClientIdMap != null && mAlreadySendMsgClientIdMap
                        .containsKey(vo.getClientId())) {
                    checkShareProxy();
                    getShareCallBack().onComplete(mShareProxy);
                }
            }
        };

        // A failure to register is reported through postCatchException so page creation goes on;
        // onDestroy removes the same listener under the same guard.
        try {
            ImFacade.addMessageListener(mImMessageListener);
        } catch (Exception e) {
            UtilRegistry.getAndroidUtil().postCatchException("registerMessageListener", e);
        }

        // Stores a refresh type and this page's infoId in the static companion of LemonHomeTopBar,
        // state that lives beyond this activity.
        LemonHomeTopBar.Companion.setSearchConfigRefreshType("3");
        LemonHomeTopBar.Companion.setSearchConfigRefreshInfoId(infoId);
        // Registers with ApiRouter so dealPublishSuccessNotify receives publishSuccess actions;
        // onDestroy undoes it through unRegister.
        register();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        // Binds the views. The close icon and the R.id.bab view both go to onClick, which hides
        // the keyboard and finishes; the share buttons start disabled until a detail without a
        // status message arrives.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 661, new Class[0], void.class).isSupported) {
            return;
        }
        GoodsDetailHelper.trackGoodsEvent(this, "pageGoodsDetail", "goodsDetailBeginShow");
        rlTitleBarHide = findViewById(R.id.de8);
        ivClose = findViewById(R.id.dkn);
        ivClose.setOnClickListener(this);
        mLoveAnimationIcon = findViewById(R.id.ccy);
        mEmptyHeadBar = findViewById(R.id.ai5);
        findViewById(R.id.bab).setOnClickListener(this);
        this.setShareEnable(false);
    }

    /**
     * 判段是否需要过来登陆框
     *
     * @param loginRequestCode
     * @return true表示未登陆，需要登陆
     */
    public boolean shouldLogin(int loginRequestCode) {
        // When logged out, stores a RangeFilter in TagRegistry.sink carrying the request code,
        // this page's mDetailId and the fragment's page id, then opens login and returns true. A
        // RangeFilter later delivered to onEventMainThread is acted on only when its detailId
        // equals mDetailId, so other open detail pages ignore it.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(loginRequestCode)}, this,
                changeQuickRedirect, false, 695, new Class[]{int.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (!LoginInfo.getInstance().isLoggedIn()) {
            RangeFilter filter = new RangeFilter();
            filter.requestCode = loginRequestCode;
            TagRegistry.sink = filter;
            filter.detailId = getmDetailId();
            if (goodsDetailFragment instanceof BaseGoodsDetailFragment) {
                filter.pageId = ((GoodsDetailParentFragment) goodsDetailFragment).getPageId();
            } else if (goodsDetailFragment instanceof InfoDetailFragment) {
                filter.pageId = ((InfoDetailFragment) goodsDetailFragment).getPageId();
            } else if (goodsDetailFragment instanceof DeerInfoDetailParentFragment) {
                filter.pageId = ((DeerInfoDetailParentFragment) goodsDetailFragment).getPageId();
            }

            LoginActivity.JumpToLoginActivity(this, 8,
                    InfoDetailLoginUtils.mapLoginType(loginRequestCode));
            return true;
        }
        return false;
    }

    public long getmDetailId() {
        return mDetailId;
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 675, new Class[0], void.class).isSupported) {
            return;
        }
        // Own handling applies only when a fragment exists and there is no fragment back stack;
        // with back-stack entries the default handling pops them.
        if (goodsDetailFragment != null && (getSupportFragmentManager() == null
                || getSupportFragmentManager().getBackStackEntryCount() == 0)) {
            if (goodsDetailFragment instanceof WebContainerFragment
                    && ((WebContainerFragment) goodsDetailFragment).canGoBack()) {
                // The close icon, which finishes the page in onClick, becomes visible once the web
                // view has history to go back through.
                ivClose.setVisibility(View.VISIBLE);
            }
            // Order of attempts: the web fragment's own back handling, then the fragment's
            // IBackPress, and only when both decline is leaving the page considered.
            if (webContainerFragmentBackPress()) {
                return;
            } else if (!(goodsDetailFragment instanceof IBackPress) || !((IBackPress) goodsDetailFragment).backPressed()) {
                // When this returns false the page finishes at once; when true, finishing is left
                // to the dialog callback, which finishes only on a result with code 1 and keeps
                // the page open on null or any other code.
                boolean b = GrantNotificationPermissionManager.showGrantDialogWithCallback(getSupportFragmentManager(),
                        "infoDetailExit",
                        StaticConfigDataUtils.INSTANCE.loadStaticConfig().notificationDialog, new DialogCallback() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void callback(DialogResult result) {
                                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 725,
                                        new Class[]{DialogResult.class}, void.class).isSupported) {
                                    return;
                                }
                                if (result == null || result.code != 1) {
                                    return;
                                }
                                finish();
                            }
                        });
                if (!b) {
                    finish();
                }
            }
        } else {
            // An IllegalStateException from the default back handling is printed and dropped, so
            // the press does nothing instead of crashing.
            try {
                super.onBackPressed();
            } catch (IllegalStateException ex) {
                ex.printStackTrace();
            }
        }
    }

    private boolean webContainerFragmentBackPress() {
        // For a web fragment that is no longer added, the page finishes and the press counts as
        // handled; an added one decides through onBackPressedDispatch. Other fragment types return
        // false, leaving onBackPressed to try IBackPress.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 676, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (goodsDetailFragment instanceof WebContainerFragment) {
            if (!goodsDetailFragment.isAdded()) {
                finish();
                return true;
            }
            return goodsDetailFragment.onBackPressedDispatch();
        } else {
            return false;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (PatchProxy.proxy(new Object[]{newConfig}, this, changeQuickRedirect, false, 711,
                new Class[]{Configuration.class}, void.class).isSupported) {
            return;
        }
        super.onConfigurationChanged(newConfig);
        // Recomputes the cached screen size after a configuration change, since this activity
        // handles the change itself instead of being recreated.
        ScreenUtils.initScreenSize(this);
    }

    // 软件盘隐藏后点击屏幕的监听
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 669,
                new Class[]{MotionEvent.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSGestureInstrument.dispatchTouchEvent(ev);
        // Only ACTION_DOWN is intercepted; moves and ups always take the normal dispatch path.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Fragment消费了这次事件完全向下传递,则关闭评论透传List上的监听并consume
            // 如果Fragment没有消费这次事件,则进行点击输入框外关闭输入法
            if (goodsDetailFragment instanceof InfoDetailFragment) {
                InfoDetailFragment infoDetailFragment = (InfoDetailFragment) goodsDetailFragment;
                // An InfoDetailFragment may consume the down first; if it does, the event stops
                // here and the keyboard check is skipped.
                if (infoDetailFragment.dispatchTouchEvent(ev)) {
                    return true;
                }
            }
            // A down outside the focused input closes the keyboard through the fragment and is
            // consumed, so the same tap does not also reach the views below.
            if (isShouldHideInput(getCurrentFocus(), ev)) {
                if (goodsDetailFragment != null) {
                    ((IBackPress) goodsDetailFragment).closeKeyboard();
                }
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this,
                changeQuickRedirect, false, 707, new Class[]{int.class, int.class, Intent.class},
                void.class).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the contacts-picker result; a null data intent skips everything, including
        // the platform setup.
        if (requestCode == REQUEST_SELECT_CONTACTS && data != null) {
            if (mShareProxy != null) {
                mShareProxy.platform = SharePlatform.Contact;
            }
            checkShareProxy();
            // Result 1 carries the IM client id of the sent message (0 when the extra is missing),
            // recorded so the IM listener reports the final outcome; 2 reports failure and 3
            // cancellation right away, and other codes do nothing more.
            if (resultCode == 1) {
                long sendMessageClientId = data.getLongExtra("key_msg_client_id", 0);
                addMessageIntoAlreadySendMap(sendMessageClientId);
            } else if (resultCode == 2) {
                getShareCallBack().onError(mShareProxy, "分享失败");
            } else if (resultCode == 3) {
                getShareCallBack().onCancel(mShareProxy);
            }
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 677, new Class[0], void.class).isSupported) {
            return;
        }
        // The fragment is removed with commitAllowingStateLoss because state may already be saved
        // by now, and the field is nulled so nothing later reaches the detached fragment.
        if (goodsDetailFragment != null && goodsDetailFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(goodsDetailFragment)
                    .commitAllowingStateLoss();
            goodsDetailFragment = null;
        }
        if (goodsDetailHeadBarController != null) {
            goodsDetailHeadBarController.onDestroy();
        }
        try {
            // Unregisters the listener added in onCreate; without this the IM layer would keep
            // calling into a destroyed page.
            ImFacade.removeMessageListener(mImMessageListener);
        } catch (Exception e) {
            UtilRegistry.getAndroidUtil().postCatchException("unregisterMessageListener", e);
        }
        unRegister();
        super.onDestroy();
    }

    public void onEventMainThread(RangeFilter rangeFilter) {
        if (PatchProxy.proxy(new Object[]{rangeFilter}, this, changeQuickRedirect, false, 696,
                new Class[]{RangeFilter.class}, void.class).isSupported) {
            return;
        }
        // Login results belonging to another detail page are ignored.
        if (rangeFilter.detailId != getmDetailId()) {
            return;
        }
        // On a successful login for this page, clears the busy state and resumes the action that
        // asked for login: 7 opens the report page for the loaded item (nothing when no detail is
        // loaded), 6 opens MyWantBuyActivity and 5 the message center; any other code only clears
        // busy.
        if (InfoDetailLoginUtils.isLoginSuccess(rangeFilter)) {
            setOnBusy(false);
            switch (rangeFilter.requestCode) {
                case 7:

                    if (mInfoDetail != null) {
                        //举报商品
                        RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("report").setAction("jump").setParam("infoId", mInfoDetail.getInfoId()).navigate(this);
                    }

                    break;
                // 交易管家列表
                case 6:
                    startActivity(new Intent(this, MyWantBuyActivity.class));
                    break;
                // 跳转聊天
                case 5:
                    RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("msgCenter").setAction("jump").navigate(this);
                    break;
                default:
                    break;
            }
        }
    }

    private void register() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 657, new Class[0], void.class).isSupported) {
            return;
        }
        ApiRouter.getInstance().register(this);
    }

    @Keep
    @ApiAction(action = "publishSuccess", workThread = false)
    public void dealPublishSuccessNotify(EventMessage eventMessage) {
        if (PatchProxy.proxy(new Object[]{eventMessage}, this, changeQuickRedirect, false, 659,
                new Class[]{EventMessage.class}, void.class).isSupported) {
            return;
        }
        if (eventMessage != null && eventMessage.bundle != null) {
            String infoId = eventMessage.bundle.getString("infoId");
            if (infoId != null && infoId.equals(this.infoId)) {
                if (BaseActivity.getTopActivity() == this) {
                    loadInfoData();
                } else {
                    needRefresh = true;
                }
            }
        }
    }

    private void unRegister() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 658, new Class[0], void.class).isSupported) {
            return;
        }
        ApiRouter.getInstance().unregister(this);
    }

    private void hideZZSoftKeyboard() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 672, new Class[0], void.class).isSupported) {
            return;
        }
        // Hides the keyboard only when the input method is active and a view has focus, since the
        // window token comes from that focused view.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager.isActive()) {
            View currentFocus = getCurrentFocus();
            if (currentFocus != null) {
                inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        }
    }

    // 处理fragment通过软件盘隐藏后点击屏幕的监听
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // An InfoDetailFragment supplies its own rule. Otherwise only a focused EditText counts,
        // and the bounds used are its parent's, in window coordinates, with strict comparisons.
        // Example: parent at left 0, top 100, size 300x80 gives bounds 0-300 by 100-180; a touch
        // at (50,150) is inside and returns false, one at (50,200) returns true, and y exactly 180
        // also counts as outside.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false, 670,
                new Class[]{View.class, MotionEvent.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (goodsDetailFragment instanceof InfoDetailFragment) {
            return ((InfoDetailFragment) goodsDetailFragment).isShouldHideInput(v, event);
        } else {
            if (v != null && v instanceof EditText) {
                int[] l = {0, 0};
                View root = (View) v.getParent();
                root.getLocationInWindow(l);
                int left = l[0];
                int top = l[1];
                int bottom = top + root.getHeight();
                int right = left + root.getWidth();

                boolean isInEditText = event.getX() > left && event.getX() < right
                        && event.getY() > top && event.getY() < bottom;
                return !isInEditText;
            }
            return false;
        }
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 654, new Class[0], void.class).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 663, new Class[0], void.class).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        // Runs the deferred reload once, clearing the flag so the next resume does not load again.
        if (needRefresh) {
            loadInfoData();
            needRefresh = false;
        }
        // Sends the page-show report only when hasReport is false; infoTraceAndOpenNotification
        // also calls it after data arrives, and the flag keeps the two calls from both reporting.
        reportPageShow();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 662, new Class[0], void.class).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        // When the clipboard check has already run in this app session, hasReport starts true, so
        // the onResume report is skipped for this start.
        if (AppLifeCycleStatisticsUtils.clipboardChecked) {
            hasReport = true;
        }
        mStartTime = AppLifeCycleStatisticsUtils.elapsedRealtime();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 664, new Class[0], void.class).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStop(this);
        super.onStop();

        // Time on screen is now minus the onStart mark; for example a start at 10000 ms and a stop
        // at 25500 ms sends "15500". The mark is then reset and hasReport cleared so the next
        // start and resume report again.
        long totalTime = AppLifeCycleStatisticsUtils.elapsedRealtime() - mStartTime;
        String detailTime = String.valueOf(totalTime);
        GoodsDetailHelper.trackGoodsEvent(this, "pageTickCount", "detailAppear", "v0",
                String.valueOf(GoodsDetailHelper.getInfoType(mInfoDetail)), "time", detailTime, "from", from,
                "metric", metricReturnByServer, "mTimestamp", String.valueOf(mTimestamp), "startTime",
                String.valueOf(mStartTime), "infoId", infoId);

        mStartTime = 0;
        hasReport = false;
        // Runs after the tracking event above so that event is built first.
        AdTraceUtils.initLego();
    }

    // 不保存页面状态
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    // eventbus

    @Override
    public void eventCallBack(CallbackEvent event) {
    }

    /**
     * Receives replies to module events posted with this as callback: a GoodsDetailEvent from
     * loadOldInfoData goes to onResponseOldInfoData, and a PageSizeModel from
     * requestRecentContacts stores its data in the static GoodsDetailShareHelper.shareContacts,
     * shared by every page.
     */
    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 678,
                new Class[]{CallbackEvent.class}, void.class).isSupported) {
            return;
        }
        if (event instanceof GoodsDetailEvent) {
            onResponseOldInfoData((GoodsDetailEvent) event);
        } else if (event instanceof PageSizeModel) {
            GoodsDetailShareHelper.shareContacts = (((PageSizeModel) event).data);
        }
    }

    public void onEventMainThread(TokenBuilder mTokenBuilder) {
        if (PatchProxy.proxy(new Object[]{mTokenBuilder}, this, changeQuickRedirect, false, 697,
                new Class[]{TokenBuilder.class}, void.class).isSupported) {
            return;
        }
        // Acts only when tokenCount is 1 and a detail is loaded whose type is 0, 1, 3, 4 or 7;
        // before the first successful load nothing happens.
        if (mTokenBuilder.tokenCount == 1) {
            int type = GoodsDetailHelper.getInfoType(mInfoDetail);
            if (mInfoDetail != null && (type == 4 || type == 3 || type == 1 || type == 7 || type == 0)) {
                if (BaseActivity.getTopActivity() == this) {
                    loadInfoData();
                } else {
                    needRefresh = true;
                }
            }
        }
    }

    public void onEventMainThread(KeyValueModel keyValueModel) {
        if (PatchProxy.proxy(new Object[]{keyValueModel}, this, changeQuickRedirect, false, 701,
                new Class[]{KeyValueModel.class}, void.class).isSupported) {
            return;
        }
        if (keyValueModel == null) {
            return;
        }
        // Finishes this page when a ZZ_NOTIFICATION_YOUPIN_DEPOSIT_REFUND notice's JSON value
        // names this infoId. Malformed JSON or a missing infoId key throws JSONException, which is
        // printed and ignored.
        if ("ZZ_NOTIFICATION_YOUPIN_DEPOSIT_REFUND".equals(keyValueModel.key)) {
            try {
                JSONObject jsonObject = new JSONObject(keyValueModel.value);
                String string = jsonObject.getString("infoId");
                if (TextSpanUtils.equalsText(infoId, string)) {
                    finish();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void onEventMainThread(RefreshDetailEvent refreshDetailEvent) {
        if (PatchProxy.proxy(new Object[]{refreshDetailEvent}, this, changeQuickRedirect, false, 698,
                new Class[]{RefreshDetailEvent.class}, void.class).isSupported) {
            return;
        }
        // Any RefreshDetailEvent reloads, whatever item it refers to: at once when on top,
        // otherwise on the next resume.
        if (BaseActivity.getTopActivity() == this) {
            loadInfoData();
        } else {
            needRefresh = true;
        }
    }

    public void onEventMainThread(DetailStatusEvent detailStatusEvent) {
        if (PatchProxy.proxy(new Object[]{detailStatusEvent}, this, changeQuickRedirect, false, 699,
                new Class[]{DetailStatusEvent.class}, void.class).isSupported) {
            return;
        }
        // Same rule as the other status notices: reload now if this page is the top activity, else
        // defer through needRefresh.
        if (BaseActivity.getTopActivity() == this) {
            loadInfoData();
        } else {
            needRefresh = true;
        }
    }

    public void onEventMainThread(SimpleEvent simpleEvent) {
        if (PatchProxy.proxy(new Object[]{simpleEvent}, this, changeQuickRedirect, false, 700,
                new Class[]{SimpleEvent.class}, void.class).isSupported) {
            return;
        }
        // No check of the event's contents: every SimpleEvent triggers a reload or a deferred one.
        if (BaseActivity.getTopActivity() == this) {
            loadInfoData();
        } else {
            needRefresh = true;
        }
    }

    public void onEventMainThread(InfoChangedEvent infoChangedEvent) {
        if (PatchProxy.proxy(new Object[]{infoChangedEvent}, this, changeQuickRedirect, false, 709,
                new Class[]{InfoChangedEvent.class}, void.class).isSupported) {
            return;
        }
        // Only marks needRefresh, even when this page is on top, so the reload waits for the next
        // onResume.
        String infoId = this.infoId;
        if (infoId != null && infoId.equals(infoChangedEvent.infoId)) {
            needRefresh = true;
        }
    }

    @Override
    public void onWeixinPayComplete(PayExtDataVo payExtDataVo) {
        if (PatchProxy.proxy(new Object[]{payExtDataVo}, this, changeQuickRedirect, false, 692,
                new Class[]{PayExtDataVo.class}, void.class).isSupported) {
            return;
        }
        // Reloads only when the payment concerns this page's item; an empty infoId never matches,
        // so a page without an id never reloads here.
        if (payExtDataVo != null && !TextSpanUtils.isNullOrEmptyString(infoId)
                && infoId.equals(payExtDataVo.getInfoId())) {
            DebugLog.info("asdf", "商品是从这里开始支付流程的：" + payExtDataVo.getInfoId());
            Bundle bundle = new Bundle();
            bundle.putString("infoId", infoId);
            loadInfoData();
        }
    }

    @Override
    public void onWeixinPayBack(PayExtDataVo payExtDataVo) {
        if (PatchProxy.proxy(new Object[]{payExtDataVo}, this, changeQuickRedirect, false, 691,
                new Class[]{PayExtDataVo.class}, void.class).isSupported) {
            return;
        }
        // Same check as onWeixinPayComplete: only a payment for this page's infoId reloads the
        // detail.
        if (payExtDataVo != null && !TextSpanUtils.isNullOrEmptyString(infoId)
                && infoId.equals(payExtDataVo.getInfoId())) {
            DebugLog.info("asdf", "商品是从这里开始支付流程的：" + payExtDataVo.getInfoId());
            Bundle bundle = new Bundle();
            bundle.putString("infoId", infoId);
            loadInfoData();
        }
    }

    // uiinterface

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 673, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        // R.id.bab and the close icon both hide the keyboard before finishing; every other id goes
        // to the base class handling.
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

    @Override
    public void onRetry(IPlaceHolderLayout.State state) {
        if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 710,
                new Class[]{IPlaceHolderLayout.State.class}, void.class).isSupported) {
            return;
        }
        // Shows loading and hides the empty head bar before reloading; loadInfoData then shows
        // loading again and makes the head bar visible.
        mLottiePlaceHolderLayout.showLoading();
        mEmptyHeadBar.setVisibility(View.GONE);
        loadInfoData();
    }

    @Override
    public void onLoadSuccess() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 694, new Class[0], void.class).isSupported) {
            return;
        }
        // Called by the fragment through the load listener once its content is ready; clears the
        // placeholder and the empty head bar.
        mLottiePlaceHolderLayout.showSuccess();
        mEmptyHeadBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadError(boolean isNetError) {
        if (PatchProxy.proxy(new Object[]{new Byte(isNetError ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect,
                false, 693, new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        // Only a network error shows the error placeholder with the empty head bar; any other
        // failure shows the success state, leaving the fragment's own view uncovered.
        if (isNetError) {
            mLottiePlaceHolderLayout.showError();
            mEmptyHeadBar.setVisibility(View.VISIBLE);
        } else {
            mLottiePlaceHolderLayout.showSuccess();
            mEmptyHeadBar.setVisibility(View.GONE);
        }
    }

    public void refreshBottomButton() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 712, new Class[0], void.class).isSupported) {
            return;
        }
        // Only the DeerInfoDetailParentFragment has a bottom button to refresh; with other
        // fragment types the call does nothing.
        if (goodsDetailFragment instanceof DeerInfoDetailParentFragment) {
            ((DeerInfoDetailParentFragment) goodsDetailFragment).refreshBottomButton();
        }
    }

    public void refreshBottomButtonText(CharSequence textString) {
        if (PatchProxy.proxy(new Object[]{textString}, this, changeQuickRedirect, false, 716,
                new Class[]{CharSequence.class}, void.class).isSupported) {
            return;
        }
        // Passes the text to the Deer fragment with "1" as its first argument; other fragment
        // types ignore the call.
        if (goodsDetailFragment instanceof DeerInfoDetailParentFragment) {
            ((DeerInfoDetailParentFragment) goodsDetailFragment).refreshBottomButtonText("1", textString);
        }
    }

    public void requestCoupon730(String infoId, String couponId) {
        if (PatchProxy.proxy(new Object[]{infoId, couponId}, this, changeQuickRedirect, false, 715,
                new Class[]{String.class, String.class}, void.class).isSupported) {
            return;
        }
        // Only a fragment that implements ICoupon730 can fetch the coupon, so with any other
        // fragment the call does nothing and no state changes.
        if (!(goodsDetailFragment instanceof ICoupon730)) {
            return;
        }

        // Resets the handshake before the request so waitForCoupon730Set callers from now on wait
        // for this request's answer, and any waiting runnable from before is dropped.
        isCoupon730Set = false;
        mCoupon730Runnable = null;

        // Busy state stays on until setCoupon730 turns it off with the answer.
        setOnBusy(true, false);
        ((ICoupon730) goodsDetailFragment).requestCoupon730(infoId, couponId);
    }

    public void setCoupon730(@Nullable InfoDetailCoupon730InfoVo couponInfo, String couponId, String failMsg) {
        if (PatchProxy.proxy(new Object[]{couponInfo, couponId, failMsg}, this, changeQuickRedirect, false, 713,
                new Class[]{InfoDetailCoupon730InfoVo.class, String.class, String.class}, void.class).isSupported) {
            return;
        }
        // Publishes the result and runs the waiting runnable under the lock, so
        // waitForCoupon730Set cannot store a runnable that would then never run.
        synchronized (mCouponLock) {
            mCouponInfo = couponInfo;
            isCoupon730Set = true;

            if (mCoupon730Runnable != null) {
                mCoupon730Runnable.run();
            }
            setOnBusy(false);
            // With no coupon info, the failure message is shown only when both couponId and
            // failMsg are non-empty; otherwise nothing is shown.
            if (couponInfo == null) {
                if (!UtilRegistry.getStringUtil().isEmpty(couponId, false)
                        && !UtilRegistry.getStringUtil().isEmpty(failMsg, false)) {
                    Toaster.makeWithStyle(failMsg, ToastStyle.WARNING).isShowing();
                }
                return;
            }
            String msg = couponInfo.getMsg();
            // An empty message shows no toast and sends no trace. Code "0" shows the message as
            // success, any other code as a warning, and the trace records infoId, couponId, code
            // and msg.
            if (!UtilRegistry.getStringUtil().isEmpty(msg, false)) {
                if ("0".equals(couponInfo.getCode())) {
                    Toaster.makeWithStyle(msg, ToastStyle.SUCCESS).isShowing();
                } else {
                    Toaster.makeWithStyle(msg, ToastStyle.WARNING).isShowing();
                }
                LegoUtils2.sendTraceWithPairs("pageGoodsDetail",
                        "goodsCoupon730DialogCouponReceive",
                        "infoId", infoId,
                        "couponId", couponId,
                        "code", couponInfo.getCode(),
                        "msg", couponInfo.getMsg());
            }
        }
    }

    public InfoDetailCoupon730InfoVo getCoupon730() {
        return mCouponInfo;
    }

    /**
     * Runs the runnable at once if the result is already set. The unlocked check is a fast path;
     * the locked recheck covers setCoupon730 finishing between the two checks. Otherwise the
     * runnable is stored, replacing any earlier one, and runs on whatever thread calls
     * setCoupon730.
     */
    public void waitForCoupon730Set(final Runnable runnable) {
        if (PatchProxy.proxy(new Object[]{runnable}, this, changeQuickRedirect, false, 714,
                new Class[]{Runnable.class}, void.class).isSupported) {
            return;
        }
        if (isCoupon730Set) {
            runnable.run();
            return;
        }
        synchronized (mCouponLock) {
            if (isCoupon730Set) {
                runnable.run();
            } else {
                mCoupon730Runnable = runnable;
            }
        }
    }

    public String getFrom() {
        return from;
    }

    public GoodsDetailVo getGoodsDetailVo() {
        return goodsDetailVo;
    }

    public InfoDetailVo getInfoDetail() {
        return mInfoDetail;
    }

    public String getPageType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 655, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Empty until a detail loads; loadInfoData then leaves pageType out of the request, while
        // getEventParams puts the empty value in anyway.
        return mInfoDetail != null ? mInfoDetail.getType() : "";
    }

    // bizinterface

    @Nullable
    public String getABTestValue() {
        // Null before any response is handled; "0" or "1" afterwards, as set by the response
        // handlers.
        return mAbtestValue;
    }

    /**
     * 请求老版本的info数据
     */
    private void loadOldInfoData() {
        // Needs mInfoDetail, whose repeatrequest value it reads, so it is called only from
        // onResponseInfoData after the detail is stored. The reply comes back to
        // eventCallBackMainThread and then onResponseOldInfoData.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 666, new Class[0], void.class).isSupported) {
            return;
        }
        GoodsDetailEvent event = new GoodsDetailEvent();
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        Map<String, String> params = getEventParams();
        if (!TextSpanUtils.isNullOrEmptyString(mInfoDetail.getRepeatrequest())) {
            params.put("repeatrequest", mInfoDetail.getRepeatrequest());
        }
        if (!TextUtils.isEmpty(activityFrom)) {
            params.put("activityfrom", activityFrom);
        }
        event.params = params;
        EventProxy.postModuleEvent(event);
    }

    public void loadOldInfoData(IEventCallBack callBack) {
        // Same request for an outside caller: the reply goes to callBack instead of this page, so
        // the fragment is not rebuilt. mInfoDetail must be loaded first.
        if (PatchProxy.proxy(new Object[]{callBack}, this, changeQuickRedirect, false, 667,
                new Class[]{IEventCallBack.class}, void.class).isSupported) {
            return;
        }
        GoodsDetailEvent event = new GoodsDetailEvent();
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(callBack);
        Map<String, String> params = getEventParams();
        if (!TextSpanUtils.isNullOrEmptyString(mInfoDetail.getRepeatrequest())) {
            params.put("repeatrequest", mInfoDetail.getRepeatrequest());
        }
        if (!TextUtils.isEmpty(activityFrom)) {
            params.put("activityfrom", activityFrom);
        }
        event.params = params;
        EventProxy.postModuleEvent(event);
    }

    /**
     * 请求详情页数据 新旧接口通用参数
     */
    private Map<String, String> getEventParams() {
        // infoId, from, extra, pageType and detailtest are always put, even when null or empty;
        // soleId (as mthemeid), metric, fm, extraparam and adticket only when non-empty. A new map
        // is built each call, so callers can add their own keys.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 668, new Class[0],
                Map.class);
        if (result.isSupported) {
            return (Map<String, String>) result.result;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("infoId", infoId);
        params.put("from", from);
        params.put("extra", extra);
        if (!TextUtils.isEmpty(soleId)) {
            params.put("mthemeid", soleId);
        }
        if (!TextUtils.isEmpty(metric)) {
            params.put("metric", metric);
        }
        if (!TextUtils.isEmpty(fm)) {
            params.put("fm", fm);
        }
        params.put("pageType", getPageType());
        final String abTestValue = GoodsDetailHelper.getAbTestValue();
        params.put("detailtest", abTestValue);
        if (!TextUtils.isEmpty(mExtraParam)) {
            params.put("extraparam", mExtraParam);
        }
        if (!TextUtils.isEmpty(mAdTicket)) {
            params.put("adticket", mAdTicket);
        }
        return params;
    }

    private void onResponseOldInfoData(GoodsDetailEvent responseEvent) {
        if (PatchProxy.proxy(new Object[]{responseEvent}, this, changeQuickRedirect, false, 679,
                new Class[]{GoodsDetailEvent.class}, void.class).isSupported) {
            return;
        }
        // Stores the reply's goods detail, which may be null; both branches below depend on it.
        this.goodsDetailVo = responseEvent.goodsDetail;

        if (this.goodsDetailVo != null && this.mInfoDetail != null) {

            goodsDetailVo.setExtraParam(mExtraParam);

            Bundle bundle;
            // Starts from the intent extras so routed values reach the fragment, and falls back to
            // an empty bundle.
            if (getIntent() != null) {
                bundle = getIntent().getExtras();
                if (bundle == null) {
                    bundle = new Bundle();
                }
            } else {
                bundle = new Bundle();
            }

            // "0" stays for type 3; the other branches overwrite it with "1".
            setABTestValue("0");

            int type = GoodsDetailHelper.getInfoType(mInfoDetail);
            boolean showHeadBar = false;
            /**
             * 区分详情页面布局，并将数据绑定到保存新的Bundle中
             */
            switch (type) {
                case 3:
                    goodsDetailFragment = new CrowdFundingGoodsDetailFragment();
                    bundle.putSerializable("GOOD_DETAIL_VO", this.goodsDetailVo);
                    showHeadBar = true;
                    break;
                case 4:
                    bundle.putSerializable("GOOD_DETAIL_VO", mInfoDetail);
                    if (!TextSpanUtils.isNullOrEmptyString(mCommentId)) {
                        bundle.putString("COMMENT_ID", mCommentId);
                    }
                    goodsDetailFragment = new DeerInfoDetailParentFragment();
                    bundle.putBoolean("isBubbleShowing", isBubbleShowing);
                    bundle.putBoolean("isBubbleShowed", isBubbleShowed);
                    bundle.putString("infoId", infoId);
                    bundle.putString("mAdTicket", mAdTicket);
                    // Marks the item for timed updates when its schedule status is 1 or 2.
                    boolean ss = false;
                    if (1 == goodsDetailVo.getScheduleStatus() || 2 == goodsDetailVo.getScheduleStatus()) {
                        ss = true;
                    }
                    bundle.putBoolean("isNeedUpdateTimingProduct", ss);
                    setABTestValue("1");
                    break;
                default:
                    // first_inti is true only when no fragment existed before this build; the head
                    // bar is not shown for this type either way, as showHeadBar is set false
                    // before the call.
                    if (goodsDetailFragment != null) {
                        showHeadBar = false;
                    } else {
                        showHeadBar = true;
                    }
                    bundle.putBoolean("first_inti", showHeadBar);
                    goodsDetailFragment = new GoodsDetailFragmentV2();
                    bundle.putString("LANROTIX_SECTION", lanrotix_section);
                    setABTestValue("1");
                    bundle.putSerializable("GOOD_DETAIL_VO", this.goodsDetailVo);
                    showHeadBar = false;
                    break;
            }
            addGoodsDetailFragment(bundle, showHeadBar);
            // Type 4 gets the shared show tracking and page report; other types send the
            // DETAILSHOW event instead.
            if (GoodsDetailHelper.getInfoType(mInfoDetail) != 4) {
                GoodsDetailHelper.trackGoodsEvent(this, "PAGEDETAIL", "DETAILSHOW");
            } else {
                infoTraceAndOpenNotification();
            }
        } else {
            // Without the goods detail, a type 4 item can still be shown from mInfoDetail alone;
            // any other case shows the error layout.
            if (mInfoDetail != null && GoodsDetailHelper.getInfoType(mInfoDetail) == 4) {
                Bundle bundle;
                if (getIntent() != null) {
                    bundle = getIntent().getExtras();
                    if (bundle == null) {
                        bundle = new Bundle();
                    }
                } else {
                    bundle = new Bundle();
                }
                bundle.putSerializable("GOOD_DETAIL_VO", mInfoDetail);
                if (!TextSpanUtils.isNullOrEmptyString(mCommentId)) {
                    bundle.putString("COMMENT_ID", mCommentId);
                }
                goodsDetailFragment = new DeerInfoDetailParentFragment();
                bundle.putBoolean("isBubbleShowing", isBubbleShowing);
                bundle.putBoolean("isBubbleShowed", isBubbleShowed);
                bundle.putString("mAdTicket", mAdTicket);

                setABTestValue("1");
                addGoodsDetailFragment(bundle, false);
                // 记录轨迹
                infoTraceAndOpenNotification();
            } else {
                showErrorLayout(true);
            }
        }

        // Charity tracking is skipped for type 4; logCharityShowPV also needs the goods detail and
        // type 1 to send anything.
        if (mInfoDetail != null && GoodsDetailHelper.getInfoType(mInfoDetail) != 4) {
            logCharityShowPV();
        } else if (mInfoDetail == null) {
            logCharityShowPV();
        }
    }

    private void logCharityShowPV() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 687, new Class[0], void.class).isSupported) {
            return;
        }
        // Sends the charity event only for type 1 items with a goods detail and a non-blank
        // charity picture.
        if (goodsDetailVo != null && GoodsDetailHelper.getInfoType(mInfoDetail) == 1
                && !TextSpanUtils.isBlank(goodsDetailVo.getCharityPic())) {
            GoodsDetailHelper.trackGoodsEvent(this, "pageGoodsDetail", "charityGoodsShow");
        }
    }

    /**
     * 获取新版本的info数据
     */
    private void loadInfoData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 665, new Class[0], void.class).isSupported) {
            return;
        }
        // A new load invalidates the previous coupon answer, so waiters block until setCoupon730
        // is called again.
        isCoupon730Set = false;
        mLottiePlaceHolderLayout.showLoading();
        mEmptyHeadBar.setVisibility(View.VISIBLE);
        // An empty infoId sends no request: a toast appears and the placeholder is cleared,
        // leaving the page without a fragment.
        if (TextUtils.isEmpty(infoId)) {
            Toaster.makeWithStyle("商品信息不正确（id）", ToastStyle.TIP).isShowing();
            mLottiePlaceHolderLayout.showSuccess();
            mEmptyHeadBar.setVisibility(View.GONE);
        } else {
            requestMark = System.currentTimeMillis();
            // Each parameter below first goes through its own PatchProxy hook on
            // InfoDetailRequest; when no hook is registered it is added to request.entity
            // directly. infoId, from, activityfrom and extra are added even when empty, the rest
            // only when non-empty.
            InfoDetailRequest request = HttpRequestBuilder.create().createDefiner(InfoDetailRequest.class);

            String infoId = this.infoId;
            PatchProxyResult infoIdResult = PatchProxy.proxy(new Object[]{infoId}, request,
                    InfoDetailRequest.changeQuickRedirect, false, 27475, new Class[]{String.class},
                    InfoDetailRequest.class);
            if (infoIdResult.isSupported) {
                request = (InfoDetailRequest) infoIdResult.result;
            } else {
                HttpRequestBuilder entity = request.entity;
                if (entity != null) {
                    entity.addParam("infoId", infoId);
                }
            }

            String from = this.from;
            PatchProxyResult fromResult = PatchProxy.proxy(new Object[]{from}, request,
                    InfoDetailRequest.changeQuickRedirect, false, 27476, new Class[]{String.class},
                    InfoDetailRequest.class);
            if (fromResult.isSupported) {
                request = (InfoDetailRequest) fromResult.result;
            } else {
                HttpRequestBuilder entity = request.entity;
                if (entity != null) {
                    entity.addParam("from", from);
                }
            }

            String activityFrom = this.activityFrom;
            PatchProxyResult activityFromResult = PatchProxy.proxy(new Object[]{activityFrom}, request,
                    InfoDetailRequest.changeQuickRedirect, false, 27477, new Class[]{String.class},
                    InfoDetailRequest.class);
            if (activityFromResult.isSupported) {
                request = (InfoDetailRequest) activityFromResult.result;
            } else {
                HttpRequestBuilder entity = request.entity;
                if (entity != null) {
                    entity.addParam("activityfrom", activityFrom);
                }
            }

            String extra = this.extra;
            PatchProxyResult extraResult = PatchProxy.proxy(new Object[]{extra}, request,
                    InfoDetailRequest.changeQuickRedirect, false, 27478, new Class[]{String.class},
                    InfoDetailRequest.class);
            if (extraResult.isSupported) {
                request = (InfoDetailRequest) extraResult.result;
            } else {
                HttpRequestBuilder entity = request.entity;
                if (entity != null) {
                    entity.addParam("extra", extra);
                }
            }

            String soleId = this.soleId;
            PatchProxyResult soleIdResult = PatchProxy.proxy(new Object[]{soleId}, request,
                    InfoDetailRequest.changeQuickRedirect, false, 27479, new Class[]{String.class},
                    InfoDetailRequest.class);
            if (soleIdResult.isSupported) {
                request = (InfoDetailRequest) soleIdResult.result;
            } else if (request.entity != null && !TextUtils.isEmpty(soleId)) {
                request.entity.addParam("mthemeid", soleId);
            }

            String metric = this.metric;
            PatchProxyResult metricResult = PatchProxy.proxy(new Object[]{metric}, request,
                    InfoDetailRequest.changeQuickRedirect, false, 27480, new Class[]{String.class},
                    InfoDetailRequest.class);
            if (metricResult.isSupported) {
                request = (InfoDetailRequest) metricResult.result;
            } else if (request.entity != null && !TextUtils.isEmpty(metric)) {
                request.entity.addParam("metric", metric);
            }

            String fm = this.fm;
            PatchProxyResult fmResult = PatchProxy.proxy(new Object[]{fm}, request,
                    InfoDetailRequest.changeQuickRedirect, false, 27481, new Class[]{String.class},
                    InfoDetailRequest.class);
            if (fmResult.isSupported) {
                request = (InfoDetailRequest) fmResult.result;
            } else if (request.entity != null && !TextUtils.isEmpty(fm)) {
                request.entity.addParam("fm", fm);
            }

            String pageType = getPageType();
            PatchProxyResult pageTypeResult = PatchProxy.proxy(new Object[]{pageType}, request,
                    InfoDetailRequest.changeQuickRedirect, false, 27482, new Class[]{String.class},
                    InfoDetailRequest.class);
            if (pageTypeResult.isSupported) {
                request = (InfoDetailRequest) pageTypeResult.result;
            } else if (request.entity != null && !TextUtils.isEmpty(pageType)) {
                request.entity.addParam("pageType", pageType);
            }

            String detailTest = GoodsDetailHelper.getAbTestValue();
            PatchProxyResult detailTestResult = PatchProxy.proxy(new Object[]{detailTest}, request,
                    InfoDetailRequest.changeQuickRedirect, false, 27483, new Class[]{String.class},
                    InfoDetailRequest.class);
            if (detailTestResult.isSupported) {
                request = (InfoDetailRequest) detailTestResult.result;
            } else if (request.entity != null && !TextUtils.isEmpty(detailTest)) {
                request.entity.addParam("detailtest", detailTest);
            }

            String mExtraParam = this.mExtraParam;
            PatchProxyResult extraParamResult = PatchProxy.proxy(new Object[]{mExtraParam}, request,
                    InfoDetailRequest.changeQuickRedirect, false, 27484, new Class[]{String.class},
                    InfoDetailRequest.class);
            if (extraParamResult.isSupported) {
                request = (InfoDetailRequest) extraParamResult.result;
            } else if (request.entity != null && !TextUtils.isEmpty(mExtraParam)) {
                request.entity.addParam("extraparam", mExtraParam);
            }

            String mAdTicket = this.mAdTicket;
            PatchProxyResult adTicketResult = PatchProxy.proxy(new Object[]{mAdTicket}, request,
                    InfoDetailRequest.changeQuickRedirect, false, 27485, new Class[]{String.class},
                    InfoDetailRequest.class);
            if (adTicketResult.isSupported) {
                request = (InfoDetailRequest) adTicketResult.result;
            } else if (request.entity != null && !TextUtils.isEmpty(mAdTicket)) {
                request.entity.addParam("adticket", mAdTicket);
            }

            // Success, failure and error all end in onResponseInfoData; failure and error pass
            // null, and so does a success with no body, so each shows the error placeholder.
            request.dispatch(getCancellable(), new IReqWithEntityCaller<InfoDetailVo>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onSuccess(InfoDetailVo vo, RequestTask task) {
                    if (PatchProxy.proxy(new Object[]{vo, task}, this, changeQuickRedirect, false, 721,
                            new Class[]{InfoDetailVo.class, RequestTask.class}, void.class).isSupported) {
                        return;
                    }
                    onResponseInfoData(vo);
                    // Saves the routed metric under a key built from the returned detail's uid and
                    // this infoId, only when a metric was routed in.
                    if (vo != null && !TextUtils.isEmpty(GoodsDetailActivityRestructure.this.metric)) {
                        ChatMetricModel.saveMetricAsync(ChatMetricModel.buildMetricKey(String.valueOf(vo.getUid()),
                                GoodsDetailActivityRestructure.this.infoId),
                                GoodsDetailActivityRestructure.this.metric);
                    }
                }

                @Override
                public void onFail(HttpResponse2 response, RequestTask task) {
                    if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 722,
                            new Class[]{HttpResponse2.class, RequestTask.class}, void.class).isSupported) {
                        return;
                    }
                    onResponseInfoData(null);
                }

                @Override
                public void onError(ReqError reqError, RequestTask task) {
                    if (PatchProxy.proxy(new Object[]{reqError, task}, this, changeQuickRedirect, false, 723,
                            new Class[]{ReqError.class, RequestTask.class}, void.class).isSupported) {
                        return;
                    }
                    onResponseInfoData(null);
                }
            });
        }
    }

    /**
     * 处理新接口拉取的InfoDeatilVo
     *
     * @param infoVo
     */
    private void onResponseInfoData(InfoDetailVo infoVo) {
        if (PatchProxy.proxy(new Object[]{infoVo}, this, changeQuickRedirect, false, 680,
                new Class[]{InfoDetailVo.class}, void.class).isSupported) {
            return;
        }

        //重新获取bubble信息
        isBubbleShowing = false;
        isBubbleShowed = false;

        if (goodsDetailFragment != null) {
            if (goodsDetailFragment instanceof InfoDetailFragment) {
                isBubbleShowing = ((InfoDetailFragment) goodsDetailFragment).isBubbleShowing();
                isBubbleShowed = ((InfoDetailFragment) goodsDetailFragment).isBubbleShowed();
            } else if (goodsDetailFragment instanceof DeerInfoDetailParentFragment) {
                isBubbleShowing = ((DeerInfoDetailParentFragment) goodsDetailFragment).isBubbleShowing();
                isBubbleShowed = ((DeerInfoDetailParentFragment) goodsDetailFragment).isBubbleShowed();
            }
            // The old fragment leaves the container before the new detail is processed, so a
            // failed reload shows only the error placeholder.
            getSupportFragmentManager().beginTransaction().remove(goodsDetailFragment)
                    .commitAllowingStateLoss();
        }

        this.mInfoDetail = infoVo;

        // A null detail shows the error state and stops here; no tracking, share setup or fragment
        // build happens.
        if (mInfoDetail == null) {
            // 异常
            mLottiePlaceHolderLayout.showError();
            mEmptyHeadBar.setVisibility(View.VISIBLE);
            return;
        }

        if (isNeedInit101Track && mInfoDetail.getPgCate() != null
                && "101".equals(mInfoDetail.getPgCate().getPgRootCateId())) {
            ZZLocalPushInfoManager.getInstance().markPhoneInfoDetailTracked();
            isNeedInit101Track = false;
        }

        if (isNeedExitTrack && mInfoDetail.getPgCate() != null
                && !UtilRegistry.getStringUtil().isEmpty(mInfoDetail.getPgCate().getPgRootCateId())) {
            // Scans the push configs for the first entry of type "16" and stops at it. The visit
            // count rises only when that entry's scene targets contain this root category, and the
            // target is marked tracked once the count reaches sceneNum; for example with sceneNum
            // 3, the third qualifying visit marks it.
            List<LocalPushVo> localPushList = StaticConfigDataUtils.INSTANCE.loadStaticConfig().getPushMessage();
            if (!UtilRegistry.getCollectionUtil().isEmpty(localPushList)) {
                for (LocalPushVo vo : localPushList) {
                    if (vo != null && "16".equals(vo.getType())) {
                        if (vo.getCondition() == null
                                || UtilRegistry.getCollectionUtil().isEmpty(vo.getCondition().getSceneTarget())) {
                            break;
                        }
                        if (!vo.getCondition().getSceneTarget().contains(mInfoDetail.getPgCate().getPgRootCateId())) {
                            break;
                        }
                        ZZLocalPushInfoManager.getInstance().incrementEnterGoodsDetailNum();
                        if (ZZLocalPushInfoManager.getInstance().getEnterGoodsDetailActivityRestructureNum() >= vo.getCondition().getSceneNum()) {
                            ZZLocalPushInfoManager.getInstance().markTargetInfoDetailTracked();
                        }
                        break;
                    }
                }
            }
            isNeedExitTrack = false;
        }

        //公共本地push埋点
        if (isNeedCommonShopTrack && mInfoDetail.getPgCate() != null) {
            // Unlike the scan above, this goes through every entry: each config with page type "1"
            // whose targets contain the category id or the root category id adds its type.
            List<LocalPushVo> localPushVos = StaticConfigDataUtils.INSTANCE.loadStaticConfig().getPushMessage();
            if (!UtilExport.ARRAY.isEmpty(localPushVos)) {
                final InfoDetailVo.PgCate pgCate = mInfoDetail.getPgCate();
                for (final LocalPushVo vo : localPushVos) {
                    if (vo == null || vo.getCondition() == null
                            || UtilExport.ARRAY.isEmpty(vo.getCondition().getSceneTarget())
                            || !vo.getCondition().isPageType("1")) continue;
                    if (pgCate != null && (vo.getCondition().getSceneTarget().contains(pgCate.getPgCateId()) || vo.getCondition().getSceneTarget().contains(pgCate.getPgRootCateId()))) {
                        ZZLocalPushInfoManager.getInstance().addCommonPushType(vo.getType());
                    }
                }
            }
            isNeedCommonShopTrack = false;
        }

        //metric, extend
        if (mInfoDetail.getMetric() != null) {
            this.metricReturnByServer = mInfoDetail.getMetric();
        } else {
            this.metricReturnByServer = this.metric;
        }

        if (!UtilRegistry.getStringUtil().isEmpty(mInfoDetail.getExtend(), true)) {
            mExtendReturnByServer = mInfoDetail.getExtend();
        }

        this.mInfoDetail.setExtraParam(mExtraParam);

        if (!TextSpanUtils.isBlank(mInfoDetail.getQualityGuideUrls())) {
            GoodsDetailShareHelper.showMiddleGuide(getSupportFragmentManager(),
                    mInfoDetail.getQualityGuideUrls());
        }

        cateId = mInfoDetail.getCateId();
        // Fills blank share texts before the fragment is built; getShareParam must not return null
        // here.
        configShareParam();

        // 有状态提示时展示提示页
        if (!UtilRegistry.getStringUtil().isNullOrEmpty(mInfoDetail.getInfoStatusDetailMsg(), true)) {
            setDeleteStatus(mInfoDetail.getInfoStatusDetailMsg());
            return;
        }
        setShareEnable(true);
        // 保存浏览过的足迹
        if (!LoginInfo.getInstance().isLoggedIn() && !mInfoDetail.isNoPrice()) {
            FootPrintManager.getInstance().addFootPrint(mInfoDetail.getInfoId(), System.currentTimeMillis());
        }
        Bundle bundle = null;
        if (getIntent() != null) {
            bundle = getIntent().getExtras();
        }
        if (bundle == null) {
            bundle = new Bundle();
        }
        // Type 0 gets the Deer fragment without a head bar, type 1 the InfoDetailFragment with
        // one, types 3, 4 and 7 wait for the older request, and any other type with a web URL
        // opens it in a WebContainerFragment.
        int type = GoodsDetailHelper.getInfoType(mInfoDetail);
        boolean showHeadBar = true;
        /**
         * 区分详情页面布局，并将数据绑定到保存新的Bundle中
         */
        switch (type) {
            case 0:
                mLottiePlaceHolderLayout.showSuccess();
                mEmptyHeadBar.setVisibility(View.GONE);
                //禁止headBar
                showHeadBar = false;
                bundle.putSerializable("GOOD_DETAIL_VO", mInfoDetail);
                if (!TextSpanUtils.isNullOrEmptyString(mCommentId)) {
                    bundle.putString("COMMENT_ID", mCommentId);
                }
                goodsDetailFragment = new DeerInfoDetailParentFragment();

                bundle.putBoolean("isBubbleShowing", isBubbleShowing);
                bundle.putBoolean("isBubbleShowed", isBubbleShowed);
                bundle.putString("mAdTicket", mAdTicket);
                break;
            case 1:
                mLottiePlaceHolderLayout.showSuccess();
                mEmptyHeadBar.setVisibility(View.GONE);
                bundle.putSerializable("GOOD_DETAIL_VO", mInfoDetail);
                if (!TextSpanUtils.isNullOrEmptyString(mCommentId)) {
                    bundle.putString("COMMENT_ID", mCommentId);
                }
                goodsDetailFragment = new InfoDetailFragment();

                bundle.putBoolean("isBubbleShowing", isBubbleShowing);
                bundle.putBoolean("isBubbleShowed", isBubbleShowed);
                break;
            case 3:
            case 4:
            case 7:
                // The fragment is built later in onResponseOldInfoData, so the placeholder stays
                // in its loading state until that reply arrives.
                loadOldInfoData();
                return;
            default:
                mLottiePlaceHolderLayout.showSuccess();
                mEmptyHeadBar.setVisibility(View.GONE);
                if (!TextSpanUtils.isNullOrEmptyString(mInfoDetail.getWebUrl())) {
                    String webUrl = mInfoDetail.getWebUrl();
                    //禁用 headbar
                    if (!webUrl.contains("webview=zzn")) {
                        webUrl = UrlUtil.appendParam(webUrl, "webview=zzn");
                    }
                    showHeadBar = !UrlParamChecker.isQueryParamEqual(webUrl, "needHideShare", "1");
                    bundle.putString("url", webUrl);
                    bundle.putString("SKU", sku);
                    // Writes url and SKU back into the intent extras, so later reads of
                    // getIntent().getExtras() in this page see them.
                    getIntent().putExtras(bundle);
                    goodsDetailFragment = new WebContainerFragment();
                    ((SharePreferenceStore) UtilRegistry.sharePreferenceUtil).putString("shareinfoId", infoId);
                }
                // H5详情页
                break;
        }
        setABTestValue("1");
        addGoodsDetailFragment(bundle, showHeadBar);
        infoTraceAndOpenNotification();
    }

    /**
     * 配置分享文案
     */
    private void configShareParam() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 683, new Class[0], void.class).isSupported) {
            return;
        }
        // Fills only blank fields. A blank title takes a resource string for type 3, a post text
        // for no-price items and a general text otherwise; a blank content becomes the title plus
        // " " and the content, for example "Bike" and "almost new" give "Bike almost new", or the
        // title alone when content is empty; a blank picture becomes the first image, or null when
        // there are none.
        final ShareParamVo shareParam = mInfoDetail.getShareParam();

        if (TextSpanUtils.isBlank(shareParam.getTitle())) {
            if (GoodsDetailHelper.getInfoType(mInfoDetail) == 3) {
                shareParam.setTitle(getString(R.string.br6));
            } else if (mInfoDetail.isNoPrice()) {
                shareParam.setTitle("这个帖子我看了，还不错哦");
            } else {
                shareParam.setTitle("这个宝贝不错哦，快来看看吧");
            }
        }

        if (TextSpanUtils.isBlank(shareParam.getContent())) {
            shareParam.setContent(
                    mInfoDetail.getTitle() + (TextSpanUtils.isNullOrEmptyString(mInfoDetail.getContent()) ? "" :
                            StringUtils2.newBuilderWithString(" ").append(mInfoDetail.getContent()).toString()));
        }

        if (TextSpanUtils.isBlank(shareParam.getSmallPicUrl())) {
            shareParam.setSmallPicUrl(
                    ListUtils.isEmpty(mInfoDetail.getImageList()) ? null : mInfoDetail.getImageList().get(0));
        }
    }

    public void share(int shareType) {
        if (PatchProxy.proxy(new Object[]{new Integer(shareType)}, this, changeQuickRedirect, false, 674,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }

        // Type 0 is the "more" click, tracked with the item type and, when a detail is loaded, its
        // infoId.
        String type = String.valueOf(GoodsDetailHelper.getInfoType(mInfoDetail));
        if (shareType == 0) {// 点击更多
            if (mInfoDetail != null) {
                GoodsDetailHelper.trackGoodsEvent(this, "pageGoodsDetail", "topShareMoreClick", "v0",
                        type, "infoId", String.valueOf(mInfoDetail.getInfoId()));
            } else {
                GoodsDetailHelper.trackGoodsEvent(this, "pageGoodsDetail", "topShareMoreClick", "v0",
                        type);
            }
        }
        this.shareType = shareType;

        // A web fragment whose view model holds a detail shares that detail; every other case
        // shares mInfoDetail.
        if (goodsDetailFragment != null
                && goodsDetailFragment instanceof WebContainerFragment
                && new ViewModelProvider(goodsDetailFragment).get(ZZWebViewBuzViewModel.class).getInfoDetailVo() != null) {
            GoodsDetailShareHelper.handleShare(this,
                    new ViewModelProvider(goodsDetailFragment).get(ZZWebViewBuzViewModel.class).getInfoDetailVo
                            (), null, getShareCallBack(), this.shareType, "goodsDetail");
        } else if (goodsDetailFragment != null
                && goodsDetailFragment instanceof CrowdFundingGoodsDetailFragment) {
            GoodsDetailShareHelper.handleShare(this, mInfoDetail, null,
                    getShareCallBack(), this.shareType, "goodsDetail");
        } else {
            GoodsDetailShareHelper.handleShare(this, mInfoDetail, null, getShareCallBack(), this.shareType, "goodsDetail");
        }
    }

    public void setShareEnable(boolean enable) {
        if (PatchProxy.proxy(new Object[]{new Byte(enable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false,
                671, new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        // Enables or disables both share entry views together; called with false in initView and
        // true once a displayable detail arrives.
        findViewById(R.id.bbk).setEnabled(enable);
        findViewById(R.id.bbr).setEnabled(enable);
    }

    /**
     * 初始化详情页
     */
    private void addGoodsDetailFragment(Bundle bundle, boolean showHeadBar) {
        if (PatchProxy.proxy(new Object[]{bundle, new Byte(showHeadBar ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 684, new Class[]{Bundle.class, boolean.class}, void.class).isSupported) {
            return;
        }
        // With no fragment built, the page shows the empty state with a resource text instead.
        if (goodsDetailFragment == null) {
            final String tips = this.getString(R.string.a9r);
            setDeleteStatus(tips);
        } else {
            // Showing the head bar destroys any earlier controller before building a new one bound
            // to the current mInfoDetail.
            if (showHeadBar) {
                rlTitleBarHide.setVisibility(View.VISIBLE);
                if (goodsDetailHeadBarController != null) {
                    goodsDetailHeadBarController.onDestroy();
                }
                initHeadBarController();
            } else {
                rlTitleBarHide.setVisibility(View.GONE);
            }

            // Arguments are set before the fragment is committed, so it reads them when it is
            // created.
            goodsDetailFragment.setArguments(bundle);

            if (goodsDetailFragment instanceof BaseGoodsDetailFragment) {
                ((BaseGoodsDetailFragment) goodsDetailFragment).setOnLoadListener(this);
                ((BaseGoodsDetailFragment) goodsDetailFragment).setOnWeixinPayBackListener(this);
            } else if (goodsDetailFragment instanceof InfoDetailFragment) {
                ((InfoDetailFragment) goodsDetailFragment).setOnLoadListener(this);
                ((InfoDetailFragment) goodsDetailFragment).setOnWeixinPayBackListener(this);
            } else if (goodsDetailFragment instanceof DeerInfoDetailParentFragment) {
                ((DeerInfoDetailParentFragment) goodsDetailFragment).setOnLoadListener(this);
                ((DeerInfoDetailParentFragment) goodsDetailFragment).setOnWeixinPayBackListener(this);
            }

            final BaseFragment fragmentToAdd = goodsDetailFragment;
            // The pending-commit and isAdded checks keep the same instance from being added twice;
            // replace swaps out whatever the container holds.
            if (fragmentToAdd != null
                    && !fragmentToAdd.isCommitingAddEvent()
                    && !fragmentToAdd.isAdded()) {
                fragmentToAdd.commitingAddEvent();
                getSupportFragmentManager().beginTransaction().replace(R.id.ao6,
                        fragmentToAdd).commitAllowingStateLoss();
            }
            mLottiePlaceHolderLayout.showSuccess();
            mEmptyHeadBar.setVisibility(View.GONE);
            // Every successful build posts another contacts request; its reply updates the shared
            // contact list.
            requestRecentContacts();
        }
    }

    private void setABTestValue(String value) {
        mAbtestValue = value;
    }

    private void initHeadBarController() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 686, new Class[0], void.class).isSupported) {
            return;
        }
        // Back clicks are tracked and then go through onBackPressed, so the head bar follows the
        // same back rules as the system key; share clicks go to share(type).
        goodsDetailHeadBarController = new GoodsDetailHeadBarController(findViewById(android.R.id.content),
                new GoodsDetailHeadBarController.OnClickCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClickBack() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 726, new Class[0],
                                void.class).isSupported) {
                            return;
                        }
                        GoodsDetailHelper.trackGoodsEvent(GoodsDetailActivityRestructure.this,
                                "pageGoodsDetail", "topBackClick");
                        onBackPressed();
                    }

                    @Override
                    public void onClickShare(int type) {
                        if (PatchProxy.proxy(new Object[]{new Integer(type)}, this, changeQuickRedirect, false, 727,
                                new Class[]{int.class}, void.class).isSupported) {
                            return;
                        }

                        GoodsDetailActivityRestructure.this.share(type);
                    }
                }, false);
        goodsDetailHeadBarController.onCreate();
        // The adapter reads goodsDetailFragment at call time, so after a reload the controller
        // sees the current fragment.
        goodsDetailHeadBarController.initData(new IGoodsFragment() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public Activity getActivity() {
                return GoodsDetailActivityRestructure.this;
            }

            @Override
            public BaseFragment getRealFragment() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 728,
                        new Class[0], BaseFragment.class);
                if (result.isSupported) {
                    return (BaseFragment) result.result;
                }
                return goodsDetailFragment;
            }

            @Override
            public IBaseFragment getIBaseFragment() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 730,
                        new Class[0], IBaseFragment.class);
                if (result.isSupported) {
                    return (IBaseFragment) result.result;
                }
                return goodsDetailFragment instanceof IBaseFragment ? (IBaseFragment) goodsDetailFragment : null;
            }

            @Override
            public RequestQueue getRequestQueue() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 729,
                        new Class[0], RequestQueue.class);
                if (result.isSupported) {
                    return (RequestQueue) result.result;
                }
                return GoodsDetailActivityRestructure.this.getRequestQueue();
            }
        }, mInfoDetail);
        // The controller's infoId field receives mDetailId, the per-instance counter.
        goodsDetailHeadBarController.infoId = mDetailId;
    }

    private void requestRecentContacts() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 685, new Class[0], void.class).isSupported) {
            return;
        }
        // Asks for up to MAX_SHOW_CONTACTS_NUMBER (4) recent contacts; the reply reaches
        // eventCallBackMainThread as a PageSizeModel.
        PageSizeModel pageSizeModel = new PageSizeModel();
        pageSizeModel.setPageSize(MAX_SHOW_CONTACTS_NUMBER);
        pageSizeModel.setCallBack(this);
        pageSizeModel.setRequestQueue(getRequestQueue());
        EventProxy.postModuleEvent(pageSizeModel);
    }

    /**
     * 设置商品的几种状态
     *
     * @param deleteStatus
     */
    private void setDeleteStatus(String deleteStatus) {
        if (PatchProxy.proxy(new Object[]{deleteStatus}, this, changeQuickRedirect, false, 689,
                new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        // The text becomes the empty-state message; the empty head bar stays visible with it.
        mLottiePlaceHolderVo.setEmptyText(deleteStatus);
        mLottiePlaceHolderLayout.showEmpty();
        mEmptyHeadBar.setVisibility(View.VISIBLE);
    }

    private void showErrorLayout(boolean show) {
        if (PatchProxy.proxy(new Object[]{new Byte(show ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false,
                688, new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        if (show) {
            // Resets the error text before showing it, so the default message is always the one
            // displayed.
            mLottiePlaceHolderVo.setErrorText(getString(R.string.anv));
            mLottiePlaceHolderLayout.showError();
            mEmptyHeadBar.setVisibility(View.VISIBLE);
        } else {
            mLottiePlaceHolderLayout.showSuccess();
            mEmptyHeadBar.setVisibility(View.GONE);
        }
    }

    public static String getSharePlatformName(SharePlatform platform) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{platform}, null, changeQuickRedirect, true, 705,
                new Class[]{SharePlatform.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Wraps the platform in a fresh proxy to reuse the proxy-based mapping below.
        final ShareInfoProxy proxy = new ShareInfoProxy();
        proxy.platform = platform;
        return getSharePlatformName(proxy);
    }

    public static String getSharePlatformName(ShareInfoProxy proxy) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{proxy}, null, changeQuickRedirect, true, 704,
                new Class[]{ShareInfoProxy.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String platformName = "";
        // The name is chosen by enum ordinal, so reordering SharePlatform changes the result. A
        // null proxy and the ordinals not listed (0, 6, 10, 12 and above) give "WXTimeline".
        if (proxy == null) {
            platformName = "WXTimeline";
        } else {
            switch (proxy.platform.ordinal()) {
                case 1:
                    platformName = "WXSession";
                    break;
                case 2:
                    platformName = "Weibo";
                    break;
                case 3:
                    platformName = "QQZone";
                    break;
                case 4:
                    platformName = "QQ";
                    break;
                case 5:
                    platformName = "LinkCopy";
                    break;
                case 7:
                    platformName = "SaveVideo";
                    break;
                case 8:
                    platformName = "SavePic";
                    break;
                case 9:
                    platformName = "PosterShare";
                    break;
                case 11:
                    platformName = "GoodsExchange";
                    break;
                default:
                    platformName = "WXTimeline";
                    break;
            }
        }
        return platformName;
    }

    /**
     * 埋点标记：页面展示时
     **/
    private boolean hasReport = false;

    private void reportPageShow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 682, new Class[0], void.class).isSupported) {
            return;
        }
        if (!hasReport) {
            ZpmPageInfo.Builder builder = new ZpmPageInfo.Builder();
            builder.infoId = infoId;
            // Example: the first report sends isBack "0"; after a stop and resume the next one
            // sends "1".
            builder.isBack = isFirst ? "0" : "1";
            ZpmTracker.INSTANCE.trackCommodityDetail(this, "O1046", builder.build());
            isFirst = false;
            hasReport = true;
        }
    }

    /**
     * 记录进入详情的轨迹
     */
    private void infoTraceAndOpenNotification() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 681, new Class[0], void.class).isSupported) {
            return;
        }

        // Empty or null menu test values are sent as an empty string.
        String toolBarType = AbTestManager.instance.getAbTestValue("detail_menu");
        String videoWH = "";
        if (mInfoDetail != null) {
            final com.dortefen.ralsavex.vo.info.VideoVo videoFirst =
                    UtilRegistry.getCollectionUtil().getItem(mInfoDetail.getVideos(), 0);
            if (videoFirst != null) {
                // Width over height with two decimals: 1280x720 gives "1.78", a zero dimension
                // gives "1.00", and no video leaves "" in the event.
                videoWH = videoFirst.getWidth() > 0 && videoFirst.getHeight() > 0
                        ? String.format("%.2f", videoFirst.getWidth() * 1f / videoFirst.getHeight()) : "1.00";
            }
        }
        final InfoDetailVo.PgCate cate = mInfoDetail == null ? null : mInfoDetail.getPgCate();
        GoodsDetailHelper.trackGoodsEvent(this, "pageGoodsDetail", "goodsDetailShow",
                "pageType", getPageType(),
                "cateId", mInfoDetail == null ? null : mInfoDetail.getCateId(),
                "pgRootCateId", cate != null ? cate.getPgRootCateId() : null,
                "mummy", mInfoDetail != null && mInfoDetail.getMummy() != null ? "1" : "0",
                "isEdit", mIsEdit,
                "infoId", infoId,
                "toolBar", TextUtils.isEmpty(toolBarType) ? "" : toolBarType,
                "isCity", mInfoDetail != null && mInfoDetail.getLocation() != null
                        && !TextSpanUtils.isBlank(mInfoDetail.getLocation().getCity()) ? "1" : "0",
                "videoWH", videoWH,
                "newC2C", mInfoDetail == null ? "" : ("1".equals(mInfoDetail.isCInfo) ? "1" : "0"));

        // Reports the page show after data arrives; hasReport keeps this and the onResume call
        // from both reporting.
        reportPageShow();
    }

    public void onEventMainThread(LayoutParamsModel layoutParamsModel) {
        if (PatchProxy.proxy(new Object[]{layoutParamsModel}, this, changeQuickRedirect, false, 702,
                new Class[]{LayoutParamsModel.class}, void.class).isSupported) {
            return;
        }
        if (layoutParamsModel != null) {
            // A running animation is cancelled before a new one starts, so quick repeats restart
            // from the new position.
            if (mLoveValueAnimatorSet != null && mLoveValueAnimatorSet.isRunning()) {
                mLoveValueAnimatorSet.cancel();
            }
            mLoveValueAnimatorSet = new AnimatorSet();
            ObjectAnimator animScaleX = ObjectAnimator
                    .ofFloat(mLoveAnimationIcon, "scaleX", 1, 1.3f, 1.0f);
            ObjectAnimator animScaleY = ObjectAnimator
                    .ofFloat(mLoveAnimationIcon, "scaleY", 1, 1.3f, 1.0f);
            animScaleX.setDuration(layoutParamsModel.timeMillis);
            animScaleY.setDuration(layoutParamsModel.timeMillis);

            final float[] position = new float[2];
            Path path = new Path();
            // The model's left and right serve as start x and y, top and bottom as end x and y.
            // The control point sits at the middle x, 600 pixels above the start. Example: start
            // (100,800) and end (500,300) give control point (300,200).
            path.moveTo(layoutParamsModel.left, layoutParamsModel.right);
            path.quadTo((layoutParamsModel.left + layoutParamsModel.top) / 2,
                    layoutParamsModel.right - 600,
                    layoutParamsModel.top, layoutParamsModel.bottom);
            final PathMeasure measure = new PathMeasure(path, false);
            ValueAnimator positionAnimator = ValueAnimator
                    .ofFloat(0, measure.getLength());
            positionAnimator.setDuration(layoutParamsModel.timeMillis);
            positionAnimator.setInterpolator(new EaseInOutInterpolator());
            positionAnimator.addUpdateListener(
                    new ValueAnimator.AnimatorUpdateListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onAnimationUpdate(
                                ValueAnimator animation) {
                            if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 731,
                                    new Class[]{ValueAnimator.class}, void.class).isSupported) {
                                return;
                            }
                            // Maps the animated distance along the curve to a point and moves the
                            // icon there each frame.
                            float distance = (float) animation
                                    .getAnimatedValue();
                            measure.getPosTan(distance, position, null);
                            mLoveAnimationIcon.setX(position[0]);
                            mLoveAnimationIcon.setY(position[1]);
                        }
                    });

            positionAnimator.addListener(new Animator.AnimatorListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onAnimationStart(Animator animation) {
                    if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 732,
                            new Class[]{Animator.class}, void.class).isSupported) {
                        return;
                    }
                    // The anchor is not clickable while the icon flies, so it cannot start a
                    // second animation mid-flight, and is made clickable again when it ends.
                    if (layoutParamsModel.anchorView != null) {
                        layoutParamsModel.anchorView.setClickable(false);
                    }
                    mLoveAnimationIcon.setVisibility(View.VISIBLE);
                    mLoveAnimationIcon.setX(layoutParamsModel.left);
                    mLoveAnimationIcon.setY(layoutParamsModel.right);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    if (PatchProxy.proxy(new Object[]{animator}, this, changeQuickRedirect, false, 733,
                            new Class[]{Animator.class}, void.class).isSupported) {
                        return;
                    }
                    if (layoutParamsModel.anchorView != null) {
                        layoutParamsModel.anchorView.setClickable(true);
                    }
                    mLoveAnimationIcon.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }
            });

            // Scale and movement run together with the same duration from the model.
            mLoveValueAnimatorSet.playTogether(animScaleX, animScaleY, positionAnimator);
            mLoveValueAnimatorSet.setDuration(layoutParamsModel.timeMillis);
            mLoveValueAnimatorSet.start();
        }
    }

    public void addMessageIntoAlreadySendMap(long clientId) {
        if (PatchProxy.proxy(new Object[]{new Long(clientId)}, this, changeQuickRedirect, false, 708,
                new Class[]{long.class}, void.class).isSupported) {
            return;
        }
        // Created on first use; an id of 0, from a missing extra, is stored like any other.
        if (mAlreadySendMsgClientIdMap == null) {
            mAlreadySendMsgClientIdMap = new HashMap<>();
        }
        mAlreadySendMsgClientIdMap.put(clientId, "");
    }

    private void checkShareProxy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 660, new Class[0], void.class).isSupported) {
            return;
        }
        // Builds the proxy once, from the loaded detail's share parameters, and marks it as a
        // contact share; with no detail it stays null.
        if (mShareProxy == null && mInfoDetail != null) {
            mShareProxy = ShareInfoFactory.createShareInfo(this,
                    mInfoDetail.getShareParam().getTitle(),
                    mInfoDetail.getShareParam().getContent(),
                    mInfoDetail.getShareParam().getSmallPicUrl(),
                    UrlPageHelper.withGoodsDetailPage(mInfoDetail.getShareUrl()),
                    "goodsDetail", RoleText.roleName(GoodsDetailHelper.isOwnUid(String.valueOf(mInfoDetail.getUid()))), mInfoDetail.getWebShareParam());
            mShareProxy.miniAppShareVo = mInfoDetail.getShareParam().getMiniAppShare();
            mShareProxy.extraData = mInfoDetail.getShareParam().getWechatZonePic();
            mShareProxy.bindShareParam(mInfoDetail.getShareParam(), String.valueOf(mInfoDetail.getInfoId()));
            mShareProxy.platform = SharePlatform.Contact;
        }
    }

    public ShareCallback getShareCallBack() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 703, new Class[0],
                ShareCallback.class);
        if (result.isSupported) {
            return (ShareCallback) result.result;
        }
        // Created once and reused, so every share result is reported through the same instance and
        // reads shareType and mInfoDetail at the time of the result.
        if (shareCallBack == null) {
            shareCallBack = new ShareCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onPreShare(ShareInfoProxy proxy) {

                }

                @Override
                public void onPostShare(ShareInfoProxy proxy) {

                }

                @Override
                public void beforeShareCancel(ShareInfoProxy proxy) {
                }

                @Override
                public void onCancel(ShareInfoProxy proxy) {
                }

                @Override
                public void onError(ShareInfoProxy proxy, String error) {
                    if (PatchProxy.proxy(new Object[]{proxy, error}, this, changeQuickRedirect, false, 735,
                            new Class[]{ShareInfoProxy.class, String.class}, void.class).isSupported) {
                        return;
                    }
                    // Only contact shares show a failure toast; other platforms fail silently
                    // here.
                    if (proxy != null && proxy.platform == SharePlatform.Contact)
                        Toaster.makeWithStyle("分享失败", ToastStyle.FAIL).isShowing();
                }

                @Override
                public void onComplete(ShareInfoProxy proxy) {
                    if (PatchProxy.proxy(new Object[]{proxy}, this, changeQuickRedirect, false, 734,
                            new Class[]{ShareInfoProxy.class}, void.class).isSupported) {
                        return;
                    }
                    String type = String.valueOf(GoodsDetailHelper.getInfoType(mInfoDetail));
                    if (proxy != null) {
                        // WeChat success is tracked only when shareType is 2 and Moments success
                        // only when it is 1; the general success event is sent for every non-null
                        // proxy.
                        if (proxy.platform == SharePlatform.WEIXIN && shareType == 2) {
                            GoodsDetailHelper.trackGoodsEvent(GoodsDetailActivityRestructure.this, "pageGoodsDetail",
                                    "topShareWeChatSuccess", "v0", type);
                        } else if (proxy.platform == SharePlatform.WEIXIN_ZONE && shareType == 1) {
                            GoodsDetailHelper.trackGoodsEvent(GoodsDetailActivityRestructure.this, "pageGoodsDetail",
                                    "topShareFriendSuccess", "v0", type);
                        }
                        GoodsDetailHelper.trackGoodsEvent(GoodsDetailActivityRestructure.this, "pageGoodsDetail",
                                "goodsShareSuccess", "from",
                                getSharePlatformName(proxy), "page", "goodsDetail", "type", String.valueOf(type));
                        // The channel trace is sent for every platform except contacts.
                        if (proxy.platform != SharePlatform.Contact) {
                            LegoUtils2.sendTraceWith2Params("pageGoodsDetail", "channelShareSuccess", "from",
                                    "goodsDetail", "channel", getSharePlatformName(proxy));
                        }
                    }
                    if (proxy != null && proxy.platform == SharePlatform.Contact)
                        Toaster.makeWithStyle("发送成功~", ToastStyle.SUCCESS).isShowing();

                    // 增加分享次数
                    if (mInfoDetail != null) {
                        // The share-count request is sent with no callbacks, and the local counter
                        // goes up right away, so the shown count rises even if the request fails.
                        HttpRequestBuilder.create()
                                .createDefiner(IncrInfoShareCountRequest.class)
                                .withInfoId(String.valueOf(mInfoDetail.getInfoId()))
                                .send(null, null);
                        mInfoDetail.shareCount++;
                    }

                    // Lets the Deer fragment redraw the count it shows; other fragment types are
                    // not told.
                    if (goodsDetailFragment instanceof DeerInfoDetailParentFragment) {
                        ((DeerInfoDetailParentFragment) goodsDetailFragment).notifyShareCountChanged();
                    }
                }
            };
        }
        return shareCallBack;
    }
}
