/*
 * Drives the buyer side of an info detail page's bottom bar. initData stores the fragment, sets up
 * whichever menu applies and then shows it through setBarShown. The inner buyer menu inflates its
 * layout from a ViewStub and wires click listeners. It runs each handler once with isInit true to
 * set button states from the detail's status, and again with isInit false on every tap. Taps that
 * need login ask the host activity first, and a DispatchInfoDetailWaitLoginEvent for the same page
 * later replays a collect or chat tap. Collect requests call setBusy(true), their reply events
 * call setBusy(false), and collect changes are broadcast as LoveCountChangeEvent.
 */
package com.dortefen.ralsavex.fragment.info;

import android.content.Intent;
import android.view.View;
import android.view.ViewStub;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.activity.MyWantBuyActivity;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.components.view.CollectView;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.event.goodsdetail.AddLoveInfoEvent;
import com.dortefen.ralsavex.event.goodsdetail.CheckWhosOrderEvent;
import com.dortefen.ralsavex.event.goodsdetail.DelLoveInfoEvent;
import com.dortefen.ralsavex.event.goodsdetail.LoveCountChangeEvent;
import com.dortefen.ralsavex.event.goodsdetail.NotifyEditCommentEvent;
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
import com.dortefen.ralsavex.utils.SharedPreferenceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.goodsdetail.GoodsDetailUtil;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.dialog.config.DialogParam;
import com.dortefen.ralsavex.view.dialog.entity.DialogCallBackEntity;
import com.dortefen.ralsavex.view.dialog.framework.DialogCallBack;
import com.dortefen.ralsavex.view.dialog.framework.DialogCommand;
import com.dortefen.ralsavex.vo.goodsdetail.CheckWhosVo;
import com.dortefen.ralsavex.vo.home.FavoriteObject;
import com.dortefen.ralsavex.vo.info.IInfoDetail;
import app.router.RouteHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Bottom bar of the info detail page. It shows the seller menu when isInfoDetailEmpty() is true and the
 * buyer menu otherwise, and it never shows both at once.
 */
public class InfoBottomController extends IBottomController {

	/**
	 * The fragment passed to initData, kept with its concrete type; it is null until initData
	 * runs, so shouldLogin, tracing and the tip dialog all need initData first.
	 */
	private InfoDetailFragment mInfoDetailFragment;
	
	/**
	 * Only the buyer menu is created here; bottomUser comes from the superclass, and neither menu
	 * inflates anything until initData.
	 */
	public InfoBottomController(View rootView) {
		super(rootView);
		secondaryUser = new BuyerBottomMenu();
	}
	
	@Override
	public void setBarShown(boolean isVisible) {
		if (Wormhole.check(-1218068834)) {
			Wormhole.hook("5a938d8c85571f24b4977ff2cbefbb99");
		}
		// While canceled, visibility is left exactly as it is rather than forced off.
		if (isCancelDisabled()) {
			return;
		}
		if (isVisible) {
			if (isInfoDetailEmpty()) {
				bottomUser.setShown(true);
				secondaryUser.setShown(false);
			} else {
				bottomUser.setShown(false);
				secondaryUser.setShown(true);
			}
		} else {
			// Hiding turns off both menus; the buyer menu ignores the call when its layout was
			// never inflated.
			bottomUser.setShown(false);
			secondaryUser.setShown(false);
		}
	}

	@Override
	public void initData(IGoodsFragment fragment, IInfoDetail infoDetail) {
		if (Wormhole.check(-188767420)) {
			Wormhole.hook("ec11c3855cc3e6a6c75c80d4791aa923");
		}
		// The superclass runs first; bindView below reads detail, which this class never assigns
		// itself.
		super.initData(fragment, infoDetail);
		// This cast throws ClassCastException for any other IGoodsFragment implementation.
		mInfoDetailFragment = (InfoDetailFragment)fragment;
		// Only the menu that will be shown is set up, since initView inflates a ViewStub and a
		// ViewStub can be inflated only once.
		if (isInfoDetailEmpty()) {
			bottomUser.initView(rootView);
			bottomUser.bindView();
		} else {
			secondaryUser.initView(rootView);
			secondaryUser.bindView();
		}
		// For a non-empty detail this shows the buyer menu and hides bottomUser.
		setBarShown(true);
	}

