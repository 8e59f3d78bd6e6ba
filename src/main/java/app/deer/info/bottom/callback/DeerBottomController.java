/*
 * Drives the bottom action bar of an info detail page: collect, chat with the seller, and a buy
 * button whose text and enabled state follow the item's status. bind picks either the inherited
 * bottomUser or this class's own BottomViewHolder by isDetailValid(), initializes only that one,
 * and setBottomShown shows it while hiding the other. Each holder refresh method runs in two
 * modes: a first render that sets enabled state and text from detailVo2, and a click that performs
 * the action. A tap needing login is replayed later from onEventMainThread(RangeFilter). Request
 * results come back through eventCallBackMainThread, which clears the busy state, reconciles the
 * locally toggled collect flag and broadcasts it as a PriceChangeEvent.
 */
package app.deer.info.bottom.callback;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.activity.MyWantBuyActivity;
import com.dortefen.ralsavex.components.view.LikeView;
import com.dortefen.ralsavex.components.view.SelectView;
import com.dortefen.ralsavex.fragment.info.deer.DeerInfoDetailParentFragment;
import com.dortefen.ralsavex.fragment.info.deer.bottom.IDeerBottomController;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.vo.goodsdetail.CheckWhosVo;
import com.dortefen.ralsavex.vo.goodsdetail.FavoriteObject;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.AppHelper;
import app.util.GoodsDetailHelper;
import app.main.core.util.TextEmptyChecker;
import app.request.goods.CheckWhosEvent;
import app.request.goods.FavoriteEvent;
import app.request.goods.PriceChangeEvent;
import app.request.goods.ReportInfoEvent;
import app.event.search.filter.RangeFilter;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.log.ZLog;
import app.goodsdetail.share.GoodsDetailShareHelper;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.router.RouteHelper;
import notification.permission.GrantNotificationPermissionManager;

import java.util.HashMap;

/**
 * DESC: 详情页底部
 */
public class DeerBottomController extends IDeerBottomController {

    /**
     * Robust patch redirect shared by the controller's methods; each method first offers its call
     * to PatchProxy.proxy and returns early, or returns the patched result, when isSupported is
     * true.
     */
    public static ChangeQuickRedirect changeQuickRedirect;


    /**
     * Bottom bar built from a ViewStub inside rootView. It reads the controller's detailVo2,
     * extraVo and parentFragment directly, so it only works after bind has supplied them.
     */
    @NBSInstrumented
    public class BottomViewHolder implements IUser, View.OnClickListener, IEventCallBack, MenuModuleCallBack {

        /**
         * Separate patch redirect for the holder's own methods; the controller also uses it when
         * replaying clicks after login.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Root of the inflated stub layout; null until initView runs, which is why isShown and
         * setShown check it.
         */
        public View container;

        public View loadingView;

        public ZZTextView buyNowText;
        public View collectView;
        // 收藏
        public SelectView heartView;
        // 聊天
        public View chatView;
        public ZZSimpleDraweeView portraitView;
        public ZZTextView chatTextView;
        // 购买
        public View buyButton;

        /**
         * Inflates the stub and caches the bar's views; must run before bindView, whose listeners
         * and refresh calls use these fields without null checks.
         */
        public void initView(View rootView) {
            if (PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 17239, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // A ViewStub can be inflated only once and leaves the hierarchy afterwards, so
            // initView can run only once per rootView.
            ViewStub stub = rootView.findViewById(R.id.ara);
            stub.setLayoutResource(R.layout.aj_);
            this.container = stub.inflate();

            // Views are looked up from rootView, not from container, so these ids are resolved
            // across the whole page.
            this.loadingView = rootView.findViewById(R.id.byd);

            LikeView likeView = rootView.findViewById(R.id.e_j);
            this.collectView = rootView.findViewById(R.id.bws);
            this.heartView = rootView.findViewById(R.id.e_a);

            this.chatView = rootView.findViewById(R.id.bwq);
            this.portraitView = rootView.findViewById(R.id.dqo);
            this.chatTextView = rootView.findViewById(R.id.f5q);
            this.buyNowText = rootView.findViewById(R.id.f5p);

            // buyButton and buyNowText are the same view, so each paired setEnabled call acts on
            // one view, and clicks on it arrive as R.id.f5p in onClick.
            this.buyButton = buyNowText;
        }

        /**
         * Hides the loading view, attaches this holder as the click listener of the three actions,
         * and renders each one in first-render mode from the current detailVo2.
         */
        @Override
        public void bindView() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17240, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            loadingView.setVisibility(View.GONE);
            collectView.setVisibility(View.VISIBLE);
            collectView.setOnClickListener(this);
            chatView.setOnClickListener(this);
            buyButton.setOnClickListener(this);
            // Each refresh call returns at once when detailVo2 is null, leaving the views in their
            // layout state.
            refreshCollectState(true);
            refreshChatState(true);
            refreshBuyState(true);
        }

