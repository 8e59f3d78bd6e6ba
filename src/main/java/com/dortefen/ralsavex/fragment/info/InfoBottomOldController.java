/*
 * Runs the buyer's bottom bar on an item detail page. initData picks the inherited bottomUser when
 * isInfoDetailEmpty() is true and the inner buyer menu otherwise, inflates and binds only that
 * one, then shows it. Each buyer-menu refresh method works in two modes: with initView true it
 * sets enabled state and text from detail.getStatus(), and with false it acts on a tap (toggle
 * collect, open chat, buy or view order). A tap that needs login returns early, and the
 * DispatchInfoDetailWaitLoginEvent posted after login replays that tap by type 1, 2 or 3. Server
 * replies reach eventCallBackMainThread, which clears the busy state and updates the heart, shows
 * a tip or broadcasts the new collect count.
 */
package com.dortefen.ralsavex.fragment.info;

import android.content.Intent;
import android.view.View;
import android.view.ViewStub;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.activity.MyWantBuyActivity;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.components.view.LikeView;
import com.dortefen.ralsavex.components.view.SelectView;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.event.goodsdetail.AddLoveInfoEvent;
import com.dortefen.ralsavex.event.goodsdetail.CheckWhosOrderEvent;
import com.dortefen.ralsavex.event.goodsdetail.DelLoveInfoEvent;
import com.dortefen.ralsavex.event.goodsdetail.LoveCountChangeEvent;
import com.dortefen.ralsavex.event.login.callback.DispatchInfoDetailWaitLoginEvent;
import com.dortefen.ralsavex.fragment.goods.IGoodsFragment;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.InfoDetailUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.goodsdetail.GoodsDetailUtil;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.vo.goodsdetail.CheckWhosVo;
import com.dortefen.ralsavex.vo.home.FavoriteObject;
import com.dortefen.ralsavex.vo.info.IInfoDetail;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.HashMap;
import java.util.Map;

public class InfoBottomOldController extends IBottomController {
	/**
	 * Set in initData by casting the fragment, so it is null before initData; onEventMainThread
	 * checks for that, while the menu methods assume initData has already run.
	 */
	private InfoDetailFragment mInfoDetailFragment;

	public InfoBottomOldController(View rootView) {
		super(rootView);
		// Only the object is built here; its view fields stay null until initView is called from
		// initData.
		secondaryUser = new InfoBottomBuyerMenu();
	}

	@Override
	public void initData(IGoodsFragment fragment, IInfoDetail infoDetail) {
		if (Wormhole.check(43922844)) {
			Wormhole.hook("a0563da0069229bd7ec83243baa9eb6e");
		}
		super.initData(fragment, infoDetail);
		// Throws ClassCastException if the fragment passed in is not an InfoDetailFragment.
		mInfoDetailFragment = (InfoDetailFragment) fragment;
		// initView runs on only the chosen menu, so only that menu inflates the bottom-bar stub;
		// setBarShown below uses the same test to decide which one to show.
		if (isInfoDetailEmpty()) {
			bottomUser.initView(rootView);
			bottomUser.bindView();
		} else {
			secondaryUser.initView(rootView);
			secondaryUser.bindView();
		}
		// This does nothing when isCancelDisabled() is true, so the bar keeps its inflated default
		// visibility.
		setBarShown(true);
	}

	/**
	 * Broadcasts the current collected flag and count so other listeners can sync; it sends
	 * nothing if either detail object is missing, and the count is narrowed to int.
	 */
	private void refreshLoveCountChangeEvent() {
		if (Wormhole.check(-581558868)) {
			Wormhole.hook("277b04c8f1e34fd2384daf7901d54561");
		}
		if (detail != null && extraDetail != null) {
			LoveCountChangeEvent changeEvent = new LoveCountChangeEvent();
			changeEvent.setInfoId(detail.getInfoId());
			changeEvent.setCount((int) extraDetail.getCollectCount());
			changeEvent.setFavorite(detail.isCollected());
			EventProxy.post(changeEvent);
		}
	}

