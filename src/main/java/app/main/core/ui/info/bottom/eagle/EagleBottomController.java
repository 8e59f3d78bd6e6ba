/*
 * Runs the bottom bar of an eagle goods detail page. bind picks the default layout or a
 * BottomButtons set and then shows the set that matches whether the item is the user's own
 * (isOwnInfo). Clicks reach the update methods through BottomButtons.onClick. In click mode those
 * methods first call checkLogin with a request code. If login is needed they stop there, and the
 * LoginResultEvent handler replays the action after a successful login. The collect state lives in
 * the shared infoDetail: it is flipped on click, corrected in eventCallBackMainThread, and
 * broadcast as a CollectChangeEvent. bind must run before any click, because it sets
 * parentFragment and inflates the views.
 */
package app.main.core.ui.info.bottom.eagle;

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
import com.dortefen.ralsavex.activity.EagleGoodsDetailActivityRestructure;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.activity.MyWantBuyActivity;
import com.dortefen.ralsavex.components.view.CollectView;
import com.dortefen.ralsavex.fragment.info.eagle.EagleInfoDetailParentFragment;
import com.dortefen.ralsavex.fragment.info.eagle.bottom.IEagleBottomController;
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
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.info.detail.bottom.EagleBottomBar;
import app.main.core.event.goods.CollectChangeEvent;
import app.request.goods.FavoriteEvent;
import app.request.goods.CheckWhosEvent;
import app.request.goods.ReportInfoEvent;
import app.main.core.event.tab.ItemVo;
import app.main.core.event.login.result.LoginResultEvent;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.log.ZLog;
import app.util.AppHelper;
import app.main.core.util.TextEmptyChecker;
import app.util.GoodsDetailHelper;
import app.main.core.request.cart.AddInfoToBuyCarRequest;
import lib.common.text.builder.StringBuilderUtils;
import app.toast.Toaster;
import app.toast.ToastStyle;
import com.ralsavex.util.interf.MainThread;
import notification.permission.GrantNotificationPermissionManager;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.router.RouteHelper;

import java.util.HashMap;
import java.util.Objects;

/**
 * Bottom bar controller of the eagle goods detail page.
 */
public class EagleBottomController extends EagleBottomBar {
  /**
   * PatchProxy.proxy checks at the top of this class's methods receive this field. When such a
   * check reports isSupported, the method returns the proxied result instead of running its own
   * body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Stays null until bind runs. It supplies the page id for login matching, the request queue and
   * cancellable for network calls, and the activity used by checkLogin.
   */
  public EagleInfoDetailParentFragment parentFragment;

  public EagleBottomController(View view) {
    super(view);
    // user is always a BottomButtons here, which is why the login handler can cast it without a
    // check.
    user = new BottomButtons();
  }

  @Override
  public void bind(EagleInfoDetailParentFragment fragment,
      InfoDetailVo infoDetailVo) {
    if (PatchProxy.proxy(new Object[] {fragment, infoDetailVo}, this, changeQuickRedirect, false, 18506, new Class[]{EagleInfoDetailParentFragment.class, InfoDetailVo.class}, Void.TYPE).isSupported) {
      return;
    }
    super.bind(fragment, infoDetailVo);
    this.parentFragment = fragment;
    // Only the chosen set gets initView and bindView. BottomButtons null-checks stubView in
    // setShown and isShown, so it can still be asked about visibility when it was never inflated.
    if (isDefaultLayout()) {
      defaultUser.initView(rootView);
      defaultUser.bindView();
    } else {
      user.initView(rootView);
      user.bindView();
    }
    // Passes true so that setShown decides between the default and the BottomButtons set based on
    // whether the item is the user's own.
    setShown(true);
  }