	@Override
	public boolean isBarVisible() {
		if (Wormhole.check(-700900280)) {
			Wormhole.hook("4afb0005f685fa57ec0700a22ab3e917");
		}
		// Reports the menu that initData inflated, whether or not the controller is canceled.
		return isInfoDetailEmpty() ? bottomUser.isShown() : secondaryUser.isShown();
	}

	@Override
	public void onCreate() {
		if (Wormhole.check(-1716415679)) {
			Wormhole.hook("26c2f53264e4ac1aa45331763a7680f4");
		}
		super.onCreate();
		// Registration lets onEventMainThread receive login results; onDestroy undoes it.
		EventProxy.register(this);
	}
	
	@Override
	public void onDestroy() {
		if (Wormhole.check(-1872008719)) {
			Wormhole.hook("3f0ad89f9608bf17ca6b2e3866d6637c");
		}
		super.onDestroy();
		EventProxy.unregister(this);
	}
	
	/**
	 * Buyer menu; it is also the callback for collect requests and the popup menu, so their
	 * replies arrive in eventCallBackMainThread and callback.
	 */
	private class BuyerBottomMenu implements View.OnClickListener, IUser, IEventCallBack, MenuModuleCallBack {
		private final int menuType = 1;
		
		ZZSimpleDraweeView mAvatar;
		CollectView collectIcon;
		ZZImageView commentIcon;
		ZZTextView chatBeforeText;
		ZZTextView chatText;
		ZZTextView orderText;
		
		private View bottomRightView;
		
		private View layout;
		private View sellerView, collectView, commentView;
		
		/**
		 * 处理收藏
		 */
		private void handleCollect(boolean isInit) {
			if (Wormhole.check(-1245716459)) {
				Wormhole.hook("1eebb1f6ba48b07dc0614f5336b2d16e");
			}
			// Setup calls only set the heart, while taps ask for login first and then send the
			// toggle request. Example: status 5 at setup first enables the heart, then disables it
			// in the 5 to 7 branch.
			if (detail == null) {
				return;
			}
			if (isInit) {
				collectIcon.setHeartEnabled(true);
			} else {
				// Login request code 1; after login, a dispatch event of type 1 calls this again
				// with isInit false.
				if (shouldLogin(1)) {
					return;
				}
			}
			
			switch (detail.getStatus()) {
			case 1:
			case 2:
			case 3:
			case 4:
				if (isInit) {
					collectIcon.setHeartSelected(detail.isCollected());
				} else {
					// The heart shows the new state before the request answers; the local flag and
					// count flip, by one in either direction, only when extraDetail exists.
					collectIcon.setHeartSelected(!detail.isCollected());
					if(extraDetail!=null){
						InfoDetailUtils.getInstance().collectInfo(detail, this, getDetailActivity(), true);
						if(detail.isCollected()){
							detail.setIsCollected(false);
							extraDetail.setCollectCount(extraDetail.getCollectCount() - 1);
						}else{
							detail.setIsCollected(true);
							extraDetail.setCollectCount(extraDetail.getCollectCount() + 1);
						}
						//由于这是耗时操作，这里要在未请求成功的情况下不允许再次点击
						setBusy(true);
					}
				}
				break;
			case 5:
			case 6:
			case 7:
				if(isInit){
					collectIcon.setHeartEnabled(false);
				}
				break;
			}
		}
		
