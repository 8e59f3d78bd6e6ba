/*
 * Shows the refund details for one order. start packs the order values into an intent under the
 * same keys onCreate reads from the arguments. loadData then dispatches a RefundInfoEvent, and its
 * main-thread callback fills the result with those values. Binding then fills the message list,
 * which may carry a tip footer with a live countdown, shows up to three action buttons chosen from
 * the refund status, and shows the help link. The fragment registers with EventManager in onCreate
 * and unregisters in onDestroy, so OrderTextEvent can trigger a reload or close the screen in
 * between.
 */
package com.dortefen.ralsavex.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.CommonActivity;
import com.dortefen.ralsavex.activity.SpecialActivity;
import com.dortefen.ralsavex.adapter.RefundAdapter;
import com.dortefen.ralsavex.event.order.OrderTextEvent;
import com.dortefen.ralsavex.event.order.RefundInfoEvent;
import com.dortefen.ralsavex.framework.bus.EventCallback;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.framework.swipeback.BaseActivity;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.refund.IRefundButtonController;
import com.dortefen.ralsavex.view.refund.RefundStateControllerMap;
import com.dortefen.ralsavex.view.refund.RefundStateControllerMap.RefundState;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.dortefen.ralsavex.vo.order.RefundInfoVo;

import java.util.ArrayList;

