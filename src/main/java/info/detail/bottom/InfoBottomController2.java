/*
 * Drives the bottom action bar of an info detail page. initData picks one of two bars by
 * isInfoDetailEmpty(), inflates and binds it, then shows only that one. In BottomView, each
 * updateXxxButton(true) is a display pass that sets label, enabled state and visibility from
 * detail. Each updateXxxButton(false) handles a click once requireLogin lets it through. Between
 * onCreate and onDestroy the controller receives RangeFilter events, which rerun a collect, chat
 * or buy click for the matching page. Request results come back through eventCallBackMainThread,
 * which clears busy, reconciles the collect state and may post a PriceChangeEvent via
 * postCollectEvent.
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
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import notification.permission.GrantNotificationPermissionManager;
import app.router.RouteHelper;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.log.ZLog;
import app.request.goods.CheckWhosEvent;
import app.request.goods.CommentReplyEvent;
import app.request.goods.FavoriteEvent;
import app.request.goods.PriceChangeEvent;
import app.request.goods.ReportInfoEvent;
import app.model.request.ItemVo2;
import app.event.search.filter.RangeFilter;
import app.util.AppHelper;
import app.util.DisplayUtils;
import app.util.GoodsDetailHelper;
import app.main.core.util.TextEmptyChecker;
import app.util.AbTestManager;
import app.goodsdetail.share.GoodsDetailShareHelper;

import java.util.HashMap;

public class InfoBottomController2 extends IBottomController {
	/**
	 * Static redirect slot read by the PatchProxy.proxy checks in this class; when a check reports
	 * isSupported, the method returns the proxy's result and skips its own body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * 信息详情Fragment
	 */
	public InfoDetailBaseFragment detailFragment;

	/**
	 * secondaryUser is created here but bottomUser is not assigned in this class; neither bar has
	 * views until initData calls initView on it.
	 */
	public InfoBottomController2(View rootView) {
		super(rootView);
		secondaryUser = new BottomView();
	}

	@Override
	public boolean isBarVisible() {
		// The same redirect guard opens the methods below: a supported proxy result replaces the
		// whole body.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16535, new Class[0], Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (boolean) proxyResult.result;
		}

		// Checks the bar that initData inflated, so the answer follows isInfoDetailEmpty().
		return (isInfoDetailEmpty() ? bottomUser : secondaryUser).isShown();
	}

	@Override
	public void initData(IGoodsFragment iGoodsFragment, IInfoDetail iInfoDetail) {
		if (PatchProxy.proxy(new Object[]{iGoodsFragment, iInfoDetail}, this, changeQuickRedirect, false, 16530, new Class[]{IGoodsFragment.class, IInfoDetail.class}, Void.TYPE).isSupported) {
			return;
		}

		// The base class runs first, so whatever it stores is ready before isInfoDetailEmpty() and
		// bindView() read it.
		super.initData(iGoodsFragment, iInfoDetail);
		// The cast assumes the caller passes an InfoDetailBaseFragment; any other IGoodsFragment
		// throws ClassCastException here.
		detailFragment = (InfoDetailBaseFragment) iGoodsFragment;
		// Only the chosen bar is inflated and bound; the other keeps null views, which is why
		// BottomView.setShown and isShown guard extraLayout against null.
		if (isInfoDetailEmpty()) {
			bottomUser.initView(rootView);
			bottomUser.bindView();
		} else {
			secondaryUser.initView(rootView);
			secondaryUser.bindView();
		}
		// Shows the chosen bar and hides the other, unless setBarShown's isCancelDisabled() check
		// stops it.
		setBarShown(true);
	}

	@Override
	public void setBarShown(boolean shown) {
		if (PatchProxy.proxy(new Object[]{Byte.valueOf(shown ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 16533, new Class[]{boolean.class}, Void.TYPE).isSupported) {
			return;
		}
		// While isCancelDisabled() is true, visibility is left unchanged in both directions.
		if (isCancelDisabled()) {
			return;
		}
		// Showing must use the same isInfoDetailEmpty() test as initData, or an uninflated bar
		// would be asked to show. Hiding clears both bars. Example: with a non-empty detail,
		// setBarShown(true) hides bottomUser and shows secondaryUser.
		if (shown) {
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
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16531, new Class[0], Void.TYPE).isSupported) {
			return;
		}

		// Registration is what delivers RangeFilter events to onEventMainThread; onDestroy must
		// undo it.
		EventProxy.register2(this);
	}

	@Override
	public void onDestroy() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16532, new Class[0], Void.TYPE).isSupported) {
			return;
		}

		EventProxy.unregister2(this);
	}

	/**
	 * Reruns a bottom-bar click after a RangeFilter event. It runs only when the result is 1 and
	 * the user is logged in; minLength then picks the path. Cases 1, 2 and 3 match the action
	 * codes that updateCollectButton, updateChatButton and updateBuyButton pass to requireLogin.
	 */
	public void onEventMainThread(RangeFilter event) {
		if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 16538, new Class[]{RangeFilter.class}, Void.TYPE).isSupported) {
			return;
		}
		if (getDetailActivity() == null || detailFragment == null || isCancelDisabled()) {
			return;
		}
		// minTime is compared with the page id so that events for other pages are ignored. For a
		// matching page, busy is cleared even when the result is not 1 or the user is logged out.
		if (event.minTime == detailFragment.getPageId()) {
			if (event.getResult() == 1 && LoginInfo.getInstance().isLogin()) {
				IUser user;
				// Any other minLength value does nothing here.
				switch (event.minLength) {
					case 1:
						user = secondaryUser;
						if (null != user) {
							// The cast relies on the constructor assigning a BottomView to
							// secondaryUser. The inline PatchProxy check comes before the
							// updater's own guard.
							BottomView bottomView = (BottomView) user;
							if (!PatchProxy.proxy(new Object[]{bottomView, Byte.valueOf((byte) 0)}, null, BottomView.changeQuickRedirect, true, 16555, new Class[]{BottomView.class, boolean.class}, Void.TYPE).isSupported) {
								bottomView.updateCollectButton(false);
							}
						}
						break;
					case 2:
						user = secondaryUser;
						if (null != user) {
							BottomView bottomView = (BottomView) user;
							if (!PatchProxy.proxy(new Object[]{bottomView, Byte.valueOf((byte) 0)}, null, BottomView.changeQuickRedirect, true, 16556, new Class[]{BottomView.class, boolean.class}, Void.TYPE).isSupported) {
								bottomView.updateChatButton(false);
							}
						}
						break;
					case 3:
						user = secondaryUser;
						if (null != user) {
							BottomView bottomView = (BottomView) user;
							if (!PatchProxy.proxy(new Object[]{bottomView, Byte.valueOf((byte) 0)}, null, BottomView.changeQuickRedirect, true, 16557, new Class[]{BottomView.class, boolean.class}, Void.TYPE).isSupported) {
								bottomView.updateBuyButton(false);
							}
						}
						break;

				}
			}
			setBusy(false);
		}
	}

	@NBSInstrumented
	public class BottomView implements IUser, View.OnClickListener, IEventCallBack, MenuModuleCallBack {
		/**
		 * Names passed to GoodsDetailHelper.trackFragmentEvent; TRACE_MAIN is the page name paired
		 * with the event names below it.
		 */
		private static final String TRACE_MAIN = "pageGoodsDetail";
		private static final String TRACE_BOTTOM_MESSAGE = "bottomMsgClick";
		private static final String TRACE_BOTTOM_SELLER = "bottomSellerClick";
		private static final String TRACE_BOTTOM_ORDER = "orderDetailClick";
		private static final String TRACE_BUBBLE_CHAT = "chatClick";

		/**
		 * Redirect slot for this class's PatchProxy checks; onEventMainThread in the outer class
		 * also reads it directly.
		 */
		public static ChangeQuickRedirect changeQuickRedirect;

		/**
		 * 此层view的容器层
		 */
		public View extraLayout;
		/**
		 * 发布入口，无发布按钮时为卖家入口
		 */
		public View publishEntry;
		/**
		 * 点击收藏心型按钮的外层容器，收藏点击区域（比心按钮）
		 */
		public View collectEntry;
		/**
		 * 消息入口点击布局
		 */
		public View messageEntry;
		/**
		 * 卖家头像
		 */
		public ZZSimpleDraweeView sellerAvatar;
		/**
		 * 卖家昵称
		 */
		public ZZTextView sellerName;
		/**
		 * 比心按钮
		 */
		public CollectView collectView;
		/**
		 * 信息icon
		 */
		public ZZImageView chatIcon;
		/**
		 * 信息内容
		 */
		public ZZTextView chatText;
		/**
		 * 购买btn
		 */
		public ZZTextView buyButton;
		/**
		 * 聊天btn
		 */
		public ZZTextView chatButton;
		/**
		 * 交易进度btn
		 */
		public ZZTextView orderButton;

		@Override
		public void initView(View rootView) {
			if (PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 16543, new Class[]{View.class}, Void.TYPE).isSupported) {
				return;
			}
			// inflate replaces the stub in the hierarchy, so initView can run only once per root
			// view; a second call finds no stub.
			final ViewStub stub = ((ViewStub) rootView.findViewById(R.id.ara));
			stub.setLayoutResource(R.layout.ak1);
			extraLayout = stub.inflate();
			// Children are looked up from rootView after inflation, so they resolve whether they
			// sit in the inflated layout or elsewhere under the root.
			publishEntry = rootView.findViewById(R.id.bfu);
			collectEntry = rootView.findViewById(R.id.bfl);
			messageEntry = rootView.findViewById(R.id.bfn);
			sellerAvatar = (ZZSimpleDraweeView) rootView.findViewById(R.id.bfv);
			sellerName = (ZZTextView) rootView.findViewById(R.id.bfw);
			collectView = (CollectView) rootView.findViewById(R.id.bfm);
			chatIcon = (ZZImageView) rootView.findViewById(R.id.bfo);
			chatText = (ZZTextView) rootView.findViewById(R.id.bfp);
			buyButton = (ZZTextView) rootView.findViewById(R.id.bfz);
			chatButton = (ZZTextView) rootView.findViewById(R.id.bfj);
			orderButton = (ZZTextView) rootView.findViewById(R.id.bfs);
		}

		@Override
		public void bindView() {
			if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16544, new Class[0], Void.TYPE).isSupported) {
				return;
			}
			/*
			 * 赋值操作
			 */
			if (detailFragment != null && detail.getPostButton() != null) {
				// With a post button, the avatar and title come from that button and a
				// publish-entrance exposure is tracked. Otherwise a circular bordered placeholder
				// hierarchy is set, the detail's portrait is loaded and a fixed seller label is
				// shown.
				GoodsDetailHelper.trackFragmentEvent(detailFragment, "pagePublishEntrance", "goodsDetailPublishShow", "cateId", detail.getCateId());
				String avatarImgUrl = UIImageUtils.getAvatarImageUrl(detail.getPostButton().getImageUrl());
				UIImageUtils.loadImageNoAutoPlay(sellerAvatar, avatarImgUrl);
				sellerName.setText(detail.getPostButton().getTitle());
			} else {
				// The hierarchy needs the activity's resources. Without an activity the avatar
				// keeps its current hierarchy but still loads the portrait.
				if (getDetailActivity() != null) {
					//头像
					GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getDetailActivity().getResources())
							.setPlaceholderImage(R.drawable.b94)
							.setPlaceholderImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
							.setRoundingParams(
									RoundingParams.asCircle()
											.setBorderColor(getDetailActivity().getResources().getColor(R.color.nq))
											.setBorderWidth(DisplayUtils.dpToPx(0.5f)))
							.build();
					this.sellerAvatar.setHierarchy(hierarchy);
				}

				String avatarImgUrl = UIImageUtils.getAvatarImageUrl(detail.getPortrait());
				UIImageUtils.loadImageNoAutoPlay(sellerAvatar, avatarImgUrl);
				sellerName.setText("卖家");

			}
			/*
			 * 事件操作
			 */
			publishEntry.setOnClickListener(this);
			// Every clickable control routes into onClick, which dispatches on the view id.
			collectEntry.setOnClickListener(this);
			messageEntry.setOnClickListener(this);
			buyButton.setOnClickListener(this);
			chatButton.setOnClickListener(this);
			orderButton.setOnClickListener(this);

			/*
			 * 状态操作
			 */
			updateCollectButton(true);
			// These calls, and the collect call just before them, pass true. That runs each
			// updater's display branch only: text, enabled state and visibility are set from
			// detail and no action is taken.
			updateMessageButton(true);
			updateChatButton(true);
			updateBuyButton(true);
			// Must stay after updateBuyButton and updateChatButton. It forces both visible, then
			// hides them again for several statuses.
			updateOrderButton(true);
		}

		@Override
		public void onClick(View v) {
			if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 16546, new Class[]{View.class}, Void.TYPE).isSupported) {
				return;
			}
			// Instrumentation enter and exit calls must pair, so the early return below also calls
			// onClickEventExit.
			NBSActionInstrumentation.onClickEventEnter(v);
			AutoTrackClick.INSTANCE.autoTrackOnClick(v);
			// While detail is missing or isCancelDisabled() is true, clicks do nothing.
			if (detail == null || isCancelDisabled()) {
				NBSActionInstrumentation.onClickEventExit();
				return;
			}
			// Chat and message clicks post an ItemVo2 built from the clicked id after their
			// updater has run. Collect, order, publish and buy clicks post nothing here.
			ItemVo2 itemVo2 = null;
			switch (v.getId()) {
				case R.id.bfj:
					updateChatButton(false);
					itemVo2 = ItemVo2.fromIndex(R.id.bfj);
					break;
				case R.id.bfk:
					updateChatButton(false);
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
					updateOrderButton(false);
					break;
				case R.id.bfu:
					// With a post button, its jump URL is followed only when non-empty. Without
					// one, the seller's home page opens for the detail's uid.
					if (detail.getPostButton() != null) {
						GoodsDetailHelper.trackFragmentEvent(detailFragment, "pagePublishEntrance", "goodsDetailPublishClick", "cateId", detail.getCateId());
						String jumpUrl = detail.getPostButton().getJumpUrl();
						if (!TextUtils.isEmpty(jumpUrl)) {
							RouteHelper.parseRouteBusFromString(jumpUrl).navigate(getDetailActivity());
						}
					} else {
						GoodsDetailHelper.trackFragmentEvent(detailFragment, "pageGoodsDetail", TRACE_BOTTOM_SELLER, "tooBar", AbTestManager.instance.getAbTestValue("detail_menu"));
						RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("personHome").setAction("jump").withLong("uid", detail.getUid()).withString("jumpFrom", "2").navigate(getDetailActivity());
					}
					break;
				case R.id.bfz:
					updateBuyButton(false);
					break;

			}
			if (null != itemVo2) {
				EventProxy.postEvent(itemVo2);
			}
			NBSActionInstrumentation.onClickEventExit();
		}

		/**
		 * 更新聊天按钮状态
		 *
		 * @param isClick 是否点击
		 */
		public final void updateChatButton(boolean isClick) {
			if (PatchProxy.proxy(new Object[]{Byte.valueOf(isClick ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 16551, new Class[]{boolean.class}, Void.TYPE).isSupported) {
				return;
			}
			// isClick true is the display pass from bindView; false is a user click. A click stops
			// when requireLogin returns true and can be rerun later through onEventMainThread case
			// 2.
			if (detail == null) {
				return;
			}
			if (isClick) {
				// Bubble text replaces the label only when non-empty; otherwise the layout's text
				// stays.
				if (detail.getPostBubbleInfo() != null && !TextUtils.isEmpty(detail.getPostBubbleInfo().getMessageButtonText())) {
					chatButton.setText(detail.getPostBubbleInfo().getMessageButtonText());
				}
				chatButton.setEnabled(true);
			} else {
				if (requireLogin(InfoBottomController2.this, 2)) {
					return;
				}
			}
			// When on sale, a click tracks the chat event, including whether the bubble showed, as
			// "1" or "0". It then opens getUdeskUrl() in a web page when extraDetail supplies one,
			// and otherwise starts a seller chat. When not on sale, only the display pass acts, by
			// disabling the button.
			if (GoodsDetailHelper.isOnSale(detail)) {
				if (!isClick) {
					GoodsDetailActivityRestructure activity = getDetailActivity();
					if (activity != null) {
						GoodsDetailHelper.trackFragmentEvent(detailFragment, TRACE_MAIN, TRACE_BUBBLE_CHAT, "toolBar", AbTestManager.instance.getAbTestValue("detail_menu"), "isBubble", detailFragment.isBubbleShowed() ? "1" : "0");
						if (extraDetail != null && !TextEmptyChecker.isNullOrEmptyString(extraDetail.getUdeskUrl())) {
							RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("web").setAction("jump")
									.withString("url", extraDetail.getUdeskUrl()).navigate(getDetailActivity());
						} else {
							GoodsDetailShareHelper.startChatWithSeller(activity, null, detail);
						}
					}
				}
			} else {
				if (isClick) {
					chatButton.setEnabled(false);
				}
			}

		}

		/**
		 * 更新收藏按钮状态
		 *
		 * @param isClick 是否点击
		 */
		public final void updateCollectButton(boolean isClick) {
			if (PatchProxy.proxy(new Object[]{Byte.valueOf(isClick ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 16548, new Class[]{boolean.class}, Void.TYPE).isSupported) {
				return;
			}
			// The heart is re-enabled on the display pass. A click that needs login returns here
			// and can be rerun via onEventMainThread case 1.
			if (detail == null) {
				return;
			}
			if (isClick) {
				collectView.setHeartEnabled(true);
			} else {
				if (requireLogin(InfoBottomController2.this, 1)) {
					return;
				}
			}
			// When on sale, the display pass mirrors detail.isCollected(). A click flips the heart
			// at once, sends the toggle request, then flips the local flag and moves the count by
			// one. Example: collected with count 5 gives heart off, flag false, count 4, and the
			// bar marked busy.
			if (GoodsDetailHelper.isOnSale(detail)) {
				if (isClick) {
					collectView.setHeartSelected(detail.isCollected());
				} else {
					collectView.setHeartSelected(!detail.isCollected());
					// Without extraDetail, a click only flips the heart: no request, no flag
					// change and no busy state.
					if (extraDetail != null) {
						GoodsDetailHelper.instance.toggleCollectForGoods(detail, BottomView.this, getDetailActivity(), true);
						if (detail.isCollected()) {
							detail.setIsCollected(false);
							extraDetail.setCollectCount(extraDetail.getCollectCount() - 1L);
						} else {
							detail.setIsCollected(true);
							extraDetail.setCollectCount(extraDetail.getCollectCount() + 1L);
						}
						setBusy(true);
					}
				}
			} else {
				if (isClick) {
					collectView.setHeartEnabled(false);
				}
			}
		}

		/**
		 * 更新消息按钮状态
		 *
		 * @param isClick 是否点击
		 */
		public final void updateMessageButton(boolean isClick) {
			if (PatchProxy.proxy(new Object[]{Byte.valueOf(isClick ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 16549, new Class[]{boolean.class}, Void.TYPE).isSupported) {
				return;
			}
			// The display pass applies the bubble comment text and enables the entry and its icon.
			// A click that needs login returns under action code 4.
			if (detail == null) {
				return;
			}
			if (isClick) {
				if (detail.getPostBubbleInfo() != null && !TextUtils.isEmpty(detail.getPostBubbleInfo().getCommentButtonText())) {
					chatText.setText(detail.getPostBubbleInfo().getCommentButtonText());
				}
				messageEntry.setEnabled(true);
				chatIcon.setEnabled(true);
			} else {
				if (requireLogin(InfoBottomController2.this, 4)) {
					return;
				}
			}
			if (GoodsDetailHelper.isOnSale(detail)) {
				if (!isClick) {
					GoodsDetailHelper.trackFragmentEvent(detailFragment, TRACE_MAIN, TRACE_BOTTOM_MESSAGE, "tooBar", AbTestManager.instance.getAbTestValue("detail_menu"));

					// A second login check, with action code 11, runs before the CommentReplyEvent
					// is posted. The event carries the page id as commentId, replied true and
					// position 1.
					if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16547, new Class[0], Void.TYPE).isSupported
							&& !requireLogin(InfoBottomController2.this, 11)) {
						CommentReplyEvent commentReplyEvent = new CommentReplyEvent();
						commentReplyEvent.replied = true;
						commentReplyEvent.commentId = detailFragment.getPageId();
						commentReplyEvent.position = 1;
						EventProxy.postEvent(commentReplyEvent);
					}
				}
			} else {
				if (isClick) {
					chatIcon.setEnabled(false);
					messageEntry.setEnabled(false);
				}
			}
		}

		/**
		 * 更新购买按钮状态
		 *
		 * @param isClick 是否点击
		 */
		public final void updateBuyButton(boolean isClick) {
			if (PatchProxy.proxy(new Object[]{Byte.valueOf(isClick ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 16550, new Class[]{boolean.class}, Void.TYPE).isSupported) {
				return;
			}
			// Status picks both the label on the display pass and the action on a click. Statuses
			// not listed leave the button as bound.
			if (detail == null) {
				return;
			}
			if (isClick) {
				buyButton.setEnabled(true);
			} else {
				if (requireLogin(InfoBottomController2.this, 3)) {
					return;
				}
			}
			switch (detail.getStatus()) {
				// Status 1 shows buildBuyNowText() on display. On a click with an activity, the
				// bar is marked busy only when buyDetailGoods returns true.
				case 1:
					if (isClick) {
						buyButton.setText(buildBuyNowText());
					} else {
						GoodsDetailActivityRestructure activity = getDetailActivity();
						if (activity != null) {
							if (GoodsDetailHelper.instance.buyDetailGoods(detail, BottomView.this, getDetailActivity())) {
								setBusy(true);
							}
						}
					}
					break;
				// Statuses 3 and 2 differ only in the label used when no order id exists, and that
				// case disables the button. With an order id the button stays enabled, and a click
				// opens and tracks that order.
				case 3:
					if (isClick) {
						if (detail.hasOrderId()) {
							buyButton.setText(R.string.bnw);
						} else {
							buyButton.setText(R.string.m4);
							buyButton.setEnabled(false);
						}
					} else {
						GoodsDetailHelper.instance.openOrderDetailChecked(detail.getOrderId(), detailFragment);
						GoodsDetailHelper.trackFragmentEvent(detailFragment, TRACE_MAIN, TRACE_BOTTOM_ORDER, "toolBar", AbTestManager.instance.getAbTestValue("detail_menu"));
					}
					break;
				case 2:
					if (isClick) {
						if (detail.hasOrderId()) {
							buyButton.setText(R.string.bnw);
						} else {
							buyButton.setText(R.string.mp);
							buyButton.setEnabled(false);
						}
					} else {
						GoodsDetailHelper.instance.openOrderDetailChecked(detail.getOrderId(), detailFragment);
						GoodsDetailHelper.trackFragmentEvent(detailFragment, TRACE_MAIN, TRACE_BOTTOM_ORDER, "toolBar", AbTestManager.instance.getAbTestValue("detail_menu"));
					}
					break;
				// Statuses 5, 4, 7 and 9 only set a label and disable the button; a click takes no
				// action for them.
				case 5:
					if (isClick) {
						buyButton.setText(R.string.m2);
						buyButton.setEnabled(false);
					}
					break;
				case 4:
					if (isClick) {
						buyButton.setText(R.string.m4);
						buyButton.setEnabled(false);
					}
					break;
				case 7:
					if (isClick) {
						buyButton.setText(R.string.m2);
						buyButton.setEnabled(false);
					}
					break;
				case 9:
					if (isClick) {
						buyButton.setText(R.string.m2);
						buyButton.setEnabled(false);
					}
					break;
			}
		}

		/**
		 * 更新交易进度按钮状态
		 *
		 * @param isClick 是否点击
		 */
		public final void updateOrderButton(boolean isClick) {
			if (PatchProxy.proxy(new Object[]{Byte.valueOf(isClick ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 16552, new Class[]{boolean.class}, Void.TYPE).isSupported) {
				return;
			}
			// The display pass makes all three buttons visible first, then the status decides
			// which to hide. A click that needs login returns here.
			if (detail == null) {
				return;
			}
			if (isClick) {
				buyButton.setVisibility(View.VISIBLE);
				chatButton.setVisibility(View.VISIBLE);
				orderButton.setVisibility(View.VISIBLE);
			} else {
				if (requireLogin(InfoBottomController2.this, 3)) {
					return;
				}
			}
			switch (detail.getStatus()) {
				// Status 1 hides only the order button, leaving buy and chat.
				case 1:
					if (isClick) {
						orderButton.setVisibility(View.GONE);
					}
					break;
				// Status 3 hides buy and chat. The order button then opens the order when an order
				// id exists; otherwise it shows a label and stays disabled.
				case 3:
					if (isClick) {
						buyButton.setVisibility(View.GONE);
						chatButton.setVisibility(View.GONE);
						if (detail.hasOrderId()) {
							orderButton.setText(R.string.bnw);
						} else {
							orderButton.setText(R.string.m4);
							orderButton.setEnabled(false);
						}
					} else {
						GoodsDetailHelper.instance.openOrderDetailChecked(detail.getOrderId(), detailFragment);
						GoodsDetailHelper.trackFragmentEvent(detailFragment, TRACE_MAIN, TRACE_BOTTOM_ORDER, "toolBar", AbTestManager.instance.getAbTestValue("detail_menu"));
					}
					break;
				// Status 2 with an order id swaps buy and chat for the order button. Without an
				// order id it hides the order button and keeps buy and chat.
				case 2:
					if (isClick) {
						if (detail.hasOrderId()) {
							buyButton.setVisibility(View.GONE);
							chatButton.setVisibility(View.GONE);
							orderButton.setText(R.string.bnw);
						} else {
							orderButton.setVisibility(View.GONE);
						}
					} else {
						GoodsDetailHelper.instance.openOrderDetailChecked(detail.getOrderId(), detailFragment);
						GoodsDetailHelper.trackFragmentEvent(detailFragment, TRACE_MAIN, TRACE_BOTTOM_ORDER, "toolBar", AbTestManager.instance.getAbTestValue("detail_menu"));
					}
					break;
				// Statuses 5, 4, 7 and 9 leave only a disabled order button with the same label.
				case 5:
					if (isClick) {
						buyButton.setVisibility(View.GONE);
						chatButton.setVisibility(View.GONE);
						orderButton.setText(R.string.m2);
						orderButton.setEnabled(false);
					}
					break;
				case 4:
					if (isClick) {
						buyButton.setVisibility(View.GONE);
						chatButton.setVisibility(View.GONE);
						orderButton.setText(R.string.m2);
						orderButton.setEnabled(false);
					}
					break;
				case 7:
					if (isClick) {
						buyButton.setVisibility(View.GONE);
						chatButton.setVisibility(View.GONE);
						orderButton.setText(R.string.m2);
						orderButton.setEnabled(false);
					}
					break;
				case 9:
					if (isClick) {
						buyButton.setVisibility(View.GONE);
						chatButton.setVisibility(View.GONE);
						orderButton.setText(R.string.m2);
						orderButton.setEnabled(false);
					}
					break;
			}
		}

		/**
		 * 显示或者隐藏此视图
		 *
		 * @param isShow 当为true的时候显示，false是隐藏
		 */
		@Override
		public void setShown(boolean isShow) {
			if (PatchProxy.proxy(new Object[]{Byte.valueOf(isShow ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 16541, new Class[]{boolean.class}, Void.TYPE).isSupported) {
				return;
			}
			// Before initView runs, extraLayout is null, so showing or hiding does nothing instead
			// of throwing.
			if (extraLayout != null) {
				extraLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
			}
		}

		/**
		 * 获取此视图的状态
		 */
		@Override
		public boolean isShown() {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16542, new Class[0], Boolean.TYPE);
			if (proxyResult.isSupported) {
				return (boolean) proxyResult.result;
			}
			// View.isShown also checks ancestors, so this is false when any parent is hidden, not
			// only extraLayout.
			return null != extraLayout && extraLayout.isShown();
		}

		@Override
		public void setBuyNowBtnText(CharSequence text) {
			if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 16545, new Class[]{CharSequence.class}, Void.TYPE).isSupported) {
				return;
			}

			// Expects initView to have run; buyButton is null before that.
			buyButton.setText(text);
		}

		@Override
		public void eventCallBack(CallbackEvent event) {

		}

		@Override
		public void eventCallBackMainThread(CallbackEvent event) {
			// Handles results of requests that name this view as callback. Each of the three
			// handled event types clears busy first.
			if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 16553, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
				return;
			}
			if (event instanceof CheckWhosEvent) {
				setBusy(false);
				final CheckWhosEvent checkWhosEvent = (CheckWhosEvent) event;
				final CheckWhosVo checkWhos = checkWhosEvent.checkWhos;
				if (checkWhos != null) {
					// A value of 1 shows the server tip, or a fallback string when it is blank;
					// any other value opens trade. A null checkWhos shows the error message or a
					// fallback.
					if (checkWhos.getIsOrderExist() == 1) {
						Toaster.makeWithStyle(TextEmptyChecker.isBlank(checkWhos.getHasOrderTip()) ? AppHelper.getString4(R.string.ac4) : checkWhos.getHasOrderTip(), ToastStyle.INFO).show();
					} else {
						GoodsDetailHelper.instance.openTradeFromGoods(String.valueOf(1), getDetailActivity());
					}
				} else {
					Toaster.makeWithStyle(TextEmptyChecker.isBlank(checkWhosEvent.getErrMsg()) ? AppHelper.getString4(R.string.ac2) : checkWhosEvent.getErrMsg(), ToastStyle.INFO).show();
				}
			} else if (event instanceof FavoriteEvent) {
				setBusy(false);
				final FavoriteEvent chatEvent = (FavoriteEvent) event;
				if (detail == null) {
					return;
				}
				ZLog.traceMessage("InfoBottomController isCollected: " + detail.isCollected());
				// Codes 0 and -1 both post an ItemVo2 for the collect id with selected true.
				if (event.getErrCode() == 0 || event.getErrCode() == -1) {
					ItemVo2 eventObj = ItemVo2.fromIndex(R.id.bfl);
					eventObj.selected = true;
					EventProxy.postEvent(eventObj);
				}
				// A code of -1 ends handling here: no permission dialog, popup or collect event
				// follows.
				if (-1 == chatEvent.getErrCode()) {
					// 本地也把它设置成已收藏
					detail.setIsCollected(true);
					if (extraDetail != null) {
						extraDetail.setCollectCount(extraDetail.getCollectCount() - 1);
					}
					collectView.setHeartSelected(true);
					return;
				} else if (event.getErrCode() < 0) { // 恢复收藏状态
					detail.setIsCollected(!detail.isCollected());
					if (extraDetail != null) {
						extraDetail.setCollectCount(extraDetail.getCollectCount() + (detail.isCollected() ? 1 : -1));
					}
					updateCollectButton(true);
					if (!TextUtils.isEmpty(event.getErrMsg())) {
						Toaster.makeWithStyle(event.getErrMsg(), ToastStyle.ALERT).show();
					}
				}

				// 收藏激活通知
				if (event.getErrCode() == 0 && null != getDetailActivity()) {
					// Only code 0 with a live activity offers the notification-permission dialog,
					// configured from the static config.
					GrantNotificationPermissionManager.showGrantDialog(getDetailActivity().getSupportFragmentManager(), "infoDetailWantClick"
							, StaticConfigDataUtils.INSTANCE.loadStaticConfig().notificationDialog);
				}

				// Without a FavoriteObject, neither the popup nor the collect event follows.
				FavoriteObject favorite = chatEvent.favorite;
				if (favorite == null) {
					return;
				}
				// When the popup flag is 1, the menu's answer arrives in
				// callback(MenuCallbackEntity), which posts the collect event itself. Otherwise
				// the event is posted now.
				if (1 == favorite.getIsShowPopup() && getDetailActivity() != null) {
					// 弹层询问是否管理求购
					MenuFactory.showMiddleLeftRightSingleSelectMenuV2(getDetailActivity().getSupportFragmentManager(),
							favorite.getRespText(),
							new String[]{AppHelper.getString4(R.string.jy), AppHelper.getString4(R.string.bgu)},
							this);
				} else {
					postCollectEvent(InfoBottomController2.this);
				}
			} else if (event instanceof ReportInfoEvent) {
				setBusy(false);
				// A negative code reverts the optimistic collect flag.
				if (event.getErrCode() < 0) {
					detail.setIsCollected(!detail.isCollected());
					updateCollectButton(true);
					if (!TextUtils.isEmpty(event.getErrMsg())) {
						Toaster.makeWithStyle(event.getErrMsg(), ToastStyle.ALERT).show();
					}
				}
				// Posted whatever the code, and after any revert, so listeners get the final flag.
				postCollectEvent(InfoBottomController2.this);
			}
		}

		@Override
		public void callback(MenuCallbackEntity menuCallBackEntity, int position) {

		}

		@Override
		public void callback(MenuCallbackEntity menuCallBackEntity) {
			if (PatchProxy.proxy(new Object[]{menuCallBackEntity}, this, changeQuickRedirect, false, 16554, new Class[]{MenuCallbackEntity.class}, Void.TYPE).isSupported) {
				return;
			}
			// Positions 1 and 1000 both clear the local collect, lower the count and post the
			// collect event; 1 also opens MyWantBuyActivity. Position 2 sends a new FavoriteEvent
			// and marks the bar busy until eventCallBackMainThread handles the result.
			switch (menuCallBackEntity.getPosition()) {
				case 1:
					// Position 1 needs an activity and returns without changes when there is none.
					if (getDetailActivity() == null) {
						return;
					}
					// 取消收藏
					if (extraDetail != null) {
						extraDetail.setCollectCount(extraDetail.getCollectCount() - 1);
					}
					detail.setIsCollected(false);
					collectView.setHeartSelected(detail.isCollected());
					// 填写求购信息
					detailFragment.startActivity(new Intent(getDetailActivity(), MyWantBuyActivity.class));
					postCollectEvent(InfoBottomController2.this);
					break;
				case 1000:
					// 取消收藏
					if (extraDetail != null) {
						extraDetail.setCollectCount(extraDetail.getCollectCount() - 1);
					}
					detail.setIsCollected(false);
					collectView.setHeartSelected(detail.isCollected());
					postCollectEvent(InfoBottomController2.this);
					break;
				case 2:
					// The request carries infoId, the current uid, isoverflow "1", extraparam only
					// when non-empty, and metric. It is sent via postModuleEvent on the fragment's
					// request queue, with this view as callback.
					FavoriteEvent clickEvent = new FavoriteEvent();
					clickEvent.position = 1;
					clickEvent.setRequestQueue(detailFragment.getRequestQueue());
					clickEvent.setCallBack(this);
					HashMap<String, String> params = new HashMap<>();
					String infoId = String.valueOf(detail.getInfoId());
					params.put("infoId", infoId);
					params.put("reqUid", LoginInfo.getInstance().getUid());
					params.put("isoverflow", String.valueOf(clickEvent.position));
					if (!TextUtils.isEmpty(detail.getExtraParam())) {
						params.put("extraparam", detail.getExtraParam());
					}
					params.put("metric", detail.getMetric());
					clickEvent.setRefererInfo(detail.getShareUrl(), infoId, detail.getTitle(), detail.getContent(), detail.getPics());
					clickEvent.params = params;
					EventProxy.postModuleEvent(clickEvent);
					setBusy(true);
					break;
			}
		}
	}

	/**
	 * Static bridge that lets BottomView reach the private instance method; true means the current
	 * action must stop.
	 */
	public static boolean requireLogin(InfoBottomController2 infoBottomController, int actionCode) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{infoBottomController, actionCode}, null, changeQuickRedirect, true, 16539, new Class[]{InfoBottomController2.class, int.class}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (boolean) proxyResult.result;
		}

		return infoBottomController.requireLogin(actionCode);
	}

	/**
	 * 登录
	 *
	 * @param actionCode 引导码，根据该code执行上次想要操作的命令
	 * @return true 表示需要先登录，当前操作中止
	 */
	private boolean requireLogin(int actionCode) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{actionCode}, this, changeQuickRedirect, false, 16536, new Class[]{int.class}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (boolean) proxyResult.result;
		}
		// The answer comes from the host activity's shouldLogin. This expects detailFragment to be
		// attached to a GoodsDetailActivityRestructure; otherwise the cast or the call throws.
		return ((GoodsDetailActivityRestructure) detailFragment.getActivity()).shouldLogin(actionCode);
	}

	/**
	 * Static bridge that lets BottomView and its menu callback reach the private postCollectEvent.
	 */
	public static void postCollectEvent(InfoBottomController2 infoBottomController) {
		if (PatchProxy.proxy(new Object[]{infoBottomController}, null, changeQuickRedirect, true, 16540, new Class[]{InfoBottomController2.class}, Void.TYPE).isSupported) {
			return;
		}

		infoBottomController.postCollectEvent();
	}

	private void postCollectEvent() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16537, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Needs both detail and extraDetail; if either is missing, nothing is posted. The event
		// carries the info id in price and the collected flag in enabled.
		if (detail != null && extraDetail != null) {
			PriceChangeEvent event = new PriceChangeEvent();
			event.price = detail.getInfoId();
			extraDetail.getCollectCount();
			event.enabled = detail.isCollected();
			EventProxy.postEvent(event);
		}
	}
}
