/*
 * Drives the bottom action bar of an item detail page. It picks either the inherited defaultUser
 * bar or its own EagleBottomBarView, shows one of them, and turns bar clicks into collect,
 * comment, chat, publish and order actions. bind must run first, because it initializes and binds
 * the chosen bar. onLoad and onRefresh register and unregister the controller with EventProxy, so
 * its onEventMainThread handlers receive RangeFilter and PriceChangeEvent posts. Clicks change
 * infoDetail at once and set busy; reply handlers clear busy and roll back the collected state on
 * failure.
 */
package app.eagle.bottom;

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
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.goodsdetail.share.GoodsDetailShareHelper;
import app.log.ZLog;
import app.event.search.filter.RangeFilter;
import app.model.request.ItemVo2;
import app.request.goods.CheckWhosEvent;
import app.request.goods.FavoriteEvent;
import app.request.goods.PriceChangeEvent;
import app.request.goods.ReportInfoEvent;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.router.RouteHelper;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.util.AppHelper;
import app.util.DisplayUtils;
import app.util.GoodsDetailHelper;
import app.util.TextSpanUtils;
import notification.permission.GrantNotificationPermissionManager;

import java.util.HashMap;

/**
 * The controller and its inner bar read and change one shared InfoDetailVo, together with
 * extraInfo, parentFragment and pageId from the base class. A collect toggle made by the bar is
 * therefore what postCollectEvent and the event handlers later see.
 */
public class EagleBottomController extends IEagleBottomController {
    /**
     * Redirect hook handed to every PatchProxy.proxy call below. When a call reports isSupported,
     * the method returns that result instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Only the bar object is created here. defaultUser comes from the base class, and neither bar
     * has any views until bind calls initView on it.
     */
    public EagleBottomController(View rootView) {
        super(rootView);
        user = new EagleBottomBarView();
    }

    @Override
    public void bind(EagleInfoDetailParentFragment fragment, InfoDetailVo infoDetail) {
        if (PatchProxy.proxy(new Object[]{fragment, infoDetail}, this, changeQuickRedirect, false, 18446, new Class[]{EagleInfoDetailParentFragment.class, InfoDetailVo.class}, Void.TYPE).isSupported) {
            return;
        }
        super.bind(fragment, infoDetail);
        // Only one bar is inflated: a valid info gets defaultUser and anything else gets the
        // EagleBottomBarView. When defaultUser is chosen, this controller's own bar keeps a null
        // bottomView, so its setShown does nothing and its isShown returns false.
        if (isInfoValid()) {
            defaultUser.initView(rootView);
            defaultUser.bindView();
        } else {
            user.initView(rootView);
            user.bindView();
        }
        // Shows the bar just bound and hides the other one, unless canCancel makes setShown2
        // return early.
        setShown2(true);
    }