		/**
		 * 处理聊一聊
		 */
		private void handleChat(boolean isInit) {
			if (Wormhole.check(705364495)) {
				Wormhole.hook("b32629622d95ec6ed83766850a1b2fa2");
			}
			if (detail == null) {
				return;
			}
			// Setup enables both chat labels and replaces the first label's text only when the
			// detail supplies a non-empty one; statuses 5 to 7 disable them again.
			if (isInit) {
				if (!StringUtils.isNullOrEmpty(detail.getChatText())) {
					chatBeforeText.setText(detail.getChatText());
				}
				chatBeforeText.setEnabled(true);
				chatText.setEnabled(true);
			} else {
				// Login request code 2; a dispatch event of type 2 replays this tap after login.
				if (shouldLogin(2)) {
					return;
				}
			}
			
			switch (detail.getStatus()) {
			case 1:
			case 2:
			case 3:
			case 4:
				if (isInit) {
					
				} else {
					// Nothing happens, not even the trace, when the activity is gone.
					GoodsDetailActivityRestructure activity = getDetailActivity();
					if (activity != null) {
						InfoDetailUtils.trace(mInfoDetailFragment, "pageGoodsDetail", "chatClick", "toolBar", "1");
						//有udesk的url时，跳转网页
						if(extraDetail!=null&&!StringUtils.isNullOrEmpty(extraDetail.getUdeskUrl())){
							RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("web").setAction("jump")
							.putString("url",extraDetail.getUdeskUrl())
							.navigate(getDetailActivity());
						}else{
							// Without a udesk URL the chat opens through GoodsDetailUtil with a
							// null second argument and the detail.
							GoodsDetailUtil.jumpToChat(activity, null, detail);						
						}
					}
				}
				break;
			case 5:
			case 6:
			case 7:
				if (isInit) {
					chatBeforeText.setEnabled(false);
					chatText.setEnabled(false);
				}
				break;
			}
		}

		/**
		 * 处理留言
		 */
		private void handleComment(boolean isInit) {
			if (Wormhole.check(-1128924900)) {
				Wormhole.hook("43af51c34ae5012368215e40c93f08a0");
			}
			if (detail == null) {
				return;
			}
			if (isInit) {
				commentView.setEnabled(true);
			} else {
				// Login request code 4; the login dispatch handler has no case for it, so the user
				// taps again after logging in.
				if (shouldLogin(4)) {
					return;
				}
			}
			
			switch (detail.getStatus()) {
			case 1:
			case 2:
			case 3:
			case 4:
				if (isInit) {
					
				} else {
					InfoDetailUtils.trace(mInfoDetailFragment, "pageGoodsDetail", "bottomMsgClick", "tooBar", "1");
					// notifyEditComment checks login again, with code 11, before posting.
					notifyEditComment();
				}
				break;
			case 5:
			case 6:
			case 7:
				if (isInit) {
					commentView.setEnabled(false);
				}
				break;
			}
		}
		
		/**
		 * 处理下单
		 */
		private void handleOrder(boolean isInit) {
			if (Wormhole.check(857481627)) {
				Wormhole.hook("15d3d9a623652198bf80319d86886014");
			}
			if (detail == null) {
				return;
			}
			// Setup first makes all three labels visible, so each status branch only hides or
			// relabels; status 6 has no branch and keeps this default.
			if (isInit) {
				chatBeforeText.setVisibility(View.VISIBLE);
				chatText.setVisibility(View.VISIBLE);
				orderText.setVisibility(View.VISIBLE);
			} else {
				if (shouldLogin(3)) {
					return;
				}
			}
			
			// Example: at setup, status 2 with an order id hides the first chat label and relabels
			// order as view order; without one it hides order and chat and may show the one-time
			// tip dialog.
			switch (detail.getStatus()) {
			case 1:
				if (isInit) {
					orderText.setVisibility(View.GONE);
					chatText.setVisibility(View.GONE);
					showInfoChatTipDialog();
				} else {
					
				}
				break;
			case 2:
				if (isInit) {
					if (detail.hasOrderId()) {
						chatBeforeText.setVisibility(View.GONE);
						orderText.setText(R.string.view_order);
					} else {
						orderText.setVisibility(View.GONE);
						chatText.setVisibility(View.GONE);
						showInfoChatTipDialog();
					}
				} else {
					// Taps act only for statuses 2 and 3; for status 3 without an order id the
					// button was disabled at setup, so it gets no taps.
					InfoDetailUtils.getInstance().gotoOrderDetail(detail.getOrderId(), mInfoDetailFragment);
					InfoDetailUtils.trace(mInfoDetailFragment, "pageGoodsDetail", "orderDetailClick", "toolBar", "1");
				}
				break;
			case 3:
				if (isInit) {
					chatBeforeText.setVisibility(View.GONE);
					if (detail.hasOrderId()) {
						orderText.setText(R.string.view_order);
					} else {
						orderText.setText(R.string.been_sold);
						orderText.setEnabled(false);
					}
				} else {
					InfoDetailUtils.getInstance().gotoOrderDetail(detail.getOrderId(), mInfoDetailFragment);
					InfoDetailUtils.trace(mInfoDetailFragment, "pageGoodsDetail", "orderDetailClick", "toolBar", "1");
				}
				break;
			case 4:
				if (isInit) {
					chatBeforeText.setVisibility(View.GONE);
					orderText.setText(R.string.been_sold);
					orderText.setEnabled(false);
				} else {
					
				}
				break;
			case 5:
			case 7:
				if (isInit) {
					chatBeforeText.setVisibility(View.GONE);
					orderText.setText(R.string.been_off_shelves);
					orderText.setEnabled(false);
				} else {
					
				}
				break;
			}
		}
		
