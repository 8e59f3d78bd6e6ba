/*
 * Drives the bottom action bar of an item detail page. Depending on isInfoValid(), either the
 * inherited defaultUser panel or the inner BottomActionPanel held in user is inflated, bound and
 * shown. The panel maps the item's status to button texts, enabled flags and visibilities, and
 * routes taps to chat, comment, collect, buy, order and publish or seller-home flows. Collect
 * changes are applied locally at once, then kept or reverted in eventCallBackMainThread and
 * broadcast as a PriceChangeEvent, while RangeFilter events replay an action after login. Every
 * method first lets PatchProxy run a replacement and returns early when the result reports
 * isSupported.
 */
package app.eagle.bottom;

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
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.AbTestManager;
import app.util.AppHelper;
import app.util.DisplayUtils;
import app.util.GoodsDetailHelper;
import app.util.TextSpanUtils;
import app.goodsdetail.share.GoodsDetailShareHelper;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.request.goods.CheckWhosEvent;
import app.request.goods.FavoriteEvent;
import app.request.goods.PriceChangeEvent;
import app.request.goods.ReportInfoEvent;
import app.model.request.ItemVo2;
import app.event.search.filter.RangeFilter;
import app.log.ZLog;
import app.util.text.StringUtils2;
import app.router.RouteHelper;
import app.toast.Toaster;
import app.toast.ToastStyle;
import notification.permission.GrantNotificationPermissionManager;

import java.util.HashMap;

