/*
 * Runs the bottom action bar of an info detail page for InfoDetailBaseFragment. initData chooses
 * one of two bar implementations: the inherited bottomUser when isInfoDetailEmpty() holds,
 * otherwise the inner BottomButtons kept in secondaryUser. It inflates the chosen one into
 * rootView, binds it and shows it. Clicks go through the handle* methods of BottomButtons, which
 * check login through shouldBlock; server results come back through eventCallBackMainThread, and
 * login results arrive as RangeFilter bus events while the controller is registered between
 * onCreate and onDestroy. Collect state is kept in detail and extraDetail and is broadcast by
 * sendCollectEvent.
 */
package info.detail.bottom;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.activity.MyWantBuyActivity;
import com.dortefen.ralsavex.components.view.CollectView;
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
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.AppHelper;
import app.util.DisplayUtils;
import app.util.GoodsDetailHelper;
import app.util.TextSpanUtils;
import app.goodsdetail.share.GoodsDetailShareHelper;
import app.request.goods.CheckWhosEvent;
import app.request.goods.CommentReplyEvent;
import app.request.goods.FavoriteEvent;
import app.request.goods.PriceChangeEvent;
import app.request.goods.ReportInfoEvent;
import app.model.request.ItemVo2;
import app.event.search.filter.RangeFilter;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.log.ZLog;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.router.RouteHelper;
import notification.permission.GrantNotificationPermissionManager;

import java.util.HashMap;

/**
 * Description:,由InfoDetailBaseFragment调度
 */
public class InfoBottomController extends IBottomController {
    /**
     * Hook passed to every PatchProxy.proxy call in this class. Most methods first ask PatchProxy
     * whether a patch takes the call; when isSupported is true, the method returns the patch's
     * result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    //外部对象
    public InfoDetailBaseFragment fragment4;

    /**
     * 构造
     */
    public InfoBottomController(View rootView) {
        super(rootView);

        // secondaryUser is created here rather than in initData so that setBarShown and
        // isBarVisible can call it at any time. Its views stay null until initView, and setShown
        // and isShown treat a null layout as a hidden bar.
        secondaryUser = new BottomButtons();
    }

