/*
 * Drives the bottom action bar of a goods detail page by picking one of two inherited-style
 * holders, `bottomUser` when the info detail is empty and otherwise a `BottomActionHolder` stored
 * in `secondaryUser`. `initData` inflates, binds and shows only the chosen holder. `setBarShown`
 * flips visibility, and it must come after `initData` because `setShown` does nothing before
 * inflation. The holder's three buttons (want/heart, chat, buy now) share one pattern: each
 * `refresh*(true)` paints state from `detail`, and each `refresh*(false)` runs the click action
 * after a login check. Event-bus registration between `onCreate` and `onDestroy` lets login
 * results and network callbacks replay actions, clear the busy flag and reconcile the collected
 * state.
 */
package info.detail.bottom;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.activity.MyWantBuyActivity;
import com.dortefen.ralsavex.components.view.LikeView;
import com.dortefen.ralsavex.components.view.SelectView;
import com.dortefen.ralsavex.fragment.goods.IGoodsFragment;
import com.dortefen.ralsavex.fragment.info.IBottomController;
import com.dortefen.ralsavex.fragment.info.InfoDetailBaseFragment;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.vo.goodsdetail.CheckWhosVo;
import com.dortefen.ralsavex.vo.goodsdetail.FavoriteObject;
import com.dortefen.ralsavex.vo.info.IInfoDetail;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import notification.permission.GrantNotificationPermissionManager;
import app.router.RouteHelper;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.log.ZLog;
import app.event.search.filter.RangeFilter;
import app.request.goods.CheckWhosEvent;
import app.request.goods.FavoriteEvent;
import app.request.goods.PriceChangeEvent;
import app.request.goods.ReportInfoEvent;
import app.util.AppHelper;
import app.util.GoodsDetailHelper;
import app.util.TextSpanUtils;
import app.goodsdetail.share.GoodsDetailShareHelper;

import java.util.HashMap;

/**
 * Business: 商品详情页-底部栏相关
 */

public class InfoBottomController4 extends IBottomController {
    /**
     * Set by `initData` and read by the login check, the event handler and the order/menu actions,
     * so those paths need `initData` to have run first.
     */
    public InfoDetailBaseFragment fragment5;

    /**
     * Only the holder for a non-empty detail is created here; `bottomUser` is not assigned in this
     * class.
     */
    public InfoBottomController4(View view) {
        super(view);
        secondaryUser = new BottomActionHolder();
    }

    @Override
    public boolean isBarVisible() {
        // Reports the holder that initData inflated, whether or not cancel is disabled.
        IUser user = isInfoDetailEmpty() ? bottomUser : secondaryUser;
        return user.isShown();
    }

    /**
     * Binds the data first through the superclass, so that `isInfoDetailEmpty` and `detail` are
     * ready before the holder is chosen and painted.
     */
    @Override
    public void initData(IGoodsFragment fragment, IInfoDetail iDetail) {
        super.initData(fragment, iDetail);
        this.fragment5 = (InfoDetailBaseFragment) fragment;

        // The same empty test is used in `isBarVisible` and `setBarShown`, so all three agree on
        // which holder is live.
        IUser u = isInfoDetailEmpty() ? bottomUser : secondaryUser;
        u.initView(rootView);
        u.bindView();

        //设置底部bar显示
        setBarShown(true);
    }

    /**
     * When cancel is disabled, visibility is left as it is. Otherwise showing makes exactly one
     * holder visible, and hiding hides both.
     */
    @Override
    public void setBarShown(boolean shown) {
        if (isCancelDisabled()) {
            return;
        }

        if (shown) {
            if (isInfoDetailEmpty()) {
                bottomUser.setShown(true);
                secondaryUser.setShown(false);
            } else {
                bottomUser.setShown(false);
                secondaryUser.setShown(true);
            }
        } else {
            bottomUser.setShown(false);
            secondaryUser.setShown(false);
        }
    }

    @Override
    public void onCreate() {
        // Needed for `onEventMainThread(RangeFilter)` to be delivered; `onDestroy` must undo it.
        EventProxy.register2(this);
    }

    @Override
    public void onDestroy() {
        EventProxy.unregister2(this);
    }