		/**
		 * 通知打开底部留言编辑
		 */
		private void notifyEditComment() {
			if (Wormhole.check(1858680628)) {
				Wormhole.hook("899247f99a3fa0f92f28b8456c57b72d");
			}
			// The posted event carries this fragment's page id, fromBottom true and send type 1.
			if (!shouldLogin(11)) {
				NotifyEditCommentEvent event = new NotifyEditCommentEvent();
				event.setFromBottom(true);
				event.setId(mInfoDetailFragment.getPageId());
				event.setSendType(1);
				EventProxy.post(event);
			}
		}
		
		@Override
		public void onClick(View v) {
			if (Wormhole.check(1890114103)) {
				Wormhole.hook("1f10ceefbc88c6a043034593732de601");
			}
			// Taps are dropped while detail is null or the controller is canceled; the handlers
			// repeat the null check because setup and login replays also call them.
			if (detail != null && !isCancelDisabled()) {
				switch (v.getId()) {
				/**
				 * 发布者头像跳转至个人主页
				 */
				case R.id.info_detail_bottom_seller:
					InfoDetailUtils.trace(mInfoDetailFragment, "pageGoodsDetail", "bottomSellerClick", "tooBar", "1");
					// Opens the seller's person home page with the detail's uid and jumpFrom "2".
					RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("personHome").setAction("jump")
					.putLong("uid",detail.getUid())
					.putString("jumpFrom","2")
					.navigate(getDetailActivity());
					break;
				/**
				 * 收藏
				 */
				case R.id.info_detail_bottom_collect:
					handleCollect(false);
					break;
				/**
				 * 留言
				 */
				case R.id.info_detail_bottom_comment:
					handleComment(false);
					break;
				/**
				 * 聊一聊
				 */
				case R.id.info_detail_bottom_chat_before:
				// Both chat labels share one handler.
				case R.id.info_detail_bottom_chat:
					handleChat(false);
					break;
				/**
				 * 下单
				 */
				case R.id.info_detail_bottom_order:
					handleOrder(false);
					break;
				default:
					break;
				}
			}
		}

		@Override
		public void initView(View rootView) {
			if (Wormhole.check(-1440326708)) {
				Wormhole.hook("7a71688d2e2767fae77d09207e3f2aa1");
			}
			// A second call would find no stub, because inflating replaces the stub in its parent.
			ViewStub stub = (ViewStub)rootView.findViewById(R.id.fragment_info_detail_bottom_bar);
			stub.setLayoutResource(R.layout.layout_info_detail_bottom_menu_buyer);
			layout = stub.inflate();
			
			bottomRightView = rootView.findViewById(R.id.info_detail_bottom_right);
			// The right block is 53.73 percent of the screen width; on a 1080 px wide display that
			// is (int) 580.28, so 580 px.
			bottomRightView.getLayoutParams().width = (int)(
					rootView.getResources().getDisplayMetrics().widthPixels * 0.5373f);
			
			// These lookups search rootView, not layout, so the first view in the page with each
			// id is used.
			sellerView = rootView.findViewById(R.id.info_detail_bottom_seller);
			collectView = rootView.findViewById(R.id.info_detail_bottom_collect);
			commentView = rootView.findViewById(R.id.info_detail_bottom_comment);
			
			mAvatar = (ZZSimpleDraweeView)rootView.findViewById(R.id.info_detail_bottom_seller_avatar);
			collectIcon = (CollectView)rootView.findViewById(R.id.info_detail_bottom_collect_iv);
			commentIcon = (ZZImageView)rootView.findViewById(R.id.info_detail_bottom_comment_iv);
			
			chatBeforeText = (ZZTextView)rootView.findViewById(R.id.info_detail_bottom_chat_before);
			chatText = (ZZTextView)rootView.findViewById(R.id.info_detail_bottom_chat);
			orderText = (ZZTextView)rootView.findViewById(R.id.info_detail_bottom_order);
		}

