/*
 * Builds the bottom action bar of an item detail page: a message button, a buy-now button, a
 * collect heart with its count, and a "want buy" entry. bind() chooses between the inherited
 * defaultUser holder and the BottomViewHolder stored in user by calling isInfoValid(), then
 * inflates, wires and shows only the chosen one. Each click runs the matching updateXxx(false) on
 * the holder. A click that first needs a login stops early, and onEventMainThread(RangeFilter)
 * runs it again once the login result arrives. Collect changes update infoDetail at once, are
 * rolled back from the server callbacks in eventCallBackMainThread, and are sent out as a
 * PriceChangeEvent so that every controller registered for the same item redraws its heart.
 */
package app.eagle.bottom;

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

import app.event.LayoutParamsModel;
import app.request.goods.FavoriteEvent;
import app.request.goods.CheckWhosEvent;
import app.request.goods.PriceChangeEvent;
import app.request.goods.ReportInfoEvent;
import app.model.request.ItemVo2;
import app.event.search.filter.RangeFilter;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.apibridge.AbTestFlags;
import app.log.ZLog;
import app.util.AppHelper;
import app.util.AbTestManager;
import app.util.DisplayUtils;
import app.util.GoodsDetailHelper;
import app.util.TextSpanUtils;
import app.goodsdetail.share.GoodsDetailShareHelper;
import app.ui.text.StatusBarHelper;
import app.toast.Toaster;
import app.toast.ToastStyle;
import notification.permission.GrantNotificationPermissionManager;
import app.router.RouteHelper;

import java.util.HashMap;

/**
 * Bottom controller that keeps user pointing at its own BottomViewHolder, so the casts in the
 * RangeFilter handler hold as long as nothing else assigns user.
 */
public class EagleInfoBottomController2 extends IEagleBottomController {
    /**
     * Redirect slot read by the PatchProxy.proxy call that opens most methods here; when that call
     * reports isSupported, the method returns at once, or returns proxy.result, and none of its
     * own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The holder is only constructed here; its views exist once bind() has run initView on it.
     */
    public EagleInfoBottomController2(View view) {
        super(view);
        this.user = new BottomViewHolder();
    }

    /**
     * Binds the page data and then builds only one of the two holders; the other is never
     * inflated, so its rootView stays null and its setShown calls do nothing.
     */
    @Override
    public void bind(EagleInfoDetailParentFragment eagleInfoDetailParentFragment, InfoDetailVo infoDetailVo) {
        if (PatchProxy.proxy(new Object[]{eagleInfoDetailParentFragment, infoDetailVo}, this, changeQuickRedirect, false, 18569, new Class[]{EagleInfoDetailParentFragment.class, InfoDetailVo.class}, Void.TYPE).isSupported) {
            return;
        }
        super.bind(eagleInfoDetailParentFragment, infoDetailVo);
        // A ViewStub can be inflated only once, so initView is expected to run once for a given
        // root view.
        if (isInfoValid()) {
            this.defaultUser.initView(this.rootView);
            this.defaultUser.bindView();
        } else {
            this.user.initView(this.rootView);
            this.user.bindView();
        }
        // Shows the holder that was just built and hides the other; this does nothing while
        // canCancel() is true.
        setShown2(true);
    }