    /**
     * Replays a click that was stopped for login, once the login result comes back. The event is
     * used only when `minTime` equals this fragment's page id, which keeps other detail pages from
     * reacting. `minLength` carries the same code (1 heart, 2 chat, 3 buy) that the `refresh*`
     * methods pass to `checkLogin`. `setBusy(false)` runs for any matching event, even a failed
     * login.
     */
    public void onEventMainThread(RangeFilter event) {
        if (getDetailActivity() == null || fragment5 == null || isCancelDisabled()) {
            return;
        }
        if (event.minTime != fragment5.getPageId()) {
            return;
        }
        if (event.getResult() == 1 && LoginInfo.getInstance().isLoggedIn()) {
            switch (event.minLength) {
                case 1://加想要
                    IUser u = secondaryUser;
                    if (u != null) {
                        ((BottomActionHolder) u).refreshCollect(false);
                    }
                    break;
                case 2://点击聊一聊
                    u = secondaryUser;
                    if (u != null) {
                        ((BottomActionHolder) u).refreshChat(false);
                    }
                    break;
                case 3://点击立即购买
                    u = secondaryUser;
                    if (u != null) {
                        ((BottomActionHolder) u).refreshBuyNow(false);
                    }
                    break;
            }
        }
        setBusy(false);
    }

    /**
     * A true result means the caller must stop, because `shouldLogin` has taken over for the given
     * pending action code. The cast assumes the fragment is hosted by
     * `GoodsDetailActivityRestructure`.
     */
    private boolean checkLogin(int pendingAction) {
        return ((GoodsDetailActivityRestructure) fragment5.getActivity()).shouldLogin(pendingAction);
    }

    /**
     * Posts the item id as `price` and the current collected flag as `enabled` on a
     * `PriceChangeEvent`, so other listeners learn the new want state. It does nothing until both
     * detail objects are present.
     */
    private void reportCollectState() {
        if (detail == null || extraDetail == null) {
            return;
        }
        PriceChangeEvent event = new PriceChangeEvent();
        event.price = detail.getInfoId();
        extraDetail.getCollectCount();
        event.enabled = detail.isCollected();
        EventProxy.postEvent(event);
    }

    /**
     * Inner class, so it reads the controller's `detail`, `extraDetail` and busy/login helpers
     * directly. It acts as click listener, network callback and menu callback for the same bar.
     */
    @SuppressWarnings("WeakerAccess")
    @NBSInstrumented
    public class BottomActionHolder implements IUser, View.OnClickListener, IEventCallBack, MenuModuleCallBack {
        public View inflatedView;
        public ZZSimpleDraweeView avatarView;
        public ZZTextView chatText, buyNowText;

        public View heartContainer, chatButton, buyNowButton;
        public SelectView heartView;
        public View placeholderView;

        /**
         * All views except the stub's own result are looked up on the passed bar rather than on
         * `inflatedView`. Buy-now button and text are the same view.
         */
        @Override
        public void initView(View bar) {
            ViewStub vs = (ViewStub) bar.findViewById(R.id.ara);
            vs.setLayoutResource(R.layout.aj_);
            inflatedView = vs.inflate();

            placeholderView = bar.findViewById(R.id.byd);

            LikeView likeView = (LikeView) bar.findViewById(R.id.e_j);
            heartContainer = bar.findViewById(R.id.bws);
            heartView = (SelectView) bar.findViewById(R.id.e_a);

            chatButton = bar.findViewById(R.id.bwq);
            avatarView = (ZZSimpleDraweeView) bar.findViewById(R.id.dqo);
            chatText = (ZZTextView) bar.findViewById(R.id.f5q);

            buyNowButton = buyNowText = (ZZTextView) bar.findViewById(R.id.f5p);
        }

        /**
         * Must follow `initView`, or the view fields are null. It paints every button from the
         * current `detail` by calling each `refresh*(true)`.
         */
        @Override
        public void bindView() {
            placeholderView.setVisibility(View.GONE);
            heartContainer.setVisibility(View.VISIBLE);

            heartContainer.setOnClickListener(this);
            chatButton.setOnClickListener(this);
            buyNowButton.setOnClickListener(this);
            refreshCollect(true);
            refreshChat(true);
            refreshBuyNow(true);
        }

        @Override
        public boolean isShown() {
            // False before `initView` has inflated the stub, and false whenever an ancestor is
            // hidden, since `View.isShown` checks the whole parent chain.
            return inflatedView != null && inflatedView.isShown();
        }

        @Override
        public void setShown(boolean shown) {
            if (inflatedView != null) {
                inflatedView.setVisibility(shown ? View.VISIBLE : View.GONE);
            }
        }

