/*
 * Drives the bottom action bar of a goods detail page: a seller or publish entry, a collect heart,
 * and comment, chat, buy and order buttons. Two bottom views are kept: the base's default one,
 * moved into bottomUser and used for a valid detail, and the inner BottomView in user for every
 * other detail. bind sets up one of them, and setBottomShown switches visibility between them.
 * Clicks call the update*Button methods with false, which either stop at the login gate or start
 * the action; with true they only refresh button state. Login results, PriceChangeEvent broadcasts
 * and request callbacks come back through EventProxy between onStart and onStop.
 */
package app.deer.info.bottom.callback;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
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
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.AbTestManager;
import app.util.AppHelper;
import app.util.DisplayUtils;
import app.util.GoodsDetailHelper;
import app.util.TextSpanUtils;
import app.request.goods.CheckWhosEvent;
import app.request.goods.FavoriteEvent;
import app.request.goods.PriceChangeEvent;
import app.request.goods.ReportInfoEvent;
import app.model.request.ItemVo2;
import app.event.search.filter.RangeFilter;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.log.ZLog;
import app.toast.Toaster;
import app.toast.ToastStyle;
import notification.permission.GrantNotificationPermissionManager;
import app.router.RouteHelper;
import app.goodsdetail.share.GoodsDetailShareHelper;

import java.util.HashMap;

/**
 * Description:商品详情底部按钮处理：收藏、留言、聊天、购买、订单
 */
public class GoodsBottomController extends IDeerBottomController {
    /**
     * Page id passed to the comment and chat click tracking events.
     */
    private static final String PAGE_ID = "pageGoodsDetail";
    /**
     * Type handed to needLogin as a second gate before the comment dialog opens, after the
     * TYPE_COMMENT gate has passed.
     */
    private static final int INDEX_COMMENT_DIALOG = 11;
    /**
     * Login gate types passed to needLogin; the values 1 to 3 are the requestCode values handled
     * in the login-result handler.
     */
    public static final int TYPE_COLLECT = 1;
    public static final int TYPE_CHAT = 2;
    public static final int TYPE_BUY = 3;
    public static final int TYPE_COMMENT = 4;

    /**
     * Both fields are filled here: bottomUser takes whatever user the base constructor left, and
     * user is then replaced.
     */
    public GoodsBottomController(View rootView) {
        super(rootView);
        // The base's default bottom (its constructor's user) serves a valid detail as bottomUser.
        bottomUser = user;
        // From here on user is always a BottomView, which the casts in the RangeFilter handler
        // depend on.
        user = new BottomView();
    }

    /**
     * 底部按钮绑定
     */
    @Override
    public void bind(DeerInfoDetailParentFragment parentFragment, InfoDetailVo vo) {
        // The base binding runs before the branch. Only the chosen bottom is initialised, so the
        // other view's initView is never called. BottomView null-checks rootView in isShown and
        // setShown, so it reports not shown and ignores visibility calls when it was never
        // inflated.
        super.bind(parentFragment, vo);
        if (isDetailValid()) {
            bottomUser.initView(rootView);
            bottomUser.bindView();
        } else {
            user.initView(rootView);
            user.bindView();
        }
        // Shows the bottom matching the detail's validity; this does nothing while canCancel() is
        // true.
        setBottomShown(true);
    }

    @Override
    public void onStart() {
        // Event handlers in this class, including both onEventMainThread overloads, only receive
        // events while registered between onStart and onStop.
        EventProxy.register2(this);
    }

    @Override
    public void onStop() {
        EventProxy.unregister2(this);
    }

    @Override
    public boolean isBottomShown() {
        // The choice uses canCancel() as well as validity: for a valid detail while canCancel() is
        // true, user is checked instead of bottomUser.
        return (!canCancel() && isDetailValid() ? bottomUser : user).isShown();
    }

    @Override
    public void setButtonText(CharSequence text) {
        // Always forwards to user, whichever bottom is currently displayed.
        user.setBuyNowBtnText(text);
    }

