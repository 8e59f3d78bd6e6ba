/*
 * Drives the bottom action bar of an item detail page: a seller or publish entrance, a collect
 * heart, a cart shortcut with a count badge, an add-to-cart button and a buy-now button. initData
 * picks one of two button sets: the base-class mainUser when the detail is empty, otherwise the
 * BottomButtons held in spareUser. It inflates that set, binds it and shows it. Each refresh
 * method in BottomButtons has two modes: true renders state from infoDetail3, and false runs the
 * tapped action behind a login check. Results come back through EventProxy callbacks, which undo
 * optimistic changes or resume actions after login. setBusy is set on each request and cleared on
 * each reply. Every method first lets PatchProxy handle the call and returns early when it reports
 * isSupported.
 */
package info.detail.bottom;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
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
import com.dortefen.ralsavex.fragment.info.IBottomController3;
import com.dortefen.ralsavex.fragment.info.InfoDetailBaseFragment;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.vo.goodsdetail.CheckWhosVo;
import com.dortefen.ralsavex.vo.goodsdetail.FavoriteObject;
import com.dortefen.ralsavex.vo.info.AddInfoToBuyCarVo;
import com.dortefen.ralsavex.vo.info.IInfoDetail;
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.TextSpanUtils;
import app.util.GoodsDetailHelper;
import app.util.AppHelper;
import app.log.ZLog;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.request.goods.FavoriteEvent;
import app.request.goods.CheckWhosEvent;
import app.request.goods.ReportInfoEvent;
import app.request.goods.PriceChangeEvent;
import app.model.request.ItemVo2;
import app.event.search.filter.RangeFilter;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.infodetail.action.AddToCartFromDetailRequest;
import app.init.annotation.MainThread2;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.router.RouteHelper;
import notification.permission.GrantNotificationPermissionManager;

import java.util.HashMap;

/**
 * Button set chosen from infoDetail3 and extraInfo, which the base class fills in initData; the
 * other handlers read both fields.
 */
public class InfoBottomController3 extends IBottomController3 {
    /**
     * Robust patch redirect that PatchProxy checks at the top of each method of the outer class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Host fragment, assigned in initData; shouldLogin, the buy-car request and the favorite menu
     * all dereference it, so they need initData to have run.
     */
    public InfoDetailBaseFragment detailFragment;

    /**
     * Only spareUser is created here, as an inner BottomButtons bound to this controller; mainUser
     * is the base class's own instance.
     */
    public InfoBottomController3(View hostView) {
        super(hostView);
        spareUser = new BottomButtons();
    }