        /**
         * The click is tracked before the guard, so ignored clicks are still recorded.
         */
        @Override
        public void onClick(View v) {
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            if (detail == null || isCancelDisabled()) {
                return;
            }
            switch (v.getId()) {
                case R.id.bws:
                    refreshCollect(false);
                    break;
                case R.id.bwq:
                    refreshChat(false);
                    break;
                case R.id.f5p:
                    refreshBuyNow(false);
                    break;
            }
        }

        /**
         * With `refresh` true it syncs the heart to `detail`; with false it performs the want
         * toggle. Not-on-sale items get a disabled heart on refresh and no action on click.
         */
        public final void refreshCollect(boolean refresh) {
            if (detail == null) {
                return;
            }

            if (refresh) {
                heartContainer.setEnabled(true);
                heartView.setHeartEnabled(true);
            } else {
                // Aborts the toggle while login is pending; the `RangeFilter` handler calls this
                // again with code 1 afterwards.
                if (checkLogin(1)) {
                    return;
                }
            }

            if (GoodsDetailHelper.isOnSale(detail)) {
                if (refresh) {
                    heartView.setHeartSelected(detail.isCollected());
                } else {
                    // Optimistic update: the heart flips at once, even when `extraDetail` is null
                    // and no request is sent.
                    heartView.setHeartSelected(!detail.isCollected());
                    if (extraDetail != null) {
                        // The helper is called before the local flag changes, so it sees the
                        // pre-click state. Example: not collected with count 5 becomes selected,
                        // collected true and count 6. A failed response later rolls this back in
                        // `eventCallBackMainThread`.
                        GoodsDetailHelper.instance.toggleCollectForGoods(detail, this, getDetailActivity(), false);
                        if (detail.isCollected()) {
                            detail.setIsCollected(false);
                            extraDetail.setCollectCount(extraDetail.getCollectCount() - 1);
                        } else {
                            detail.setIsCollected(true);
                            extraDetail.setCollectCount(extraDetail.getCollectCount() + 1);
                        }
                        setBusy(true);

                    }

                }
            } else {
                if (refresh) {
                    heartContainer.setEnabled(false);
                    heartView.setHeartEnabled(false);
                }
            }
        }

        /**
         * Refresh enables the button and loads the seller avatar from `detail.getPortrait()`. A
         * click on an on-sale item records the talk event and opens chat.
         */
        public final void refreshChat(boolean refresh) {
            if (detail == null) {
                return;
            }

            if (refresh) {
                chatButton.setEnabled(true);
                chatText.setEnabled(true);

                UIImageUtils.setImageUrl(avatarView, UIImageUtils.getAvatarImageUrl(detail.getPortrait()));
            } else {
                if (checkLogin(2)) {
                    return;
                }
            }

            boolean onSale = GoodsDetailHelper.isOnSale(detail);
            if (onSale) {
                if (!refresh) {
                    GoodsDetailActivityRestructure activity = getDetailActivity();
                    if (activity != null) {
                        GoodsDetailHelper.trackGoodsEvent(activity, "PAGEDETAIL", "DETAILTALK");
                        // A non-empty Udesk URL routes to a web page with that URL instead of the
                        // direct seller chat.
                        if (extraDetail != null && !TextSpanUtils.isNullOrEmptyString(extraDetail.getUdeskUrl())) {
                            RouteHelper.createRouteBus().setTradeLine("core").setPageType("web").setAction("jump")
                                    .setParam("url", extraDetail.getUdeskUrl())
                                    .navigate(getDetailActivity());
                        } else {
                            GoodsDetailShareHelper.startChatWithSeller(activity, null, detail);
                        }
                    }
                }
            } else {
                if (refresh) {
                    chatButton.setEnabled(false);
                    chatText.setEnabled(false);
                }
            }
        }