  @Override
  public void onLoad() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18507, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    // Registering here lets the onEventMainThread handlers below receive LoginResultEvent and
    // CollectChangeEvent.
    EventProxy.register2(this);
  }

  @Override
  public void onRefresh() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18508, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    // After this, login results and collect changes no longer reach this controller until onLoad
    // registers it again.
    EventProxy.unregister2(this);
  }

  @Override
  public boolean isBarShown() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18511, new Class[0], Boolean.TYPE);
    if (result.isSupported) {
      return (boolean) result.result;
    }
    // The ternary binds looser than the &&. So defaultUser is queried only when the page is not
    // read-only and the item is the user's own; for example, read-only plus own info still asks
    // user.
    return (!isReadOnly() && GoodsDetailHelper.isOwnInfo(infoVo) ? defaultUser : user).isShown();
  }

  @Override
  public void setBuyNowText(CharSequence charSequence) {
    if (PatchProxy.proxy(new Object[]{charSequence}, this, changeQuickRedirect, false, 18510, new Class[]{CharSequence.class}, Void.TYPE).isSupported) {
      return;
    }
    // Only the BottomButtons set receives this text; defaultUser's buttons are not touched.
    user.setBuyNowBtnText(charSequence);
  }

  @Override
  public void setShown(boolean shown) {
    if (PatchProxy.proxy(new Object[]{new Byte(shown ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 18509, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
      return;
    }
    // In read-only mode both sets keep whatever visibility they already had, both for show and for
    // hide requests.
    if (isReadOnly()) {
      return;
    }
    if (shown) {
      // Exactly one set is visible when shown: defaultUser for the user's own item, BottomButtons
      // otherwise.
      if (GoodsDetailHelper.isOwnInfo(infoVo)) {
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
   * Returns the activity's shouldLogin answer for the request code. Callers treat true as "stop
   * now": the action is retried from the LoginResultEvent handler under the same code.
   */
  public static boolean checkLogin(EagleBottomController controller, int requestCode) {
    Object[] objects = new Object[]{controller, requestCode};
    ChangeQuickRedirect changeQuickRedirect = EagleBottomController.changeQuickRedirect;
    Class[] clsArr = new Class[2];
    clsArr[0] = EagleBottomController.class;
    Class cls = Integer.TYPE;
    clsArr[1] = cls;
    PatchProxyResult result = PatchProxy.proxy(objects, null, changeQuickRedirect, true, 18516, clsArr, Boolean.TYPE);
    if (result.isSupported) {
      return (boolean) result.result;
    } else {
      Objects.requireNonNull(controller);
      PatchProxyResult result1 = PatchProxy.proxy(new Object[]{new Integer(requestCode)}, controller, changeQuickRedirect, false, 18512, new Class[]{cls}, Boolean.TYPE);
      // The parent fragment's activity is cast to GoodsDetailActivityRestructure, so this needs
      // bind to have set parentFragment and the fragment to be attached.
      return result1.isSupported ? (boolean) result1.result : ((GoodsDetailActivityRestructure) controller.parentFragment.getActivity()).shouldLogin(requestCode);
    }
  }

  /**
   * Resumes a click that was held back by checkLogin. Only events for this page are handled, and
   * only when the page is not read-only and the activity is still present.
   */
  public void onEventMainThread(LoginResultEvent event) {
    if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 18514, new Class[]{LoginResultEvent.class}, Void.TYPE).isSupported) {
      return;
    }
    if (getGoodsDetailActivity() == null || parentFragment == null || isReadOnly()) {
      return;
    }
    if (event.pageId == parentFragment.getPageId()) {
      // A result of 1 with a logged-in user replays the action by request code. Code 1 is collect,
      // 3 is buy now and 16 is add to cart. Code 14, used by the cart button, has no case, so
      // opening the cart is not replayed.
      if (event.getResult() == 1 && LoginInfo.getInstance().isLogin()) {
        switch (event.requestCode) {
          case 1:
            if (user != null) {
              BottomButtons buttons = (BottomButtons) user;
              if (!PatchProxy.proxy(new Object[]{buttons, new Byte((byte) 0)}, null, BottomButtons.changeQuickRedirect, true, 18533, new Class[]{BottomButtons.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                buttons.updateCollect(false);
              }
            }
            break;
          case 3:
            if (user != null) {
              BottomButtons buttons = (BottomButtons) user;
              if (!PatchProxy.proxy(new Object[]{buttons, new Byte((byte) 0)}, null, BottomButtons.changeQuickRedirect, true, 18535, new Class[]{BottomButtons.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                buttons.updateBuyNow(false);
              }
            }
            break;
          case 16:
            if (user != null) {
              BottomButtons buttons = (BottomButtons) user;
              if (!PatchProxy.proxy(new Object[]{buttons, new Byte((byte) 0)}, null, BottomButtons.changeQuickRedirect, true, 18534, new Class[]{BottomButtons.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                buttons.addToCart(false);
              }
            }
            break;
        }
      }
      // Clears the busy state for any login result on this page, whether or not login succeeded or
      // an action was replayed.
      setBusy(false);
    }
  }

  public void onEventMainThread(CollectChangeEvent event) {
    if (PatchProxy.proxy(new Object[] {event}, this, changeQuickRedirect, false, 18515, new Class[] {CollectChangeEvent.class}, Void.TYPE).isSupported) {
      return;
    }
    // Ignores changes for other items. For example, an event for infoId 5 leaves a bar showing
    // infoId 7 alone.
    if (event == null || infoDetail == null || event.infoId != infoDetail.getInfoId()) {
      return;
    }
    if (user != null) {
      // Only the heart icon is redrawn; infoDetail's collected flag and loverCount are not changed
      // here.
      user.updateCollectView(event.collected);
    }
  }

  /**
   * Broadcasts the current collected state of infoDetail through EventProxy. Every registered
   * bottom bar showing the same infoId, including this one, then redraws its heart.
   */
  public static void postCollectEvent(EagleBottomController controller) {
    if (PatchProxy.proxy(new Object[]{controller}, null, changeQuickRedirect, true, 18517, new Class[]{EagleBottomController.class}, Void.TYPE).isSupported) {
      return;
    }
    Objects.requireNonNull(controller);
    // Nothing is posted when infoDetail or extraVo is still null, so before bind the call has no
    // effect.
    if (PatchProxy.proxy(new Object[0], controller, changeQuickRedirect, false, 18513, new Class[0], Void.TYPE).isSupported || controller.infoDetail == null || controller.extraVo == null) {
      return;
    }
    CollectChangeEvent event = new CollectChangeEvent();
    event.infoId = controller.infoDetail.getInfoId();
    InfoDetailVo infoDetail = controller.infoDetail;
    int loverCount = infoDetail.loverCount;
    // The event carries infoDetail's collected flag as it stands now. Callers therefore update
    // that flag before they post.
    event.collected = infoDetail.isCollected();
    EventProxy.postEvent(event);
  }

  /**
   * Holds the non-default bottom bar: post entrance, collect heart, cart, buy now, add to cart and
   * contact. It also receives menu choices and network callbacks that keep the collect state in
   * step with the server.
   */
  @NBSInstrumented
  public class BottomButtons implements IEagleBottomController.IUser, View.OnClickListener, IEventCallBack, MenuModuleCallBack {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Root view inflated from the ViewStub. Only this view is hidden or shown by setShown, and
     * isShown reports on it.
     */
    public View stubView;
    public ZZTextView contactButton;
    public ZZTextView buyNowButton;
    public ZZTextView addToCartButton;
    public View collectLayout;
    public CollectView collectView;
    public View cartLayout;
    public LottieAnimationView cartAnimation;
    public ZZTextView cartCount;
    public View postEntrance;
    public ZZTextView postText;
    public SimpleDraweeView postIcon;

    /**
     * Inflates the bottom bar and looks up its views.
     */
    @Override
    public void initView(View view) {
      if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 18520, new Class[]{View.class}, Void.TYPE).isSupported) {
        return;
      }
      // 使用viewstub动态加载view
      final ViewStub viewStub = (ViewStub) view.findViewById(R.id.ara);
      // The layout must be set before inflate. ViewStub.inflate replaces the stub in its parent,
      // so initView can run only once per root view.
      viewStub.setLayoutResource(R.layout.ak2);
      stubView = viewStub.inflate();
      // These views are looked up from the root view passed in, not from stubView, so they can
      // live anywhere under that root.
      postEntrance = view.findViewById(R.id.bfu);

      postText = view.findViewById(R.id.bfy);
      postIcon = view.findViewById(R.id.bfx);

      collectLayout = view.findViewById(R.id.bfl);
      collectView = (CollectView) view.findViewById(R.id.bfm);

      //购物车
      cartLayout = view.findViewById(R.id.bfg);
      cartAnimation = view.findViewById(R.id.bfh);
      // Loads the cart animation from the app's assets; addToCart plays it when the button is
      // clicked.
      cartAnimation.setAnimation("lottie/buy_car.json");
      ZZTextView cartTitle = ((ZZTextView) view.findViewById(R.id.bfi));
      cartCount = ((ZZTextView) view.findViewById(R.id.bfc));

      buyNowButton = (ZZTextView) view.findViewById(R.id.bfz); // 立即购买
      addToCartButton = (ZZTextView) view.findViewById(R.id.bff); // 加入购物车
      contactButton = (ZZTextView) view.findViewById(R.id.bfs);
    }

    /**
     * Sets the click listeners and fills the buttons.
     */
    @Override
    public void bindView() {
      // initView must run first, because every listener and fill call below dereferences views
      // that initView assigns.
      if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18521, new Class[0], Void.TYPE).isSupported) {
        return;
      }
      // Start listening to click events.
      postEntrance.setOnClickListener(this);
      collectLayout.setOnClickListener(this);
      cartLayout.setOnClickListener(this);
      buyNowButton.setOnClickListener(this);
      addToCartButton.setOnClickListener(this);
      contactButton.setOnClickListener(this);

      // Every update method is called with true, which only fills in the initial state and never
      // sends requests or checks login.
      bindFourDiamond();
      updateCollect(true);
      updateCart(true);
      addToCart(true);
      updateBuyNow(true);

    }

    /**
     * Chooses the content of the post entrance. It shows the post button when one exists and a
     * fragment is bound, and the seller's icon and name otherwise.
     */
    private void bindFourDiamond() {
      if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18526, new Class[0], Void.TYPE).isSupported) {
        return;
      }
      // With no parentFragment the seller branch is used even when a post button exists, so the
      // show is tracked only when a fragment is present.
      if (parentFragment != null && infoDetail.getPostButton() != null) {
        GoodsDetailHelper.trackFragmentEvent(parentFragment, "pagePublishEntrance", "goodsDetailPublishShow", "cateId", infoDetail.getCateId());
        UIImageUtils.setImageByString(postIcon, infoDetail.getPostButton().getImageUrl());
        // A null or empty title becomes "" so the text view never receives null.
        postText.setText(!TextUtils.isEmpty(infoDetail.getPostButton().getTitle()) ? infoDetail.getPostButton().getTitle() : "");
      } else {
        UIImageUtils.setImageByString(postIcon, infoDetail.getToolBar().getSellerIcon());
        postText.setText(!TextUtils.isEmpty(infoDetail.getToolBar().getSellerName()) ? infoDetail.getToolBar().getSellerName() : "");
      }
    }

    @Override
    public void setShown(boolean shown) {
      if (PatchProxy.proxy(new Object[]{new Byte(shown ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 18518, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
        return;
      }
      // stubView is null until initView inflates it, so calls made earlier do nothing.
      if (stubView != null) {
        stubView.setVisibility(shown ? View.VISIBLE : View.GONE);
      }
    }

    /**
     * 更新收藏按钮
     */
    @Override
    public void updateCollectView(boolean isCollected) {
      if (PatchProxy.proxy(new Object[]{new Byte(isCollected ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 18523, new Class[]{boolean.class}, Void.TYPE).isSupported) {
        return;
      }
      if (collectView != null) {
        // Only the icon changes; infoDetail is not updated here.
        collectView.setHeartSelected(isCollected);
      }
    }

    /**
     * Sets the text of the buy-now button.
     */
    @Override
    public void setBuyNowBtnText(CharSequence text) {
      if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 18522, new Class[]{CharSequence.class}, Void.TYPE).isSupported) {
        return;
      }
      // buyNowButton is assigned in initView, so this must not be called before the bar is
      // inflated.
      buyNowButton.setText(text);
    }

    /**
     * Check whether visible.
     */
    @Override
    public boolean isShown() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18519, new Class[0], Boolean.TYPE);
      if (result.isSupported) {
        return (boolean) result.result;
      }
      // View.isShown also checks the ancestors, so this is false if the stub root is visible but a
      // parent is hidden.
      return stubView != null && stubView.isShown();
    }

    /**
     * Processing click events.
     * <li>发布入口点击</li>
     * <li>爱心点击</li>
     * <li>购物车点击</li>
     * <li>立即购买点击</li>
     * <li>加入购物车按钮</li>
     */
    @Override
    public void onClick(View clickView) {
      if (PatchProxy.proxy(new Object[]{clickView}, this, changeQuickRedirect, false, 18524, new Class[]{View.class}, Void.TYPE).isSupported) {
        return;
      }
      NBSActionInstrumentation.onClickEventEnter(clickView);
      AutoTrackClick.INSTANCE.autoTrackOnClick(clickView);
      // onClickEventExit must match the enter call above, so the early return also calls it.
      if (infoDetail == null || isReadOnly()) {
        NBSActionInstrumentation.onClickEventExit();
        return;
      }

      switch (clickView.getId()) {
        case R.id.bfu: {
          // When a post button exists, a tap opens its jump url if there is one. Without a post
          // button the same view acts as the seller entrance.
          if (infoDetail.getPostButton() != null) {
            GoodsDetailHelper.trackFragmentEvent(parentFragment, "pagePublishEntrance", "goodsDetailPublishClick", "cateId", infoDetail.getCateId());
            String scheme = infoDetail.getPostButton().getJumpUrl();
            if (!TextUtils.isEmpty(scheme)) {
              RouteHelper.parseRouteBusFromString(scheme).navigate(getGoodsDetailActivity());
            }
          } else {
            toSellerCenterPage();
          }
          break;
        }
        case R.id.bfl: // 爱心点击
          updateCollect(false);
          break;
        case R.id.bfg: // 购物车
          updateCart(false);
          break;
        case R.id.bfz: // 立即购买
          updateBuyNow(false);
          break;
        case R.id.bff: // 加入购物车
          if (getGoodsDetailActivity() instanceof EagleGoodsDetailActivityRestructure) {
            // The onlymark value is built as a string because it starts with "". For example,
            // infoId 12, uid "7" and timestamp 99 give "12799", not a sum.
            GoodsDetailHelper.trackEagleEvent(getGoodsDetailActivity(), "pageGoodsDetail", "addGoods",
                "infoid", String.valueOf(infoDetail.getInfoId()), "metric", infoDetail.getMetric(),
                "onlymark", "" + infoDetail.getInfoId() + UserUtil.instance.getUid() + getGoodsDetailActivity().mTimestamp);
          }
          addToCart(false);
          break;
        default:
          break;
      }
      // Runs after every branch, so the enter and exit calls stay paired.
      NBSActionInstrumentation.onClickEventExit();
    }

    private void toSellerCenterPage() {
      if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18525, new Class[0], Void.TYPE).isSupported) {
        return;
      }
      // The seller page opens only for goods that isOnSale accepts, and only while the activity is
      // present.
      if (!GoodsDetailHelper.isOnSale(infoDetail) || getGoodsDetailActivity() == null) {
        return;
      }
      RouteHelper.parseRouteBusFromString(infoDetail.getToolBar().getSellerJumpUrl()).navigate(getGoodsDetailActivity());
    }

    /**
     * Enables the add-to-cart button on init, or adds the goods to the cart on click
     * and plays the cart animation.
     */
    public final void addToCart(boolean initFlag) {
      if (PatchProxy.proxy(new Object[]{new Byte(initFlag ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 18529, new Class[]{boolean.class}, Void.TYPE).isSupported) {
        return;
      }
      if (infoDetail == null) {
        return;
      }

      // In init mode the button is enabled only when the status is 1; any other status disables
      // it.
      if (initFlag) {
        if (infoDetail.getStatus() != 1) {
          addToCartButton.setEnabled(false);
        } else {
          addToCartButton.setEnabled(true);
        }
        return;
      }

      // Request code 16 lets the login handler call addToCart(false) again after a successful
      // login.
      if (checkLogin(EagleBottomController.this, 16)) {
        return;
      }

      // Disabling the button blocks repeat taps while the request runs; every callback below
      // enables it again.
      addToCartButton.setEnabled(false);
      // The animation is cancelled first so that a new tap restarts it from the beginning.
      if (cartAnimation.isAnimating()) {
        cartAnimation.cancelAnimation();
      }
      cartAnimation.playAnimation();

      // The request is tied to the fragment's cancellable, so it needs a bound parentFragment.
      RequestBuilder.get().create(AddInfoToBuyCarRequest.class)
          .addInfo(String.valueOf(infoDetail.getInfoId()), infoDetail.getMetric())
          .send(parentFragment.getCancellable(), new IReqWithEntityCaller<AddInfoToBuyCarVo>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @MainThread(isMainThread = true)
        @Override
        public void onError(ReqError error, RequestTask requestTask) {
          if (PatchProxy.proxy(new Object[] {error, requestTask}, this, changeQuickRedirect, false, 18538, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
          }
          // Error shows the request error message; fail below shows the server's respMsg. Both
          // re-enable the button.
          Toaster.makeWithStyle(error.getMessage(), ToastStyle.FAIL).show();
          addToCartButton.setEnabled(true);
        }

        @MainThread(isMainThread = true)
        @Override
        public void onFail(HttpResponse2 response, RequestTask requestTask) {
          if (PatchProxy.proxy(new Object[] {response, requestTask}, this, changeQuickRedirect, false, 18537, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
          }
          Toaster.makeWithStyle(response.respMsg, ToastStyle.FAIL).show();
          addToCartButton.setEnabled(true);
        }

        @MainThread(isMainThread = true)
        @Override
        public void onSuccess(AddInfoToBuyCarVo response, RequestTask requestTask) {
          if (PatchProxy.proxy(new Object[]{response, requestTask}, this, changeQuickRedirect, false, 18539, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
          }
          AddInfoToBuyCarVo returnValue = (AddInfoToBuyCarVo) response;
          if (PatchProxy.proxy(new Object[]{returnValue, requestTask}, this, changeQuickRedirect, false, 18536, new Class[]{AddInfoToBuyCarVo.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
          }
          // The button is enabled again before the body is checked, so a null response still frees
          // it.
          addToCartButton.setEnabled(true);

          // The badge shows the returned selected count or is cleared and hidden. The success
          // toast appears only when a response body came back.
          if (returnValue != null) {
            if (!TextUtils.isEmpty(returnValue.getSelectedCount())) {
              cartCount.setText(returnValue.getSelectedCount());
              cartCount.setVisibility(View.VISIBLE);
            } else {
              cartCount.setText("");
              cartCount.setVisibility(View.GONE);
            }
            Toaster.makeWithStyle("加入购物车成功", ToastStyle.SUCCESS).show();
          }
        }
      });

    }

    /**
     * 立即购买
     */
    public final void updateBuyNow(boolean initFlag) {
      if (PatchProxy.proxy(new Object[]{new Byte(initFlag ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 18530, new Class[]{boolean.class}, Void.TYPE).isSupported) {
        return;
      }
      if (infoDetail == null) {
        return;
      }

      // Init mode enables the button and falls through to the status switch so the label matches
      // the status. Click mode first passes checkLogin with request code 3.
      if (initFlag) {
        buyNowButton.setEnabled(true);
      } else {
        if (checkLogin(EagleBottomController.this, 3)) {
          return;
        }
      }

      // Status 1 is the only one where buying is possible. Statuses 2 and 3 share one disabled
      // label, and any other status gets a second disabled label.
      switch (infoDetail.getStatus()) {
        case 1:
          if (initFlag) {
            buyNowButton.setText(getBuyNowText());
          } else {
            // The bar is marked busy only when buyEagleGoods returns true. The CheckWhosEvent case
            // in eventCallBackMainThread clears it.
            if (getGoodsDetailActivity() != null && GoodsDetailHelper.instance.buyEagleGoods(infoDetail, this, getGoodsDetailActivity())) {
              setBusy(true);
            }
          }
          break;
        case 2:
        case 3:
          // These branches run in click mode too, so a tap on a changed status relabels and
          // disables the button.
          buyNowButton.setText(R.string.m4);
          buyNowButton.setEnabled(false);
          break;
        default:
          buyNowButton.setText(R.string.m2);
          buyNowButton.setEnabled(false);
          break;
      }
    }

    /**
     * 收藏
     */
    public final void updateCollect(boolean initFlag) {
      if (PatchProxy.proxy(new Object[]{new Byte(initFlag ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 18527, new Class[]{boolean.class}, Void.TYPE).isSupported) {
        return;
      }
      if (infoDetail == null) {
        return;
      }
      // Init mode enables the heart and shows the stored state. Click mode first passes checkLogin
      // with request code 1.
      if (initFlag) {
        collectView.setHeartEnabled(true);
      } else {
        if (checkLogin(EagleBottomController.this, 1)) {
          return;
        }
      }
      // For goods that isOnSale rejects, the heart is disabled in init mode, and a click does
      // nothing.
      if (!GoodsDetailHelper.isOnSale(infoDetail)) {
        if (initFlag) {
          collectView.setHeartEnabled(false);
        }
        return;
      }
      if (initFlag) {
        collectView.setHeartSelected(infoDetail.isCollected());
      } else {
        // The heart flips before the request is sent. The FavoriteEvent and ReportInfoEvent
        // branches in eventCallBackMainThread undo this when the error code is negative.
        collectView.setHeartSelected(!infoDetail.isCollected());

        // 收藏宝贝
        GoodsDetailHelper.instance.toggleCollectForEagle(infoDetail, this, getGoodsDetailActivity(), true);

        // Keeps the local count in step with the optimistic flip. For example, loverCount 10
        // uncollected becomes 11 collected, and a second click returns it to 10.
        if (infoDetail.isCollected()) {
          infoDetail.setIsCollected(false);
          infoDetail.loverCountMinusOne();
        } else {
          infoDetail.setIsCollected(true);
          infoDetail.loverCount++;
        }

        // The busy state is cleared when the matching callback arrives in eventCallBackMainThread.
        setBusy(true);
      }
    }

    /**
     * Shows the cart count on init, or opens the shopping cart page on click.
     */
    public final void updateCart(boolean initFlag) {
      if (PatchProxy.proxy(new Object[]{new Byte(initFlag ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 18528, new Class[]{boolean.class}, Void.TYPE).isSupported) {
        return;
      }
      if (infoDetail == null) {
        return;
      }
      // In init mode the badge is set only for a positive count. A count of 0 or less leaves the
      // badge as the layout has it rather than hiding it.
      if (initFlag) {
        cartLayout.setEnabled(true);
        if (infoDetail.getToolBar() != null) {
          String shoppingCountStr = "";
          // Counts from 1 to 99 are shown as numbers, and anything larger is capped. For example,
          // 150 shows as "99+".
          if (infoDetail.getToolBar().getShoppingCount() > 0 && infoDetail.getToolBar().getShoppingCount() <= 99) {
            shoppingCountStr = String.valueOf(infoDetail.getToolBar().getShoppingCount());
          } else if (infoDetail.getToolBar().getShoppingCount() > 99) {
            shoppingCountStr = "99+";
          }
          if (!TextUtils.isEmpty(shoppingCountStr)) {
            cartCount.setText(shoppingCountStr);
            cartCount.setVisibility(View.VISIBLE);
          }
        }
      } else if (checkLogin(EagleBottomController.this, 14)) {
        return;
      }

      // open the shopping cart page
      if(!initFlag && infoDetail.getToolBar() != null && !TextUtils.isEmpty(infoDetail.getToolBar().getShoppingJumpUrl())) {
        RouteHelper.parseRouteBus(Uri.parse(infoDetail.getToolBar().getShoppingJumpUrl())).navigate(getGoodsDetailActivity());
      }
    }

    @Override
    public void callback(MenuCallbackEntity menuCallbackEntity) {
      if (PatchProxy.proxy(new Object[]{menuCallbackEntity}, this, changeQuickRedirect, false, 18532, new Class[]{MenuCallbackEntity.class}, Void.TYPE).isSupported) {
        return;
      }
      // Handles the choices from the menu shown after a favourite response. Positions 1 and 1000
      // clear the collected state locally, and position 2 sends a new favourite request.
      int clickPosition = menuCallbackEntity.getPosition();
      if (clickPosition == 1) {
        if (getGoodsDetailActivity() == null) {
          return;
        }
        // The item is marked uncollected and the count drops by one before the page opens;
        // postCollectEvent then broadcasts that state.
        infoDetail.loverCountMinusOne();
        infoDetail.setIsCollected(false);
        collectView.setHeartSelected(infoDetail.isCollected());
        parentFragment.startActivity(new Intent(getGoodsDetailActivity(), MyWantBuyActivity.class));

        postCollectEvent(EagleBottomController.this);

      } else if (clickPosition == 2) {
        // Sends a new favourite request whose isoverflow parameter is 1. Its response comes back
        // to this object through eventCallBackMainThread because of setCallBack(this).
        FavoriteEvent event = new FavoriteEvent();
        event.position = 1;
        event.setRequestQueue(parentFragment.getRequestQueue());
        event.setCallBack(this);
        HashMap<String, String> params = new HashMap<>();
        String infoId = String.valueOf(infoDetail.getInfoId());
        params.put("infoId", infoId);
        params.put("reqUid", LoginInfo.getInstance().getUid());
        params.put("isoverflow", String.valueOf(event.position));
        // extraparam is sent only when infoDetail has a non-empty value.
        if(!TextUtils.isEmpty(infoDetail.getExtraParam())) {
          params.put("extraparam", infoDetail.getExtraParam());
        }
        params.put("metric", infoDetail.getMetric());
        event.params = params;
        event.setRefererInfo(infoDetail.getShareUrl(), infoId, infoDetail.getTitle(), infoDetail.getContent(), infoDetail.getPics());
        EventProxy.postModuleEvent(event);
        // Cleared when the FavoriteEvent result reaches eventCallBackMainThread.
        setBusy(true);
      } else if (clickPosition == 1000) {
        // Same local uncollect and broadcast as position 1, but without opening a page or checking
        // the activity.
        infoDetail.loverCountMinusOne();
        infoDetail.setIsCollected(false);
        collectView.setHeartSelected(infoDetail.isCollected());
        postCollectEvent(EagleBottomController.this);

      }
    }

    /**
     * Does nothing; menu choices are handled in the single-argument callback.
     */
    @Override
    public void callback(MenuCallbackEntity menuCallbackEntity, int i) {

    }

    @Override
    public void eventCallBackMainThread(CallbackEvent callbackEvent) {
      if (PatchProxy.proxy(new Object[]{callbackEvent}, this, changeQuickRedirect, false, 18531, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
        return;
      }
      // Handles the buy-now check result after clearing the busy state set in updateBuyNow.
      if (callbackEvent instanceof CheckWhosEvent) {
        setBusy(false);
        CheckWhosEvent checkWhosEvent = (CheckWhosEvent) callbackEvent;
        CheckWhosVo vo = checkWhosEvent.checkWhos;
        if (vo != null) {
          // An existing order shows a tip, using a string resource when the server tip is blank.
          // Otherwise the trade flow opens with the argument "1".
          if (vo.getIsOrderExist() == 1) { // 已有下单记录
            String msg = TextEmptyChecker.isBlank(vo.getHasOrderTip()) ? AppHelper.getString(R.string.ac4) : vo.getHasOrderTip();
            Toaster.makeWithStyle(msg, ToastStyle.INFO).show();
          } else { // 无下单记录
            GoodsDetailHelper.instance.openTradeFromEagle(String.valueOf(1), getGoodsDetailActivity());
          }
        } else {
          // A missing result shows the event's error message, or a string resource when that
          // message is blank.
          String msg = TextEmptyChecker.isBlank(checkWhosEvent.getErrMsg()) ? AppHelper.getString(R.string.ac2) : checkWhosEvent.getErrMsg();
          Toaster.makeWithStyle(msg, ToastStyle.INFO).show();
        }
      } else if (callbackEvent instanceof FavoriteEvent) { // 处理收藏事件
        // Busy is cleared before the null check, so a missing infoDetail still frees the bar.
        setBusy(false);
        FavoriteEvent favoriteEvent = (FavoriteEvent) callbackEvent;
        if (infoDetail == null) {
          return;
        }

        ZLog.traceMessage(StringBuilderUtils.newBuilderWithString("InfoBottomController isCollected: ").append(infoDetail.isCollected()).toString());
        // Error codes 0 and -1 both post an ItemVo for the heart's id marked as selected.
        if (callbackEvent.getErrCode() == 0 || callbackEvent.getErrCode() == -1) {
          ItemVo item = ItemVo.fromIndex(R.id.bfl);
          item.selected = true;
          EventProxy.postEvent(item);
        }
        // Forces the collected state on. After a click that set collected and raised the count, -1
        // leaves the item collected with the count back where it started.
        if (-1 == favoriteEvent.getErrCode()) {
          infoDetail.setIsCollected(true);
          infoDetail.loverCountMinusOne();
          collectView.setHeartSelected(true);
        } else {
          // Any other negative code reverses the flip made in updateCollect. updateCollect(true)
          // then redraws the heart from infoDetail, which also disables it for goods that isOnSale
          // rejects.
          if (callbackEvent.getErrCode() < 0) {
            if (infoDetail.isCollected()) {
              infoDetail.loverCountMinusOne();
            } else {
              infoDetail.loverCount++;
            }
            infoDetail.setIsCollected(!infoDetail.isCollected());
            updateCollect(true);
            if (!TextUtils.isEmpty(callbackEvent.getErrMsg())) {
              Toaster.makeWithStyle(callbackEvent.getErrMsg(), ToastStyle.FAIL).show();
            }
          }

          // Code 0 also asks for notification permission, using the static config's notification
          // dialog.
          if (callbackEvent.getErrCode() == 0 && getGoodsDetailActivity() != null) {
            GrantNotificationPermissionManager.showGrantDialog(getGoodsDetailActivity().getSupportFragmentManager(), "infoDetailWantClick", StaticConfigDataUtils.INSTANCE.loadStaticConfig().notificationDialog);
          }

          // 收藏的返回参数中是否有popup标识
          FavoriteObject favorite = favoriteEvent.favorite;
          // Without a favourite payload, no popup is shown and no collect event is posted.
          if (favorite == null) {
            return;
          }
          // A popup flag of 1 shows a two-choice menu whose answer comes back to callback(). Any
          // other value posts the current collect state directly.
          if (1 == favorite.getIsShowPopup() && getGoodsDetailActivity() != null) {
            MenuFactory.showMiddleLeftRightSingleSelectMenuV2(
                getGoodsDetailActivity().getSupportFragmentManager(),
                favorite.getRespText(),
                new String[]{AppHelper.getString(R.string.jy), AppHelper.getString(R.string.bgu)},
                this);
          } else {
            postCollectEvent(EagleBottomController.this);
          }
        }
      } else if (callbackEvent instanceof ReportInfoEvent) {
        setBusy(false);
        // A negative error code reverses the optimistic flip and the count change made by
        // updateCollect, then redraws the heart and shows the error message if there is one.
        if (callbackEvent.getErrCode() < 0) {
          if (infoDetail.isCollected()) {
            infoDetail.loverCountMinusOne();
          } else {
            infoDetail.loverCount++;
          }
          infoDetail.setIsCollected(!infoDetail.isCollected());
          updateCollect(true);
          if (!TextUtils.isEmpty(callbackEvent.getErrMsg())) {
            Toaster.makeWithStyle(callbackEvent.getErrMsg(), ToastStyle.FAIL).show();
          }
        }
        // The collect event is posted after the revert above, so it carries the collected state
        // as it stands.
        postCollectEvent(EagleBottomController.this);
      }
    }

    /**
     * Does nothing; this class acts on callback events only in eventCallBackMainThread.
     */
    @Override
    public void eventCallBack(CallbackEvent callbackEvent) {

    }
  }
}