		@Override
		public void bindView() {
			if (Wormhole.check(-1713938289)) {
				Wormhole.hook("ec68a4d27bec86262b6a1ab702e6203e");
			}
			// This requires detail to be non-null, since it is read here without a check.
			ImageUtils.setImageUrlToFrescoView(mAvatar,
					ImageUtils.convertHeadImage(detail.getPortrait()));
			
			// All six clickable views route to onClick, which dispatches by view id.
			sellerView.setOnClickListener(this);
			collectView.setOnClickListener(this);
			commentView.setOnClickListener(this);
			
			chatBeforeText.setOnClickListener(this);
			chatText.setOnClickListener(this);
			orderText.setOnClickListener(this);
			
			// The setup passes skip login checks and only set enabled state, text and visibility;
			// handleOrder runs last and sets visibility after the others set enabled states.
			handleCollect(true);
			handleComment(true);
			handleChat(true);
			handleOrder(true);
		}

		@Override
		public boolean isShown() {
			if (Wormhole.check(-1222481511)) {
				Wormhole.hook("45c6f52bfd3f065055d7e86d3b30b974");
			}
			// View.isShown also requires every ancestor to be visible, so a hidden parent makes
			// this false even while the layout is VISIBLE.
			return layout != null && layout.isShown();
		}

		@Override
		public void setShown(boolean isShown) {
			if (Wormhole.check(985652505)) {
				Wormhole.hook("a4f83cdf24b1a8bef9a5a36a6126f967");
			}
			if (layout != null) {
				// GONE rather than INVISIBLE also gives up the bar's space in the layout.
				layout.setVisibility(isShown ? View.VISIBLE : View.GONE);
			}
		}

		/** This menu has no buy-now button; like the default bar holder, it ignores the text. */
		@Override
		public void setBuyNowBtnText(CharSequence text) {
		}

		@Override
		public void eventCallBack(BaseEvent event) {
			if (Wormhole.check(-160199245)) {
				Wormhole.hook("5c28e2e16f917f3f1ea1a97ac4bfa3c2");
			}
		}

