/*
 * Drives the bottom bar of a goods detail page, which has collect, want-list, chat and buy
 * buttons. bind uses isDetailValid() to choose between the superclass bottomUser and the
 * FavoriteBottomView held in user, inflates and fills the chosen one, and shows it; later
 * visibility and button-text calls follow the same choice. A click on the inner view either acts
 * at once or, when the activity asks for login, stops; for types 1, 3 and 16 it is then replayed
 * from a RangeFilter event whose minLength carries the click type. Collect clicks update detailVo2
 * before the server answers, are corrected from FavoriteEvent or ReportInfoEvent results, and are
 * broadcast as a PriceChangeEvent keyed by infoId so the heart stays in sync. Events reach the
 * controller only between onStart and onStop.
 */
package app.deer.info.bottom.callback;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.activity.MyWantBuyActivity;
import com.dortefen.ralsavex.components.view.CollectView;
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
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZTextView;

import app.apibridge.AbTestFlags;
import app.event.LayoutParamsModel;
import app.request.goods.CheckWhosEvent;
import app.request.goods.FavoriteEvent;
import app.request.goods.PriceChangeEvent;
import app.request.goods.ReportInfoEvent;
import app.event.search.filter.RangeFilter;
import app.model.request.ItemVo2;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.log.ZLog;
import app.util.AbTestManager;
import app.util.AppHelper;
import app.util.DisplayUtils;
import app.util.GoodsDetailHelper;
import app.util.TextSpanUtils;
import app.goodsdetail.share.GoodsDetailShareHelper;
import notification.permission.GrantNotificationPermissionManager;
import app.router.RouteHelper;
import app.ui.text.StatusBarHelper;
import app.toast.ToastStyle;
import app.toast.Toaster;

import java.util.HashMap;

/**
 * 商品详情页底部栏：收藏、想要、聊一聊和立即购买按钮
 */
