/*
 * Drives the bottom bar of an item detail page, with a collect heart, a message button and a chat
 * button, through the inner BottomActions; the inherited defaultUser is used instead when
 * isInfoValid() holds. bind() passes the data to the parent, initializes and binds whichever of
 * the two was picked, then shows it. Each BottomActions handler runs once in preview mode to set
 * enabled and selected state, and again in action mode on a click. Collecting updates the heart
 * and counts at once, and the FavoriteEvent reply confirms or rolls them back. Collect state then
 * travels as a PriceChangeEvent, and a RangeFilter event resumes collect or chat after login.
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
import com.dortefen.ralsavex.components.view.CollectView;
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
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import app.util.AppHelper;
import app.util.TextEmptyChecker;
import app.util.GoodsDetailHelper;
import app.goodsdetail.share.GoodsDetailShareHelper;
import app.log.ZLog;
import app.event2.EventProxy;
import app.event2.CallbackEvent;
import app.request.goods.CheckWhosEvent;
import app.request.goods.FavoriteEvent;
import app.request.goods.ReportInfoEvent;
import app.request.goods.PriceChangeEvent;
import app.model.request.ItemVo2;
import app.event.search.filter.RangeFilter;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.router.RouteHelper;
import notification.permission.GrantNotificationPermissionManager;

import java.util.HashMap;

public class EagleBottomController3 extends IEagleBottomController {

    /**
     * Read by the PatchProxy guards of the outer class's methods. While no redirect is set, each
     * guard reports isSupported as false and the normal body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Implements the bottom bar used when the info is not valid. It finds its views, enables or
     * disables the three buttons, and handles clicks, event-bus replies and the choice made in the
     * collect popup menu. It reads infoDetail, extraInfo and parentFragment from the enclosing
     * controller.
     */
    @NBSInstrumented
    public class BottomActions implements IUser, View.OnClickListener, IEventCallBack, MenuModuleCallBack {

        /**
         * Guard redirect for the methods of this inner class. onEventMainThread(RangeFilter) in
         * the outer class also reads it before resuming an action.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Root view produced by inflating the ViewStub. Its visibility is the only thing setShown
         * changes.
         */
        public View stubView;

        public View bottomBar;

        public View collectLayout;

        public View messageLayout;

        /**
         * Heart widget. Its selected state mirrors infoDetail.isCollected() after every collect
         * change or rollback.
         */
        public CollectView collectView;

        public ZZImageView messageIcon;

        /**
         * Chat button. Clicking it goes through handleChat, not a direct purchase.
         */
        public ZZTextView buyButton;

        @Override
        public void setShown(boolean shown) {
            if (PatchProxy.proxy(new Object[]{new Byte(shown ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 18555, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // setShown2 calls setShown on both defaultUser and this object, but bind() initializes
            // only one of them. The other one's stubView is still null, so the null check keeps
            // that call harmless.
            if (stubView != null) {
                stubView.setVisibility(shown ? View.VISIBLE : View.GONE);
            }
        }

        @Override
        public boolean isShown() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18556, new Class[0], Boolean.TYPE);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
            // View.isShown() is true only when the stub and all of its ancestors are visible, so a
            // hidden parent page reads as not shown.
            return stubView != null && stubView.isShown();
        }

        @Override
        public void setBuyNowBtnText(CharSequence text) {

        }

        @Override
        public void initView(View rootView) {

            if (PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 18557, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }

            // The stub is given its layout and inflated before any child lookup, because the child
            // views exist only after inflation. An inflated ViewStub removes itself from the
            // hierarchy, so initView should run only once per root view.
            ViewStub viewStub = (ViewStub) rootView.findViewById(R.id.ara);

            viewStub.setLayoutResource(R.layout.ak3);
            stubView = viewStub.inflate();

            bottomBar = rootView.findViewById(R.id.bft);
            collectLayout = rootView.findViewById(R.id.bfl);
            messageLayout = rootView.findViewById(R.id.bfn);
            collectView = rootView.findViewById(R.id.bfm);
            messageIcon = rootView.findViewById(R.id.bfo);
            ZZTextView tipView = rootView.findViewById(R.id.bfp);
            buyButton = rootView.findViewById(R.id.bfk);
        }

        @Override
        public void bindView() {

            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18558, new Class[0], Void.TYPE).isSupported) {
                return;
            }

            // Relies on initView having run first, because these fields are null until then;
            // bind() keeps that order.
            collectLayout.setOnClickListener(this);
            messageLayout.setOnClickListener(this);
            buyButton.setOnClickListener(this);

            // Preview calls only set the enabled and selected state from infoDetail. They skip
            // login checks, requests and tracking.
            handleCollect(true);
            handleMessage(true);
            handleChat(true);

        }

        @Override
        public void updateCollectView(boolean enabled) {

            if (PatchProxy.proxy(new Object[]{new Byte(enabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 18559, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                return;
            }

            // A PriceChangeEvent can arrive before initView has set collectView, so the update is
            // dropped in that case.
            if (collectView != null) {

                collectView.setHeartSelected(enabled);

            }

        }

        @Override
        public void onClick(View v) {

            ItemVo2 clicked = null;

            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 18560, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // onClickEventExit is called on the early return below as well as at the end, so every
            // enter call is paired with an exit.
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // Clicks are ignored with no data or while canCancel() is true.
            if (infoDetail == null || canCancel()) {

                NBSActionInstrumentation.onClickEventExit();
                return;

            }

            switch (v.getId()) {

                // Collect clicks post no ItemVo2 here. That item is posted from
                // eventCallBackMainThread once the favorite request answers with error code 0 or
                // -1.
                case R.id.bfl:

                    handleCollect(false);
                    break;

                case R.id.bfn:

                    handleMessage(false);

                    clicked = ItemVo2.fromIndex(R.id.bfn);


                    break;

                case R.id.bfk:

                    handleChat(false);

                    clicked = ItemVo2.fromIndex(R.id.bfk);


                    break;

                default:
                    break;

            }

            if (clicked != null) {

                EventProxy.postEvent(clicked);

            }

            NBSActionInstrumentation.onClickEventExit();

        }

        /**
         * In preview mode it enables the heart, disables it when the item is not on sale, and
         * otherwise shows the current collected state. In action mode it first checks login with
         * code 1. It then flips the heart and the local state before the request answers, so the
         * UI reacts at once.
         */
        public final void handleCollect(boolean preview) {

            if (PatchProxy.proxy(new Object[]{new Byte(preview ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 18562, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                return;
            }

            if (infoDetail == null) {

                return;

            }

            if (preview) {

                collectView.setHeartEnabled(true);

            } else if (needLogin(EagleBottomController3.this, 1)) {

                return;

            }

            // Not-on-sale items return silently in action mode. Only preview changes the heart's
            // enabled state.
            if (!GoodsDetailHelper.isOnSale(infoDetail)) {

                if (preview) {

                    collectView.setHeartEnabled(false);

                }

                return;

            }

            if (preview) {

                collectView.setHeartSelected(infoDetail.isCollected());

                return;

            }

            // Worked case: isCollected false and loverCount 5 gives a selected heart, isCollected
            // true and loverCount 6. The request is sent before the local flip and uses this
            // object as its callback.
            collectView.setHeartSelected(!infoDetail.isCollected());

            GoodsDetailHelper.instance.toggleCollectForEagle(infoDetail, this, getGoodsDetailActivity(), true);

            if (infoDetail.isCollected()) {

                infoDetail.setIsCollected(false);

                infoDetail.loverCountMinusOne();

            } else {

                infoDetail.setIsCollected(true);

                infoDetail.loverCount += 1;

            }

            // The busy flag stays set until eventCallBackMainThread handles the reply.
            setBusy(true);

        }

        /**
         * Preview enables the message layout and icon, disabling both when the item is not on
         * sale. In action mode the click is tracked before the login check, so a click that then
         * asks for login is tracked as well. After login, it opens the comment dialog with no
         * preset target.
         */
        public final void handleMessage(boolean preview) {

            if (PatchProxy.proxy(new Object[]{new Byte(preview ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 18563, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                return;
            }

            if (infoDetail == null) {

                return;

            }

            if (preview) {

                messageLayout.setEnabled(true);
                messageIcon.setEnabled(true);

            }

            if (!GoodsDetailHelper.isOnSale(infoDetail)) {

                if (preview) {

                    messageLayout.setEnabled(false);
                    messageIcon.setEnabled(false);

                }

                return;

            }

            if (preview) {

                return;

            }

            GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "bottomMsgClick", "tooBar", "1");

            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18561, new Class[0], Void.TYPE).isSupported) {
                return;
            }

            // Login code 11 belongs to the message action. The RangeFilter resume switch handles
            // only codes 1 and 2, so a message click is not resumed after login.
            if (needLogin(EagleBottomController3.this, 11)) {

                return;

            }

            if (parentFragment != null) {
                parentFragment.showCommentDialog(null);
            }
        }

        /**
         * Preview enables the chat button, or disables it when the item is not on sale. Action
         * mode checks login with code 2, needs a live activity, and tracks the click with isBubble
         * set to "1" or "0".
         */
        public final void handleChat(boolean preview) {

            if (PatchProxy.proxy(new Object[]{new Byte(preview ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 18564, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            if (infoDetail == null) {

                return;

            }

            if (preview) {

                infoDetail.getPostBubbleInfo();

                buyButton.setEnabled(true);

            } else if (needLogin(EagleBottomController3.this, 2)) {

                return;

            }

            if (!GoodsDetailHelper.isOnSale(infoDetail)) {

                if (preview) {

                    buyButton.setEnabled(false);

                }

                return;

            }

            if (preview) {

                return;

            }

            EagleGoodsDetailActivityRestructure activity = getGoodsDetailActivity();

            if (activity != null) {

                GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "chatClick", "toolBar", "1", "isBubble", parentFragment != null && parentFragment.isBubbleShowed() ? "1" : "0");

                // A non-empty URL from extraInfo.getUdeskUrl() takes priority: it is opened
                // through the router as a web page. Only without it does the direct chat with the
                // seller start.
                if (extraInfo != null && !TextEmptyChecker.isNullOrEmptyString(extraInfo.getUdeskUrl())) {

                    RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("web").setAction("jump")
                            .addParam("url", extraInfo.getUdeskUrl()).start(getGoodsDetailActivity());

                } else {

                    GoodsDetailShareHelper.startChatWithSeller(activity, null, infoDetail);

                }

            }

        }

        @Override
        public void eventCallBack(CallbackEvent arg0) {

        }

        @Override
        public void eventCallBackMainThread(CallbackEvent cv) {

            if (PatchProxy.proxy(new Object[]{cv}, this, changeQuickRedirect, false, 18565, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
                return;
            }

            // Handles the reply to a collect request, whether it came from handleCollect or from
            // menu choice 2. The busy flag is cleared before any other check so that a missing
            // infoDetail cannot leave it set.
            if (cv instanceof FavoriteEvent) {

                setBusy(false);

                FavoriteEvent event = (FavoriteEvent) cv;

                if (infoDetail == null) {

                    return;

                }

                ZLog.traceMessage("InfoBottomController isCollected: " + infoDetail.isCollected());

                // Both 0 and -1 count as a completed want action and post the collect ItemVo2 as
                // selected.
                if (event.getErrCode() == 0 || event.getErrCode() == -1) {

                    ItemVo2 send = ItemVo2.fromIndex(R.id.bfl);

                    send.selected = true;

                    EventProxy.postEvent(send);

                }

                // Code -1 forces the collected state to true and takes one from the count, undoing
                // the optimistic +1 while keeping the heart on. Example: 5 becomes 6 on click and
                // goes back to 5. It returns before the toast, the dialog and the popup.
                if (-1 == event.getErrCode()) {

                    infoDetail.setIsCollected(true);

                    infoDetail.loverCountMinusOne();

                    collectView.setHeartSelected(true);

                    return;

                }

                // Other negative codes roll back the optimistic change. Example: collected true
                // with count 6 becomes collected false with count 5, handleCollect(true) redraws
                // the heart, and any error message is shown.
                if (event.getErrCode() < 0) {

                    if (infoDetail.isCollected()) {
                        infoDetail.loverCountMinusOne();
                    } else {
                        infoDetail.loverCount += 1;
                    }

                    infoDetail.setIsCollected(!infoDetail.isCollected());

                    handleCollect(true);

                    if (!TextUtils.isEmpty(event.getErrMsg())) {

                        Toaster.makeWithStyle(event.getErrMsg(), ToastStyle.ERROR).isShowing();

                    }
                }

                // A notification-permission prompt follows only a clean success and needs a live
                // activity for its fragment manager.
                if (event.getErrCode() == 0 && getGoodsDetailActivity() != null) {
                    GrantNotificationPermissionManager.showGrantDialog(getGoodsDetailActivity().getSupportFragmentManager(), "infoDetailWantClick", StaticConfigDataUtils.INSTANCE.loadStaticConfig().notificationDialog);
                }

                FavoriteObject favoriteObject = event.favorite;

                if (favoriteObject == null) {
                    return;
                }

                // When the server asks for a popup, a two-choice menu is shown with this object as
                // the callback. Otherwise the collect state is broadcast straight away. After the
                // popup, the choice decides whether and when it is broadcast.
                if (1 == favoriteObject.getIsShowPopup() && getGoodsDetailActivity() != null) {
                    MenuFactory.showMiddleLeftRightSingleSelectMenuV2(getGoodsDetailActivity().getSupportFragmentManager(),
                            favoriteObject.getRespText(),
                            new String[]{AppHelper.getString(R.string.jy), AppHelper.getString(R.string.bgu)},
                            this);
                } else {
                    postCollectEvent(EagleBottomController3.this);
                }

            } else if (cv instanceof CheckWhosEvent) {

                setBusy(false);

                CheckWhosEvent event = (CheckWhosEvent) cv;

                CheckWhosVo data = event.checkWhos;

                if (data != null) {

                    // An existing order shows a tip, or a fallback string when the tip is blank.
                    // With no order, the trade screen opens with "1" and the event's title.
                    if (data.getIsOrderExist() == 1) {

                        String tip = TextEmptyChecker.isBlank(data.getHasOrderTip()) ? AppHelper.getString(R.string.ac4) : data.getHasOrderTip();

                        Toaster.makeWithStyle(tip, ToastStyle.NORMAL).isShowing();

                    } else {

                        GoodsDetailHelper.instance.openTradeWithExtra(String.valueOf(1), getGoodsDetailActivity(), event.title);

                    }

                } else {

                    // No data means the check failed, so the error message is shown, or a fallback
                    // string when it is blank.
                    String message = TextEmptyChecker.isBlank(event.getErrMsg()) ? AppHelper.getString(R.string.ac2) : event.getErrMsg();

                    Toaster.makeWithStyle(message, ToastStyle.NORMAL).isShowing();

                }
            } else if (cv instanceof ReportInfoEvent) {

                setBusy(false);

                // Rolls back the optimistic collect change on failure, the same way as the
                // FavoriteEvent branch.
                if (cv.getErrCode() < 0) {

                    if (infoDetail.isCollected()) {
                        infoDetail.loverCountMinusOne();
                    } else {
                        infoDetail.loverCount += 1;
                    }

                    infoDetail.setIsCollected(!infoDetail.isCollected());

                    handleCollect(true);

                    if (!TextUtils.isEmpty(cv.getErrMsg())) {

                        Toaster.makeWithStyle(cv.getErrMsg(), ToastStyle.ERROR).isShowing();

                    }

                }

                // Posted after the rollback, so it carries the collected state as it stands.
                postCollectEvent(EagleBottomController3.this);

            }

        }

        /**
         * Handles the choice from the popup menu opened after a collect. Positions 1 and 1000 both
         * undo the collect locally and broadcast it. Position 1 also opens MyWantBuyActivity, and
         * it returns without changing state when no activity is present. Position 2 sends a new
         * favorite request.
         */
        @Override
        public void callback(MenuCallbackEntity mEntity) {

            if (PatchProxy.proxy(new Object[]{mEntity}, this, changeQuickRedirect, false, 18566, new Class[]{MenuCallbackEntity.class}, Void.TYPE).isSupported) {
                return;
            }
            switch (mEntity.getPosition()) {
                case 1:
                    if (getGoodsDetailActivity() == null) {
                        return;
                    }
                    infoDetail.loverCountMinusOne();
                    infoDetail.setIsCollected(false);
                    collectView.setHeartSelected(infoDetail.isCollected());
                    Intent intent = new Intent(getGoodsDetailActivity(), MyWantBuyActivity.class);
                    getGoodsDetailActivity().startActivity(intent);
                    postCollectEvent(EagleBottomController3.this);
                    break;
                case 1000:
                    infoDetail.loverCountMinusOne();
                    infoDetail.setIsCollected(false);
                    collectView.setHeartSelected(infoDetail.isCollected());
                    postCollectEvent(EagleBottomController3.this);
                    break;
                case 2:
                    // The repeat request sends isoverflow as "1", taken from event.position. The
                    // optional extraparam is added only when non-empty. Its reply returns to
                    // eventCallBackMainThread through setCallBack(this), and setBusy(true) holds
                    // until then.
                    FavoriteEvent event = new FavoriteEvent();
                    event.position = 1;
                    event.setRequestQueue(getRequestQueue());
                    event.setCallBack(this);
                    HashMap<String, String> value = new HashMap<>();
                    String infoId = String.valueOf(infoDetail.getInfoId());
                    value.put("infoId", infoId);
                    value.put("reqUid", LoginInfo.getInstance().getUid());
                    value.put("isoverflow", String.valueOf(event.position));
                    if (!TextUtils.isEmpty(infoDetail.getExtraParam())) {
                        value.put("extraparam", infoDetail.getExtraParam());
                    }
                    value.put("metric", infoDetail.getMetric());
                    event.setRefererInfo(infoDetail.getShareUrl(), infoId, infoDetail.getTitle(), infoDetail.getContent(), infoDetail.getPics());
                    event.params = value;
                    EventProxy.postModuleEvent(event);
                    setBusy(true);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void callback(MenuCallbackEntity mEntity, int index) {

        }
    }


    /**
     * Creates the BottomActions instance as user. Its views are not set up until bind() picks it
     * and calls initView.
     */
    public EagleBottomController3(View rootView) {
        super(rootView);
        user = new BottomActions();
    }

    /**
     * Returns true when the page's activity exists and reports that login is needed for the given
     * code. The codes used are 1 for collect, 2 for chat and 11 for message. With no activity it
     * returns false, so the caller carries on.
     */
    public static boolean needLogin(EagleBottomController3 controller, int from) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{controller, new Integer(from)}, null, changeQuickRedirect, true, 18551, new Class[]{EagleBottomController3.class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        PatchProxyResult loginResult = PatchProxy.proxy(new Object[]{new Integer(from)}, controller, changeQuickRedirect, false, 18546, new Class[]{Integer.TYPE}, Boolean.TYPE);
        if (loginResult.isSupported) {
            return (boolean) loginResult.result;
        }
        return controller.getGoodsDetailActivity() != null && controller.getGoodsDetailActivity().shouldLogin(from);
    }

    /**
     * Broadcasts the item id in price and the collected flag in enabled. It does so only when both
     * infoDetail and extraInfo are set, and otherwise nothing is posted.
     * onEventMainThread(PriceChangeEvent) matches on that id, so only controllers showing the same
     * item update their heart.
     */
    public static void postCollectEvent(EagleBottomController3 controller) {
        if (PatchProxy.proxy(new Object[]{controller}, null, changeQuickRedirect, true, 18552, new Class[]{EagleBottomController3.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!PatchProxy.proxy(new Object[0], controller, changeQuickRedirect, false, 18547, new Class[0], Void.TYPE).isSupported
                && controller.infoDetail != null && controller.extraInfo != null) {
            PriceChangeEvent event = new PriceChangeEvent();
            event.price = controller.infoDetail.getInfoId();
            InfoDetailVo infoDetail = controller.infoDetail;
            int loverCount = infoDetail.loverCount;
            event.enabled = infoDetail.isCollected();
            EventProxy.postEvent(event);
        }
    }

    @Override
    public void setShown2(boolean shown) {
        if (PatchProxy.proxy(new Object[]{new Byte(shown ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 18543, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // While canCancel() is true, visibility is left as it is, and isShown2 applies the same
        // check when choosing which bar to query.
        if (canCancel()) {

            return;

        }

        // Showing makes exactly one bar visible: defaultUser when the info is valid, otherwise
        // user. Hiding hides both.
        if (shown) {

            if (isInfoValid()) {

                defaultUser.setShown(true);

                user.setShown(false);

            } else {

                defaultUser.setShown(false);

                user.setShown(true);

            }

        } else {

            defaultUser.setShown(shown);

            user.setShown(shown);
        }

    }

    @Override
    public boolean isShown2() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18545, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Picks the same bar that setShown2 would show. When canCancel() is true, the bar asked is
        // always user.
        IUser user = !canCancel() && isInfoValid() ? defaultUser : this.user;
        return user.isShown();

    }

    @Override
    public void onLoad() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18541, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Registration here and removal in onRefresh control when the two onEventMainThread
        // handlers receive events.
        EventProxy.register2(this);
    }

    @Override
    public void onRefresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18542, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        EventProxy.unregister2(this);
    }

    @Override
    public void setBuyNowBtnText2(CharSequence text) {

        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 18544, new Class[]{CharSequence.class}, Void.TYPE).isSupported) {
            return;
        }

        user.setBuyNowBtnText(text);
    }

    @Override
    public void bind(EagleInfoDetailParentFragment fragment, InfoDetailVo infoVo) {

        if (PatchProxy.proxy(new Object[]{fragment, infoVo}, this, changeQuickRedirect, false, 18540, new Class[]{EagleInfoDetailParentFragment.class, InfoDetailVo.class}, Void.TYPE).isSupported) {
            return;
        }

        // The parent bind runs first, so infoDetail and the other inherited fields are set before
        // isInfoValid() chooses a bar.
        super.bind(fragment, infoVo);

        IUser user;

        if (isInfoValid()) {

            user = defaultUser;

        } else {

            user = this.user;

        }

        // initView must come before bindView, because bindView attaches listeners to the views it
        // finds. Only the chosen bar is initialized.
        user.initView(rootView);

        user.bindView();

        setShown2(true);

    }

    public void onEventMainThread(RangeFilter event) {

        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 18549, new Class[]{RangeFilter.class}, Void.TYPE).isSupported) {
            return;
        }

        // Ignores events while the page is gone or canCancel() is true, and any event whose
        // minTime differs from this page's pageId, so another page's login result does not fire
        // here.
        if (getGoodsDetailActivity() == null || parentFragment == null || canCancel() || event.minTime != pageId) {

            return;

        }

        // resume the action that was waiting for login: 1 collect, 2 chat
        if (event.getResult() == 1 && LoginInfo.getInstance().isLogin()) {

            switch (event.minLength) {

                case 1:

                    if (user != null) {

                        BottomActions actions = (BottomActions) user;

                        // The guard is checked before the direct call, and the handler runs in
                        // action mode, so login, the request and the optimistic update all happen
                        // as if the button had been tapped.
                        if (!PatchProxy.proxy(new Object[]{actions, new Byte((byte) 0)}, null, BottomActions.changeQuickRedirect, true, 18567, new Class[]{BottomActions.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                            actions.handleCollect(false);
                        }

                    }

                    break;

                case 2:

                    if (user != null) {

                        BottomActions actions = (BottomActions) user;

                        if (!PatchProxy.proxy(new Object[]{actions, new Byte((byte) 0)}, null, BottomActions.changeQuickRedirect, true, 18568, new Class[]{BottomActions.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                            actions.handleChat(false);
                        }

                    }

                    break;

                default:
                    break;

            }

        }

        // Busy is cleared once the guards pass, whether or not an action was resumed.
        setBusy(false);

    }

    public void onEventMainThread(PriceChangeEvent event) {

        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 18550, new Class[]{PriceChangeEvent.class}, Void.TYPE).isSupported) {
            return;
        }

        // Events for a different info id are dropped, so only the matching item's heart follows
        // the broadcast collected state.
        if (event == null || infoDetail == null || event.price != infoDetail.getInfoId()) {

            return;

        }

        if (user != null) {

            user.updateCollectView(event.enabled);

        }

    }
}