		@Override
		public void eventCallBackMainThread(BaseEvent event) {
			if (Wormhole.check(-113860031)) {
				Wormhole.hook("4dda2f202f118cb28ae9e4e4bba1e90d");
			}
			// Each reply type clears busy first, so the bar takes taps again even when the reply
			// is an error.
			if(event instanceof CheckWhosOrderEvent){
				setBusy(false);
				CheckWhosOrderEvent checkWhosOrderEvent = (CheckWhosOrderEvent)event;
				// A missing result shows the event's error message, or a default request-failed
				// text when that message is empty.
				if(checkWhosOrderEvent.getCheckWhosVo() == null){
					Crouton.makeText(StringUtils.isEmpty(checkWhosOrderEvent.getErrMsg()) ? 
							AppUtils.getString(R.string.info_detail_request_failed) : checkWhosOrderEvent.getErrMsg(), Style.INFO).show();
					return;
				}
				CheckWhosVo checkWhosVo = checkWhosOrderEvent.getCheckWhosVo();
				// An isOrderExist of 1 blocks the order with the server's tip or a default text;
				// any other value goes on to order confirmation.
				if (checkWhosVo.getIsOrderExist()==1) {
					//有人在付款,不能下单
					Crouton.makeText(StringUtils.isEmpty(checkWhosVo.getHasOrderTip())
							?AppUtils.getString(R.string.info_detail_someone_paying):checkWhosVo.getHasOrderTip(),
							Style.INFO).show();
					return ;
				}
				
				InfoDetailUtils.getInstance().gotoOrderConfirm(String.valueOf(1),getDetailActivity());
			}else if (event instanceof AddLoveInfoEvent) {
				setBusy(false);
				if(detail!=null){
					ZLog.d("InfoBottomController isCollected: " + detail.isCollected());
					AddLoveInfoEvent addLoveInfoEvent = (AddLoveInfoEvent) event;
					// Error code -1 marks the item as collected and selects the heart; other codes
					// go on to the favorite object.
					if (-1 == addLoveInfoEvent.getErrCode()) {
						detail.setIsCollected(true);
						if (extraDetail != null) {
							extraDetail.setCollectCount(extraDetail.getCollectCount() - 1);
						}
						collectIcon.setHeartSelected(true);
					} else {
						FavoriteObject favoriteObject = addLoveInfoEvent.getFavoriteObject();
						if (favoriteObject != null) {
							// Popup flag 1 with a live activity opens a two-option menu with this
							// menu as callback; otherwise the count change is broadcast. A null
							// favorite object leads to neither.
							if (1 == favoriteObject.getIsShowPopup() && getDetailActivity() != null) {
								MenuFactory.showMiddleLeftRightSingleSelectMenuV2(getDetailActivity().getSupportFragmentManager(), 
										favoriteObject.getRespText(), new String[]{
												AppUtils.getString(R.string.arrange_goods), 
												AppUtils.getString(R.string.still_want_goods)}, this);
							} else {
								refreshLoveCountChangeEvent();
							}
						}
					}
				}
			}else if (event instanceof DelLoveInfoEvent) {
				// Removal only rebroadcasts, because the tap already changed the local flag and
				// count.
				setBusy(false);
				refreshLoveCountChangeEvent();
			}
			
		}
		@Override
		public void callback(MenuCallbackEntity menuCallbackEntity, int position) {
			if (Wormhole.check(-1830721813)) {
				Wormhole.hook("d8ebb95f44d696d56311e85d5c817f52");
			}
			
		}
		@Override
		public void callback(MenuCallbackEntity menuCallbackEntity) {
			if (Wormhole.check(924276314)) {
				Wormhole.hook("097e789b6af6adcca4c3da2e2bf6adaf");
			}
			// Position 1 clears the collected flag, lowers the count by one, opens
			// MyWantBuyActivity and broadcasts. Position 1000 does the same without the activity
			// check or opening that screen.
			switch (menuCallbackEntity.getPosition()) {
			case 1:
			if (getDetailActivity() != null) {
				if (extraDetail != null) {
					extraDetail.setCollectCount(extraDetail.getCollectCount() - 1);
				}
				detail.setIsCollected(false);
				collectIcon.setHeartSelected(detail.isCollected());
				mInfoDetailFragment.startActivity(new Intent(getDetailActivity(), MyWantBuyActivity.class));
				refreshLoveCountChangeEvent();
			}
			break;
			case 2:
				// Position 2 repeats the add request with isoverflow 1, the fragment's request
				// queue and this menu as callback, so the reply comes back to
				// eventCallBackMainThread.
				AddLoveInfoEvent addLoveInfoEvent = new AddLoveInfoEvent();
				addLoveInfoEvent.setIsoverflow(1);
				addLoveInfoEvent.setRequestQueue(mInfoDetailFragment.getRequestQueue());
				addLoveInfoEvent.setCallBack(this);
				Map<String, String> map = new HashMap<String, String>();
				map.put("infoId", String.valueOf(detail.getInfoId()));
				map.put("reqUid", LoginInfo.getInstance().getUid());
				map.put("isoverflow", String.valueOf(addLoveInfoEvent.getIsoverflow()));
				addLoveInfoEvent.setParams(map);
				EventProxy.postEventToModule(addLoveInfoEvent);
				//由于这是耗时操作，这里要在未请求成功的情况下不允许再次点击
				setBusy(true);
				break;
			case 1000:
				if (extraDetail != null) {
					extraDetail.setCollectCount(extraDetail.getCollectCount() - 1);
				}
				detail.setIsCollected(false);
				collectIcon.setHeartSelected(detail.isCollected());
				refreshLoveCountChangeEvent();
				break;
			}
		}
	}
	