public class FavoriteBottomController extends IDeerBottomController {
    /**
     * Hook for the Robust patch proxy: when a patch is installed, each PatchProxy.proxy call below
     * may take over the method; an isSupported result skips the original body, and methods that
     * return a value return the patch's result instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public FavoriteBottomController(View rootView) {
        super(rootView);
        // user is built eagerly, so setBottomShown, isBottomShown and the event handlers can reach
        // it even when bind picks bottomUser; its views stay null until initView runs.
        user = new FavoriteBottomView();
    }

    @Override
    public void bind(DeerInfoDetailParentFragment parentFragment, InfoDetailVo detailVo2) {
        if (PatchProxy.proxy(new Object[]{parentFragment, detailVo2}, this, changeQuickRedirect, false, 17196, new Class[]{DeerInfoDetailParentFragment.class, InfoDetailVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // super.bind runs first, before isDetailValid() is consulted and before either view reads
        // detailVo2.
        super.bind(parentFragment, detailVo2);
        // Only the chosen view is inflated. initView must come before bindView, because bindView
        // dereferences the views that initView looks up.
        if (isDetailValid()) {
            bottomUser.initView(rootView);
            bottomUser.bindView();
        } else {
            user.initView(rootView);
            user.bindView();
        }
        setBottomShown(true);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17197, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Registers the onEventMainThread handlers below; onStop undoes this, so login results and
        // PriceChangeEvents that arrive while stopped are not delivered here.
        EventProxy.register2(this);
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17198, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        EventProxy.unregister2(this);
    }

    @Override
    public void setBottomShown(boolean shown) {
        // When canCancel() reports true, the call is dropped and both views keep their current
        // visibility.
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(shown ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 17199, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported || canCancel()) {
            return;
        }
        // When shown, exactly one of bottomUser and user is visible; when hidden, both are.
        if (shown) {
            if (isDetailValid()) {
                bottomUser.setShown(true);
                user.setShown(false);
            } else {
                bottomUser.setShown(false);
                user.setShown(true);
            }
        } else {
            bottomUser.setShown(false);
            user.setShown(false);
        }
    }

    /**
     * 设置立即购买按钮的文本
     */
    @Override
    public void setButtonText(CharSequence text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 17200, new Class[]{CharSequence.class}, Void.TYPE).isSupported) {
            return;
        }
        // The text goes to whichever bar setBottomShown(true) puts on screen.
        if (isDetailValid()) {
            bottomUser.setBuyNowBtnText(text);
        } else {
            user.setBuyNowBtnText(text);
        }
    }

    /**
     * 底部栏是否正在显示
     */
    @Override
    public boolean isBottomShown() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17201, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // This parses as (!canCancel() && isDetailValid()) ? bottomUser : user, so while busy the
        // visibility of user is reported.
        return (!canCancel() && isDetailValid() ? bottomUser : user).isShown();
    }

    /**
     * Inner (non-static) class, so it reads the controller's detailVo2, extraVo and parentFragment
     * directly. Each updateXxx(boolean) has two modes: true renders the initial state from
     * detailVo2 during bindView, and false performs the button's click action after a login check.
     */
    @NBSInstrumented
    public class FavoriteBottomView implements IDeerBottomController.IUser, View.OnClickListener, IEventCallBack, MenuModuleCallBack {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Inflated from the stub; the whole bar is shown or hidden through this view only.
         */
        public View bottomView;
        public View collectLayout;
        public CollectView heartView;
        public View wantButton;
        public ImageView heartIcon;
        public ZZTextView collectCount;
        public ZZTextView buyNowButton;
        public ZZTextView messageButton;

        /**
         * Recreated on every playAnimator call; heartAnimatorSet keeps the last set so that one
         * still running can be cancelled before a new one starts.
         */
        public ObjectAnimator rotateAnimator;
        public ObjectAnimator scaleXAnimator;
        public ObjectAnimator scaleYAnimator;
        public AnimatorSet heartAnimatorSet;

        /**
         * Buy button. Local mode re-enables the button and then sets its label by status; click
         * mode passes the login gate with type 3 first. Status 1 is buyable; statuses 2 and 3
         * share one disabled label, and every other status gets another.
         */
        private void updateBuyButton(boolean isLocalUpdate) {
            if (PatchProxy.proxy(new Object[]{Byte.valueOf(isLocalUpdate ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 17219, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported || detailVo2 == null) {
                return;
            }
            if (isLocalUpdate) {
                buyNowButton.setEnabled(true);
            } else if (requiresLogin(FavoriteBottomController.this, 3)) {
                return;
            }
            // 根据商品状态更新购买按钮
            switch (detailVo2.getStatus()) {
                case 1:
                    if (isLocalUpdate) {
                        buyNowButton.setText(getButtonText2());
                    } else if (getGoodsActivity() != null && GoodsDetailHelper.instance.buyDetailGoods(detailVo2, this, getGoodsActivity())) {
                        setBusy(true);
                    }
                    break;
                case 2:
                case 3:
                    buyNowButton.setText(R.string.m4);
                    buyNowButton.setEnabled(false);
                    break;
                default:
                    buyNowButton.setText(R.string.m2);
                    buyNowButton.setEnabled(false);
                    break;
            }
        }

        /**
         * Collect button. Local mode restores the enabled and selected state from detailVo2; click
         * mode (login type 1) toggles it before the server answers. Goods that are not on sale get
         * a disabled heart in local mode, and their clicks are ignored.
         */
        private void updateCollectButton(boolean immediate) {
            if (PatchProxy.proxy(new Object[]{Byte.valueOf(immediate ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 17216, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported || detailVo2 == null) {
                return;
            }
            if (immediate) {
                heartView.setHeartEnabled(true);
            } else if (requiresLogin(FavoriteBottomController.this, 1)) {
                return;
            }
            if (!GoodsDetailHelper.isOnSale(detailVo2)) {
                if (immediate) {
                    heartView.setHeartEnabled(false);
                }
                return;
            }
            if (immediate) {
                heartView.setHeartSelected(detailVo2.isCollected());
            } else {
                // 添加收藏的操作
                heartView.setHeartSelected(!detailVo2.isCollected());
                // The tracked value is the state being moved to: "1" when collecting, "0" when
                // removing.
                GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "favoriteBottomCollectClick", "isCollected", detailVo2.isCollected() ? "0" : "1");
                GoodsDetailHelper.instance.toggleCollectForGoods(detailVo2, this, getGoodsActivity(), true);

                // At this point isCollected still holds the state from before the click.
                if (detailVo2.isCollected()) {
                    // 取消收藏，更新收藏数
                    detailVo2.setIsCollected(false);
                    // Example: a loverCount of 3 becomes 2 and shows "2"; from 1 it becomes 0 and
                    // the label is hidden. myCollectCount is kept equal to loverCount.
                    detailVo2.loverCountMinusOne();
                    int count = detailVo2.loverCount;
                    if (count > 0) {
                        collectCount.setVisibility(View.VISIBLE);
                        collectCount.setText(count + "");
                    } else {
                        collectCount.setVisibility(View.GONE);
                    }
                    detailVo2.setMyCollectCount(count);
                } else {
                    detailVo2.setIsCollected(true);
                    // Example: 99 becomes 100 and shows "99+"; 5 becomes 6 and shows "6".
                    int count = detailVo2.loverCount + 1;
                    detailVo2.loverCount = count;
                    detailVo2.setMyCollectCount(count);
                    if (count > 99) {
                        collectCount.setVisibility(View.VISIBLE);
                        collectCount.setText("99+");
                    } else if (count > 0) {
                        collectCount.setVisibility(View.VISIBLE);
                        collectCount.setText(count + "");
                    } else {
                        collectCount.setVisibility(View.GONE);
                    }
                    // The animation plays only when adding, never when removing.
                    playAnimator();

                }
            }
        }

        /**
         * Want button. Local mode shows myCollectCount on collectCount, with 1 to 99 as digits and
         * anything above 99 as "99+" (150 gives "99+"); zero or a negative value leaves the label
         * as it was. Click mode (login type 19) tracks the flag and opens one of two list pages.
         */
        private void updateWantButton(boolean immediate) {
            if (PatchProxy.proxy(new Object[]{Byte.valueOf(immediate ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 17218, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported || detailVo2 == null) {
                return;
            }
            if (immediate) {
                wantButton.setEnabled(true);
                String text = "";
                if (detailVo2.getMyCollectCount() > 0 && detailVo2.getMyCollectCount() <= 99) {
                    text = String.valueOf(detailVo2.getMyCollectCount());
                } else if (detailVo2.getMyCollectCount() > 99) {
                    text = "99+";
                }
                if (!TextUtils.isEmpty(text)) {
                    collectCount.setText(text);
                    collectCount.setVisibility(View.VISIBLE);
                }
            } else if (requiresLogin(FavoriteBottomController.this, 19)) {
                return;
            }
            if (!immediate) {
                GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "favoriteBottomShowFavoriteClick", "myWantBuyType", AbTestFlags.isFeatureEnabled() ? "1" : "0");
                // The flag picks the target: the shopping-cart favourites page with defaultPage 1
                // and sourceType 4 when it is on, otherwise the want list page. The flag is read
                // twice, once for tracking and once for routing.
                if (AbTestFlags.isFeatureEnabled()) {
                    RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("shoppingCartFavorites").setAction("jump").putParam("defaultPage", "1").putParam("sourceType", "4").start(getGoodsActivity());
                } else {
                    RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("myWantList").setAction("jump").start(getGoodsActivity());
                }
            }
        }

        /**
         * Chat button. Local mode may replace the label with the bubble text and enables the
         * button, disabling it again for goods not on sale; click mode (login type 16) tracks the
         * click and opens a chat.
         */
        private void updateMessageButton(boolean immediate) {
            if (PatchProxy.proxy(new Object[]{Byte.valueOf(immediate ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 17215, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported || detailVo2 == null) {
                return;
            }
            if (immediate) {
                if (detailVo2.getPostBubbleInfo() != null && !TextUtils.isEmpty(detailVo2.getPostBubbleInfo().getMessageButtonText())) {
                    messageButton.setText(detailVo2.getPostBubbleInfo().getMessageButtonText());
                }
                messageButton.setEnabled(true);
            } else if (requiresLogin(FavoriteBottomController.this, 16)) {
                return;
            }
            if (!GoodsDetailHelper.isOnSale(detailVo2)) {
                if (immediate) {
                    messageButton.setEnabled(false);
                }
                return;
            }
            if (!immediate) {
                GoodsDetailActivityRestructure activity = getGoodsActivity();
                if (activity != null) {
                    // 这个是详情页面底部聊一聊按钮点击的统计
                    GoodsDetailHelper.trackFragmentEvent(parentFragment,"pageGoodsDetail", "chatClick", "toolBar", AbTestManager.instance
                            .getAbTestValue("detail_menu"), "isBubble", parentFragment != null && parentFragment.isBubbleShowed() ? "1" : "0");
                    // A non-empty getUdeskUrl() on extraVo opens a web page with that url instead
                    // of the seller chat; with no extraVo, or an empty url, the seller chat is
                    // used.
                    if (extraVo != null && !TextSpanUtils.isNullOrEmptyString(extraVo.getUdeskUrl())) {
                        RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("web").setAction("jump").putParam("url", extraVo.getUdeskUrl()).start(getGoodsActivity());
                    } else {
                        GoodsDetailShareHelper.startChatWithSeller(activity, null, detailVo2);
                    }
                }
            }
        }

        @Override
        public void initView(View rootView) {
            if (PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 17210, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // A ViewStub can be inflated only once, so initView must run once per rootView. The
            // child views below are then looked up from rootView, not from bottomView.
            ViewStub stub = (ViewStub) rootView.findViewById(R.id.ara);
            stub.setLayoutResource(R.layout.aj3);
            bottomView = stub.inflate();

            collectLayout = rootView.findViewById(R.id.bfl);
            heartView = rootView.findViewById(R.id.bfm);
            wantButton = rootView.findViewById(R.id.bfq);
            heartIcon = rootView.findViewById(R.id.bfr);
            collectCount = rootView.findViewById(R.id.bfd);
            buyNowButton = rootView.findViewById(R.id.bfz);
            messageButton = rootView.findViewById(R.id.bfj);

            // 收藏和想要按钮的曝光统计
            GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "favoriteBottomCollectShow");
            GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "favoriteBottomShowFavoriteShow");
        }

        @Override
        public void bindView() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17211, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // The listener goes on collectLayout rather than heartView, so the whole collect area
            // is clickable; onClick routes by these four ids.
            wantButton.setOnClickListener(this);
            collectLayout.setOnClickListener(this);
            buyNowButton.setOnClickListener(this);
            messageButton.setOnClickListener(this);

            // Local mode for all four buttons: no login checks, tracking or requests.
            updateCollectButton(true);
            updateWantButton(true);
            updateMessageButton(true);
            updateBuyButton(true);
        }

        @Override
        public void setBuyNowBtnText(CharSequence charSequence) {
            if (PatchProxy.proxy(new Object[]{charSequence}, this, changeQuickRedirect, false, 17212, new Class[]{CharSequence.class}, Void.TYPE).isSupported) {
                return;
            }
            // Overwrites the label set by updateBuyButton; a later updateBuyButton(true) would
            // overwrite it again.
            buyNowButton.setText(charSequence);
        }

        @Override
        public void updateCollectView(boolean isCollected) {
            if (PatchProxy.proxy(new Object[]{Byte.valueOf(isCollected ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 17213, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // Reached from PriceChangeEvent, so this can run before initView has set heartView.
            if (heartView != null) {
                heartView.setHeartSelected(isCollected);
            }
        }

        @Override
        public boolean isShown() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17209, new Class[0], Boolean.TYPE);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
            // View.isShown also requires every ancestor to be visible, so this returns false when
            // a parent is hidden, even if setShown(true) was the last call.
            return bottomView != null && bottomView.isShown();
        }

        @Override
        public void setShown(boolean shown) {
            if (PatchProxy.proxy(new Object[]{Byte.valueOf(shown ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 17208, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            if (bottomView != null) {
                // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
                bottomView.setVisibility(shown ? View.VISIBLE : View.GONE);
            }
        }

        // 点击事件
        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 17214, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // Both tracking hooks see every click, including those dropped below; onClickEventExit
            // is called on each path out.
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);

            // Clicks are ignored when there is no detail data or while canCancel() reports true.
            if (detailVo2 == null || canCancel()) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            switch (v.getId()) {
                case R.id.bfj:
                    updateMessageButton(false);
                    break;
                case R.id.bfl:
                    updateCollectButton(false);
                    break;
                case R.id.bfq:
                    updateWantButton(false);
                    break;
                case R.id.bfz:
                    updateBuyButton(false);
                    break;
                default:
                    break;
            }
            NBSActionInstrumentation.onClickEventExit();
        }

        /**
         * Background-thread callbacks are ignored; all results are handled on the main thread
         * below.
         */
        @Override
        public void eventCallBack(CallbackEvent event) {
        }

        @Override
        public void eventCallBackMainThread(CallbackEvent event) {
            if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 17220, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
                return;
            }
            if (event instanceof CheckWhosEvent) {
                // 交易流程
                setBusy(false);
                CheckWhosEvent checkWhosEvent = (CheckWhosEvent) event;
                CheckWhosVo data = checkWhosEvent.checkWhos;
                if (data != null) {
                    // An existing order only shows a tip, either the server's or a fallback
                    // string; otherwise the trade flow opens with "1". A null payload shows the
                    // event's error message, or another fallback.
                    if (data.getIsOrderExist() == 1) {
                        Toaster.makeWithStyle(TextSpanUtils.isBlank(data.getHasOrderTip()) ? AppHelper.getString4(R.string.ac4) : data.getHasOrderTip(), ToastStyle.NORMAL).show();
                    } else {
                        GoodsDetailHelper.instance.openTradeFromGoods(String.valueOf(1), getGoodsActivity());
                    }
                } else {
                    Toaster.makeWithStyle(TextSpanUtils.isBlank(checkWhosEvent.getErrMsg()) ? AppHelper.getString4(R.string.ac2) : checkWhosEvent.getErrMsg(), ToastStyle.NORMAL).show();
                }
            } else if (event instanceof FavoriteEvent) {
                // 点击收藏
                setBusy(false);
                FavoriteEvent favoriteEvent = (FavoriteEvent) event;
                if (detailVo2 == null) {
                    return;
                }
                ZLog.traceMessage("InfoBottomController isCollected: " + detailVo2.isCollected());
                // Codes 0 and -1 both broadcast an ItemVo2 that selects the collect id R.id.bfl.
                if (event.getErrCode() == 0 || event.getErrCode() == -1) {
                    ItemVo2 select = ItemVo2.fromIndex(R.id.bfl);
                    select.selected = true;
                    EventProxy.postEvent(select);
                }
                // Code -1 ends handling here, so no permission dialog, popup or PriceChangeEvent
                // follows it.
                if (-1 == favoriteEvent.getErrCode()) {
                    // 回退点击时加上的收藏数
                    detailVo2.setIsCollected(true);
                    detailVo2.loverCountMinusOne();
                    heartView.setHeartSelected(true);
                    return;
                }

                // 请求失败，回退收藏状态
                if (event.getErrCode() < 0) {
                    detailVo2.setIsCollected(!detailVo2.isCollected());
                    if (detailVo2.isCollected()) {
                        detailVo2.loverCount++;
                    } else {
                        detailVo2.loverCountMinusOne();
                    }
                    updateCollectButton(true);

                    if (!TextUtils.isEmpty(event.getErrMsg())) {
                        Toaster.makeWithStyle(event.getErrMsg(), ToastStyle.ERROR).show();
                    }
                }

                // Only a fully successful request (code 0) offers the notification-permission
                // dialog, using the notificationDialog data from the static config.
                if (event.getErrCode() == 0 && getGoodsActivity() != null) {
                    GrantNotificationPermissionManager.showGrantDialog(
                            getGoodsActivity().getSupportFragmentManager(),
                            "infoDetailWantClick",
                            StaticConfigDataUtils.INSTANCE.loadStaticConfig().notificationDialog
                    );
                }

                FavoriteObject vo = favoriteEvent.favorite;
                if (vo == null) {
                    return;
                }

                // When getIsShowPopup() is 1, a two-option menu is shown and its choice returns
                // through callback(entity); otherwise the state is broadcast at once. Negative
                // codes other than -1 also reach this point when favorite is non-null.
                if (1 == vo.getIsShowPopup() && getGoodsActivity() != null) {
                    MenuFactory.showMiddleLeftRightSingleSelectMenuV2(getGoodsActivity().getSupportFragmentManager(), vo.getRespText(), new String[]{AppHelper.getString4(R.string.jy), AppHelper.getString4(R.string.bgu)}, this);
                } else {
                    sendCollectEvent(FavoriteBottomController.this);
                }
            } else if (event instanceof ReportInfoEvent) {
                // Clears busy, rolls back isCollected on a negative code, then broadcasts.
                setBusy(false);
                if (event.getErrCode() < 0) {
                    detailVo2.setIsCollected(!detailVo2.isCollected());
                    updateCollectButton(true);

                    if (!TextUtils.isEmpty(event.getErrMsg())) {
                        Toaster.makeWithStyle(event.getErrMsg(), ToastStyle.ERROR).show();
                    }
                }
                // The broadcast is sent on both success and failure.
                sendCollectEvent(FavoriteBottomController.this);
            }
        }

        @Override
        public void callback(MenuCallbackEntity entity, int position) {

        }

        @Override
        public void callback(MenuCallbackEntity entity) {
            if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 17221, new Class[]{MenuCallbackEntity.class}, Void.TYPE).isSupported) {
                return;
            }
            // Positions 1 and 1000 both undo the local collect (one less lover, not collected,
            // heart cleared) and broadcast the result; position 1 also opens MyWantBuyActivity.
            // Position 2 sends a fresh FavoriteEvent.
            switch (entity.getPosition()) {
                case 1:
                    // 跳转收藏记录
                    if (getGoodsActivity() == null) {
                        return;
                    }
                    detailVo2.loverCountMinusOne();
                    detailVo2.setIsCollected(false);
                    heartView.setHeartSelected(detailVo2.isCollected());
                    getGoodsActivity().startActivity(new Intent(getGoodsActivity(), MyWantBuyActivity.class));

                    sendCollectEvent(FavoriteBottomController.this);
                    break;
                case 2:
                    // event.position 1 is also sent as isoverflow "1"; extraparam is added only
                    // when non-empty, and metric is always added. Because this view is the
                    // callback, the result comes back to eventCallBackMainThread.
                    FavoriteEvent event = new FavoriteEvent();
                    event.position = 1;
                    event.setRequestQueue(getRequestQueue());
                    event.setCallBack(this);
                    HashMap<String, String> params = new HashMap<>();
                    String idString = String.valueOf(detailVo2.getInfoId());
                    params.put("infoId", idString);
                    params.put("reqUid", LoginInfo.getInstance().getUid());
                    params.put("isoverflow", String.valueOf(event.position));
                    if (!TextUtils.isEmpty(detailVo2.getExtraParam())) {
                        params.put("extraparam", detailVo2.getExtraParam());
                    }
                    params.put("metric", detailVo2.getMetric());
                    event.params = params;
                    event.setRefererInfo(detailVo2.getShareUrl(), idString, detailVo2.getTitle(), detailVo2.getContent(), detailVo2.getPics());
                    EventProxy.postModuleEvent(event);

                    // The bar stays busy until that FavoriteEvent arrives and its branch clears
                    // it.
                    setBusy(true);
                    break;
                case 1000:
                    detailVo2.loverCountMinusOne();
                    detailVo2.setIsCollected(false);
                    heartView.setHeartSelected(detailVo2.isCollected());
                    sendCollectEvent(FavoriteBottomController.this);
                    break;
                default:
                    break;
            }
        }

        private void playAnimator() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17217, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // Posts a LayoutParamsModel for a 600 ms flight from the heart to heartIcon. After the
            // same 600 ms delay, it rotates heartIcon and pulses collectCount, so the two effects
            // run one after the other.
            Rect fromRect = new Rect();
            heartView.getGlobalVisibleRect(fromRect);

            Rect toRect = new Rect();
            heartIcon.getGlobalVisibleRect(toRect);
            rotateAnimator = ObjectAnimator.ofFloat(heartIcon, "rotation", -15, 0, 15, 0);
            rotateAnimator.setDuration(200);
            scaleXAnimator = ObjectAnimator.ofFloat(collectCount, "scaleX", 1F, 0.7F, 1F, 0.7F, 1F);
            scaleXAnimator.setDuration(400);
            scaleYAnimator = ObjectAnimator.ofFloat(collectCount, "scaleY", 1F, 0.7F, 1F, 0.7F, 1F);
            scaleYAnimator.setDuration(400);

            // The start point is the heart's left edge plus half of 9dp and its top plus 9dp; the
            // y values subtract the status-bar height. Example: with 9dp = 27px, a heart at (300,
            // 1800) and a 72px status bar, the start is (313.5, 1755), which is truncated to (313,
            // 1755) when packed.
            float dpToPx = DisplayUtils.dpToPx(9f);
            float fromX = fromRect.left + dpToPx / 2;
            float fromY = fromRect.top + dpToPx - StatusBarHelper.getStatusBarHeight();
            float toX = toRect.left;
            float toY = toRect.top - StatusBarHelper.getStatusBarHeight();
            // The model's left, right, top and bottom fields carry fromX, fromY, toX and toY, in
            // that order.
            LayoutParamsModel layoutParamsModel = new LayoutParamsModel();
            layoutParamsModel.left = (int) fromX;
            layoutParamsModel.right = (int) fromY;
            layoutParamsModel.top = (int) toX;
            layoutParamsModel.bottom = (int) toY;
            layoutParamsModel.timeMillis = 600;
            layoutParamsModel.anchorView = collectLayout;
            EventProxy.postEvent(layoutParamsModel);
            // A set still running from a quick earlier add is cancelled before the new one
            // replaces it.
            if (heartAnimatorSet != null && heartAnimatorSet.isRunning()) {
                heartAnimatorSet.cancel();
            }
            heartAnimatorSet = new AnimatorSet();
            // The rotation lasts 200 ms and the two scale pulses 400 ms each; all three start
            // together.
            heartAnimatorSet.play(rotateAnimator).with(scaleXAnimator).with(scaleYAnimator);
            heartAnimatorSet.setStartDelay(600);
            heartAnimatorSet.start();
        }
    }

    /**
     * 登录结果返回后，继续执行之前的点击操作
     */
    public void onEventMainThread(RangeFilter filter) {
        // Dropped when there is no activity or fragment, or while canCancel() is true; these early
        // returns also skip setBusy(false) at the end.
        if (PatchProxy.proxy(new Object[]{filter}, this, changeQuickRedirect, false, 17204, new Class[]{RangeFilter.class}, Void.TYPE).isSupported || getGoodsActivity() == null || parentFragment == null || canCancel()) {
            return;
        }
        // Only results whose minTime matches this page's pageId are handled.
        if (filter.minTime != pageId) {
            return;
        }
        // A result of 1 with a logged-in user replays the click whose type is in minLength. The
        // cases match the requiresLogin types of the collect, buy and chat buttons, so a want
        // click (type 19) falls to default and is not replayed.
        if (filter.getResult() == 1 && LoginInfo.getInstance().isLogin()) {
            switch (filter.minLength) {
                case 1:
                    if (user != null) {
                        FavoriteBottomView bottomView = (FavoriteBottomView) user;
                        // Each replay calls click mode, so requiresLogin is asked again before the
                        // action runs.
                        if (!PatchProxy.proxy(new Object[]{bottomView, Byte.valueOf((byte) 0)}, null, FavoriteBottomView.changeQuickRedirect, true, 17222, new Class[]{FavoriteBottomView.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                            bottomView.updateCollectButton(false);
                        }
                    }
                    break;
                case 3:
                    if (user != null) {
                        FavoriteBottomView bottomView = (FavoriteBottomView) user;
                        if (!PatchProxy.proxy(new Object[]{bottomView, Byte.valueOf((byte) 0)}, null, FavoriteBottomView.changeQuickRedirect, true, 17224, new Class[]{FavoriteBottomView.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                            bottomView.updateBuyButton(false);
                        }
                    }
                    break;
                case 16:
                    if (user != null) {
                        FavoriteBottomView bottomView = (FavoriteBottomView) user;
                        if (!PatchProxy.proxy(new Object[]{bottomView, Byte.valueOf((byte) 0)}, null, FavoriteBottomView.changeQuickRedirect, true, 17223, new Class[]{FavoriteBottomView.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                            bottomView.updateMessageButton(false);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        // Busy is cleared for any outcome that got past the page check, including a login that
        // failed or did not complete.
        setBusy(false);
    }

    /**
     * 收藏之后，详情页底部更新
     */
    public void onEventMainThread(PriceChangeEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 17205, new Class[]{PriceChangeEvent.class}, Void.TYPE).isSupported || event == null) {
            return;
        }
        // price carries the infoId and enabled carries the collected flag, as packed by
        // sendCollectEvent; events for other items are ignored. Only user's heart is updated here,
        // not bottomUser's.
        if (detailVo2 != null && event.price == detailVo2.getInfoId()) {
            if (user != null) {
                user.updateCollectView(event.enabled);
            }
        }
    }

    /**
     * Static bridge that the inner view uses to reach the private sendCollectEvent.
     */
    public static void sendCollectEvent(FavoriteBottomController controller) {
        if (PatchProxy.proxy(new Object[]{controller}, null, changeQuickRedirect, true, 17207, new Class[]{FavoriteBottomController.class}, Void.TYPE).isSupported) {
            return;
        }
        controller.sendCollectEvent();
    }

    private void sendCollectEvent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17203, new Class[0], Void.TYPE).isSupported || detailVo2 == null) {
            return;
        }
        // Broadcasts the current collected state of detailVo2 for its infoId. Any registered
        // controller showing the same item, this one included, updates its heart through
        // onEventMainThread(PriceChangeEvent).
        PriceChangeEvent event = new PriceChangeEvent();
        event.price = detailVo2.getInfoId();
        int collectCount = detailVo2.loverCount;
        event.enabled = detailVo2.isCollected();
        EventProxy.postEvent(event);
    }

    /**
     * Static bridge that the inner view uses to reach the private login check.
     */
    public static boolean requiresLogin(FavoriteBottomController controller, int type) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{controller, Integer.valueOf(type)}, null, changeQuickRedirect, true, 17206, new Class[]{FavoriteBottomController.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return controller.requiresLogin(type);
    }

    private boolean requiresLogin(int type) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(type)}, this, changeQuickRedirect, false, 17202, new Class[]{Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // True only when an activity exists and its shouldLogin(type) says so; the caller then
        // stops, and for types 1, 3 and 16 the replay comes from onEventMainThread(RangeFilter).
        // Without an activity the click goes ahead.
        return getGoodsActivity() != null && getGoodsActivity().shouldLogin(type);
    }
}