        /**
         * Refresh re-enables both views first, so each status case only has to disable them. A
         * status outside the listed cases keeps the enabled state and the previous text. Statuses
         * 5, 7 and 9 share one disabled label, and status 4 has its own disabled label.
         */
        public final void refreshBuyNow(boolean refresh) {
            if (detail == null) {
                return;
            }

            if (refresh) {
                buyNowText.setEnabled(true);
                buyNowButton.setEnabled(true);
            } else {
                if (checkLogin(3)) {
                    return;
                }
            }

            int status = detail.getStatus();
            switch (status) {
                case 5:
                case 7:
                case 9:
                    if (refresh) {
                        buyNowText.setText(R.string.m2);
                        buyNowText.setEnabled(false);
                        buyNowButton.setEnabled(false);
                    }
                    return;
                // Buy flow: the bar becomes busy only when `buyDetailGoods` returns true, and the
                // `CheckWhosEvent` response later clears it.
                case 1:
                    if (refresh) {
                        buyNowText.setText(buildBuyNowText());
                    } else {
                        if (getDetailActivity() != null && GoodsDetailHelper.instance.buyDetailGoods(detail, this, getDetailActivity())) {
                            setBusy(true);
                        }
                    }
                    return;
                // Statuses 3 and 2 differ only in the disabled label. With an order id the button
                // stays enabled and a click opens that order's detail and records the tracking
                // event.
                case 3:
                    if (refresh) {
                        if (detail.hasOrderId()) {
                            buyNowText.setText(R.string.bnw);
                        } else {
                            buyNowText.setText(R.string.m4);
                            buyNowText.setEnabled(false);
                            buyNowButton.setEnabled(false);
                        }
                    } else {
                        GoodsDetailHelper.instance.openOrderDetailChecked(detail.getOrderId(), fragment5);
                        GoodsDetailHelper.trackFragmentEvent(fragment5, "pageGoodsDetail", "orderDetailClick", "toolBar", "0");
                    }
                    return;
                case 2:
                    if (refresh) {
                        if (detail.hasOrderId()) {
                            buyNowText.setText(R.string.bnw);
                        } else {
                            buyNowText.setText(R.string.mp);
                            buyNowText.setEnabled(false);
                            buyNowButton.setEnabled(false);
                        }
                    } else {
                        GoodsDetailHelper.instance.openOrderDetailChecked(detail.getOrderId(), fragment5);
                        GoodsDetailHelper.trackFragmentEvent(fragment5, "pageGoodsDetail", "orderDetailClick", "toolBar", "0");
                    }
                    return;
                case 4:
                    if (refresh) {
                        buyNowText.setText(R.string.m4);
                        buyNowText.setEnabled(false);
                        buyNowButton.setEnabled(false);
                    }
                    return;
            }

        }

        @Override
        public void setBuyNowBtnText(CharSequence text) {
            buyNowText.setText(text);
        }

        @Override
        public void eventCallBack(CallbackEvent event) {

        }