    /**
     * Subscribes this controller to the event bus, so the two onEventMainThread handlers below
     * start receiving RangeFilter and PriceChangeEvent.
     */
    @Override
    public void onLoad() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18570, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        EventProxy.register2(this);
    }

    /**
     * Unsubscribes from the bus, which stops the login replay and the collect-state sync until
     * onLoad runs again.
     */
    @Override
    public void onRefresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18571, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        EventProxy.unregister2(this);
    }

    /**
     * Reports whether the active holder's inflated bar is actually on screen.
     */
    @Override
    public boolean isShown2() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18574, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Uses the same test as bind() and setShown2(), except that canCancel() also forces the
        // user holder to be chosen.
        return (!canCancel() && isInfoValid() ? this.defaultUser : this.user).isShown();
    }

    /**
     * Only the user holder receives the text; defaultUser is left untouched.
     */
    @Override
    public void setBuyNowBtnText2(CharSequence charSequence) {
        if (PatchProxy.proxy(new Object[]{charSequence}, this, changeQuickRedirect, false, 18573, new Class[]{CharSequence.class}, Void.TYPE).isSupported) {
            return;
        }
        this.user.setBuyNowBtnText(charSequence);
    }

    /**
     * Shows at most one holder: true shows the one that bind() chose, and false hides both.
     */
    @Override
    public void setShown2(boolean z) {
        // The boolean is boxed as a Byte, 1 or 0, for the redirect call. A true canCancel() leaves
        // the visibility exactly as it was.
        if (PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 18572, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported || canCancel()) {
            return;
        }
        // isInfoValid() is evaluated again here, so if its answer has changed since bind(), the
        // holder that was never inflated is the one asked to show and nothing appears.
        if (z) {
            if (isInfoValid()) {
                this.defaultUser.setShown(true);
                this.user.setShown(false);
                return;
            } else {
                this.defaultUser.setShown(false);
                this.user.setShown(true);
                return;
            }
        }
        // Both setShown(false) calls are no-ops for a holder whose rootView is still null.
        this.defaultUser.setShown(false);
        this.user.setShown(false);
    }

    /**
     * Receives the login result for a click that checkLogin stopped earlier, and runs that click
     * again. The request codes 1, 3 and 16 match the types passed to checkLogin by the collect,
     * buy-now and message buttons. There is no branch for the want-buy type 19, so that click is
     * not run again.
     */
    public void onEventMainThread(RangeFilter rangeFilter) {
        if (PatchProxy.proxy(new Object[]{rangeFilter}, this, changeQuickRedirect, false, 18577, new Class[]{RangeFilter.class}, Void.TYPE).isSupported || getGoodsDetailActivity() == null || this.parentFragment == null || canCancel()) {
            return;
        }
        // Results aimed at another page with a different pageId are ignored, and setBusy is left
        // unchanged for them.
        if (rangeFilter.pageId == this.pageId) {
            // The click is run again only for a result of 1 while logged in; every other result
            // just clears the busy state below.
            if (rangeFilter.getResult() == 1 && LoginInfo.getInstance().isLogin()) {
                int i = rangeFilter.requestCode;
                if (i == 1) {
                    IEagleBottomController.IUser iUser = this.user;
                    if (iUser != null) {
                        // A second redirect check, on the holder's static slot, guards each
                        // replayed call; false sends it through the click path of the matching
                        // updateXxx method.
                        BottomViewHolder holder = (BottomViewHolder) iUser;
                        if (!PatchProxy.proxy(new Object[]{holder, new Byte((byte) 0)}, null, BottomViewHolder.changeQuickRedirect, true, 18595, new Class[]{BottomViewHolder.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                            holder.updateCollectButton(false);
                        }
                    }
                } else if (i == 3) {
                    IEagleBottomController.IUser iUser2 = this.user;
                    if (iUser2 != null) {
                        BottomViewHolder holder = (BottomViewHolder) iUser2;
                        if (!PatchProxy.proxy(new Object[]{holder, new Byte((byte) 0)}, null, BottomViewHolder.changeQuickRedirect, true, 18597, new Class[]{BottomViewHolder.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                            holder.updateBuyNowButton(false);
                        }
                    }
                } else if (i == 16) {
                    IEagleBottomController.IUser iUser3 = this.user;
                    if (iUser3 != null) {
                        BottomViewHolder holder = (BottomViewHolder) iUser3;
                        if (!PatchProxy.proxy(new Object[]{holder, new Byte((byte) 0)}, null, BottomViewHolder.changeQuickRedirect, true, 18596, new Class[]{BottomViewHolder.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                            holder.updateMessageButton(false);
                        }
                    }
                }
            }
            // Clears busy for every result that belongs to this page, whether or not a click was
            // run again.
            setBusy(false);
        }
    }

    /**
     * Keeps the heart in step with collect changes that postCollectEvent broadcasts. Here price
     * carries an infoId and enabled carries the collected flag, not a price.
     */
    public void onEventMainThread(PriceChangeEvent priceChangeEvent) {
        if (PatchProxy.proxy(new Object[]{priceChangeEvent}, this, changeQuickRedirect, false, 18578, new Class[]{PriceChangeEvent.class}, Void.TYPE).isSupported || priceChangeEvent == null) {
            return;
        }
        InfoDetailVo infoDetailVo = this.infoDetail;
        // Compares the event with this page's infoId, so only controllers showing the same item
        // react. It calls updateCollectView, which is safe before initView because that method
        // checks for a null heart.
        if (infoDetailVo != null && priceChangeEvent.price == infoDetailVo.getInfoId()) {
            IEagleBottomController.IUser iUser = this.user;
            if (iUser != null) {
                iUser.updateCollectView(priceChangeEvent.enabled);
            }
        }
    }

    /**
     * View holder for the bottom bar. Each updateXxx(boolean) takes true for the first draw from
     * bindView and false for a user click. The same holder also receives the request callbacks and
     * the popup menu choice that come back from those clicks.
     */
    @NBSInstrumented
    public class BottomViewHolder implements IEagleBottomController.IUser, View.OnClickListener, IEventCallBack, MenuModuleCallBack {
        /**
         * Holds the redirect slot for the holder's own methods, separate from the outer class's
         * slot.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        public View collectLayout;
        public ZZTextView countText;
        public AnimatorSet heartAnimatorSet;
        public ImageView heartIcon;
        public CollectView heartView;
        public ObjectAnimator rotateAnimator;
        public View rootView;
        public ObjectAnimator scaleXAnimator;
        public ObjectAnimator scaleYAnimator;
        public View wantBuyButton;
        public ZZTextView buyNowButton;
        public ZZTextView messageButton;

        public BottomViewHolder() {
        }

        /**
         * Draws the buy-now button when given true, or starts a purchase when given false. Only
         * status 1 counts as buyable. Statuses 2 and 3 disable the button with string m4, and
         * every other status disables it with m2.
         */
        public final void updateBuyNowButton(boolean z) {
            if (PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 18592, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported || EagleInfoBottomController2.this.infoDetail == null) {
                return;
            }
            // On the first draw the button is enabled before the status check, which may disable
            // it again. On a click that needs a login it stops here, and the RangeFilter handler
            // with code 3 calls it again after login.
            if (z) {
                this.buyNowButton.setEnabled(true);
            } else if (EagleInfoBottomController2.checkLogin(EagleInfoBottomController2.this, 3)) {
                return;
            }
            // Status 2 or 3 disables the button in both the first-draw and the click path, so a
            // click on such an item only rewrites the label.
            int status = EagleInfoBottomController2.this.infoDetail.getStatus();
            if (status != 1) {
                if (status == 2 || status == 3) {
                    this.buyNowButton.setText(R.string.m4);
                    this.buyNowButton.setEnabled(false);
                    return;
                } else {
                    this.buyNowButton.setText(R.string.m2);
                    this.buyNowButton.setEnabled(false);
                    return;
                }
            }
            // busy is set only when buyEagleGoods returns true. It is cleared by the
            // CheckWhosEvent branch of eventCallBackMainThread, or by the RangeFilter handler.
            if (!z) {
                if (EagleInfoBottomController2.this.getGoodsDetailActivity() != null && GoodsDetailHelper.instance.buyEagleGoods(EagleInfoBottomController2.this.infoDetail, this, EagleInfoBottomController2.this.getGoodsDetailActivity())) {
                    EagleInfoBottomController2.this.setBusy(true);
                    return;
                }
                return;
            }
            // Reached only on the first draw of a buyable item; the label comes from the outer
            // getBuyNowText().
            this.buyNowButton.setText(EagleInfoBottomController2.this.getBuyNowText());
        }

        /**
         * Draws the message button when given true, or opens a chat with the seller when given
         * false. Items that are not on sale get a disabled button on the first draw, and a click
         * on them does nothing.
         */
        public final void updateMessageButton(boolean z) {
            if (PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 18588, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported || EagleInfoBottomController2.this.infoDetail == null) {
                return;
            }
            // The bubble text replaces the layout's label only when postBubbleInfo exists and its
            // messageButtonText is not empty; otherwise the default label stays.
            if (z) {
                if (EagleInfoBottomController2.this.infoDetail.getPostBubbleInfo() != null && !TextUtils.isEmpty(EagleInfoBottomController2.this.infoDetail.getPostBubbleInfo().getMessageButtonText())) {
                    this.messageButton.setText(EagleInfoBottomController2.this.infoDetail.getPostBubbleInfo().getMessageButtonText());
                }
                this.messageButton.setEnabled(true);
            } else if (EagleInfoBottomController2.checkLogin(EagleInfoBottomController2.this, 16)) {
                return;
            }
            // The on-sale check comes after the login check, so a logged-out user is asked to log
            // in even for an item that is no longer on sale.
            if (!GoodsDetailHelper.isOnSale(EagleInfoBottomController2.this.infoDetail)) {
                if (z) {
                    this.messageButton.setEnabled(false);
                    return;
                }
                return;
            }
            // A click needs the host activity to track the event and to navigate, so it stops when
            // there is none.
            if (!z) {
                EagleGoodsDetailActivityRestructure goodsDetailActivity = EagleInfoBottomController2.this.getGoodsDetailActivity();
                if (goodsDetailActivity == null) {
                    return;
                }
                // isBubble is "1" only when parentFragment exists and reports that its bubble was
                // shown; otherwise it is "0". The value read from the detail_menu A/B test is sent
                // along with the event.
                GoodsDetailHelper.trackFragmentEvent(EagleInfoBottomController2.this.parentFragment, "pageGoodsDetail", "chatClick", "toolBar", AbTestManager.instance.getAbTestValue("detail_menu"), "isBubble", (EagleInfoBottomController2.this.parentFragment == null || !EagleInfoBottomController2.this.parentFragment.isBubbleShowed()) ? "0" : "1");
                // A non-empty udeskUrl in extraInfo sends the user to a web page at that url.
                // Without one, the built-in seller chat opens for infoDetail.
                if (EagleInfoBottomController2.this.extraInfo == null || TextSpanUtils.isNullOrEmptyString(EagleInfoBottomController2.this.extraInfo.getUdeskUrl())) {
                    GoodsDetailShareHelper.startChatWithSeller(goodsDetailActivity, null, EagleInfoBottomController2.this.infoDetail);
                } else {
                    RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("web").setAction("jump").putParam("url", EagleInfoBottomController2.this.extraInfo.getUdeskUrl()).navigate(EagleInfoBottomController2.this.getGoodsDetailActivity());
                }
            }
        }

        /**
         * Draws the collect heart when given true, or toggles the collect state when given false.
         * A click changes the flag, the count and the heart before the server answers, and
         * eventCallBackMainThread undoes those changes when the answer is an error.
         */
        public final void updateCollectButton(boolean z) {
            if (PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 18589, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported || EagleInfoBottomController2.this.infoDetail == null) {
                return;
            }
            // A logged-out click stops here, and the RangeFilter handler with code 1 calls it
            // again after login.
            if (z) {
                this.heartView.setHeartEnabled(true);
            } else if (EagleInfoBottomController2.checkLogin(EagleInfoBottomController2.this, 1)) {
                return;
            }
            // For an item that is not on sale, the first draw disables the heart and a click
            // changes nothing.
            if (!GoodsDetailHelper.isOnSale(EagleInfoBottomController2.this.infoDetail)) {
                if (z) {
                    this.heartView.setHeartEnabled(false);
                    return;
                }
                return;
            }
            // On the first draw the heart simply shows the stored flag.
            if (z) {
                this.heartView.setHeartSelected(EagleInfoBottomController2.this.infoDetail.isCollected());
            } else {
                // The heart and the tracked value both show the state after the click: "1" means
                // the click collects the item.
                this.heartView.setHeartSelected(!EagleInfoBottomController2.this.infoDetail.isCollected());
                GoodsDetailHelper.trackFragmentEvent(EagleInfoBottomController2.this.parentFragment, "pageGoodsDetail", "favoriteBottomCollectClick", "isCollected", !EagleInfoBottomController2.this.infoDetail.isCollected() ? "1" : "0");
                // infoDetail is handed over before the local flag is flipped, so anything the
                // helper reads from it synchronously still sees the state before the click.
                GoodsDetailHelper.instance.toggleCollectForEagle(EagleInfoBottomController2.this.infoDetail, this, EagleInfoBottomController2.this.getGoodsDetailActivity(), true);
                // Uncollect path. The count drops by one and the text is hidden once it reaches 0;
                // for example, 1 becomes 0 and the text disappears.
                if (EagleInfoBottomController2.this.infoDetail.isCollected()) {
                    EagleInfoBottomController2.this.infoDetail.setIsCollected(false);
                    EagleInfoBottomController2.this.infoDetail.loverCountMinusOne();
                    int loverCount = EagleInfoBottomController2.this.infoDetail.loverCount;
                    if (loverCount > 0) {
                        this.countText.setVisibility(0);
                        this.countText.setText(loverCount + "");
                    } else {
                        this.countText.setVisibility(8);
                    }
                    EagleInfoBottomController2.this.infoDetail.setMyCollectCount(loverCount);
                } else {
                    EagleInfoBottomController2.this.infoDetail.setIsCollected(true);
                    EagleInfoBottomController2.this.infoDetail.loverCount++;
                    int loverCount = EagleInfoBottomController2.this.infoDetail.loverCount;
                    EagleInfoBottomController2.this.infoDetail.setMyCollectCount(loverCount);
                    // Collect path. Counts above 99 are capped in the text, so 99 becomes 100 and
                    // shows as "99+", while 5 becomes 6 and shows as "6".
                    if (loverCount > 99) {
                        this.countText.setVisibility(0);
                        this.countText.setText("99+");
                    } else if (loverCount > 0) {
                        this.countText.setVisibility(0);
                        this.countText.setText(loverCount + "");
                    } else {
                        this.countText.setVisibility(8);
                    }
                    // The animation plays only when an item is collected, never when it is
                    // uncollected.
                    initEagleAnim();
                }
            }
        }

        /**
         * Draws the want-buy entry when given true, or opens the want list when given false.
         * Unlike the other buttons, this one does not depend on the item being on sale.
         */
        public final void updateWantBuyButton(boolean z) {
            if (PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 18591, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported || EagleInfoBottomController2.this.infoDetail == null) {
                return;
            }
            if (z) {
                this.wantBuyButton.setEnabled(true);
                // myCollectCount is turned into text: 1 to 99 as the number itself, above 99 as
                // "99+", and 0 or less as an empty string. For example, 150 gives "99+" and 0
                // gives "".
                String valueOf = EagleInfoBottomController2.this.infoDetail.getMyCollectCount() > 0 && EagleInfoBottomController2.this.infoDetail.getMyCollectCount() <= 99 ? String.valueOf(EagleInfoBottomController2.this.infoDetail.getMyCollectCount()) : EagleInfoBottomController2.this.infoDetail.getMyCollectCount() > 99 ? "99+" : "";
                // An empty string leaves countText as the layout set it; it is not hidden here.
                if (!TextUtils.isEmpty(valueOf)) {
                    this.countText.setText(valueOf);
                    this.countText.setVisibility(0);
                }
            } else if (EagleInfoBottomController2.checkLogin(EagleInfoBottomController2.this, 19)) {
                return;
            }
            // The first draw ends here, and everything below this line is the click path.
            if (z) {
                return;
            }
            // The same feature flag decides both the tracked myWantBuyType and the destination:
            // shoppingCartFavorites with defaultPage 1 and sourceType 4, or else myWantList.
            GoodsDetailHelper.trackFragmentEvent(EagleInfoBottomController2.this.parentFragment, "pageGoodsDetail", "favoriteBottomShowFavoriteClick", "myWantBuyType", AbTestFlags.isFeatureEnabled() ? "1" : "0");
            if (AbTestFlags.isFeatureEnabled()) {
                RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("shoppingCartFavorites").setAction("jump").putParam("defaultPage", "1").putParam("sourceType", "4").navigate(EagleInfoBottomController2.this.getGoodsDetailActivity());
            } else {
                RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("myWantList").setAction("jump").navigate(EagleInfoBottomController2.this.getGoodsDetailActivity());
            }
        }

        /**
         * Needs initView to have run first, because every view field is read here without a null
         * check.
         */
        @Override // com.dortefen.ralsavex.fragment.info.eagle.bottom.IEagleBottomController.IUser
        public void bindView() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18584, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            this.wantBuyButton.setOnClickListener(this);
            this.collectLayout.setOnClickListener(this);
            this.buyNowButton.setOnClickListener(this);
            this.messageButton.setOnClickListener(this);
            // The first-draw pass uses true, so no login check, request or navigation happens
            // during binding.
            updateCollectButton(true);
            updateWantBuyButton(true);
            updateMessageButton(true);
            updateBuyNowButton(true);
        }

        /**
         * Inflates the bar into the stub and then looks up the child views through the outer view,
         * which holds the inflated layout once the stub is replaced.
         */
        @Override // com.dortefen.ralsavex.fragment.info.eagle.bottom.IEagleBottomController.IUser
        public void initView(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 18583, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // The layout must be set before inflate(); once a ViewStub has been inflated, it
            // cannot be inflated again.
            ViewStub viewStub = (ViewStub) view.findViewById(R.id.ara);
            viewStub.setLayoutResource(R.layout.aj3);
            this.rootView = viewStub.inflate();
            // These lookups find views inside the layout inflated just above, so they have to come
            // after inflate().
            this.collectLayout = view.findViewById(R.id.bfl);
            this.heartView = (CollectView) view.findViewById(R.id.bfm);
            this.wantBuyButton = view.findViewById(R.id.bfq);
            this.heartIcon = (ImageView) view.findViewById(R.id.bfr);
            this.countText = (ZZTextView) view.findViewById(R.id.bfd);
            this.buyNowButton = (ZZTextView) view.findViewById(R.id.bfz);
            this.messageButton = (ZZTextView) view.findViewById(R.id.bfj);
            // Both exposure events are sent each time the bar is built, once per initView call.
            GoodsDetailHelper.trackFragmentEvent(EagleInfoBottomController2.this.parentFragment, "pageGoodsDetail", "favoriteBottomCollectShow");
            GoodsDetailHelper.trackFragmentEvent(EagleInfoBottomController2.this.parentFragment, "pageGoodsDetail", "favoriteBottomShowFavoriteShow");
        }

        /**
         * False until initView has set rootView. View.isShown() is also false when any ancestor is
         * hidden or the view is not attached to a window.
         */
        @Override // com.dortefen.ralsavex.fragment.info.eagle.bottom.IEagleBottomController.IUser
        public boolean isShown() {
            View view;
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18582, new Class[0], Boolean.TYPE);
            if (proxy.isSupported) {
                return ((Boolean) proxy.result).booleanValue();
            }
            // rootView is read twice, and both reads must be non-null before isShown() is called.
            return (this.rootView == null || (view = this.rootView) == null || !view.isShown()) ? false : true;
        }

        @Override // com.dortefen.ralsavex.fragment.info.eagle.bottom.IEagleBottomController.IUser
        public void setBuyNowBtnText(CharSequence charSequence) {
            if (PatchProxy.proxy(new Object[]{charSequence}, this, changeQuickRedirect, false, 18585, new Class[]{CharSequence.class}, Void.TYPE).isSupported) {
                return;
            }
            this.buyNowButton.setText(charSequence);
        }

        /**
         * Before initView this does nothing. Afterwards, true makes the bar VISIBLE (0) and false
         * makes it GONE (8).
         */
        @Override // com.dortefen.ralsavex.fragment.info.eagle.bottom.IEagleBottomController.IUser
        public void setShown(boolean z) {
            View view;
            if (PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 18581, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported || (view = this.rootView) == null) {
                return;
            }
            view.setVisibility(z ? 0 : 8);
        }

        /**
         * Changes only the heart's selected state; the count and infoDetail stay as they are. Safe
         * to call before initView.
         */
        @Override // com.dortefen.ralsavex.fragment.info.eagle.bottom.IEagleBottomController.IUser
        public void updateCollectView(boolean z) {
            if (PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 18586, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            CollectView collectView = this.heartView;
            if (collectView != null) {
                collectView.setHeartSelected(z);
            }
        }

        // Shakes the heart, pulses the count and posts the fly-in animation from the collect button.
        private void initEagleAnim() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18590, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // Both rectangles are in screen coordinates, and they are the start point and the end
            // point of the flying heart.
            Rect rect = new Rect();
            this.heartView.getGlobalVisibleRect(rect);
            Rect iconRect = new Rect();
            this.heartIcon.getGlobalVisibleRect(iconRect);
            // The icon swings to -15 degrees, back to 0, to 15, and back to 0, all within 200 ms.
            this.rotateAnimator = ObjectAnimator.ofFloat(this.heartIcon, "rotation", -15, 0.0f, 15, 0.0f);
            this.rotateAnimator.setDuration(200L);
            // The count text shrinks to 70% and grows back twice, on both axes, over 400 ms.
            this.scaleXAnimator = ObjectAnimator.ofFloat(this.countText, "scaleX", 1.0f, 0.7f, 1.0f, 0.7f, 1.0f);
            this.scaleXAnimator.setDuration(400L);
            this.scaleYAnimator = ObjectAnimator.ofFloat(this.countText, "scaleY", 1.0f, 0.7f, 1.0f, 0.7f, 1.0f);
            this.scaleYAnimator.setDuration(400L);
            // Offsets the start point into the heart by 9 dp: half of it horizontally and all of
            // it vertically. At a density of 3, 9 dp is 27 px, so a heart at left 100 starts at x
            // 113 after the int cast.
            float dpToPx = DisplayUtils.dpToPx(9.0f);
            // Both y values subtract the status bar height, which moves them from screen
            // coordinates to coordinates measured below the status bar.
            float f2 = rect.left + dpToPx / 2.0f;
            float f3 = rect.top + dpToPx - StatusBarHelper.getStatusBarHeight();
            float f4 = iconRect.left;
            float f5 = iconRect.top - StatusBarHelper.getStatusBarHeight();
            LayoutParamsModel layoutParamsModel = new LayoutParamsModel();
            // left/right hold the start x/y and top/bottom the end x/y.
            layoutParamsModel.left = (int) f2;
            layoutParamsModel.right = (int) f3;
            layoutParamsModel.top = (int) f4;
            layoutParamsModel.bottom = (int) f5;
            layoutParamsModel.timeMillis = 600L;
            layoutParamsModel.anchorView = this.collectLayout;
            EventProxy.postEvent(layoutParamsModel);
            // A set that is still running from an earlier collect is cancelled, so quick repeated
            // collects do not stack their animations.
            AnimatorSet animatorSet = this.heartAnimatorSet;
            if (animatorSet != null && animatorSet.isRunning()) {
                this.heartAnimatorSet.cancel();
            }
            this.heartAnimatorSet = new AnimatorSet();
            this.heartAnimatorSet.play(this.rotateAnimator).with(this.scaleXAnimator).with(this.scaleYAnimator);
            // The shake starts 600 ms later, the same as the timeMillis posted in the model.
            this.heartAnimatorSet.setStartDelay(600L);
            this.heartAnimatorSet.start();
        }

        /**
         * Routes the four bar buttons to the click path of their updateXxx method.
         */
        @Override
        public void onClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 18587, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // Each return path after this call also calls onClickEventExit, so the enter and exit
            // calls stay paired.
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            // Clicks are dropped before the item data arrives and while canCancel() is true.
            if (EagleInfoBottomController2.this.infoDetail == null || EagleInfoBottomController2.this.canCancel()) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            // Any other view id falls through, so the only thing left is the exit call.
            switch (view.getId()) {
                case R.id.bfj:
                    updateMessageButton(false);
                    break;
                case R.id.bfl:
                    updateCollectButton(false);
                    break;
                case R.id.bfq:
                    updateWantBuyButton(false);
                    break;
                case R.id.bfz:
                    updateBuyNowButton(false);
                    break;
            }
            NBSActionInstrumentation.onClickEventExit();
        }

        @Override // com.dortefen.ralsavex.framework.event.IEventCallBack
        public void eventCallBack(CallbackEvent callbackEvent) {
        }

        /**
         * Handles the answers to requests that name this holder as their callback, and clears busy
         * first in each case it knows. Each branch deals with one event type, and other types are
         * ignored.
         */
        @Override // com.dortefen.ralsavex.framework.event.IEventCallBack
        public void eventCallBackMainThread(CallbackEvent callbackEvent) {
            if (PatchProxy.proxy(new Object[]{callbackEvent}, this, changeQuickRedirect, false, 18593, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
                return;
            }
            // A non-null checkWhos is a real answer. When it reports an existing order, a tip is
            // shown: hasOrderTip, or the string ac4 if that is blank. Otherwise the trade page
            // opens with "1".
            if (callbackEvent instanceof CheckWhosEvent) {
                EagleInfoBottomController2.this.setBusy(false);
                CheckWhosEvent checkWhosEvent = (CheckWhosEvent) callbackEvent;
                CheckWhosVo checkWhosVo = checkWhosEvent.checkWhos;
                if (checkWhosVo != null) {
                    if (checkWhosVo.getIsOrderExist() == 1) {
                        Toaster.makeWithStyle(TextSpanUtils.isBlank(checkWhosVo.getHasOrderTip()) ? AppHelper.getString4(R.string.ac4) : checkWhosVo.getHasOrderTip(), ToastStyle.TIP).show();
                        return;
                    } else {
                        GoodsDetailHelper.instance.openTradeFromEagle(String.valueOf(1), EagleInfoBottomController2.this.getGoodsDetailActivity());
                        return;
                    }
                }
                // A null checkWhos is treated as a failure: errMsg is shown, or the string ac2 if
                // errMsg is blank.
                Toaster.makeWithStyle(TextSpanUtils.isBlank(checkWhosEvent.getErrMsg()) ? AppHelper.getString4(R.string.ac2) : checkWhosEvent.getErrMsg(), ToastStyle.TIP).show();
                return;
            }
            // Handles the answer to a collect request, including the overflow request sent from
            // the popup menu.
            if (callbackEvent instanceof FavoriteEvent) {
                EagleInfoBottomController2.this.setBusy(false);
                FavoriteEvent favoriteEvent = (FavoriteEvent) callbackEvent;
                if (EagleInfoBottomController2.this.infoDetail == null) {
                    return;
                }
                ZLog.d("InfoBottomController isCollected: " + EagleInfoBottomController2.this.infoDetail.isCollected());
                // Codes 0 and -1 both post an ItemVo2 for the collect button id, marked as
                // selected.
                if (callbackEvent.getErrCode() == 0 || callbackEvent.getErrCode() == -1) {
                    ItemVo2 fromIndex = ItemVo2.fromIndex(R.id.bfl);
                    fromIndex.selected = true;
                    EventProxy.postEvent(fromIndex);
                }
                // Code -1 forces the item to collected and takes one off the count. For example, a
                // count of 5 rises to 6 on the click and returns to 5 here, with the heart
                // selected.
                if (-1 == favoriteEvent.getErrCode()) {
                    EagleInfoBottomController2.this.infoDetail.setIsCollected(true);
                    EagleInfoBottomController2.this.infoDetail.loverCountMinusOne();
                    this.heartView.setHeartSelected(true);
                    return;
                }
                // Any other negative code undoes the optimistic flip of the flag and of the count
                // and redraws the heart from it. The count text changed by the click is left as it
                // is.
                if (callbackEvent.getErrCode() < 0) {
                    // Example: an item that was not collected, with a count of 5, becomes
                    // collected with 6 on the click; an error of -2 lowers the count to 5 and
                    // clears the flag again.
                    if (EagleInfoBottomController2.this.infoDetail.isCollected()) {
                        EagleInfoBottomController2.this.infoDetail.loverCountMinusOne();
                    } else {
                        EagleInfoBottomController2.this.infoDetail.loverCount++;
                    }
                    EagleInfoBottomController2.this.infoDetail.setIsCollected(!EagleInfoBottomController2.this.infoDetail.isCollected());
                    updateCollectButton(true);
                    if (!TextUtils.isEmpty(callbackEvent.getErrMsg())) {
                        Toaster.makeWithStyle(callbackEvent.getErrMsg(), ToastStyle.ERROR).show();
                    }
                }
                // The notification permission dialog is offered only after a fully successful
                // collect, code 0, and only while the activity exists.
                if (callbackEvent.getErrCode() == 0 && EagleInfoBottomController2.this.getGoodsDetailActivity() != null) {
                    GrantNotificationPermissionManager.showGrantDialog(EagleInfoBottomController2.this.getGoodsDetailActivity().getSupportFragmentManager(), "infoDetailWantClick", StaticConfigDataUtils.INSTANCE.loadStaticConfig().notificationDialog);
                }
                // Without a favorite payload nothing is broadcast, so other controllers are not
                // told about this answer.
                FavoriteObject favoriteObject = favoriteEvent.favorite;
                if (favoriteObject == null) {
                    return;
                }
                // When the server asks for a popup, the two-option menu is shown with this holder
                // as its callback, and broadcasting is left to callback(). Otherwise the state is
                // broadcast at once.
                if (1 == favoriteObject.getIsShowPopup() && EagleInfoBottomController2.this.getGoodsDetailActivity() != null) {
                    MenuFactory.showMiddleLeftRightSingleSelectMenuV2(EagleInfoBottomController2.this.getGoodsDetailActivity().getSupportFragmentManager(), favoriteObject.getRespText(), new String[]{AppHelper.getString4(R.string.jy), AppHelper.getString4(R.string.bgu)}, this);
                    return;
                }
                EagleInfoBottomController2.postCollectEvent(EagleInfoBottomController2.this);
                return;
            }
            // Uses the same rollback as the FavoriteEvent branch for negative codes. Unlike that
            // branch, it always broadcasts afterwards.
            if (callbackEvent instanceof ReportInfoEvent) {
                EagleInfoBottomController2.this.setBusy(false);
                // The broadcast goes out after the error revert below, so it carries the state as
                // it stands after that revert.
                if (callbackEvent.getErrCode() < 0) {
                    if (EagleInfoBottomController2.this.infoDetail.isCollected()) {
                        EagleInfoBottomController2.this.infoDetail.loverCountMinusOne();
                    } else {
                        EagleInfoBottomController2.this.infoDetail.loverCount++;
                    }
                    EagleInfoBottomController2.this.infoDetail.setIsCollected(!EagleInfoBottomController2.this.infoDetail.isCollected());
                    updateCollectButton(true);
                    if (!TextUtils.isEmpty(callbackEvent.getErrMsg())) {
                        Toaster.makeWithStyle(callbackEvent.getErrMsg(), ToastStyle.ERROR).show();
                    }
                }
                EagleInfoBottomController2.postCollectEvent(EagleInfoBottomController2.this);
            }
        }

        /**
         * Handles the popup menu shown after a collect. Positions 1 and 1000 undo the local
         * collect, 2 sends the collect again as an overflow request, and every other position is
         * ignored.
         */
        @Override // com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack
        public void callback(MenuCallbackEntity menuCallbackEntity) {
            if (PatchProxy.proxy(new Object[]{menuCallbackEntity}, this, changeQuickRedirect, false, 18594, new Class[]{MenuCallbackEntity.class}, Void.TYPE).isSupported) {
                return;
            }
            // Positions 1 and 1000 both take one off the count and clear the flag; only position 1
            // also opens MyWantBuyActivity.
            int position = menuCallbackEntity.getPosition();
            if (position != 1) {
                if (position != 2) {
                    if (position != 1000) {
                        return;
                    }
                    // No request is sent here; the undo is local, and the broadcast then tells the
                    // other controllers.
                    EagleInfoBottomController2.this.infoDetail.loverCountMinusOne();
                    EagleInfoBottomController2.this.infoDetail.setIsCollected(false);
                    this.heartView.setHeartSelected(EagleInfoBottomController2.this.infoDetail.isCollected());
                    EagleInfoBottomController2.postCollectEvent(EagleInfoBottomController2.this);
                    return;
                }
                FavoriteEvent favoriteEvent = new FavoriteEvent();
                // position carries the overflow flag; the same value goes into the request params as isoverflow.
                favoriteEvent.position = 1;
                // The callback is this holder, so the answer comes back through the FavoriteEvent
                // branch of eventCallBackMainThread.
                favoriteEvent.setRequestQueue(EagleInfoBottomController2.this.getRequestQueue());
                favoriteEvent.setCallBack(this);
                // The request params are infoId, reqUid, isoverflow "1" and metric; extraparam is
                // added only when it is not empty.
                HashMap<String, String> hashMap = new HashMap<>();
                String valueOf = String.valueOf(EagleInfoBottomController2.this.infoDetail.getInfoId());
                hashMap.put("infoId", valueOf);
                hashMap.put("reqUid", LoginInfo.getInstance().getUid());
                hashMap.put("isoverflow", String.valueOf(favoriteEvent.position));
                if (!TextUtils.isEmpty(EagleInfoBottomController2.this.infoDetail.getExtraParam())) {
                    hashMap.put("extraparam", EagleInfoBottomController2.this.infoDetail.getExtraParam());
                }
                hashMap.put("metric", EagleInfoBottomController2.this.infoDetail.getMetric());
                favoriteEvent.params = hashMap;
                favoriteEvent.setRefererInfo(EagleInfoBottomController2.this.infoDetail.getShareUrl(), valueOf, EagleInfoBottomController2.this.infoDetail.getTitle(), EagleInfoBottomController2.this.infoDetail.getContent(), EagleInfoBottomController2.this.infoDetail.getPics());
                EventProxy.postModuleEvent(favoriteEvent);
                // busy stays set until the FavoriteEvent answer clears it.
                EagleInfoBottomController2.this.setBusy(true);
                return;
            }
            // Position 1 needs the activity to start MyWantBuyActivity; without one, even the
            // local undo is skipped.
            if (EagleInfoBottomController2.this.getGoodsDetailActivity() == null) {
                return;
            }
            EagleInfoBottomController2.this.infoDetail.loverCountMinusOne();
            EagleInfoBottomController2.this.infoDetail.setIsCollected(false);
            this.heartView.setHeartSelected(EagleInfoBottomController2.this.infoDetail.isCollected());
            EagleInfoBottomController2.this.getGoodsDetailActivity().startActivity(new Intent(EagleInfoBottomController2.this.getGoodsDetailActivity(), MyWantBuyActivity.class));
            EagleInfoBottomController2.postCollectEvent(EagleInfoBottomController2.this);
        }

        /**
         * The two-argument callback is not used here.
         */
        @Override // com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack
        public void callback(MenuCallbackEntity menuCallbackEntity, int i) {
        }
    }

    // Returns true when the detail activity has to ask the user to log in first.
    public static boolean checkLogin(EagleInfoBottomController2 eagleInfoBottomController2, int type) {
        // Two redirect checks run first: the static slot for this helper, then the instance slot
        // with the type argument.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{eagleInfoBottomController2, new Integer(type)}, null, changeQuickRedirect, true, 18579, new Class[]{EagleInfoBottomController2.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        PatchProxyResult innerProxy = PatchProxy.proxy(new Object[]{new Integer(type)}, eagleInfoBottomController2, changeQuickRedirect, false, 18575, new Class[]{Integer.TYPE}, Boolean.TYPE);
        if (innerProxy.isSupported) {
            return ((Boolean) innerProxy.result).booleanValue();
        }
        // False when there is no activity. The type codes used here are 1 for collect, 3 for buy
        // now, 16 for message and 19 for want buy.
        return eagleInfoBottomController2.getGoodsDetailActivity() != null && eagleInfoBottomController2.getGoodsDetailActivity().shouldLogin(type);
    }

    // Broadcasts the current collect state of the shown item.
    public static void postCollectEvent(EagleInfoBottomController2 eagleInfoBottomController2) {
        if (PatchProxy.proxy(new Object[]{eagleInfoBottomController2}, null, changeQuickRedirect, true, 18580, new Class[]{EagleInfoBottomController2.class}, Void.TYPE).isSupported) {
            return;
        }
        // The broadcast is skipped when the inner redirect check is supported or when infoDetail
        // is null.
        if (!PatchProxy.proxy(new Object[0], eagleInfoBottomController2, changeQuickRedirect, false, 18576, new Class[0], Void.TYPE).isSupported && eagleInfoBottomController2.infoDetail != null) {
            PriceChangeEvent priceChangeEvent = new PriceChangeEvent();
            // Here price carries the infoId and enabled carries the collected flag.
            // onEventMainThread(PriceChangeEvent) reads these two fields to find the item and
            // redraw its heart.
            priceChangeEvent.price = eagleInfoBottomController2.infoDetail.getInfoId();
            InfoDetailVo infoDetailVo = eagleInfoBottomController2.infoDetail;
            int loverCount = infoDetailVo.loverCount;
            priceChangeEvent.enabled = infoDetailVo.isCollected();
            EventProxy.postEvent(priceChangeEvent);
        }
    }
}