	private void refreshLoveCountChangeEvent() {
		if (Wormhole.check(-1823536110)) {
			Wormhole.hook("ce1f2d61c7bcdb8e32b92f945e6f528d");
		}
		// The broadcast needs both detail and extraDetail; if either is null, nothing is sent.
		if (detail == null || extraDetail == null) {
			return;
		}
		LoveCountChangeEvent event = new LoveCountChangeEvent();
		event.setInfoId(detail.getInfoId());
		event.setCount((int)extraDetail.getCollectCount());
		event.setFavorite(detail.isCollected());
		EventProxy.post(event);
	}
	
	public void onEventMainThread(DispatchInfoDetailWaitLoginEvent event) {
		if (Wormhole.check(2095472724)) {
			Wormhole.hook("9c89dc8f03711eab69f271ee981b720f");
		}
		if (getDetailActivity() != null && mInfoDetailFragment != null && 
				!isCancelDisabled()) {
			// Only login results for this page count; a result of 1 with a logged-in user replays
			// the pending tap by event type, 1 for collect and 2 for chat.
			if (event.getPageId() != mInfoDetailFragment.getPageId()) {
				return;
			}
			if (event.getResult() == 1 && LoginInfo.getInstance().haveLogged()) {
				switch (event.getEventType()) {
				case 1:
					if (secondaryUser != null) {
						((BuyerBottomMenu)secondaryUser).handleCollect(false);
					}
					break;
				case 2:
					if (secondaryUser != null) {
						((BuyerBottomMenu)secondaryUser).handleChat(false);
					}
					break;
				default:
					
					break;
				}
			}
			// Busy is cleared for every event that gets this far, including failed logins and
			// other event types.
			setBusy(false);
		}
	}
	
	/**
	 * 底部发送留言引导弹窗
	 */
	private void showInfoChatTipDialog() {
		if (Wormhole.check(1569896608)) {
			Wormhole.hook("7e4cf729c813eccba0ee40ef3fdef26a");
		}
		SharedPreferenceUtils mSharedPreferences = SharedPreferenceUtils.getInstance();
		// The preference defaults to true, so the tip shows on the first call. The flag is cleared
		// right away, before the delayed show runs, so later calls from any page skip it.
		final boolean isShowTip = mSharedPreferences.getBoolean("info_detail_first_open", true);
		if (isShowTip) {
			DialogCommand dialog = DialogCommand.getInstance()
				.setDialogType("InfoChatTipDialog")
				.setCallback(new DialogCallBack(){

					@Override
					public void callback(DialogCallBackEntity dialogCallBackEntity) {
						if (Wormhole.check(856658732)) {
							Wormhole.hook("b21d5b5ff3efd3248b753be1ad90741c");
						}
						super.callback(dialogCallBackEntity);
					}
				
				})
				.setParam(new DialogParam<Object>());
			final DialogCommand dialogFinal = dialog;
			// The dialog shows 200 ms later on the root view's queue, using the fragment's
			// fragment manager at that moment.
			rootView.postDelayed(new Runnable() {
				
				@Override
				public void run() {
					if (Wormhole.check(1243895172)) {
						Wormhole.hook("ee05b49c53390c4f5bee90a00344bf33");
					}
					dialogFinal.show(mInfoDetailFragment.getFragmentManager());
				}
			}, 200);
			mSharedPreferences.setBoolean("info_detail_first_open", false);
		}
	}
	
	/**
	 * 登录跳转
	 */
	private boolean shouldLogin(int requestCode) {
		if (Wormhole.check(-1253491216)) {
			Wormhole.hook("83932ef2fb9686fd10c4c1c3bc0d2831");
		}
		// This hands off to the host activity, so the fragment must be attached to a
		// GoodsDetailActivityRestructure; callers take true as the signal to stop the action.
		return ((GoodsDetailActivityRestructure)mInfoDetailFragment.getActivity()).
				shouldLogin(requestCode);
	}
}