        /**
         * Runs on the main thread for responses that have this holder as callback, and each branch
         * clears the busy state set by the request.
         */
        @Override
        public void eventCallBackMainThread(CallbackEvent event) {
            // Purchase pre-check: if an order already exists, a toast shows the server tip or a
            // fallback string; if not, the trade page opens. A null payload shows the error
            // message or a fallback.
            if (event instanceof CheckWhosEvent) {
                setBusy(false);
                CheckWhosEvent event2 = (CheckWhosEvent) event;
                CheckWhosVo vo = event2.checkWhos;
                if (vo != null) {
                    if (vo.getIsOrderExist() == 1) {
                        Toaster.makeWithStyle(TextSpanUtils.isBlank(vo.getHasOrderTip()) ? AppHelper.getString4(R.string.ac4) : vo.getHasOrderTip(), ToastStyle.NORMAL).show();
                    } else {
                        GoodsDetailHelper.instance.openTradeFromGoods(String.valueOf(1), getDetailActivity());
                    }
                } else {
                    Toaster.makeWithStyle(TextSpanUtils.isBlank(event2.getErrMsg()) ? AppHelper.getString4(R.string.ac2) : event2.getErrMsg(), ToastStyle.NORMAL).show();
                }
            } else if (event instanceof FavoriteEvent) {
                setBusy(false);
                FavoriteEvent newEvent = (FavoriteEvent) event;
                if (detail == null) {
                    return;
                }
                ZLog.traceMessage("InfoBottomOldController isCollected: " + detail.isCollected());
                // Error code -1 is handled on its own and returns early, so it never reaches the
                // general negative-code rollback below.
                if (-1 == newEvent.getErrCode()) {
                    detail.setIsCollected(true);
                    if (extraDetail != null) {
                        extraDetail.setCollectCount(extraDetail.getCollectCount() - 1);
                    }

                    heartView.setHeartSelected(true);
                    return;
                }
                // Undoes the optimistic toggle. The count moves by the restored state, for example
                // restored to collected adds 1, and the heart is then repainted through the
                // refresh path.
                if (event.getErrCode() < 0) {
                    detail.setIsCollected(!detail.isCollected());
                    if (extraDetail != null) {
                        extraDetail.setCollectCount(extraDetail.getCollectCount() + (detail.isCollected() ? 1 : -1));
                    }
                    refreshCollect(true);
                    if (!TextUtils.isEmpty(event.getErrMsg())) {
                        Toaster.makeWithStyle(event.getErrMsg(), ToastStyle.ERROR).show();
                    }
                }
                // A code of 0 counts as success here, and on success the notification permission
                // dialog is offered using the static config.
                if (event.getErrCode() == 0) {
                    if (getDetailActivity() != null) {

                        // 跳转一键通知弹窗
                        GrantNotificationPermissionManager.showGrantDialog(getDetailActivity().getSupportFragmentManager(), "infoDetailWantClick", StaticConfigDataUtils.INSTANCE.loadStaticConfig().notificationDialog);
                    }
                }

                // A popup request from the server shows a two-choice menu whose answer arrives in
                // `callback(MenuCallbackEntity)`. Without a popup, the new state is broadcast
                // right away.
                if (newEvent.favorite != null) {
                    FavoriteObject favorite = newEvent.favorite;
                    if (1 == favorite.getIsShowPopup() && getDetailActivity() != null) {
                        MenuFactory.showMiddleLeftRightSingleSelectMenuV2(getDetailActivity().getSupportFragmentManager(), favorite.getRespText(), new String[]{AppHelper.getString4(R.string.jy), AppHelper.getString4(R.string.bgu)}, this);
                    } else {
                        reportCollectState();
                    }
                }
            } else if (event instanceof ReportInfoEvent) {
                // Same rollback as for a failed favorite but without a count change; the state is
                // broadcast whether or not the request failed.
                setBusy(false);
                if (event.getErrCode() < 0) {
                    detail.setIsCollected(!detail.isCollected());
                    refreshCollect(true);

                    if (!TextUtils.isEmpty(event.getErrMsg())) {
                        Toaster.makeWithStyle(event.getErrMsg(), ToastStyle.ERROR).show();
                    }
                }
                reportCollectState();
            }
        }

        @Override
        public void callback(MenuCallbackEntity menuCallbackEntity, int pos) {

        }

        /**
         * Dispatches on the position chosen in the want popup. Positions 1 and 1000 both clear the
         * collected flag locally, lower the count and broadcast the state. Only position 1 also
         * opens `MyWantBuyActivity`, and only when the activity is still present. Other positions
         * are ignored.
         */
        @Override
        public void callback(MenuCallbackEntity menuCallbackEntity) {
            int pos = menuCallbackEntity.getPosition();
            switch (pos) {
                case 1:
                    if (getDetailActivity() == null) {
                        return;
                    }
                    if (extraDetail != null) {
                        extraDetail.setCollectCount(extraDetail.getCollectCount() - 1);
                    }
                    detail.setIsCollected(false);
                    heartView.setHeartSelected(detail.isCollected());
                    fragment5.startActivity(new Intent(getDetailActivity(), MyWantBuyActivity.class));
                    reportCollectState();
                    break;
                case 1000:
                    if (extraDetail != null) {
                        extraDetail.setCollectCount(extraDetail.getCollectCount() - 1);
                    }
                    detail.setIsCollected(false);
                    heartView.setHeartSelected(detail.isCollected());
                    reportCollectState();
                    break;
                // Sends a new favorite request with this holder as callback, so the reply goes
                // through the `FavoriteEvent` branch above. Its `position` of 1 is sent as the
                // `isoverflow` parameter.
                case 2:
                    FavoriteEvent event = new FavoriteEvent();
                    event.position = 1;
                    event.setRequestQueue(fragment5.getRequestQueue());
                    event.setCallBack(this);

                    //请求参数
                    HashMap<String, String> params = new HashMap<>();
                    String infoId = String.valueOf(detail.getInfoId());
                    params.put("infoId", infoId);
                    params.put("reqUid", LoginInfo.getInstance().getUid());
                    params.put("isoverflow", String.valueOf(event.position));
                    params.put("metric", detail.getMetric());
                    event.params = params;
                    event.setRefererInfo(detail.getShareUrl(), infoId, detail.getTitle(), detail.getContent(), detail.getPics());
                    EventProxy.postModuleEvent(event);
                    setBusy(true);
                    break;
                default:
                    break;
            }
        }

    }

}