	private class InfoBottomBuyerMenu implements
                                     View.OnClickListener, IUser, IEventCallBack, MenuModuleCallBack {
		/**
		 * Used as the login type for collect taps; it matches case 1 in onEventMainThread, while
		 * chat and buy pass the literals 2 and 3 that match cases 2 and 3 there.
		 */
		private final int buyerType = 1;
		/**
		 * Root of the inflated stub; isShown and setShown check it for null because it is unset
		 * until initView.
		 */
		View layout;

		View likeLayout;
		LikeView likeView;

		View collectLayout;
		SelectView collectHeart;

		View chatLayout;
		ZZSimpleDraweeView sellerIcon;
		ZZTextView chatText;

		View buyLayout;
		ZZTextView buyText;

		@Override
		public void bindView() {
			if (Wormhole.check(-136413314)) {
				Wormhole.hook("34a4b497a16f662ee3ec4d02fb7c52bf");
			}
			likeLayout.setVisibility(View.GONE);

			collectLayout.setVisibility(View.VISIBLE);

			collectLayout.setOnClickListener(this);
			chatLayout.setOnClickListener(this);
			buyLayout.setOnClickListener(this);

			// Initial render: every refresh runs with initView true, which only sets views and
			// starts no action.
			refreshCollect(true);
			refreshChat(true);
			refreshBuy(true);
		}

		/**
		 * Statuses 1 to 4 allow collecting and 5 to 7 disable the button at render; any other
		 * status leaves the enabled state set just above.
		 */
		private void refreshCollect(boolean initView) {
			if (Wormhole.check(1506934301)) {
				Wormhole.hook("a8b2994d0f51412e7952ef03861c50a7");
			}
			if (detail == null) {
				return;
			}
			if (initView) {
				collectLayout.setEnabled(true);
				collectHeart.setHeartEnabled(true);
			} else {
				// When login is needed the tap is dropped here, and it is replayed as type 1 after
				// a successful login.
				if (shouldLogin(buyerType)) {
					return;
				}
			}

			switch (detail.getStatus()) {
			case 1:
			case 2:
			case 3:
			case 4:
				if (initView) {
					collectHeart.setHeartSelected(detail.isCollected());
				} else {
					// The heart flips before the request so the UI answers at once.
					collectHeart.setHeartSelected(!detail.isCollected());
					if (extraDetail != null) {
						// collectInfo is called before isCollected is flipped below, so it sees
						// the state from before the tap.
						InfoDetailUtils
								.getInstance()
								.collectInfo(detail, this, getDetailActivity(),
										false);
						// Local state is updated before the server replies: a collected item with
						// count 10 becomes uncollected with count 9, and an uncollected one with
						// 10 becomes collected with 11.
						if (detail.isCollected()) {
							detail.setIsCollected(false);
							extraDetail.setCollectCount(extraDetail
									.getCollectCount() - 1);
						} else {
							detail.setIsCollected(true);
							extraDetail.setCollectCount(extraDetail
									.getCollectCount() + 1);
						}
						// Busy stays set until the add or delete reply arrives in
						// eventCallBackMainThread.
						setBusy(true);
					}
				}
				break;
			case 5:
			case 6:
			case 7:
				if (initView) {
					collectLayout.setEnabled(false);
					collectHeart.setHeartEnabled(false);
				}
				break;
			}
		}

		private void refreshChat(boolean initView) {
			if (Wormhole.check(-822813735)) {
				Wormhole.hook("e103610e737713aeb181cce198cc927c");
			}
			if (detail == null) {
				return;
			}
			if (initView) {
				chatLayout.setEnabled(true);
				chatText.setEnabled(true);
				// The seller portrait is loaded only at render, not on taps.
				ImageUtils.setImageUrlToFrescoView(sellerIcon,
						ImageUtils.convertHeadImage(detail.getPortrait()));
			} else {
				if (shouldLogin(2)) {
					return;
				}
			}

			switch (detail.getStatus()) {
			case 1:
			case 2:
			case 3:
			case 4:
				if (!initView) {
					final GoodsDetailActivityRestructure activity = getDetailActivity();
					if (activity != null) {
						InfoDetailUtils.trace(activity, "PAGEDETAIL",
								"DETAILTALK");
						// A non-empty Udesk URL opens a web page through the router; otherwise the
						// normal chat screen opens for this detail.
						if (extraDetail != null
								&& !StringUtils.isNullOrEmpty(extraDetail
										.getUdeskUrl())) {
							RouterBuilder.create()
									.setTradeLine("core")
									.setPageType("web")
									.setAction("jump")
									.putString("url", extraDetail.getUdeskUrl())
									.navigate(getDetailActivity());
						} else {
							GoodsDetailUtil.jumpToChat(activity, null,
									detail);
						}
					}
				}
				break;
			case 5:
			case 6:
			case 7:
				if (initView) {
					chatLayout.setEnabled(false);
					chatText.setEnabled(false);
				}
				break;
			}
		}

		/**
		 * Maps status to button text: 1 buy now, 2 or 3 view order when an order id exists, 3 and
		 * 4 sold, 5 and 7 off shelves. Status 6 has no case, so it keeps the enabled state and the
		 * layout's own text.
		 */
		private void refreshBuy(boolean initView) {
			if (Wormhole.check(1372501399)) {
				Wormhole.hook("70fad542bae2a6442b3bafc51f862a61");
			}
			if (detail == null) {
				return;
			}
			if (initView) {
				buyText.setEnabled(true);
				buyLayout.setEnabled(true);
			} else {
				if (shouldLogin(3)) {
					return;
				}
			}

			switch (detail.getStatus()) {
			case 1:
				if (initView) {
					buyText.setText(R.string.buy_now);
				} else {
					if (getDetailActivity() != null
							&& InfoDetailUtils.getInstance().gotoBuy(
									detail, this, getDetailActivity())) {
						setBusy(true);
					}
				}
				break;
			case 2:
				if (initView) {
					if (detail.hasOrderId()) {
						buyText.setText(R.string.view_order);
					} else {
						buyText.setText(R.string.buy_now);
						// Android does not deliver clicks to a disabled view, so the tap branch
						// for status 2 or 3 is normally reached only when an order id exists.
						buyText.setEnabled(false);
						buyLayout.setEnabled(false);
					}
				} else {
					InfoDetailUtils.getInstance().gotoOrderDetail(
							detail.getOrderId(), mInfoDetailFragment);
					InfoDetailUtils.trace(mInfoDetailFragment,
							"pageGoodsDetail", "orderDetailClick", "toolBar",
							"0");
				}
				break;
			case 3:
				if (initView) {
					if (detail.hasOrderId()) {
						buyText.setText(R.string.view_order);
					} else {
						buyText.setText(R.string.been_sold);
						buyText.setEnabled(false);
						buyLayout.setEnabled(false);
					}
				} else {
					InfoDetailUtils.getInstance().gotoOrderDetail(
							detail.getOrderId(), mInfoDetailFragment);
					InfoDetailUtils.trace(mInfoDetailFragment,
							"pageGoodsDetail", "orderDetailClick", "toolBar",
							"0");
				}
				break;
			case 4:
				if (initView) {
					buyText.setText(R.string.been_sold);
					buyText.setEnabled(false);
					buyLayout.setEnabled(false);
				}
				break;
			case 5:
				if (initView) {
					buyText.setText(R.string.been_off_shelves);
					buyText.setEnabled(false);
					buyLayout.setEnabled(false);
				}
				break;
			case 7:
				if (initView) {
					buyText.setText(R.string.been_off_shelves);
					buyText.setEnabled(false);
					buyLayout.setEnabled(false);
				}
				break;
			}
		}

		/**
		 * Delegates to the host activity; this throws if the fragment is detached or hosted by a
		 * different activity type.
		 */
		private boolean shouldLogin(int type) {
			if (Wormhole.check(-1757402256)) {
				Wormhole.hook("dd4aa116982460433161bbbedf0b4e3f");
			}
			return ((GoodsDetailActivityRestructure) mInfoDetailFragment
					.getActivity()).shouldLogin(type);
		}

		@Override
		public boolean isShown() {
			if (Wormhole.check(-290918139)) {
				Wormhole.hook("ff6fa0d95f7a446825e6882ff7558971");
			}
			return layout != null && layout.isShown();
		}

		@Override
		public void setShown(boolean shown) {
			if (Wormhole.check(1657171359)) {
				Wormhole.hook("586ebdf88baaa80aea94b6cf2ea1f7af");
			}
			if (layout != null) {
				layout.setVisibility(shown ? View.VISIBLE : View.GONE);
			}
		}

		@Override
		public void setBuyNowBtnText(CharSequence text) {
			if (buyText != null) {
				buyText.setText(text);
			}
		}

		@Override
		public void initView(View rootView) {
			if (Wormhole.check(-1678921761)) {
				Wormhole.hook("b94a5a134861db69c11bf97f2330896c");
			}
			// A ViewStub can be inflated only once and is then removed from the tree, so a second
			// initView on the same root view would fail at this lookup.
			ViewStub stud = rootView
					.findViewById(R.id.fragment_info_detail_bottom_bar);
			stud.setLayoutResource(R.layout.layout_goods_detail_bottom_menu_buyer);
			layout = stud.inflate();

			// Lookups use rootView, not layout, so the ids must be unique within the whole page.
			likeLayout = rootView.findViewById(R.id.layout_like);
			likeView = (LikeView) rootView.findViewById(R.id.sv_like);

			collectLayout = rootView.findViewById(R.id.layout_collect);
			collectHeart = (SelectView) rootView.findViewById(R.id.sv_collect);

			chatLayout = rootView.findViewById(R.id.layout_chat);
			sellerIcon = (ZZSimpleDraweeView) rootView
					.findViewById(R.id.sdv_menu_buyer_icon);
			chatText = (ZZTextView) rootView
					.findViewById(R.id.tv_menu_buyer_chat);

			buyText = (ZZTextView) rootView
					.findViewById(R.id.tv_menu_buyer_buy);
			// The buy "layout" is the text view itself, so enabling either field changes the same
			// view, and its click arrives under tv_menu_buyer_buy.
			buyLayout = buyText;
		}

		@Override
		public void onClick(View v) {
			if (Wormhole.check(1667601351)) {
				Wormhole.hook("7e10072f1803c77a9877cefbe07efd36");
			}
			// Taps are ignored with no detail or when the controller is cancel-disabled.
			if (detail == null || isCancelDisabled()) {
				return;
			}
			switch (v.getId()) {
			case R.id.layout_collect:
				refreshCollect(false);
				break;
			case R.id.layout_chat:
				refreshChat(false);
				break;
			case R.id.tv_menu_buyer_buy:
				refreshBuy(false);
				break;
			}
		}

		@Override
		public void eventCallBack(BaseEvent baseEvent) {
			if (Wormhole.check(-122136856)) {
				Wormhole.hook("3795adeb540042f08df75d359e86d7a7");
			}
		}

		@Override
		public void eventCallBackMainThread(BaseEvent event) {
			if (Wormhole.check(-248162598)) {
				Wormhole.hook("0afb3902f4e61115ec0e7e8973598976");
			}
			if (event instanceof CheckWhosOrderEvent) {
				// A null vo is treated as a failed request and shows the server message or a
				// default text.
				setBusy(false);
				CheckWhosOrderEvent checkWhosOrderEvent = (CheckWhosOrderEvent) event;
				if (checkWhosOrderEvent.getCheckWhosVo() != null) {
					final CheckWhosVo checkWhosVo = checkWhosOrderEvent
							.getCheckWhosVo();
					// 没有订单加载支付页面 有订单什么都不操作，显示提示
					if (checkWhosVo.getIsOrderExist() == 1) {
						Crouton.makeText(
								StringUtils
										.isEmpty(checkWhosVo.getHasOrderTip()) ? AppUtils
										.getString(R.string.info_detail_someone_paying)
										: checkWhosVo.getHasOrderTip(),
								Style.INFO).show();
					} else {
						// With no existing order the confirm page opens with the fixed argument
						// "1".
						InfoDetailUtils.getInstance().gotoOrderConfirm(
								String.valueOf(1), getDetailActivity());
					}
				} else {
					Crouton.makeText(
							StringUtils
									.isEmpty(checkWhosOrderEvent.getErrMsg()) ? AppUtils
									.getString(R.string.info_detail_request_failed)
									: checkWhosOrderEvent.getErrMsg(),
							Style.INFO).show();
				}
			} else if (event instanceof AddLoveInfoEvent) {
				setBusy(false);
				AddLoveInfoEvent addLoveInfoEvent = (AddLoveInfoEvent) event;
				if (detail != null) {
					ZLog.d("InfoBottomOldController isCollected: "
							+ detail.isCollected());
					// Error code -1 marks the item as collected and selects the heart.
					if (-1 == addLoveInfoEvent.getErrCode()) {
						detail.setIsCollected(true);
						if (extraDetail != null) {
							extraDetail.setCollectCount(extraDetail
									.getCollectCount() - 1);
						}
						collectHeart.setHeartSelected(true);
					} else {
						final FavoriteObject favoriteObject = addLoveInfoEvent
								.getFavoriteObject();
						if (favoriteObject != null) {
							// When the server asks for a popup, a two-choice menu opens with this
							// object as callback, and its choice arrives in callback below as
							// position 1 or 2; without a popup the new state is broadcast.
							if (1 == favoriteObject.getIsShowPopup()
									&& getDetailActivity() != null) {
								MenuFactory
										.showMiddleLeftRightSingleSelectMenuV2(
												getDetailActivity()
														.getSupportFragmentManager(),
												favoriteObject
														.getRespText(),
												new String[]{
                                                        AppUtils.getString(R.string.arrange_goods),
                                                        AppUtils.getString(R.string.still_want_goods)},
												this);
							} else {
								refreshLoveCountChangeEvent();
							}
						}
					}
				}
			} else if (event instanceof DelLoveInfoEvent) {
				// The local state was already changed in refreshCollect, so the delete reply only
				// clears busy and broadcasts.
				setBusy(false);
				refreshLoveCountChangeEvent();
			}
		}

		@Override
		public void callback(MenuCallbackEntity menuCallbackEntity) {
			if (Wormhole.check(-1490675551)) {
				Wormhole.hook("b20251a1eaa0d1dbfce233011f4fdaec");
			}
			switch (menuCallbackEntity.getPosition()) {
			// 去整理宝贝
			case 1:
				if (getDetailActivity() != null) {
					if (extraDetail != null) {
						extraDetail.setCollectCount(extraDetail
								.getCollectCount() - 1);
					}
					detail.setIsCollected(false);
					collectHeart.setHeartSelected(detail.isCollected());
					mInfoDetailFragment.startActivity(new Intent(getDetailActivity(),
							MyWantBuyActivity.class));
					refreshLoveCountChangeEvent();
				}
				break;
			// 仍然想要
			case 2:
				final AddLoveInfoEvent ev = new AddLoveInfoEvent();
				ev.setIsoverflow(1);
				// The fragment's request queue ties the retried request to this page; the reply
				// comes back to this menu through setCallBack.
				ev.setRequestQueue(mInfoDetailFragment.getRequestQueue());
				ev.setCallBack(this);
				Map<String, String> params = new HashMap<String, String>();
				params.put("infoId", String.valueOf(detail.getInfoId()));
				params.put("reqUid", LoginInfo.getInstance().getUid());
				params.put("isoverflow", String.valueOf(ev.getIsoverflow()));
				ev.setParams(params);
				EventProxy.postEventToModule(ev);

				// Busy is set again until the retried AddLoveInfoEvent reply clears it.
				setBusy(true);
				break;
			case 1000:
				if (extraDetail != null) {
					extraDetail.setCollectCount(extraDetail
							.getCollectCount() - 1);
				}
				detail.setIsCollected(false);
				collectHeart.setHeartSelected(detail.isCollected());
				refreshLoveCountChangeEvent();
				break;
			}
		}

		@Override
		public void callback(MenuCallbackEntity menuCallbackEntity, int operate) {
			if (Wormhole.check(1149631178)) {
				Wormhole.hook("6279832b3c1831b314e07b2400e204b1");
			}
		}
	}