        @Override
        public boolean isShown() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17238, new Class[0], Boolean.TYPE);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            // View.isShown also checks that every ancestor is visible, so this can be false while
            // container itself is VISIBLE.
            return container != null && container.isShown();
        }

        @Override
        public void setShown(boolean shown) {
            if (PatchProxy.proxy(new Object[]{new Byte(shown ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 17237, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            if (container != null) {
                container.setVisibility(shown ? View.VISIBLE : View.GONE);
            }
        }

        /**
         * Null check lets callers set the text before initView has run; in that case the text is
         * dropped.
         */
        @Override
        public void setBuyNowBtnText(CharSequence text) {
            if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 17241, new Class[]{CharSequence.class}, Void.TYPE).isSupported) {
                return;
            }
            if (buyNowText != null) {
                buyNowText.setText(text);
            }
        }

        @Override
        public void updateCollectView(boolean isCollected) {
            if (PatchProxy.proxy(new Object[]{new Byte(isCollected ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 17242, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            if (heartView != null) {
                heartView.setHeartSelected(isCollected);
            }
        }

        /**
         * Dispatches a tap on one of the three actions to the matching refresh method in click
         * mode.
         */
        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 17243, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // The enter and exit tracking calls are paired, so the early return below calls
            // onClickEventExit too.
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // Taps are ignored when there is no detail data or when canCancel() is true.
            if (detailVo2 == null || canCancel()) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            switch (v.getId()) {
                case R.id.bws:
                    refreshCollectState(false);
                    break;
                case R.id.bwq:
                    refreshChatState(false);
                    break;
                case R.id.f5p:
                    refreshBuyState(false);
                    break;
            }
            NBSActionInstrumentation.onClickEventExit();
        }

        /**
         * With isFirstRender true this enables the collect views and shows the stored collected
         * state, then disables them if the item is not on sale. With false it runs the login
         * check, then toggles collection locally and sends the request.
         */
        public final void refreshCollectState(boolean isFirstRender) {
            if (PatchProxy.proxy(new Object[]{new Byte(isFirstRender ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 17245, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            if (detailVo2 == null) {
                return;
            }
            // A click that needs login returns here; needsLogin(…, 1) lets the RangeFilter handler
            // replay this tap after login.
            if (isFirstRender) {
                collectView.setEnabled(true);
                heartView.setHeartEnabled(true);
            } else if (DeerBottomController.needsLogin(DeerBottomController.this, 1)) {
                return;
            }
            // When the item is not on sale a click does nothing, and a first render disables both
            // collect views.
            if (GoodsDetailHelper.isOnSale(detailVo2)) {
                if (isFirstRender) {// 显示UI
                    heartView.setHeartSelected(detailVo2.isCollected());
                } else {// 点击事件
                    // The heart flips before the request so the UI reacts at once; a failed
                    // FavoriteEvent or ReportInfoEvent flips the flag back.
                    heartView.setHeartSelected(!detailVo2.isCollected());
                    // The helper is called while detailVo2 still holds the pre-tap state; the flag
                    // and loverCount change only after it returns.
                    GoodsDetailHelper.instance.toggleCollectForGoods(detailVo2, BottomViewHolder.this, getGoodsActivity(), false);
                    // Example: isCollected false with loverCount 3 becomes isCollected true with
                    // loverCount 4; a failing FavoriteEvent then flips the flag back and calls
                    // loverCountMinusOne.
                    if (detailVo2.isCollected()) {
                        detailVo2.setIsCollected(false);
                        detailVo2.loverCountMinusOne();
                    } else {
                        detailVo2.setIsCollected(true);
                        detailVo2.loverCount++;
                    }
                    // Busy stays set until a FavoriteEvent, ReportInfoEvent or CheckWhosEvent
                    // result calls setBusy(false).
                    DeerBottomController.this.setBusy(true);
                }
            } else {
                if (isFirstRender) {
                    collectView.setEnabled(false);
                    heartView.setHeartEnabled(false);
                }
            }
        }

        /**
         * First render enables the chat views and loads the seller avatar, then disables the views
         * if the item is not on sale. A click, once logged in and on sale, opens either the
         * extraVo web chat or the seller chat.
         */
        public final void refreshChatState(boolean isFirstRender) {
            if (PatchProxy.proxy(new Object[]{new Byte(isFirstRender ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 17246, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            if (detailVo2 == null) {
                return;
            }
            if (isFirstRender) {
                chatView.setEnabled(true);
                chatTextView.setEnabled(true);
                // The avatar loads on every first render, even when the views are disabled just
                // after.
                UIImageUtils.loadImageNoAutoPlay(portraitView, UIImageUtils.getAvatarImageUrl(detailVo2.getPortrait()));
            } else if (DeerBottomController.needsLogin(DeerBottomController.this, 2)) {
                return;
            }
            if (GoodsDetailHelper.isOnSale(detailVo2)) {
                if (!isFirstRender) {// 点击事件
                    GoodsDetailActivityRestructure activity = getGoodsActivity();
                    if (activity != null) {
                        GoodsDetailHelper.trackGoodsEvent(activity, "PAGEDETAIL", "DETAILTALK");
                        // A non-empty udesk URL in extraVo takes precedence: it opens a web page
                        // through the router instead of the in-app seller chat.
                        if (extraVo != null && !TextEmptyChecker.isNullOrEmptyString(extraVo.getUdeskUrl())) {
                            RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("web").setAction("jump")
                                    .setParam("url", extraVo.getUdeskUrl()).navigate(getGoodsActivity());
                        } else {
                            GoodsDetailShareHelper.startChatWithSeller(activity, null, detailVo2);
                        }
                    }
                }
            } else {
                if (isFirstRender) {
                    chatView.setEnabled(false);
                    chatTextView.setEnabled(false);
                }
            }
        }

        /**
         * Sets the buy button's text and enabled state from detailVo2.getStatus() on first render,
         * and performs the matching action on a click. A disabled view does not dispatch clicks,
         * so a click only reaches a status whose button was left enabled.
         */
        public final void refreshBuyState(boolean isFirstRender) {
            if (PatchProxy.proxy(new Object[]{new Byte(isFirstRender ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 17247, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            if (detailVo2 == null) {
                return;
            }
            if (isFirstRender) {
                buyNowText.setEnabled(true);
                buyButton.setEnabled(true);
            } else if (DeerBottomController.needsLogin(DeerBottomController.this, 3)) {
                return;
            }
            // Statuses 6, 8 and any other value match no case: the button keeps its layout text
            // and stays enabled, and a tap does nothing.
            int status = detailVo2.getStatus();
            switch (status) {
                case 1:
                    if (isFirstRender) {
                        buyNowText.setText(getButtonText2());
                    } else {
                        if (getGoodsActivity() != null) {
                            // Busy is set only when buyDetailGoods returns true; the
                            // CheckWhosEvent result clears it.
                            if (GoodsDetailHelper.instance.buyDetailGoods(detailVo2, BottomViewHolder.this, getGoodsActivity())) {
                                setBusy(true);
                            }
                        }
                    }
                    break;
                // Statuses 2 and 3 differ only in the disabled text used when there is no order
                // id. With an order id the button stays enabled and a tap opens that order's
                // detail.
                case 2:
                    if (isFirstRender) {
                        if (detailVo2.hasOrderId()) {
                            buyNowText.setText(R.string.bnw);
                        } else {
                            buyNowText.setText(R.string.mp);
                            buyNowText.setEnabled(false);
                            buyButton.setEnabled(false);
                        }
                    } else {
                        // The click branch opens the order without testing hasOrderId, which
                        // relies on the button being disabled in the no-order case.
                        GoodsDetailHelper.instance.openOrderDetailChecked(detailVo2.getOrderId(), DeerBottomController.this.parentFragment);
                        GoodsDetailHelper.trackFragmentEvent(DeerBottomController.this.parentFragment, "pageGoodsDetail", "orderDetailClick", "toolBar", "0");
                    }
                    break;
                case 3:
                    if (isFirstRender) {
                        if (detailVo2.hasOrderId()) {
                            buyNowText.setText(R.string.bnw);
                            break;
                        } else {
                            buyNowText.setText(R.string.m4);
                            buyNowText.setEnabled(false);
                            buyButton.setEnabled(false);
                            break;
                        }
                    } else {
                        GoodsDetailHelper.instance.openOrderDetailChecked(detailVo2.getOrderId(), DeerBottomController.this.parentFragment);
                        GoodsDetailHelper.trackFragmentEvent(DeerBottomController.this.parentFragment, "pageGoodsDetail", "orderDetailClick", "toolBar", "0");
                        break;
                    }

                // Status 4 always disables the button, so it has no click branch.
                case 4:
                    if (isFirstRender) {
                        buyNowText.setText(R.string.m4);
                        buyNowText.setEnabled(false);
                        buyButton.setEnabled(false);
                    }
                    break;
                // Statuses 5, 9 and 7 all show R.string.m2 and disable the button.
                case 5:
                case 9:
                    if (isFirstRender) {
                        buyNowText.setText(R.string.m2);
                        buyNowText.setEnabled(false);
                        buyButton.setEnabled(false);
                    }
                    break;
                case 7:
                    if (isFirstRender) {
                        buyNowText.setText(R.string.m2);
                        buyNowText.setEnabled(false);
                        buyButton.setEnabled(false);
                    }
                    break;
                default:
                    break;
            }

        }

        /**
         * Left empty; this holder only acts on the main-thread callback below.
         */
        @Override
        public void eventCallBack(CallbackEvent event) {
        }

        /**
         * Handles request results on the main thread. Each branch first clears the busy state,
         * then reports or rolls back the result.
         */
        @Override
        public void eventCallBackMainThread(CallbackEvent event) {
            if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 17248, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
                return;
            }
            // The CheckWhosEvent result follows a buy tap: an existing order shows a warning,
            // otherwise the trade page opens.
            if (event instanceof CheckWhosEvent) {
                setBusy(false);

                CheckWhosEvent whosEvent = (CheckWhosEvent) event;
                CheckWhosVo checkWhos = whosEvent.checkWhos;
                if (checkWhos != null) {
                    // The server tip is used when it is not blank; otherwise R.string.ac4 is
                    // shown.
                    if (checkWhos.getIsOrderExist() == 1) {
                        String noticeText = !TextEmptyChecker.isBlank(checkWhos.getHasOrderTip())? checkWhos.getHasOrderTip(): AppHelper.getString4(R.string.ac4);
                        Toaster.makeWithStyle(noticeText,ToastStyle.WARNING).show();
                        return;
                    } else {
                        GoodsDetailHelper.instance.openTradeFromGoods(String.valueOf(1), getGoodsActivity());
                    }
                } else {
                    // A missing result shows the server error message, or R.string.ac2 when that
                    // message is blank.
                    String noticeText = TextEmptyChecker.isBlank(whosEvent.getErrMsg())? AppHelper.getString4(R.string.ac2):whosEvent.getErrMsg();
                    Toaster.makeWithStyle(noticeText,ToastStyle.WARNING).show();
                }
            } else if (event instanceof FavoriteEvent) {
                // setBusy runs before the detailVo2 null check, so the busy state is cleared even
                // when the result is dropped.
                setBusy(false);
                FavoriteEvent wantCommandEvent = (FavoriteEvent) event;
                if (detailVo2 == null) {
                    return;
                }
                ZLog.traceMessage("InfoBottomOldController isCollected: " + detailVo2.isCollected());
                // Error code -1 forces the collected state on, calls loverCountMinusOne and
                // returns, so no dialog, popup or collect broadcast follows.
                if (-1 == wantCommandEvent.getErrCode()) {
                    detailVo2.setIsCollected(true);
                    detailVo2.loverCountMinusOne();
                    heartView.setHeartSelected(true);
                    return;
                }
                // Any other negative code rolls back the local toggle, moving loverCount the same
                // way as the restored flag, re-renders with refreshCollectState(true) and shows a
                // non-empty error message. Processing then goes on to the favorite popup below.
                if (event.getErrCode() < 0) {
                    detailVo2.setIsCollected(!detailVo2.isCollected());
                    if (detailVo2.isCollected()) {
                        detailVo2.loverCount++;
                    } else {
                        detailVo2.loverCountMinusOne();
                    }
                    refreshCollectState(true);
                    if (!TextUtils.isEmpty(event.getErrMsg())) {
                        Toaster.makeWithStyle(event.getErrMsg(), ToastStyle.ERROR).show();
                    }
                }

                // Only a code of exactly 0 with a live activity shows the notification permission
                // dialog, using the cached static config.
                if (event.getErrCode() == 0 && getGoodsActivity() != null) {
                    GrantNotificationPermissionManager.showGrantDialog(getGoodsActivity().getSupportFragmentManager(), "infoDetailWantClick",
                            StaticConfigDataUtils.INSTANCE.loadStaticConfig().notificationDialog);
                }

                // With no favorite payload, the method returns before any broadcast.
                FavoriteObject favoriteObject = wantCommandEvent.favorite;
                if (favoriteObject == null) {
                    return;
                }
                // An isShowPopup of 1 shows a two-option menu whose choice arrives in
                // callback(MenuCallbackEntity); the broadcast then happens from that callback
                // instead of here.
                if (1 == favoriteObject.getIsShowPopup() && getGoodsActivity() != null) {
                    MenuFactory.showMiddleLeftRightSingleSelectMenuV2(getGoodsActivity().getSupportFragmentManager(),
                            favoriteObject.getRespText(), new
                                    String[]{AppHelper.getString4(R.string.jy), AppHelper.getString4(R.string.bgu)}, this);
                } else {
                    notifyCollectChanged(DeerBottomController.this);
                }
            } else if (event instanceof ReportInfoEvent) {
                // On a negative code the collected flag is flipped back and re-rendered, but
                // loverCount is left as it is.
                setBusy(false);
                if (event.getErrCode() < 0) {
                    detailVo2.setIsCollected(!detailVo2.isCollected());
                    refreshCollectState(true);
                    if (!TextUtils.isEmpty(event.getErrMsg())) {
                        Toaster.makeWithStyle(event.getErrMsg(), ToastStyle.ERROR).show();
                    }
                }
                // Unlike the FavoriteEvent branch, this broadcasts the collect state whatever the
                // error code.
                notifyCollectChanged(DeerBottomController.this);
            }
        }

        /**
         * Handles the choice from the favorite popup, using the menu position.
         */
        @Override
        public void callback(MenuCallbackEntity entity) {
            if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 17249, new Class[]{MenuCallbackEntity.class}, Void.TYPE).isSupported) {
                return;
            }
            switch (entity.getPosition()) {
                // Position 1 clears the collected state, opens MyWantBuyActivity and broadcasts;
                // it returns first when no activity is available.
                case 1:
                    if (getGoodsActivity() == null) {
                        return;
                    }
                    detailVo2.loverCountMinusOne();
                    detailVo2.setIsCollected(false);
                    heartView.setHeartSelected(detailVo2.isCollected());

                    getGoodsActivity().startActivity(new Intent(getGoodsActivity(), MyWantBuyActivity.class));
                    notifyCollectChanged(DeerBottomController.this);
                    break;
                // Position 2 sends a second FavoriteEvent for the same info with position 1, sent
                // as isoverflow "1".
                case 2:
                    FavoriteEvent event2 = new FavoriteEvent();
                    event2.position = 1;
                    event2.setRequestQueue(DeerBottomController.this.getRequestQueue());
                    // The callback is this holder, so the result comes back through
                    // eventCallBackMainThread like the first FavoriteEvent.
                    event2.setCallBack(this);
                    HashMap<String, String> params = new HashMap<>();
                    final String infoId = String.valueOf(detailVo2.getInfoId());
                    params.put("infoId", infoId);
                    params.put("reqUid", LoginInfo.getInstance().getUid());
                    params.put("isoverflow", String.valueOf(event2.position));
                    params.put("metric", detailVo2.getMetric());
                    event2.params = params;
                    event2.setRefererInfo(detailVo2.getShareUrl(), infoId, detailVo2.getTitle(), detailVo2
                            .getContent(), detailVo2.getPics());
                    EventProxy.postModuleEvent(event2);
                    // Busy is set after posting and cleared when that FavoriteEvent result
                    // arrives.
                    setBusy(true);
                    break;
                // Position 1000 clears the collected state and broadcasts it, but opens no page.
                case 1000:
                    detailVo2.loverCountMinusOne();
                    detailVo2.setIsCollected(false);
                    heartView.setHeartSelected(detailVo2.isCollected());
                    notifyCollectChanged(DeerBottomController.this);
                    break;
                default:
                    break;
            }
        }

        /**
         * Left empty; only the single-argument callback acts on menu choices.
         */
        @Override
        public void callback(MenuCallbackEntity entity, int position) {
        }
    }

    /**
     * Only user is created here; bottomUser comes from the superclass.
     */
    public DeerBottomController(View rootView) {
        super(rootView);
        this.user = new BottomViewHolder();
    }

    /**
     * Sets up and shows exactly one bottom bar. The holder picked here matches the one that
     * setBottomShown(true) makes visible.
     */
    @Override
    public void bind(DeerInfoDetailParentFragment fragment, InfoDetailVo detailVo) {
        if (PatchProxy.proxy(new Object[]{fragment, detailVo}, this, changeQuickRedirect, false, 17225, new Class[]{DeerInfoDetailParentFragment.class, InfoDetailVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // super.bind runs first because isDetailValid() and the holders' refresh methods read
        // state it may set.
        super.bind(fragment, detailVo);
        if (isDetailValid()) {
            this.bottomUser.initView(rootView);
            this.bottomUser.bindView();
        } else {
            this.user.initView(rootView);
            this.user.bindView();
        }
        // Showing the bar also hides the holder that was not initialized; this call returns early
        // when canCancel() is true.
        setBottomShown(true);
    }

    /**
     * Registration here is paired with unregister2 in onStop, so the onEventMainThread handlers
     * are hooked up only while the page is started.
     */
    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17226, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        EventProxy.register2(this);
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17227, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        EventProxy.unregister2(this);
    }

    /**
     * Reports visibility of the bar currently in use, following the same canCancel() and
     * isDetailValid() choice as setBottomShown.
     */
    @Override
    public boolean isBottomShown() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17230, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return (!canCancel() && isDetailValid() ? this.bottomUser : this.user).isShown();
    }

    @Override
    public void setButtonText(CharSequence text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 17229, new Class[]{CharSequence.class}, Void.TYPE).isSupported) {
            return;
        }
        // Always writes to user, even when bottomUser is the visible bar.
        this.user.setBuyNowBtnText(text);
    }

    /**
     * Shows at most one holder: bottomUser when the detail is valid, user otherwise. false hides
     * both, and canCancel() makes this a no-op.
     */
    @Override
    public void setBottomShown(boolean flag) {
        if (PatchProxy.proxy(new Object[]{new Byte(flag ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 17228, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (canCancel()) {
            return;
        }
        if (flag) {
            if (isDetailValid()) {
                this.bottomUser.setShown(true);
                this.user.setShown(false);
            } else {
                this.bottomUser.setShown(false);
                this.user.setShown(true);
            }
        } else {
            this.bottomUser.setShown(false);
            this.user.setShown(false);
        }
    }

    /**
     * Static entry point so the holder can run the check through a patchable accessor. It returns
     * true only when the activity exists and shouldLogin(actionId) says a login is needed. Without
     * an activity it returns false and the action goes ahead.
     */
    public static boolean needsLogin(DeerBottomController controller, int actionId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{controller, new Integer(actionId)}, null, changeQuickRedirect, true, 17235, new Class[]{DeerBottomController.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // A second patch check keyed to the instance, separate from the static accessor check
        // above.
        PatchProxyResult loginResult = PatchProxy.proxy(new Object[]{new Integer(actionId)}, controller, changeQuickRedirect, false, 17231, new Class[]{Integer.TYPE}, Boolean.TYPE);
        if (loginResult.isSupported) {
            return (Boolean) loginResult.result;
        }
        return controller.getGoodsActivity() != null && controller.getGoodsActivity().shouldLogin(actionId);
    }

    /**
     * Replays a tapped action once login has finished on this page.
     */
    public void onEventMainThread(RangeFilter event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 17233, new Class[]{RangeFilter.class}, Void.TYPE).isSupported) {
            return;
        }
        // With no activity the event is ignored and the busy state is not cleared.
        if (getGoodsActivity() == null) {
            return;
        }

        if (parentFragment != null && !canCancel()) {
            // Only login results whose minTime equals this page's pageId are handled.
            // minLength carries the action id passed to needsLogin (1 collect, 2 chat, 3 buy), so
            // the tapped action is replayed with isFirstRender false once the user is logged in.
            // The loading state is cleared for every matching result, even a failed login.
            if (event.minTime == pageId) {
                if (event.getResult() == 1) {
                    if (LoginInfo.getInstance().isLogin()) {
                        switch (event.minLength) {
                            case 1:
                                if (user != null) {
                                    BottomViewHolder holder = (BottomViewHolder) user;
                                    // Each replay first offers the call to the holder's patch
                                    // redirect; the refresh runs in click mode only when no patch
                                    // handles it.
                                    if (!PatchProxy.proxy(new Object[]{holder, new Byte((byte) 0)}, null, BottomViewHolder.changeQuickRedirect, true, 17250, new Class[]{BottomViewHolder.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                                        holder.refreshCollectState(false);
                                    }
                                }
                                break;
                            case 2:
                                if (user != null) {
                                    BottomViewHolder holder = (BottomViewHolder) user;
                                    if (!PatchProxy.proxy(new Object[]{holder, new Byte((byte) 0)}, null, BottomViewHolder.changeQuickRedirect, true, 17251, new Class[]{BottomViewHolder.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                                        holder.refreshChatState(false);
                                    }
                                }
                                break;
                            case 3:
                                if (user != null) {
                                    BottomViewHolder holder = (BottomViewHolder) user;
                                    if (!PatchProxy.proxy(new Object[]{holder, new Byte((byte) 0)}, null, BottomViewHolder.changeQuickRedirect, true, 17252, new Class[]{BottomViewHolder.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                                        holder.refreshBuyState(false);
                                    }
                                }
                                break;
                        }
                    }
                }

                // Clears the busy state whether or not the replay ran, including when the result
                // is not 1 or the user is still logged out.
                setBusy(false);
            }
        }
    }

    /**
     * Applies a collect state broadcast by notifyCollectChanged to this page's heart.
     */
    public void onEventMainThread(PriceChangeEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 17234, new Class[]{PriceChangeEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (event == null || detailVo2 == null) {
            return;
        }
        // The price field carries an info id, so only broadcasts for the same item update the
        // heart; enabled carries the collected flag.
        if (event.price == detailVo2.getInfoId()) {
            if (user != null) {
                // Only the heart in user changes; detailVo2's own flag and count stay as they are.
                user.updateCollectView(event.enabled);
            }
        }
    }

    /**
     * Broadcasts the current collected flag of detailVo2 so that pages showing the same info id
     * can sync their heart icons.
     */
    public static void notifyCollectChanged(DeerBottomController controller) {
        if (PatchProxy.proxy(new Object[]{controller}, null, changeQuickRedirect, true, 17236, new Class[]{DeerBottomController.class}, Void.TYPE).isSupported) {
            return;
        }
        if (PatchProxy.proxy(new Object[0], controller, changeQuickRedirect, false, 17232, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Nothing is posted unless both detailVo2 and extraVo are present.
        if (controller.detailVo2 == null) {
            return;
        }
        if (controller.extraVo == null) {
            return;
        }
        // Example: infoId 42 with isCollected true posts price 42 and enabled true, and a
        // receiving controller whose detailVo2 has info id 42 selects its heart.
        PriceChangeEvent priceChangeEvent = new PriceChangeEvent();
        priceChangeEvent.price = controller.detailVo2.getInfoId();
        InfoDetailVo detailVo2 = controller.detailVo2;
        int collectNum = detailVo2.loverCount;
        priceChangeEvent.enabled = detailVo2.isCollected();
        EventProxy.postEvent(priceChangeEvent);
    }
}
