/*
 * Drives the bottom toolbar of an info detail page. bind uses the inherited bottomUser holder when
 * isDetailValid() is true and the local BottomViewHolder otherwise, and setBottomShown makes only
 * the chosen one visible. The local holder wires the heart (collect), message and chat buttons.
 * Each update method renders state when passed true and acts on a tap when passed false. A tap
 * that needs login stops early and is replayed when a RangeFilter with this pageId and a matching
 * type code arrives, which only happens while registered between onStart and onStop. Collect taps
 * change detailVo2 at once, server replies in eventCallBackMainThread confirm or roll that change
 * back, and the result is broadcast as a PriceChangeEvent that this controller also consumes to
 * redraw the heart.
 */
package app.deer.info.bottom.callback;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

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
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import notification.permission.GrantNotificationPermissionManager;
import app.router.RouteHelper;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.model.request.ItemVo2;
import app.request.goods.CheckWhosEvent;
import app.request.goods.FavoriteEvent;
import app.request.goods.PriceChangeEvent;
import app.request.goods.ReportInfoEvent;
import app.event.search.filter.RangeFilter;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.log.ZLog;
import app.util.AppHelper;
import app.util.GoodsDetailHelper;
import app.util.TextSpanUtils;
import app.goodsdetail.share.GoodsDetailShareHelper;

import java.util.HashMap;

public class InfoDetailBottomController extends IDeerBottomController {

	public InfoDetailBottomController(View rootView) {
		super(rootView);
		// The RangeFilter handler casts user to BottomViewHolder, so this field must keep holding
		// that type.
		this.user = new BottomViewHolder();
	}

	/**
	 * Returns false when no activity is attached, so the caller goes on without a login check.
	 * Codes 1 and 2 come back later as minLength in the RangeFilter handler.
	 */
	private boolean needLogin(int type) {
		return getGoodsActivity() != null && getGoodsActivity().shouldLogin(type);
	}

	@Override
	public void bind(DeerInfoDetailParentFragment parent, InfoDetailVo infoDetail) {
		super.bind(parent, infoDetail);
		// 界面
		if (isDetailValid()) {
			bottomUser.initView(this.rootView);
			bottomUser.bindView();
		} else {
			this.user.initView(this.rootView);
			this.user.bindView();
		}
		setBottomShown(true);
	}

	@Override
	public void onStart() {
		// Registration is what delivers RangeFilter and PriceChangeEvent to the onEventMainThread
		// methods. Outside onStart to onStop, login replays and collect broadcasts are not
		// received.
		EventProxy.register2(this);
	}

	@Override
	public void onStop() {
		EventProxy.unregister2(this);
	}

	@Override
	public boolean isBottomShown() {
		// The ternary binds as (!isDestroyed() && isDetailValid()) ? bottomUser : user, so once
		// destroyed it always asks the local holder.
		return (!canCancel() && isDetailValid() ? bottomUser : user).isShown();
	}

	@Override
	public void setButtonText(CharSequence text) {
		user.setBuyNowBtnText(text);
	}

	@Override
	public void setBottomShown(boolean show) {
		// Once canCancel() is true, visibility is left as it is, for both showing and hiding.
		if (canCancel()) {
			return;
		}
		// Showing keeps the two holders mutually exclusive; hiding hides both.
		if (show) {
			if (isDetailValid()) {
				bottomUser.setShown(true);
				user.setShown(false);
			} else {
				bottomUser.setShown(false);
				user.setShown(true);
			}
		} else {
			bottomUser.setShown(false);
			user.setShown(false);
		}
	}

	/**
	 * Continues a collect or chat click once the login result arrives.
	 */
	public void onEventMainThread(RangeFilter filter) {
		// minTime carries the page id, so results meant for other pages are dropped. This early
		// return also skips setBusy(false).
		if (getGoodsActivity() == null || parentFragment == null || canCancel() || filter.minTime != pageId) {
			return;
		}
		// Code 1 matches needLogin(1) in updateCollectButton and code 2 matches needLogin(2) in
		// updateChatButton. Passing false replays the original tap now that the user is logged in.
		// Any other result only clears busy.
		if (filter.getResult() == 1 && LoginInfo.getInstance().isLoggedIn()) {
			switch (filter.minLength) {
				case 1:
					if (user != null) {
						BottomViewHolder holder = (BottomViewHolder) user;
						holder.updateCollectButton(false);
					}
					break;
				case 2:
					if (user != null) {
						BottomViewHolder holder = (BottomViewHolder) user;
						holder.updateChatButton(false);
					}
					break;
			}
		}
		setBusy(false);
	}

