/*
 * Runs the bottom action bar of an info detail page: it picks one of two bars, handles collect,
 * cart, add-to-cart, buy and publish taps, and keeps the collected flag and lover count in the
 * shared InfoDetailVo in step with server replies. bind binds either the inherited defaultUser or
 * the BottomButtons bar, then shows the right one depending on whether the info is the viewer's
 * own. Taps that need login go through checkLogin with a code, and onEventMainThread(RangeFilter)
 * replays the matching action for codes 1, 3 and 16. Collect replies reach
 * BottomButtons.eventCallBackMainThread, and notifyCollectChanged posts a PriceChangeEvent that
 * onEventMainThread(PriceChangeEvent) turns into a heart refresh. Event delivery only works
 * between onStart and onStop, and every method first lets a PatchProxy check take over and return
 * early.
 */
package app.deer.info.bottom.callback;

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
import com.dortefen.ralsavex.fragment.info.deer.DeerInfoDetailParentFragment;
import com.dortefen.ralsavex.fragment.info.deer.bottom.IDeerBottomController;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.vo.goodsdetail.FavoriteObject;
import com.dortefen.ralsavex.vo.info.AddInfoToBuyCarVo;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.AppHelper;
import app.util.GoodsDetailHelper;
import app.request.goods.CheckWhosEvent;
import app.request.goods.FavoriteEvent;
import app.request.goods.PriceChangeEvent;
import app.request.goods.ReportInfoEvent;
import app.model.request.ItemVo2;
import app.event.search.filter.RangeFilter;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.infodetail.action.AddToCartFromDetailRequest;
import app.log.ZLog;
import app.file.annotation.MainThreadOnly;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.util.text.StringUtils2;
import notification.permission.GrantNotificationPermissionManager;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.router.RouteHelper;

import java.util.HashMap;

/**
 * Fields such as detailVo, detailVo2, extraVo2, rootView2, defaultUser and bottomUser are not
 * declared here, so they come from DeerBottomController2; detailVo2 is the object all
 * BottomButtons actions read and mutate.
 */
public class DeerInfoBottomController extends DeerBottomController2 {
    /**
     * Static hook passed to every PatchProxy.proxy check in the outer class; the nested
     * BottomButtons and the anonymous request callback each carry their own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Assigned in bind, so it is null before the first bind. It supplies the request cancellable
     * and queue, tracking context, the host activity cast in checkLogin, and the page id matched
     * in onEventMainThread(RangeFilter).
     */
    public DeerInfoDetailParentFragment parentFragment4;

    /**
     * bottomUser is created at once so event handlers and setButtonText always find an instance,
     * but its view fields stay null until initView runs in bind.
     */
    public DeerInfoBottomController(View rootView) {
        super(rootView);
        bottomUser = new BottomButtons();
    }

    /**
     * super.bind runs first so detailVo2 and the other inherited fields are set before either bar
     * reads them. Only one bar gets initView and bindView here; the other keeps no inflated view,
     * which for BottomButtons makes setShown a no-op and isShown false. setBottomShown(true) then
     * decides which bar is visible.
     */
    @Override
    public void bind(DeerInfoDetailParentFragment fragment, InfoDetailVo detailVo2) {
        if (PatchProxy.proxy(new Object[]{fragment, detailVo2}, this, changeQuickRedirect, false, 17133, new Class[]{DeerInfoDetailParentFragment.class, InfoDetailVo.class}, Void.TYPE).isSupported) {
            return;
        }
        super.bind(fragment, detailVo2);
        this.parentFragment4 = fragment;
        if (isDetailValid()) {
            defaultUser.initView(rootView2);
            defaultUser.bindView();
        } else {
            bottomUser.initView(rootView2);
            bottomUser.bindView();
        }
        setBottomShown(true);
    }