    @Override
    public void setBottomShown(boolean shown) {
        // While canCancel() is true, visibility is left unchanged in both directions.
        if (canCancel()) {
            return;
        }
        // When shown, exactly one bottom is visible: bottomUser for a valid detail, otherwise user.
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
     * 登录结果回调，登录成功后继续执行对应按钮的操作
     */
    public void onEventMainThread(RangeFilter event) {
        // Events arriving after the activity is gone, before the fragment is bound, or while
        // canCancel() is true are dropped, and busy is left as it was.
        if (getGoodsActivity() == null || parentFragment == null || canCancel()) {
            return;
        }
        // Only login results started from this page are handled. requestCode 1 to 3 match
        // TYPE_COLLECT, TYPE_CHAT and TYPE_BUY and rerun the click path of that button. There is
        // no case for 4, so a comment action is not resumed here.
        if (event.pageId == parentFragment.getPageId()) {
            // A result other than 1, or a still logged-out user, skips the switch, but busy is
            // still cleared below.
            if (event.getResult() == 1 && LoginInfo.getInstance().isLogin()){
                switch (event.requestCode) {
                    case 1:
                        if (user != null) {
                            ((BottomView) user).updateCollectButton(false);
                        }
                        break;
                    case 2:
                        if (user != null) {
                            ((BottomView) user).updateChatButton(false);
                        }
                        break;
                    case 3:
                        if (user != null) {
                            ((BottomView) user).updateBuyButton(false);
                        }
                        break;
                }
            }
            // Busy is cleared for every login result from this page, whether or not an action was
            // resumed.
            setBusy(false);
        }
    }

    /**
     * Receives the PriceChangeEvent that sendCollectStat posts. The price field carries the info
     * id, and enabled carries the collected flag. For example, an event with price 42 and enabled
     * true, arriving while detailVo2 has info id 42, selects the heart. Events for any other id
     * are ignored.
     */
    public void onEventMainThread(PriceChangeEvent event) {
        if (event == null || detailVo2 == null) {
            return;
        }
        if (event.price == detailVo2.getInfoId() && user != null) {
            user.updateCollectView(event.enabled);
        }
    }

    /**
     * Bottom bar for non-valid details. As IUser it is driven by the controller, as a click
     * listener it receives all six button clicks, as IEventCallBack it gets collect and report
     * request results, and as MenuModuleCallBack it gets the collect popup choice.
     */
    private class BottomView implements IUser, View.OnClickListener, IEventCallBack, MenuModuleCallBack {

        /**
         * Layout inflated from the stub in initView; it stays null until then.
         */
        private View rootView;
        private ZZSimpleDraweeView avatarView;
        private ZZTextView sellerNameView;
        private CollectView heartView;
        private ZZTextView buyButton;
        private ZZTextView chatButton;
        private ZZTextView orderButton;
        private View commentArea;
        private ZZImageView commentIcon;
        private ZZTextView commentText;
        private View collectArea;
        private View publishEntrance;

        @Override
        public void initView(View root) {
            // The layout must be set before inflate. A ViewStub can only be inflated once, so
            // initView must run at most once per root. The child views below are then looked up
            // from root, whose hierarchy now contains the inflated layout.
            ViewStub sellerStub = root.findViewById(R.id.ara);
            sellerStub.setLayoutResource(R.layout.ak1);
            rootView = sellerStub.inflate();
            publishEntrance = root.findViewById(R.id.bfu);
            collectArea = root.findViewById(R.id.bfl);
            commentArea = root.findViewById(R.id.bfn);
            avatarView = root.findViewById(R.id.bfv);
            sellerNameView = root.findViewById(R.id.bfw);
            heartView = root.findViewById(R.id.bfm);
            commentIcon = root.findViewById(R.id.bfo);
            commentText = root.findViewById(R.id.bfp);
            buyButton = root.findViewById(R.id.bfz);
            chatButton = root.findViewById(R.id.bfj);
            orderButton = root.findViewById(R.id.bfs);
        }

        @Override
        public boolean isShown() {
            // Returns false before initView, and also while any ancestor is not visible.
            return rootView != null && rootView.isShown();
        }

        @Override
        public void bindView() {
            // 有发布入口时展示发布入口，否则展示卖家头像
            if (parentFragment != null && detailVo2.getPostButton() != null) {
                // The publish branch only tracks when parentFragment is set, yet it still reads
                // detailVo2 outside that condition.
                GoodsDetailHelper.trackFragmentEvent(parentFragment, "pagePublishEntrance", "goodsDetailPublishShow", "cateId", detailVo2.getCateId());
                UIImageUtils.setImageUri(avatarView, UIImageUtils.convertImageUrl(detailVo2.getPostButton().getImageUrl()));
                sellerNameView.setText(detailVo2.getPostButton().getTitle());
            } else {
                if (getGoodsActivity() != null) {
                    // The circular, bordered placeholder hierarchy is only applied when the
                    // activity is available; otherwise the view keeps its existing hierarchy.
                    GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getGoodsActivity().getResources())
                            .setPlaceholderImage(R.drawable.b94)
                            .setPlaceholderImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                            .setRoundingParams(RoundingParams.asCircle()
                                    .setBorderColor(getGoodsActivity().getResources().getColor(R.color.nq))
                                    .setBorderWidth(DisplayUtils.dpToPx(0.5F)))
                            .build();
                    avatarView.setHierarchy(hierarchy);
                }
                UIImageUtils.setImageUri(avatarView, UIImageUtils.convertImageUrl(detailVo2.getPortrait()));
                // Fixed label shown under the seller avatar.
                sellerNameView.setText("\u5356\u5bb6");
            }
            // All six click targets share onClick, which dispatches on the view id.
            publishEntrance.setOnClickListener(this);
            collectArea.setOnClickListener(this);
            commentArea.setOnClickListener(this);
            buyButton.setOnClickListener(this);
            chatButton.setOnClickListener(this);
            orderButton.setOnClickListener(this);
            // Each call with true only refreshes text, enabled state and visibility; none of them
            // asks for login or starts an action.
            updateCollectButton(true);
            updateCommentButton(true);
            updateChatButton(true);
            updateBuyButton(true);
            updateOrderButton(true);
        }

        @Override
        public void setShown(boolean shown) {
            if (rootView != null) {
                // GONE also removes the bar from layout, not just from drawing.
                rootView.setVisibility(shown ? View.VISIBLE : View.GONE);
            }
        }

        @Override
        public void setBuyNowBtnText(CharSequence text) {
            buyButton.setText(text);
        }

        /**
         * 更新点赞
         */
        @Override
        public void updateCollectView(boolean condition) {
            // Null until initView, so PriceChangeEvent broadcasts that arrive earlier are ignored.
            if (heartView != null) {
                heartView.setHeartSelected(condition);
            }
        }

        @Override
        public void onClick(View v) {
            // Clicks are ignored without a bound detail or while canCancel() is true.
            if (detailVo2 == null) {
                return;
            }
            if (canCancel()) {
                return;
            }
            ItemVo2 item = null;
            // Chat and comment clicks post an ItemVo2 for their id after the update call. The item
            // is posted even when that call stopped at the login gate. Collect, order and buy
            // clicks post nothing.
            switch (v.getId()) {
                case R.id.bfj:
                    updateChatButton(false);
                    item = ItemVo2.fromIndex(R.id.bfj);
                    break;
                case R.id.bfk:
                    updateChatButton(false);
                    item = ItemVo2.fromIndex(R.id.bfk);
                    break;
                case R.id.bfl:
                    updateCollectButton(false);
                    break;
                case R.id.bfn:
                    updateCommentButton(false);
                    item = ItemVo2.fromIndex(R.id.bfn);
                    break;
                case R.id.bfs:
                    updateOrderButton(false);
                    break;
                case R.id.bfz:
                    updateBuyButton(false);
                    break;
                // With a post button, opens its jump URL and skips navigation when that URL is
                // empty. Otherwise it opens the seller's personal home page for the detail's uid.
                case R.id.bfu:
                    if (detailVo2.getPostButton() != null) {
                        GoodsDetailHelper.trackFragmentEvent(parentFragment, "pagePublishEntrance", "goodsDetailPublishClick", "cateId", detailVo2.getCateId());
                        String url = detailVo2.getPostButton().getJumpUrl();
                        if (!TextUtils.isEmpty(url)) {
                            RouteHelper.parseRouteBusFromString(url).navigate(getGoodsActivity());
                        }
                    } else {
                        GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "bottomSellerClick", "tooBar", AbTestManager.instance.getAbTestValue("detail_menu"));
                        RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("personHome").setAction("jump").withLong("uid", detailVo2.getUid()).withString("jumpFrom","2").navigate(getGoodsActivity());
                    }
                    break;
                default:
                    break;
            }
            if (item != null) {
                EventProxy.postEvent(item);
            }
        }