	public void onEventMainThread(PriceChangeEvent event) {
		// price carries an info id here; matching it against this item lets the heart follow
		// collect state posted by this controller or by others.
		if (event != null && detailVo2 != null && event.price == detailVo2.getInfoId() && user != null) {
			user.updateCollectView(event.enabled);
		}
	}

	private static void postCollectState(InfoDetailBottomController controller) {
		// Nothing is posted unless both detailVo2 and extraVo are set. This controller is
		// registered too, so it receives its own event and redraws the heart from isCollected.
		if (controller.detailVo2 != null && controller.extraVo != null) {
			PriceChangeEvent changeEvent = new PriceChangeEvent();
			changeEvent.price = controller.detailVo2.getInfoId();
			int loverCount = controller.detailVo2.loverCount;
			changeEvent.enabled = controller.detailVo2.isCollected();
			EventProxy.postEvent(changeEvent);
		}
	}

	@NBSInstrumented
	public class BottomViewHolder implements IUser, View.OnClickListener, IEventCallBack, MenuModuleCallBack {

		public View contentView;
		public View bubbleView;
		public View heartLayout;
		public View msgLayout;
		public CollectView collectView;
		public ZZImageView msgIcon;
		public ZZTextView chatText;

		@Override
		public void initView(View rootView) {
			// Must run once per holder: after inflate the stub is replaced in the hierarchy, so a
			// second lookup of this id finds no stub.
			ViewStub stub = (ViewStub) rootView.findViewById(R.id.ara);
			stub.setLayoutResource(R.layout.ak3);
			this.contentView = stub.inflate();
			// Children are looked up from rootView, not contentView, so these ids must be unique
			// within the whole root.
			bubbleView = rootView.findViewById(R.id.bft);
			heartLayout = rootView.findViewById(R.id.bfl);
			msgLayout = rootView.findViewById(R.id.bfn);
			collectView = (CollectView) rootView.findViewById(R.id.bfm);
			msgIcon = (ZZImageView) rootView.findViewById(R.id.bfo);
			ZZTextView msgText = (ZZTextView) rootView.findViewById(R.id.bfp);
			chatText = (ZZTextView) rootView.findViewById(R.id.bfk);
		}

		@Override
		public boolean isShown() {
			return contentView != null && contentView.isShown();
		}

		@Override
		public void bindView() {
			heartLayout.setOnClickListener(this);
			msgLayout.setOnClickListener(this);
			chatText.setOnClickListener(this);

			// Passing true only renders the initial enabled and selected state; no request is
			// sent.
			updateCollectButton(true);
			updateMsgButton(true);
			updateChatButton(true);
		}

		@Override
		public void updateCollectView(boolean enabled) {
			if (collectView != null) {
				collectView.setHeartSelected(enabled);
			}
		}

		@Override
		public void onClick(View v) {
			if (detailVo2 == null || canCancel()) {
				return;
			}
			ItemVo2 vo = null;
			switch (v.getId()) {
				case R.id.bfl:
					updateCollectButton(false);
					break;
				case R.id.bfn:
					updateMsgButton(false);
					// Only message and chat taps are posted here. The collect tap posts its
					// ItemVo2 later, from the FavoriteEvent reply.
					vo = ItemVo2.fromIndex(R.id.bfn);
					break;
				case R.id.bfk:
					updateChatButton(false);
					vo = ItemVo2.fromIndex(R.id.bfk);
					break;
			}
			if (vo != null) {
				EventProxy.postEvent(vo);
			}
		}

		/**
		 * With true the heart is enabled and drawn from isCollected, or disabled if the item is
		 * not on sale. With false the tap first passes the login check, then the heart and counts
		 * change before the reply arrives.
		 */
		public final void updateCollectButton(boolean click) {
			if (detailVo2 == null) {
				return;
			}
			if (click) {
				collectView.setHeartEnabled(true);
			} else if (needLogin(1)) {
				return;
			}
			if (GoodsDetailHelper.isOnSale(detailVo2)) {
				if (click) {
					collectView.setHeartSelected(detailVo2.isCollected());
				} else {
					// Example: isCollected false and loverCount 5 draws a selected heart, sends
					// the toggle, then leaves isCollected true and loverCount 6.
					collectView.setHeartSelected(!detailVo2.isCollected());
					// Called while isCollected still holds the value from before the tap. This
					// holder is passed in, so replies addressed to it reach
					// eventCallBackMainThread.
					GoodsDetailHelper.instance.toggleCollectForGoods(detailVo2, this, getGoodsActivity(), true);
					if (detailVo2.isCollected()) {
						detailVo2.setIsCollected(false);
						detailVo2.loverCountMinusOne();
					} else {
						detailVo2.setIsCollected(true);
						detailVo2.loverCount++;
					}
					setBusy(true);
				}
			} else if (click) {
				collectView.setHeartEnabled(false);
			}
		}