public class EagleInfoBottomController extends IEagleBottomController {
	/**
	 * Redirect handle that every PatchProxy.proxy call in the outer class passes along, so the
	 * Robust library can route that method to a replacement.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Static login gate that the panel's handlers call with an action type: 1 for collect, 2 for
	 * message, 3 for buy and order, 11 for comment. It returns true when the action must stop and
	 * wait for a login. Types 1, 2 and 3 are replayed by onEventMainThread(RangeFilter).
	 */
	public static boolean needLogin(EagleInfoBottomController outer, int type) {
		PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{outer, new Integer(type)}, null, changeQuickRedirect, true, 18486, new Class[]{EagleInfoBottomController.class, Integer.TYPE}, Boolean.TYPE);
		if (patchProxyResult.isSupported) {
			return ((Boolean) patchProxyResult.result).booleanValue();
		}
		// Asks the activity whether an action of this type has to log in first
		PatchProxyResult innerResult = PatchProxy.proxy(new Object[]{new Integer(type)}, outer, changeQuickRedirect, false, 18482, new Class[]{Integer.TYPE}, Boolean.TYPE);
		if (innerResult.isSupported) {
			return ((Boolean) innerResult.result).booleanValue();
		}
		// With no activity attached this yields false, so callers go on with the action without
		// any login check.
		return outer.getGoodsDetailActivity() != null && outer.getGoodsDetailActivity().shouldLogin(type);
	}

	/**
	 * Static broadcast of the item's collect state. It is skipped unless both infoDetail and
	 * extraInfo are set.
	 */
	public static void notifyCollectChanged(EagleInfoBottomController outer) {
        if (PatchProxy.proxy(new Object[]{outer}, null, changeQuickRedirect, true, 18487, new Class[]{EagleInfoBottomController.class}, Void.TYPE).isSupported) {
            return;
        }
        // Broadcasts the current collect state of the goods
        if (!PatchProxy.proxy(new Object[0], outer, changeQuickRedirect, false, 18483, new Class[0], Void.TYPE).isSupported
                && outer.infoDetail != null && outer.extraInfo != null) {
            PriceChangeEvent event = new PriceChangeEvent();
            // The event's price field carries the info id, and onEventMainThread(PriceChangeEvent)
            // compares it against the item before redrawing the heart.
            event.price = outer.infoDetail.getInfoId();
            event.enabled = outer.infoDetail.isCollected();
            EventProxy.postEvent(event);
        }
    }

	@NBSInstrumented
	public class BottomActionPanel implements IUser, View.OnClickListener, IEventCallBack, MenuModuleCallBack {
		/**
		 * Redirect handle that the panel's own PatchProxy calls pass along. It is separate from
		 * the outer class's handle.
		 */
		public static ChangeQuickRedirect changeQuickRedirect;
		/**
		 * Root of the layout inflated from the view stub. It stays null until initView runs, and
		 * isShown and setShown quietly do nothing while it is null.
		 */
		public View inflatedView;
		public View publishButton;
		public View collectButton;
		public View commentButton;
		public ZZSimpleDraweeView portraitView;
		public ZZTextView sellerNameText;
		public CollectView collectView;
		public ZZImageView commentIcon;
		public ZZTextView commentText;
        public ZZTextView buyButton;
		public ZZTextView messageButton;
		public ZZTextView orderButton;

		/**
		 * Package-private; only the outer constructor creates one and stores it in user.
		 */
		BottomActionPanel() {
		}

		@Override // com.dortefen.ralsavex.fragment.info.eagle.bottom.IEagleBottomController.IUser
		public void initView(View rootView) {
			if (PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 18490, new Class[]{View.class}, Void.TYPE).isSupported) {
				return;
			}
			// The stub can be inflated only once, because an inflated ViewStub leaves the
			// hierarchy; initView therefore has to run at most once per root view.
			ViewStub viewStub = (ViewStub) rootView.findViewById(R.id.ara);
			viewStub.setLayoutResource(R.layout.ak1);
			this.inflatedView = viewStub.inflate();
			// Child views are looked up from rootView rather than inflatedView, so these ids must
			// be unique across the whole page.
			this.publishButton = rootView.findViewById(R.id.bfu);
			this.collectButton = rootView.findViewById(R.id.bfl);
			this.commentButton = rootView.findViewById(R.id.bfn);
			this.portraitView = (ZZSimpleDraweeView) rootView.findViewById(R.id.bfv);
			this.sellerNameText = (ZZTextView) rootView.findViewById(R.id.bfw);
			this.collectView = (CollectView) rootView.findViewById(R.id.bfm);
			this.commentIcon = (ZZImageView) rootView.findViewById(R.id.bfo);
			this.commentText = (ZZTextView) rootView.findViewById(R.id.bfp);
			this.buyButton = (ZZTextView) rootView.findViewById(R.id.bfz);
			this.messageButton = (ZZTextView) rootView.findViewById(R.id.bfj);
			this.orderButton = (ZZTextView) rootView.findViewById(R.id.bfs);
		}

		@Override // com.dortefen.ralsavex.fragment.info.eagle.bottom.IEagleBottomController.IUser
		public boolean isShown() {
			PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18489, new Class[0], Boolean.TYPE);
			if (patchProxyResult.isSupported) {
				return ((Boolean) patchProxyResult.result).booleanValue();
			}
			View view = this.inflatedView;
			// View.isShown also requires every ancestor to be visible, so this can be false even
			// after setShown(true).
			return view != null && view.isShown();
		}

		@Override // com.dortefen.ralsavex.fragment.info.eagle.bottom.IEagleBottomController.IUser
		public void setShown(boolean b) {
			if (PatchProxy.proxy(new Object[]{new Byte(b ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 18488, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
				return;
			}
			View view = this.inflatedView;
			if (view != null) {
				// 0 and 8 are View.VISIBLE and View.GONE, so a hidden panel takes no space in the
				// layout.
				view.setVisibility(b ? 0 : 8);
			}
		}

		@Override // com.dortefen.ralsavex.fragment.info.eagle.bottom.IEagleBottomController.IUser
		public void bindView() {
			if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18491, new Class[0], Void.TYPE).isSupported) {
				return;
			}
			if (EagleInfoBottomController.this.parentFragment == null || EagleInfoBottomController.this.infoDetail.getPostButton() == null) {
				if (EagleInfoBottomController.this.getGoodsDetailActivity() != null) {
					// The circular avatar with its thin border is applied only when an activity
					// exists, because its resources come from that activity.
					this.portraitView.setHierarchy(new GenericDraweeHierarchyBuilder(EagleInfoBottomController.this.getGoodsDetailActivity().getResources()).setPlaceholderImage(R.drawable.b94).setPlaceholderImageScaleType(ScalingUtils.ScaleType.FIT_CENTER).setRoundingParams(RoundingParams.asCircle().setBorderColor(EagleInfoBottomController.this.getGoodsDetailActivity().getResources().getColor(R.color.nq)).setBorderWidth(DisplayUtils.dpToPx(0.5f))).build());
				}
				UIImageUtils.loadImageNoAutoPlay(this.portraitView, UIImageUtils.getAvatarImageUrl(EagleInfoBottomController.this.infoDetail.getPortrait()));
				this.sellerNameText.setText("卖家");
			} else {
				// The publish entry's exposure is tracked each time the view is bound, together
				// with the item's category id.
				GoodsDetailHelper.trackFragmentEvent(EagleInfoBottomController.this.parentFragment, "pagePublishEntrance", "goodsDetailPublishShow", "cateId", EagleInfoBottomController.this.infoDetail.getCateId());
				UIImageUtils.loadImageNoAutoPlay(this.portraitView, UIImageUtils.getAvatarImageUrl(EagleInfoBottomController.this.infoDetail.getPostButton().getImageUrl()));
				this.sellerNameText.setText(EagleInfoBottomController.this.infoDetail.getPostButton().getTitle());
			}
			this.publishButton.setOnClickListener(this);
			this.collectButton.setOnClickListener(this);
			this.commentButton.setOnClickListener(this);
			this.buyButton.setOnClickListener(this);
			this.messageButton.setOnClickListener(this);
			this.orderButton.setOnClickListener(this);
			// Setup-mode calls only touch views. handleOrderButton runs last and may hide the buy
			// and message buttons that the earlier calls have configured.
			handleCollectButton(true);
			handleCommentButton(true);
			handleMessageButton(true);
			handleBuyButton(true);
			handleOrderButton(true);
		}

		@Override // com.dortefen.ralsavex.fragment.info.eagle.bottom.IEagleBottomController.IUser
		public void updateCollectView(boolean isCollected) {
			if (PatchProxy.proxy(new Object[]{new Byte(isCollected ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 18493, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
				return;
			}
			if (this.collectView != null) {
				this.collectView.setHeartSelected(isCollected);
			}
		}

		@Override // com.dortefen.ralsavex.fragment.info.eagle.bottom.IEagleBottomController.IUser
		public void setBuyNowBtnText(CharSequence text) {
            if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 18492, new Class[]{CharSequence.class}, Void.TYPE).isSupported) {
                return;
            }
            // There is no null check here, so initView must have run first.
            this.buyButton.setText(text);
        }

		@Override // android.view.View.OnClickListener
		public void onClick(View v) {
			if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 18494, new Class[]{View.class}, Void.TYPE).isSupported) {
				return;
			}
			NBSActionInstrumentation.onClickEventEnter(v);
			AutoTrackClick.INSTANCE.autoTrackOnClick(v);
			// Taps are dropped while canCancel() is true or no item is bound.
			if (EagleInfoBottomController.this.infoDetail == null || EagleInfoBottomController.this.canCancel()) {
				NBSActionInstrumentation.onClickEventExit();
				return;
			}
			ItemVo2 itemVo2 = null;
			switch (v.getId()) {
				// Either id runs the chat action; each posts an ItemVo2 built from the tapped id.
				case R.id.bfj:
				case R.id.bfk:
					handleMessageButton(false);
					if (v.getId() == R.id.bfj) {
						itemVo2 = ItemVo2.fromIndex(R.id.bfj);
						break;
					} else {
						itemVo2 = ItemVo2.fromIndex(R.id.bfk);
						break;
					}
				case R.id.bfl:
					// Collect, order and buy taps post no ItemVo2; their effects come from the
					// handlers and from later request results.
					handleCollectButton(false);
					break;
				case R.id.bfn:
					handleCommentButton(false);
					itemVo2 = ItemVo2.fromIndex(R.id.bfn);
					break;
				case R.id.bfs:
					handleOrderButton(false);
					break;
				case R.id.bfu:
					// With a post button, the tap tracks the publish click and follows its jump
					// URL when one is present. Without one, it tracks a seller click and opens the
					// seller's personal home page with the item's uid and jumpFrom "2".
					if (EagleInfoBottomController.this.infoDetail.getPostButton() != null) {
						GoodsDetailHelper.trackFragmentEvent(EagleInfoBottomController.this.parentFragment, "pagePublishEntrance", "goodsDetailPublishClick", "cateId", EagleInfoBottomController.this.infoDetail.getCateId());
						String jumpUrl = EagleInfoBottomController.this.infoDetail.getPostButton().getJumpUrl();
						if (!TextUtils.isEmpty(jumpUrl)) {
							RouteHelper.parseRouteBusFromString(jumpUrl).navigate(EagleInfoBottomController.this.getGoodsDetailActivity());
						}
					} else {
						GoodsDetailHelper.trackFragmentEvent(EagleInfoBottomController.this.parentFragment, "pageGoodsDetail", "bottomSellerClick", "tooBar", AbTestManager.instance.getAbTestValue("detail_menu"));
						RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("personHome").setAction("jump").putLong("uid", EagleInfoBottomController.this.infoDetail.getUid()).putString("jumpFrom", "2").navigate(EagleInfoBottomController.this.getGoodsDetailActivity());
					}
					break;
				case R.id.bfz:
					handleBuyButton(false);
					break;
			}
			// The ItemVo2 is posted only after the handler has run, and only for message and
			// comment taps.
			if (itemVo2 != null) {
				EventProxy.postEvent(itemVo2);
			}
			NBSActionInstrumentation.onClickEventExit();
		}

		/**
		 * Setup first enables the button and then sets its text per status. A tap passes the
		 * type-3 login gate and then acts per status. Example: status 2 with no order id gets the
		 * mp text and is disabled, so taps never reach the action; with an order id it shows bnw,
		 * and a tap opens that order's detail.
		 */
		public final void handleBuyButton(boolean clickable) {
			if (PatchProxy.proxy(new Object[]{new Byte(clickable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 18498, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported || EagleInfoBottomController.this.infoDetail == null) {
				return;
			}
			if (clickable) {
				this.buyButton.setEnabled(true);
			} else if (needLogin(EagleInfoBottomController.this, 3)) {
				return;
			}
			switch (EagleInfoBottomController.this.infoDetail.getStatus()) {
				case 1:
					if (!clickable) {
						if (EagleInfoBottomController.this.getGoodsDetailActivity() != null) {
							GoodsDetailHelper goodsDetailHelper = GoodsDetailHelper.instance;
							// The panel is passed as the request callback. When the helper reports
							// that a request started, the controller goes busy until the
							// CheckWhosEvent result clears it.
							if (goodsDetailHelper.buyEagleGoods(EagleInfoBottomController.this.infoDetail, this, EagleInfoBottomController.this.getGoodsDetailActivity())) {
								EagleInfoBottomController.this.setBusy(true);
								return;
							}
							return;
						}
						return;
					}
					// Status 1 is the only case where the text comes from getBuyNowText().
					this.buyButton.setText(EagleInfoBottomController.this.getBuyNowText());
					return;
				case 2:
					if (!clickable) {
						GoodsDetailHelper.instance.openOrderDetailChecked(EagleInfoBottomController.this.infoDetail.getOrderId(), EagleInfoBottomController.this.parentFragment);
						GoodsDetailHelper.trackFragmentEvent(EagleInfoBottomController.this.parentFragment, "pageGoodsDetail", "orderDetailClick", "toolBar", AbTestManager.instance.getAbTestValue("detail_menu"));
						return;
					} else if (EagleInfoBottomController.this.infoDetail.hasOrderId()) {
						this.buyButton.setText(R.string.bnw);
						return;
					} else {
						this.buyButton.setText(R.string.mp);
						this.buyButton.setEnabled(false);
						return;
					}
				case 3:
					if (!clickable) {
						GoodsDetailHelper.instance.openOrderDetailChecked(EagleInfoBottomController.this.infoDetail.getOrderId(), EagleInfoBottomController.this.parentFragment);
						GoodsDetailHelper.trackFragmentEvent(EagleInfoBottomController.this.parentFragment, "pageGoodsDetail", "orderDetailClick", "toolBar", AbTestManager.instance.getAbTestValue("detail_menu"));
						return;
					} else if (EagleInfoBottomController.this.infoDetail.hasOrderId()) {
						this.buyButton.setText(R.string.bnw);
						return;
					} else {
						this.buyButton.setText(R.string.m4);
						this.buyButton.setEnabled(false);
						return;
					}
				// Statuses 4, 5, 7 and 9 only disable the button with a fixed text, and taps on
				// them do nothing. Status 6 and unknown statuses keep the enabled button with
				// whatever text it already had.
				case 4:
					if (clickable) {
						this.buyButton.setText(R.string.m4);
						this.buyButton.setEnabled(false);
						return;
					}
					return;
				case 5:
				case 7:
				case 9:
					if (clickable) {
						this.buyButton.setText(R.string.m2);
						this.buyButton.setEnabled(false);
						return;
					}
					return;
				case 6:
				default:
					return;
			}
		}

		/**
		 * Setup may replace the button text with the bubble text and enables the button, then
		 * disables it when the item is not on sale. A tap passes the type-2 login gate and acts
		 * only for an on-sale item while an activity is attached.
		 */
		public final void handleMessageButton(boolean clickable) {
			if (PatchProxy.proxy(new Object[]{new Byte(clickable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 18499, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported || EagleInfoBottomController.this.infoDetail == null) {
				return;
			}
			if (clickable) {
				if (EagleInfoBottomController.this.infoDetail.getPostBubbleInfo() != null && !TextUtils.isEmpty(EagleInfoBottomController.this.infoDetail.getPostBubbleInfo().getMessageButtonText())) {
					this.messageButton.setText(EagleInfoBottomController.this.infoDetail.getPostBubbleInfo().getMessageButtonText());
				}
				this.messageButton.setEnabled(true);
			} else if (needLogin(EagleInfoBottomController.this, 2)) {
				return;
			}
			if (GoodsDetailHelper.isOnSale(EagleInfoBottomController.this.infoDetail)) {
				if (!clickable) {
					EagleGoodsDetailActivityRestructure outerActivity = EagleInfoBottomController.this.getGoodsDetailActivity();
					if (outerActivity != null) {
						// isBubble is sent as "1" only when a parent fragment exists and reports
						// that its bubble was shown.
						GoodsDetailHelper.trackFragmentEvent(EagleInfoBottomController.this.parentFragment, "pageGoodsDetail", "chatClick", "toolBar", AbTestManager.instance.getAbTestValue("detail_menu"), "isBubble", EagleInfoBottomController.this.parentFragment != null && EagleInfoBottomController.this.parentFragment.isBubbleShowed() ? "1" : "0");
						InfoDetailExtraVo extraVo = EagleInfoBottomController.this.extraInfo;
						// A non-empty customer-service URL from extraInfo opens a web page.
						// Otherwise, or when extraInfo is null, the in-app chat with the seller
						// starts.
						if (extraVo == null || TextSpanUtils.isNullOrEmptyString(extraVo.getUdeskUrl())) {
							GoodsDetailShareHelper.startChatWithSeller(outerActivity, null, EagleInfoBottomController.this.infoDetail);
                        } else {
                            RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("web").setAction("jump").putString("url", EagleInfoBottomController.this.extraInfo.getUdeskUrl()).navigate(EagleInfoBottomController.this.getGoodsDetailActivity());
                        }
					}
				}
			} else if (clickable) {
				this.messageButton.setEnabled(false);
			}
		}

		/**
		 * Setup enables the heart and shows the current flag, then disables the heart when the
		 * item is not on sale. A tap passes the type-1 login gate before the optimistic toggle
		 * below.
		 */
		public final void handleCollectButton(boolean clickable) {
			if (PatchProxy.proxy(new Object[]{new Byte(clickable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 18496, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported || EagleInfoBottomController.this.infoDetail == null) {
				return;
			}
			if (clickable) {
				this.collectView.setHeartEnabled(true);
			} else if (needLogin(EagleInfoBottomController.this, 1)) {
				return;
			}
			if (GoodsDetailHelper.isOnSale(EagleInfoBottomController.this.infoDetail)) {
				if (clickable) {
					this.collectView.setHeartSelected(EagleInfoBottomController.this.infoDetail.isCollected());
				} else {
					// The UI and the local flag flip before the request completes. The count moves
					// by one in the same direction. If the request fails (errCode < 0),
					// eventCallBackMainThread flips the flag and count back and redraws.
					this.collectView.setHeartSelected(!EagleInfoBottomController.this.infoDetail.isCollected());
					GoodsDetailHelper helper = GoodsDetailHelper.instance;
					// The request is issued while infoDetail still holds the pre-tap flag; the
					// local flip follows. Example: not collected with loverCount 10 becomes
					// collected with 11.
					helper.toggleCollectForEagle(EagleInfoBottomController.this.infoDetail, this, EagleInfoBottomController.this.getGoodsDetailActivity(), true);
					if (EagleInfoBottomController.this.infoDetail.isCollected()) {
						EagleInfoBottomController.this.infoDetail.setIsCollected(false);
						EagleInfoBottomController.this.infoDetail.loverCountMinusOne();
					} else {
						EagleInfoBottomController.this.infoDetail.setIsCollected(true);
						EagleInfoBottomController.this.infoDetail.loverCount++;
					}
					// Busy stays set until a FavoriteEvent or ReportInfoEvent result arrives in
					// eventCallBackMainThread.
					EagleInfoBottomController.this.setBusy(true);
				}
			} else if (clickable) {
				this.collectView.setHeartEnabled(false);
			}
		}

		/**
		 * Unlike the other handlers, a tap first tracks the click and checks login (type 11) only
		 * afterwards. A tap that asks for login has therefore already been tracked, and no
		 * RangeFilter case replays it.
		 */
		public final void handleCommentButton(boolean clickable) {
			if (PatchProxy.proxy(new Object[]{new Byte(clickable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 18497, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported || EagleInfoBottomController.this.infoDetail == null) {
				return;
			}
			if (clickable) {
				if (EagleInfoBottomController.this.infoDetail.getPostBubbleInfo() != null && !TextUtils.isEmpty(EagleInfoBottomController.this.infoDetail.getPostBubbleInfo().getCommentButtonText())) {
					this.commentText.setText(EagleInfoBottomController.this.infoDetail.getPostBubbleInfo().getCommentButtonText());
				}
				this.commentButton.setEnabled(true);
				this.commentIcon.setEnabled(true);
			}
			if (GoodsDetailHelper.isOnSale(EagleInfoBottomController.this.infoDetail)) {
				if (!clickable) {
					GoodsDetailHelper.trackFragmentEvent(EagleInfoBottomController.this.parentFragment, "pageGoodsDetail", "bottomMsgClick", "tooBar", AbTestManager.instance.getAbTestValue("detail_menu"));
					// A second PatchProxy check guards only the dialog step. The dialog needs a
					// logged-in user and a parent fragment.
					if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18495, new Class[0], Void.TYPE).isSupported
							&& !needLogin(EagleInfoBottomController.this, 11) && EagleInfoBottomController.this.parentFragment != null) {
						EagleInfoBottomController.this.parentFragment.showCommentDialog(null);
					}
				}
			} else if (clickable) {
				this.commentIcon.setEnabled(false);
				this.commentButton.setEnabled(false);
			}
		}

		/**
		 * Setup makes all three buttons visible and then hides some per status. Example: status 1
		 * hides only the order button; status 3 hides buy and message and shows the order button
		 * with bnw, or with m4 and disabled when there is no order id. A tap uses the type-3 login
		 * gate.
		 */
		public final void handleOrderButton(boolean clickable) {
			if (PatchProxy.proxy(new Object[]{new Byte(clickable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 18500, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported || EagleInfoBottomController.this.infoDetail == null) {
				return;
			}
			if (clickable) {
				this.buyButton.setVisibility(0);
				this.messageButton.setVisibility(0);
				this.orderButton.setVisibility(0);
			} else if (needLogin(EagleInfoBottomController.this, 3)) {
				return;
			}
			switch (EagleInfoBottomController.this.infoDetail.getStatus()) {
				case 1:
					if (clickable) {
						this.orderButton.setVisibility(8);
						return;
					}
					return;
				// Taps on statuses 2 and 3 open the order detail exactly as handleBuyButton does,
				// just from the order button.
				case 2:
					if (!clickable) {
						GoodsDetailHelper.instance.openOrderDetailChecked(EagleInfoBottomController.this.infoDetail.getOrderId(), EagleInfoBottomController.this.parentFragment);
						GoodsDetailHelper.trackFragmentEvent(EagleInfoBottomController.this.parentFragment, "pageGoodsDetail", "orderDetailClick", "toolBar", AbTestManager.instance.getAbTestValue("detail_menu"));
						return;
					} else if (EagleInfoBottomController.this.infoDetail.hasOrderId()) {
						this.buyButton.setVisibility(8);
						this.messageButton.setVisibility(8);
						this.orderButton.setText(R.string.bnw);
						return;
					} else {
						this.orderButton.setVisibility(8);
						return;
					}
				case 3:
					if (!clickable) {
						GoodsDetailHelper.instance.openOrderDetailChecked(EagleInfoBottomController.this.infoDetail.getOrderId(), EagleInfoBottomController.this.parentFragment);
						GoodsDetailHelper.trackFragmentEvent(EagleInfoBottomController.this.parentFragment, "pageGoodsDetail", "orderDetailClick", "toolBar", AbTestManager.instance.getAbTestValue("detail_menu"));
						return;
					}
					this.buyButton.setVisibility(8);
					this.messageButton.setVisibility(8);
					if (EagleInfoBottomController.this.infoDetail.hasOrderId()) {
						this.orderButton.setText(R.string.bnw);
						return;
					} else {
						this.orderButton.setText(R.string.m4);
						this.orderButton.setEnabled(false);
						return;
					}
				// For these statuses only the disabled order button with the m2 text is left in
				// the bar.
				case 4:
				case 5:
				case 7:
				case 9:
					if (clickable) {
						this.buyButton.setVisibility(8);
						this.messageButton.setVisibility(8);
						this.orderButton.setText(R.string.m2);
						this.orderButton.setEnabled(false);
						return;
					}
					return;
				case 6:
				default:
					return;
			}
		}

		// com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack
		@Override // com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack
		public void callback(MenuCallbackEntity entity, int position) {
		}

		// com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack
		@Override // com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack
		public void callback(MenuCallbackEntity entity) {
			InfoDetailVo info;
			// Handles the choice from the popup that a FavoriteEvent can open. Position 1, with an
			// activity attached, undoes the collect locally, opens MyWantBuyActivity and
			// broadcasts. Position 2 sends a FavoriteEvent request. Position 1000 undoes and
			// broadcasts without navigating. Any other position is ignored.
			if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 18502, new Class[]{MenuCallbackEntity.class}, Void.TYPE).isSupported) {
				return;
			}
			int position = entity.getPosition();
			if (position != 1) {
				if (position == 2) {
					FavoriteEvent event = new FavoriteEvent();
					event.position = 1;
					// The panel is the request callback, so the result comes back through
					// eventCallBackMainThread, which also clears the busy state set below.
					event.setRequestQueue(EagleInfoBottomController.this.getRequestQueue());
					event.setCallBack(this);
					HashMap<String, String> params = new HashMap<>();
					String infoIdStr = String.valueOf(EagleInfoBottomController.this.infoDetail.getInfoId());
					params.put("infoId", infoIdStr);
					params.put("reqUid", LoginInfo.getInstance().getUserID());
					// isoverflow carries the event's position, which is 1 here.
					params.put("isoverflow", String.valueOf(event.position));
					if (!TextUtils.isEmpty(EagleInfoBottomController.this.infoDetail.getExtraParam())) {
						params.put("extraparam", EagleInfoBottomController.this.infoDetail.getExtraParam());
					}
					params.put("metric", EagleInfoBottomController.this.infoDetail.getMetric());
					event.setRefererInfo(EagleInfoBottomController.this.infoDetail.getShareUrl(), infoIdStr, EagleInfoBottomController.this.infoDetail.getTitle(), EagleInfoBottomController.this.infoDetail.getContent(), EagleInfoBottomController.this.infoDetail.getPics());
					event.params = params;
					EventProxy.postModuleEvent(event);
					EagleInfoBottomController.this.setBusy(true);
				} else if (position == 1000) {
					info = EagleInfoBottomController.this.infoDetail;
					// Local undo: the count drops by one and the flag clears before the heart is
					// redrawn from the flag.
					info.loverCountMinusOne();
					EagleInfoBottomController.this.infoDetail.setIsCollected(false);
					this.collectView.setHeartSelected(EagleInfoBottomController.this.infoDetail.isCollected());
					notifyCollectChanged(EagleInfoBottomController.this);
				}
			} else if (EagleInfoBottomController.this.getGoodsDetailActivity() != null) {
				info = EagleInfoBottomController.this.infoDetail;
				info.loverCountMinusOne();
				EagleInfoBottomController.this.infoDetail.setIsCollected(false);
				this.collectView.setHeartSelected(EagleInfoBottomController.this.infoDetail.isCollected());
				// The flag is cleared before the new screen starts, and the broadcast follows so
				// other listeners see the cleared state.
				EagleInfoBottomController.this.getGoodsDetailActivity().startActivity(new Intent(EagleInfoBottomController.this.getGoodsDetailActivity(), MyWantBuyActivity.class));
				notifyCollectChanged(EagleInfoBottomController.this);
			}
		}

		// com.dortefen.ralsavex.framework.event.IEventCallBack
		@Override // com.dortefen.ralsavex.framework.event.IEventCallBack
		public void eventCallBack(CallbackEvent event) {
		}

		// com.dortefen.ralsavex.framework.event.IEventCallBack
		@Override // com.dortefen.ralsavex.framework.event.IEventCallBack
		public void eventCallBackMainThread(CallbackEvent event) {
			// Runs on the main thread for requests whose callback is this panel. Each branch
			// clears the busy state first.
			if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 18501, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
				return;
			}
            if (event instanceof CheckWhosEvent) {
                EagleInfoBottomController.this.setBusy(false);
                CheckWhosEvent checkWhosEvent = (CheckWhosEvent) event;
                CheckWhosVo checkWhos = checkWhosEvent.checkWhos;
                if (checkWhos != null) {
                    // When an order already exists, a toast shows the server's tip, or the ac4
                    // string when the tip is blank, and no trade opens.
                    if (checkWhos.getIsOrderExist() == 1) {
                        if (TextSpanUtils.isBlank(checkWhos.getHasOrderTip())) {
								Toaster.makeWithStyle(AppHelper.getString4(R.string.ac4), ToastStyle.NORMAL).show();
						} else {
							Toaster.makeWithStyle(checkWhos.getHasOrderTip(), ToastStyle.NORMAL).show();
                        }
						return;
					}
                    GoodsDetailHelper.instance.openTradeFromEagle(String.valueOf(1), EagleInfoBottomController.this.getGoodsDetailActivity());

                    return;
                }
                // A null checkWhos counts as a failure, and the toast shows the error message or
                // the ac2 string when that is blank.
                if (TextSpanUtils.isBlank(checkWhosEvent.getErrMsg())) {
                    Toaster.makeWithStyle(AppHelper.getString4(R.string.ac2), ToastStyle.NORMAL).show();
                } else {
                    Toaster.makeWithStyle(checkWhosEvent.getErrMsg(), ToastStyle.NORMAL).show();
                }
            } else if (event instanceof FavoriteEvent) {
                EagleInfoBottomController.this.setBusy(false);
                FavoriteEvent favoriteEvent = (FavoriteEvent) event;
                // The busy state has already been cleared, so an item unbound in the meantime only
                // stops the UI updates.
                if (EagleInfoBottomController.this.infoDetail == null) {
                    return;
                }
                ZLog.traceMessage(StringUtils2.newBuilderWithString("InfoBottomController isCollected: ").append(EagleInfoBottomController.this.infoDetail.isCollected()).toString());
                // Both errCode 0 and -1 post the collect ItemVo2 marked as selected.
                if (event.getErrCode() == 0 || event.getErrCode() == -1) {
                    ItemVo2 itemVo2 = ItemVo2.fromIndex(R.id.bfl);
                    itemVo2.selected = true;
                    EventProxy.postEvent(itemVo2);
                }
                // errCode -1 forces the collected state and heart on, lowers the count by one and
                // returns early, so no revert, permission dialog or popup follows.
                if (-1 == favoriteEvent.getErrCode()) {
                    EagleInfoBottomController.this.infoDetail.setIsCollected(true);
                    EagleInfoBottomController.this.infoDetail.loverCountMinusOne();
                    this.collectView.setHeartSelected(true);
                    return;
                }
                // Any other negative code reverts. The count moves in the direction chosen by the
                // current flag before the flag flips. Example: collected with 11 becomes not
                // collected with 10, and then the heart is redrawn in setup mode.
                if (event.getErrCode() < 0) {
                    InfoDetailVo infoDetailVo = EagleInfoBottomController.this.infoDetail;
                    if (infoDetailVo.isCollected()) {
                        infoDetailVo.loverCountMinusOne();
                    } else {
                        infoDetailVo.loverCount++;
                    }
                    infoDetailVo.setIsCollected(!infoDetailVo.isCollected());
                    handleCollectButton(true);
                    if (!TextUtils.isEmpty(event.getErrMsg())) {
                        Toaster.makeWithStyle(event.getErrMsg(), ToastStyle.ERROR).show();
                    }
                }
                // Only a clean success asks for notification permission, using the dialog settings
                // from the static config.
                if (event.getErrCode() == 0 && EagleInfoBottomController.this.getGoodsDetailActivity() != null) {
                    GrantNotificationPermissionManager.showGrantDialog(EagleInfoBottomController.this.getGoodsDetailActivity().getSupportFragmentManager(), "infoDetailWantClick", StaticConfigDataUtils.INSTANCE.loadStaticConfig().notificationDialog);
                }
                FavoriteObject objectForFavorite = favoriteEvent.favorite;
                if (objectForFavorite == null) {
                    return;
                }
                // A popup needs isShowPopup 1 and an attached activity; its choice returns through
                // callback(MenuCallbackEntity). Otherwise the state is broadcast right away.
                if (1 == objectForFavorite.getIsShowPopup() && EagleInfoBottomController.this.getGoodsDetailActivity() != null) {
                    MenuFactory.showMiddleLeftRightSingleSelectMenuV2(EagleInfoBottomController.this.getGoodsDetailActivity().getSupportFragmentManager(), objectForFavorite.getRespText(), new String[]{AppHelper.getString4(R.string.jy), AppHelper.getString4(R.string.bgu)}, this);
                } else {
                    notifyCollectChanged(EagleInfoBottomController.this);
                }
            } else if (event instanceof ReportInfoEvent) {
                EagleInfoBottomController.this.setBusy(false);
                // A negative code uses the same revert as the FavoriteEvent branch.
                if (event.getErrCode() < 0) {
                    InfoDetailVo infoDetailVo2 = EagleInfoBottomController.this.infoDetail;
                    if (infoDetailVo2.isCollected()) {
                        infoDetailVo2.loverCountMinusOne();
                    } else {
                        infoDetailVo2.loverCount++;
                    }
                    infoDetailVo2.setIsCollected(!infoDetailVo2.isCollected());
                    handleCollectButton(true);
                    if (!TextUtils.isEmpty(event.getErrMsg())) {
                        Toaster.makeWithStyle(event.getErrMsg(), ToastStyle.ERROR).show();
                    }
                }
                // The broadcast goes out after a failed result is reverted above, so listeners
                // receive the state as it is after the revert.
                notifyCollectChanged(EagleInfoBottomController.this);
            }
		}
	}

	public EagleInfoBottomController(View rootView) {
		super(rootView);
		// defaultUser comes from the superclass; this panel is the second choice, used when
		// isInfoValid() is false.
		this.user = new BottomActionPanel();
	}

	@Override // com.dortefen.ralsavex.fragment.info.eagle.bottom.IEagleBottomController
	public void bind(EagleInfoDetailParentFragment fragment, InfoDetailVo infoDetail) {
		if (PatchProxy.proxy(new Object[]{fragment, infoDetail}, this, changeQuickRedirect, false, 18476, new Class[]{EagleInfoDetailParentFragment.class, InfoDetailVo.class}, Void.TYPE).isSupported) {
			return;
		}
		super.bind(fragment, infoDetail);
		if (isInfoValid()) {
			this.defaultUser.initView(this.rootView);
			this.defaultUser.bindView();
		} else {
			this.user.initView(this.rootView);
			this.user.bindView();
		}
		setShown2(true);
	}

	@Override // app.eagle.detail.headbar.BaseDetailController
	public void onLoad() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18477, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Registering with EventProxy lets the two onEventMainThread methods receive events;
		// onRefresh removes the registration.
		EventProxy.register2(this);
	}

	@Override // app.eagle.detail.headbar.BaseDetailController
	public void onRefresh() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18478, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		EventProxy.unregister2(this);
	}

	public void onEventMainThread(RangeFilter event) {
		// Events are ignored unless an activity and a parent fragment exist, canCancel() is false,
		// and event.minTime equals the fragment's page id, so results meant for other pages are
		// skipped.
		if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 18484, new Class[]{RangeFilter.class}, Void.TYPE).isSupported || getGoodsDetailActivity() == null || this.parentFragment == null || canCancel() || event.minTime != this.parentFragment.getPageId()) {
			return;
		}
		// After a successful login, repeat the action that asked for it
		if (event.getResult() == 1 && LoginInfo.getInstance().isLogin()) {
			// minLength carries the type that was passed to needLogin. Each case reruns the
			// matching handler in tap mode behind its own PatchProxy check. Type 3 always replays
			// handleBuyButton, even when the order button asked for the login.
			switch (event.minLength) {
				case 1:
					if (this.user != null) {
						BottomActionPanel panel = (BottomActionPanel) this.user;
						if (!PatchProxy.proxy(new Object[]{panel, new Byte((byte) 0)}, null, BottomActionPanel.changeQuickRedirect, true, 18503, new Class[]{BottomActionPanel.class, Boolean.TYPE}, Void.TYPE).isSupported) {
							panel.handleCollectButton(false);
						}
					}
					break;
				case 2:
					if (this.user != null) {
						BottomActionPanel panel = (BottomActionPanel) this.user;
						if (!PatchProxy.proxy(new Object[]{panel, new Byte((byte) 0)}, null, BottomActionPanel.changeQuickRedirect, true, 18504, new Class[]{BottomActionPanel.class, Boolean.TYPE}, Void.TYPE).isSupported) {
							panel.handleMessageButton(false);
						}
					}
					break;
				case 3:
					if (this.user != null) {
						BottomActionPanel panel = (BottomActionPanel) this.user;
						if (!PatchProxy.proxy(new Object[]{panel, new Byte((byte) 0)}, null, BottomActionPanel.changeQuickRedirect, true, 18505, new Class[]{BottomActionPanel.class, Boolean.TYPE}, Void.TYPE).isSupported) {
							panel.handleBuyButton(false);
						}
					}
					break;
			}
		}
		// Busy is cleared for every event that passes the filter, whether or not the login
		// succeeded.
		setBusy(false);
	}

	public void onEventMainThread(PriceChangeEvent event) {
		// Only broadcasts whose price field equals this item's info id are applied. Because
		// notifyCollectChanged posts through the same EventProxy, a registered controller also
		// receives its own broadcasts.
		if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 18485, new Class[]{PriceChangeEvent.class}, Void.TYPE).isSupported || event == null || this.infoDetail == null || event.price != this.infoDetail.getInfoId() || this.user == null) {
			return;
		}
		this.user.updateCollectView(event.enabled);
	}

	@Override // com.dortefen.ralsavex.fragment.info.eagle.bottom.IEagleBottomController
	public void setShown2(boolean isShown) {
		if (PatchProxy.proxy(new Object[]{new Byte(isShown ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 18479, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported || canCancel()) {
			return;
		}
		if (isShown) {
			if (isInfoValid()) {
				this.defaultUser.setShown(true);
				this.user.setShown(false);
			} else {
				this.defaultUser.setShown(false);
				this.user.setShown(true);
			}
		} else {
			this.defaultUser.setShown(false);
			this.user.setShown(false);
		}
	}

	@Override // com.dortefen.ralsavex.fragment.info.eagle.bottom.IEagleBottomController
	public boolean isShown2() {
		PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18481, new Class[0], Boolean.TYPE);
		if (patchProxyResult.isSupported) {
			return ((Boolean) patchProxyResult.result).booleanValue();
		}
		IUser iUser = this.user;
		// Reports defaultUser only when the controller can't cancel and the info is valid;
		// otherwise it reports the BottomActionPanel.
		if (canCancel() || !isInfoValid()) {
			iUser = this.user;
		} else {
			iUser = this.defaultUser;
		}
		return iUser.isShown();
	}

	@Override // com.dortefen.ralsavex.fragment.info.eagle.bottom.IEagleBottomController
	public void setBuyNowBtnText2(CharSequence text) {
		if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 18480, new Class[]{CharSequence.class}, Void.TYPE).isSupported) {
			return;
		}
		// Always forwards to the BottomActionPanel, even while defaultUser is the panel on screen.
		this.user.setBuyNowBtnText(text);
	}
}