        /**
         * 更新收藏
         */
        private void updateCollectButton(boolean needLoginCheck) {
            // With true, the heart is re-enabled, then either shows isCollected or, when the item
            // is not on sale, is disabled. With false, the TYPE_COLLECT login gate runs first, and
            // a click on an item not on sale does nothing.
            if (detailVo2 == null) {
                return;
            }
            if (needLoginCheck) {
                heartView.setHeartEnabled(true);
            } else if (needLogin(TYPE_COLLECT)) {
                return;
            }

            if (GoodsDetailHelper.isOnSale(detailVo2)) {
                if (needLoginCheck) {
                    heartView.setHeartSelected(detailVo2.isCollected());
                } else {
                    // Optimistic toggle: the heart flips and the request is sent, then the local
                    // flag and count flip. For example, isCollected false and loverCount 10
                    // becomes a selected heart, true and 11. The request is made while detailVo2
                    // still holds the old flag. Failures are rolled back in
                    // eventCallBackMainThread.
                    heartView.setHeartSelected(!detailVo2.isCollected());
                    GoodsDetailHelper.instance.toggleCollectForGoods(detailVo2, this, getGoodsActivity(), true);
                    if (detailVo2.isCollected()) {
                        detailVo2.setIsCollected(false);
                        detailVo2.loverCountMinusOne();
                    } else {
                        detailVo2.setIsCollected(true);
                        detailVo2.loverCount++;
                    }
                    setBusy(true);
                }
            } else {
                if (needLoginCheck) {
                    heartView.setHeartEnabled(false);
                }
            }
        }