    /**
     * Hands the decision to the host activity, which is cast to GoodsDetailActivityRestructure, so
     * the fragment must be attached to that activity type. A true result stops the calling action;
     * the RangeFilter handler later replays the action for some tags.
     */
    private boolean shouldLogin(int tag) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(tag)}, this, changeQuickRedirect, false, 16564, new Class[]{Integer.TYPE}, Boolean.TYPE);
        return proxyResult.isSupported ? ((Boolean) proxyResult.result).booleanValue() : ((GoodsDetailActivityRestructure) this.detailFragment.getActivity()).shouldLogin(tag);
    }

    @Override // com.dortefen.ralsavex.fragment.info.IBottomController3
    public boolean isBarVisible() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16563, new Class[0], Boolean.TYPE);
        // Checks the button set that initData inflated: mainUser when the detail is empty.
        return proxyResult.isSupported ? ((Boolean) proxyResult.result).booleanValue() : (isInfoDetailEmpty() ? this.mainUser : this.spareUser).isShown();
    }

    /**
     * Must run before onClick and the refresh methods do anything useful, since they all return
     * early while infoDetail3 is null.
     */
    @Override // com.dortefen.ralsavex.fragment.info.IBottomController3
    public void initData(IGoodsFragment goodsFragment, IInfoDetail iInfoDetail) {
        if (PatchProxy.proxy(new Object[]{goodsFragment, iInfoDetail}, this, changeQuickRedirect, false, 16558, new Class[]{IGoodsFragment.class, IInfoDetail.class}, Void.TYPE).isSupported) {
            return;
        }
        // The base call comes first so isInfoDetailEmpty and infoDetail3 reflect the new detail
        // before the set is chosen.
        super.initData(goodsFragment, iInfoDetail);
        this.detailFragment = (InfoDetailBaseFragment) goodsFragment;
        // Only one set gets initView and bindView, so views of the other set stay uninflated and
        // its setShown does nothing.
        if (isInfoDetailEmpty()) {
            this.mainUser.initView(this.hostView);
            this.mainUser.bindView();
        } else {
            this.spareUser.initView(this.hostView);
            this.spareUser.bindView();
        }
        // Shows the chosen set and hides the other; this does nothing when isCancelDisabled is
        // true.
        setBarShown(true);
    }

    @Override // com.dortefen.ralsavex.fragment.info.IBottomController3
    public void setBarShown(boolean z) {
        // isCancelDisabled blocks both showing and hiding, so visibility stays as it was.
        if (PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 16561, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported || isCancelDisabled()) {
            return;
        }
        // Showing keeps the two sets exclusive by the same empty-detail test that initData used;
        // hiding hides both.
        if (z) {
            if (isInfoDetailEmpty()) {
                this.mainUser.setShown(true);
                this.spareUser.setShown(false);
            } else {
                this.mainUser.setShown(false);
                this.spareUser.setShown(true);
            }
        } else {
            this.mainUser.setShown(false);
            this.spareUser.setShown(false);
        }
    }

    /**
     * Registers this controller so onEventMainThread receives RangeFilter events; onDestroy must
     * unregister it, or the bus keeps the controller alive.
     */
    @Override // com.dortefen.ralsavex.fragment.info.IBottomController3
    public void onCreate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16559, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        EventProxy.register2(this);
    }

    @Override // com.dortefen.ralsavex.fragment.info.IBottomController3
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16560, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        EventProxy.unregister2(this);
    }

    /**
     * Resumes a tapped action after a login flow reports back. The filter's minTime must equal
     * this page's id, so events meant for other detail pages are ignored.
     */
    public void onEventMainThread(RangeFilter rangeFilter) {
        if (PatchProxy.proxy(new Object[]{rangeFilter}, this, changeQuickRedirect, false, 16566, new Class[]{RangeFilter.class}, Void.TYPE).isSupported || getDetailActivity() == null || this.detailFragment == null || isCancelDisabled() || rangeFilter.minTime != this.detailFragment.getPageId()) {
            return;
        }
        // Replay needs both a result of 1 and a logged-in user; in every other case the handler
        // only clears the busy flag.
        if (rangeFilter.getResult() == 1 && LoginInfo.getInstance().isLogin()) {
            int i = rangeFilter.minLength;
            // Tags match those that the refresh methods pass to needLogin: 1 collect, 3 buy now,
            // 16 add to cart. Tag 14, from the cart shortcut, is not replayed. For example,
            // minLength 3 reruns refreshBuyNowButton(false), which now passes the login check and
            // calls buyDetailGoods.
            if (i == 1) {
                IBottomController3.IUser iUser = this.spareUser;
                if (iUser != null) {
                    BottomButtons buttons = (BottomButtons) iUser;
                    // Each replay first checks a patch on the BottomButtons static redirect and
                    // calls the refresh method only when no patch handled it.
                    if (!PatchProxy.proxy(new Object[]{buttons, new Byte((byte) 0)}, null, BottomButtons.changeQuickRedirect, true, 16583, new Class[]{BottomButtons.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                        buttons.refreshCollectButton(false);
                    }
                }
            } else if (i == 3) {
                IBottomController3.IUser iUser2 = this.spareUser;
                if (iUser2 != null) {
                    BottomButtons buttons2 = (BottomButtons) iUser2;
                    if (!PatchProxy.proxy(new Object[]{buttons2, new Byte((byte) 0)}, null, BottomButtons.changeQuickRedirect, true, 16585, new Class[]{BottomButtons.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                        buttons2.refreshBuyNowButton(false);
                    }
                }
            } else if (i == 16) {
                IBottomController3.IUser iUser3 = this.spareUser;
                if (iUser3 != null) {
                    BottomButtons buttons3 = (BottomButtons) iUser3;
                    if (!PatchProxy.proxy(new Object[]{buttons3, new Byte((byte) 0)}, null, BottomButtons.changeQuickRedirect, true, 16584, new Class[]{BottomButtons.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                        buttons3.refreshBuyCarButton(false);
                    }
                }
            }
        }
        // Runs after any replay or no replay at all; it is skipped only by the early-return guards
        // above.
        setBusy(false);
    }

    /**
     * Asks the host activity whether the action with the given tag needs a login first.
     */
    public static boolean needLogin(InfoBottomController3 infoBottomController3, int i) {
        // Static entry point that the inner BottomButtons uses, with its own patch check before
        // delegating to shouldLogin.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{infoBottomController3, new Integer(i)}, null, changeQuickRedirect, true, 16567, new Class[]{InfoBottomController3.class, Integer.TYPE}, Boolean.TYPE);
        return proxyResult.isSupported ? ((Boolean) proxyResult.result).booleanValue() : infoBottomController3.shouldLogin(i);
    }

    /**
     * Static wrapper that BottomButtons calls after a collect state change; it delegates to
     * postCollectChangeEvent.
     */
    public static void notifyCollectChanged(InfoBottomController3 infoBottomController3) {
        if (PatchProxy.proxy(new Object[]{infoBottomController3}, null, changeQuickRedirect, true, 16568, new Class[]{InfoBottomController3.class}, Void.TYPE).isSupported) {
            return;
        }
        infoBottomController3.postCollectChangeEvent();
    }

    /**
     * Broadcasts the collect state of this item through EventProxy; nothing is posted when
     * infoDetail3 or extraInfo is null.
     */
    private void postCollectChangeEvent() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16565, new Class[0], Void.TYPE).isSupported && this.infoDetail3 != null && this.extraInfo != null) {
            // The fields are used as they stand: price carries the info id and enabled carries
            // whether the item is now collected.
            PriceChangeEvent priceChangeEvent = new PriceChangeEvent();
            priceChangeEvent.price = this.infoDetail3.getInfoId();
            this.extraInfo.getCollectCount();
            priceChangeEvent.enabled = this.infoDetail3.isCollected();
            EventProxy.postEvent(priceChangeEvent);
        }
    }

    /**
     * Button set used for a non-empty detail. It is the click listener for all six tappable views,
     * the callback for favorite and check requests, and the callback for the popup menu that can
     * follow a collect.
     */
    @NBSInstrumented
    public class BottomButtons implements IBottomController3.IUser, View.OnClickListener, IEventCallBack, MenuModuleCallBack {
        /**
         * Patch redirect for BottomButtons; the outer RangeFilter handler also checks it before
         * replaying a refresh.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        public CollectView collectView;
        public View collectLayout;
        public LottieAnimationView buyCarAnimation;
        public View cartButton;
        /**
         * View inflated from the ViewStub; visibility and isShown act on it, and it stays null
         * until initView runs.
         */
        public View inflatedView;
        public ZZTextView cartCountView;
        public View postEntrance;
        public SimpleDraweeView sellerIcon;
        public ZZTextView sellerName;
        public ZZTextView buyNowText;
        public ZZTextView buyCarText;
        public ZZTextView chatText;

        /**
         * Private, so only the outer controller builds it; the constructor does so once.
         */
        private BottomButtons() {
        }

        /**
         * Needs initView first, because every field used here is null until then.
         */
        @Override // com.dortefen.ralsavex.fragment.info.IBottomController3.IUser
        public void bindView() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16572, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // One listener handles all six views; onClick tells them apart by id.
            this.postEntrance.setOnClickListener(this);
            this.collectLayout.setOnClickListener(this);
            this.cartButton.setOnClickListener(this);
            this.buyNowText.setOnClickListener(this);
            this.buyCarText.setOnClickListener(this);
            this.chatText.setOnClickListener(this);
            // The header block has its own patch check, so a patch can replace just the seller or
            // publish header.
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16576, new Class[0], Void.TYPE).isSupported) {
                InfoBottomController3 infoBottomController3 = InfoBottomController3.this;
                // A post button turns the entrance into a publish entry, which records a show
                // event and uses the button's image and title. Without one, the seller icon and
                // name from the tool bar are used, and getToolBar is then assumed non-null.
                if (infoBottomController3.detailFragment != null && InfoBottomController3.this.infoDetail3.getPostButton() != null) {
                    GoodsDetailHelper.trackFragmentEvent(InfoBottomController3.this.detailFragment, "pagePublishEntrance", "goodsDetailPublishShow", "cateId", InfoBottomController3.this.infoDetail3.getCateId());
                    UIImageUtils.setImageByString(this.sellerIcon, InfoBottomController3.this.infoDetail3.getPostButton().getImageUrl());
                    ZZTextView zZTextView = this.sellerName;
                    // An empty title becomes "", so the label is cleared rather than left with old
                    // text.
                    String title = !TextUtils.isEmpty(InfoBottomController3.this.infoDetail3.getPostButton().getTitle()) ? InfoBottomController3.this.infoDetail3.getPostButton().getTitle() : "";
                    zZTextView.setText(title);
                } else {
                    UIImageUtils.setImageByString(this.sellerIcon, InfoBottomController3.this.infoDetail3.getToolBar().getSellerIcon());
                    ZZTextView zZTextView2 = this.sellerName;
                    String sellerName = !TextUtils.isEmpty(InfoBottomController3.this.infoDetail3.getToolBar().getSellerName()) ? InfoBottomController3.this.infoDetail3.getToolBar().getSellerName() : "";
                    zZTextView2.setText(sellerName);
                }
            }
            // Each refresh gets true, which only renders state and starts no request or login
            // check.
            refreshCollectButton(true);
            refreshCartButton(true);
            refreshBuyCarButton(true);
            refreshBuyNowButton(true);
        }

        /**
         * A ViewStub can be inflated only once, so this must run a single time for a host view; a
         * second call would not find the stub.
         */
        @Override // com.dortefen.ralsavex.fragment.info.IBottomController3.IUser
        public void initView(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 16571, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // The stub's layout is set just before inflate, so it replaces whatever layout the
            // stub declared.
            ViewStub viewStub = (ViewStub) view.findViewById(R.id.ara);
            viewStub.setLayoutResource(R.layout.ak2);
            this.inflatedView = viewStub.inflate();
            // Children are looked up on the host view, not on inflatedView; this works once
            // inflation has placed them in the hierarchy.
            this.postEntrance = view.findViewById(R.id.bfu);
            this.sellerName = (ZZTextView) view.findViewById(R.id.bfy);
            this.sellerIcon = (SimpleDraweeView) view.findViewById(R.id.bfx);
            this.collectLayout = view.findViewById(R.id.bfl);
            this.collectView = (CollectView) view.findViewById(R.id.bfm);
            this.cartButton = view.findViewById(R.id.bfg);
            this.buyCarAnimation = (LottieAnimationView) view.findViewById(R.id.bfh);
            // The Lottie asset is loaded once here; refreshBuyCarButton replays it on each
            // add-to-cart tap.
            this.buyCarAnimation.setAnimation("lottie/buy_car.json");
            ZZTextView zZTextView = (ZZTextView) view.findViewById(R.id.bfi);
            this.cartCountView = (ZZTextView) view.findViewById(R.id.bfc);
            this.buyNowText = (ZZTextView) view.findViewById(R.id.bfz);
            this.buyCarText = (ZZTextView) view.findViewById(R.id.bff);
            this.chatText = (ZZTextView) view.findViewById(R.id.bfs);
        }

        /**
         * Returns false until initView has inflated the bar.
         */
        @Override // com.dortefen.ralsavex.fragment.info.IBottomController3.IUser
        public boolean isShown() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16570, new Class[0], Boolean.TYPE);
            // View.isShown also requires every ancestor to be visible, so a hidden parent makes
            // this false even when inflatedView is VISIBLE.
            return proxyResult.isSupported ? ((Boolean) proxyResult.result).booleanValue() : this.inflatedView != null && this.inflatedView.isShown();
        }

        /**
         * Routes each tap to the false mode of the matching refresh method, or to a seller or
         * publish jump for the entrance.
         */
        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 16574, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // Every exit path must reach onClickEventExit so the instrumentation enter and exit
            // calls stay paired; the early return below calls it too.
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            // Taps do nothing while no detail is loaded or while isCancelDisabled is true.
            if (InfoBottomController3.this.infoDetail3 == null || InfoBottomController3.this.isCancelDisabled()) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            switch (view.getId()) {
                // The cart shortcut opens the shopping page after a login check with tag 14.
                case R.id.bfg:
                    refreshCartButton(false);
                    break;
                // The add-to-cart button records an event whose onlymark joins the info id, the
                // user id and the activity timestamp, then starts the request.
                case R.id.bff:
                    if (InfoBottomController3.this.getDetailActivity() != null) {
                        GoodsDetailHelper.trackGoodsEvent(InfoBottomController3.this.getDetailActivity(), "pageGoodsDetail", "addGoods", "infoid", String.valueOf(InfoBottomController3.this.infoDetail3.getInfoId()), "metric", InfoBottomController3.this.infoDetail3.getMetric(), "onlymark", String.valueOf(InfoBottomController3.this.infoDetail3.getInfoId()) + UserUtil.instance.getUid() + String.valueOf(InfoBottomController3.this.getDetailActivity().mTimestamp));
                    }
                    refreshBuyCarButton(false);
                    break;
                // The whole collect layout is the tap target, not only the heart view.
                case R.id.bfl:
                    refreshCollectButton(false);
                    break;
                // With a post button, this opens its jump URL, or does nothing when the URL is
                // empty. Otherwise, and only while the item is on sale and an activity exists, it
                // opens the seller jump URL from the tool bar. That branch has its own patch
                // check.
                case R.id.bfu:
                    if (InfoBottomController3.this.infoDetail3.getPostButton() != null) {
                        GoodsDetailHelper.trackFragmentEvent(InfoBottomController3.this.detailFragment, "pagePublishEntrance", "goodsDetailPublishClick", "cateId", InfoBottomController3.this.infoDetail3.getCateId());
                        String jumpUrl = InfoBottomController3.this.infoDetail3.getPostButton().getJumpUrl();
                        if (!TextUtils.isEmpty(jumpUrl)) {
                            RouteHelper.parseRouteBusFromString(jumpUrl).start(InfoBottomController3.this.getDetailActivity());
                        }
                    } else if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16575, new Class[0], Void.TYPE).isSupported && GoodsDetailHelper.isOnSale(InfoBottomController3.this.infoDetail3) && InfoBottomController3.this.getDetailActivity() != null) {
                        RouteHelper.parseRouteBusFromString(InfoBottomController3.this.infoDetail3.getToolBar().getSellerJumpUrl()).start(InfoBottomController3.this.getDetailActivity());
                        break;
                    }
                    break;
                case R.id.bfz:
                    refreshBuyNowButton(false);
                    break;
            }
            NBSActionInstrumentation.onClickEventExit();
        }

        /**
         * Does nothing before initView; otherwise it toggles the inflated bar between VISIBLE (0)
         * and GONE (8), and GONE also frees its layout space.
         */
        @Override // com.dortefen.ralsavex.fragment.info.IBottomController3.IUser
        public void setShown(boolean z) {
            if (PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 16569, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            View view = this.inflatedView;
            if (view != null) {
                view.setVisibility(z ? 0 : 8);
            }
        }

        /**
         * Lets the base class or other callers replace the buy-now label, which
         * refreshBuyNowButton otherwise sets from status.
         */
        @Override // com.dortefen.ralsavex.fragment.info.IBottomController3.IUser
        public void setBuyNowBtnText(CharSequence charSequence) {
            if (PatchProxy.proxy(new Object[]{charSequence}, this, changeQuickRedirect, false, 16573, new Class[]{CharSequence.class}, Void.TYPE).isSupported) {
                return;
            }
            this.buyNowText.setText(charSequence);
        }

        /**
         * In true mode it enables the heart and shows isCollected while on sale, or disables the
         * heart when not on sale. In false mode it passes a login check with tag 1, then toggles
         * the collect state optimistically.
         */
        public final void refreshCollectButton(boolean z) {
            if (PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 16577, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported || InfoBottomController3.this.infoDetail3 == null) {
                return;
            }
            // Only false mode checks login; a pending login returns here, and the RangeFilter
            // handler replays the tap later.
            if (z) {
                this.collectView.setHeartEnabled(true);
            } else if (InfoBottomController3.needLogin(InfoBottomController3.this, 1)) {
                return;
            }
            // In false mode a tap on an item that is not on sale changes nothing.
            if (GoodsDetailHelper.isOnSale(InfoBottomController3.this.infoDetail3)) {
                if (z) {
                    this.collectView.setHeartSelected(InfoBottomController3.this.infoDetail3.isCollected());
                    return;
                }
                // The heart flips before the request starts; eventCallBackMainThread restores it
                // from data if the request fails.
                this.collectView.setHeartSelected(!InfoBottomController3.this.infoDetail3.isCollected());
                if (InfoBottomController3.this.extraInfo != null) {
                    // toggleCollectForGoods runs before the local flag flips, so it still sees the
                    // state from before the tap.
                    GoodsDetailHelper.instance.toggleCollectForGoods(InfoBottomController3.this.infoDetail3, this, InfoBottomController3.this.getDetailActivity(), true);
                    // Local state follows the tap: a collected item becomes uncollected with count
                    // minus 1, or the reverse with plus 1. For example, a count of 5 becomes 6
                    // when collecting.
                    if (InfoBottomController3.this.infoDetail3.isCollected()) {
                        InfoBottomController3.this.infoDetail3.setIsCollected(false);
                        InfoBottomController3.this.extraInfo.setCollectCount(InfoBottomController3.this.extraInfo.getCollectCount() - 1);
                    } else {
                        InfoBottomController3.this.infoDetail3.setIsCollected(true);
                        InfoBottomController3.this.extraInfo.setCollectCount(InfoBottomController3.this.extraInfo.getCollectCount() + 1);
                    }
                    // Busy stays on until a FavoriteEvent or ReportInfoEvent reply clears it.
                    InfoBottomController3.this.setBusy(true);
                }
            } else if (z) {
                this.collectView.setHeartEnabled(false);
            }
        }

        /**
         * In true mode it enables the shortcut and fills the count badge from the tool bar. In
         * false mode it passes a login check with tag 14 and opens the shopping jump URL.
         */
        public final void refreshCartButton(boolean z) {
            String str;
            if (PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 16578, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported || InfoBottomController3.this.infoDetail3 == null) {
                return;
            }
            if (z) {
                this.cartButton.setEnabled(true);
                if (InfoBottomController3.this.infoDetail3.getToolBar() != null) {
                    // Badge text: a count of 1 to 99 shows as the number, so 5 gives "5"; above 99
                    // it shows "99+", so 120 gives "99+"; 0 or less gives "". An empty text leaves
                    // the badge as it was, neither cleared nor hidden.
                    if (InfoBottomController3.this.infoDetail3.getToolBar().getShoppingCount() > 0 && InfoBottomController3.this.infoDetail3.getToolBar().getShoppingCount() <= 99) {
                        str = String.valueOf(InfoBottomController3.this.infoDetail3.getToolBar().getShoppingCount());
                    } else {
                        str = InfoBottomController3.this.infoDetail3.getToolBar().getShoppingCount() > 99 ? "99+" : "";
                    }
                    if (!TextUtils.isEmpty(str)) {
                        this.cartCountView.setText(str);
                        this.cartCountView.setVisibility(0);
                    }
                }
            } else if (InfoBottomController3.needLogin(InfoBottomController3.this, 14)) {
                return;
            }
            // The jump runs only in false mode and needs a tool bar with a non-empty shopping URL.
            if (!z && InfoBottomController3.this.infoDetail3.getToolBar() != null && !TextUtils.isEmpty(InfoBottomController3.this.infoDetail3.getToolBar().getShoppingJumpUrl())) {
                RouteHelper.parseRouteBus(Uri.parse(InfoBottomController3.this.infoDetail3.getToolBar().getShoppingJumpUrl())).start(InfoBottomController3.this.getDetailActivity());
            }
        }

        /**
         * Status decides the label. For status 1, true mode sets the text from buildBuyNowText and
         * false mode calls buyDetailGoods. Status 2 or 3 and any other status each get their own
         * fixed string, and the button is disabled.
         */
        public final void refreshBuyNowButton(boolean z) {
            if (PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 16580, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported || InfoBottomController3.this.infoDetail3 == null) {
                return;
            }
            // The button is enabled first in true mode, so only the status branches below can
            // disable it.
            if (z) {
                this.buyNowText.setEnabled(true);
            } else if (InfoBottomController3.needLogin(InfoBottomController3.this, 3)) {
                return;
            }
            // A tap in false mode also updates the label and disables the button for any status
            // other than 1.
            int status = InfoBottomController3.this.infoDetail3.getStatus();
            if (status != 1) {
                if (status != 2 && status != 3) {
                    this.buyNowText.setText(R.string.m2);
                    this.buyNowText.setEnabled(false);
                } else {
                    this.buyNowText.setText(R.string.m4);
                    this.buyNowText.setEnabled(false);
                }
            } else if (z) {
                this.buyNowText.setText(InfoBottomController3.this.buildBuyNowText());
            } else if (InfoBottomController3.this.getDetailActivity() != null && GoodsDetailHelper.instance.buyDetailGoods(InfoBottomController3.this.infoDetail3, this, InfoBottomController3.this.getDetailActivity())) {
                InfoBottomController3.this.setBusy(true);
            }
        }

        /**
         * In true mode it only enables the button for status 1 and disables it otherwise. In false
         * mode it passes a login check with tag 16, then adds the item to the cart.
         */
        public final void refreshBuyCarButton(boolean z) {
            if (PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 16579, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported || InfoBottomController3.this.infoDetail3 == null) {
                return;
            }
            if (z) {
                if (InfoBottomController3.this.infoDetail3.getStatus() != 1) {
                    this.buyCarText.setEnabled(false);
                    return;
                } else {
                    this.buyCarText.setEnabled(true);
                    return;
                }
            }
            if (InfoBottomController3.needLogin(InfoBottomController3.this, 16)) {
                return;
            }
            // The button stays disabled until a callback below re-enables it, which blocks repeat
            // requests while one is pending.
            this.buyCarText.setEnabled(false);
            // A running animation is cancelled first so each tap replays it from the start.
            if (this.buyCarAnimation.isAnimating()) {
                this.buyCarAnimation.cancelAnimation();
            }
            this.buyCarAnimation.playAnimation();
            // The request carries the info id and metric and is bound to the fragment's
            // cancellable, so it ends with the fragment. The three callbacks run on the main
            // thread.
            HttpRequestBuilder.create().createDefiner(AddToCartFromDetailRequest.class).withInfoIdAndMetric(String.valueOf(InfoBottomController3.this.infoDetail3.getInfoId()), InfoBottomController3.this.infoDetail3.getMetric()).send(InfoBottomController3.this.detailFragment.getCancellable(), new IReqWithEntityCaller<AddInfoToBuyCarVo>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                @MainThread2(isMainThread = true)
                public void onError(ReqError reqError, RequestTask requestTask) {
                    if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 16588, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Both failure paths toast the message and re-enable the button, so the user
                    // can retry.
                    Toaster.makeWithStyle(reqError.getMessage(), ToastStyle.ERROR).isShowing();
                    BottomButtons.this.buyCarText.setEnabled(true);
                }

                @Override
                @MainThread2(isMainThread = true)
                public void onFail(HttpResponse2 httpResponse2, RequestTask requestTask) {
                    if (PatchProxy.proxy(new Object[]{httpResponse2, requestTask}, this, changeQuickRedirect, false, 16587, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    Toaster.makeWithStyle(httpResponse2.respMsg, ToastStyle.ERROR).isShowing();
                    BottomButtons.this.buyCarText.setEnabled(true);
                }

                @Override
                @MainThread2(isMainThread = true)
                public void onSuccess(AddInfoToBuyCarVo addInfoToBuyCarVo, RequestTask requestTask) {
                    // Success re-enables the button even when the body is null; a null body skips
                    // the badge update and the toast.
                    if (!PatchProxy.proxy(new Object[]{addInfoToBuyCarVo, requestTask}, this, changeQuickRedirect, false, 16586, new Class[]{AddInfoToBuyCarVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                        BottomButtons.this.buyCarText.setEnabled(true);
                        if (addInfoToBuyCarVo != null) {
                            // The server's selected count replaces the badge text; an empty count
                            // clears and hides the badge, unlike refreshCartButton, which leaves
                            // it alone.
                            if (!TextUtils.isEmpty(addInfoToBuyCarVo.getSelectedCount())) {
                                BottomButtons.this.cartCountView.setText(addInfoToBuyCarVo.getSelectedCount());
                                BottomButtons.this.cartCountView.setVisibility(0);
                            } else {
                                BottomButtons.this.cartCountView.setText("");
                                BottomButtons.this.cartCountView.setVisibility(8);
                            }
                            Toaster.makeWithStyle("加入购物车成功", ToastStyle.SUCCESS).isShowing();
                        }
                    }
                }
            });
        }

        /**
         * Handles replies to the check, favorite and report requests. Each branch clears busy
         * first, because a reply ends the request that set it.
         */
        @Override // com.dortefen.ralsavex.framework.event.IEventCallBack
        public void eventCallBackMainThread(CallbackEvent event) {
            if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 16581, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
                return;
            }
            // A CheckWhosEvent follows a buy-now request. An order flag of 1 toasts the server
            // tip, or a default string when the tip is blank; any other value opens the trade
            // flow. A null body toasts the error or a default.
            if (event instanceof CheckWhosEvent) {
                InfoBottomController3.this.setBusy(false);
                CheckWhosVo checkWhosVo = ((CheckWhosEvent) event).checkWhos;
                if (checkWhosVo != null) {
                    if (checkWhosVo.getIsOrderExist() == 1) {
                        Toaster.makeWithStyle(TextSpanUtils.isBlank(checkWhosVo.getHasOrderTip()) ? AppHelper.getString4(R.string.ac4) : checkWhosVo.getHasOrderTip(), ToastStyle.NOTICE).isShowing();
                    } else {
                        GoodsDetailHelper.instance.openTradeFromGoods(String.valueOf(1), InfoBottomController3.this.getDetailActivity());
                    }
                } else {
                    CheckWhosEvent checkWhosEvent = (CheckWhosEvent) event;
                    Toaster.makeWithStyle(TextSpanUtils.isBlank(checkWhosEvent.getErrMsg()) ? AppHelper.getString4(R.string.ac2) : checkWhosEvent.getErrMsg(), ToastStyle.NOTICE).isShowing();
                }
            } else if (event instanceof FavoriteEvent) {
                InfoBottomController3.this.setBusy(false);
                final FavoriteEvent favoriteEvent = (FavoriteEvent) event;
                // The detail may be gone by the time the reply arrives; this returns before any
                // state is touched.
                if (InfoBottomController3.this.infoDetail3 == null) {
                    return;
                }
                ZLog.traceMessage("InfoBottomController isCollected: " + InfoBottomController3.this.infoDetail3.isCollected());
                // For code 0 or -1, an ItemVo2 for the collect layout's id is posted with selected
                // set to true.
                if (event.getErrCode() == 0 || event.getErrCode() == -1) {
                    ItemVo2 fromIndex = ItemVo2.fromIndex(R.id.bfl);
                    fromIndex.selected = true;
                    EventProxy.postEvent(fromIndex);
                }
                // Code -1 forces the collected state on, lowers the count by one, selects the
                // heart and returns, so it gets no dialog, popup or change broadcast.
                if (-1 == favoriteEvent.getErrCode()) {
                    InfoBottomController3.this.infoDetail3.setIsCollected(true);
                    InfoDetailExtraVo extraInfo = InfoBottomController3.this.extraInfo;
                    if (extraInfo != null) {
                        extraInfo.setCollectCount(extraInfo.getCollectCount() - 1);
                    }
                    this.collectView.setHeartSelected(true);
                    return;
                }
                // Any other negative code reverses the optimistic toggle. The count moves by the
                // direction of the restored state: if a tap raised the count from 5 to 6 and set
                // collected, the revert clears collected and lowers it back to 5.
                if (event.getErrCode() < 0) {
                    InfoBottomController3.this.infoDetail3.setIsCollected(!InfoBottomController3.this.infoDetail3.isCollected());
                    if (InfoBottomController3.this.extraInfo != null) {
                        // refreshCollectButton(true) afterwards redraws the heart from the
                        // restored flag.
                        InfoBottomController3.this.extraInfo.setCollectCount(InfoBottomController3.this.extraInfo.getCollectCount() + (InfoBottomController3.this.infoDetail3.isCollected() ? 1 : -1));
                    }
                    refreshCollectButton(true);
                    if (!TextUtils.isEmpty(event.getErrMsg())) {
                        Toaster.makeWithStyle(event.getErrMsg(), ToastStyle.ERROR).isShowing();
                    }
                }
                // Only a plain success offers the notification permission dialog, using the static
                // config.
                if (event.getErrCode() == 0 && InfoBottomController3.this.getDetailActivity() != null) {
                    GrantNotificationPermissionManager.showGrantDialog(InfoBottomController3.this.getDetailActivity().getSupportFragmentManager(), "infoDetailWantClick", StaticConfigDataUtils.INSTANCE.loadStaticConfig().notificationDialog);
                }
                // With a favorite body, a popup flag of 1 and an activity present, a two-option
                // menu opens with this as its callback. Otherwise the change is broadcast at once.
                // With no body, nothing is broadcast.
                FavoriteObject favoriteObject = favoriteEvent.favorite;
                if (favoriteObject != null) {
                    if (1 != favoriteObject.getIsShowPopup() || InfoBottomController3.this.getDetailActivity() == null) {
                        InfoBottomController3.notifyCollectChanged(InfoBottomController3.this);
                        return;
                    }
                    MenuFactory.showMiddleLeftRightSingleSelectMenuV2(InfoBottomController3.this.getDetailActivity().getSupportFragmentManager(), favoriteObject.getRespText(), new String[]{AppHelper.getString4(R.string.jy), AppHelper.getString4(R.string.bgu)}, this);
                }
            } else if (event instanceof ReportInfoEvent) {
                // A ReportInfoEvent also rolls back the collected flag on a negative code, but it
                // leaves the count alone. It broadcasts the change on every reply.
                InfoBottomController3.this.setBusy(false);
                if (event.getErrCode() < 0) {
                    InfoBottomController3.this.infoDetail3.setIsCollected(!InfoBottomController3.this.infoDetail3.isCollected());
                    refreshCollectButton(true);
                    if (!TextUtils.isEmpty(event.getErrMsg())) {
                        Toaster.makeWithStyle(event.getErrMsg(), ToastStyle.ERROR).isShowing();
                    }
                }
                InfoBottomController3.notifyCollectChanged(InfoBottomController3.this);
            }
        }

        /**
         * Replies arrive only through the main-thread variant, so this one is empty.
         */
        @Override // com.dortefen.ralsavex.framework.event.IEventCallBack
        public void eventCallBack(CallbackEvent event) {
        }

        /**
         * Popup choices arrive through the single-argument callback, so this overload is empty.
         */
        @Override // com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack
        public void callback(MenuCallbackEntity menuCallbackEntity, int i) {
        }

        /**
         * Handles the choice from the post-collect popup by its position: 1 opens the want-to-buy
         * list, 2 sends a new favorite request, 1000 cancels. Other positions do nothing.
         */
        @Override // com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack
        public void callback(MenuCallbackEntity menuCallbackEntity) {
            if (PatchProxy.proxy(new Object[]{menuCallbackEntity}, this, changeQuickRedirect, false, 16582, new Class[]{MenuCallbackEntity.class}, Void.TYPE).isSupported) {
                return;
            }
            int position = menuCallbackEntity.getPosition();
            if (position != 1) {
                if (position != 2) {
                    // Position 1000 rolls the collect back: the count goes down by one, the flag
                    // is cleared, the heart is redrawn and the change is broadcast.
                    if (position == 1000) {
                        if (InfoBottomController3.this.extraInfo != null) {
                            InfoBottomController3.this.extraInfo.setCollectCount(InfoBottomController3.this.extraInfo.getCollectCount() - 1);
                        }
                        InfoBottomController3.this.infoDetail3.setIsCollected(false);
                        this.collectView.setHeartSelected(InfoBottomController3.this.infoDetail3.isCollected());
                        InfoBottomController3.notifyCollectChanged(InfoBottomController3.this);
                    }
                    return;
                }
                // Position 2 sends a new favorite request with position 1, whose value is also
                // sent as isoverflow. Its reply returns to eventCallBackMainThread, because this
                // is the callback.
                FavoriteEvent favoriteEvent = new FavoriteEvent();
                favoriteEvent.position = 1;
                favoriteEvent.setRequestQueue(InfoBottomController3.this.detailFragment.getRequestQueue());
                favoriteEvent.setCallBack(this);
                HashMap<String, String> hashMap = new HashMap<>();
                String valueOf = String.valueOf(InfoBottomController3.this.infoDetail3.getInfoId());
                hashMap.put("infoId", valueOf);
                hashMap.put("reqUid", LoginInfo.getInstance().getUserId());
                hashMap.put("isoverflow", String.valueOf(favoriteEvent.position));
                // extraparam is added only when present; metric is always put, even if null.
                if (!TextUtils.isEmpty(InfoBottomController3.this.infoDetail3.getExtraParam())) {
                    hashMap.put("extraparam", InfoBottomController3.this.infoDetail3.getExtraParam());
                }
                hashMap.put("metric", InfoBottomController3.this.infoDetail3.getMetric());
                favoriteEvent.params = hashMap;
                favoriteEvent.setRefererInfo(InfoBottomController3.this.infoDetail3.getShareUrl(), valueOf, InfoBottomController3.this.infoDetail3.getTitle(), InfoBottomController3.this.infoDetail3.getContent(), InfoBottomController3.this.infoDetail3.getPics());
                EventProxy.postModuleEvent(favoriteEvent);
                // Busy stays on until the FavoriteEvent reply clears it.
                InfoBottomController3.this.setBusy(true);
            } else {
                // Position 1 needs an activity to start from; without one it returns before
                // changing the collect state.
                if (InfoBottomController3.this.getDetailActivity() == null) {
                    return;
                }
                if (InfoBottomController3.this.extraInfo != null) {
                    InfoBottomController3.this.extraInfo.setCollectCount(InfoBottomController3.this.extraInfo.getCollectCount() - 1);
                }
                InfoBottomController3.this.infoDetail3.setIsCollected(false);
                this.collectView.setHeartSelected(InfoBottomController3.this.infoDetail3.isCollected());
                // The collect state is cleared before the want-to-buy list opens, and the change
                // is broadcast after the activity starts.
                InfoBottomController3.this.detailFragment.startActivity(new Intent(InfoBottomController3.this.getDetailActivity(), MyWantBuyActivity.class));
                InfoBottomController3.notifyCollectChanged(InfoBottomController3.this);
            }
        }
    }
}