	@Override
	public boolean isBarVisible() {
		if (Wormhole.check(-1121917161)) {
			Wormhole.hook("33aad8e647607e427effd363db2b5ea2");
		}
		// Reports the menu that initData inflated, whether or not the controller is canceled.
		return isInfoDetailEmpty() ? bottomUser.isShown() : secondaryUser
				.isShown();
	}

	@Override
	public void setBarShown(boolean visible) {
		if (Wormhole.check(-1939970955)) {
			Wormhole.hook("d3e743f19158d7c36a55f866d3c331e7");
		}
		if (!isCancelDisabled()) {
			if (visible) {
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
	}

	@Override
	public void onCreate() {
		if (Wormhole.check(253957719)) {
			Wormhole.hook("e21d188912965b28d7348ef9426bd4a1");
		}
		super.onCreate();
		// Registration is what lets onEventMainThread receive login results; it is removed in
		// onDestroy.
		EventProxy.register(this);
	}

	@Override
	public void onDestroy() {
		if (Wormhole.check(1453397112)) {
			Wormhole.hook("ad04ae964b9a9b5c7736de349b8bcf9a");
		}
		super.onDestroy();
		EventProxy.unregister(this);
	}

	/**
	 * Replays a tap that was waiting for login, but only for events carrying this fragment's page
	 * id, a result of 1 and a logged-in user; busy is cleared for any event of this page, whether
	 * login succeeded or not.
	 */
	public void onEventMainThread(DispatchInfoDetailWaitLoginEvent event) {
		if (Wormhole.check(1407896767)) {
			Wormhole.hook("d800c793f70a091e1570a499a19a07c2");
		}
		if (getDetailActivity() == null || mInfoDetailFragment == null
				|| isCancelDisabled()) {
			return;
		}

		if (event.getPageId() == mInfoDetailFragment.getPageId()) {
			if (event.getResult() == 1 && LoginInfo.getInstance().haveLogged()) {
				switch (event.getEventType()) {
				case 1:
					// The cast relies on secondaryUser being the InfoBottomBuyerMenu built in the
					// constructor.
					if (secondaryUser != null) {
						((InfoBottomBuyerMenu) secondaryUser).refreshCollect(false);
					}
					break;
				case 2:
					if (secondaryUser != null) {
						((InfoBottomBuyerMenu) secondaryUser).refreshChat(false);
					}
					break;
				case 3:
					if (secondaryUser != null) {
						((InfoBottomBuyerMenu) secondaryUser).refreshBuy(false);
					}
					break;
				}
			}
			setBusy(false);
		}
	}
}
