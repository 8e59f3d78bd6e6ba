/*
 * Drives the bottom bar of an info detail page. bind picks one of two bars by isDetailValid,
 * inflates and binds it, then shows it, and the inner BottomActionsView lays out the seller panel,
 * collect heart, message entry and chat and want buttons from detailVo2. Each update method is
 * called with true from bindView to set visibility and enablement, and with false from onClick to
 * act on a tap after a login check through checkNeedLogin. Collect taps and menu choices change
 * detailVo2 at once, post requests through EventProxy and mark the controller busy. Replies arrive
 * in eventCallBackMainThread, which clears busy, reverts on error and broadcasts the collected
 * state through notifyCollectChanged. onStart and onStop pair register2 and unregister2 for the
 * onEventMainThread handlers, and every method first passes a PatchProxy guard.
 */
package app.deer.info.bottom.callback;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import com.facebook.drawee.drawable.ScalingUtils;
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
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.log.ZLog;
import app.event.search.filter.RangeFilter;
import app.model.request.ItemVo2;
import app.request.goods.CheckWhosEvent;
import app.request.goods.FavoriteEvent;
import app.request.goods.PriceChangeEvent;
import app.request.goods.ReportInfoEvent;
import app.goodsdetail.share.GoodsDetailShareHelper;
import app.router.RouteHelper;
import app.util.text.StringUtils2;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.AppHelper;
import app.util.DisplayUtils;
import app.util.GoodsDetailHelper;
import app.util.TextEmptyChecker;
import notification.permission.GrantNotificationPermissionManager;

import java.util.HashMap;
import java.util.Objects;

/**
 * Bottom bar of the info detail page. It holds two bars, bottomUser and the BottomActionsView in
 * user, and shows at most one of them; isDetailValid decides which. While canCancel() is true,
 * show/hide requests and clicks are ignored.
 */
public class InfoBottomController extends IDeerBottomController {
    /**
     * Shared by every instance and passed to each PatchProxy.proxy guard in the outer class; when
     * a guard's result reports isSupported, the method returns that result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * user gets a fresh BottomActionsView here, while bottomUser is inherited and never created in
     * this class; the inner constructor has an empty body, so the null argument is not used.
     */
    public InfoBottomController(View rootView) {
        super(rootView);
        this.user = new BottomActionsView(null);
    }

    @Override
    public void bind(DeerInfoDetailParentFragment fragment, InfoDetailVo vo) {
        if (PatchProxy.proxy(new Object[]{fragment, vo}, this, changeQuickRedirect, false, 17073, new Class[]{DeerInfoDetailParentFragment.class, InfoDetailVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // super.bind goes first; the bars' bindView then reads detailVo2 and parentFragment, which
        // this class never assigns itself.
        super.bind(fragment, vo);
        // Only the chosen bar is inflated. When user is not chosen its rootView stays null, so its
        // setShown does nothing and its isShown returns false.
        if (isDetailValid()) {
            this.bottomUser.initView(this.rootView);
            this.bottomUser.bindView();
        } else {
            // initView must come before bindView, because bindView dereferences the view fields
            // that initView looks up.
            this.user.initView(this.rootView);
            this.user.bindView();
        }
        // Shows the chosen bar and hides the other, unless canCancel() is true at this moment, in
        // which case neither bar changes.
        setBottomShown(true);
    }

    @Override // com.dortefen.ralsavex.fragment.info.deer.bottom.IDeerBottomController
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17074, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Registers this controller for the RangeFilter and PriceChangeEvent handlers below; it
        // must be paired with onStop.
        EventProxy.register2(this);
    }

    @Override // com.dortefen.ralsavex.fragment.info.deer.bottom.IDeerBottomController
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17075, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Unregisters, so events posted after the page stops no longer reach these handlers.
        EventProxy.unregister2(this);
    }

    @Override // com.dortefen.ralsavex.fragment.info.deer.bottom.IDeerBottomController
    public boolean isBottomShown() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17078, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Reports user's visibility when canCancel() is true or the detail is invalid, and
        // bottomUser's otherwise; for example a valid detail with canCancel() false gives
        // bottomUser.isShown().
        return (canCancel() || !isDetailValid() ? this.user : this.bottomUser).isShown();
    }

    @Override // com.dortefen.ralsavex.fragment.info.deer.bottom.IDeerBottomController
    public void setButtonText(CharSequence charSequence) {
        if (PatchProxy.proxy(new Object[]{charSequence}, this, changeQuickRedirect, false, 17077, new Class[]{CharSequence.class}, Void.TYPE).isSupported) {
            return;
        }
        this.user.setBuyNowBtnText(charSequence);
    }