        /**
         * 更新立即购买
         */
        private void updateBuyButton(boolean needLoginCheck) {
            if (detailVo2 == null) {
                return;
            }
            // Refresh re-enables the button first, so each status case below only needs to disable
            // it.
            if (needLoginCheck) {
                buyButton.setEnabled(true);
            } else if (needLogin(TYPE_BUY)) {
                return;
            }
            // With true, the text and enabled state are set for each status. With false, a click
            // opens the order detail for statuses 2 and 3, or starts buying for status 1. Any
            // other status changes nothing.
            switch (detailVo2.getStatus()) {
                case 2:
                    // With an order id, the button keeps its order label and stays enabled, so a
                    // later click opens the order detail; without one it is disabled.
                    if (needLoginCheck) {
                        if (detailVo2.hasOrderId()) {
                            buyButton.setText(R.string.bnw);
                        } else {
                            buyButton.setText(R.string.mp);
                            buyButton.setEnabled(false);
                        }
                    } else {
                        GoodsDetailHelper.instance.openOrderDetailChecked(detailVo2.getOrderId(), parentFragment);
                        GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "orderDetailClick", "toolBar", AbTestManager.instance.getAbTestValue("detail_menu"));
                    }
                    break;
                case 9:
                case 5:
                    if (needLoginCheck) {
                        buyButton.setText(R.string.m2);
                        buyButton.setEnabled(false);
                    }
                    break;
                case 7:
                    if (needLoginCheck) {
                        buyButton.setText(R.string.m2);
                        buyButton.setEnabled(false);
                    }
                    break;
                case 4:
                    if (needLoginCheck) {
                        buyButton.setText(R.string.m4);
                        buyButton.setEnabled(false);
                    }
                    break;
                case 3:
                    if (needLoginCheck) {
                        if (detailVo2.hasOrderId()) {
                            buyButton.setText(R.string.bnw);
                        } else {
                            buyButton.setText(R.string.m4);
                            buyButton.setEnabled(false);
                        }
                    } else {
                        GoodsDetailHelper.instance.openOrderDetailChecked(detailVo2.getOrderId(), parentFragment);
                        GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "orderDetailClick", "toolBar", AbTestManager.instance.getAbTestValue("detail_menu"));
                    }
                    break;
                case 1:
                    if (needLoginCheck) {
                        // Buy label comes from getButtonText2.
                        buyButton.setText(getButtonText2());
                    } else {
                        if (getGoodsActivity() != null) {
                            // Busy is set only when buyDetailGoods returns true; it is later
                            // cleared by the CheckWhosEvent result or by a login result.
                            if (GoodsDetailHelper.instance.buyDetailGoods(detailVo2, this, getGoodsActivity())) {
                                setBusy(true);
                            }
                        }
                    }
                    break;
            }

        }

        /**
         * 更新留言
         */
        private void updateCommentButton(boolean needLoginCheck) {
            if (detailVo2 == null) {
                return;
            }
            // The custom label is applied only when bubble info supplies non-empty text; otherwise
            // the current text stays.
            if (needLoginCheck) {
                if(detailVo2.getPostBubbleInfo() != null && !TextUtils.isEmpty(detailVo2.getPostBubbleInfo().getCommentButtonText())) {
                    commentText.setText(detailVo2.getPostBubbleInfo().getCommentButtonText());
                }
                commentArea.setEnabled(true);
                commentIcon.setEnabled(true);
            } else if (needLogin(TYPE_COMMENT)) {
                return;
            }
            // After the TYPE_COMMENT gate, a click is tracked before the INDEX_COMMENT_DIALOG
            // gate. The event is therefore recorded even when that second gate stops the dialog
            // from opening.
            if (GoodsDetailHelper.isOnSale(detailVo2)) {
                if (!needLoginCheck) {
                    GoodsDetailHelper.trackFragmentEvent(parentFragment, PAGE_ID, "bottomMsgClick", "tooBar", AbTestManager.instance.getAbTestValue("detail_menu"));
                    if (needLogin(INDEX_COMMENT_DIALOG)) {
                        return;
                    }
                    if (parentFragment != null) {
                        parentFragment.showCommentDialog(null);
                    }
                }
            } else {
                if (needLoginCheck) {
                    commentIcon.setEnabled(false);
                    commentArea.setEnabled(false);
                }
            }
        }

        /**
         * 更新聊天
         */
        private void updateChatButton(boolean needLoginCheck) {
            if (detailVo2 == null) {
                return;
            }
            // As with the comment label, a missing or empty bubble text keeps the current chat
            // text.
            if (needLoginCheck) {
                if(detailVo2.getPostBubbleInfo() != null && !TextUtils.isEmpty(detailVo2.getPostBubbleInfo().getMessageButtonText())) {
                    chatButton.setText(detailVo2.getPostBubbleInfo().getMessageButtonText());
                }
                chatButton.setEnabled(true);
            } else if (needLogin(TYPE_CHAT)) {
                return;
            }
            if (GoodsDetailHelper.isOnSale(detailVo2)) {
                if (!needLoginCheck) {
                    GoodsDetailActivityRestructure activity = getGoodsActivity();
                    if (activity != null) {
                        // isBubble is reported as "1" only when the fragment is bound and reports
                        // its bubble shown.
                        GoodsDetailHelper.trackFragmentEvent(parentFragment, PAGE_ID, "chatClick", "toolBar", AbTestManager.instance.getAbTestValue("detail_menu"), "isBubble", parentFragment != null && parentFragment.isBubbleShowed() ? "1" : "0");
                        // Without extra info or a non-empty URL, chat with the seller starts
                        // directly; otherwise the URL opens in a web page.
                        if (extraVo == null || TextSpanUtils.isNullOrEmptyString(extraVo.getUdeskUrl())) {
                            GoodsDetailShareHelper.startChatWithSeller(activity, null, detailVo2);
                        } else {
                            RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("web")
                                    .setAction("jump").withString("url", extraVo.getUdeskUrl()).navigate(getGoodsActivity());
                        }
                    }
                }
            } else {
                if (needLoginCheck) {
                    chatButton.setEnabled(false);
                }
            }
        }

        /**
         * 更新订单
         */
        private void updateOrderButton(boolean needLoginCheck) {
            if (detailVo2 == null) {
                return;
            }
            // Refresh first shows all three buttons, then each status hides some. For status 1
            // only the order button is hidden. For status 2 with an order id, only the order
            // button stays. For 2 without one, the order button is hidden.
            if (needLoginCheck) {
                buyButton.setVisibility(View.VISIBLE);
                chatButton.setVisibility(View.VISIBLE);
                orderButton.setVisibility(View.VISIBLE);
            } else if (needLogin(TYPE_BUY)) {
                return;
            }
            // A click opens the order detail only for statuses 2 and 3. For 2 and 3 this path
            // matches updateBuyButton, so either button gives the same result.
            switch (detailVo2.getStatus()) {
                case 2:
                    if (needLoginCheck) {
                        if (detailVo2.hasOrderId()) {
                            buyButton.setVisibility(View.GONE);
                            chatButton.setVisibility(View.GONE);
                            orderButton.setText(R.string.bnw);
                        } else {
                            orderButton.setVisibility(View.GONE);
                        }
                    } else {
                        GoodsDetailHelper.instance.openOrderDetailChecked(detailVo2.getOrderId(), parentFragment);
                        GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "orderDetailClick", "toolBar", AbTestManager.instance.getAbTestValue("detail_menu"));
                    }
                    break;
                case 9:
                case 5:
                    if (needLoginCheck) {
                        buyButton.setVisibility(View.GONE);
                        chatButton.setVisibility(View.GONE);
                        orderButton.setText(R.string.m2);
                        orderButton.setEnabled(false);
                    }
                    break;
                case 7:
                    if (needLoginCheck) {
                        buyButton.setVisibility(View.GONE);
                        chatButton.setVisibility(View.GONE);
                        orderButton.setText(R.string.m2);
                        orderButton.setEnabled(false);
                    }
                    break;
                case 4:
                    if (needLoginCheck) {
                        buyButton.setVisibility(View.GONE);
                        chatButton.setVisibility(View.GONE);
                        orderButton.setText(R.string.m2);
                        orderButton.setEnabled(false);
                    }
                    break;
                case 3:
                    if (needLoginCheck) {
                        buyButton.setVisibility(View.GONE);
                        chatButton.setVisibility(View.GONE);
                        if (detailVo2.hasOrderId()) {
                            orderButton.setText(R.string.bnw);
                        } else {
                            orderButton.setText(R.string.m4);
                            orderButton.setEnabled(false);
                        }
                    } else {
                        GoodsDetailHelper.instance.openOrderDetailChecked(detailVo2.getOrderId(), parentFragment);
                        GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "orderDetailClick", "toolBar", AbTestManager.instance.getAbTestValue("detail_menu"));
                    }
                    break;
                case 1:
                    if (needLoginCheck) {
                        orderButton.setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }

        }

        @Override
        public void eventCallBackMainThread(CallbackEvent event) {
            // Results of requests started with this object as callback. Every branch clears busy
            // before it reads the result.
            if (event instanceof CheckWhosEvent) {
                setBusy(false);
                CheckWhosEvent event1 = (CheckWhosEvent) event;
                CheckWhosVo vo = event1.checkWhos;
                if (vo != null) {
                    // If an order already exists, the server tip or a fallback string is shown.
                    // Otherwise the trade flow opens. A null result shows the event's error
                    // message, or a fallback when that message is blank.
                    if (vo.getIsOrderExist() == 1) {
                        Toaster.makeWithStyle(TextSpanUtils.isBlank(vo.getHasOrderTip()) ? AppHelper.getString4(R.string.ac4) : vo.getHasOrderTip(), ToastStyle.WARNING).show();
                    } else {
                        GoodsDetailHelper.instance.openTradeFromGoods(String.valueOf(1), getGoodsActivity());
                    }
                } else {
                    Toaster.makeWithStyle(TextSpanUtils.isBlank(event1.getErrMsg()) ? AppHelper.getString4(R.string.ac2) : event1.getErrMsg(), ToastStyle.WARNING).show();
                }
            } else if (event instanceof FavoriteEvent) {
                setBusy(false);
                FavoriteEvent collectEvent = (FavoriteEvent) event;
                if (detailVo2 == null) {
                    return;
                }

                ZLog.traceMessage("InfoBottomController isCollected: " + detailVo2.isCollected());

                // Codes 0 and -1 both post a selected collect-area ItemVo2.
                if (event.getErrCode() == 0 || event.getErrCode() == -1) {
                    ItemVo2 item = ItemVo2.fromIndex(R.id.bfl);
                    item.selected = true;
                    EventProxy.postEvent(item);
                }

                // On -1 the detail is forced to collected, the count is decremented and the heart
                // is selected, and nothing further runs. For example, an optimistic 10 to 11
                // becomes 10 again while the flag stays true.
                if (-1 == collectEvent.getErrCode()) {
                    detailVo2.setIsCollected(true);
                    detailVo2.loverCountMinusOne();
                    heartView.setHeartSelected(true);
                    return;
                }


                // Any other negative code reverses the optimistic toggle. For example, a flag true
                // with count 11 becomes false with 10. The heart is then refreshed, and the
                // message is shown when present. Processing continues to the popup step.
                if (event.getErrCode() < 0) {
                    detailVo2.setIsCollected(!detailVo2.isCollected());
                    if (detailVo2.isCollected()) {
                        detailVo2.loverCount++;
                    } else {
                        detailVo2.loverCountMinusOne();
                    }
                    updateCollectButton(true);
                    if (!TextUtils.isEmpty(event.getErrMsg())) {
                        Toaster.makeWithStyle(event.getErrMsg(), ToastStyle.FAIL).show();
                    }
                }

                // Only a success code offers the notification permission dialog.
                if (0 == event.getErrCode() && getGoodsActivity() != null) {
                    GrantNotificationPermissionManager.showGrantDialog(getGoodsActivity().getSupportFragmentManager(),
                            "infoDetailWantClick", StaticConfigDataUtils.INSTANCE.loadStaticConfig().notificationDialog);
                }

                FavoriteObject object = collectEvent.favorite;
                if(object == null) {
                    return;
                }

                // A popup flag of 1 shows a two-choice menu whose choice comes back to callback.
                // Any other value broadcasts the collected state at once.
                if (1 == object.getIsShowPopup() && getGoodsActivity() != null) {
                    MenuFactory.showMiddleLeftRightSingleSelectMenuV2(getGoodsActivity().getSupportFragmentManager(), object.getRespText(),new String[]{AppHelper.getString4(R.string.jy), AppHelper.getString4(R.string.bgu)},this);
                }else {
                    sendCollectStat();
                }
            } else if (event instanceof ReportInfoEvent) {
                setBusy(false);

                ReportInfoEvent reportEvent = (ReportInfoEvent) event;
                // A negative report result flips the collected flag back without adjusting the
                // count. The state is broadcast either way.
                if (reportEvent.getErrCode() < 0) {
                    detailVo2.setIsCollected(!detailVo2.isCollected());
                    updateCollectButton(true);
                    if (!TextUtils.isEmpty(reportEvent.getErrMsg())) {
                        Toaster.makeWithStyle(event.getErrMsg(), ToastStyle.FAIL).show();
                    }
                }
                sendCollectStat();
            }
        }

        @Override
        public void eventCallBack(CallbackEvent event) {

        }

        @Override
        public void callback(MenuCallbackEntity menuCallbackEntity) {
            // Position 1 and position 1000 both undo the collection locally, decrementing the
            // count and clearing the flag. Position 1 also opens MyWantBuyActivity, but only when
            // the activity is available. Other positions are ignored.
            int postion = menuCallbackEntity.getPosition();
            switch (postion) {
                case 1:

                    if (getGoodsActivity() == null) {
                        return;
                    }

                    detailVo2.loverCountMinusOne();
                    detailVo2.setIsCollected(false);
                    heartView.setHeartSelected(detailVo2.isCollected());
                    getGoodsActivity().startActivity(new Intent(getGoodsActivity(), MyWantBuyActivity.class));
                    sendCollectStat();

                    break;
                case 2:
                    // Position 2 re-sends the collect request with position 1, which is sent as
                    // the isoverflow parameter. The result comes back to eventCallBackMainThread
                    // through setCallBack(this). The extra parameter is only added when it is
                    // non-empty.
                    FavoriteEvent favoriteEvent = new FavoriteEvent();
                    favoriteEvent.position = 1;
                    favoriteEvent.setRequestQueue(getRequestQueue());
                    favoriteEvent.setCallBack(this);
                    HashMap<String, String> params = new HashMap<>();
                    String infoId = String.valueOf(detailVo2.getInfoId());
                    params.put("infoId", infoId);
                    params.put("reqUid", LoginInfo.getInstance().getUid());
                    params.put("isoverflow", String.valueOf(favoriteEvent.position));
                    if (!TextUtils.isEmpty(detailVo2.getExtraParam())) {
                        params.put("extraparam", detailVo2.getExtraParam());
                    }
                    params.put("metric", detailVo2.getMetric());
                    favoriteEvent.setRefererInfo(detailVo2.getShareUrl(), infoId, detailVo2.getTitle(), detailVo2.getContent(), detailVo2.getPics());
                    favoriteEvent.params = params;

                    EventProxy.postModuleEvent(favoriteEvent);
                    setBusy(true);
                    break;
                case 1000:
                    detailVo2.loverCountMinusOne();
                    detailVo2.setIsCollected(false);
                    heartView.setHeartSelected(detailVo2.isCollected());
                    sendCollectStat();

                    break;
            }

        }

        @Override
        public void callback(MenuCallbackEntity menuCallbackEntity, int value) {

        }
    }

    /**
     * 当前操作是否需要先登录
     */
    private boolean needLogin(int type) {
        // Returns false when the activity is gone, so callers go on without a login gate.
        // Otherwise the activity decides by type.
        return getGoodsActivity() != null && getGoodsActivity().shouldLogin(type);
    }

    private void sendCollectStat() {
        // Broadcasts nothing without both detailVo2 and extraVo, so the heart then keeps its
        // current state.
        if (detailVo2 == null || extraVo == null) {
            return;
        }
        // The event is received by this controller's own PriceChangeEvent handler, and by any
        // other registered receiver. Its price field holds the info id and its enabled field holds
        // the collected flag.
        PriceChangeEvent priceEvent = new PriceChangeEvent();
        priceEvent.price = detailVo2.getInfoId();
        int lover = detailVo2.loverCount;
        priceEvent.enabled = detailVo2.isCollected();
        EventProxy.postEvent(priceEvent);
    }

}