public class RefundDetailFragment extends BaseFragment implements View.OnClickListener,
		EventCallback {

	private static final String KEY_FOR_USE_PACK = "key_order_use_pack";
	private static final String KEY_FOR_ORDER_NUMBER = "key_order_number";
	private static final String KEY_FOR_REFUND_PRICE = "key_refund_price";
	private static final String KEY_FOR_ORDER_STATUS = "key_order_status";
	private static final String KEY_FOR_IS_BUYER = "key_is_buyer";
	private static final String KEY_FOR_ORDER_MONEY = "key_order_money";

	private View backButton;
	private boolean usePack;
	private String orderNumber;
	private String refundPrice;
	/**
	 * Package-visible because RefundCountdownTask reads and decrements its tip time; it is null
	 * until the first successful load.
	 */
	RefundInfoVo refundInfo;
	private int orderStatus;
	private boolean isBuyer;
	private long orderMoney;
	private RefundAdapter refundMsgAdapter;

	private ListView refundMsgList;
	private ViewGroup buttonContainer;
	private TextView firstActionButton;
	private TextView secondActionButton;
	private TextView thirdActionButton;

	private TextView helpTipView;
	/**
	 * Tracks whether tipFooterView is in the list so that it is added at most once and removed
	 * only after being added.
	 */
	private boolean footerAdded;
	private View tipFooterView;
	private TextView tipContentView;
	/**
	 * Package-visible so RefundCountdownTask can redraw it; pending ticks are posted on this view.
	 */
	TextView tipCountdownView;
	private TextView tipUnitView;

	/**
	 * The one tick currently posted on tipCountdownView; it is cancelled before a new one is
	 * posted so that ticks never stack.
	 */
	private Runnable countdownRunnable;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EventManager.register2(this);

		if (getArguments() != null) {
			// The flags arrive as ints where 1 means true, matching the 1 or 0 that start writes.
			usePack = getArguments().getInt(KEY_FOR_USE_PACK, 0) == 1;
			orderNumber = getArguments().getString(KEY_FOR_ORDER_NUMBER);
			refundPrice = getArguments().getString(KEY_FOR_REFUND_PRICE);
			orderStatus = getArguments().getInt(KEY_FOR_ORDER_STATUS);
			isBuyer = getArguments().getInt(KEY_FOR_IS_BUYER) == 1;
			orderMoney = getArguments().getLong(KEY_FOR_ORDER_MONEY);
		}
	}

	public RefundDetailFragment() {
	}

	/**
	 * Gives RefundCountdownTask access to the private scheduleCountdown.
	 */
	static void access$5000(RefundDetailFragment fragment, long delay) {
		fragment.scheduleCountdown(delay);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventManager.unregister2(this);
	}

	@Override
	protected void createViews(LayoutInflater inflater, ViewGroup container) {
		rootView = inflater.inflate(R.layout.ex, container, false);
		backButton = findView(R.id.a24);
		backButton.setOnClickListener(this);

		helpTipView = (TextView) findView(R.id.a26);

		refundMsgList = (ListView) findView(R.id.a28);
		refundMsgList.setVerticalScrollBarEnabled(false);
		buttonContainer = (ViewGroup) findView(R.id.a29);
		firstActionButton = (TextView) findView(R.id.a2_);
		secondActionButton = (TextView) findView(R.id.a2a);
		thirdActionButton = (TextView) findView(R.id.a2b);
	}

	@Override
	protected void loadData(Bundle savedInstanceState) {
		loadRefundInfo();
	}

	private void loadRefundInfo() {
		// With no order number, nothing is requested and the busy state is not set.
		if (!StringUtils.isEmpty(orderNumber)) {
			setOnBusy(true);
			RefundInfoEvent event = new RefundInfoEvent();
			event.setRefundId(orderNumber);
			event.setCallBack(this);
			EventManager.dispatchEvent(event);
		}
	}

	@SuppressWarnings("deprecation")
	private void bindRefundInfo(RefundInfoVo refundInfo) {
		if (refundInfo != null) {
			fillRefundInfo(refundInfo);

			bindRefundMessages();

			bindActionButtons();

			updateHelpTipVisibility();
		}
	}

	private void updateHelpTipVisibility() {
		if (refundInfo != null
				&& !StringUtils.isEmpty(refundInfo.getOrderHelpTipUrl())) {
			helpTipView.setVisibility(View.VISIBLE);
			helpTipView.setOnClickListener(this);
		} else {
			helpTipView.setVisibility(View.GONE);
		}
	}

	private void fillRefundInfo(RefundInfoVo refundInfo) {
		// The values from the arguments overwrite those in the server response, so the launching
		// screen's order number, price, status, flags and money take priority.
		this.refundInfo = refundInfo;
		this.refundInfo.setOrderNumber(orderNumber);
		this.refundInfo.setRefundMoney_f(refundPrice);
		this.refundInfo.setOrderStatue(orderStatus);
		this.refundInfo.setIsUseRedPackage(usePack);
		this.refundInfo.setOrderMoney(orderMoney);
		this.refundInfo.setIsBuyer(isBuyer);
	}

	@SuppressWarnings("deprecation")
	private void bindActionButtons() {
		if (buttonContainer != null) {
			ArrayList<IRefundButtonController> buttonControllers = RefundStateControllerMap
					.getRefundButtonControllers(currentRefundState(),
							(BaseActivity) getActivity(), refundInfo, this,
							this, getRequestQueue());
			// A null controller list hides every button and the container.
			if (buttonControllers == null) {
				// no button
				firstActionButton.setVisibility(View.GONE);
				secondActionButton.setVisibility(View.GONE);
				thirdActionButton.setVisibility(View.GONE);
				buttonContainer.setVisibility(View.GONE);
			} else {
				// All three buttons are hidden first so that a rebind with fewer controllers
				// clears stale ones; any controllers after the third are ignored.
				firstActionButton.setVisibility(View.GONE);
				secondActionButton.setVisibility(View.GONE);
				thirdActionButton.setVisibility(View.GONE);

				// bind button controller to buttons
				if (buttonControllers.size() > 0) {
					firstActionButton.setVisibility(View.VISIBLE);
					firstActionButton
							.setText(buttonControllers.get(0).getShowText());
					firstActionButton
							.setOnClickListener(buttonControllers.get(0));
				}

				if (buttonControllers.size() > 1) {
					secondActionButton.setVisibility(View.VISIBLE);
					secondActionButton.setText(buttonControllers.get(1)
							.getShowText());
					secondActionButton
							.setOnClickListener(buttonControllers.get(1));
				}

				if (buttonControllers.size() > 2) {
					thirdActionButton.setVisibility(View.VISIBLE);
					thirdActionButton.setText(buttonControllers.get(2)
							.getShowText());
					thirdActionButton
							.setOnClickListener(buttonControllers.get(2));
				}
			}
		}
	}

	@SuppressWarnings("deprecation")
	private void bindRefundMessages() {
		// The footer has to be added or removed before setAdapter below.
		if (refundInfo != null && refundInfo.getRefundMsg() != null && refundMsgList != null) {
			if (!StringUtils.isEmpty(refundInfo.getTipContent())) {
				bindTipView();
				if (!footerAdded) {
					footerAdded = true;
					refundMsgList.addFooterView(tipFooterView);
				}
			} else if (tipFooterView != null) {
				footerAdded = false;
				refundMsgList.removeFooterView(tipFooterView);
			}
			bindRefundMsgAdapter(refundInfo);
			refundMsgList.setAdapter(refundMsgAdapter);
			// Selecting the position just past the last message scrolls to the end of the list,
			// which is the tip footer when one is shown.
			refundMsgList.setSelection(refundInfo.getRefundMsg().length);
		}
	}

	private void bindTipView() {
		if (refundInfo != null) {
			// The footer is inflated once and its views reused on every reload.
			if (tipFooterView == null) {

				tipFooterView = LayoutInflater.from(getActivity()).inflate(
						R.layout.jc, refundMsgList, false);
				tipContentView = (TextView) tipFooterView
						.findViewById(R.id.aie);
				tipCountdownView = (TextView) tipFooterView
						.findViewById(R.id.aic);
				tipUnitView = (TextView) tipFooterView.findViewById(R.id.aid);
			}
			tipContentView.setText(refundInfo.getTipContent());

			if (refundInfo.getTipTime() > 0) {
				tipCountdownView.setVisibility(View.VISIBLE);
				tipUnitView.setVisibility(View.VISIBLE);
				// -1 asks scheduleCountdown to work out the first delay so that later ticks line
				// up with minute boundaries.
				tipCountdownView.setText(formatDuration(refundInfo.getTipTime()));

				// 定时
				scheduleCountdown(-1);
			} else {
				tipCountdownView.setVisibility(View.GONE);
				tipUnitView.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Formats milliseconds as days, hours and minutes, dropping seconds; for example, 90,061,000
	 * ms is 1501 minutes, which gives 1 day, 1 hour and 1 minute.
	 */
	public static String formatDuration(long duration) {
		long totalMinutes = duration / 1000 / 60;
		long minutes = totalMinutes % 60;
		long totalHours = totalMinutes / 60;
		long hours = totalHours % 24;
		long days = totalHours / 24;

		StringBuilder builder = new StringBuilder();
		builder.append(days).append("天");
		builder.append(hours).append("小时");
		builder.append(minutes).append("分");

		return builder.toString();
	}

	/**
	 * 从不同时间点进入时会使用不同的时间间隔。
	 */
	private void scheduleCountdown(long delay) {
		// Does nothing until the data and the footer countdown view exist.
		if (refundInfo != null && tipCountdownView != null) {
			if (countdownRunnable != null) {
				tipCountdownView.removeCallbacks(countdownRunnable);
				countdownRunnable = null;
			}

			// -1 is the marker for computing the delay from the remaining time.
			if (delay == -1) {
				delay = nextCountdownDelay();
			}

			tipCountdownView
					.postDelayed(countdownRunnable = new RefundCountdownTask(this, delay),
							delay);
		}
	}

	final void onCountdownFinished() {
		// Skips the reload when the fragment is no longer attached.
		if (getActivity() != null) {
			loadRefundInfo();

			// 移除掉时钟
			if (countdownRunnable != null) {
				tipCountdownView.removeCallbacks(countdownRunnable);
				countdownRunnable = null;
			}
		}
	}

	/**
	 * Returns 0 without data. With a minute or less left, it ticks every second. Otherwise it
	 * waits for the part below a whole minute plus one second; for example, 125,000 ms left gives
	 * 125000 % 60000 + 1000 = 6000 ms.
	 */
	final long nextCountdownDelay() {
		long delay = 0;
		if (refundInfo == null) {
			delay = 0;
		} else if (refundInfo.getTipTime() <= DateUtils.MINUTE_IN_MILLIS) {
			// 如果剩下不足一分钟，则每秒更新一次
			delay = DateUtils.SECOND_IN_MILLIS;
		} else {
			int sec = (int) (refundInfo.getTipTime() % DateUtils.MINUTE_IN_MILLIS) + 1000;
			delay = sec == 0 ? DateUtils.MINUTE_IN_MILLIS : sec;
		}

		return delay;
	}

	private void bindRefundMsgAdapter(RefundInfoVo refundVo) {
		if (refundVo.getRefundMsg() != null) {

			// The adapter is created once and then only given new messages, so the buyer, pack and
			// order values it was built with stay fixed.
			if (refundMsgAdapter == null) {
				refundMsgAdapter = new RefundAdapter(
						refundVo.getRefundMsg(), isBuyer && usePack,
						getActivity(), orderNumber);
			} else {
				refundMsgAdapter.setRefunds(refundVo.getRefundMsg());
			}

		}
	}

	public static final void start(Activity activity, OrderDetailVo orderDetailVo) {
		if (activity != null && orderDetailVo != null) {
			// CommonActivity receives the fragment's class name and shows this fragment; a null
			// activity or order starts nothing.
			Intent intent = new Intent(AppUtils.appContext,
					CommonActivity.class);
			intent.putExtra("fragment_class_name",
					RefundDetailFragment.class.getCanonicalName());
			intent.putExtra(KEY_FOR_ORDER_NUMBER, orderDetailVo.getOrderId());
			intent.putExtra(KEY_FOR_USE_PACK, orderDetailVo.hasPack() ? 1 : 0);
			intent.putExtra(KEY_FOR_REFUND_PRICE,
					String.valueOf(orderDetailVo.getRefund()));
			intent.putExtra(KEY_FOR_ORDER_STATUS, orderDetailVo.getStatus());
			intent.putExtra(KEY_FOR_IS_BUYER, orderDetailVo.isBuyer() ? 1
					: 0);
			intent.putExtra(KEY_FOR_ORDER_MONEY, orderDetailVo.getOrderMoney());
			activity.startActivity(intent);
		}
	}

	@Override
	public void eventCallBack(RequestEvent event) {

	}

	@Override
	public void eventCallBackMainThread(RequestEvent event) {
		// Busy is cleared for any event, even one that is not a RefundInfoEvent.
		setOnBusy(false);

		if (event instanceof RefundInfoEvent) {
			RefundInfoEvent refundInfoEvent = (RefundInfoEvent) event;
			bindRefundInfo(refundInfoEvent.getRefundInfo());
		}
	}

	public void onEventMainThread(OrderTextEvent event) {
		// Text equal to this order number reloads the data, and a null text closes the screen; any
		// other text is ignored.
		if (event.getText() != null) {
			if (event.getText().equals(orderNumber)) {
				// reload data
				loadRefundInfo();
			}
		} else {
			if (getActivity() != null) {
				getActivity().finish();
			}
		}
	}

	/**
	 * Maps the refund status codes 0 to 8 to a buyer or seller state; for example, status 5 viewed
	 * by a seller gives SellerRefundWaitAribration. Any other code gives null, which shows no
	 * buttons.
	 */
	private RefundState currentRefundState() {
		if (refundInfo == null) {
			return null;
		}

		RefundState currentState = null;
		if (isRefundBeforeShip()) {
			currentState = isBuyer ? RefundState.BuyerRefundBeforeShip
					: RefundState.SellerRefundBeforeShip;
		} else if (isRefundAfterShip()) {
			currentState = isBuyer ? RefundState.BuyerRefundRefundAfterShip
					: RefundState.SellerRefundRefundAfterShip;
		} else if (isRefundRefused()) {
			currentState = isBuyer ? RefundState.BuyerRefundRefuseRefund
					: RefundState.SellerRefundRefuseRefund;
		} else if (isArbitrationByCustomer()) {
			currentState = isBuyer ? RefundState.BuyerRefundAribrationByCustomer
					: RefundState.SellerRefundAribrationByCustomer;
		} else if (isArbitrationBySeller()) {
			currentState = isBuyer ? RefundState.BuyerRefundAribrationBySeller
					: RefundState.SellerRefundAribrationBySeller;
		} else if (isWaitingArbitration()) {
			currentState = isBuyer ? RefundState.BuyerRefundWaitAribration
					: RefundState.SellerRefundWaitAribration;
		} else if (isRefundAgreeGoodBySeller()) {
			currentState = isBuyer ? RefundState.BuyerRefundAgreeRefundGoodBySeller
					: RefundState.SellerRefundAgreeRefundGoodBySeller;
		} else if (isRefundDeliverByCustomer()) {
			currentState = isBuyer ? RefundState.BuyerRefundDeliverByCustomer
					: RefundState.SellerRefundDeliverByCustomer;
		} else if (isArbitrationComplete()) {
			currentState = isBuyer ? RefundState.BuyerAribrationComplete
					: RefundState.SellerAribrationComplete;
		}
		return currentState;
	}

	private boolean isRefundDeliverByCustomer() {
		return refundInfo != null
				&& refundInfo.getZzRefundStatus() == 7;
	}

	private boolean isRefundAgreeGoodBySeller() {
		return refundInfo != null
				&& refundInfo.getZzRefundStatus() == 6;
	}

	private boolean isWaitingArbitration() {
		return refundInfo != null
				&& refundInfo.getZzRefundStatus() == 5;
	}

	private boolean isArbitrationBySeller() {
		return refundInfo != null
				&& refundInfo.getZzRefundStatus() == 4;
	}

	private boolean isArbitrationByCustomer() {
		return refundInfo != null
				&& refundInfo.getZzRefundStatus() == 3;
	}

	private boolean isRefundRefused() {
		return refundInfo != null
				&& refundInfo.getZzRefundStatus() == 2;
	}

	private boolean isRefundAfterShip() {
		return refundInfo != null ? refundInfo.getZzRefundStatus() == 1
				: false;
	}

	private boolean isRefundBeforeShip() {
		return refundInfo != null
				&& refundInfo.getZzRefundStatus() == 0;
	}

	private boolean isArbitrationComplete() {
		return refundInfo != null
				&& refundInfo.getZzRefundStatus() == 8;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.a24:
			// back button
			getActivity().finish();
			break;
		case R.id.a26:
			// help tips
			if (refundInfo != null && !StringUtils.isEmpty(refundInfo.getOrderHelpTipUrl())) {
				SpecialActivity.jumpToSpecialActivity(getActivity(), null,
						refundInfo.getOrderHelpTipUrl(), orderNumber, true);
			}
			break;
		default:
			break;
		}
	}
}