    @Override // com.dortefen.ralsavex.fragment.info.deer.bottom.IDeerBottomController
    public void setBottomShown(boolean shown) {
        if (PatchProxy.proxy(new Object[]{new Byte(shown ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 17076, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported || canCancel()) {
            return;
        }
        // When shown is true exactly one bar becomes visible, picked by isDetailValid; when false
        // both bars are hidden.
        if (shown) {
            if (isDetailValid()) {
                this.bottomUser.setShown(true);
                this.user.setShown(false);
                return;
            }
            this.bottomUser.setShown(false);
            this.user.setShown(true);
            return;
        }
        this.bottomUser.setShown(false);
        this.user.setShown(false);
    }

    /**
     * Returns true when the page's activity exists and its shouldLogin(i) asks for a login for
     * request code i; callers stop their tap handling on true. With no activity it returns false
     * and the tap goes ahead. Codes used in this file: 1 collect, 2 chat, 3 want, 4 and 11
     * message.
     */
    public static boolean checkNeedLogin(InfoBottomController infoBottomController, int i) {
        Object[] objArr = {infoBottomController, new Integer(i)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = {InfoBottomController.class, Integer.TYPE};
        Class cls = Boolean.TYPE;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect2, true, 17084, clsArr, cls);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // A null controller throws NullPointerException here, before the instance guard is
        // consulted.
        Objects.requireNonNull(infoBottomController);
        // A second guard, keyed to the instance rather than the class, can supply the answer
        // before the activity is asked.
        PatchProxyResult instanceProxy = PatchProxy.proxy(new Object[]{new Integer(i)}, infoBottomController, changeQuickRedirect, false, 17079, new Class[]{Integer.TYPE}, cls);
        if (instanceProxy.isSupported) {
            return ((Boolean) instanceProxy.result).booleanValue();
        }
        return infoBottomController.getGoodsActivity() != null && infoBottomController.getGoodsActivity().shouldLogin(i);
    }

    /**
     * Broadcasts the current collected state so that any handler, including this controller's own
     * PriceChangeEvent handler, can match it by info id.
     */
    public static void notifyCollectChanged(InfoBottomController infoBottomController) {
        if (PatchProxy.proxy(new Object[]{infoBottomController}, null, changeQuickRedirect, true, 17085, new Class[]{InfoBottomController.class}, Void.TYPE).isSupported) {
            return;
        }
        Objects.requireNonNull(infoBottomController);
        // Posts nothing when detailVo2 or extraVo is null, so a page without extraVo never
        // broadcasts a change.
        if (!PatchProxy.proxy(new Object[0], infoBottomController, changeQuickRedirect, false, 17080, new Class[0], Void.TYPE).isSupported && infoBottomController.detailVo2 != null && infoBottomController.extraVo != null) {
            PriceChangeEvent priceChangeEvent = new PriceChangeEvent();
            // The event's price field carries the info id and enabled carries the collected flag;
            // onEventMainThread(PriceChangeEvent) compares price against detailVo2.getInfoId().
            priceChangeEvent.price = infoBottomController.detailVo2.getInfoId();
            InfoDetailVo infoDetailVo = infoBottomController.detailVo2;
            int loverCount = infoDetailVo.loverCount;
            priceChangeEvent.enabled = infoDetailVo.isCollected();
            EventProxy.postEvent(priceChangeEvent);
        }
    }

    /**
     * Acts only when the activity and fragment exist, canCancel() is false and minTime equals
     * pageId, which ties the event to this page. With getResult() of 1 and a logged-in user,
     * minLength 2 reruns the chat tap through updateChatButtons(false) and minLength 1 reruns the
     * collect tap through updateCollectButton(false); other values do nothing.
     */
    public void onEventMainThread(RangeFilter rangeFilter) {
        if (!PatchProxy.proxy(new Object[]{rangeFilter}, this, changeQuickRedirect, false, 17082, new Class[]{RangeFilter.class}, Void.TYPE).isSupported && getGoodsActivity() != null && this.parentFragment != null && !canCancel() && rangeFilter.minTime == pageId) {
            if (rangeFilter.getResult() == 1 && LoginInfo.getInstance().isLogin()) {
                int i = rangeFilter.minLength;
                if (i != 1) {
                    if (i == 2 && this.user != null) {
                        BottomActionsView bottomActionsView = (BottomActionsView) this.user;
                        // Each rerun goes through BottomActionsView's static PatchProxy guard
                        // first, and the update runs only when that guard declines.
                        if (!PatchProxy.proxy(new Object[]{bottomActionsView, new Byte((byte) 0)}, null, BottomActionsView.changeQuickRedirect, true, 17102, new Class[]{BottomActionsView.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                            bottomActionsView.updateChatButtons(false);
                        }
                    }
                } else if (this.user != null) {
                    BottomActionsView bottomActionsView2 = (BottomActionsView) this.user;
                    if (!PatchProxy.proxy(new Object[]{bottomActionsView2, new Byte((byte) 0)}, null, BottomActionsView.changeQuickRedirect, true, 17101, new Class[]{BottomActionsView.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                        bottomActionsView2.updateCollectButton(false);
                    }
                }
            }
            // Runs for every event that passed the page check, including results other than 1 and
            // logged-out users.
            setBusy(false);
        }
    }

    public void onEventMainThread(PriceChangeEvent priceChangeEvent) {
        // Events for other info ids are ignored; for this id the heart on user is set to the
        // broadcast collected flag.
        if (!PatchProxy.proxy(new Object[]{priceChangeEvent}, this, changeQuickRedirect, false, 17083, new Class[]{PriceChangeEvent.class}, Void.TYPE).isSupported && priceChangeEvent != null && this.detailVo2 != null && priceChangeEvent.price == this.detailVo2.getInfoId() && this.user != null) {
            this.user.updateCollectView(priceChangeEvent.enabled);
        }
    }

    /**
     * Bar used when isDetailValid is false, with one click listener for all its controls. As an
     * inner class it reads and writes the outer detailVo2, extraVo and parentFragment directly,
     * and it also serves as the callback for favorite requests and for the popup menu.
     */
    @NBSInstrumented
    public class BottomActionsView implements IDeerBottomController.IUser, View.OnClickListener, IEventCallBack, MenuModuleCallBack {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Root of the layout inflated from the ViewStub; it is null until initView, and isShown
         * and setShown treat null as hidden.
         */
        public View rootView;
        public View leftPanel;
        public View publishView;
        public View collectLayout;
        public View chatView;
        public ZZSimpleDraweeView avatarView;
        public ZZTextView sellerNameView;
        public CollectView collectView;
        public ZZImageView messageIcon;
        public ZZTextView commentView;
        public ZZTextView messageButton;
        public ZZTextView chatButton;
        public ZZTextView wantButton;

        /**
         * The argument is not used; every view field stays null until initView runs.
         */
        public BottomActionsView(DetailPlaceholderStub detailPlaceholderStub) {
        }

        @Override // com.dortefen.ralsavex.fragment.info.deer.bottom.IDeerBottomController.IUser
        public void initView(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 17090, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // The stub is found under the passed view, given layout ak0 and inflated; an inflated
            // ViewStub replaces itself in its parent, so initView can run only once per root view.
            ViewStub viewStub = (ViewStub) view.findViewById(R.id.ara);
            viewStub.setLayoutResource(R.layout.ak0);
            this.rootView = viewStub.inflate();
            // Child views are looked up from the outer view rather than from rootView, so each id
            // only has to exist somewhere in that tree.
            this.leftPanel = view.findViewById(R.id.bft);
            // Sets the left panel to 53.73% of the screen width; on a 1080 px wide screen that is
            // (int)(1080 × 0.5373) = 580 px.
            this.leftPanel.getLayoutParams().width = (int) (((float) view.getResources().getDisplayMetrics().widthPixels) * 0.5373f);
            this.publishView = view.findViewById(R.id.bfu);
            this.collectLayout = view.findViewById(R.id.bfl);
            this.chatView = view.findViewById(R.id.bfn);
            this.avatarView = (ZZSimpleDraweeView) view.findViewById(R.id.bfv);
            this.sellerNameView = (ZZTextView) view.findViewById(R.id.bfw);
            this.collectView = (CollectView) view.findViewById(R.id.bfm);
            this.messageIcon = (ZZImageView) view.findViewById(R.id.bfo);
            this.commentView = (ZZTextView) view.findViewById(R.id.bfp);
            this.messageButton = (ZZTextView) view.findViewById(R.id.bfk);
            this.chatButton = (ZZTextView) view.findViewById(R.id.bfj);
            this.wantButton = (ZZTextView) view.findViewById(R.id.bfs);
        }

        @Override // com.dortefen.ralsavex.fragment.info.deer.bottom.IDeerBottomController.IUser
        public boolean isShown() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17089, new Class[0], Boolean.TYPE);
            if (proxy.isSupported) {
                return ((Boolean) proxy.result).booleanValue();
            }
            View view = this.rootView;
            // False before initView, and also when this view or any ancestor is not visible, since
            // View.isShown checks the whole parent chain.
            return view != null && view.isShown();
        }

        @Override // com.dortefen.ralsavex.fragment.info.deer.bottom.IDeerBottomController.IUser
        public void updateCollectView(boolean collected) {
            if (PatchProxy.proxy(new Object[]{new Byte(collected ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 17092, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // Guards against a call before initView, when collectView is still null.
            if (this.collectView != null) {
                this.collectView.setHeartSelected(collected);
            }
        }

        @Override // com.dortefen.ralsavex.fragment.info.deer.bottom.IDeerBottomController.IUser
        public void setBuyNowBtnText(CharSequence charSequence) {
        }

        @Override // com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack
        public void callback(MenuCallbackEntity menuCallbackEntity) {
            if (!PatchProxy.proxy(new Object[]{menuCallbackEntity}, this, changeQuickRedirect, false, 17100, new Class[]{MenuCallbackEntity.class}, Void.TYPE).isSupported) {
                int position = menuCallbackEntity.getPosition();
                if (position != 1) {
                    if (position != 2) {
                        if (position == 1000) {
                            InfoBottomController.this.detailVo2.loverCountMinusOne();
                            InfoBottomController.this.detailVo2.setIsCollected(false);
                            this.collectView.setHeartSelected(InfoBottomController.this.detailVo2.isCollected());
                            InfoBottomController.notifyCollectChanged(InfoBottomController.this);
                        }
                    } else {
                        FavoriteEvent favoriteEvent = new FavoriteEvent();
                        // The value 1 is used both for the event's position field and for the
                        // isoverflow request parameter.
                        favoriteEvent.position = 1;
                        favoriteEvent.setRequestQueue(InfoBottomController.this.getRequestQueue());
                        // This view is the callback, so the reply is handled in the FavoriteEvent
                        // branch of eventCallBackMainThread.
                        favoriteEvent.setCallBack(this);
                        HashMap<String, String> hashMap = new HashMap<>();
                        // The info id, as a string, is used both for the infoId parameter and in
                        // the referer info.
                        String valueOf = String.valueOf(InfoBottomController.this.detailVo2.getInfoId());
                        hashMap.put("infoId", valueOf);
                        hashMap.put("reqUid", LoginInfo.getInstance().getUid());
                        hashMap.put("isoverflow", String.valueOf(favoriteEvent.position));
                        // extraparam is added only when non-empty, while metric is always put,
                        // even as null, since HashMap accepts null values.
                        if (!TextUtils.isEmpty(InfoBottomController.this.detailVo2.getExtraParam())) {
                            hashMap.put("extraparam", InfoBottomController.this.detailVo2.getExtraParam());
                        }
                        hashMap.put("metric", InfoBottomController.this.detailVo2.getMetric());
                        favoriteEvent.setRefererInfo(InfoBottomController.this.detailVo2.getShareUrl(), valueOf, InfoBottomController.this.detailVo2.getTitle(), InfoBottomController.this.detailVo2.getContent(), InfoBottomController.this.detailVo2.getPics());
                        favoriteEvent.params = hashMap;
                        EventProxy.postModuleEvent(favoriteEvent);
                        // Busy is set after posting; the FavoriteEvent branch of
                        // eventCallBackMainThread sets it back to false.
                        InfoBottomController.this.setBusy(true);
                    }
                } else if (InfoBottomController.this.getGoodsActivity() != null) {
                    // The local state is cleared before the activity starts, and
                    // notifyCollectChanged runs last, so the broadcast carries the cleared flag.
                    InfoBottomController.this.detailVo2.loverCountMinusOne();
                    InfoBottomController.this.detailVo2.setIsCollected(false);
                    this.collectView.setHeartSelected(InfoBottomController.this.detailVo2.isCollected());
                    InfoBottomController.this.getGoodsActivity().startActivity(new Intent(InfoBottomController.this.getGoodsActivity(), MyWantBuyActivity.class));
                    InfoBottomController.notifyCollectChanged(InfoBottomController.this);
                }
            }
        }

        /**
         * With refresh set, lays out the button for the item's status; otherwise handles a click on it.
         */
        public final void updateWantButton(boolean refresh) {
            // Nothing happens without detailVo2. On refresh, all three buttons are first made
            // visible and the status below then hides or relabels some of them; on a tap, a needed
            // login (code 3) ends the call.
            if (!PatchProxy.proxy(new Object[]{new Byte(refresh ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 17098, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported && InfoBottomController.this.detailVo2 != null) {
                if (refresh) {
                    // 0 and 8 are View.VISIBLE and View.GONE, so a hidden button takes no layout
                    // space.
                    this.messageButton.setVisibility(0);
                    this.chatButton.setVisibility(0);
                    this.wantButton.setVisibility(0);
                } else if (InfoBottomController.checkNeedLogin(InfoBottomController.this, 3)) {
                    return;
                }
                // Status drives both paths. For example, status 2 with an order id hides
                // messageButton and labels wantButton bnw, and a tap opens the order detail;
                // status 2 without an order id hides want and chat. Statuses 6, 8 and unknown
                // values leave the refresh layout fully visible and make a tap do nothing.
                switch (InfoBottomController.this.detailVo2.getStatus()) {
                    case 1:
                        if (refresh) {
                            this.wantButton.setVisibility(8);
                            this.chatButton.setVisibility(8);
                            return;
                        }
                        return;
                    case 2:
                        if (refresh) {
                            if (InfoBottomController.this.detailVo2.hasOrderId()) {
                                this.messageButton.setVisibility(8);
                                this.wantButton.setText(R.string.bnw);
                                return;
                            }
                            this.wantButton.setVisibility(8);
                            this.chatButton.setVisibility(8);
                            return;
                        }
                        GoodsDetailHelper.instance.openOrderDetailChecked(InfoBottomController.this.detailVo2.getOrderId(), InfoBottomController.this.parentFragment);
                        GoodsDetailHelper.trackFragmentEvent(InfoBottomController.this.parentFragment, "pageGoodsDetail", "orderDetailClick", "toolBar", "1");
                        return;
                    case 3:
                        // In status 3 messageButton is always hidden; with an order id the button
                        // reads bnw and stays enabled, and without one it reads m4 and is
                        // disabled.
                        if (refresh) {
                            this.messageButton.setVisibility(8);
                            if (InfoBottomController.this.detailVo2.hasOrderId()) {
                                this.wantButton.setText(R.string.bnw);
                                return;
                            } else {
                                this.wantButton.setText(R.string.m4);
                                this.wantButton.setEnabled(false);
                                return;
                            }
                        } else {
                            GoodsDetailHelper.instance.openOrderDetailChecked(InfoBottomController.this.detailVo2.getOrderId(), InfoBottomController.this.parentFragment);
                            GoodsDetailHelper.trackFragmentEvent(InfoBottomController.this.parentFragment, "pageGoodsDetail", "orderDetailClick", "toolBar", "1");
                            return;
                        }
                    case 4:
                    case 5:
                    case 7:
                    case 9:
                        // Statuses 4, 5, 7 and 9 share one disabled label, m2, and a tap does
                        // nothing.
                        if (refresh) {
                            this.messageButton.setVisibility(8);
                            this.wantButton.setText(R.string.m2);
                            this.wantButton.setEnabled(false);
                            return;
                        }
                        return;
                    case 6:
                    case 8:
                    default:
                        return;
                }
            }
        }

        /**
         * With refresh set, updates the chat buttons; otherwise opens the chat with the seller.
         */
        public final void updateChatButtons(boolean refresh) {
            // Nothing happens without detailVo2. On refresh, texts from getPostBubbleInfo replace
            // the current ones only when non-empty, and both buttons are enabled before the
            // on-sale check can disable them again.
            if (PatchProxy.proxy(new Object[]{new Byte(refresh ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 17097, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported || InfoBottomController.this.detailVo2 == null) {
                return;
            }
            if (refresh) {
                if (InfoBottomController.this.detailVo2.getPostBubbleInfo() != null) {
                    if (!TextUtils.isEmpty(InfoBottomController.this.detailVo2.getPostBubbleInfo().getMessageButtonText())) {
                        this.messageButton.setText(InfoBottomController.this.detailVo2.getPostBubbleInfo().getMessageButtonText());
                    }
                    if (!TextUtils.isEmpty(InfoBottomController.this.detailVo2.getPostBubbleInfo().getCommentButtonText())) {
                        this.commentView.setText(InfoBottomController.this.detailVo2.getPostBubbleInfo().getCommentButtonText());
                    }
                }
                this.messageButton.setEnabled(true);
                this.chatButton.setEnabled(true);
            } else if (InfoBottomController.checkNeedLogin(InfoBottomController.this, 2)) {
                return;
            }
            // An item that is not on sale disables both buttons on refresh and makes a tap do
            // nothing; only an on-sale item with an activity starts a chat.
            if (!GoodsDetailHelper.isOnSale(InfoBottomController.this.detailVo2)) {
                if (refresh) {
                    this.messageButton.setEnabled(false);
                    this.chatButton.setEnabled(false);
                }
            } else if (!refresh) {
                GoodsDetailActivityRestructure goodsActivity = InfoBottomController.this.getGoodsActivity();
                if (goodsActivity != null) {
                    DeerInfoDetailParentFragment deerInfoDetailParentFragment = InfoBottomController.this.parentFragment;
                    // isBubble is 1 only when the fragment exists and reports its bubble shown; a
                    // null fragment gives 0.
                    GoodsDetailHelper.trackFragmentEvent(deerInfoDetailParentFragment, "pageGoodsDetail", "chatClick", "toolBar", "1", "isBubble", deerInfoDetailParentFragment == null || !deerInfoDetailParentFragment.isBubbleShowed() ? "0" : "1");
                    // A non-empty getUdeskUrl value in extraVo opens that URL as a web page
                    // instead; a null extraVo or an empty URL falls back to startChatWithSeller.
                    if (InfoBottomController.this.extraVo == null || TextEmptyChecker.isNullOrEmptyString(InfoBottomController.this.extraVo.getUdeskUrl())) {
                        GoodsDetailShareHelper.startChatWithSeller(goodsActivity, null, InfoBottomController.this.detailVo2);
                    } else {
                        RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("web").setAction("jump").putString("url", InfoBottomController.this.extraVo.getUdeskUrl()).navigate(InfoBottomController.this.getGoodsActivity());
                    }
                }
            }
        }

        /**
         * With refresh set, updates the collect heart; otherwise toggles the collected state.
         */
        public final void updateCollectButton(boolean refresh) {
            if (PatchProxy.proxy(new Object[]{new Byte(refresh ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 17095, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported || InfoBottomController.this.detailVo2 == null) {
                return;
            }
            // The heart is enabled first on refresh, so the on-sale check below is the only step
            // that can disable it.
            if (refresh) {
                this.collectView.setHeartEnabled(true);
            } else if (InfoBottomController.checkNeedLogin(InfoBottomController.this, 1)) {
                return;
            }
            // For an item not on sale, refresh disables the heart and a tap is ignored. For an
            // on-sale item, refresh shows the stored flag and a tap flips the heart at once,
            // before any reply.
            if (!GoodsDetailHelper.isOnSale(InfoBottomController.this.detailVo2)) {
                if (refresh) {
                    this.collectView.setHeartEnabled(false);
                }
            } else if (refresh) {
                this.collectView.setHeartSelected(InfoBottomController.this.detailVo2.isCollected());
            } else {
                this.collectView.setHeartSelected(!InfoBottomController.this.detailVo2.isCollected());
                // toggleCollectForGoods is called while detailVo2 still holds the old state. The local
                // toggle comes after it.
                GoodsDetailHelper.instance.toggleCollectForGoods(InfoBottomController.this.detailVo2, this, InfoBottomController.this.getGoodsActivity(), true);
                // Flips the local flag and lover count together: a collected item becomes
                // uncollected and gets loverCountMinusOne, otherwise it becomes collected and
                // loverCount goes up by one.
                if (InfoBottomController.this.detailVo2.isCollected()) {
                    InfoBottomController.this.detailVo2.setIsCollected(false);
                    InfoBottomController.this.detailVo2.loverCountMinusOne();
                } else {
                    InfoBottomController.this.detailVo2.setIsCollected(true);
                    InfoBottomController.this.detailVo2.loverCount++;
                }
                // The busy state is cleared by setBusy(false) in eventCallBackMainThread or in the
                // RangeFilter handler.
                InfoBottomController.this.setBusy(true);
            }
        }

        @Override // com.dortefen.ralsavex.framework.event.IEventCallBack
        public void eventCallBackMainThread(CallbackEvent callbackEvent) {
            // Dispatches replies by type: CheckWhosEvent, FavoriteEvent and ReportInfoEvent each
            // clear the busy state first, and any other type is ignored.
            if (!PatchProxy.proxy(new Object[]{callbackEvent}, this, changeQuickRedirect, false, 17099, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
                if (callbackEvent instanceof CheckWhosEvent) {
                    InfoBottomController.this.setBusy(false);
                    CheckWhosVo checkWhosVo = ((CheckWhosEvent) callbackEvent).checkWhos;
                    // A null checkWhos shows the error message, or string ac2 when it is blank,
                    // and stops there.
                    if (checkWhosVo == null) {
                        Toaster.makeWithStyle(TextEmptyChecker.isBlank(((CheckWhosEvent) callbackEvent).getErrMsg()) ? AppHelper.getString4(R.string.ac2) : ((CheckWhosEvent) callbackEvent).getErrMsg(), ToastStyle.STYLE_TIP).show();
                        return;
                    } else if (checkWhosVo.getIsOrderExist() == 1) {
                        Toaster.makeWithStyle(TextEmptyChecker.isBlank(checkWhosVo.getHasOrderTip()) ? AppHelper.getString4(R.string.ac4) : checkWhosVo.getHasOrderTip(), ToastStyle.STYLE_TIP).show();
                    } else {
                        GoodsDetailHelper.instance.openTradeFromGoods("1", InfoBottomController.this.getGoodsActivity());
                    }
                } else if (callbackEvent instanceof FavoriteEvent) {
                    InfoBottomController.this.setBusy(false);
                    FavoriteEvent favoriteEvent = (FavoriteEvent) callbackEvent;
                    if (InfoBottomController.this.detailVo2 != null) {
                        ZLog.traceMessage(StringUtils2.newBuilderWithString("InfoBottomController isCollected: ").append(InfoBottomController.this.detailVo2.isCollected()).toString());
                        // Codes 0 and -1 both post an ItemVo2 for id bfl with selected set, the
                        // same id as the collect layout.
                        if (callbackEvent.getErrCode() == 0 || callbackEvent.getErrCode() == -1) {
                            ItemVo2 fromIndex = ItemVo2.fromIndex(R.id.bfl);
                            fromIndex.selected = true;
                            EventProxy.postEvent(fromIndex);
                        }
                        // Code -1 returns early: the flag is forced to collected,
                        // loverCountMinusOne is applied and the heart is shown selected, with no
                        // toast, dialog or broadcast after it.
                        if (-1 == favoriteEvent.getErrCode()) {
                            InfoBottomController.this.detailVo2.setIsCollected(true);
                            InfoBottomController.this.detailVo2.loverCountMinusOne();
                            this.collectView.setHeartSelected(true);
                            return;
                        }
                        // Any other negative code reverses the flag set by the tap, moves the
                        // lover count to match and redraws through updateCollectButton(true); for
                        // example, a tap that set collected to true ends with it false and
                        // loverCountMinusOne applied.
                        if (callbackEvent.getErrCode() < 0) {
                            InfoBottomController.this.detailVo2.setIsCollected(!InfoBottomController.this.detailVo2.isCollected());
                            if (InfoBottomController.this.detailVo2.isCollected()) {
                                InfoBottomController.this.detailVo2.loverCount++;
                            } else {
                                InfoBottomController.this.detailVo2.loverCountMinusOne();
                            }
                            updateCollectButton(true);
                            if (!TextUtils.isEmpty(callbackEvent.getErrMsg())) {
                                Toaster.makeWithStyle(callbackEvent.getErrMsg(), ToastStyle.STYLE_ERROR).show();
                            }
                        }
                        // Only code 0 offers the notification permission dialog, keyed
                        // infoDetailWantClick and configured from the static config.
                        if (callbackEvent.getErrCode() == 0 && InfoBottomController.this.getGoodsActivity() != null) {
                            GrantNotificationPermissionManager.showGrantDialog(InfoBottomController.this.getGoodsActivity().getSupportFragmentManager(), "infoDetailWantClick", StaticConfigDataUtils.INSTANCE.loadStaticConfig().notificationDialog);
                        }
                        // With a favorite payload, a popup flag of 1 and an activity show a
                        // two-choice menu whose answer comes back to callback(MenuCallbackEntity);
                        // otherwise the state is broadcast at once. A null payload does neither.
                        FavoriteObject favoriteObject = favoriteEvent.favorite;
                        if (favoriteObject != null) {
                            if (1 != favoriteObject.getIsShowPopup() || InfoBottomController.this.getGoodsActivity() == null) {
                                InfoBottomController.notifyCollectChanged(InfoBottomController.this);
                                return;
                            }
                            MenuFactory.showMiddleLeftRightSingleSelectMenuV2(InfoBottomController.this.getGoodsActivity().getSupportFragmentManager(), favoriteObject.getRespText(), new String[]{AppHelper.getString4(R.string.jy), AppHelper.getString4(R.string.bgu)}, this);
                        }
                    }
                } else if (callbackEvent instanceof ReportInfoEvent) {
                    InfoBottomController.this.setBusy(false);
                    // notifyCollectChanged runs after the rollback below, so the posted state is
                    // the one after any reversal.
                    if (callbackEvent.getErrCode() < 0) {
                        // Reverses the flag and redraws the heart through
                        // updateCollectButton(true); the error text, when present, is shown as an
                        // error toast.
                        InfoBottomController.this.detailVo2.setIsCollected(!InfoBottomController.this.detailVo2.isCollected());
                        updateCollectButton(true);
                        if (!TextUtils.isEmpty(callbackEvent.getErrMsg())) {
                            Toaster.makeWithStyle(callbackEvent.getErrMsg(), ToastStyle.STYLE_ERROR).show();
                        }
                    }
                    InfoBottomController.notifyCollectChanged(InfoBottomController.this);
                }
            }
        }

        @Override // com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack
        public void callback(MenuCallbackEntity menuCallbackEntity, int i) {
        }

        @Override // com.dortefen.ralsavex.framework.event.IEventCallBack
        public void eventCallBack(CallbackEvent callbackEvent) {
        }

        @Override // com.dortefen.ralsavex.fragment.info.deer.bottom.IDeerBottomController.IUser
        public void bindView() {
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17091, new Class[0], Void.TYPE).isSupported) {
                // detailVo2 must be non-null here, since getPostButton and getPortrait are called
                // on it directly. With a fragment and a post button, the panel shows that button's
                // image and title and logs a publish-entrance show; otherwise it shows the
                // seller's portrait and a fixed seller label.
                if (InfoBottomController.this.parentFragment != null && InfoBottomController.this.detailVo2.getPostButton() != null) {
                    InfoBottomController infoBottomController = InfoBottomController.this;
                    GoodsDetailHelper.trackFragmentEvent(infoBottomController.parentFragment, "pagePublishEntrance", "goodsDetailPublishShow", "cateId", infoBottomController.detailVo2.getCateId());
                    UIImageUtils.setImageUrl(this.avatarView, UIImageUtils.convertImageUrl(InfoBottomController.this.detailVo2.getPostButton().getImageUrl()));
                    this.sellerNameView.setText(InfoBottomController.this.detailVo2.getPostButton().getTitle());
                } else {
                    if (InfoBottomController.this.getGoodsActivity() != null) {
                        // The round, bordered placeholder hierarchy is set only when an activity
                        // exists to supply resources; the portrait URL is applied either way.
                        this.avatarView.setHierarchy(new GenericDraweeHierarchyBuilder(InfoBottomController.this.getGoodsActivity().getResources()).setPlaceholderImage(R.drawable.b94).setPlaceholderImageScaleType(ScalingUtils.ScaleType.FIT_CENTER).setRoundingParams(RoundingParams.asCircle().setBorderColor(InfoBottomController.this.getGoodsActivity().getResources().getColor(R.color.nq)).setBorderWidth(DisplayUtils.dpToPx(0.5f))).build());
                    }
                    UIImageUtils.setImageUrl(this.avatarView, UIImageUtils.convertImageUrl(InfoBottomController.this.detailVo2.getPortrait()));
                    this.sellerNameView.setText("卖家");
                }
                // One listener serves all six targets; onClick tells them apart by view id.
                this.publishView.setOnClickListener(this);
                this.collectLayout.setOnClickListener(this);
                this.chatView.setOnClickListener(this);
                this.messageButton.setOnClickListener(this);
                this.chatButton.setOnClickListener(this);
                this.wantButton.setOnClickListener(this);
                // updateWantButton runs last, so its status-based hiding of messageButton,
                // chatButton and wantButton takes effect over the enablement set earlier by
                // updateChatButtons.
                updateCollectButton(true);
                updateMessageButton(true);
                updateChatButtons(true);
                updateWantButton(true);
            }
        }

        @Override // com.dortefen.ralsavex.fragment.info.deer.bottom.IDeerBottomController.IUser
        public void setShown(boolean shown) {
            if (!PatchProxy.proxy(new Object[]{new Byte(shown ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 17088, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                View view = this.rootView;
                if (view != null) {
                    // Uses GONE rather than INVISIBLE, so a hidden bar takes no layout space.
                    view.setVisibility(shown ? 0 : 8);
                }
            }
        }

        /**
         * With refresh set, updates the message entry; otherwise opens the comment dialog.
         */
        public final void updateMessageButton(boolean refresh) {
            // Nothing happens without detailVo2. Refresh enables chatView and messageIcon, then
            // disables both for an item not on sale; a tap needs no login under code 4 and must
            // pass an on-sale check.
            if (!PatchProxy.proxy(new Object[]{new Byte(refresh ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 17096, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported && InfoBottomController.this.detailVo2 != null) {
                if (refresh) {
                    this.chatView.setEnabled(true);
                    this.messageIcon.setEnabled(true);
                } else if (InfoBottomController.checkNeedLogin(InfoBottomController.this, 4)) {
                    return;
                }
                if (!GoodsDetailHelper.isOnSale(InfoBottomController.this.detailVo2)) {
                    if (refresh) {
                        this.chatView.setEnabled(false);
                        this.messageIcon.setEnabled(false);
                    }
                } else if (!refresh) {
                    GoodsDetailHelper.trackFragmentEvent(InfoBottomController.this.parentFragment, "pageGoodsDetail", "bottomMsgClick", "tooBar", "1");
                    // A second guard and login code 11 come next; the comment dialog opens only
                    // when neither check asks for a login and the fragment exists.
                    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17094, new Class[0], Void.TYPE).isSupported && !InfoBottomController.checkNeedLogin(InfoBottomController.this, 11)) {
                        if (InfoBottomController.this.parentFragment != null) {
                            InfoBottomController.this.parentFragment.showCommentDialog(null);
                        }
                    }
                }
            }
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            // Without detailVo2 no handler runs; onClickEventExit is called on both paths to pair
            // with onClickEventEnter.
            if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 17093, new Class[]{View.class}, Void.TYPE).isSupported) {
                NBSActionInstrumentation.onClickEventEnter(view);
                AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                if (InfoBottomController.this.detailVo2 != null && !InfoBottomController.this.canCancel()) {
                    ItemVo2 itemVo2 = null;
                    // Chat, message and chat-entry taps post an ItemVo2 for their id after the
                    // handler runs; collect, want and publish taps post none.
                    switch (view.getId()) {
                        // bfj and bfk both go to updateChatButtons(false), so either one starts
                        // the chat; they differ only in the ItemVo2 id posted.
                        case R.id.bfj:
                            updateChatButtons(false);
                            itemVo2 = ItemVo2.fromIndex(R.id.bfj);
                            break;
                        case R.id.bfk:
                            updateChatButtons(false);
                            itemVo2 = ItemVo2.fromIndex(R.id.bfk);
                            break;
                        case R.id.bfl:
                            updateCollectButton(false);
                            break;
                        case R.id.bfn:
                            updateMessageButton(false);
                            itemVo2 = ItemVo2.fromIndex(R.id.bfn);
                            break;
                        case R.id.bfs:
                            updateWantButton(false);
                            break;
                        case R.id.bfu:
                            // With a post button, a non-empty jump URL is navigated, and an empty
                            // one does nothing beyond the logged click. Without a post button, the
                            // seller's home page opens with the seller uid and jumpFrom 2.
                            if (InfoBottomController.this.detailVo2.getPostButton() != null) {
                                InfoBottomController infoBottomController = InfoBottomController.this;
                                GoodsDetailHelper.trackFragmentEvent(infoBottomController.parentFragment, "pagePublishEntrance", "goodsDetailPublishClick", "cateId", infoBottomController.detailVo2.getCateId());
                                String jumpUrl = InfoBottomController.this.detailVo2.getPostButton().getJumpUrl();
                                if (!TextUtils.isEmpty(jumpUrl)) {
                                    RouteHelper.parseRouteBusFromString(jumpUrl).navigate(InfoBottomController.this.getGoodsActivity());
                                    break;
                                }
                            } else {
                                GoodsDetailHelper.trackFragmentEvent(InfoBottomController.this.parentFragment, "pageGoodsDetail", "bottomSellerClick", "tooBar", "1");
                                RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("personHome").setAction("jump").putLong("uid", InfoBottomController.this.detailVo2.getUid()).putString("jumpFrom", "2").navigate(InfoBottomController.this.getGoodsActivity());
                                break;
                            }
                            break;
                    }
                    // Posted even when the handler returned early for a login, since the item is
                    // built right after the call.
                    if (itemVo2 != null) {
                        EventProxy.postEvent(itemVo2);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        }
    }
}
