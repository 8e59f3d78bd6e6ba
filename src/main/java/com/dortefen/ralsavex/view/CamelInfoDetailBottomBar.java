/*
 * Builds and drives the action bar at the bottom of a goods detail page. setDataAndRequest stores
 * the fragment, item and ad ticket, asks the server for button data and starts a three-second
 * fallback. The reply either rebuilds the row through addButtons or hides the bar and asks the
 * fragment for its default menu. Taps go through onClick by button type into buy, collect,
 * message, cart, share, unshelve, delete, call, deposit and jump handlers, most of which report
 * busy state to the fragment. Collect, login and goods-operation results arrive as events and
 * update the shared item and extra data; onDestroy unregisters and drops references.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.activity.MyWantBuyActivity;
import com.dortefen.ralsavex.event.detail.DepositSuccessEvent;
import com.dortefen.ralsavex.event.detail.RefreshViewEvent;
import com.dortefen.ralsavex.event.detail.ShareClickEvent;
import com.dortefen.ralsavex.event.goodsdetail.CancelCollectEvent;
import com.dortefen.ralsavex.event.goodsdetail.CheckWhosEvent;
import com.dortefen.ralsavex.event.goodsdetail.CollectEvent;
import com.dortefen.ralsavex.event.goodsdetail.LeaveMessageEvent;
import com.dortefen.ralsavex.event.goodsdetail.LoveCountChangeEvent;
import com.dortefen.ralsavex.event.login.result.LoginResultEvent;
import com.dortefen.ralsavex.event.operate.GoodsOperateResultEvent;
import transfer.ButtonClickRequest;
import transfer.CallClickRequest;
import com.dortefen.ralsavex.fragment.info.CamelInfoDetailFragment;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventBusUtils;
import com.dortefen.ralsavex.framework.event.EventSubscriber;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.log.api.core.Logger;
import com.dortefen.ralsavex.module.myself.GoodsOperateResultHandler;
import com.dortefen.ralsavex.requests.DepositGoodsRequest;
import app.infodetail.data.InfoDetailBottomBarRequest;
import app.infodetail.action.AddToCartFromDetailRequest;
import com.dortefen.ralsavex.utils.ActionTracker;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.NumberUtils;
import com.dortefen.ralsavex.utils.PageTraceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import app.util.AbTestManager;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.utils.config.ConfigManager;
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils;
import app.util.GoodsDetailHelper;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.vo.DepositGoodsVo;
import com.dortefen.ralsavex.vo.GetButtonclickVo;
import com.dortefen.ralsavex.vo.GetCallclickVo;
import com.dortefen.ralsavex.vo.goodsdetail.CheckWhosVo;
import com.dortefen.ralsavex.vo.goodsdetail.FavoriteObject;
import com.dortefen.ralsavex.vo.info.AddInfoToBuyCarVo;
import com.dortefen.ralsavex.vo.info.InfoDetailBottomBarButtonVo;
import com.dortefen.ralsavex.vo.info.InfoDetailBottomBarVo;
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.dortefen.ralsavex.vo.info.SecKillVo;
import notification.permission.GrantNotificationPermissionManager;
import im.chat.request.GetPrivatePhoneDialogRequest;
import im.chat.request.GetPrivatePhoneRequest;
import com.dortefen.ralsavex.utils.PhoneUtils;
import com.ralsavex.module.im.vo.chat.PrivatePhoneDialogVo;
import com.ralsavex.module.im.vo.chat.PrivatePhoneVo;
import com.ralsavex.netcontroller.entity.NetEntityManager;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.Cancellable;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.dialog.config.DialogConfig;
import com.ralsavex.uilib.dialog.params.DialogParams;
import com.ralsavex.uilib.dialog.builder.DialogCallback;
import com.ralsavex.uilib.dialog.builder.DialogBuilder;
import com.ralsavex.uilib.dialog.module.CallPhoneTipDialog;
import app.dialog.image.TextDialog;
import com.ralsavex.uilib.dialog.page.PageCloser;
import com.ralsavex.uilib.dialog.result.DialogResult;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ToastUtil;
import com.ralsavex.util.core.CollectionUtil;
import app.util.impl.UtilRegistry;
import com.ralsavex.util.interf.MainThreadCallback;
import com.ralsavex.wormhole.WormholeHook;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.vo.RouteAction;
import com.ralsavex.zzrouter.vo.RouteBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import rx.Subscription;
import app.net.callback2.RequestNode;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

public class CamelInfoDetailBottomBar extends LinearLayout implements View.OnClickListener, EventSubscriber, IEventCallBack, MenuModuleCallBack {
    private final int TIME_OUT = 3;
    private final int DEFAULT_BUY_COUNT = 1;

    /**广告ticket，请求底部按钮数据时使用；*/
    public String mAdticket = "";
    /**
     * The item on show, set by setDataAndRequest. The request, addButtons and most click handlers
     * read it directly, so it must be set before the request is sent or any button is built or
     * tapped.
     */
    private InfoDetailVo mInfoDetail;
    /**
     * Holds the collect count that the collect, cancel-collect and menu handlers move by one. Each
     * of those steps is skipped while this is null, and refreshLoveCountChangeEvent posts nothing
     * then.
     */
    private InfoDetailExtraVo mInfoDetailExtra;
    private CamelInfoDetailFragment mBaseFragment;
    /**
     * References to the special buttons made by the latest addButtons run: add-to-cart for type 4
     * in icon or text style, cart for type 10, collect for type 2. A rebuild only replaces a
     * reference when the new row has that type, so an older one can outlive its view.
     */
    private IInfoDetailBottomButton mInfoDetailBottomBarAddToCartButton;
    private InfoDetailBottomBarCartButton mInfoDetailBottomBarCartButton;
    private InfoDetailBottomBarCollectButton mInfoDetailBottomBarCollectButton;
    /**
     * Non-null only once a reply with buttons has been rendered. The fallback timer and
     * showDefaultBottomBar both test it to decide whether the default menu is still needed.
     */
    private InfoDetailBottomBarVo mInfoDetailBottomBarVo;
    /**已展示default warp menu bar；*/
    private boolean mHasShowDefaultBottomMenu = false;
    /**已统计底部栏曝光；*/
    private boolean mHasTraceShow = false;

    /**
     * Horizontal spacing in pixels, filled in by init and read by getLeftMargin and
     * getRightMargin.
     */
    private int mLeftMargin;
    private int mRightMargin;
    private int mIconMargin;
    private int mTextMargin;
    private int mIconAndTextMargin;
    private Context mContext;
    /**
     * Vertical margin for weighted text buttons and the fixed width of icon buttons, in pixels,
     * both set in init.
     */
    private int dp6;
    private int dp45;
    /**倒计时：小于0时关闭弹窗，否则刷新弹窗文案中的"#"；*/
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // When the hook for this id is enabled, it gets the same arguments first. The normal
            // body runs afterwards in every case because the result of invoke is not used. The
            // same pattern opens every method below.
            if (WormholeHook.isEnabled(464077269)) {
                WormholeHook.invoke("5b2d175cd41f13569237e3ae388a0030", message);
            }
            // Example: with tip "call in #s" and countdownTime 2, every '#' is replaced, giving
            // "call in 2s". Once the count drops below zero, the dialog closes through showDialog
            // if one is held; otherwise the Java timer is stopped.
            if (countdownTime < 0) {
                if (showDialog != null) {
                    showDialog.closeWithAnimation();
                } else {
                    stopCountdownTime();
                }
            } else if (contentDialog != null) {
                contentDialog.refreshContentText(tip.replace("#", "" + countdownTime));
            }
            return true;
        }
    });
    /**
     * Lowered by one on each timer tick in startCountDown and read by mHandler to pick between
     * refreshing and closing.
     */
    private int countdownTime;
    private TimerTask mCountDownTask;
    private Timer mTimer;
    private TextDialog contentDialog;
    /**
     * Template text whose '#' marks are swapped for the countdown. showDialog stores the server
     * tip here before building the phone dialog.
     */
    private String tip = "";
    /**
     * The fallback timer from start2SecondTimeCallback. cancelCountDown unsubscribes it once any
     * reply arrives, and onDestroy does the same.
     */
    private Subscription subscription;
    /**
     * The isNew flag from the last successful button reply, stored only while getActivity returns
     * a page.
     */
    private String goodsIsNew;
    /**底页请求对象标识*/
    private RequestNode mBottomBarRequestCancellable;
    /**按type记录已添加的按钮；*/
    private HashMap<String, IInfoDetailBottomButton> mButtonHashMap = new HashMap<>();
    private PageCloser showDialog;

    public CamelInfoDetailBottomBar(Context context) {
        super(context);
        init(context);
    }

    public CamelInfoDetailBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CamelInfoDetailBottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        if (WormholeHook.isEnabled(-1814500330)) {
            WormholeHook.invoke("8825776067395d46f2e1dcbb27a510a3", context);
        }
        // Stores the application context rather than the view's own. Buttons are built with it,
        // and the dialer intent in showDialog must add FLAG_ACTIVITY_NEW_TASK because it starts
        // from this context.
        mContext = context.getApplicationContext();
        dp6 = CollectionUtil.dimension().dp2px(6);
        dp45 = CollectionUtil.dimension().dp2px(45);

        // Outer margins are 12dp and apply only beside text-style buttons at the row ends.
        // Icon-to-icon spacing is zero, text-to-text 8dp, and icon-to-text 3dp.
        mLeftMargin = CollectionUtil.dimension().dp2px(12);
        mRightMargin = CollectionUtil.dimension().dp2px(12);
        mIconMargin = 0;
        /**内容与内容之间的间距；*/
        mTextMargin = CollectionUtil.dimension().dp2px(8);
        /**图标与内容之间的间距；*/
        mIconAndTextMargin = CollectionUtil.dimension().dp2px(3);

        // One node is shared by the bottom bar request and the phone-click requests in
        // performUnityJumpClick and showDialog. The fallback timer and onDestroy both call
        // cancel() on it, and its onCancel only writes a warning log.
        mBottomBarRequestCancellable = new RequestNode() {
            @Override
            public void onCancel() {
                if (WormholeHook.isEnabled(902043991)) {
                    WormholeHook.invoke("d6e8c1b758f3541f5e9c731cda695ab9");
                }
                Logger.w("BottomBarRequest has been canceled!");
            }
        };
        // Subscribes as soon as the view is built. Only onDestroy undoes this, so the owner has to
        // call it before the view is dropped.
        EventBusUtils.register(this);
    }

    /**
     * 请求底部按钮数据
     *
     * @param couponId
     * @param btnStyleExtra
     */
    private void requestBottomBarData(String couponId, String btnStyleExtra) {
        if (WormholeHook.isEnabled(415998410)) {
            WormholeHook.invoke("a273497313a6f131a502cb5bf2dbdcc4", couponId, btnStyleExtra);
        }
        // Sends infoId, metric, ad ticket and the optional coupon pair, then maps each outcome to
        // a default-menu type for tracing. An empty reply gives "2", fail or error gives "1", and
        // the fallback timer uses "3". Every outcome ends with cancelCountDown, so the
        // three-second fallback cannot fire after a reply.
        NetEntityManager.newInstance().request(InfoDetailBottomBarRequest.class)
                .withInfoId(mInfoDetail.getInfoId() + "")
                .withMetric(mInfoDetail.getMetric())
                .withAdTicket(mAdticket)
                .withCoupon(couponId, btnStyleExtra)
                .send(mBottomBarRequestCancellable, new IReqWithEntityCaller<InfoDetailBottomBarVo>() {
                    @Override
                    public void onSuccess(InfoDetailBottomBarVo infoDetailBottomBarVo, RequestTask reqFinalParams) {
                        if (WormholeHook.isEnabled(-1539428925)) {
                            WormholeHook.invoke("7f933ca83801a27cef2ed452d456c01b", infoDetailBottomBarVo, reqFinalParams);
                        }
                        if (infoDetailBottomBarVo != null) {
                            if (getActivity() != null) {
                                // The coupon info is passed to the fragment only while a page is
                                // present; the fail and error paths always pass null info and a
                                // message instead.
                                goodsIsNew = infoDetailBottomBarVo.getIsNew();
                                if (mBaseFragment != null) {
                                    mBaseFragment.handleCoupon730(infoDetailBottomBarVo.getCouponInfo(), couponId, null);
                                }
                            }
                            // isNew "1" with a non-empty button list renders the row. "1" with no
                            // buttons falls back with type "2", "2" falls back with "5", and any
                            // other value, null included, falls back with "4".
                            if ("1".equals(infoDetailBottomBarVo.getIsNew())) {
                                if (!ListUtils.isEmpty(infoDetailBottomBarVo.getButtons())) {
                                    setInfoDetailBottomBarVo(infoDetailBottomBarVo);
                                } else {
                                    showDefaultBottomBar("2", infoDetailBottomBarVo);
                                }
                            } else if ("2".equals(infoDetailBottomBarVo.getIsNew())) {
                                showDefaultBottomBar("5", infoDetailBottomBarVo);
                            } else {
                                showDefaultBottomBar("4", infoDetailBottomBarVo);
                            }
                        } else {
                            showDefaultBottomBar("2", null);
                        }
                        cancelCountDown();
                    }

                    @Override
                    public void onFail(HttpResponse2 reqFailure, RequestTask reqFinalParams) {
                        if (WormholeHook.isEnabled(1503341962)) {
                            WormholeHook.invoke("c32a2950c4e91fcf9b9e455d690d974f", reqFailure, reqFinalParams);
                        }
                        // Both failure paths fall back with type "1". onFail passes the server
                        // message to the coupon handler, or null when no failure object came back,
                        // and onError passes a fixed string resource.
                        showDefaultBottomBar("1", null);
                        if (mBaseFragment != null){
                            mBaseFragment.handleCoupon730(null, couponId,
                                    reqFailure == null ? null : reqFailure.respMsg);
                        }
                        cancelCountDown();
                    }

                    @Override
                    public void onError(ReqError reqError, RequestTask reqFinalParams) {
                        if (WormholeHook.isEnabled(50148063)) {
                            WormholeHook.invoke("4f0fe3e3da3521ae3ee9ead2fe52ca2a", reqError, reqFinalParams);
                        }
                        showDefaultBottomBar("1", null);
                        if (mBaseFragment != null){
                            mBaseFragment.handleCoupon730(null, couponId, AppUtils.getString(R.string.abg));
                        }
                        cancelCountDown();
                    }
                });
    }

    private void start2SecondTimeCallback() {
        if (WormholeHook.isEnabled(-712959630)) {
            WormholeHook.invoke("533a0a5b3a5fd9f6bc1d21a256203c3d");
        }
        // Waits three seconds and then delivers on the main thread. If no button data has been
        // rendered by then, it cancels the pending request and shows the default menu with type
        // "3". If a reply already arrived, cancelCountDown has removed this subscription first.
        subscription = rx.Observable.timer(3, TimeUnit.SECONDS)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        if (WormholeHook.isEnabled(-785322422)) {
                            WormholeHook.invoke("23a557de91658231c451b11a106e4c93", aLong);
                        }
                        if (mInfoDetailBottomBarVo == null) {
                            mBottomBarRequestCancellable.cancel();
                            showDefaultBottomBar("3", null);
                        }
                    }
                });
    }

    /**
     * 带优惠券参数重新请求底部按钮数据
     */
    public void requestCoupon730(String btnStyle, String btnStyleExtra) {
        if (WormholeHook.isEnabled(-572183196)) {
            WormholeHook.invoke("d4122d5e6ed6546f739051bdce38c073", btnStyle, btnStyleExtra);
        }
        // Re-sends the same request with coupon parameters. No new fallback timer is started, and
        // showDefaultBottomBar still refuses to act once buttons are rendered or the menu has been
        // shown.
        requestBottomBarData(btnStyle, btnStyleExtra);
    }

    private void cancelCountDown() {
        if (WormholeHook.isEnabled(-552628982)) {
            WormholeHook.invoke("24f40997f5fbc4d4c06c233a46ea35ec");
        }
        // Does nothing when no timer was started or it has already finished or been removed, so
        // repeated calls from every reply path are harmless.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * 无底部按钮时隐藏本栏，改由页面展示默认底部菜单
     *
     * @param requestType
     */
    private void showDefaultBottomBar(String requestType, InfoDetailBottomBarVo data) {
        if (WormholeHook.isEnabled(2097674785)) {
            WormholeHook.invoke("9605f685524c7bcca5122c99edc06b96", requestType, data);
        }
        // Acts at most once per view, and only if no button row is rendered and a fragment is
        // attached. Later fallbacks, such as the timeout after a failure, add no second trace and
        // no second menu.
        if ((null == mInfoDetailBottomBarVo || ListUtils.isEmpty(mInfoDetailBottomBarVo.getButtons()))
                && !mHasShowDefaultBottomMenu
                && mBaseFragment != null) {
            PageTraceUtils.trace(mBaseFragment, "pageGoodsDetail", "showDefaultBottomBar", "type", requestType);
            mHasShowDefaultBottomMenu = true;
            setVisibility(GONE);
            // The first argument is true only for type "5", which comes from an isNew "2" reply.
            // The sub text comes from that reply's buy-now button, if it has one.
            mBaseFragment.showPopupMenu("5".equals(requestType), getBuyNowBtnSubText(data));
        }
    }

    private String getBuyNowBtnSubText(InfoDetailBottomBarVo data) {
        if (WormholeHook.isEnabled(-1036195420)) {
            WormholeHook.invoke("e41cb7656fb01d5f5e0b844c880bfad7", data);
        }
        // Returns null for no data, an empty list, or no button of type "1". Otherwise it returns
        // the sub text of the first type "1" button.
        if (data == null) {
            return null;
        }
        List<InfoDetailBottomBarButtonVo> buttons = data.getButtons();
        if (CollectionUtil.list().isEmpty(buttons)) {
            return null;
        }

        for (InfoDetailBottomBarButtonVo button : buttons) {
            if ("1".equals(button.getType())) {
                return button.getSubText();
            }
        }
        return null;
    }

    public void setInfoDetailBottomBarVo(InfoDetailBottomBarVo infoDetailBottomBarVo) {
        if (WormholeHook.isEnabled(827248706)) {
            WormholeHook.invoke("a960f81cee2d0572781f0b042983c670", infoDetailBottomBarVo);
        }
        // Flags the hosting detail activity so it knows the server-built bar is in use. Any other
        // activity type is left alone.
        if (mBaseFragment != null && mBaseFragment.getActivity() instanceof GoodsDetailActivityRestructure) {
            ((GoodsDetailActivityRestructure) mBaseFragment.getActivity()).isNewBottomBar = true;
        }
        mInfoDetailBottomBarVo = infoDetailBottomBarVo;
        setBackgroundColor(Color.WHITE);
        // addButtons rebuilds the whole row from the stored data. The show trace fires only on the
        // first render, even if coupon re-requests render again.
        addButtons();
        if (!mHasTraceShow) {
            PageTraceUtils.trace(mBaseFragment, "pageGoodsDetail", "bottomBarShow");
            mHasTraceShow = true;
        }
    }

    public void setDataAndRequest(CamelInfoDetailFragment baseFragment, InfoDetailVo infoDetail,
                                  RecyclerView listView, String adTicket) {
        if (WormholeHook.isEnabled(-485851685)) {
            WormholeHook.invoke("58d38edc0321dcc3a06e0cca62f6188b", baseFragment, infoDetail, listView, adTicket);
        }
        this.mBaseFragment = baseFragment;
        mInfoDetail = infoDetail;
        mAdticket = adTicket;

        // The fields are assigned before the request because requestBottomBarData reads
        // mInfoDetail and mAdticket. The fallback starts after the send, so a reply arriving first
        // still finds the timer and cancels it.
        requestBottomBarData(null, null);

        start2SecondTimeCallback();
    }

    public void setInfoDetailExtraVo(InfoDetailExtraVo infoDetailExtra) {
        if (WormholeHook.isEnabled(-553870667)) {
            WormholeHook.invoke("0507f10a40e147ec4ff5f4bbace841be", infoDetailExtra);
        }
        // Each button receives this value through initData when it is built, so buttons built
        // before this call keep the value they were given.
        mInfoDetailExtra = infoDetailExtra;
    }

    private void addButtons() {
        if (WormholeHook.isEnabled(305475772)) {
            WormholeHook.invoke("0e744607b0dc858975b81a010ade5e3b");
        }
        // Returns without touching the views when there is no data or after onDestroy has cleared
        // the context.
        if (mInfoDetailBottomBarVo == null || mContext == null) {
            return;
        }
        // Clears the old views and the type map first, so a re-render after a coupon request does
        // not stack rows.
        removeAllViews();
        mButtonHashMap.clear();
        List<InfoDetailBottomBarButtonVo> bottomBarButtons = mInfoDetailBottomBarVo.getButtons();
        LinearLayout.LayoutParams layoutParams;
        IInfoDetailBottomButton bottomButton;
        for (int i = 0; i < ListUtils.getSize(bottomBarButtons); i++) {
            InfoDetailBottomBarButtonVo bottomBarButtonVo = ListUtils.getItem(bottomBarButtons, i);
            if (bottomBarButtonVo == null) {
                continue;
            }
            bottomButton = null;
            // Type decides first: "2" is the collect heart and "10" is the cart badge. Any other
            // type goes by style, "1" for icon and "0" for text. A type "4" of either style also
            // becomes the add-to-cart reference, and any other style gets no view.
            if ("2".equals(bottomBarButtonVo.getType())) {
                mInfoDetailBottomBarCollectButton = new InfoDetailBottomBarCollectButton(mContext);
                bottomButton = mInfoDetailBottomBarCollectButton;

                // 关键需要加载的数据；
                mInfoDetailBottomBarCollectButton.setInfoDetailBottomBarButtonVo(bottomBarButtonVo, mInfoDetail.getInfoId());
                mInfoDetailBottomBarCollectButton.setHeartSelected(mInfoDetail.isCollected());
            } else if ("10".equals(bottomBarButtonVo.getType())){
                mInfoDetailBottomBarCartButton = new InfoDetailBottomBarCartButton(mContext);
                bottomButton = mInfoDetailBottomBarCartButton;
            } else if ("1".equals(bottomBarButtonVo.getStyle())) {
                bottomButton = new InfoDetailBottomBarIconButton(mContext);
                if ("4".equals(bottomBarButtonVo.getType())) {
                    mInfoDetailBottomBarAddToCartButton = bottomButton;
                }
            } else if ("0".equals(bottomBarButtonVo.getStyle())) {
                bottomButton = new InfoDetailBottomBarTextButton(mContext);
                if ("4".equals(bottomBarButtonVo.getType())) {
                    mInfoDetailBottomBarAddToCartButton = bottomButton;
                }
            }
            // Every built button gets the fragment, item and extra data, its data object as tag
            // and this class's onClick. onClick reads the tag back to choose the action.
            if (bottomButton != null) {
                bottomButton.initData(mBaseFragment, mInfoDetail, mInfoDetailExtra);
                bottomButton.setInfoDetailBottomBarButtonVo(bottomBarButtonVo, mInfoDetail.getInfoId());
                bottomButton.setTag(bottomBarButtonVo);
                bottomButton.setOnButtonClickListener(this::onClick);

                PageTraceUtils.trace(mBaseFragment, "pageGoodsDetail", "bottomBarItemShow",
                        "type", bottomBarButtonVo.getType(),
                        "buttonId", bottomBarButtonVo.getButtonId(),
                        "style", bottomBarButtonVo.getStyle(),
                        "text", bottomBarButtonVo.getText(),
                        "iconUrl", bottomBarButtonVo.getIconUrl(),
                        "jumpUrl", bottomBarButtonVo.getJumpUrl(),
                        "isEnabled", bottomBarButtonVo.getIsEnabled());
                // Adds an extra exposure trace when the jump URL holds "requestPhoneClick", the
                // same action name that performUnityJumpClick handles.
                if (bottomBarButtonVo.getJumpUrl() != null && bottomBarButtonVo.getJumpUrl().contains("requestPhoneClick")) {
                    PageTraceUtils.trace(mBaseFragment, "pageGoodsDetail", "goodsDetailCallPhoneIconShow");
                }
                if (mInfoDetail != null && "8".equals(bottomBarButtonVo.getType())) {
                    PageTraceUtils.trace(mBaseFragment, "pageChatDialPopup", "enterBtnShow",
                            "sourceType", "2",
                            "infoId", String.valueOf(mInfoDetail.getInfoId()));
                } else if (mInfoDetail != null && "12".equals(bottomBarButtonVo.getType())) {
                    PageTraceUtils.trace(mBaseFragment, "pageGoodsDetail", "youpinDeleteButtonShow");
                }
            }
            // Layout goes by getRealStyle, which can differ from the style used above to pick the
            // view class. Text-like buttons share the width by weight, taken from buttonWidth with
            // 1.0 when it does not parse, and get 6dp top and bottom. Others are 45dp wide.
            if ("0".equals(bottomBarButtonVo.getRealStyle())) {
                layoutParams = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
                layoutParams.topMargin = dp6;
                layoutParams.bottomMargin = dp6;
                layoutParams.weight = NumberUtils.parse(bottomBarButtonVo.getButtonWidth(), 1.0F);
            } else {
                layoutParams = new LinearLayout.LayoutParams(dp45, LayoutParams.MATCH_PARENT);
            }
            // Margins are worked out even for entries that produced no view, though in that case
            // the params are thrown away.
            layoutParams.leftMargin = getLeftMargin(bottomBarButtons, i);
            layoutParams.rightMargin = getRightMargin(bottomBarButtons, i);

            // The map is keyed by type, so of two buttons with the same type only the later one
            // can be found through getButton.
            if (bottomButton != null) {
                addView((View) bottomButton, layoutParams);
                mButtonHashMap.put(bottomBarButtonVo.getType(), bottomButton);
            }

            // The call-seller bubble shows once per install. The preference flag is set right
            // after the first show, and later renders skip it.
            if ("6012".equals(bottomBarButtonVo.getButtonNO()) && mBaseFragment != null
                    && !UtilRegistry.prefs().getBoolean("has_show_call_phone_bubble", false)) {
                mBaseFragment.showCallSellerBubble();
                UtilRegistry.prefs().setBoolean("has_show_call_phone_bubble", true);
            }
        }
        // Shows the bar again even if an earlier fallback hid it with GONE.
        setVisibility(VISIBLE);
    }

    public IInfoDetailBottomButton getButton(String buttonType) {
        if (WormholeHook.isEnabled(-676584552)) {
            WormholeHook.invoke("f55a5d89cb211ca14bcfb1bf371e5cad", buttonType);
        }
        // Type "9" is rejected with IllegalArgumentException. Any other type returns the rendered
        // button, or null when the current row has none of that type.
        if ("9".equals(buttonType)) {
            throw new IllegalArgumentException("getButton not support 9");
        }
        return mButtonHashMap.get(buttonType);
    }

    private int getLeftMargin(List<InfoDetailBottomBarButtonVo> bottomBarButtons, int curIndex) {
        if (WormholeHook.isEnabled(140135043)) {
            WormholeHook.invoke("2308fd86222d1dec0b45d1cb1b041624", bottomBarButtons, curIndex);
        }
        // Example for realStyles [icon, icon, text, text]. Index 0 is an icon, so it gets 0. Icon
        // after icon gets mIconMargin, which is 0. Text after icon gets 3dp, and text after text
        // gets 8dp.
        InfoDetailBottomBarButtonVo preBottomBarButtonVo = ListUtils.getItem(bottomBarButtons, curIndex - 1);
        InfoDetailBottomBarButtonVo curBottomBarButtonVo = ListUtils.getItem(bottomBarButtons, curIndex);
        if (curIndex == 0 && curBottomBarButtonVo != null) {
            return "1".equals(curBottomBarButtonVo.getRealStyle()) ? 0 : mLeftMargin;
        }

        if (preBottomBarButtonVo != null && curBottomBarButtonVo != null) {
            if ("1".equals(preBottomBarButtonVo.getRealStyle())
                    && "1".equals(curBottomBarButtonVo.getRealStyle())) {
                return mIconMargin;
            } else if ("0".equals(preBottomBarButtonVo.getRealStyle())
                    && "0".equals(curBottomBarButtonVo.getRealStyle())) {
                return mTextMargin;
            } else {
                return mIconAndTextMargin;
            }
        }

        return 0;
    }

    private int getRightMargin(List<InfoDetailBottomBarButtonVo> bottomBarButtons, int curIndex) {
        if (WormholeHook.isEnabled(1788664683)) {
            WormholeHook.invoke("e0f2084d48900b711deaaf9373642b52", bottomBarButtons, curIndex);
        }
        // Only the last entry can get a right margin: 12dp when it is text style, else 0. In the
        // example above, the last text button gets 12dp.
        if (curIndex == ListUtils.getSize(bottomBarButtons) - 1) {
            InfoDetailBottomBarButtonVo curBottomBarButtonVo = ListUtils.getItem(bottomBarButtons, curIndex);
            return (curBottomBarButtonVo != null && "0".equals(curBottomBarButtonVo.getRealStyle())) ? mRightMargin : 0;
        } else {
            return 0;
        }
    }

    /******* event start *******/
    @Override
    public void onClick(View v) {
        if (WormholeHook.isEnabled(-1076002006)) {
            WormholeHook.invoke("d10863992d317dcc910e7d331c55e554", v);
        }
        // Ignores views whose tag is not button data. addButtons sets that tag on every button it
        // builds.
        if (!(v.getTag() instanceof InfoDetailBottomBarButtonVo)) {
            return;
        }
        InfoDetailBottomBarButtonVo bottomBarButtonVo = (InfoDetailBottomBarButtonVo) v.getTag();
        if (bottomBarButtonVo == null) {
            return;
        }
        PageTraceUtils.trace(mBaseFragment, "pageGoodsDetail", "bottomBarItemClick",
                "type", bottomBarButtonVo.getType(),
                "buttonId", bottomBarButtonVo.getButtonId(),
                "style", bottomBarButtonVo.getStyle(),
                "text", bottomBarButtonVo.getText(),
                "iconUrl", bottomBarButtonVo.getIconUrl(),
                "jumpUrl", bottomBarButtonVo.getJumpUrl());

        // The number each handler passes to needLogin matches the event type that
        // onEventMainThread(LoginResultEvent) replays after a successful login: 3 buy, 1 collect,
        // 4 message, 16 cart add, 18 call. The cart jump uses 14, which is not replayed.
        if ("1".equals(bottomBarButtonVo.getType())) {
            // 立即购买
            performBuyNowClick(bottomBarButtonVo.getText(), bottomBarButtonVo.getSubText());
        } else if ("2".equals(bottomBarButtonVo.getType())) {
            // 加入愿望单
            performCollectClick();
        } else if ("3".equals(bottomBarButtonVo.getType())) {
            // 留言
            performLeaveMessageClick();
        } else if ("4".equals(bottomBarButtonVo.getType())) {
            // 加入购物车
            performAddToCartClick();
        } else if ("5".equals(bottomBarButtonVo.getType())) {
            // 分享按钮
            performShareClick();
        } else if ("6".equals(bottomBarButtonVo.getType())) {
            // 下架
            performUnshelveClick();
        } else if ("7".equals(bottomBarButtonVo.getType())) {
            // 删除
            performDeleteClick();
        } else if ("8".equals(bottomBarButtonVo.getType())) {
            // 打电话
            performCallClick();

            PageTraceUtils.trace(getActivity(), "pageChatDialPopup", "enterBtnClick",
                    "sourceType", "2",
                    "infoId", mInfoDetail == null ? "" : String.valueOf(mInfoDetail.getInfoId()));
        } else if ("9".equals(bottomBarButtonVo.getType())) {
            // 统一跳转jumpUrl
            performUnityJumpClick(bottomBarButtonVo);
        } else if ("10".equals(bottomBarButtonVo.getType())){
            performCartClick(bottomBarButtonVo);
        } else if ("11".equals(bottomBarButtonVo.getType())){
            // 寄存商品
            performDepositClick(bottomBarButtonVo);
        } else if ("12".equals(bottomBarButtonVo.getType())) {
            // 优品删除
            performDepositDeleteClick(bottomBarButtonVo);
        }
    }

    /**
     * 删除优品
     * @param bottomBarButtonVo
     */
    private void performDepositDeleteClick(InfoDetailBottomBarButtonVo bottomBarButtonVo) {
        if (WormholeHook.isEnabled(-1337029825)) {
            WormholeHook.invoke("6b40fd0be9b9ea133dc33a1d019e7f33", bottomBarButtonVo);
        }

        // Shows a confirm dialog built from the button's pop texts. Result 1001 is the left cancel
        // button and is only traced. Result 1002 is the right confirm button: it traces and
        // navigates to jumpUrl unless that is blank.
        if (bottomBarButtonVo == null
                || mBaseFragment == null) {
            return;
        }

        PageTraceUtils.trace(mBaseFragment, "pageGoodsDetail", "youpinDeleteButtonClick");

        // 弹出删除确认框
        DialogBuilder.getInstance()
                .setDialogType("titleContentLeftAndRightTwoBtnType")
                .setParams(new DialogParams()
                        .setContent(bottomBarButtonVo.getPopDesc())
                        // 左侧是取消左侧按钮，右侧是确认右侧按钮
                        .setBtnText(new String[] {bottomBarButtonVo.getPopButtonCloseText(), bottomBarButtonVo.getPopButtonJumpText()}))
                .setConfig(new DialogConfig().setPosition(0))
                .setCallback(new DialogCallback() {
                    @Override
                    public void callback(DialogResult itemResult) {
                        if (WormholeHook.isEnabled(2037439675)) {
                            WormholeHook.invoke("5b7ed9773bea8070666c7f9760f0ebc7", itemResult);
                        }
                        if (itemResult != null) {
                            switch (itemResult.getPosition()) {
                                case 1001:
                                    // 点击取消左侧按钮
                                    PageTraceUtils.trace(mBaseFragment,
                                            "pageGoodsDetail", "youpinDeletePopupCancelClick");
                                    break;

                                case 1002:
                                    // 点击确认右侧按钮
                                    PageTraceUtils.trace(mBaseFragment,
                                            "pageGoodsDetail", "youpinDeletePopupConfirmClick");

                                    // 跳转jumpUrl，删除优品
                                    if (!CollectionUtil.string().isNullOrEmpty(bottomBarButtonVo.getJumpUrl(), true)) {
                                        RouterBuilder.fromUrl(bottomBarButtonVo.getJumpUrl()).navigate(getActivity());
                                    }
                                    break;

                                default:
                                    break;
                            }
                        }
                    }
                })
                .show(mBaseFragment.getFragmentManager());
    }

    /**
     * 寄存商品
     *
     * @param btnVo
     */
    private void performDepositClick(final InfoDetailBottomBarButtonVo btnVo) {
        if (WormholeHook.isEnabled(94682422)) {
            WormholeHook.invoke("ee841bcb4e1aa12e8c82bc4541b1a851", btnVo);
        }
        // Asks for confirmation with the button's pop text as title. Only result 1002 starts the
        // deposit request and traces, and nothing happens without a fragment.
        if (mBaseFragment != null) {
            DialogBuilder.getInstance()
                    .setDialogType("titleContentLeftAndRightTwoBtnType")
                    .setParams(new DialogParams()
                            .setTitle(btnVo.getPopDesc())
                            .setBtnText(new String[]{AppUtils.getString(R.string.a2w), AppUtils.getString(R.string.nn)}))
                    .setConfig(new DialogConfig().setPosition(0))
                    .setCallback(new DialogCallback() {
                        @Override
                        public void callback(DialogResult itemResult) {
                            if (WormholeHook.isEnabled(357572722)) {
                                WormholeHook.invoke("337342a3ba710cc42f307b6303f26aa7", itemResult);
                            }
                            switch (itemResult.getPosition()) {
                                case 1002:
                                    requestDepositGoods(mInfoDetail.getInfoId());
                                    PageTraceUtils.trace(mBaseFragment, "pageGoodsDetail", "goodsDetailConfirmDepositClick");
                                    break;
                                default:
                                    break;
                            }
                        }
                    }).show(mBaseFragment.getFragmentManager());
        }
    }

    private void requestDepositGoods(final long goodsId) {
        if (WormholeHook.isEnabled(765093817)) {
            WormholeHook.invoke("f772d88766b19f77efe2a91237b66038", goodsId);
        }
        // Busy is set before the request and cleared in each of the three callbacks. Success posts
        // DepositSuccessEvent even when the body is null; only the toast depends on the body.
        if (mBaseFragment != null) {
            setOnBusy(true);
            NetEntityManager.newInstance().request(DepositGoodsRequest.class)
                    .infoId(goodsId + "")
                    .send(mBaseFragment.getCancellable(), new IReqWithEntityCaller<DepositGoodsVo>() {
                        @Override
                        public void onSuccess(DepositGoodsVo o, RequestTask reqFinalParams) {
                            if (WormholeHook.isEnabled(-44233271)) {
                                WormholeHook.invoke("26d586b2918273ba5d8b3ec85bae3616", o, reqFinalParams);
                            }
                            setOnBusy(false);
                            if (o != null){
                                ToastUtil.make(o.msg, ToastStyle.SUCCESS).show();
                            }
                            EventBusUtils.post(new DepositSuccessEvent());
                        }

                        @Override
                        public void onFail(HttpResponse2 reqFailure, RequestTask reqFinalParams) {
                            if (WormholeHook.isEnabled(-887002222)) {
                                WormholeHook.invoke("41e17c9e8d50588309817ce45ee44d22", reqFailure, reqFinalParams);
                            }
                            setOnBusy(false);
                            ToastUtil.make(reqFailure.respMsg, ToastStyle.ERROR).show();
                        }

                        @Override
                        public void onError(ReqError reqError, RequestTask reqFinalParams) {
                            if (WormholeHook.isEnabled(-418759042)) {
                                WormholeHook.invoke("0ebbd14353dbf554d7ce02cd6daa00d1", reqError, reqFinalParams);
                            }
                            setOnBusy(false);
                            ToastUtil.make(CollectionUtil.app().getString(R.string.abh), ToastStyle.ERROR).show();
                        }
                    });
        }
    }

    /**
     * 立即购买按钮
     */
    private void performBuyNowClick(String buttonText, String subText) {
        if (WormholeHook.isEnabled(307694307)) {
            WormholeHook.invoke("4013c41642c1dcf30efd23a4b41032ff", buttonText, subText);
        }
        // Needs the item and a logged-in user. Status 1 starts the purchase, while statuses 2 and
        // 3 open the existing order. Any other status does nothing.
        if (mInfoDetail != null && !PageTraceUtils.needLogin(mBaseFragment, 3)) {
            switch (mInfoDetail.getStatus()) {
                case 1:
                    if (getActivity() != null) {
                        // Busy is turned on only when buyNow reports that it started something.
                        // eventCallBackMainThread turns it off again when a CheckWhosEvent
                        // arrives.
                        if (PageTraceUtils.getInstance().buyNow(mInfoDetail, this, getActivity())) {
                            setOnBusy(true);
                        }
                        tranceBuyNowClick(buttonText, subText);
                    }
                    break;
                case 2:
                    PageTraceUtils.getInstance().openOrderDetail(mInfoDetail.getOrderId(), mBaseFragment);
                    PageTraceUtils.trace(mBaseFragment, "pageGoodsDetail", "orderDetailClick", "toolBar",
                            AbTestManager.instance.getAbTestValue("detail_menu"));
                    break;
                case 3:
                    PageTraceUtils.getInstance().openOrderDetail(mInfoDetail.getOrderId(), mBaseFragment);
                    PageTraceUtils.trace(mBaseFragment, "pageGoodsDetail", "orderDetailClick", "toolBar",
                            AbTestManager.instance.getAbTestValue("detail_menu"));
                    break;
                default:
                    break;
            }
        }
    }

    private void tranceBuyNowClick(String buttonText, String subText) {
        if (WormholeHook.isEnabled(-1260120711)) {
            WormholeHook.invoke("f40eabfeb807179c8908eab4e5e245e9", buttonText, subText);
        }
        // Collects the trace parameters. hasSubText is "true" when subText is non-empty, and
        // activityId is added only for the seckill button text when the item has seckill data.
        HashMap<String, String> buttonEventParams = new HashMap<>();
        buttonEventParams.put("infoId", String.valueOf(mInfoDetail.getInfoId()));
        buttonEventParams.put("text", buttonText);
        buttonEventParams.put("hasSubText", String.valueOf(!CollectionUtil.string().isEmpty(subText, false)));
        buttonEventParams.put("subText", subText);

        if ("立即秒杀".equals(buttonText)) {
            SecKillVo secKill = mInfoDetail.getSecKill();
            if (secKill != null) {
                buttonEventParams.put("activityId", secKill.getActivityId());
            }
        }
        ActionTracker.traceWithMap("pageGoodsDetail", "goodsBottomBarBuyNowClick", buttonEventParams);
    }

    /**
     * 加入愿望单按钮
     */
    private void performCollectClick() {
        if (WormholeHook.isEnabled(-1124943438)) {
            WormholeHook.invoke("92513baf32ecdb8c443686fb900dbfa8");
        }
        // Updates the display before the server answers. The heart flips, busy turns on, the
        // request goes out, and then the flag and count move to match. Example: uncollected with
        // count 10 becomes collected with count 11. The collect and cancel-collect events below
        // roll this back on failure.
        if (PageTraceUtils.needLogin(mBaseFragment, 1)) {
            return;
        }
        if (!PageTraceUtils.isValid(mInfoDetail)) {
            return;
        }
        if (mInfoDetailBottomBarCollectButton != null) {
            mInfoDetailBottomBarCollectButton.setHeartSelected(!mInfoDetailBottomBarCollectButton.isHeartSelected());
        }
        setOnBusy(true);
        PageTraceUtils.getInstance().collect(mInfoDetail, this, getActivity(), true);

        if (mInfoDetail.isCollected()) {
            mInfoDetail.setIsCollected(false);
            if (mInfoDetailExtra != null) {
                mInfoDetailExtra.setCollectCount(mInfoDetailExtra.getCollectCount() - 1);
            }
        } else {
            mInfoDetail.setIsCollected(true);
            if (mInfoDetailExtra != null) {
                mInfoDetailExtra.setCollectCount(mInfoDetailExtra.getCollectCount() + 1);
            }
        }
    }

    /**
     * 留言按钮
     */
    private void performLeaveMessageClick() {
        if (WormholeHook.isEnabled(1670106233)) {
            WormholeHook.invoke("6ed2cde8f2ce54bc8df49a3b0bcf5c39");
        }
        // Requires login and a valid item before tracing and posting the message event.
        if (PageTraceUtils.needLogin(mBaseFragment, 4)) {
            return;
        }
        if (!PageTraceUtils.isValid(mInfoDetail)) {
            return;
        }
        PageTraceUtils.trace(mBaseFragment, "pageGoodsDetail", "bottomMsgClick", "tooBar",
                AbTestManager.instance.getAbTestValue("detail_menu"));
        leftMessage();
    }

    private void leftMessage() {
        if (WormholeHook.isEnabled(2091950007)) {
            WormholeHook.invoke("05d66c3dfa9d4bcbf3bd257216803415");
        }
        // The event asks the page to open its message input at once. It carries the fragment's
        // page token so a listener can tell which page sent it.
        LeaveMessageEvent messageEvent = new LeaveMessageEvent();
        messageEvent.setAutoOpen(true);
        if (mBaseFragment != null) {
            messageEvent.setPageToken(mBaseFragment.getPageToken());
        }
        messageEvent.setSendType(1);
        EventBusUtils.post(messageEvent);
    }

    /**
     * 加入购物车
     */
    private void performAddToCartClick() {
        if (WormholeHook.isEnabled(484954852)) {
            WormholeHook.invoke("e62d4cb69a72513690e0e0e27f44cbd8");
        }
        // The add-goods trace fires before the login check, so it is recorded even when login
        // interrupts. onlymark joins infoId, user id and the activity timestamp.
        if (getActivity() != null) {
            PageTraceUtils.trace(getActivity(), "pageGoodsDetail", "addGoods", "infoid", String.valueOf(mInfoDetail.getInfoId()), "metric", mInfoDetail.getMetric(), "onlymark", String.valueOf(mInfoDetail.getInfoId()) +UserUtil.getInstance().getUid()+ String.valueOf(getActivity().mTimestamp));
        }
        if (PageTraceUtils.needLogin(mBaseFragment, 16)) {
            return;
        }
        // The add-to-cart button stays disabled while the request is in flight, and each of the
        // three callbacks enables it again.
        if (mInfoDetailBottomBarAddToCartButton != null) {
            mInfoDetailBottomBarAddToCartButton.setClickEnabled(false);
        }
        NetEntityManager.newInstance().request(AddToCartFromDetailRequest.class)
                .withInfoIdAndMetric(String.valueOf(mInfoDetail.getInfoId()), mInfoDetail.getMetric())
                .send(mBaseFragment.getCancellable(), new IReqWithEntityCaller<AddInfoToBuyCarVo>() {
                    @Override
                    @MainThreadCallback(enabled = true)
                    public void onSuccess(AddInfoToBuyCarVo addInfoToBuyCarVo, RequestTask reqFinalParams) {
                        if (WormholeHook.isEnabled(-1290601225)) {
                            WormholeHook.invoke("937fb28fcf8c7160f12b648f493eb332", addInfoToBuyCarVo, reqFinalParams);
                        }
                        if (mInfoDetailBottomBarAddToCartButton != null) {
                            mInfoDetailBottomBarAddToCartButton.setClickEnabled(true);
                        }
                        if (addInfoToBuyCarVo != null){
                            if (mInfoDetailBottomBarCartButton != null){
                                // On success the cart badge shows the count the server returns,
                                // not a local count plus one.
                                mInfoDetailBottomBarCartButton.setCountInCart(addInfoToBuyCarVo.getSelectedCount());
                            }

                            ToastUtil.make("加入购物车成功", ToastStyle.SUCCESS)
                                    .show();
                        }
                    }

                    @Override
                    @MainThreadCallback(enabled = true)
                    public void onFail(HttpResponse2 reqFailure, RequestTask reqFinalParams) {
                        if (WormholeHook.isEnabled(471728807)) {
                            WormholeHook.invoke("bcdf620c96c73f3aaa97100714be60ba", reqFailure, reqFinalParams);
                        }
                        ToastUtil.make(reqFailure != null ? reqFailure.respMsg : "服务端错误，请稍后重试", ToastStyle.ERROR)
                                .show();
                        if (mInfoDetailBottomBarAddToCartButton != null) {
                            mInfoDetailBottomBarAddToCartButton.setClickEnabled(true);
                        }
                    }

                    @Override
                    @MainThreadCallback(enabled = true)
                    public void onError(ReqError reqError, RequestTask reqFinalParams) {
                        if (WormholeHook.isEnabled(1384612749)) {
                            WormholeHook.invoke("afec2dcc75ecc768978ec21e445a0a83", reqError, reqFinalParams);
                        }
                        ToastUtil.make(reqError != null ? reqError.getMessage() : "网络错误，请稍后重试", ToastStyle.ERROR)
                                .show();
                        if (mInfoDetailBottomBarAddToCartButton != null) {
                            mInfoDetailBottomBarAddToCartButton.setClickEnabled(true);
                        }
                    }
                });
    }

    /**
     * 分享
     */
    private void performShareClick() {
        if (WormholeHook.isEnabled(-284953278)) {
            WormholeHook.invoke("2e4faac5eb573e166d0828bf786185fb");
        }
        // A booked quick-sell service turns the share button into a jump to its URL. Without a
        // book service, or when it is not booked, a share event is posted for the page.
        if (null != mInfoDetail.getBookService()){
            if (mInfoDetail.getBookService().isBook()){
                RouterBuilder.fromUrl(mInfoDetail.getBookService().getButtonJumpUrl()).navigate(getActivity());
                PageTraceUtils.trace(mBaseFragment, "pageGoodsDetail",
                        "quickSellButtonClick", "jumpUrl", null == mInfoDetail.getBookService().getButtonJumpUrl() ? ""
                                : mInfoDetail.getBookService().getButtonJumpUrl());
            } else {
                EventBusUtils.post(new ShareClickEvent());
                PageTraceUtils.trace(mBaseFragment, "pageGoodsDetail", "bottomShareClick");
            }
        } else {
            EventBusUtils.post(new ShareClickEvent());
            PageTraceUtils.trace(mBaseFragment, "pageGoodsDetail", "bottomShareClick");
        }
    }

    /**
     * 下架
     */
    private void performUnshelveClick() {
        if (WormholeHook.isEnabled(-1038830185)) {
            WormholeHook.invoke("07ccb0e08052508f1138182b3509e8cb");
        }
        // Offers two unshelve choices, mapped to values 0 and 1 in that order. The result comes
        // back through GoodsOperateResultEvent.
        String[] title = {AppUtils.getString(R.string.ex), AppUtils.getString(R.string.adb)};
        int[] values = {0, 1};
        PageTraceUtils.getInstance().unshelve(mInfoDetail.getInfoId(), title, values, mBaseFragment, this);
        PageTraceUtils.trace(mBaseFragment, "pageGoodsDetail", "bottomSoldOutClick");
    }

    /**
     * 删除
     */
    private void performDeleteClick() {
        if (WormholeHook.isEnabled(-993334550)) {
            WormholeHook.invoke("21ce70fa418eb98e4988e7558c174ae7");
        }
        // Passes this bar as the listener, so the delete result also arrives as a
        // GoodsOperateResultEvent.
        PageTraceUtils.getInstance().delete(mInfoDetail.getInfoId(), mBaseFragment, this);
    }

    /**
     * 打电话：先请求拨号提示弹窗的内容，成功后展示拨号提示弹窗
     */
    private void performCallClick() {
        if (WormholeHook.isEnabled(-2116154177)) {
            WormholeHook.invoke("40b603c1fbe75de6ba31ba32c2663768");
        }
        // A two-step call: first fetch the prompt text for the seller, then show it in
        // showDialSellerDialog. Busy covers only the first request; the dial step sets busy again.
        if (PageTraceUtils.needLogin(mBaseFragment, 18)) {
            return;
        }
        setOnBusy(true);
        NetEntityManager.newInstance().request(GetPrivatePhoneDialogRequest.class)
                .setOtherId(String.valueOf(mInfoDetail.getUid() + ""))
                .setInfoId(String.valueOf(mInfoDetail.getInfoId() + ""))
                .send(mBaseFragment.getCancellable(), new IReqWithEntityCaller<PrivatePhoneDialogVo>() {
                    @Override
                    @MainThreadCallback(enabled = true)
                    public void onSuccess(PrivatePhoneDialogVo vo, RequestTask reqFinalParams) {
                        if (WormholeHook.isEnabled(-1888031648)) {
                            WormholeHook.invoke("e02914584ced3f3aeb7f583abcc031f6", vo, reqFinalParams);
                        }
                        setOnBusy(false);
                        showDialSellerDialog(vo);
                    }

                    @Override
                    @MainThreadCallback(enabled = true)
                    public void onFail(HttpResponse2 reqFailure, RequestTask reqFinalParams) {
                        if (WormholeHook.isEnabled(-535766360)) {
                            WormholeHook.invoke("96f3c6acf43ae9a290baaa8513160afc", reqFailure, reqFinalParams);
                        }
                        setOnBusy(false);
                        if (reqFailure.respMsg != null) {
                            ToastUtil.make(reqFailure.respMsg, ToastStyle.ERROR).show();
                        } else {
                            ToastUtil.make("服务端错误" , ToastStyle.ERROR).show();
                        }
                    }

                    @Override
                    @MainThreadCallback(enabled = true)
                    public void onError(ReqError reqError, RequestTask reqFinalParams) {
                        if (WormholeHook.isEnabled(-1691299340)) {
                            WormholeHook.invoke("2b970c3f2269e8bd2cae91bbae7e988b", reqError, reqFinalParams);
                        }
                        setOnBusy(false);
                        ToastUtil.make(AppUtils.getString(R.string.abg), ToastStyle.ERROR).show();
                    }
                });
    }

    /**
     * 展示一层拨打电话提示弹窗
     *
     * @param vo
     */
    private void showDialSellerDialog(PrivatePhoneDialogVo vo) {
        if (WormholeHook.isEnabled(-1079738383)) {
            WormholeHook.invoke("d9f294224405771ab3af72c4eac2fca7", vo);
        }
        if (mBaseFragment != null) {
            DialogBuilder.getInstance()
                    .setDialogType("titleContentLeftAndRightTwoBtnType")
                    .setParams(new DialogParams()
                            .setTitle(vo.getTitle())
                            .setContent(vo.getContent())
                            .setBtnText(new String[]{CollectionUtil.app().getString(R.string.t7), CollectionUtil.app().getString(R.string.t2)}))
                    .setConfig(new DialogConfig().setPosition(0))
                    .setCallback(new DialogCallback() {
                        @Override
                        public void callback(DialogResult itemResult) {
                            if (WormholeHook.isEnabled(673335759)) {
                                WormholeHook.invoke("b1d6f4d27417442d60a4aefeca30def7", itemResult);
                            }
                            // Positions 1000 and 1001 close the dialog and are traced as closing.
                            // 1002 turns busy on and asks for the seller's number. Any other
                            // position is ignored.
                            switch (itemResult.getPosition()) {
                                case 1000:
                                case 1001:
                                    PageTraceUtils.trace(getActivity(), "pageChatDialPopup", "closeBtnClick",
                                            "sourceType", "2",
                                            "infoId", mInfoDetail == null ? "" : String.valueOf(mInfoDetail.getInfoId()));
                                    break;

                                case 1002:
                                    setOnBusy(true);
                                    dialSeller();

                                    PageTraceUtils.trace(getActivity(), "pageChatDialPopup", "dialBtnClick",
                                            "sourceType", "2",
                                            "infoId", mInfoDetail == null ? "" : String.valueOf(mInfoDetail.getInfoId()));
                                    break;

                                default:
                                    break;
                            }
                        }
                    }).show(mBaseFragment.getFragmentManager());

            PageTraceUtils.trace(getActivity(), "pageChatDialPopup", "popupShow",
                    "sourceType", "2",
                    "infoId", mInfoDetail == null ? "" : String.valueOf(mInfoDetail.getInfoId()));
        }
    }

    private void dialSeller() {
        if (WormholeHook.isEnabled(-874477462)) {
            WormholeHook.invoke("e200d56b831b264eb4f5dc2111b5ea1b");
        }
        // Fetches the seller's number and hands it to the system dialer. A null body, a failure or
        // an error shows an error toast instead, and busy is cleared in every case.
        NetEntityManager.newInstance().request(GetPrivatePhoneRequest.class).setUid(mInfoDetail.getUid() + "")
                .setInfoId(mInfoDetail.getInfoId() + "")
                .send(mBaseFragment.getCancellable(), new IReqWithEntityCaller<PrivatePhoneVo>() {
                    @Override
                    @MainThreadCallback(enabled = true)
                    public void onSuccess(PrivatePhoneVo vo, RequestTask reqFinalParams) {
                        if (WormholeHook.isEnabled(2121180689)) {
                            WormholeHook.invoke("d3ca344fe254213d2512b7a47ebf05a3", vo, reqFinalParams);
                        }
                        setOnBusy(false);
                        if (vo != null) {
                            PhoneUtils.dialNumber(getActivity(), vo.getPhone());
                        } else {
                            ToastUtil.make(AppUtils.getString(R.string.abg), ToastStyle.ERROR).show();
                        }
                    }

                    @Override
                    @MainThreadCallback(enabled = true)
                    public void onFail(HttpResponse2 reqFailure, RequestTask reqFinalParams) {
                        if (WormholeHook.isEnabled(1780133184)) {
                            WormholeHook.invoke("b6fac4acfd10533c7c6c88755ec15531", reqFailure, reqFinalParams);
                        }
                        setOnBusy(false);
                        if (reqFailure.respMsg != null) {
                            ToastUtil.make(reqFailure.respMsg, ToastStyle.ERROR).show();
                        } else {
                            ToastUtil.make(AppUtils.getString(R.string.abg), ToastStyle.ERROR).show();
                        }
                    }

                    @Override
                    @MainThreadCallback(enabled = true)
                    public void onError(ReqError reqError, RequestTask reqFinalParams) {
                        if (WormholeHook.isEnabled(713478531)) {
                            WormholeHook.invoke("26d198ac78fed773d9410138ce3c81ba", reqError, reqFinalParams);
                        }
                        setOnBusy(false);
                        ToastUtil.make(AppUtils.getString(R.string.abg), ToastStyle.ERROR).show();
                    }
                });
    }

    private void performUnityJumpClick(final InfoDetailBottomBarButtonVo itemVo) {
        if (WormholeHook.isEnabled(-1920225082)) {
            WormholeHook.invoke("06bc5d16b21b1244f69167f08524b8bc", itemVo);
        }

        // Opens the button's jumpUrl and attaches two handlers the target route can call back:
        // reshelfDialog, which asks before relisting, and requestPhoneClick, which fetches the
        // phone prompt. Nothing happens for a blank URL.
        if (itemVo != null && !TextUtils.isEmpty(itemVo.getJumpUrl())) {
            RouterBuilder.fromUri(Uri.parse(itemVo.getJumpUrl()))
                    .setParam("chat_key_source", "infoDetail")
                    .addAction(new RouteAction("core", "reshelfDialog") {
                        // These fields are marked as route parameters and hold the dialog texts
                        // and next URL for this action; they are read in onInvoked.
                        @RouteParam
                        private String title;

                        @RouteParam
                        private String content;

                        @RouteParam
                        private String cancelDesc;

                        @RouteParam
                        private String confirmDesc;

                        @RouteParam
                        private String jumpUrl;

                        @Override
                        public void onInvoked(Context context, RouteBus bus) {
                            if (WormholeHook.isEnabled(-694629960)) {
                                WormholeHook.invoke("0e9d1cacfce91ab42c303c4adc110601", context, bus);
                            }
                            DialogBuilder.getInstance()
                                    .setDialogType("titleContentLeftAndRightTwoBtnType")
                                    .setParams(new DialogParams().setTitle(title)
                                            .setContent(content)
                                            .setBtnText(new String[]{cancelDesc, confirmDesc}))
                                    .setConfig(new DialogConfig()
                                            .setCancelable(false)
                                            .setCancelOutside(false)
                                            .setPosition(0))
                                    .setCallback(new DialogCallback() {
                                        @Override
                                        public void callback(DialogResult itemResult) {
                                            if (WormholeHook.isEnabled(58502517)) {
                                                WormholeHook.invoke("02f1176803ecdeebf46af417ad6a0a1f", itemResult);
                                            }
                                            // Only confirm, 1002, acts. It first marks the
                                            // fragment to refresh the bottom bar, then traces and
                                            // opens jumpUrl. The dialog cannot be dismissed by
                                            // back or an outside tap.
                                            switch (itemResult.getPosition()) {
                                                case 1002:
                                                    if (mBaseFragment != null) {
                                                        mBaseFragment.setNeedRefreshBottomBar(true);
                                                    }
                                                    ActionTracker.trace("PAGEINFOOFFSHELVESLIST", "reshelfDialogOkClick");
                                                    RouterBuilder.fromUrl(jumpUrl).setParam("chat_key_source", "infoDetail").navigate(getActivity());
                                                    break;
                                                default:
                                                    break;
                                            }
                                        }
                                    }).show(getActivity() == null ? null : getActivity().getSupportFragmentManager());
                        }
                    })
                    .addAction(new RouteAction("core", "requestPhoneClick") {
                        @RouteParam
                        private String adTicket;

                        @RouteParam
                        private String metric;

                        @Override
                        public void onInvoked(Context context, RouteBus bus) {
                            if (WormholeHook.isEnabled(-116278332)) {
                                WormholeHook.invoke("34a8727460ae135f60602d67c86b9f5c", context, bus);
                            }
                            PageTraceUtils.trace(mBaseFragment, "pageGoodsDetail", "goodsDetailCallPhoneIconClick");
                            // A GET with the metric and ad ticket from the route. It uses the
                            // shared bottom-bar node, so a cancel() on that node from the timeout
                            // or from onDestroy reaches it too. A non-null body opens the phone
                            // dialog; anything else shows an error toast.
                            NetEntityManager.newInstance().method(ReqMethod.GET)
                                    .request(ButtonClickRequest.class)
                                    .setMetricAndAdTicket(metric, adTicket)
                                    .send(mBottomBarRequestCancellable, new IReqWithEntityCaller<GetButtonclickVo>() {
                                        @Override
                                        public void onSuccess(GetButtonclickVo getButtonclickVo, RequestTask reqFinalParams) {
                                            if (WormholeHook.isEnabled(-1347730982)) {
                                                WormholeHook.invoke("9623346f61cb6f8ca103f4bbf3b407d3", getButtonclickVo, reqFinalParams);
                                            }
                                            if (getButtonclickVo != null) {
                                                showDialog(getButtonclickVo, adTicket, metric);
                                            } else {
                                                ToastUtil.make(AppUtils.getString(R.string.ate), ToastStyle.ERROR).show();
                                            }
                                        }

                                        @Override
                                        public void onFail(HttpResponse2 reqFailure, RequestTask reqFinalParams) {
                                            if (WormholeHook.isEnabled(263646592)) {
                                                WormholeHook.invoke("b06851548621d9fd677eb2a080a0365b", reqFailure, reqFinalParams);
                                            }
                                            if (reqFailure != null && !CollectionUtil.string().isEmpty(reqFailure.respMsg, false)) {
                                                ToastUtil.make(reqFailure.respMsg, ToastStyle.ERROR).show();
                                            } else {
                                                ToastUtil.make(AppUtils.getString(R.string.ate), ToastStyle.ERROR).show();
                                            }
                                        }

                                        @Override
                                        public void onError(ReqError reqError, RequestTask reqFinalParams) {
                                            if (WormholeHook.isEnabled(2140618236)) {
                                                WormholeHook.invoke("f71276c5de440ade688398cbfd2144f4", reqError, reqFinalParams);
                                            }
                                            ToastUtil.make(AppUtils.getString(R.string.ate), ToastStyle.ERROR).show();
                                        }
                                    });
                        }
                    }).navigate(getActivity());
        }
    }

    private void showDialog(GetButtonclickVo getButtonclickVo, String adTicket, String metric) {
        if (WormholeHook.isEnabled(899942335)) {
            WormholeHook.invoke("b4a08e48d2b1524a36c323c30a12fa1f", getButtonclickVo, adTicket, metric);
        }
        PageTraceUtils.trace(mBaseFragment, "pageGoodsDetail", "goodsDetailCallPhoneDialogShow");
        // Builds the dialog only when the reply has a tip, which is also stored in the tip field.
        // Without one, only the show trace above is sent.
        if (!TextUtils.isEmpty(getButtonclickVo.tip)) {
            tip = getButtonclickVo.tip;
            CallPhoneTipDialog.Vo callPhoneTipUIParams = new CallPhoneTipDialog.Vo();
            callPhoneTipUIParams.headUrl = getButtonclickVo.portrait;
            callPhoneTipUIParams.name = getButtonclickVo.nickname;
            callPhoneTipUIParams.desc = getButtonclickVo.summary;
            callPhoneTipUIParams.isVerify = getButtonclickVo.isVerify();
            callPhoneTipUIParams.phone = getButtonclickVo.mobile;
            callPhoneTipUIParams.tipText = tip;
            callPhoneTipUIParams.btnText = getButtonclickVo.btnCallDesc;

            DialogBuilder.getInstance().setDialogType("callPhoneTipDialog")
                    .setParams(new DialogParams().setData(callPhoneTipUIParams))
                    .setConfig(new DialogConfig()
                            .setCancelable(true)
                            .setCancelOutside(true)
                            .setPosition(1))
                    .setCallback(new DialogCallback() {
                        @Override
                        public void callback(DialogResult itemResult) {
                            if (WormholeHook.isEnabled(1524631884)) {
                                WormholeHook.invoke("7b0ce99db198d344d9383924237fad41", itemResult);
                            }
                            switch (itemResult.getPosition()) {
                                case 1:
                                    PageTraceUtils.trace(mBaseFragment, "pageGoodsDetail",
                                            "goodsDetailCallPhoneDialogCallNowClick");
                                    // Reports the call tap first; any clickTip in the answer is
                                    // shown as a toast. Failures of this report are silently
                                    // ignored, and the dial step below runs at once either way.
                                    NetEntityManager.newInstance().method(ReqMethod.GET)
                                            .request(CallClickRequest.class)
                                            .setMetricAndAdTicket(metric, adTicket)
                                            .send(mBottomBarRequestCancellable, new IReqWithEntityCaller<GetCallclickVo>() {
                                                @Override
                                                public void onSuccess(GetCallclickVo getCallclickVo, RequestTask reqFinalParams) {
                                                    if (WormholeHook.isEnabled(-1081351816)) {
                                                        WormholeHook.invoke("821416fed1e54a94e26b747640a2e3bd", getCallclickVo, reqFinalParams);
                                                    }
                                                    if (getCallclickVo != null && !TextUtils.isEmpty(getCallclickVo.clickTip)) {
                                                        ToastUtil.make(getCallclickVo.clickTip, ToastStyle.ERROR).show();
                                                    }
                                                }

                                                @Override
                                                public void onFail(HttpResponse2 reqFailure, RequestTask reqFinalParams) {
                                                    if (WormholeHook.isEnabled(2119370642)) {
                                                        WormholeHook.invoke("1e464afca7701b38efb0093425c55653", reqFailure, reqFinalParams);
                                                    }
                                                }

                                                @Override
                                                public void onError(ReqError reqError, RequestTask reqFinalParams) {
                                                    if (WormholeHook.isEnabled(2128441942)) {
                                                        WormholeHook.invoke("77843ea68954470ad06533d2003c0e34", reqError, reqFinalParams);
                                                    }
                                                }
                                            });
                                    try {
                                        // Spaces are removed before forming the tel URI, so "12
                                        // 34" becomes "tel:1234". The DIAL action only fills in
                                        // the dialer and does not place the call.
                                        if (!TextUtils.isEmpty(getButtonclickVo.mobile)) {
                                            String trim = getButtonclickVo.mobile.replace(" ", "");
                                            Intent intent = new Intent(
                                                    "android.intent.action.DIAL",
                                                    Uri.parse("tel:" + trim));
                                            // NEW_TASK is needed because mContext is the
                                            // application context, not an activity. Any exception,
                                            // such as no app handling DIAL, is caught and only
                                            // printed.
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            mContext.startActivity(intent);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;

                                case 2:
                                    PageTraceUtils.trace(mBaseFragment, "pageGoodsDetail",
                                            "goodsDetailCallPhoneDialogCancelClick");
                                    break;

                                default:
                                    break;
                            }
                        }
                    }).show(getActivity() == null ? null : getActivity().getSupportFragmentManager());
        }
    }

    private void stopCountdownTime() {
        if (WormholeHook.isEnabled(-21754366)) {
            WormholeHook.invoke("787dfa30211b4cd27efa58aff124378e");
        }
        // Cancels the task and the timer and then nulls both, so the next startCountDown builds a
        // fresh Timer; a cancelled Timer cannot schedule again.
        if (mCountDownTask != null) {
            mCountDownTask.cancel();
            mCountDownTask = null;
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
    }

    private void startCountDown() {
        if (WormholeHook.isEnabled(-182059533)) {
            WormholeHook.invoke("990fb7475e65db9003d49fd88421e4be");
        }
        // Ticks every second after a one-second delay on the timer's own thread. Removing pending
        // message 0 before sending keeps at most one refresh queued. The Handler was created with
        // the view, so it delivers on the thread that built the view.
        if (mTimer == null) {
            mTimer = new Timer();
        }
        mCountDownTask = new TimerTask() {
            @Override
            public void run() {
                if (WormholeHook.isEnabled(2029615662)) {
                    WormholeHook.invoke("8509aa5ed1559b9726e7c575f513d375");
                }
                countdownTime--;
                mHandler.removeMessages(0);
                mHandler.sendEmptyMessage(0);
            }
        };
        mTimer.schedule(mCountDownTask, 1000, 1000);
    }

    private boolean isCountdown(String time) {
        if (WormholeHook.isEnabled(-1273194914)) {
            WormholeHook.invoke("08a1422ef44f7110ce06d18845043e6f", time);
        }
        // Example: "5" gives true, while "0", "" and null give false.
        return !"0".equals(time) && !TextUtils.isEmpty(time);
    }

    /**
     * 购物车按钮点击跳转方法；
     */
    private void performCartClick(InfoDetailBottomBarButtonVo itemVo) {
        if (WormholeHook.isEnabled(1361432539)) {
            WormholeHook.invoke("ad42b4596de0550c91f28d0377b4134e", itemVo);
        }
        // Requires login with code 14, then opens the cart URL if it is not empty.
        if (PageTraceUtils.needLogin(mBaseFragment, 14)) {
            return;
        }
        if (itemVo != null && !TextUtils.isEmpty(itemVo.getJumpUrl())) {
            RouterBuilder.fromUri(Uri.parse(itemVo.getJumpUrl())).navigate(getActivity());
        }
    }

    /************************* helper method start ******************************/

    public GoodsDetailActivityRestructure getActivity() {
        if (WormholeHook.isEnabled(298691652)) {
            WormholeHook.invoke("a26aee060c504865a1b3bfdc24a90b01");
        }
        // Returns null once onDestroy has cleared the fragment or the fragment reports a cancel
        // callback, and also when the host is not the detail activity. Callers must handle null.
        if (!isCanceled() && mBaseFragment.getActivity() instanceof GoodsDetailActivityRestructure) {
            return (GoodsDetailActivityRestructure) mBaseFragment.getActivity();
        }
        return null;
    }

    public boolean isCanceled() {
        if (WormholeHook.isEnabled(1695315426)) {
            WormholeHook.invoke("8e92306d27f2f08a4b6613f13d69e56d");
        }
        return mBaseFragment == null || mBaseFragment.hasCancelCallback();
    }

    public void setOnBusy(boolean onBusy) {
        if (WormholeHook.isEnabled(-1173362026)) {
            WormholeHook.invoke("fba847f031c4630a1ad968e6a4b0c25f", onBusy);
        }
        // Turns into a no-op after onDestroy or once the fragment is cancelled, so late callbacks
        // cannot reach a dead fragment.
        if (!isCanceled()) {
            mBaseFragment.setOnBusy(onBusy);
        }
    }

    @Override
    public void eventCallBack(BaseEvent event) {
        if (WormholeHook.isEnabled(-630635692)) {
            WormholeHook.invoke("26a4582d0d546a4be153e1aea9525dca", event);
        }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (WormholeHook.isEnabled(-452197063)) {
            WormholeHook.invoke("489be12aba07b8522967d76c1868c4a7", event);
        }
        // Clears the busy state set by performBuyNowClick. If an order already exists, it toasts
        // the server tip or a default string and stops. Otherwise it opens the trade flow, and a
        // missing result shows the error message or a default.
        if (event instanceof CheckWhosEvent) {
            setOnBusy(false);
            CheckWhosEvent checkWhosRequest = (CheckWhosEvent) event;
            if (checkWhosRequest.getCheckWhosVo() != null) {
                CheckWhosVo vo = checkWhosRequest.getCheckWhosVo();
                if (vo.getIsOrderExist() == 1) {
                    ToastUtil.make(
                            StringUtils.isEmpty(vo.getHasOrderTip()) ? AppUtils.getString(
                                    R.string.a3t) : vo.getHasOrderTip(),
                            ToastStyle.ERROR).show();
                    return;
                }
                GoodsDetailHelper.instance
                        .openTradeFromGoods(String.valueOf(1),
                                getActivity());
            } else {
                ToastUtil.make(StringUtils.isEmpty(checkWhosRequest.getErrMsg()) ? AppUtils.getString(
                        R.string.a3r) : checkWhosRequest.getErrMsg(), ToastStyle.ERROR).show();
            }
        } else if (event instanceof CollectEvent) {
            setOnBusy(false);
            CollectEvent collectRequest = (CollectEvent) event;
            if (mInfoDetail != null) {
                Logger.d("InfoBottomController isCollected: " + mInfoDetail.isCollected());
                // Error code 0 is success and -1 is a repeated collect. Both ask the page to
                // refresh the view with that id.
                if (event.getErrCode() == 0 || event.getErrCode() == -1) {
                    RefreshViewEvent event2 = RefreshViewEvent.create(R.id.al9);
                    event2.setRefresh(true);
                    EventBusUtils.post(event2);
                }

                // Example: uncollected with count 10, a tap makes it collected with count 11. On
                // -1 the flag stays true and the count goes back to 10, since the server already
                // held the collect.
                if (-1 == collectRequest.getErrCode()) {
                    // 重复收藏情形
                    mInfoDetail.setIsCollected(true);
                    if (mInfoDetailExtra != null) {
                        mInfoDetailExtra.setCollectCount(mInfoDetailExtra.getCollectCount() - 1);
                    }
                    if (mInfoDetailBottomBarCollectButton != null) {
                        mInfoDetailBottomBarCollectButton.setHeartSelected(true);
                    }
                } else {
                    // Any other negative code flips the flag, count and heart back to their
                    // state before the click and shows the server message if there is one.
                    if (event.getErrCode() >= 0) {
                        // 成功
                    } else {
                        // 失败；
                        mInfoDetail.setIsCollected(!mInfoDetail.isCollected());
                        // Example: a tap on an uncollected item with count 10 gave collected with
                        // count 11. Failure flips back to uncollected, and because the flag is now
                        // false the count moves by -1 to 10.
                        if (mInfoDetailExtra != null) {
                            mInfoDetailExtra.setCollectCount(mInfoDetailExtra.getCollectCount() + (mInfoDetail.isCollected() ? 1 : -1));
                        }
                        if (mInfoDetailBottomBarCollectButton != null) {
                            mInfoDetailBottomBarCollectButton.setHeartSelected(mInfoDetail.isCollected());
                        }
                        if (!TextUtils.isEmpty(event.getErrMsg())) {
                            ToastUtil.make(event.getErrMsg(), ToastStyle.ERROR).show();
                        }
                    }
                    // The notification-permission prompt appears only for code 0, not for other
                    // non-negative codes, and only while a page is present.
                    if (event.getErrCode() == 0 && getActivity() != null) {
                        // 检查通知权限,收藏成功后
                        GrantNotificationPermissionManager.showGrantDialog(getActivity().getSupportFragmentManager(),
                                "infoDetailWantClick",
                                StaticConfigDataUtils.INSTANCE.loadStaticConfig().notificationDialog);
                    }
                    // 添加收藏科普浮层；
                    FavoriteObject favoriteObject = collectRequest.getFavoriteObject();
                    // If the server asks for the explainer popup, the menu is shown with this
                    // class as callback and the method returns. The love-count event then comes
                    // from callback(MenuCallbackEntity). Without a favorite object, no love-count
                    // event is posted here.
                    if (favoriteObject != null) {
                        if (1 == favoriteObject.getIsShowPopup() && getActivity() != null) {
                            MenuFactory.showMiddleLeftRightSingleSelectMenuV2(getActivity()
                                            .getSupportFragmentManager(),
                                    favoriteObject.getRespText(),
                                    new String[]{AppUtils.getString(R.string.cq),
                                            AppUtils.getString(R.string.avp)},
                                    this);
                            return;
                        } else {
                            refreshLoveCountChangeEvent();
                        }
                    }
                }
            }
        } else if (event instanceof CancelCollectEvent) {
            setOnBusy(false);
            // Example: collected with count 10, a tap made it uncollected with count 9. Failure
            // flips back to collected, so the count moves by +1 to 10.
            if (event.getErrCode() >= 0) {
                // 成功,不执行操作
            } else {
                // 失败；恢复本地数据；
                mInfoDetail.setIsCollected(!mInfoDetail.isCollected());
                if (mInfoDetailExtra != null) {
                    mInfoDetailExtra.setCollectCount(mInfoDetailExtra.getCollectCount() + (mInfoDetail.isCollected() ? 1 : -1));
                }
                if (mInfoDetailBottomBarCollectButton != null) {
                    mInfoDetailBottomBarCollectButton.setHeartSelected(mInfoDetail.isCollected());
                }
                if (!TextUtils.isEmpty(event.getErrMsg())) {
                    ToastUtil.make(event.getErrMsg(), ToastStyle.ERROR).show();
                }
            }
            // The love-count event goes out after a failure is rolled back, so it carries the
            // collected flag and count as they stand.
            refreshLoveCountChangeEvent();
        } else if (event instanceof GoodsOperateResultEvent) {
            // Codes 0 and 1 go to the shared result handler, with a runnable that closes the page
            // if it is still there. Any other code shows the server message, or a default, as a
            // warning.
            GoodsOperateResultEvent allowRefundEvent = (GoodsOperateResultEvent) event;
            switch (allowRefundEvent.getResultCode()) {
                case 0:
                case 1:
                    GoodsOperateResultHandler.handle(getActivity(),
                            allowRefundEvent.getResult(),
                            new Runnable() {
                                @Override
                                public void run() {
                                    if (WormholeHook.isEnabled(2040023352)) {
                                        WormholeHook.invoke("252c21b4cccfd0c3a1411905f6ce9eea");
                                    }
                                    if (getActivity() != null) {
                                        getActivity().finish();
                                    }
                                }
                            });
                    break;

                default:
                    if (!StringUtils.isNullOrEmpty(event.getErrMsg())) {
                        ToastUtil.make(event.getErrMsg(), ToastStyle.WARNING)
                                .show();
                    } else {
                        ToastUtil.make(AppUtils.getString(R.string.sn), ToastStyle.WARNING)
                                .show();
                    }
                    break;
            }
        }
    }

    @Override
    public void callback(MenuCallbackEntity menuCallbackEntity) {
        if (WormholeHook.isEnabled(-1466229372)) {
            WormholeHook.invoke("2a4a7010c9f2c8e9c7630329d17640ce", menuCallbackEntity);
        }
        // Position 1 rolls the collect back locally, opens the wish-list screen and posts the new
        // count; it needs a page and a fragment. Position 2 sends a fresh collect request of type
        // 1. Position 1000 applies the same local rollback as 1 without opening anything.
        switch (menuCallbackEntity.getPosition()) {
            case 1:
                if (getActivity() != null && mBaseFragment != null) {
                    if (mInfoDetailExtra != null) {
                        mInfoDetailExtra.setCollectCount(mInfoDetailExtra.getCollectCount() - 1);
                    }
                    mInfoDetail.setIsCollected(false);
                    if (mInfoDetailBottomBarCollectButton != null) {
                        mInfoDetailBottomBarCollectButton.setHeartSelected(mInfoDetail.isCollected());
                    }
                    mBaseFragment.startActivity(new Intent(getActivity(), MyWantBuyActivity.class));
                    refreshLoveCountChangeEvent();
                }
                break;
            case 2:
                if (mBaseFragment != null) {
                    // The request carries the item id, user id, overflow flag, optional extra
                    // param and metric, plus share info. This class is the callback for the
                    // result, and busy stays on until a result event clears it.
                    CollectEvent collectRequest = new CollectEvent();
                    collectRequest.setType(1);
                    collectRequest.setRequestQueue(mBaseFragment.getRequestQueue());
                    collectRequest.setCallBack(this);
                    Map<String, String> params = new HashMap<>();
                    String infoId = String.valueOf(mInfoDetail.getInfoId());
                    params.put("infoId", infoId);
                    params.put("reqUid", LoginInfo.getInstance().getUid());
                    params.put("isoverflow", String.valueOf(collectRequest.getOverflow()));
                    if (!TextUtils.isEmpty(mInfoDetail.getExtraParam())) {
                        params.put("extraparam", mInfoDetail.getExtraParam());
                    }
                    params.put("metric", mInfoDetail.getMetric());
                    collectRequest.setParams(params);
                    collectRequest.setShareInfo(mInfoDetail.getShareUrl(), infoId, mInfoDetail.getTitle(), mInfoDetail
                            .getContent(), mInfoDetail.getPics());
                    EventBusUtils.postRequest(collectRequest);
                    setOnBusy(true);
                }
                break;
            case 1000:
                if (mInfoDetailExtra != null) {
                    mInfoDetailExtra.setCollectCount(mInfoDetailExtra.getCollectCount() - 1);
                }
                mInfoDetail.setIsCollected(false);
                if (mInfoDetailBottomBarCollectButton != null) {
                    mInfoDetailBottomBarCollectButton.setHeartSelected(mInfoDetail.isCollected());
                }
                refreshLoveCountChangeEvent();
                break;
            default:
                break;
        }
    }

    @Override
    public void callback(MenuCallbackEntity menuCallbackEntity, int mainPosition) {
        if (WormholeHook.isEnabled(1347530823)) {
            WormholeHook.invoke("798180552b0d2a33759956772bb12852", menuCallbackEntity, mainPosition);
        }
    }

    private void refreshLoveCountChangeEvent() {
        if (WormholeHook.isEnabled(-1741657296)) {
            WormholeHook.invoke("778f931106aef9f0b9680a411007dfa3");
        }
        // Posts the current flag and count so other views of the same item can follow. The long
        // count is cast to int.
        if (mInfoDetail == null || mInfoDetailExtra == null) {
            return;
        }
        LoveCountChangeEvent countChangeEvent = new LoveCountChangeEvent();
        countChangeEvent.setInfoId(mInfoDetail.getInfoId());
        countChangeEvent.setCount((int) mInfoDetailExtra.getCollectCount());
        countChangeEvent.setFavorite(mInfoDetail.isCollected());
        EventBusUtils.post(countChangeEvent);
    }

    public void onEventMainThread(LoginResultEvent event) {
        if (WormholeHook.isEnabled(-547640204)) {
            WormholeHook.invoke("b6b17051ccb92ed74aca9160cafb80a1", event);
        }
        // Ignores results for other pages by comparing page tokens, and does nothing once
        // cancelled or detached.
        if (getActivity() == null
                || mBaseFragment == null) {
            return;
        }
        if (isCanceled()) {
            return;
        }
        if (event.getPageToken() == mBaseFragment.getPageToken()) {
            // After a successful login, replays the action whose code was passed to needLogin.
            // Busy is cleared for any result that matches this page, even a failed login.
            if (event.getResult() == 1 && LoginInfo.getInstance().haveLogged()) {
                switch (event.getEventType()) {
                    case 1:
                        performCollectClick();
                        break;
                    case 4:
                        performLeaveMessageClick();
                        break;
                    case 16:
                        performAddToCartClick();
                        break;
                    case 3:
                        performBuyNowClick(getBuyNowButtonText(), getBuyNowButtonSubText());
                        break;
                    case 18:
                        performCallClick();
                        break;
                    default:
                        break;
                }
            }
            setOnBusy(false);
        }
    }

    private String getBuyNowButtonSubText() {
        if (WormholeHook.isEnabled(1343830160)) {
            WormholeHook.invoke("34dacf548ba8ffd5c811c77538a5cb54");
        }
        // Unlike getBuyNowBtnSubText these return "" rather than null when nothing is found. They
        // read the rendered data, not a reply, and take the first type "1" button.
        if (mInfoDetailBottomBarVo == null) {
            return "";
        }
        List<InfoDetailBottomBarButtonVo> buttons = mInfoDetailBottomBarVo.getButtons();
        if (!CollectionUtil.list().isEmpty(buttons)) {
            for (InfoDetailBottomBarButtonVo button : buttons) {
                if ("1".equals(button.getType())) {
                    return button.getSubText();
                }
            }
        }
        return "";
    }

    private String getBuyNowButtonText() {
        if (WormholeHook.isEnabled(1421929051)) {
            WormholeHook.invoke("ce407098c71c76a69308029e22709db9");
        }
        if (mInfoDetailBottomBarVo == null) {
            return "";
        }
        List<InfoDetailBottomBarButtonVo> buttons = mInfoDetailBottomBarVo.getButtons();
        if (!CollectionUtil.list().isEmpty(buttons)) {
            for (InfoDetailBottomBarButtonVo button : buttons) {
                if ("1".equals(button.getType())) {
                    return button.getText();
                }
            }
        }
        return "";
    }

    public void onDestroy(){
        if (WormholeHook.isEnabled(-1653795419)) {
            WormholeHook.invoke("0421433d94ac0f1f1da96f3cb0dde820");
        }

        // Unregisters first so no event reaches a half-torn-down view. It then stops the fallback
        // timer and cancels and drops the shared request node. Clearing the fragment and context
        // turns getActivity, setOnBusy and addButtons into no-ops afterwards.
        EventBusUtils.unregister(this);
        cancelCountDown();
        subscription = null;
        if (mBottomBarRequestCancellable != null) {
            mBottomBarRequestCancellable.cancel();
            mBottomBarRequestCancellable = null;
        }
        mBaseFragment = null;
        mContext = null;
    }
}