    /**
     * Registering here lets EventProxy deliver RangeFilter and PriceChangeEvent to the
     * onEventMainThread methods; it must be paired with onStop so a stopped page stops reacting.
     */
    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17134, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        EventProxy.register2(this);
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17135, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        EventProxy.unregister2(this);
    }

    /**
     * defaultUser is asked only when canCancel is false and the info is the viewer's own; in every
     * other case bottomUser answers. For example, own info while canCancel is true reports
     * bottomUser's visibility. This check reads detailVo rather than detailVo2.
     */
    @Override
    public boolean isBottomShown() {
        IDeerBottomController.IUser iUser;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17138, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        if (!canCancel() && GoodsDetailHelper.isOwnInfo(this.detailVo)) {
            iUser = defaultUser;
        } else {
            iUser = bottomUser;
        }
        return iUser.isShown();
    }

    /**
     * Nothing changes while canCancel is true. Showing makes exactly one bar visible: defaultUser
     * for own info, bottomUser otherwise. Hiding sets both to hidden.
     */
    @Override
    public void setBottomShown(boolean isShow) {
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(isShow ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 17136, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported || canCancel()) {
            return;
        }
        if (isShow) {
            if (GoodsDetailHelper.isOwnInfo(this.detailVo)) {
                defaultUser.setShown(true);
                bottomUser.setShown(false);
                return;
            }
            defaultUser.setShown(false);
            bottomUser.setShown(true);
            return;
        }
        defaultUser.setShown(false);
        bottomUser.setShown(false);
    }

    /**
     * Only the BottomButtons buy-now button receives the text; the default bar is not touched.
     */
    @Override
    public void setButtonText(CharSequence text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 17137, new Class[]{CharSequence.class}, Void.TYPE).isSupported) {
            return;
        }
        bottomUser.setBuyNowBtnText(text);
    }

    /**
     * One object serves four roles: the IUser bar, the click listener for its buttons, the
     * IEventCallBack that receives CheckWhosEvent, FavoriteEvent and ReportInfoEvent replies, and
     * the callback for the popup menu it opens. Each action method takes readonly: true refreshes
     * widgets from detailVo2 with no side effects, and false performs the user action after a
     * login check.
     */
    @NBSInstrumented
    public class BottomButtons implements IDeerBottomController.IUser, View.OnClickListener, IEventCallBack, MenuModuleCallBack {
        public static ChangeQuickRedirect changeQuickRedirect;
        public ZZTextView addToCartButton;
        public LottieAnimationView cartAnimation;
        public ZZTextView cartCountText;
        public CollectView collectView;
        public View collectButton;
        public View cartButton;
        public ZZTextView buyNowButton;
        public View inflatedView;
        public View publishButton;
        public SimpleDraweeView sellerIcon;
        public ZZTextView sellerName;
        public ZZTextView contactButton;

        /**
         * Readonly mode re-enables the button, then status decides. Status 2 or 3 shows
         * R.string.m4 and disables it, status 1 in readonly mode shows getButtonText2, and any
         * other status shows R.string.m2 and disables it. In action mode, a true checkLogin result
         * stops here (code 3 is the one replayed by the RangeFilter handler). With status 1,
         * buyDetailGoods is tried and the controller is marked busy only when it returns true.
         */
        public final void buyNow(boolean readonly) {
            if (PatchProxy.proxy(new Object[]{Byte.valueOf(readonly ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 17157, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported || DeerInfoBottomController.this.detailVo2 == null) {
                return;
            }
            if (readonly) {
                this.buyNowButton.setEnabled(true);
            } else if (checkLogin(DeerInfoBottomController.this, 3)) {
                return;
            }
            // Status is checked in both modes, so a tap replayed for an item whose status has
            // changed only updates the button instead of buying.
            int status = DeerInfoBottomController.this.detailVo2.getStatus();
            if (status != 1) {
                if (status == 2 || status == 3) {
                    this.buyNowButton.setText(R.string.m4);
                    this.buyNowButton.setEnabled(false);
                    return;
                }
                this.buyNowButton.setText(R.string.m2);
                this.buyNowButton.setEnabled(false);
            } else if (readonly) {
                this.buyNowButton.setText(DeerInfoBottomController.this.getButtonText2());
            } else if (DeerInfoBottomController.this.getGoodsActivity() != null && GoodsDetailHelper.instance.buyDetailGoods(DeerInfoBottomController.this.detailVo2, this, DeerInfoBottomController.this.getGoodsActivity())) {
                DeerInfoBottomController.this.setBusy(true);
            }
        }

        /**
         * Readonly mode re-enables the cart and sets the badge from the toolbar's shopping count.
         * Counts 1 to 99 are shown as they are, anything above 99 becomes "99+" (150 shows "99+"),
         * and zero or negative leaves the badge untouched rather than hiding it. Login code 14 has
         * no case in the RangeFilter handler, so this tap is not replayed after login.
         */
        public final void updateCart(boolean readonly) {
            if (PatchProxy.proxy(new Object[]{Byte.valueOf(readonly ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 17155, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported || DeerInfoBottomController.this.detailVo2 == null) {
                return;
            }
            if (readonly) {
                this.cartButton.setEnabled(true);
                if (DeerInfoBottomController.this.detailVo2.getToolBar() == null) {
                    return;
                }
                String shoppingCount = "";
                if (DeerInfoBottomController.this.detailVo2.getToolBar().getShoppingCount() > 0 && DeerInfoBottomController.this.detailVo2.getToolBar().getShoppingCount() <= 99) {
                    shoppingCount = String.valueOf(DeerInfoBottomController.this.detailVo2.getToolBar().getShoppingCount());
                } else if (DeerInfoBottomController.this.detailVo2.getToolBar().getShoppingCount() > 99) {
                    shoppingCount = "99+";
                }
                if (!TextUtils.isEmpty(shoppingCount)) {
                    this.cartCountText.setText(shoppingCount);
                    this.cartCountText.setVisibility(0);
                }
            } else if (checkLogin(DeerInfoBottomController.this, 14)) {
                return;
            }
            // Only a real tap navigates, and only when the toolbar has a non-empty shopping jump
            // URL.
            if (!readonly && DeerInfoBottomController.this.detailVo2.getToolBar() != null && !TextUtils.isEmpty(DeerInfoBottomController.this.detailVo2.getToolBar().getShoppingJumpUrl())) {
                RouteHelper.parseRouteBus(Uri.parse(DeerInfoBottomController.this.detailVo2.getToolBar().getShoppingJumpUrl())).navigate(DeerInfoBottomController.this.getGoodsActivity());
            }
        }

        /**
         * Readonly mode mirrors isCollected onto the heart when the item is on sale, and disables
         * the heart when it is not. A tap on an on-sale item updates the UI before the server
         * answers: it flips the heart, calls toggleCollectForGoods with this bar as callback,
         * flips the flag and adjusts the count, then marks busy. For example, not collected with
         * loverCount 5 becomes collected with 6. A tap on an item not on sale does nothing.
         */
        public final void updateCollect(boolean readonly) {
            if (PatchProxy.proxy(new Object[]{Byte.valueOf(readonly ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 17154, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported || DeerInfoBottomController.this.detailVo2 == null) {
                return;
            }
            if (readonly) {
                this.collectView.setHeartEnabled(true);
            } else if (checkLogin(DeerInfoBottomController.this, 1)) {
                return;
            }
            if (GoodsDetailHelper.isOnSale(DeerInfoBottomController.this.detailVo2)) {
                if (readonly) {
                    this.collectView.setHeartSelected(DeerInfoBottomController.this.detailVo2.isCollected());
                    return;
                }
                // The heart is set from the negated old flag because the flag itself is flipped
                // only after toggleCollectForGoods has been called.
                this.collectView.setHeartSelected(!DeerInfoBottomController.this.detailVo2.isCollected());
                GoodsDetailHelper goodsDetailHelper = GoodsDetailHelper.instance;
                InfoDetailVo infoDetailVo = DeerInfoBottomController.this.detailVo2;
                goodsDetailHelper.toggleCollectForGoods(infoDetailVo, this, DeerInfoBottomController.this.getGoodsActivity(), true);
                if (DeerInfoBottomController.this.detailVo2.isCollected()) {
                    DeerInfoBottomController.this.detailVo2.setIsCollected(false);
                    DeerInfoBottomController.this.detailVo2.loverCountMinusOne();
                } else {
                    DeerInfoBottomController.this.detailVo2.setIsCollected(true);
                    InfoDetailVo infoDetailVo2 = DeerInfoBottomController.this.detailVo2;
                    infoDetailVo2.loverCount++;
                }
                DeerInfoBottomController.this.setBusy(true);
            } else if (readonly) {
                this.collectView.setHeartEnabled(false);
            }
        }

        /**
         * Readonly mode enables the button only for status 1. A tap disables it until a reply
         * arrives, so repeated taps cannot send duplicate requests, and each of the three reply
         * paths enables it again.
         */
        public final void addToCart(boolean readonly) {
            if (PatchProxy.proxy(new Object[]{Byte.valueOf(readonly ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 17156, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported || DeerInfoBottomController.this.detailVo2 == null) {
                return;
            }
            if (readonly) {
                if (DeerInfoBottomController.this.detailVo2.getStatus() != 1) {
                    this.addToCartButton.setEnabled(false);
                    return;
                } else {
                    this.addToCartButton.setEnabled(true);
                    return;
                }
            }
            if (checkLogin(DeerInfoBottomController.this, 16)) {
                return;
            }
            this.addToCartButton.setEnabled(false);
            // Cancelling a running animation before playAnimation makes a quick second tap restart
            // the cart animation instead of being ignored.
            if (this.cartAnimation.isAnimating()) {
                this.cartAnimation.cancelAnimation();
            }
            this.cartAnimation.playAnimation();
            // The request carries the info id as a string plus the metric, and is tied to the
            // fragment's cancellable so leaving the page can drop the reply.
            HttpRequestBuilder.create().createDefiner(AddToCartFromDetailRequest.class).withInfoIdAndMetric(String.valueOf(DeerInfoBottomController.this.detailVo2.getInfoId()), DeerInfoBottomController.this.detailVo2.getMetric()).send(DeerInfoBottomController.this.parentFragment4.getCancellable(), new IReqWithEntityCaller<AddInfoToBuyCarVo>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                @MainThreadOnly(isMainThread = true)
                public void onError(ReqError reqError, RequestTask requestTask) {
                    if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 17165, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Transport errors show the error message; onFail below does the same with the
                    // server's respMsg.
                    Toaster.makeWithStyle(reqError.getMessage(), ToastStyle.ERROR).show();
                    BottomButtons.this.addToCartButton.setEnabled(true);
                }

                @Override
                @MainThreadOnly(isMainThread = true)
                public void onFail(HttpResponse2 httpResponse, RequestTask requestTask) {
                    if (PatchProxy.proxy(new Object[]{httpResponse, requestTask}, this, changeQuickRedirect, false, 17164, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    Toaster.makeWithStyle(httpResponse.respMsg, ToastStyle.ERROR).show();
                    BottomButtons.this.addToCartButton.setEnabled(true);
                }

                @Override
                @MainThreadOnly(isMainThread = true)
                public void onSuccess(AddInfoToBuyCarVo addInfoResult, RequestTask requestTask) {
                    if (PatchProxy.proxy(new Object[]{addInfoResult, requestTask}, this, changeQuickRedirect, false, 17166, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported || PatchProxy.proxy(new Object[]{addInfoResult, requestTask}, this, changeQuickRedirect, false, 17163, new Class[]{AddInfoToBuyCarVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // A null result only re-enables the button, with no badge change and no toast.
                    // A non-empty selected count becomes the badge, and an empty one clears and
                    // hides it (8 is View.GONE).
                    BottomButtons.this.addToCartButton.setEnabled(true);
                    if (addInfoResult != null) {
                        if (!TextUtils.isEmpty(addInfoResult.getSelectedCount())) {
                            BottomButtons.this.cartCountText.setText(addInfoResult.getSelectedCount());
                            BottomButtons.this.cartCountText.setVisibility(0);
                        } else {
                            BottomButtons.this.cartCountText.setText("");
                            BottomButtons.this.cartCountText.setVisibility(8);
                        }
                        Toaster.makeWithStyle("加入购物车成功", ToastStyle.SUCCESS).show();
                    }
                }
            });
        }

        /**
         * Only the single-argument callback acts on menu choices; this overload does nothing.
         */
        @Override // com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack
        public void callback(MenuCallbackEntity menuCallbackEntity, int i) {
        }

        /**
         * Receives the choice from the popup opened in eventCallBackMainThread. Position 1000
         * undoes the local collect (count minus one, flag false), refreshes the heart and
         * broadcasts. Position 1 does the same undo, opens MyWantBuyActivity and broadcasts, but
         * only when a host activity exists. Position 2 posts a new FavoriteEvent and marks busy,
         * and any other position is ignored.
         */
        @Override // com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack
        public void callback(MenuCallbackEntity menuCallbackEntity) {
            if (PatchProxy.proxy(new Object[]{menuCallbackEntity}, this, changeQuickRedirect, false, 17159, new Class[]{MenuCallbackEntity.class}, Void.TYPE).isSupported) {
                return;
            }
            int position = menuCallbackEntity.getPosition();
            if (position == 1000) {
                DeerInfoBottomController.this.detailVo2.loverCountMinusOne();
                DeerInfoBottomController.this.detailVo2.setIsCollected(false);
                this.collectView.setHeartSelected(DeerInfoBottomController.this.detailVo2.isCollected());
                DeerInfoBottomController.notifyCollectChanged(DeerInfoBottomController.this);
            } else if (position != 1) {
                if (position == 2) {
                    // The event's position 1 is sent both as the field and as the isoverflow
                    // parameter. extraparam is added only when non-empty, and the reply comes back
                    // to eventCallBackMainThread through setCallBack(this).
                    FavoriteEvent favoriteEvent = new FavoriteEvent();
                    favoriteEvent.position = 1;
                    favoriteEvent.setRequestQueue(DeerInfoBottomController.this.parentFragment4.getRequestQueue());
                    favoriteEvent.setCallBack(this);
                    HashMap<String, String> params = new HashMap<>();
                    String infoId = String.valueOf(DeerInfoBottomController.this.detailVo2.getInfoId());
                    params.put("infoId", infoId);
                    params.put("reqUid", LoginInfo.getInstance().getUid());
                    params.put("isoverflow", String.valueOf(favoriteEvent.position));
                    if (!TextUtils.isEmpty(DeerInfoBottomController.this.detailVo2.getExtraParam())) {
                        params.put("extraparam", DeerInfoBottomController.this.detailVo2.getExtraParam());
                    }
                    params.put("metric", DeerInfoBottomController.this.detailVo2.getMetric());
                    favoriteEvent.params = params;
                    favoriteEvent.setRefererInfo(DeerInfoBottomController.this.detailVo2.getShareUrl(), infoId, DeerInfoBottomController.this.detailVo2.getTitle(), DeerInfoBottomController.this.detailVo2.getContent(), DeerInfoBottomController.this.detailVo2.getPics());
                    EventProxy.postModuleEvent(favoriteEvent);
                    DeerInfoBottomController.this.setBusy(true);
                }
            } else if (DeerInfoBottomController.this.getGoodsActivity() == null) {
            } else {
                DeerInfoBottomController.this.detailVo2.loverCountMinusOne();
                DeerInfoBottomController.this.detailVo2.setIsCollected(false);
                this.collectView.setHeartSelected(DeerInfoBottomController.this.detailVo2.isCollected());
                Intent intent = new Intent(DeerInfoBottomController.this.getGoodsActivity(), MyWantBuyActivity.class);
                DeerInfoBottomController.this.parentFragment4.startActivity(intent);
                DeerInfoBottomController.notifyCollectChanged(DeerInfoBottomController.this);
            }
        }

        /**
         * Toggles the stub's inflated content between VISIBLE (0) and GONE (8). It does nothing
         * before initView has inflated it.
         */
        @Override // com.dortefen.ralsavex.fragment.info.deer.bottom.IDeerBottomController.IUser
        public void setShown(boolean isShow) {
            int i = 0;
            if (PatchProxy.proxy(new Object[]{Byte.valueOf(isShow ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 17145, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            View view = this.inflatedView;
            if (view != null) {
                if (!isShow) {
                    i = 8;
                }
                view.setVisibility(i);
            }
        }

        /**
         * View.isShown is also false when any ancestor is hidden, so this can be false even after
         * setShown(true).
         */
        @Override // com.dortefen.ralsavex.fragment.info.deer.bottom.IDeerBottomController.IUser
        public boolean isShown() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17146, new Class[0], Boolean.TYPE);
            if (proxy.isSupported) {
                return ((Boolean) proxy.result).booleanValue();
            }
            View view = this.inflatedView;
            return view != null && view.isShown();
        }

        public BottomButtons() {
        }

        /**
         * A ViewStub can be inflated only once, so this must run once per controller. The lookups
         * below search the whole rootView rather than inflatedView, so the ids can resolve
         * anywhere under the root. The cart Lottie animation is loaded here from the app assets.
         */
        @Override // com.dortefen.ralsavex.fragment.info.deer.bottom.IDeerBottomController.IUser
        public void initView(View rootView) {
            if (PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 17147, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            ViewStub viewStub = (ViewStub) rootView.findViewById(R.id.ara);
            viewStub.setLayoutResource(R.layout.ak2);
            this.inflatedView = viewStub.inflate();
            this.publishButton = rootView.findViewById(R.id.bfu);
            this.sellerName = (ZZTextView) rootView.findViewById(R.id.bfy);
            this.sellerIcon = (SimpleDraweeView) rootView.findViewById(R.id.bfx);
            this.collectButton = rootView.findViewById(R.id.bfl);
            this.collectView = (CollectView) rootView.findViewById(R.id.bfm);
            this.cartButton = rootView.findViewById(R.id.bfg);
            this.cartAnimation = (LottieAnimationView) rootView.findViewById(R.id.bfh);
            this.cartAnimation.setAnimation("lottie/buy_car.json");
            ZZTextView labelView = (ZZTextView) rootView.findViewById(R.id.bfi);
            this.cartCountText = (ZZTextView) rootView.findViewById(R.id.bfc);
            this.buyNowButton = (ZZTextView) rootView.findViewById(R.id.bfz);
            this.addToCartButton = (ZZTextView) rootView.findViewById(R.id.bff);
            this.contactButton = (ZZTextView) rootView.findViewById(R.id.bfs);
        }

        /**
         * Must follow initView, since every view field used here is assigned there. It wires six
         * buttons to onClick and fills the header: with no fragment or no post button it shows the
         * toolbar's seller icon and name (so toolbar must be non-null), otherwise the publish
         * entrance image and title plus a show-tracking event. It ends with four readonly
         * refreshes.
         */
        @Override // com.dortefen.ralsavex.fragment.info.deer.bottom.IDeerBottomController.IUser
        public void bindView() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17148, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            this.publishButton.setOnClickListener(this);
            this.collectButton.setOnClickListener(this);
            this.cartButton.setOnClickListener(this);
            this.buyNowButton.setOnClickListener(this);
            this.addToCartButton.setOnClickListener(this);
            this.contactButton.setOnClickListener(this);
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17153, new Class[0], Void.TYPE).isSupported) {
                String str = "";
                if (DeerInfoBottomController.this.parentFragment4 == null || DeerInfoBottomController.this.detailVo2.getPostButton() == null) {
                    UIImageUtils.setImageByString(this.sellerIcon, DeerInfoBottomController.this.detailVo2.getToolBar().getSellerIcon());
                    this.sellerName.setText(!TextUtils.isEmpty(DeerInfoBottomController.this.detailVo2.getToolBar().getSellerName()) ? DeerInfoBottomController.this.detailVo2.getToolBar().getSellerName() : str);
                } else {
                    GoodsDetailHelper.trackFragmentEvent(DeerInfoBottomController.this.parentFragment4, "pagePublishEntrance", "goodsDetailPublishShow", "cateId", DeerInfoBottomController.this.detailVo2.getCateId());
                    UIImageUtils.setImageByString(this.sellerIcon, DeerInfoBottomController.this.detailVo2.getPostButton().getImageUrl());
                    ZZTextView nameView = this.sellerName;
                    if (!TextUtils.isEmpty(DeerInfoBottomController.this.detailVo2.getPostButton().getTitle())) {
                        str = DeerInfoBottomController.this.detailVo2.getPostButton().getTitle();
                    }
                    nameView.setText(str);
                }
            }
            updateCollect(true);
            updateCart(true);
            addToCart(true);
            buyNow(true);
        }

        /**
         * Throws if called before initView has assigned buyNowButton.
         */
        @Override // com.dortefen.ralsavex.fragment.info.deer.bottom.IDeerBottomController.IUser
        public void setBuyNowBtnText(CharSequence text) {
            if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 17149, new Class[]{CharSequence.class}, Void.TYPE).isSupported) {
                return;
            }
            this.buyNowButton.setText(text);
        }

        /**
         * Called from onEventMainThread(PriceChangeEvent). It only changes the heart, never
         * detailVo2, and does nothing before initView.
         */
        @Override // com.dortefen.ralsavex.fragment.info.deer.bottom.IDeerBottomController.IUser
        public void updateCollectView(boolean collected) {
            if (PatchProxy.proxy(new Object[]{Byte.valueOf(collected ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 17150, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            CollectView collectView = this.collectView;
            if (collectView != null) {
                collectView.setHeartSelected(collected);
            }
        }

        /**
         * Each branch clears the busy state that the matching action set. For CheckWhosEvent, an
         * existing order (isOrderExist 1) shows the server tip or a fallback string, any other
         * value opens trading, and a missing result shows the error message or another fallback.
         */
        @Override // com.dortefen.ralsavex.framework.event.IEventCallBack
        public void eventCallBackMainThread(CallbackEvent callbackEvent) {
            if (PatchProxy.proxy(new Object[]{callbackEvent}, this, changeQuickRedirect, false, 17158, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
                return;
            }
            if (callbackEvent instanceof CheckWhosEvent) {
                DeerInfoBottomController.this.setBusy(false);
                CheckWhosEvent checkWhosEvent = (CheckWhosEvent) callbackEvent;
                if (checkWhosEvent.checkWhos != null) {
                    if (checkWhosEvent.checkWhos.getIsOrderExist() == 1) {
                        Toaster.makeWithStyle(StringUtils2.isBlank(checkWhosEvent.checkWhos.getHasOrderTip()) ? AppHelper.getString4(R.string.ac4) : checkWhosEvent.checkWhos.getHasOrderTip(), ToastStyle.NOTICE).show();
                    } else {
                        GoodsDetailHelper.instance.openTradeFromGoods(String.valueOf(1), DeerInfoBottomController.this.getGoodsActivity());
                    }
                } else {
                    Toaster.makeWithStyle(StringUtils2.isBlank(checkWhosEvent.getErrMsg()) ? AppHelper.getString4(R.string.ac2) : checkWhosEvent.getErrMsg(), ToastStyle.NOTICE).show();
                }
            } else if (callbackEvent instanceof FavoriteEvent) {
                // For FavoriteEvent, code 0 or -1 posts a selected ItemVo2 for the collect button
                // id. Code -1 forces collected true, decrements the count, selects the heart and
                // returns with no popup and no broadcast. Other negative codes undo the tap and
                // show the message: a tap from not collected with count 5 went to collected with
                // 6, and a reply of -2 flips it back to not collected with 5. Later steps still
                // run after that undo.
                FavoriteEvent favoriteEvent = (FavoriteEvent) callbackEvent;
                DeerInfoBottomController.this.setBusy(false);
                if (DeerInfoBottomController.this.detailVo2 == null) {
                    return;
                }
                ZLog.traceMessage("InfoBottomController isCollected: " + DeerInfoBottomController.this.detailVo2.isCollected());
                if (callbackEvent.getErrCode() == 0 || callbackEvent.getErrCode() == -1) {
                    ItemVo2 item = ItemVo2.fromIndex(R.id.bfl);
                    item.selected = true;
                    EventProxy.postEvent(item);
                }
                if (-1 == favoriteEvent.getErrCode()) {
                    DeerInfoBottomController.this.detailVo2.setIsCollected(true);
                    DeerInfoBottomController.this.detailVo2.loverCountMinusOne();
                    this.collectView.setHeartSelected(true);
                    return;
                } else if (callbackEvent.getErrCode() < 0) {
                    DeerInfoBottomController.this.detailVo2.setIsCollected(!DeerInfoBottomController.this.detailVo2.isCollected());
                    if (DeerInfoBottomController.this.detailVo2.isCollected()) {
                        DeerInfoBottomController.this.detailVo2.loverCount++;
                    } else {
                        DeerInfoBottomController.this.detailVo2.loverCountMinusOne();
                    }
                    updateCollect(true);
                    if (!TextUtils.isEmpty(callbackEvent.getErrMsg())) {
                        Toaster.makeWithStyle(callbackEvent.getErrMsg(), ToastStyle.ERROR).show();
                    }
                }
                // The notification-permission dialog appears only on success (code 0) with a host
                // activity.
                if (callbackEvent.getErrCode() == 0 && DeerInfoBottomController.this.getGoodsActivity() != null) {
                    GrantNotificationPermissionManager.showGrantDialog(DeerInfoBottomController.this.getGoodsActivity().getSupportFragmentManager(), "infoDetailWantClick", StaticConfigDataUtils.INSTANCE.loadStaticConfig().notificationDialog);
                }
                FavoriteObject favoriteObject = favoriteEvent.favorite;
                if (favoriteObject == null) {
                    return;
                }
                // When the reply asks for a popup, the two-choice menu opens with this as its
                // callback and the method returns; the menu callback then does the broadcast, so
                // no broadcast happens here.
                if (1 == favoriteObject.getIsShowPopup() && DeerInfoBottomController.this.getGoodsActivity() != null) {
                    MenuFactory.showMiddleLeftRightSingleSelectMenuV2(DeerInfoBottomController.this.getGoodsActivity().getSupportFragmentManager(), favoriteObject.getRespText(), new String[]{AppHelper.getString4(R.string.jy), AppHelper.getString4(R.string.bgu)}, this);
                    return;
                }
                DeerInfoBottomController.notifyCollectChanged(DeerInfoBottomController.this);
            } else if (callbackEvent instanceof ReportInfoEvent) {
                // For ReportInfoEvent, a negative code flips the flag back without touching the
                // count, then refreshes. The broadcast below runs for any code.
                DeerInfoBottomController.this.setBusy(false);
                if (callbackEvent.getErrCode() < 0) {
                    DeerInfoBottomController.this.detailVo2.setIsCollected(!DeerInfoBottomController.this.detailVo2.isCollected());
                    updateCollect(true);
                    if (!TextUtils.isEmpty(callbackEvent.getErrMsg())) {
                        Toaster.makeWithStyle(callbackEvent.getErrMsg(), ToastStyle.ERROR).show();
                    }
                }
                DeerInfoBottomController.notifyCollectChanged(DeerInfoBottomController.this);
            }
        }

        /**
         * Replies are handled only on the main-thread variant; this one does nothing.
         */
        @Override // com.dortefen.ralsavex.framework.event.IEventCallBack
        public void eventCallBack(CallbackEvent callbackEvent) {
        }

        /**
         * The NBS enter and exit calls bracket every path, including the early return. Taps are
         * ignored while there is no detail or canCancel is true. Each handled id maps to one
         * action in action mode (readonly false).
         */
        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 17151, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            if (DeerInfoBottomController.this.detailVo2 == null || DeerInfoBottomController.this.canCancel()) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            switch (view.getId()) {
                case R.id.bff:
                    if (DeerInfoBottomController.this.getGoodsActivity() instanceof GoodsDetailActivityRestructure) {
                        // Add-to-cart is tracked only inside GoodsDetailActivityRestructure.
                        // onlymark joins info id, user id and the activity timestamp with no
                        // separator.
                        GoodsDetailHelper.trackGoodsEvent(DeerInfoBottomController.this.getGoodsActivity(), "pageGoodsDetail", "addGoods", "infoid", String.valueOf(DeerInfoBottomController.this.detailVo2.getInfoId()), "metric", DeerInfoBottomController.this.detailVo2.getMetric(), "onlymark", "" + DeerInfoBottomController.this.detailVo2.getInfoId() + UserUtil.instance.getUid() + DeerInfoBottomController.this.getGoodsActivity().mTimestamp);
                    }
                    addToCart(false);
                    break;
                case R.id.bfg:
                    updateCart(false);
                    break;
                case R.id.bfl:
                    updateCollect(false);
                    break;
                // With no post button, a tap opens the seller jump URL, but only when the item is
                // on sale and a host activity exists. With a post button, it tracks the click and
                // opens its jump URL when that is non-empty.
                case R.id.bfu:
                    if (DeerInfoBottomController.this.detailVo2.getPostButton() == null) {
                        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17152, new Class[0], Void.TYPE).isSupported && GoodsDetailHelper.isOnSale(DeerInfoBottomController.this.detailVo2) && DeerInfoBottomController.this.getGoodsActivity() != null) {
                            RouteHelper.parseRouteBusFromString(DeerInfoBottomController.this.detailVo2.getToolBar().getSellerJumpUrl()).navigate(DeerInfoBottomController.this.getGoodsActivity());
                            break;
                        }
                    } else {
                        GoodsDetailHelper.trackFragmentEvent(DeerInfoBottomController.this.parentFragment4, "pagePublishEntrance", "goodsDetailPublishClick", "cateId", DeerInfoBottomController.this.detailVo2.getCateId());
                        String jumpUrl = DeerInfoBottomController.this.detailVo2.getPostButton().getJumpUrl();
                        if (!TextUtils.isEmpty(jumpUrl)) {
                            RouteHelper.parseRouteBusFromString(jumpUrl).navigate(DeerInfoBottomController.this.getGoodsActivity());
                            break;
                        }
                    }
                    break;
                case R.id.bfz:
                    buyNow(false);
                    break;
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    /**
     * Static bridge that runs two patch checks, then asks the host activity. The activity must be
     * a GoodsDetailActivityRestructure, or the cast throws ClassCastException. Callers stop when
     * it returns true. The codes 1, 3 and 16 passed by updateCollect, buyNow and addToCart are the
     * values that onEventMainThread(RangeFilter) matches in minLength.
     */
    public static boolean checkLogin(DeerInfoBottomController deerInfoBottomController, int i) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{deerInfoBottomController, Integer.valueOf(i)}, null, changeQuickRedirect, true, 17143, new Class[]{DeerInfoBottomController.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        PatchProxyResult loginProxy = PatchProxy.proxy(new Object[]{Integer.valueOf(i)}, deerInfoBottomController, changeQuickRedirect, false, 17139, new Class[]{Integer.TYPE}, Boolean.TYPE);
        if (loginProxy.isSupported) {
            return ((Boolean) loginProxy.result).booleanValue();
        }
        return ((GoodsDetailActivityRestructure) deerInfoBottomController.parentFragment4.getActivity()).shouldLogin(i);
    }

    /**
     * Static bridge so BottomButtons can reach the private notifyCollectChanged through one
     * patchable entry point.
     */
    public static void notifyCollectChanged(DeerInfoBottomController deerInfoBottomController) {
        if (PatchProxy.proxy(new Object[]{deerInfoBottomController}, null, changeQuickRedirect, true, 17144, new Class[]{DeerInfoBottomController.class}, Void.TYPE).isSupported) {
            return;
        }
        deerInfoBottomController.notifyCollectChanged();
    }

    /**
     * Ignored without a host activity or fragment, or while canCancel is true. Only events whose
     * minTime equals this page's id are handled, and each such event clears busy. Actions are
     * replayed only when the result is 1 and the user is logged in: minLength 1 replays collect, 3
     * buy and 16 add-to-cart, each in action mode, so it passes through checkLogin again.
     */
    public void onEventMainThread(RangeFilter rangeFilter) {
        if (PatchProxy.proxy(new Object[]{rangeFilter}, this, changeQuickRedirect, false, 17141, new Class[]{RangeFilter.class}, Void.TYPE).isSupported || getGoodsActivity() == null || this.parentFragment4 == null || canCancel()) {
            return;
        }
        if (rangeFilter.minTime == this.parentFragment4.getPageId()) {
            if (rangeFilter.getResult() == 1 && LoginInfo.getInstance().isLoggedIn()) {
                switch (rangeFilter.minLength) {
                    case 1:
                        IDeerBottomController.IUser iUser = this.bottomUser;
                        if (iUser != null) {
                            BottomButtons collectButtons = (BottomButtons) iUser;
                            if (!PatchProxy.proxy(new Object[]{collectButtons, Byte.valueOf((byte) 0)}, null, BottomButtons.changeQuickRedirect, true, 17160, new Class[]{BottomButtons.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                                collectButtons.updateCollect(false);
                            }
                        }
                        break;
                    case 3:
                        IDeerBottomController.IUser iUser2 = this.bottomUser;
                        if (iUser2 != null) {
                            BottomButtons buyButtons = (BottomButtons) iUser2;
                            if (!PatchProxy.proxy(new Object[]{buyButtons, Byte.valueOf((byte) 0)}, null, BottomButtons.changeQuickRedirect, true, 17162, new Class[]{BottomButtons.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                                buyButtons.buyNow(false);
                            }
                        }
                        break;
                    case 16:
                        IDeerBottomController.IUser iUser3 = this.bottomUser;
                        if (iUser3 != null) {
                            BottomButtons cartButtons = (BottomButtons) iUser3;
                            if (!PatchProxy.proxy(new Object[]{cartButtons, Byte.valueOf((byte) 0)}, null, BottomButtons.changeQuickRedirect, true, 17161, new Class[]{BottomButtons.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                                cartButtons.addToCart(false);
                            }
                        }
                        break;
                }
            }
            setBusy(false);
        }
    }

    /**
     * Applies only when the event's price field equals this detail's info id. The enabled flag is
     * copied onto the heart without changing detailVo2's own collected state.
     */
    public void onEventMainThread(PriceChangeEvent priceChangeEvent) {
        if (PatchProxy.proxy(new Object[]{priceChangeEvent}, this, changeQuickRedirect, false, 17142, new Class[]{PriceChangeEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (priceChangeEvent == null || this.detailVo2 == null || priceChangeEvent.price != this.detailVo2.getInfoId()) {
            return;
        }
        IDeerBottomController.IUser iUser = this.bottomUser;
        if (iUser != null) {
            iUser.updateCollectView(priceChangeEvent.enabled);
        }
    }

    /**
     * Does nothing unless both detailVo2 and extraVo2 are set. It carries the info id in price and
     * the collected flag in enabled, which is the pair onEventMainThread(PriceChangeEvent) reads
     * back.
     */
    private void notifyCollectChanged() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17140, new Class[0], Void.TYPE).isSupported || this.detailVo2 == null || this.extraVo2 == null) {
            return;
        }
        PriceChangeEvent priceChangeEvent = new PriceChangeEvent();
        priceChangeEvent.price = this.detailVo2.getInfoId();
        InfoDetailVo infoDetailVo = this.detailVo2;
        int loverCount = infoDetailVo.loverCount;
        priceChangeEvent.enabled = infoDetailVo.isCollected();
        EventProxy.postEvent(priceChangeEvent);
    }
}