		public final void updateChatButton(boolean click) {
			if (detailVo2 == null) {
				return;
			}
			if (click) {
				detailVo2.getPostBubbleInfo();
				chatText.setEnabled(true);
			} else if (needLogin(2)) {
				return;
			}

			if (GoodsDetailHelper.isOnSale(detailVo2)) {
				if (!click) {
					GoodsDetailActivityRestructure activity = getGoodsActivity();
					if (activity != null) {
						GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "chatClick", "toolBar", "1", "isBubble",
											parentFragment == null || !parentFragment.isBubbleShowed() ? "0" : "1");
						// Without a web chat URL the native seller chat opens; otherwise that URL
						// is routed to as a web page.
						if (extraVo == null || TextSpanUtils.isEmpty(extraVo.getUdeskUrl())) {
							GoodsDetailShareHelper.startChatWithSeller(activity, null, detailVo2);
						} else {
							RouteHelper.route().setTradeLine("core").setPageType("web").setAction("jump")
										.putString("url", extraVo.getUdeskUrl()).navigate(getGoodsActivity());
						}
					}
				}
			} else if (click) {
				chatText.setEnabled(false);
			}
		}

		public final void updateMsgButton(boolean click) {
			if (detailVo2 == null) {
				return;
			}
			if (click) {
				msgLayout.setEnabled(true);
				msgIcon.setEnabled(true);
			} else if (needLogin(4)) {
				return;
			}

			if (GoodsDetailHelper.isOnSale(detailVo2)) {
				if (!click) {
					GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "bottomMsgClick", "tooBar", "1");
					// A second login check, with code 11, guards only the comment dialog; the
					// tracking call above has already run.
					if (!needLogin(11)) {
						if (parentFragment != null) {
							parentFragment.showCommentDialog(null);
						}
					}
				}
			} else if (click) {
				msgLayout.setEnabled(false);
				msgIcon.setEnabled(false);
			}
		}

		@Override
		public void eventCallBackMainThread(CallbackEvent event) {
			if (event instanceof CheckWhosEvent) {
				setBusy(false);
				CheckWhosEvent whosEvent = (CheckWhosEvent) event;
				CheckWhosVo checkWhos = whosEvent.checkWhos;
				if (checkWhos != null) {
					// An existing order shows a toast (server tip or a fallback string); otherwise
					// the trade flow opens.
					if (checkWhos.getIsOrderExist() == 1) {
						Toaster.makeWithStyle(TextSpanUtils.isNullOrEmptyString(checkWhos.getHasOrderTip()) ? AppHelper.getString4(R.string.ac4) : checkWhos.getHasOrderTip(), ToastStyle.DEFAULT).show();
					} else {
						GoodsDetailHelper.instance.openTradeFromGoods(String.valueOf(1), getGoodsActivity());
					}
				} else {
					Toaster.makeWithStyle(TextSpanUtils.isNullOrEmptyString(whosEvent.getErrMsg()) ? AppHelper.getString4(R.string.ac2) : whosEvent.getErrMsg(), ToastStyle.DEFAULT).show();
				}
			} else if (event instanceof FavoriteEvent) {
				setBusy(false);
				FavoriteEvent favoriteEvent = (FavoriteEvent) event;
				if (detailVo2 == null) {
					return;
				}
				ZLog.traceMessage("InfoBottomController isCollected: " + detailVo2.isCollected());
				// Both 0 and -1 post an ItemVo2 for the heart id with selected set.
				if (event.getErrCode() == 0 || event.getErrCode() == -1) {
					ItemVo2 vo = ItemVo2.fromIndex(R.id.bfl);
					vo.selected = true;
					EventProxy.postEvent(vo);
				}
				// -1 keeps the item collected but lowers the count by one, so 6 after the
				// optimistic tap becomes 5. The return skips the dialog, the popup and the
				// broadcast.
				if (-1 == favoriteEvent.getErrCode()) {
					detailVo2.setIsCollected(true);
					detailVo2.loverCountMinusOne();
					collectView.setHeartSelected(true);
					return;
				}
				// Other negative codes flip the flag and the lover count back and redraw the heart
				// from them.
				if (event.getErrCode() < 0) {
					detailVo2.setIsCollected(!detailVo2.isCollected());
					if (detailVo2.isCollected()) {
						detailVo2.loverCount++;
					} else {
						detailVo2.loverCountMinusOne();
					}
					updateCollectButton(true);
					if (!TextUtils.isEmpty(event.getErrMsg())) {
						Toaster.makeWithStyle(event.getErrMsg(), ToastStyle.FAIL).show();
					}
				}
				// Only code 0 shows the notification permission dialog. Positive codes change
				// nothing here and go straight on to the favorite handling.
				if (event.getErrCode() == 0) {
					if (getGoodsActivity() != null) {
						GrantNotificationPermissionManager.showGrantDialog(getGoodsActivity().getSupportFragmentManager(), "infoDetailWantClick", StaticConfigDataUtils.INSTANCE.loadStaticConfig().notificationDialog);
					}
				}
				FavoriteObject favorite = favoriteEvent.favorite;
				if (favorite == null) {
					return;
				}
				// The user's choice in the two-option menu comes back to
				// callback(MenuCallbackEntity). Without the popup, the state is broadcast now.
				if (favorite.getIsShowPopup() == 1 && getGoodsActivity() != null) {
					MenuFactory.showMiddleLeftRightSingleSelectMenuV2(getGoodsActivity().getSupportFragmentManager(), favorite.getRespText(), new String[]{AppHelper.getString4(R.string.jy), AppHelper.getString4(R.string.bgu)}, this);
				} else {
					postCollectState(InfoDetailBottomController.this);
				}
			} else if (event instanceof ReportInfoEvent) {
				setBusy(false);
				// A failed report flips the flag back but leaves loverCount as it is. The
				// broadcast below runs whether or not the report failed.
				if (event.getErrCode() < 0) {
					detailVo2.setIsCollected(!detailVo2.isCollected());
					updateCollectButton(true);
					if (!TextUtils.isEmpty(event.getErrMsg())) {
						Toaster.makeWithStyle(event.getErrMsg(), ToastStyle.FAIL).show();
					}
				}
				postCollectState(InfoDetailBottomController.this);
			}
		}

		@Override
		public void eventCallBack(CallbackEvent event) {

		}

		@Override
		public void callback(MenuCallbackEntity menuCall) {
			// Positions 1 and 1000 both un-collect locally and broadcast. Only 1 needs an
			// activity, and it also opens MyWantBuyActivity. Example: collected with loverCount 6
			// becomes uncollected with 5 and an unselected heart.
			switch (menuCall.getPosition()) {
				case 1:
					if (getGoodsActivity() == null) {
						return;
					}
					detailVo2.loverCountMinusOne();
					detailVo2.setIsCollected(false);
					collectView.setHeartSelected(detailVo2.isCollected());
					getGoodsActivity().startActivity(new Intent(getGoodsActivity(), MyWantBuyActivity.class));
					postCollectState(InfoDetailBottomController.this);
					break;
				case 2:
					// The reply comes back through the FavoriteEvent branch of
					// eventCallBackMainThread because this holder is set as callback. Busy stays
					// set until that reply.
					FavoriteEvent favoriteEvent = new FavoriteEvent();
					favoriteEvent.position = 1;
					favoriteEvent.setRequestQueue(getRequestQueue());
					favoriteEvent.setCallBack(this);
					HashMap<String, String> keyValues = new HashMap<>();
					String infoId = String.valueOf(detailVo2.getInfoId());
					keyValues.put("infoId", infoId);
					keyValues.put("reqUid", LoginInfo.getInstance().getUid());
					// Mirrors position, so the request always sends "1".
					keyValues.put("isoverflow", String.valueOf(favoriteEvent.position));
					if (!TextUtils.isEmpty(detailVo2.getExtraParam())) {
						keyValues.put("extraparam", detailVo2.getExtraParam());
					}
					keyValues.put("metric", detailVo2.getMetric());
					favoriteEvent.setRefererInfo(detailVo2.getShareUrl(), infoId, detailVo2.getTitle(),
												 detailVo2.getContent(), detailVo2.getPics());
					favoriteEvent.params = keyValues;
					EventProxy.postModuleEvent(favoriteEvent);
					setBusy(true);
					break;
				case 1000:
					detailVo2.loverCountMinusOne();
					detailVo2.setIsCollected(false);
					collectView.setHeartSelected(detailVo2.isCollected());
					postCollectState(InfoDetailBottomController.this);
					break;
				default:
					break;
			}
		}

		@Override
		public void callback(MenuCallbackEntity menuCall, int menuPosition) {

		}

		@Override
		public void setShown(boolean show) {
			// Does nothing before initView has inflated the content.
			if (contentView != null) {
				contentView.setVisibility(show ? View.VISIBLE : View.GONE);
			}
		}

		@Override
		public void setBuyNowBtnText(CharSequence text) {

		}

	}

}
