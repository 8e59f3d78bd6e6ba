/*
 * Drives the bottom action bar of an item detail page, which has a collect (heart) button, a talk
 * button and a buy button. bind picks one of two holders by isInfoValid, inflates and wires it,
 * then shows it through setShown2. Each button update method in BottomViewHolder runs in two
 * modes: with true it only paints enabled state and text, and with false it acts as a click, first
 * asking the host activity whether login is required. Replies come back through the event bus
 * (registered in onLoad, dropped in onRefresh) and through eventCallBackMainThread, which clears
 * the busy flag and confirms or reverts the collect state kept on infoDetail.
 */
package app.eagle.bottom;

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
import com.dortefen.ralsavex.activity.EagleGoodsDetailActivityRestructure;
import com.dortefen.ralsavex.activity.MyWantBuyActivity;
import com.dortefen.ralsavex.components.view.LikeView;
import com.dortefen.ralsavex.components.view.SelectView;
import com.dortefen.ralsavex.fragment.info.eagle.EagleInfoDetailParentFragment;
import com.dortefen.ralsavex.fragment.info.eagle.bottom.IEagleBottomController;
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
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.AppHelper;
import app.util.GoodsDetailHelper;
import app.util.TextSpanUtils;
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
import notification.permission.GrantNotificationPermissionManager;
import app.router.RouteHelper;

import java.util.HashMap;

/**
 * Keeps two alternative bottom views, the inherited defaultUser and user, and shows whichever one
 * isInfoValid selects. The outer bar owns event-bus registration, while BottomViewHolder owns the
 * three buttons and the request callbacks.
 */
public class EagleBottomBar extends IEagleBottomController {
    /**
     * When a redirect is installed here, each PatchProxy.proxy guard in the outer class reports
     * isSupported and the method returns early, or returns the redirect's result, without running
     * its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public EagleBottomBar(View parentView) {
        super(parentView);
        // Only user is created here; defaultUser is not assigned anywhere in this class.
        user = new BottomViewHolder();
    }

    /**
     * Calls super.bind before testing isInfoValid, then runs initView and bindView on exactly one
     * holder. The other holder keeps a null rootView, which is why BottomViewHolder.setShown and
     * isShown check for null.
     */
    @Override
    public void bind(EagleInfoDetailParentFragment detailFragment, InfoDetailVo vo) {
        if (PatchProxy.proxy(new Object[]{detailFragment, vo}, this, changeQuickRedirect, false, 18598, new Class[]{EagleInfoDetailParentFragment.class, InfoDetailVo.class}, Void.TYPE).isSupported) {
            return;
        }
        super.bind(detailFragment, vo);
        if (isInfoValid()) {
            defaultUser.initView(rootView);
            defaultUser.bindView();
        } else {
            user.initView(rootView);
            user.bindView();
        }
        // Runs after initView so the chosen holder's rootView exists when its visibility is set.
        setShown2(true);
    }