    /**
     * 底部栏是否可见
     */
    @Override
    public boolean isBarVisible() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16507, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Reports the same user that initData inflated, whether or not the controller is disabled.
        IUser user = isInfoDetailEmpty() ? bottomUser : secondaryUser;
        return user.isShown();
    }

    /**
     * 初始化数据
     *
     * @param fragment
     * @param detail
     */
    @Override
    public void initData(IGoodsFragment fragment, IInfoDetail detail) {
        if (PatchProxy.proxy(new Object[]{fragment, detail}, this, changeQuickRedirect, false, 16502, new Class[]{IGoodsFragment.class, IInfoDetail.class}, Void.TYPE).isSupported) {
            return;
        }
        // The superclass call comes first because bindView below reads detail and extraDetail,
        // which this class never assigns itself.
        super.initData(fragment, detail);
        fragment4 = (InfoDetailBaseFragment) fragment;
        // Only the chosen user is inflated. initView inflates a ViewStub, and a stub can be
        // inflated only once, so a second initData on the same rootView would find no stub.
        if (isInfoDetailEmpty()) {
            bottomUser.initView(rootView);
            bottomUser.bindView();
        } else {
            secondaryUser.initView(rootView);
            secondaryUser.bindView();
        }
        // setBarShown returns at once when isCancelDisabled() holds, so a disabled controller
        // still inflates and binds the bar but leaves its visibility as it was.
        setBarShown(true);
    }

    /**
     * 显示/隐藏底部栏
     *
     * @param state
     */
    @Override
    public void setBarShown(boolean state) {
        if (PatchProxy.proxy(new Object[]{new Byte(state ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 16505, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // While cancel is disabled, visibility is frozen and neither user changes.
        if (isCancelDisabled()) {
            return;
        }
        // When state is true exactly one user is shown: for an empty detail, bottomUser is VISIBLE
        // and secondaryUser is GONE, and the reverse otherwise. When state is false, both are
        // hidden.
        if (state) {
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
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16503, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Registration lets the bus deliver onEventMainThread(RangeFilter) to this controller;
        // onDestroy must unregister it.
        EventProxy.register2(this);
    }


    /**
     * unregister event bus instance
     */
    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16504, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Unregistering stops login events from reaching a controller whose fragment is gone.
        EventProxy.unregister2(this);
    }

    /**
     * Handles the login outcome for a click that shouldBlock stopped. The RangeFilter fields are
     * used here as they stand: minTime must equal this page's id, and minLength picks the action
     * to replay.
     */
    public void onEventMainThread(RangeFilter event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 16511, new Class[]{RangeFilter.class}, Void.TYPE).isSupported) {
            return;
        }
        // Events can arrive before initData has set fragment4, or after the activity is gone; both
        // cases are ignored.
        if (getDetailActivity() == null || fragment4 == null) {
            return;
        }
        if (isCancelDisabled() || event.minTime != fragment4.getPageId()) {
            return; //不是本页需要处理的登录事件，保持原样
        }

        // The blocked click is replayed only when result is 1 and LoginInfo.getInstance().haveLogged() is true.
        // minLength 1 replays the collect toggle handleCollect(false), and 2 replays the chat action
        // handleChat(false).
        if (event.getResult() == 1 && LoginInfo.getInstance().haveLogged()) {
            switch (event.minLength) {
                case 1:
                    if (secondaryUser != null) {
                        ((BottomButtons) secondaryUser).handleCollect(false);
                    }
                    break;
                case 2:
                    if (secondaryUser != null) {
                        ((BottomButtons) secondaryUser).handleChat(false);
                    }
                    break;
            }
        }

        // The busy state is cleared for every event meant for this page, including failed logins
        // and minLength values with no replay.
        setBusy(false);
    }

    /**
     * Passes an action code to the host activity's shouldLogin; a true result makes the caller
     * drop the click. Codes used here: 1 collect, 2 chat, 3 order status, 4 message, 11 reply.
     * Only 1 and 2 are replayed after login by onEventMainThread. The cast assumes the host is a
     * GoodsDetailActivityRestructure.
     */
    private boolean shouldBlock(int where) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(where)}, this, changeQuickRedirect, false, 16508, new Class[]{Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return ((GoodsDetailActivityRestructure) fragment4.getActivity()).shouldLogin(where);
    }

    /**
     * One bottom bar with publish/seller entry, collect heart, message, chat and status button.
     * Each of handleCollect, handleChat, handleMessage, handleOrderStatus runs in two modes: true
     * repaints from detail, and false performs the click action behind a shouldBlock check.
     */
    @NBSInstrumented
    public class BottomButtons implements IUser, View.OnClickListener, IEventCallBack, MenuModuleCallBack {
        /**
         * Same patch hook as the outer class, for the methods of this inner class.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Root view inflated from the stub. It is null until initView runs, and the visibility
         * methods check for that.
         */
        public View layout;
        //发布
        public View postEntrance;
        public View postButton;
        public ZZSimpleDraweeView avatar;
        public ZZTextView sellerLabel;
        //收藏
        public View collectContainer;
        public CollectView heartView;
        //留言
        public View messageContainer;
        public ZZImageView messageIcon;
        public ZZTextView commentText;
        public ZZTextView messageText;
        //卖方
        public ZZTextView chatText;
        //买方
        public ZZTextView buyText;

        /**
         * 对IBottomController#IUser进行初始化
         *
         * @param rootView
         */
        @Override
        public void initView(View rootView) {
            if (PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 16518, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // The stub is swapped to the bar layout before inflate, so the inflated view becomes
            // layout.
            ViewStub stub = rootView.findViewById(R.id.ara);
            stub.setLayoutResource(R.layout.ak0);
            layout = stub.inflate();

            // Child views are looked up from rootView and not from layout, so their ids must be
            // unique across the whole page.
            postEntrance = rootView.findViewById(R.id.bft);
            // The publish entry is set to 53.73% of the screen width. For example, on a 1080 px
            // wide screen, 1080 * 0.5373 = 580.28, which truncates to 580 px. The width is set
            // before the first layout pass, so no requestLayout is needed.
            int width = (int) (rootView.getResources().getDisplayMetrics().widthPixels * 0.5373f);
            postEntrance.getLayoutParams().width = width;
            postButton = rootView.findViewById(R.id.bfu);

            collectContainer = rootView.findViewById(R.id.bfl);
            messageContainer = rootView.findViewById(R.id.bfn);
            avatar = rootView.findViewById(R.id.bfv);
            sellerLabel = rootView.findViewById(R.id.bfw);

            heartView = rootView.findViewById(R.id.bfm);
            messageIcon = rootView.findViewById(R.id.bfo);
            commentText = rootView.findViewById(R.id.bfp);
            messageText = rootView.findViewById(R.id.bfk);
            chatText = rootView.findViewById(R.id.bfj);
            buyText = rootView.findViewById(R.id.bfs);
        }

        /**
         * 绑定数据并显示
         */
        @Override
        public void bindView() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16519, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // With a post-button config, the avatar and label come from it and an exposure event
            // is tracked. Otherwise the avatar gets a circular placeholder hierarchy with a 0.5 dp
            // border, loads the seller portrait and shows the fixed label "卖家". The hierarchy is
            // built only when the activity is available.
            if (fragment4 != null && detail.getPostButton() != null) {
                GoodsDetailHelper.trackFragmentEvent(fragment4, "pagePublishEntrance", "goodsDetailPublishShow", "cateId", detail.getCateId());
                UIImageUtils.loadImageNoAutoPlay(avatar, UIImageUtils.getAvatarImageUrl(detail.getPostButton().getImageUrl()));
                sellerLabel.setText(detail.getPostButton().getTitle());
            } else {
                if (getDetailActivity() != null) {
                    GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getDetailActivity().getResources())
                            .setPlaceholderImage(R.drawable.b94)
                            .setPlaceholderImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                            .setRoundingParams(RoundingParams.asCircle().setBorderColor(getDetailActivity().getResources().getColor(R.color.nq))
                                    .setBorderWidth(DisplayUtils.dpToPx(0.5f)))
                            .build();
                    avatar.setHierarchy(hierarchy);
                }
                UIImageUtils.loadImageNoAutoPlay(avatar, UIImageUtils.getAvatarImageUrl(detail.getPortrait()));
                sellerLabel.setText("卖家");
            }
            // All six listeners go to this object, and onClick tells them apart by view id.
            postButton.setOnClickListener(this);
            collectContainer.setOnClickListener(this);
            messageContainer.setOnClickListener(this);
            messageText.setOnClickListener(this);
            chatText.setOnClickListener(this);
            buyText.setOnClickListener(this);
            // Each handler called with true only repaints from detail, enabling or disabling and
            // relabelling views; none of them sends a request or navigates in this mode.
            handleCollect(true);
            handleMessage(true);
            handleChat(true);
            handleOrderStatus(true);
        }

        @Override
        public void eventCallBackMainThread(CallbackEvent event) {
            if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 16526, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
                return;
            }
            if (event instanceof CheckWhosEvent) { //查询是否有同类订单的
                setBusy(false);
                CheckWhosEvent what = (CheckWhosEvent) event;
                final CheckWhosVo checkWhos = what.checkWhos;
                if (null != checkWhos) {
                    // An isOrderExist value of 1 means an order already exists, and only a tip is
                    // shown, the server text or a default string. Any other value opens the trade
                    // flow.
                    if (1 == checkWhos.getIsOrderExist()) {
                        Toaster.makeWithStyle(TextSpanUtils.isBlank(checkWhos.getHasOrderTip()) ? AppHelper.getString4(R.string.ac4) : checkWhos.getHasOrderTip(), ToastStyle.INFO).isShowing();
                    } else {
                        GoodsDetailHelper.instance.openTradeFromGoods(String.valueOf(1), getDetailActivity());
                    }
                } else {
                    // A null checkWhos is treated as a failed request: the server error message is
                    // shown, or a default string when it is blank.
                    Toaster.makeWithStyle(TextSpanUtils.isBlank(what.getErrMsg()) ? AppHelper.getString4(R.string.ac2) : what.getErrMsg(), ToastStyle.INFO).isShowing();
                }
            } else if (event instanceof FavoriteEvent) { //切换收藏状态
                setBusy(false);
                FavoriteEvent what = (FavoriteEvent) event;
                if (detail == null) {
                    return;
                }
                ZLog.traceMessage("InfoBottomController isCollected: " + detail.isCollected());
                // Codes 0 and -1 both count as the item now being collected, so a selected ItemVo2
                // for the collect container is posted for both.
                if (event.getErrCode() == 0 || event.getErrCode() == -1) {
                    ItemVo2 item = ItemVo2.fromIndex(R.id.bfl);
                    item.selected = true;
                    EventProxy.postEvent(item);
                }
                // -1 must be checked before the general negative branch below, since it is
                // negative too. When handleCollect(false) had raised the count, e.g. from 5 to 6, this lowers
                // it back to 5. It returns early, so no dialog, popup or collect event follows.
                if (-1 == what.getErrCode()) { //已经收藏了
                    detail.setIsCollected(true);
                    if (extraDetail != null) {
                        extraDetail.setCollectCount(extraDetail.getCollectCount() - 1);
                    }
                    heartView.setHeartSelected(true);
                    return;
                } else if (event.getErrCode() < 0) {
                    // Any other failure undoes the local flag flip made in handleCollect(false), and the
                    // forced handleCollect(true) then repaints the heart.
                    detail.setIsCollected(!detail.isCollected());
                    if (extraDetail != null) {
                        extraDetail.setCollectCount(extraDetail.getCollectCount() + (detail.isCollected() ? 1 : -1));
                    }
                    handleCollect(true);
                    if (!TextUtils.isEmpty(event.getErrMsg())) {
                        Toaster.makeWithStyle(event.getErrMsg(), ToastStyle.ALERT).isShowing();
                    }
                }
                // The notification dialog is offered only on code 0, a fresh collect, and not when
                // the item was already collected.
                if (event.getErrCode() == 0 && getDetailActivity() != null) {
                    GrantNotificationPermissionManager.showGrantDialog(getDetailActivity().getSupportFragmentManager(),
                            "infoDetailWantClick",
                            StaticConfigDataUtils.INSTANCE.loadStaticConfig().notificationDialog);
                }
                FavoriteObject favorite = what.favorite;
                // Without a favorite payload, the handler ends without broadcasting the collect
                // change.
                if (favorite == null) {
                    return;
                }
                // With isShowPopup set to 1, a two-option menu is shown and the user's choice
                // comes back through callback(MenuCallbackEntity). Otherwise the new state is
                // broadcast at once.
                if (1 == favorite.getIsShowPopup() && getDetailActivity() != null) {
                    MenuFactory.showMiddleLeftRightSingleSelectMenuV2(getDetailActivity().getSupportFragmentManager(), favorite.getRespText(), new String[]{AppHelper.getString4(R.string.jy), AppHelper.getString4(R.string.bgu)}, this);
                } else {
                    sendCollectEvent(InfoBottomController.this);
                }
            } else if (event instanceof ReportInfoEvent) {
                setBusy(false);
                // A failed report flips the local collected flag back and repaints the heart.
                // Unlike the FavoriteEvent path, the collect count is not adjusted, and the
                // broadcast below runs whether or not the report succeeded.
                if (event.getErrCode() < 0) {
                    detail.setIsCollected(!detail.isCollected());
                    handleCollect(true);
                    if (!TextUtils.isEmpty(event.getErrMsg())) {
                        Toaster.makeWithStyle(event.getErrMsg(), ToastStyle.ALERT).isShowing();
                    }
                }
                sendCollectEvent(InfoBottomController.this);
            }
        }

        /**
         * 判断视图当前可见状态
         *
         * @return -
         */
        @Override
        public boolean isShown() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16517, new Class[0], Boolean.TYPE);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            // View.isShown is true only when layout and every one of its ancestors are visible, so
            // a hidden parent also reports the bar as hidden.
            if (layout != null) {
                return layout.isShown();
            }
            return false;
        }

        /**
         * 改变视图显示/隐藏状态
         *
         * @param shown
         */
        @Override
        public void setShown(boolean shown) {
            if (PatchProxy.proxy(new Object[]{new Byte(shown ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 16516, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            if (layout != null) {
                // GONE rather than INVISIBLE, so a hidden bar takes no space in the page.
                layout.setVisibility(shown ? View.VISIBLE : View.GONE);
            }
        }

        /**
         * Intentionally empty: results are handled only by eventCallBackMainThread.
         */
        @Override
        public void eventCallBack(CallbackEvent event) {

        }

        /**
         * Intentionally empty: this bar has no buy-now button whose text could be set.
         */
        @Override
        public void setBuyNowBtnText(CharSequence text) {

        }

        /**
         * Toggles or repaints the collect heart. On a click, with the item not collected and a
         * count of 5, the heart turns selected at once and toggleCollectForGoods sends the
         * request. The flag then becomes true, the count becomes 6 and the bar turns busy. The
         * server answer later confirms the change or rolls it back in eventCallBackMainThread.
         */
        public final void handleCollect(boolean isForcedRefresh) {
            if (PatchProxy.proxy(new Object[]{new Byte(isForcedRefresh ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 16522, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            if (detail == null) {
                return;
            }
            // A forced refresh re-enables the heart first, so a heart that was disabled earlier
            // recovers when the item is back on sale. A click is dropped if login is required, and
            // onEventMainThread replays it after login.
            if (isForcedRefresh) {
                heartView.setHeartEnabled(true);
            } else if (shouldBlock(1)) {
                return;
            }
            if (GoodsDetailHelper.isOnSale(detail)) {
                if (isForcedRefresh) {
                    heartView.setHeartSelected(detail.isCollected());
                } else { //非强制刷新的需要做操作
                    // The heart is painted from the negated old flag before the flag itself is
                    // flipped below, so the two end up in agreement.
                    heartView.setHeartSelected(!detail.isCollected());
                    if (extraDetail != null) { //数据不空才可以进行操作
                        GoodsDetailHelper.instance.toggleCollectForGoods(detail, this, getDetailActivity(), true);
                        if (detail.isCollected()) { //已经收藏，则此时应该是取消收藏的
                            detail.setIsCollected(false);
                            extraDetail.setCollectCount(extraDetail.getCollectCount() - 1);
                        } else { //尚未收藏，则此时应该是收藏的
                            detail.setIsCollected(true);
                            extraDetail.setCollectCount(extraDetail.getCollectCount() + 1);
                        }
                        setBusy(true);
                    }
                }
            } else {
                // For an item that is not on sale, a refresh disables the heart and a click does
                // nothing.
                if (isForcedRefresh) {
                    heartView.setHeartEnabled(false);
                }
            }

        }

        /**
         * Repaints or runs the chat action. A refresh copies the bubble button texts only when
         * they are non-empty, keeping the layout text otherwise, and enables both chat views. A
         * click on an item on sale goes to extraDetail's udesk web URL when there is one, and
         * otherwise starts a chat with the seller.
         */
        public final void handleChat(boolean isForcedRefresh) {
            if (PatchProxy.proxy(new Object[]{new Byte(isForcedRefresh ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 16524, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            if (detail == null) {
                return;
            }
            if (isForcedRefresh) {
                if (detail.getPostBubbleInfo() != null) {
                    if (!TextUtils.isEmpty(detail.getPostBubbleInfo().getMessageButtonText())) {
                        messageText.setText(detail.getPostBubbleInfo().getMessageButtonText());
                    }
                    if (!TextUtils.isEmpty(detail.getPostBubbleInfo().getCommentButtonText())) {
                        commentText.setText(detail.getPostBubbleInfo().getCommentButtonText());
                    }
                }
                messageText.setEnabled(true);
                chatText.setEnabled(true);
            } else if (shouldBlock(2)) {
                return;
            }
            if (GoodsDetailHelper.isOnSale(detail)) {
                if (!isForcedRefresh) {
                    GoodsDetailActivityRestructure activity = getDetailActivity();
                    if (activity != null) {
                        // isBubble reports "1" or "0" depending on whether the fragment has shown
                        // its bubble.
                        GoodsDetailHelper.trackFragmentEvent(fragment4, "pageGoodsDetail", "chatClick", "toolBar", "1", "isBubble", fragment4.isBubbleShowed() ? "1" : "0");
                        if (extraDetail != null && !TextSpanUtils.isNullOrEmptyString(extraDetail.getUdeskUrl())) {
                            RouteHelper.newJumpRouteBus().
                                    setTradeLine("core").
                                    setPageType("web").
                                    setAction("jump").putString("url", extraDetail.getUdeskUrl()).navigate(getDetailActivity());
                        } else {
                            GoodsDetailShareHelper.startChatWithSeller(activity, null, detail);
                        }
                    }
                }
            } else {
                // An item that is not on sale gets both chat entries disabled on refresh.
                if (isForcedRefresh) {
                    messageText.setEnabled(false);
                    chatText.setEnabled(false);
                }
            }

        }

        /**
         * Repaints or runs the message action. A click on an item on sale tracks the tap and asks
         * the page to open a reply. The login check runs here with code 4 and again with code 11
         * inside sendReplyEvent.
         */
        public final void handleMessage(boolean isForcedRefresh) {
            if (PatchProxy.proxy(new Object[]{new Byte(isForcedRefresh ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 16523, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            if (detail == null) {
                return;
            }
            if (isForcedRefresh) {
                messageContainer.setEnabled(true);
                messageIcon.setEnabled(true);
            } else if (shouldBlock(4)) {
                return;
            }
            if (GoodsDetailHelper.isOnSale(detail)) {
                if (!isForcedRefresh) {
                    GoodsDetailHelper.trackFragmentEvent(fragment4, "pageGoodsDetail", "bottomMsgClick", "tooBar", "1");
                    sendReplyEvent();
                }
            } else {
                if (isForcedRefresh) {
                    messageContainer.setEnabled(false);
                    messageIcon.setEnabled(false);
                }
            }
        }

        /**
         * Posts a CommentReplyEvent that targets this page through commentId set to the page id,
         * with replied set to true and position set to 1, for whatever list listens for it.
         */
        private void sendReplyEvent() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16521, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            if (shouldBlock(11)) {
                return;
            }
            CommentReplyEvent event = new CommentReplyEvent();
            event.replied = true;
            event.commentId = fragment4.getPageId();
            event.position = 1;
            EventProxy.postEvent(event);
        }

        /**
         * Repaints or runs the status button. A refresh makes all three buttons visible, then
         * hides or relabels them by detail status. For example, status 1 leaves only messageText,
         * and status 2 with an order id hides messageText and relabels buyText. Statuses outside
         * the cases below leave all three visible. A click acts only for statuses 2 and 3, by
         * opening the order detail.
         */
        public final void handleOrderStatus(boolean isForcedRefresh) {
            if (PatchProxy.proxy(new Object[]{new Byte(isForcedRefresh ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 16525, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            if (detail == null) {
                return;
            }
            if (isForcedRefresh) {
                messageText.setVisibility(View.VISIBLE);
                chatText.setVisibility(View.VISIBLE);
                buyText.setVisibility(View.VISIBLE);
            } else if (shouldBlock(3)) {
                return;
            }
            switch (detail.getStatus()) {
                case 1:
                    if (isForcedRefresh) {
                        buyText.setVisibility(View.GONE);
                        chatText.setVisibility(View.GONE);
                    }
                    break;

                case 2:
                    if (isForcedRefresh) {
                        if (detail.hasOrderId()) {
                            messageText.setVisibility(View.GONE);
                            buyText.setText(R.string.bnw);
                        } else {
                            buyText.setVisibility(View.GONE);
                            chatText.setVisibility(View.GONE);
                        }
                    } else {
                        GoodsDetailHelper.instance.openOrderDetailChecked(detail.getOrderId(), fragment4);
                        GoodsDetailHelper.trackFragmentEvent(fragment4, "pageGoodsDetail", "orderDetailClick", "toolBar", "1");
                    }
                    break;

                // These four statuses share one look: no message button, and a fixed label on a
                // disabled buy button.
                case 4:
                case 5:
                case 7:
                case 9:
                    if (isForcedRefresh) {
                        messageText.setVisibility(View.GONE);
                        buyText.setText(R.string.m2);
                        buyText.setEnabled(false);
                    }
                    break;

                // Status 3 hides the message button. With an order id, the buy button links to the
                // order; without one, it shows a fixed label and is disabled.
                case 3:
                    if (isForcedRefresh) {
                        messageText.setVisibility(View.GONE);
                        if (detail.hasOrderId()) {
                            buyText.setText(R.string.bnw);
                        } else {
                            buyText.setText(R.string.m4);
                            buyText.setEnabled(false);
                        }
                    } else {
                        GoodsDetailHelper.instance.openOrderDetailChecked(detail.getOrderId(), fragment4);
                        GoodsDetailHelper.trackFragmentEvent(fragment4, "pageGoodsDetail", "orderDetailClick", "toolBar", "1");
                    }
                    break;

                default:
                    break;
            }
        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 16520, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // The instrumentation enter and exit calls are paired: the exit runs both on the early
            // return and at the end of the method.
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);

            // Clicks are ignored when there is no detail or while cancel is disabled.
            if (detail == null || isCancelDisabled()) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            ItemVo2 item = null;
            switch (v.getId()) {
                case R.id.bfu://发布
                    // Without a post-button config, the publish entry opens the seller's home page
                    // with the seller uid and jumpFrom "2". With one, it navigates to the
                    // configured jump URL, and does nothing when that URL is empty.
                    if (detail.getPostButton() == null) {
                        GoodsDetailHelper.trackFragmentEvent(fragment4, "pageGoodsDetail", "bottomSellerClick", "tooBar", "1");
                        RouteHelper.newJumpRouteBus().
                                setTradeLine("core").
                                setPageType("personHome").
                                setAction("jump").putParam("uid", detail.getUid()).putString("jumpFrom", "2").navigate(getDetailActivity());
                    } else {
                        GoodsDetailHelper.trackFragmentEvent(fragment4, "pagePublishEntrance", "goodsDetailPublishClick", "cateId", detail.getCateId());
                        String url = detail.getPostButton().getJumpUrl();
                        if (!TextUtils.isEmpty(url)) {
                            RouteHelper.parseRouteBusFromString(url).navigate(getDetailActivity());
                        }
                    }
                    break;
                case R.id.bfl://收藏
                    // No ItemVo2 is posted here for collect; the selected item is posted later,
                    // when a FavoriteEvent result with code 0 or -1 arrives.
                    handleCollect(false);
                    break;
                case R.id.bfn://留言
                    handleMessage(false);
                    // The ItemVo2 for the message and chat ids is posted after the handler
                    // returns, even when shouldBlock stopped the action.
                    item = ItemVo2.fromIndex(R.id.bfn);
                    break;
                case R.id.bfk://留言输入框
                    handleChat(false);
                    item = ItemVo2.fromIndex(R.id.bfk);
                    break;
                case R.id.bfj://聊聊
                    handleChat(false);
                    item = ItemVo2.fromIndex(R.id.bfj);
                    break;
                case R.id.bfs:
                    handleOrderStatus(false);
                    break;
                default:
                    item = null;
            }
            if (item != null) {
                EventProxy.postEvent(item);
            }

            NBSActionInstrumentation.onClickEventExit();
        }

        /**
         * Intentionally empty: only the one-argument callback is used.
         */
        @Override
        public void callback(MenuCallbackEntity menuModuleEntity, int callBackFrom) {

        }

        @Override
        public void callback(MenuCallbackEntity menuModuleEntity) {
            if (PatchProxy.proxy(new Object[]{menuModuleEntity}, this, changeQuickRedirect, false, 16527, new Class[]{MenuCallbackEntity.class}, Void.TYPE).isSupported) {
                return;
            }
            // Handles the choice made in the favorite popup. Position 1 clears the collect
            // locally, opens MyWantBuyActivity and broadcasts the change. Position 2 sends a new
            // FavoriteEvent request. Position 1000 clears the collect locally without navigating.
            // Any other position does nothing.
            switch (menuModuleEntity.getPosition()) {
                case 1:
                    if (getDetailActivity() == null) {
                        return;
                    }
                    // The count is lowered and the flag cleared before the heart is painted from
                    // that flag, so the heart ends up unselected.
                    if (extraDetail != null) {
                        extraDetail.setCollectCount(extraDetail.getCollectCount() - 1);
                    }
                    detail.setIsCollected(false);
                    heartView.setHeartSelected(detail.isCollected());

                    Intent intent = new Intent(getDetailActivity(), MyWantBuyActivity.class);
                    fragment4.startActivity(intent);
                    sendCollectEvent(InfoBottomController.this);
                    break;
                case 2:
                    FavoriteEvent favoriteEventPo = new FavoriteEvent();
                    favoriteEventPo.position = 1;
                    favoriteEventPo.setRequestQueue(fragment4.getRequestQueue());
                    // Setting this object as the callback sends the result back to
                    // eventCallBackMainThread as a FavoriteEvent.
                    favoriteEventPo.setCallBack(this);
                    HashMap<String, String> paramsPo = new HashMap<String, String>();
                    String infoIdPo = String.valueOf(detail.getInfoId());
                    paramsPo.put("infoId", infoIdPo);
                    paramsPo.put("reqUid", LoginInfo.getInstance().getUid());
                    // isoverflow carries the event's position, so it is always "1" in this
                    // request.
                    paramsPo.put("isoverflow", String.valueOf(favoriteEventPo.position));
                    //参数为空不拼接
                    if (!TextUtils.isEmpty(detail.getExtraParam())) {
                        paramsPo.put("extraparam", detail.getExtraParam());
                    }
                    paramsPo.put("metric", detail.getMetric());
                    favoriteEventPo.setRefererInfo(
                            detail.getShareUrl(),
                            infoIdPo,
                            detail.getTitle(),
                            detail.getContent(),
                            detail.getPics());
                    favoriteEventPo.params = paramsPo;
                    EventProxy.postModuleEvent(favoriteEventPo);
                    // The bar stays busy until the FavoriteEvent result clears it in
                    // eventCallBackMainThread.
                    setBusy(true);
                    break;
                case 1000:
                    if (extraDetail != null) {
                        extraDetail.setCollectCount(extraDetail.getCollectCount() - 1);
                    }
                    detail.setIsCollected(false);
                    heartView.setHeartSelected(detail.isCollected());
                    sendCollectEvent(InfoBottomController.this);
                    break;
            }
        }

    }

    /**
     * 发送收藏状态变化事件
     */
    static void sendCollectEvent(InfoBottomController controller) {
        // Static helper that the inner class calls with the outer instance. It runs two patch
        // checks, one for the static call and one for the controller, before doing any work.
        if (PatchProxy.proxy(new Object[]{controller}, null, changeQuickRedirect, true, 16513, new Class[]{InfoBottomController.class}, Void.TYPE).isSupported) {
            return;
        }
        if (PatchProxy.proxy(new Object[0], controller, changeQuickRedirect, false, 16509, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Nothing is broadcast until both detail and extraDetail are available.
        if (controller.detail == null || controller.extraDetail == null) {
            return;
        }
        // The PriceChangeEvent carries the info id in price and the collected flag in enabled, and
        // is posted on the shared bus.
        PriceChangeEvent event = new PriceChangeEvent();
        event.price = controller.detail.getInfoId();
        long count = controller.extraDetail.getCollectCount();
        event.enabled = controller.detail.isCollected();
        EventProxy.postEvent(event);
    }

}