    @Override
    public void onLoad() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18447, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // From here until onRefresh unregisters, the RangeFilter and PriceChangeEvent handlers
        // below receive posts.
        EventProxy.register2(this);
    }

    @Override
    public void onRefresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18448, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        EventProxy.unregister2(this);
    }

    @Override
    public boolean isShown2() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18451, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        IUser iUser;
        // When canCancel holds, the answer always comes from the EagleBottomBarView. Otherwise it
        // comes from whichever bar bind chose through isInfoValid.
        if (canCancel()) {
            iUser = user;
        } else {
            iUser = isInfoValid() ? defaultUser : user;
        }
        return iUser.isShown();
    }

    @Override
    public void setBuyNowBtnText2(CharSequence text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 18450, new Class[]{CharSequence.class}, Void.TYPE).isSupported) {
            return;
        }
        // Always forwards to the EagleBottomBarView, whose setBuyNowBtnText body is empty, so this
        // bar shows no such text.
        user.setBuyNowBtnText(text);
    }

    @Override
    public void setShown2(boolean shown) {
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(shown ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 18449, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // While canCancel holds, the current visibility of both bars is left as it is.
        if (canCancel()) {
            return;
        }
        // true shows exactly one bar, chosen the same way as in bind; false hides both bars.
        if (shown) {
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
     * Static bridge called by the inner bar with a source number: 1 from the collect click, 2 from
     * messages, 3 from orders and 11 from comments. It returns true, which tells the caller to
     * stop, only when the detail activity exists and its shouldLogin agrees for that source. A
     * missing activity gives false, so the caller goes on.
     */
    public static boolean needLogin(EagleBottomController controller, int source) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{controller, Integer.valueOf(source)}, null, changeQuickRedirect, true, 18457, new Class[]{EagleBottomController.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // A second redirect check keyed on the instance, so the call can be taken over either
        // statically or for one controller.
        PatchProxyResult instanceResult = PatchProxy.proxy(new Object[]{Integer.valueOf(source)}, controller, changeQuickRedirect, false, 18452, new Class[]{Integer.TYPE}, Boolean.TYPE);
        if (instanceResult.isSupported) {
            return ((Boolean) instanceResult.result).booleanValue();
        }
        return controller.getGoodsDetailActivity() != null && controller.getGoodsDetailActivity().shouldLogin(source);
    }

    /**
     * Broadcasts the current collected state of this info so every registered controller can
     * resync its heart. It returns without posting when infoDetail or extraInfo is null.
     */
    public static void postCollectEvent(EagleBottomController controller) {
        if (PatchProxy.proxy(new Object[]{controller}, null, changeQuickRedirect, true, 18458, new Class[]{EagleBottomController.class}, Void.TYPE).isSupported) {
            return;
        }
        if (PatchProxy.proxy(new Object[0], controller, changeQuickRedirect, false, 18453, new Class[0], Void.TYPE).isSupported || controller.infoDetail == null || controller.extraInfo == null) {
            return;
        }
        PriceChangeEvent event = new PriceChangeEvent();
        // The event's price field carries the info id, which onEventMainThread(PriceChangeEvent)
        // compares with its own infoId. enabled carries isCollected after any local toggle or
        // rollback.
        event.price = controller.infoDetail.getInfoId();
        int lovers = controller.infoDetail.loverCount;
        event.enabled = controller.infoDetail.isCollected();
        EventProxy.postEvent(event);
    }

    /**
     * Replays a bar click after a RangeFilter post for this page. The minLength values match the
     * needLogin sources: 1 redoes the collect click through updateCollectButton and 2 the message
     * click through updateMessageButtons.
     */
    public void onEventMainThread(RangeFilter event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 18455, new Class[]{RangeFilter.class}, Void.TYPE).isSupported) {
            return;
        }
        if (getGoodsDetailActivity() == null || parentFragment == null || canCancel()) {
            return;
        }
        // minTime must equal pageId, so posts for another detail page are ignored, and they also
        // leave busy untouched.
        if (event.minTime != pageId) {
            return;
        }
        // The click is redone only when the result is 1 and the user is logged in. In every other
        // case only busy is cleared.
        if (event.getResult() == 1 && LoginInfo.getInstance().isLoggedIn()) {
            switch (event.minLength) {
                case 1:
                    if (user != null) {
                        EagleBottomBarView barView = (EagleBottomBarView) user;
                        // A static redirect keyed on the bar class is checked before each replay;
                        // if it takes the call, the replay is skipped here.
                        if (!PatchProxy.proxy(new Object[]{barView, Byte.valueOf((byte) 0)}, null, EagleBottomBarView.changeQuickRedirect, true, 18474, new Class[]{EagleBottomBarView.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                            barView.updateCollectButton(false);
                        }
                        break;
                    }
                    break;
                case 2:
                    if (user != null) {
                        EagleBottomBarView barView = (EagleBottomBarView) user;
                        if (!PatchProxy.proxy(new Object[]{barView, Byte.valueOf((byte) 0)}, null, EagleBottomBarView.changeQuickRedirect, true, 18475, new Class[]{EagleBottomBarView.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                            barView.updateMessageButtons(false);
                        }
                        break;
                    }
                    break;
            }
        }
        // Runs for every post that passed the page check, whether or not a click was replayed.
        setBusy(false);
    }

    public void onEventMainThread(PriceChangeEvent event) {
        // Ignores null events, events for another info id and any event while infoDetail or user
        // is null. A match copies enabled onto the heart without touching infoDetail.
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 18456, new Class[]{PriceChangeEvent.class}, Void.TYPE).isSupported || event == null || infoDetail == null || event.price != infoDetail.getInfoId() || user == null) {
            return;
        }
        user.updateCollectView(event.enabled);
    }

    /**
     * View side of the controller. It finds its views in initView and wires them in bindView.
     * Clicks run through the update* methods, and it also receives CheckWhosEvent, FavoriteEvent
     * and ReportInfoEvent replies and popup menu choices. It reads and writes the outer
     * controller's infoDetail directly.
     */
    @NBSInstrumented
    public class EagleBottomBarView implements IUser, View.OnClickListener, IEventCallBack, MenuModuleCallBack {
        /**
         * Redirect hook for the bar's own methods; the outer RangeFilter handler also reads it.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Every view field stays null until initView runs. bindView and the update* methods use
         * these fields without checks, so initView must come first.
         */
        public View buyNowContainer;
        public View bottomView;
        public View collectButton;
        public View commentButton;
        public View publishButton;
        public ZZSimpleDraweeView avatarView;
        public ZZTextView sellerText;
        public CollectView collectView;
        public ZZImageView commentIcon;
        public ZZTextView commentText;
        public ZZTextView messageText;
        public ZZTextView chatButton;
        public ZZTextView orderButton;

        @Override
        public void updateCollectView(boolean isCollect) {
            // Returns quietly while collectView is unset. Only the heart selection changes here,
            // never infoDetail.
            if (PatchProxy.proxy(new Object[]{Byte.valueOf(isCollect ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 18465, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported || collectView == null) {
                return;
            }
            collectView.setHeartSelected(isCollect);
        }

        @Override
        public void setBuyNowBtnText(CharSequence buttonText) {
        }

        @Override
        public void initView(View rootView) {
            if (PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 18463, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // A ViewStub can be inflated only once, so initView must not run twice on the same
            // root view.
            ViewStub viewStub = rootView.findViewById(R.id.ara);
            viewStub.setLayoutResource(R.layout.ak0);
            bottomView = viewStub.inflate();
            buyNowContainer = rootView.findViewById(R.id.bft);
            // The buy-now container is sized to 0.5373 of the screen width. For example, a
            // 1080-pixel-wide screen gives (int) 580.28 = 580 pixels.
            buyNowContainer.getLayoutParams().width = (int) ((float) rootView.getResources().getDisplayMetrics().widthPixels * 0.5373f);

            publishButton = rootView.findViewById(R.id.bfu);
            collectButton = rootView.findViewById(R.id.bfl);

            commentButton = rootView.findViewById(R.id.bfn);
            avatarView = rootView.findViewById(R.id.bfv);
            sellerText = rootView.findViewById(R.id.bfw);
            collectView = rootView.findViewById(R.id.bfm);
            commentIcon = rootView.findViewById(R.id.bfo);
            commentText = rootView.findViewById(R.id.bfp);
            messageText = rootView.findViewById(R.id.bfk);
            chatButton = rootView.findViewById(R.id.bfj);
            orderButton = rootView.findViewById(R.id.bfs);
        }

        @Override
        public boolean isShown() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18462, new Class[0], Boolean.TYPE);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
            // False until initView has inflated bottomView. It is also false when the view or an
            // ancestor is not visible, or when the view is not attached to a window.
            return this.bottomView != null && this.bottomView.isShown();
        }

        @Override
        public void setShown(boolean shown) {
            if (PatchProxy.proxy(new Object[]{Byte.valueOf(shown ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 18461, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            if (this.bottomView != null) {
                // GONE rather than INVISIBLE, so a hidden bar takes no layout space.
                this.bottomView.setVisibility(shown ? View.VISIBLE : View.GONE);
            }
        }

        @Override
        public void bindView() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18464, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // With no parent fragment or no post button, the left slot shows the seller: a round
            // avatar with a thin border, the portrait image and a fixed label. infoDetail must
            // already be non-null here.
            if (parentFragment == null || infoDetail.getPostButton() == null) {
                if (getGoodsDetailActivity() != null) {
                    // The round hierarchy is built only when the activity exists; otherwise the
                    // avatar keeps the hierarchy it already had.
                    GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getGoodsDetailActivity().getResources())
                            .setPlaceholderImage(R.drawable.b94)
                            .setPlaceholderImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                            .setRoundingParams(RoundingParams
                                    .asCircle()
                                    .setBorderColor(getGoodsDetailActivity().getResources().getColor(R.color.nq))
                                    .setBorderWidth(DisplayUtils.dpToPx(0.5f)))
                            .build();
                    avatarView.setHierarchy(hierarchy);
                }
                UIImageUtils.loadImageNoAutoPlay(avatarView, UIImageUtils.getAvatarImageUrl(infoDetail.getPortrait()));
                sellerText.setText("卖家");
            } else {
                // With a post button the slot becomes a publish entrance. Its display is tracked,
                // and the button's image and title replace the seller's.
                GoodsDetailHelper.trackFragmentEvent(parentFragment, "pagePublishEntrance", "goodsDetailPublishShow",
                        "cateId", infoDetail.getCateId());
                UIImageUtils.loadImageNoAutoPlay(avatarView, UIImageUtils.getAvatarImageUrl(infoDetail.getPostButton().getImageUrl()));
                sellerText.setText(infoDetail.getPostButton().getTitle());
            }
            // All six click targets share onClick, which dispatches on the view id.
            publishButton.setOnClickListener(this);
            collectButton.setOnClickListener(this);
            commentButton.setOnClickListener(this);
            messageText.setOnClickListener(this);
            chatButton.setOnClickListener(this);
            orderButton.setOnClickListener(this);

            // Each update* method takes init. true sets the starting enabled, visible and text
            // state from infoDetail, and false runs that button's click action. This pass never
            // checks login.
            updateCollectButton(true);
            updateCommentButton(true);
            updateMessageButtons(true);
            updateOrderButtons(true);
        }

        @Override
        public void onClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 18466, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // The instrumentation enter call is paired with onClickEventExit on both return paths.
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            // Clicks are dropped while infoDetail is null or canCancel holds.
            if (infoDetail == null || canCancel()) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            switch (view.getId()) {
                case R.id.bfs:
                    updateOrderButtons(false);
                    break;
                case R.id.bfu:
                    // Without a post button the slot acts as the seller and opens the seller's
                    // home page by uid. With one, it tracks the click and follows the jump url,
                    // doing nothing when the url is empty.
                    if (infoDetail.getPostButton() == null) {
                        GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "bottomSellerClick", "tooBar", "1");
                        RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("personHome").setAction("jump").putParam("uid", infoDetail.getUid()).putParam("jumpFrom", "2").start(getGoodsDetailActivity());
                    } else {
                        GoodsDetailHelper.trackFragmentEvent(parentFragment, "pagePublishEntrance", "goodsDetailPublishClick",
                                "cateId", infoDetail.getCateId());
                        String url = infoDetail.getPostButton().getJumpUrl();
                        if (!TextUtils.isEmpty(url)) {
                            RouteHelper.parseRouteBusFromString(url).start(getGoodsDetailActivity());
                        }
                    }
                    break;
                case R.id.bfn:
                    updateCommentButton(false);
                    // After the comment action, and after the message and chat actions below, the
                    // clicked id is posted as an ItemVo2. The post happens even when the update
                    // method stopped early for login.
                    EventProxy.postEvent(ItemVo2.fromIndex(R.id.bfn));
                    break;
                case R.id.bfl:
                    updateCollectButton(false);
                    break;
                case R.id.bfk:
                    updateMessageButtons(false);
                    EventProxy.postEvent(ItemVo2.fromIndex(R.id.bfk));
                    break;
                case R.id.bfj:
                    updateMessageButtons(false);
                    EventProxy.postEvent(ItemVo2.fromIndex(R.id.bfj));
                    break;
            }
            NBSActionInstrumentation.onClickEventExit();
        }


        /**
         * init true enables the heart, then selects it to match isCollected, or disables it when
         * the item is not on sale. init false stops when needLogin with source 1 asks for login.
         * Otherwise it toggles the collected state at once and sets busy until a reply arrives. A
         * click on an item that is not on sale does nothing.
         */
        public final void updateCollectButton(boolean init) {
            if (PatchProxy.proxy(new Object[]{Byte.valueOf(init ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 18468, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported || infoDetail == null) {
                return;
            }
            if (init) {
                collectView.setHeartEnabled(true);
            } else if (needLogin(EagleBottomController.this, 1)) {
                return;
            }
            if (GoodsDetailHelper.isOnSale(infoDetail)) {
                if (init) {
                    collectView.setHeartSelected(infoDetail.isCollected());
                    return;
                }
                // The heart is flipped before infoDetail, so both end in the same state. Example:
                // collected false and loverCount 4 become heart selected, collected true and
                // loverCount 5.
                collectView.setHeartSelected(!infoDetail.isCollected());
                // The request helper receives this bar, which implements IEventCallBack. The local
                // toggle below runs right after the call, without waiting for any reply.
                GoodsDetailHelper.instance.toggleCollectForEagle(infoDetail, this, getGoodsDetailActivity(), true);
                if (infoDetail.isCollected()) {
                    infoDetail.setIsCollected(false);
                    infoDetail.loverCountMinusOne();
                } else {
                    infoDetail.setIsCollected(true);
                    infoDetail.loverCount = infoDetail.loverCount + 1;
                }
                // Cleared by setBusy(false) in the reply handlers and in the RangeFilter handler.
                setBusy(true);
                return;
            }
            if (init) {
                collectView.setHeartEnabled(false);
            }
        }

        /**
         * init true enables the comment button and icon, then disables both when the item is not
         * on sale. init false does nothing for items not on sale. Otherwise it tracks the click,
         * stops on the redirect check or when needLogin with source 11 asks for login, and else
         * opens the fragment's comment dialog.
         */
        public final void updateCommentButton(boolean init) {
            if (PatchProxy.proxy(new Object[]{Byte.valueOf(init ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 18469, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported || infoDetail == null) {
                return;
            }
            if (init) {
                commentButton.setEnabled(true);
                commentIcon.setEnabled(true);
            }
            if (!GoodsDetailHelper.isOnSale(infoDetail)) {
                if (init) {
                    commentButton.setEnabled(false);
                    commentIcon.setEnabled(false);
                    return;
                }
                return;
            }
            if (init) {
                return;
            }
            // Tracking happens before the login check, so a click that ends at login is still
            // counted.
            GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "bottomMsgClick", "tooBar", "1");
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18467, new Class[0], Void.TYPE).isSupported || needLogin(EagleBottomController.this, 11)) {
                return;
            }

            if (parentFragment != null) {
                parentFragment.showCommentDialog(null);
            }
        }

        /**
         * init true applies the bubble texts and enables the message text and chat button, then
         * disables them again when the item is not on sale. init false checks login with source 2
         * first. It then needs an on-sale item and a live activity before it opens chat.
         */
        public final void updateMessageButtons(boolean init) {
            if (PatchProxy.proxy(new Object[]{Byte.valueOf(init ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 18470, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            if (infoDetail == null) {
                return;
            }
            if (init) {
                // Empty bubble texts leave the layout's own text on the message and comment
                // labels.
                if (infoDetail.getPostBubbleInfo() != null) {
                    if (!TextUtils.isEmpty(infoDetail.getPostBubbleInfo().getMessageButtonText())) {
                        messageText.setText(infoDetail.getPostBubbleInfo().getMessageButtonText());
                    }
                    if (!TextUtils.isEmpty(infoDetail.getPostBubbleInfo().getCommentButtonText())) {
                        commentText.setText(infoDetail.getPostBubbleInfo().getCommentButtonText());
                    }
                }
                messageText.setEnabled(true);
                chatButton.setEnabled(true);
            } else if (needLogin(EagleBottomController.this, 2)) {
                return;
            }
            if (!GoodsDetailHelper.isOnSale(infoDetail)) {
                if (init) {
                    messageText.setEnabled(false);
                    chatButton.setEnabled(false);
                    return;
                }
                return;
            }
            if (init) {
                return;
            }
            EagleGoodsDetailActivityRestructure activity = getGoodsDetailActivity();
            if (activity == null) {
                return;
            }
            GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "chatClick", "toolBar", "1", "isBubble",
                    parentFragment == null || !parentFragment.isBubbleShowed() ? "0" : "1");
            // A non-empty udesk url from extraInfo takes precedence and opens as a web page.
            // Otherwise the chat with the seller starts directly.
            if (extraInfo != null && !TextSpanUtils.isNullOrEmptyString(extraInfo.getUdeskUrl())) {
                RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("web").setAction("jump").putParam("url", extraInfo.getUdeskUrl()).start(getGoodsDetailActivity());
            } else {
                GoodsDetailShareHelper.startChatWithSeller(activity, null, infoDetail);
            }
        }

        /**
         * init true first makes the message, chat and order views visible, then hides or relabels
         * them by infoDetail.getStatus(); unlisted statuses keep all three visible. init false
         * checks login with source 3 and acts only for statuses 2 and 3. For those it opens the
         * order detail by order id and tracks the click.
         */
        public final void updateOrderButtons(boolean init) {
            if (PatchProxy.proxy(new Object[]{Byte.valueOf(init ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 18471, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            if (infoDetail == null) {
                return;
            }
            if (init) {
                messageText.setVisibility(View.VISIBLE);
                chatButton.setVisibility(View.VISIBLE);
                orderButton.setVisibility(View.VISIBLE);
            } else if (needLogin(EagleBottomController.this, 3)) {
                return;
            }
            // Example: status 3 without an order id hides the message text and shows the order
            // button with string m4, disabled. With an order id the button shows string bnw and
            // stays enabled.
            switch (infoDetail.getStatus()) {
                case 1:
                    if (init) {
                        orderButton.setVisibility(View.GONE);
                        chatButton.setVisibility(View.GONE);
                        return;
                    }
                    break;
                case 3:
                    if (init) {
                        messageText.setVisibility(View.GONE);
                        if (infoDetail.hasOrderId()) {
                            orderButton.setText(R.string.bnw);
                            return;
                        } else {
                            orderButton.setText(R.string.m4);
                            orderButton.setEnabled(false);
                            return;
                        }
                    }
                    GoodsDetailHelper.instance.openOrderDetailChecked(infoDetail.getOrderId(), parentFragment);
                    GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "orderDetailClick", "toolBar", "1");
                    return;
                case 4:
                case 5:
                case 7:
                case 9:
                    if (init) {
                        messageText.setVisibility(View.GONE);
                        orderButton.setText(R.string.m2);
                        orderButton.setEnabled(false);
                        return;
                    }
                    return;
                // Status 2 splits on hasOrderId. With an order it matches status 3 with one;
                // without an order it hides the order and chat views like status 1.
                case 2:
                    if (init) {
                        if (infoDetail.hasOrderId()) {
                            messageText.setVisibility(View.GONE);
                            orderButton.setText(R.string.bnw);
                            return;
                        } else {
                            orderButton.setVisibility(View.GONE);
                            chatButton.setVisibility(View.GONE);
                            return;
                        }
                    }
                    GoodsDetailHelper.instance.openOrderDetailChecked(infoDetail.getOrderId(), parentFragment);
                    GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "orderDetailClick", "toolBar", "1");
                    return;
            }

        }

        /**
         * Left empty; all reply handling is in eventCallBackMainThread.
         */
        @Override
        public void eventCallBack(CallbackEvent event) {
        }

        /**
         * Handles request replies on the main thread. Each branch clears the busy state set when
         * the request was sent.
         */
        @Override
        public void eventCallBackMainThread(CallbackEvent event) {
            if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 18472, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
                return;
            }

            if (event instanceof CheckWhosEvent) {

                setBusy(false);

                CheckWhosEvent checkWhosEvent = (CheckWhosEvent) event;
                CheckWhosVo vo = checkWhosEvent.checkWhos;

                if (vo != null) {

                    // An existing order shows the server's tip, or string ac4 when the tip is
                    // blank. Otherwise the trade flow opens with the fixed argument "1".
                    if (vo.getIsOrderExist() == 1) {
                        String msg;
                        if (TextSpanUtils.isBlank(vo.getHasOrderTip())) {
                            msg = AppHelper.getString4(R.string.ac4);
                        } else {
                            msg = vo.getHasOrderTip();
                        }
                        Toaster.makeWithStyle(msg, ToastStyle.NORMAL).show();
                    } else {

                        GoodsDetailHelper.instance.openTradeFromEagle(String.valueOf(1), getGoodsDetailActivity());
                    }

                } else {
                    // A reply with no payload is treated as failure. Its error message is toasted,
                    // or string ac2 when that message is blank.
                    String msg;
                    if (TextSpanUtils.isBlank(checkWhosEvent.getErrMsg())) {
                        msg = AppHelper.getString4(R.string.ac2);
                    } else {
                        msg = checkWhosEvent.getErrMsg();
                    }

                    Toaster.makeWithStyle(msg, ToastStyle.NORMAL).show();
                }
            } else if (event instanceof FavoriteEvent) {

                setBusy(false);

                FavoriteEvent favoriteEvent = (FavoriteEvent) event;

                // Busy is cleared even when infoDetail is null; in that case every later step is
                // skipped.
                if (infoDetail == null) return;

                ZLog.traceMessage("InfoBottomController isCollected: " + infoDetail.isCollected());

                // Codes 0 and -1 both post the collect button id as an ItemVo2 with selected set
                // to true.
                if (event.getErrCode() == 0 || event.getErrCode() == -1) {
                    ItemVo2 itemVo = ItemVo2.fromIndex(R.id.bfl);
                    itemVo.selected = true;
                    EventProxy.postEvent(itemVo);
                }
                // -1 forces the collected state on and selects the heart. It then returns before
                // the rollback, dialog and popup steps.
                if (-1 == favoriteEvent.getErrCode()) {
                    infoDetail.setIsCollected(true);
                    infoDetail.loverCountMinusOne();
                    collectView.setHeartSelected(true);
                    return;
                }

                // Any other negative code reverts the toggle made in updateCollectButton. Example:
                // a click moved collected false, count 4 to true, 5. Here collected is true, so
                // the count drops back to 4 and the flag flips to false, and
                // updateCollectButton(true) redraws the heart from that state.
                if (event.getErrCode() < 0) {
                    if (infoDetail.isCollected()) {
                        infoDetail.loverCountMinusOne();
                    } else {
                        infoDetail.loverCount = infoDetail.loverCount + 1;
                    }
                    infoDetail.setIsCollected(!infoDetail.isCollected());
                    updateCollectButton(true);
                    if (!TextUtils.isEmpty(event.getErrMsg())) {
                        Toaster.makeWithStyle(event.getErrMsg(), ToastStyle.ERROR).show();
                    }
                }
                // Only code 0 offers the notification permission dialog. Positive codes skip both
                // the rollback and the dialog and go on to the popup check.
                if (event.getErrCode() == 0) {
                    if (getGoodsDetailActivity() != null) {
                        GrantNotificationPermissionManager.showGrantDialog(getGoodsDetailActivity().getSupportFragmentManager(),
                                "infoDetailWantClick", StaticConfigDataUtils.INSTANCE.loadStaticConfig().notificationDialog);
                    }
                }
                FavoriteObject favorite = favoriteEvent.favorite;
                if (favorite == null) {
                    return;
                }
                // With isShowPopup 1 and a live activity, a two-choice menu opens with this bar as
                // its MenuModuleCallBack, so the choice arrives in callback(MenuCallbackEntity).
                // Otherwise the current state is broadcast at once.
                if (1 == favorite.getIsShowPopup() && getGoodsDetailActivity() != null) {
                    MenuFactory.showMiddleLeftRightSingleSelectMenuV2(
                            getGoodsDetailActivity().getSupportFragmentManager(),
                            favorite.getRespText(),
                            new String[]{AppHelper.getString4(R.string.jy), AppHelper.getString4(R.string.bgu)},
                            this
                    );
                } else {
                    postCollectEvent(EagleBottomController.this);
                }
            } else if (event instanceof ReportInfoEvent) {

                setBusy(false);
                if (event.getErrCode() < 0) {
                    // A rollback of the collected state like the one for FavoriteEvent;
                    // postCollectEvent runs afterwards, so it posts the state after the rollback.
                    if (infoDetail.isCollected()) {
                        infoDetail.loverCountMinusOne();
                    } else {
                        infoDetail.loverCount = infoDetail.loverCount + 1;
                    }
                    infoDetail.setIsCollected(!infoDetail.isCollected());
                    updateCollectButton(true);
                    if (!TextUtils.isEmpty(event.getErrMsg())) {
                        Toaster.makeWithStyle(event.getErrMsg(), ToastStyle.ERROR).show();
                    }
                }
                // The broadcast runs for every ReportInfoEvent, whether it succeeded or failed.
                postCollectEvent(EagleBottomController.this);
            }
        }

        /**
         * Empty; menu choices are handled by the single-argument callback.
         */
        @Override
        public void callback(MenuCallbackEntity callbackEntity, int entity) {

        }

        @Override
        public void callback(MenuCallbackEntity callbackEntity) {
            if (PatchProxy.proxy(new Object[]{callbackEntity}, this, changeQuickRedirect, false, 18473, new Class[]{MenuCallbackEntity.class}, Void.TYPE).isSupported) {
                return;
            }
            // Position 2 sends a new FavoriteEvent whose reply returns to eventCallBackMainThread,
            // because this bar is its callback. Positions 1 and 1000 clear the collected state
            // locally and broadcast it, and position 1 also opens MyWantBuyActivity. Any other
            // position does nothing.
            switch (callbackEntity.getPosition()) {
                case 2:
                    FavoriteEvent favoriteEvent = new FavoriteEvent();
                    favoriteEvent.position = 1;
                    favoriteEvent.setRequestQueue(getRequestQueue());
                    favoriteEvent.setCallBack(this);
                    HashMap<String, String> params = new HashMap<>();
                    String infoId = String.valueOf(infoDetail.getInfoId());
                    params.put("infoId", infoId);
                    params.put("reqUid", LoginInfo.getInstance().getUid());
                    // isoverflow carries the event's position, so it is always "1" here.
                    // extraparam is sent only when non-empty, while metric is put even when it is
                    // null.
                    params.put("isoverflow", String.valueOf(favoriteEvent.position));
                    if (!TextUtils.isEmpty(infoDetail.getExtraParam())) {
                        params.put("extraparam", infoDetail.getExtraParam());
                    }
                    params.put("metric", infoDetail.getMetric());
                    favoriteEvent.setRefererInfo(infoDetail.getShareUrl(),
                            infoId, infoDetail.getTitle(),
                            infoDetail.getContent(), infoDetail.getPics());
                    favoriteEvent.params = params;
                    EventProxy.postModuleEvent(favoriteEvent);
                    setBusy(true);
                    break;
                case 1:
                    // Without an activity, position 1 returns before changing any state.
                    if (getGoodsDetailActivity() == null) return;
                    infoDetail.loverCountMinusOne();
                    infoDetail.setIsCollected(false);
                    collectView.setHeartSelected(infoDetail.isCollected());
                    getGoodsDetailActivity().startActivity(new Intent(getGoodsDetailActivity(), MyWantBuyActivity.class));
                    postCollectEvent(EagleBottomController.this);
                    break;
                case 1000:
                    infoDetail.loverCountMinusOne();
                    infoDetail.setIsCollected(false);
                    collectView.setHeartSelected(infoDetail.isCollected());
                    // Position 1000 has no break of its own and reaches only the default's break.
                    postCollectEvent(EagleBottomController.this);
                default:
                    break;
            }

        }
    }

}