    /**
     * Registers this bar for the two onEventMainThread handlers below. onRefresh removes the
     * registration, so between an onRefresh and the next onLoad no RangeFilter or PriceChangeEvent
     * reaches the bar.
     */
    @Override
    public void onLoad() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18599, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        EventProxy.register2(this);
    }

    @Override
    public void onRefresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18600, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        EventProxy.unregister2(this);
    }

    /**
     * Shows at most one holder. With isShow true, the holder chosen by isInfoValid becomes visible
     * and the other becomes GONE; with false, both become GONE. When canCancel returns true
     * nothing changes and the current visibility is kept.
     */
    @Override
    public void setShown2(boolean isShow) {
        if (PatchProxy.proxy(new Object[]{new Byte(isShow ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 18601, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        if (canCancel()) {
            return;
        }
        if (isShow){
            if (isInfoValid()) {
                defaultUser.setShown(true);
                user.setShown(false);
            } else {
                defaultUser.setShown(false);
                user.setShown(true);
            }
        } else {
            defaultUser.setShown(false);
            user.setShown(false);
        }
    }

    /**
     * Forwards only to the BottomViewHolder in user, so defaultUser's text is left unchanged.
     */
    @Override
    public void setBuyNowBtnText2(CharSequence text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 18602, new Class[]{CharSequence.class}, Void.TYPE).isSupported) {
            return;
        }
        user.setBuyNowBtnText(text);
    }

    /**
     * Reads defaultUser only when canCancel is false and isInfoValid is true; in every other case
     * it reports user's visibility. For example, canCancel true with isInfoValid true returns
     * user.isShown().
     */
    @Override
    public boolean isShown2() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18603, new Class[]{}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        boolean result = false;
        if (!canCancel() && isInfoValid()) {
            result = defaultUser.isShown();
        } else {
            result = user.isShown();
        }
        return result;
    }

    /**
     * Delegates to the host activity's shouldLogin with a button index; the update methods pass 1
     * for collect, 2 for talk and 3 for buy. With no activity it returns false, so the click goes
     * on without a login check.
     */
    private boolean needLogin(int viewIndex) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(viewIndex)}, this, changeQuickRedirect, false, 18604, new Class[]{int.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        if (getGoodsDetailActivity() != null) {
            return getGoodsDetailActivity().shouldLogin(viewIndex);
        }
        return false;
    }

    /**
     * Posts the current collect flag for this item on the event bus. The PriceChangeEvent handler
     * below matches event.price against the item id and repaints the heart from event.enabled.
     * Nothing is posted unless both infoDetail and extraInfo are set.
     */
    private void postCollectEvent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18605, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (infoDetail == null || extraInfo == null) {
            return;
        }
        // 通知收藏状态变化
        PriceChangeEvent event = new PriceChangeEvent();
        // The item id travels in the price field, and the receiving handler compares on that same
        // field.
        event.price = infoDetail.getInfoId();
        int currentLoverCount = infoDetail.loverCount;
        // Callers in this file update isCollected before posting, so the event carries the new
        // state.
        event.enabled = infoDetail.isCollected();
        EventProxy.postEvent(event);
    }

    /**
     * Acts only when the activity and parentFragment exist, canCancel is false and minTime equals
     * pageId. On a result of 1 with a logged-in user, minLength selects which button's click path
     * to run, using the same index scheme as needLogin (1 collect, 2 talk, 3 buy). The busy flag
     * is cleared whatever the result.
     */
    public void onEventMainThread(RangeFilter event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 18606, new Class[]{RangeFilter.class}, Void.TYPE).isSupported) {
            return;
        }

        if (getGoodsDetailActivity() != null && parentFragment != null && !canCancel() && event.minTime == pageId) {
            if (event.getResult() == 1) {// 成功
                if (LoginInfo.getInstance().isLogin()) {
                    switch (event.minLength) {
                        case 1:// 收藏按钮ID
                            // The constructor assigns a BottomViewHolder to user, which is what
                            // this cast relies on.
                            if (user != null) {
                                ((BottomViewHolder) user).updateCollectButton(false);
                            }
                            break;
                        case 2:// talk按钮 ID
                            if (user != null) {
                                ((BottomViewHolder) user).updateTalkButton(false);
                            }
                            break;
                        case 3:// 购买按钮 ID
                            if (user != null) {
                                ((BottomViewHolder) user).updateBuyButtons(false);
                            }
                            break;
                    }
                }
            }
            setBusy(false);
        }
    }

    /**
     * 接收发布的事件,主要用于 更新收藏状态
     */
    public void onEventMainThread(PriceChangeEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 18607, new Class[]{PriceChangeEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Ignores events without a payload or before an item is bound.
        if (event == null || infoDetail == null) {
            return;
        }
        // Events for other items are skipped. Only the heart's selection changes here; the lover
        // count and the enabled state stay as they are.
        if (event.price == infoDetail.getInfoId()) {
            if (user != null) {
                user.updateCollectView(event.enabled);
            }
        }
    }

    /**
     * Holds the inflated views of the three-button layout and serves as click listener, request
     * callback and menu callback. initView must run before bindView and the update methods,
     * because they dereference the views it finds. It reads the outer bar's infoDetail, extraInfo
     * and parentFragment directly.
     */
    @NBSInstrumented
    public class BottomViewHolder implements IUser, View.OnClickListener, IEventCallBack, MenuModuleCallBack {
        public static ChangeQuickRedirect changeQuickRedirect;

        public View rootView;
        public View placeholderView;

        // 已经选择爱心
        public SelectView heartView;
        //收藏按钮
        public View collectContainer;

        // 聊天按钮
        public ZZSimpleDraweeView portraitView;
        public ZZTextView talkText;
        public View talkContainer;

        // 购买按钮
        public ZZTextView buyNowText;
        public View buyNowContainer;

        @Override
        public boolean isShown() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18611, new Class[0], Boolean.TYPE);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
            // Returns false before initView, while rootView is still null, and also when the view
            // or any ancestor is not visible.
            return rootView != null && rootView.isShown();
        }

        @Override
        public void setShown(boolean isShow) {
            if (PatchProxy.proxy(new Object[]{new Byte(isShow ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 18610, new Class[]{boolean.class}, Void.TYPE).isSupported) {
                return;
            }
            if (rootView != null) {
                rootView.setVisibility(isShow ? View.VISIBLE : View.GONE);
            }
        }

        @Override
        public void initView(View parent) {
            if (PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 18612, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }

            // ViewStub removes itself from the hierarchy when inflated, so a second initView on
            // the same parent would find no stub here.
            ViewStub viewStub = (ViewStub) parent.findViewById(R.id.ara);
            viewStub.setLayoutResource(R.layout.aj_);
            rootView = viewStub.inflate();
            // These lookups search parent, not only the inflated rootView.
            placeholderView = parent.findViewById(R.id.byd);
            LikeView likeView = parent.findViewById(R.id.e_j);
            collectContainer = parent.findViewById(R.id.bws);
            heartView = parent.findViewById(R.id.e_a);
            talkContainer = parent.findViewById(R.id.bwq);
            portraitView = parent.findViewById(R.id.dqo);
            talkText = parent.findViewById(R.id.f5q);
            buyNowText = parent.findViewById(R.id.f5p);
            // The buy text view is its own container, so enabling or disabling either field
            // affects the same view, and its click arrives in onClick as R.id.f5p.
            buyNowContainer = buyNowText;
        }

        @Override
        public void bindView() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18613, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // Hides the placeholder, makes this holder the single click listener for all three
            // buttons, then paints each button in paint mode (true), which never runs a login
            // check or starts a request.
            placeholderView.setVisibility(View.GONE);
            collectContainer.setVisibility(View.VISIBLE);
            collectContainer.setOnClickListener(this);
            talkContainer.setOnClickListener(this);
            buyNowContainer.setOnClickListener(this);
            /* 更新 点赞的view */
            updateCollectButton(true);
            /* 更新 聊天的ui */
            updateTalkButton(true);
            /* 更新 购买的ui */
            updateBuyButtons(true);
        }

        @Override
        public void setBuyNowBtnText(CharSequence text) {
            if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 18614, new Class[]{CharSequence.class}, Void.TYPE).isSupported) {
                return;
            }
            // A later updateBuyButtons(true) with status 1 replaces this text with
            // getBuyNowText().
            buyNowText.setText(text);
        }

        @Override
        public void updateCollectView(boolean enable) {
            if (PatchProxy.proxy(new Object[]{new Byte(enable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 18615, new Class[]{boolean.class}, Void.TYPE).isSupported) {
                return;
            }
            // Changes only the heart's selection; the enabled state set by updateCollectButton is
            // left alone.
            if (heartView != null) {
                heartView.setHeartSelected(enable);
            }
        }

        /**
         * Each exit path calls onClickEventExit to balance the earlier onClickEventEnter. Clicks
         * are dropped while infoDetail is null or canCancel is true; otherwise the view id selects
         * the matching update method in click mode (false).
         */
        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 18616, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            if (infoDetail == null) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            if (canCancel()) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            switch (v.getId()) {
                case R.id.bws:// 收藏按钮
                    updateCollectButton(false);
                    break;
                case R.id.bwq:// talk按钮
                    updateTalkButton(false);
                    break;
                case R.id.f5p:// 购买按钮
                    updateBuyButtons(false);
                    break;
            }
            NBSActionInstrumentation.onClickEventExit();
        }

        /**
         * With updateUi true, it re-enables the button, disables it again if the item is not on
         * sale, and otherwise shows the stored collected flag. With false it is the click path: it
         * stops if login is needed or the item is not on sale, then flips the heart, starts the
         * toggle through GoodsDetailHelper, and flips the flag and count before any reply arrives.
         * eventCallBackMainThread reverts them on a negative error code.
         */
        public final void updateCollectButton(boolean updateUi) {
            if (PatchProxy.proxy(new Object[]{new Byte(updateUi ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 18618, new Class[]{boolean.class}, Void.TYPE).isSupported) {
                return;
            }

            if (infoDetail == null) {
                return;
            }

            if (updateUi) {
                collectContainer.setEnabled(true);
                heartView.setHeartEnabled(true);
            } else {
                if (needLogin(1)) {
                    return;
                }
            }

            // In click mode the activity is asked about login before the sale state is checked.
            if (!GoodsDetailHelper.isOnSale(infoDetail)) {
                if (updateUi) {
                    collectContainer.setEnabled(false);
                    heartView.setHeartEnabled(false);
                }
                return;
            }

            if (updateUi) {
                heartView.setHeartSelected(infoDetail.isCollected());
            } else {
                // The heart is set from the pre-click state inverted, which matches the flag flip
                // that follows.
                heartView.setHeartSelected(!infoDetail.isCollected());
                // Called while infoDetail still holds the pre-click collected flag.
                GoodsDetailHelper.instance.toggleCollectForEagle(infoDetail, this, getGoodsDetailActivity(), false);
                // Example: with loverCount 5 and not collected, a click leaves the item collected
                // with loverCount 6.
                if (infoDetail.isCollected()) {
                    infoDetail.setIsCollected(false);
                    infoDetail.loverCountMinusOne();
                } else {
                    infoDetail.setIsCollected(true);
                    infoDetail.loverCount++;
                }
                // Marks the bar busy; the reply branches in eventCallBackMainThread clear it.
                setBusy(true);
            }
        }

        /**
         * Paint mode enables the button and loads the portrait from infoDetail before the on-sale
         * check, so an off-sale item still shows the avatar, but disabled. Click mode checks login
         * and sale state, records a tracking event, then opens extraInfo's udesk url as a web page
         * when one is present, or otherwise starts a chat through GoodsDetailShareHelper.
         */
        public final void updateTalkButton(boolean updateUi) {
            if (PatchProxy.proxy(new Object[]{new Byte(updateUi ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 18619, new Class[]{boolean.class}, Void.TYPE).isSupported) {
                return;
            }
            if (infoDetail == null) {
                return;
            }

            if (updateUi) {
                talkContainer.setEnabled(true);
                talkText.setEnabled(true);
                UIImageUtils.loadImageNoAutoPlay(portraitView, UIImageUtils.getAvatarImageUrl(infoDetail.getPortrait()));
            } else {
                if (needLogin(2)) {
                    return;
                }
            }

            if (!GoodsDetailHelper.isOnSale(infoDetail)) {
                if (updateUi) {
                    talkContainer.setEnabled(false);
                    talkText.setEnabled(false);
                }
                return;
            }

            if (!updateUi) {
                EagleGoodsDetailActivityRestructure activity = getGoodsDetailActivity();
                if (activity == null) {
                    return;
                }
                // Tracking is recorded only once an activity is known to exist, so no event is
                // logged when the click is abandoned.
                GoodsDetailHelper.trackEagleEvent(activity, "PAGEDETAIL", "DETAILTALK");
                if (extraInfo != null && !TextSpanUtils.isNullOrEmptyString(extraInfo.getUdeskUrl())) {
                    // The url is the only routing parameter, and the activity is the navigation
                    // context.
                    RouteHelper.newJumpRouteBus().setTradeLine("core")
                            .setPageType("web")
                            .setAction("jump").setParam("url", extraInfo.getUdeskUrl()).navigation(getGoodsDetailActivity());
                } else {
                    GoodsDetailShareHelper.startChatWithSeller(activity, null, infoDetail);
                }
            }
        }

        /**
         * The parameter plays the role of updateUi in the other two methods: true paints, false
         * acts on a click. Paint mode starts enabled, then the item status chooses the text and
         * may disable the button. Unknown statuses keep the enabled button and its current text.
         * Click mode acts only for status 1 (buy) and for statuses 2 and 3 (open order detail).
         */
        public final void updateBuyButtons(boolean enable) {
            if (PatchProxy.proxy(new Object[]{new Byte(enable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 18620, new Class[]{boolean.class}, Void.TYPE).isSupported) {
                return;
            }

            if (infoDetail == null) {
                return;
            }
            if (enable) {
                buyNowText.setEnabled(true);
                buyNowContainer.setEnabled(true);
            } else {
                if (needLogin(3)) {
                    return;
                }
            }
            // 按商品状态设置购买按钮
            int status = infoDetail.getStatus();
            // Example: status 3 with an order id shows R.string.bnw and stays enabled, and a click
            // then opens the order detail for getOrderId(); status 3 without an order id shows
            // R.string.m4 and is disabled.
            switch (status) {
                case 1:
                    if (enable) {
                        buyNowText.setText(getBuyNowText());
                    } else {
                        // Busy is set only when buyEagleGoods returns true, and the call is
                        // skipped entirely without an activity.
                        if (getGoodsDetailActivity() != null && GoodsDetailHelper.instance.buyEagleGoods(infoDetail, this, getGoodsDetailActivity())) {
                            setBusy(true);
                        }
                    }
                    break;
                case 7:
                    if (enable) {
                        buyNowText.setText(R.string.m2);
                        buyNowText.setEnabled(false);
                        buyNowContainer.setEnabled(false);
                    }
                    break;
                case 3:
                    if (enable) {
                        if (infoDetail.hasOrderId()) {
                            buyNowText.setText(R.string.bnw);
                        } else {
                            buyNowText.setText(R.string.m4);
                            buyNowText.setEnabled(false);
                            buyNowContainer.setEnabled(false);
                        }
                    } else {
                        // The fragment, not the activity, is passed both to the order-detail call
                        // and to its tracking event.
                        GoodsDetailHelper.instance.openOrderDetailChecked(infoDetail.getOrderId(), parentFragment);
                        GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "orderDetailClick", "toolBar", "0");
                    }
                    break;
                case 2:
                    if (enable) {
                        if (infoDetail.hasOrderId()) {
                            buyNowText.setText(R.string.bnw);
                        } else {
                            buyNowText.setText(R.string.mp);
                            buyNowText.setEnabled(false);
                            buyNowContainer.setEnabled(false);
                        }
                    } else {
                        GoodsDetailHelper.instance.openOrderDetailChecked(infoDetail.getOrderId(), parentFragment);
                        GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "orderDetailClick", "toolBar", "0");
                    }
                    break;
                case 4:
                    if (enable) {
                        buyNowText.setText(R.string.m4);
                        buyNowText.setEnabled(false);
                        buyNowContainer.setEnabled(false);
                    }
                    break;
                case 5:
                // Statuses 5 and 9 get the same disabled look as status 7; falling into default
                // only ends the switch.
                case 9:
                    if (enable) {
                        buyNowText.setText(R.string.m2);
                        buyNowText.setEnabled(false);
                        buyNowContainer.setEnabled(false);
                    }
                default:
                    break;
            }
        }

        @Override
        public void callback(MenuCallbackEntity menuCallbackEntity, int viewPosition) {

        }

        /**
         * Handles a choice from the menu that the FavoriteEvent branch shows through MenuFactory,
         * with this holder as callback. Position 1 clears collected, lowers the count, opens
         * MyWantBuyActivity and posts the state. Position 2 sends a FavoriteEvent and marks the
         * bar busy. Position 1000 clears the state like position 1 but opens no screen.
         */
        @Override
        public void callback(MenuCallbackEntity dataEntity) {
            if (PatchProxy.proxy(new Object[]{dataEntity}, this, changeQuickRedirect, false, 18622, new Class[]{MenuCallbackEntity.class}, Void.TYPE).isSupported) {
                return;
            }
            switch (dataEntity.getPosition()) {
                case 1:
                    // Returns before changing any state when there is no activity, so the collect
                    // flag stays as it was.
                    if (getGoodsDetailActivity() == null) {
                        return;
                    }

                    infoDetail.loverCountMinusOne();
                    infoDetail.setIsCollected(false);
                    heartView.setHeartSelected(infoDetail.isCollected());
                    // 跳转到我的欲望清单
                    getGoodsDetailActivity().startActivity(new Intent(getGoodsDetailActivity(), MyWantBuyActivity.class));
                    postCollectEvent();
                    break;
                case 2:
                    FavoriteEvent event = new FavoriteEvent();
                    // The same value 1 is used for event.position and for the isoverflow
                    // parameter.
                    event.position = 1;
                    event.setRequestQueue(getRequestQueue());
                    // With this holder as callback, the FavoriteEvent branch below handles the
                    // reply.
                    event.setCallBack(this);
                    HashMap<String, String> params = new HashMap<String, String>();
                    String infoId = String.valueOf(infoDetail.getInfoId());
                    params.put("infoId", infoId);
                    params.put("reqUid", LoginInfo.getInstance().getUid());
                    params.put("isoverflow", String.valueOf(event.position));
                    params.put("metric", infoDetail.getMetric());
                    event.params = params;
                    event.setRefererInfo(infoDetail.getShareUrl(), infoId, infoDetail.getTitle(), infoDetail.getContent(),
                            infoDetail.getPics());
                    EventProxy.postModuleEvent(event);
                    setBusy(true);
                    break;
                case 1000:
                    infoDetail.loverCountMinusOne();
                    infoDetail.setIsCollected(false);
                    heartView.setHeartSelected(infoDetail.isCollected());
                    postCollectEvent();
                    break;
            }

        }

        /**
         * Dispatches on the reply's runtime type, and each of the three branches clears the busy
         * flag first.
         */
        @Override
        public void eventCallBackMainThread(CallbackEvent event) {
            if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 18621, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
                return;
            }
            if (event instanceof CheckWhosEvent) {
                setBusy(false);
                CheckWhosEvent whosEvent = (CheckWhosEvent) event;
                CheckWhosVo checkWhos = whosEvent.checkWhos;
                if (checkWhos != null) {
                    // When an order already exists, only a warning is shown, using a fallback
                    // string if getHasOrderTip is blank; otherwise the trade page opens with the
                    // argument "1".
                    if (checkWhos.getIsOrderExist() == 1) {
                        String tips = checkWhos.getHasOrderTip();
                        if (TextSpanUtils.isBlank(tips)) {
                            tips = AppHelper.getString4(R.string.ac4);
                        }
                        Toaster.makeWithStyle(tips, ToastStyle.WARNING).isShowing();
                    } else {
                        GoodsDetailHelper.instance.openTradeFromEagle(String.valueOf(1), getGoodsDetailActivity());
                    }
                } else {
                    // A null checkWhos counts as failure: the event's error message is shown, or a
                    // fallback string if that message is blank.
                    String errMsg = whosEvent.getErrMsg();
                    if (TextSpanUtils.isBlank(errMsg)) {
                        errMsg = AppHelper.getString4(R.string.ac2);
                    }
                    Toaster.makeWithStyle(errMsg, ToastStyle.WARNING).isShowing();
                }
            } else if (event instanceof FavoriteEvent) {
                setBusy(false);
                FavoriteEvent favoriteEvent = (FavoriteEvent) event;
                if (infoDetail == null) {
                    return;
                }
                ZLog.traceMessage("InfoBottomOldController isCollected: " + infoDetail.isCollected());
                // Error code -1 forces collected to true, lowers the count, sets the heart and
                // returns, skipping the dialog and popup handling. Other negative codes undo the
                // toggle that updateCollectButton applied ahead of the reply: for example, not
                // collected with 5 lovers becomes collected with 6. The button is then repainted,
                // and the message is shown if there is one.
                if (-1 == favoriteEvent.getErrCode()) {
                    infoDetail.setIsCollected(true);
                    infoDetail.loverCountMinusOne();
                    heartView.setHeartSelected(true);
                    return;
                } else if (event.getErrCode() < 0) {
                    if (infoDetail.isCollected()) {
                        infoDetail.loverCountMinusOne();
                    } else {
                        infoDetail.loverCount++;
                    }
                    infoDetail.setIsCollected(!infoDetail.isCollected());
                    updateCollectButton(true);
                    if (!TextUtils.isEmpty(favoriteEvent.getErrMsg())) {
                        Toaster.makeWithStyle(event.getErrMsg(), ToastStyle.FAIL).isShowing();
                    }
                }

                // Only a zero code offers the notification permission dialog. Negative codes other
                // than -1 still fall through to the popup handling below.
                if (event.getErrCode() == 0) {
                    if (getGoodsDetailActivity() != null) {
                        GrantNotificationPermissionManager.showGrantDialog(getGoodsDetailActivity().getSupportFragmentManager(), "infoDetailWantClick", StaticConfigDataUtils.INSTANCE.loadStaticConfig().notificationDialog);
                    }
                }
                FavoriteObject favorite = favoriteEvent.favorite;
                if (favorite == null) {
                    return;
                }
                // With isShowPopup 1, the two-option menu is shown and its callback decides what
                // to post; otherwise the current state is posted at once.
                if (favorite.getIsShowPopup() == 1 && getGoodsDetailActivity() != null) {
                    MenuFactory.showMiddleLeftRightSingleSelectMenuV2(getGoodsDetailActivity().getSupportFragmentManager(),
                            favorite.getRespText(),
                            new String[]{AppHelper.getString4(R.string.jy), AppHelper.getString4(R.string.bgu)}, this);
                } else {
                    postCollectEvent();
                }
            } else if (event instanceof ReportInfoEvent) {
                setBusy(false);
                // Reverts the early toggle for any negative code, with no special case for -1,
                // then repaints the button and shows the error text if present.
                if (event.getErrCode() < 0) {
                    if (infoDetail.isCollected()) {
                        infoDetail.loverCountMinusOne();
                    } else {
                        infoDetail.loverCount++;
                    }
                    infoDetail.setIsCollected(!infoDetail.isCollected());
                    updateCollectButton(true);
                    if (!TextUtils.isEmpty(event.getErrMsg())) {
                        Toaster.makeWithStyle(event.getErrMsg(), ToastStyle.FAIL).isShowing();
                    }
                }
                // Posted after a negative error code reverts the flag, so it carries the state
                // after the revert.
                postCollectEvent();
            }
        }

        @Override
        public void eventCallBack(CallbackEvent event) {
        }
    }
}
