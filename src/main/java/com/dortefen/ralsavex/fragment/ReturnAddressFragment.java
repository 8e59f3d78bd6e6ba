/*
 * Shows an address form for an order's return and sends the chosen address onward. The static
 * launchers put the order id, notice, refund amount, jump source and an optional address into
 * extras for ReturnAddressActivity, and onCreate reads the same keys from the fragment arguments.
 * onCreateView binds the views inherited from EditAddressFragment. It then either fills the form
 * from the given address or requests the default one, whose answer arrives in
 * eventCallBackMainThread. On save, an edited or id-less address is first saved through the
 * parent, and the SaveAddressRequest callback continues the flow. An unchanged address goes
 * straight on, either as a posted RefundAddressEvent when the jump source is
 * "AgreeRefundYoupinDealer" or as a ReturnOrderRequest. mAddressVo and the inherited mActionMode
 * are the state shared by every step.
 */
package com.dortefen.ralsavex.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.ChooseAddressActivity;
import com.dortefen.ralsavex.activity.ReturnAddressActivity;
import com.dortefen.ralsavex.vo.AddressVo;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.zzrouter.vo.RouteBus;

import shared.main.core.request.SaveAddressRequest;
import shared.main.core.request.DefaultAddressRequest;
import shared.main.core.request.order.OrderDetailEvent;
import shared.main.core.request.order.ReturnOrderRequest;
import shared.main.core.request.order.RefundAddressEvent;
import shared.main.core.request.order.OrderUpdateEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventDispatcher;
import com.dortefen.ralsavex.log.DebugLog;
import app.util.AppHelper;
import app.util.TextInputFilter;
import com.dortefen.ralsavex.utils.StringUtils;
import app.toast.Toaster;
import app.toast.ToastStyle;
import com.ralsavex.zzrouter.core.RouterBuilder;

/**
 * 退货地址设置界面
 */
@NBSInstrumented
public class ReturnAddressFragment extends EditAddressFragment {

	/**
	 * Checked at the top of each method in this class. When PatchProxy.proxy reports isSupported,
	 * the redirected result is used and the method's own body is skipped.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * The value read into mJumpFrom. Only "AgreeRefundYoupinDealer" changes behaviour: it selects
	 * the RefundAddressEvent path instead of the return-order request.
	 */
	public static final String KEY_JUMP_FROM = "key_jump_from";

	/**
	 * 订单id，key
	 */
	public static final String KEY_ORDER_ID = "key_for_order_id";


	/**
	 * 退货说明
	 */
	public static final String KEY_TOP_NOTICE = "key_top_notice";

	/**
	 * 退款金额
	 */
	public static final String KEY_FOR_REFUND = "key_for_refund";


	/**
	 * 选择地址请求码
	 */
	private static final int CHOOSE_ADDRESS_REQUEST_CODE = 0x01;

	/**
	 * 订单id
	 */
	private String mOrderId;

	/**
	 * Sent as the remark of the ReturnOrderRequest. Only the four-argument launcher puts a refund
	 * amount.
	 */
	private String mRefundMoney;

	/**
	 * Compared in isNeedYpReturnAddress. It stays null when the launcher or arguments give no jump
	 * source.
	 */
	private String mJumpFrom;


	/**
	 * Shown in the top notice view. When it is empty, the view is hidden instead.
	 */
	private String mTopNotice;


	/**
	 * 重新选择地址
	 */
	private View mSelectOtherAddressView;


	/**
	 * 跳转到ReturnAddressFragment
	 *
	 * @param activity activity
	 */
	public static void jumpToReturnAddressPage(@Nullable Activity activity, String orderId, String topNotice, AddressVo addressVo, String jumpFrom) {
		// This launcher passes a ready address under "ADDRESS_VO", so the page opens with the form
		// filled and no default-address request. It puts no refund amount.
		if (PatchProxy.proxy(new Object[]{activity, orderId, topNotice, addressVo, jumpFrom}, null, changeQuickRedirect, true, 14779, new Class[]{Activity.class, String.class, String.class, AddressVo.class, String.class}, Void.TYPE).isSupported) {
			return;
		}
		// A null activity makes the launch a silent no-op.
		if (activity == null) {
			return;
		}
		Intent intent = new Intent(activity, ReturnAddressActivity.class);
		intent.putExtra(KEY_ORDER_ID, orderId);
		intent.putExtra(KEY_TOP_NOTICE, topNotice);
		intent.putExtra(KEY_JUMP_FROM, jumpFrom);
		// "ADDRESS_VO" is the same key that onCreate reads and onSaveInstanceState writes back.
		intent.putExtra("ADDRESS_VO", addressVo);
		activity.startActivity(intent);
	}

	/**
	 * 跳转到ReturnAddressFragment
	 *
	 * @param activity activity
	 */
	public static void jumpToReturnAddressPage(@Nullable Activity activity, String orderId, String topNotice, String refundMoney) {
		// This launcher gives no address or jump source, so the page loads the default address and
		// a save ends in a ReturnOrderRequest.
		if (PatchProxy.proxy(new Object[]{activity, orderId, topNotice, refundMoney}, null, changeQuickRedirect, true, 14778, new Class[]{Activity.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
			return;
		}
		if (activity == null) {
			return;
		}
		Intent intent = new Intent(activity, ReturnAddressActivity.class);
		intent.putExtra(KEY_ORDER_ID, orderId);
		intent.putExtra(KEY_TOP_NOTICE, topNotice);
		intent.putExtra(KEY_FOR_REFUND, refundMoney);
		activity.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 14764, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
			return;
		}
		super.onCreate(savedInstanceState);
		// Without arguments, every field stays null. onCreateView then requests the default
		// address, and sendReturnReq will return early for lack of an order id.
		if (getArguments() != null) {
			mOrderId = getArguments().getString(KEY_ORDER_ID);
			mJumpFrom = getArguments().getString(KEY_JUMP_FROM);
			mTopNotice = getArguments().getString(KEY_TOP_NOTICE);
			mRefundMoney = getArguments().getString(KEY_FOR_REFUND);
			// The inherited mode read here is overwritten later by setView and saveAddress.
			mActionMode = getArguments().getString("ACTION_MODE");
			mAddressVo = (AddressVo) getArguments().getSerializable("ADDRESS_VO");
		}
	}

	@Override
	public void onDestroy() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14765, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		super.onDestroy();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 14766, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
		if (proxyResult.isSupported) {
			return (View) proxyResult.result;
		}
		NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
		View rootView = inflater.inflate(R.layout.a3z, container, false);
		ZZTextView topNoticeTV = (ZZTextView) rootView.findViewById(R.id.fkb);

		// These inherited fields are read by the parent's setView and saveAddress, so they must be
		// bound before modifyView and setView run below.
		mBackButt = (ZZImageView) rootView.findViewById(R.id.jo);
		mSelectOtherAddressView = rootView.findViewById(R.id.wx);
		mTitle = (ZZTextView) rootView.findViewById(R.id.dh);
		mSaveButt = (ZZTextView) rootView.findViewById(R.id.dc8);
		mConsigneeName = (ZZEditText) rootView.findViewById(R.id.a6c);
		mCleanName = (ZZImageView) rootView.findViewById(R.id.a3a);
		mConsigneePhone = (ZZEditText) rootView.findViewById(R.id.a6d);
		mCleanPhone = (ZZImageView) rootView.findViewById(R.id.a3c);
		mConsigneePostcode = (ZZEditText) rootView
				.findViewById(R.id.a6f);
		mCleanPostcode = (ZZImageView) rootView.findViewById(R.id.a3d);
		mConsigneeAreaLayout = (ZZLinearLayout) rootView.findViewById(R.id.a6b);
		mConsigneeArea = (ZZTextView) rootView.findViewById(R.id.a6_);
		mConsigneeAddress = (ZZEditText) rootView.findViewById(R.id.a69);
		mCleanAddress = (ZZImageView) rootView.findViewById(R.id.a3_);
		mDeleteButt = (ZZTextView) rootView.findViewById(R.id.aaa);

		mBackButt.setOnClickListener(this);
		mDeleteButt.setOnClickListener(this);
		mConsigneeArea.setOnClickListener(this);
		mConsigneeAddress.setOnEditorActionListener(this);
		mSaveButt.setOnClickListener(this);
		mCleanName.setOnClickListener(this);
		mCleanPhone.setOnClickListener(this);
		mCleanPostcode.setOnClickListener(this);
		mSelectOtherAddressView.setOnClickListener(this);
		mCleanAddress.setOnClickListener(this);
		mConsigneeName.addTextChangedListener(textWatcher);
		mConsigneePhone.addTextChangedListener(textWatcher);
		mConsigneePostcode.addTextChangedListener(textWatcher);
		mConsigneeAddress.addTextChangedListener(textWatcher);
		// Two filters are attached: the one built with 2 goes on all four inputs, the one built
		// with 1 only on name and address.
		TextInputFilter contentFilter = new TextInputFilter(2);
		contentFilter.attachTo(mConsigneeName);
		contentFilter.attachTo(mConsigneePhone);
		contentFilter.attachTo(mConsigneePostcode);
		contentFilter.attachTo(mConsigneeAddress);
		TextInputFilter lengthFilter = new TextInputFilter(1);
		lengthFilter.attachTo(mConsigneeName);
		lengthFilter.attachTo(mConsigneeAddress);
		// This runs before any address is loaded, so the "select other" entry shows only when an
		// address came in through the arguments. setView calls it again once an address is set.
		modifyView();

		mSaveButt.setText(getString(R.string.tz));
		if (!StringUtils.isEmpty(mTopNotice)) {
			topNoticeTV.setText(mTopNotice);
		} else {
			topNoticeTV.setVisibility(View.GONE);
		}
		// A null address triggers the default-address request. Its result reaches
		// eventCallBackMainThread, which calls setView either way.
		if (mAddressVo == null) {
			getDefaultAddress();
		} else {
			setView();
		}
		NBSFragmentSession.fragmentOnCreateViewEnd(this);
		return rootView;
	}

	/**
	 * 修改View
	 */
	private void modifyView() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14768, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// The delete button is hidden on every pass, since this page never offers deletion.
		mTitle.setText(getString(R.string.bdy));
		mDeleteButt.setVisibility(View.GONE);
		if (mAddressVo != null) {
			mSelectOtherAddressView.setVisibility(View.VISIBLE);
		} else {
			mSelectOtherAddressView.setVisibility(View.GONE);
		}
	}

	@Override
	public void saveAddress() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14772, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// The mode is chosen by id, not by the object being present. An address whose id is empty
		// is therefore saved as a new one, even though setView had marked it EDIT_MODE.
		if (mAddressVo != null && !StringUtils.isEmpty(mAddressVo.getId())) {
			mActionMode = "EDIT_MODE";
		} else {
			mActionMode = "ADD_NEW_MODE";
		}

		// The parent reads mActionMode, so the mode must be set before this call.
		super.saveAddress();
		// After a new-address save the old object is dropped. The SaveAddressRequest callback then
		// either stores the returned address or, on failure, reports "新增地址失败", because no id is
		// left.
		if ("ADD_NEW_MODE".equals(mActionMode)) {
			mAddressVo = null;
		}
	}

	/**
	 * 保存地址，并且返回
	 */
	private void saveAddressAndReturn() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14771, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// A changed address is saved first, and the return step happens later in the
		// SaveAddressRequest callback. An unchanged one skips the save.
		if (hasModifyAddress()){
		    //修改了地址
            saveAddress();
        } else {
		    //未修改地址
            if (isNeedYpReturnAddress()) {
                //如果是优品寄回
                sendReturnAddressEventToYoupinDealer();
            } else {
                // 寄回
                sendReturnReq();
            }
        }
	}

	private boolean hasModifyAddress(){
	    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 14774, new Class[]{}, Boolean.TYPE);
	    if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        if (mAddressVo == null || StringUtils.isEmpty(mAddressVo.getId())) {
            // 新地址，无论改没改值 都算改了
            return true;
        } else {
            String name = mConsigneeName.getText().toString();
            String phone = mConsigneePhone.getText().toString();
            String mailCode = mConsigneePostcode.getText().toString();
            String city = mConsigneeArea.getText().toString();
            String detailAddress = mConsigneeAddress.getText().toString();
            // The form text is the receiver of equals, so a null stored field always counts as
            // changed. For example, a stored mail code of null against an empty field gives
            // "".equals(null) == false, which forces a save. The area text is compared with
            // getCity().
            if (name.equals(mAddressVo.getName())
                    && phone.equals(mAddressVo.getMobile())
                    && mailCode.equals(mAddressVo.getMailCode())
                    && city.equals(mAddressVo.getCity())
                    && detailAddress.equals(mAddressVo.getDetail())) {
                // 地址都不变，则未改地址
                return false;
            }
            return true;
        }

    }

	/**
	 * 告诉优品商家退货地址
	 */
	private void sendReturnAddressEventToYoupinDealer() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14782, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Without an address nothing happens, and the busy state is not touched.
		if (mAddressVo == null) {
			return;
		}
		setOnBusy(true);
		RefundAddressEvent iRefundAddressSure = new RefundAddressEvent();
		iRefundAddressSure.address = mAddressVo;
		iRefundAddressSure.setRequestQueue(getRequestQueue());
		// The activity is finished right after posting, without waiting for any reply. The busy
		// state set above is never cleared here.
		EventDispatcher.post(iRefundAddressSure);
		getActivity().finish();
	}

	/**
	 * 是否是优品寄回逻辑
	 */
	private boolean isNeedYpReturnAddress(){
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14783, new Class[0], Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (Boolean) proxyResult.result;
		}
		return "AgreeRefundYoupinDealer".equals(mJumpFrom);
	}

	/**
	 * 寄回
	 */
	private void sendReturnReq() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14773, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// A missing address or order id returns silently, before the busy state is set.
		if (mAddressVo == null
				|| StringUtils.isEmpty(mOrderId)) {
			return;
		}
		setOnBusy(true);
		ReturnOrderRequest orderReturnInfoRequester = new ReturnOrderRequest();
		orderReturnInfoRequester.orderId = mOrderId;
		// The request carries the address id in its reason field and the refund amount in remark.
		orderReturnInfoRequester.reason = mAddressVo.getId();
		orderReturnInfoRequester.remark = mRefundMoney;
		// The callback routes the answer to eventCallBackMainThread as a ReturnOrderRequest.
		orderReturnInfoRequester.setCallBack(this);
		EventDispatcher.sendRequest(orderReturnInfoRequester);
	}

	@Override
	public void onResume() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14763, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// The NBSFragmentSession begin and end calls bracket the super call, so the
		// instrumentation times only the parent's resume.
		NBSFragmentSession.fragmentResumeBegin(this);
		super.onResume();
		NBSFragmentSession.fragmentResumeEnd(this);
	}

	@Override
	public void onStart() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14762, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Same bracketing as onResume, around the parent's start.
		NBSFragmentSession.fragmentStartBegin(this);
		super.onStart();
		NBSFragmentSession.fragmentStartEnd(this);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (PatchProxy.proxy(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 14776, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
			return;
		}
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case CHOOSE_ADDRESS_REQUEST_CODE:
				// The chooser must return result code 1. This is not Activity.RESULT_OK, which is
				// -1, so an ordinary OK result is ignored.
				if (resultCode == 1) {
					if (data != null) {
						AddressVo vo = (AddressVo) data
								.getSerializableExtra("resultAddress");
						if (vo != null) {
							// setAddress replaces mAddressVo and refills the form through setView.
							setAddress(vo);
						}
					}
				}
				break;
			default:
				break;
		}
	}

	/**
	 * 去地址城市选择页。
	 */
	private void goToAddressAreaSelectPage() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14770, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		DebugLog.d("asdf", "点击所在地区");
		// The router opens the city list page with location_max_depth 1, and the request code 1007
		// is attached to the route.
		RouteBus action = RouterBuilder.create().setTradeLine("core").setPageType("cityListSelect").setAction("jump")
				.putParam("location_max_depth", 1);
        action.requestCode = 1007;
		action.navigate(this);
	}

	@Override
	public void onClick(View v) {
		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 14769, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		// Each case ends in break, so onClickEventExit below is reached after every click and the
		// enter/exit pair stays balanced.
		NBSActionInstrumentation.onClickEventEnter(v);
		switch (v.getId()) {
			case R.id.jo:
				getActivity().finish();
				break;
			// The chooser receives the current address under "CURRENT_ADDRESS_VO" when there is
			// one, plus enableAddFunc 1. Its answer comes back through onActivityResult.
			case R.id.wx: {
				//更换其他地址
				Intent intent = new Intent(AppHelper.appContext, ChooseAddressActivity.class);
				intent.putExtra("title", AppHelper.appContext.getString(
						R.string.agh));
				if (mAddressVo != null) {
					Bundle bundle = new Bundle();
					bundle.putSerializable("CURRENT_ADDRESS_VO", mAddressVo);
					intent.putExtras(bundle);
				}
				intent.putExtra("enableAddFunc", 1);
				startActivityForResult(intent, CHOOSE_ADDRESS_REQUEST_CODE);
				break;
			}
			case R.id.a6_:
			case R.id.a6a:
				//所在地区
				goToAddressAreaSelectPage();
				break;

			case R.id.dc8:
				DebugLog.d("asdf", "点击保存");
				saveAddressAndReturn();
				break;
			default:
				// The clear buttons and any other ids fall through to the parent's handling.
				super.onClick(v);
				break;
		}
		NBSActionInstrumentation.onClickEventExit();
	}

	@Override
	public void eventCallBackMainThread(BaseEvent event) {
		if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 14775, new Class[]{BaseEvent.class}, Void.TYPE).isSupported) {
			return;
		}
		// Events arriving after the fragment has left its activity are dropped, because every
		// branch below uses the activity or its UI.
		if (getActivity() == null) {
			return;
		}
		if (event instanceof ReturnOrderRequest) {
			//退货成功
			setOnBusy(false);
			ReturnOrderRequest orderReturnInfoResult = (ReturnOrderRequest) event;
			OrderDetailVo orderDetailVo = orderReturnInfoResult.orderDetail;
			// A non-null orderDetail counts as success. The page then posts an OrderDetailEvent
			// and an OrderUpdateEvent whose status holds the order id, and closes.
			if (orderDetailVo != null) {
				OrderDetailEvent orderDetailEvent = new OrderDetailEvent(orderDetailVo);
				EventDispatcher.post(orderDetailEvent);
				if (!StringUtils.isEmpty(
						orderDetailEvent.orderDetail.getMsg())) {
					Toaster.makeWithStyle(orderDetailEvent.orderDetail.getMsg(), ToastStyle.INFO).show();
				}
				OrderUpdateEvent myOrderUpdateEvent = new OrderUpdateEvent();
				myOrderUpdateEvent.status = mOrderId;
				EventDispatcher.post(myOrderUpdateEvent);
				getActivity().finish();
			} else {
				// With no error message, only a generic toast is shown. With one, the message is
				// toasted and an OrderUpdateEvent is still posted, but the page stays open.
				if (StringUtils.isEmpty(event.getErrMsg())) {
					Toaster.makeWithStyle("操作失败", ToastStyle.INFO).show();
				} else {
					Toaster.makeWithStyle(event.getErrMsg(), ToastStyle.ERROR).show();
					OrderUpdateEvent myOrderUpdateEvent = new OrderUpdateEvent();
					myOrderUpdateEvent.status = mOrderId;
					EventDispatcher.post(myOrderUpdateEvent);
				}
			}
		} else if (event instanceof DefaultAddressRequest) {
			//获取Address信息回调了。
			if (event.getData() != null) {
				mAddressVo = (AddressVo) event.getData();
			}
			setOnBusy(false);
			setView();
		} else if (event instanceof SaveAddressRequest) {
			//新增地址或者修改地址。
			if (event.getData() != null && !StringUtils.isEmpty(
					((AddressVo) event.getData()).getId())) {
				DebugLog.d("asdf", "新增或编辑地址成功");
				mAddressVo = (AddressVo) event.getData();
				if (isNeedYpReturnAddress()) {
					//如果是优品寄回
					sendReturnAddressEventToYoupinDealer();
				} else {
					// 寄回
					sendReturnReq();
				}
			} else {
				setOnBusy(false);
				DebugLog.d("asdf", "新增或编辑地址失败");
				// The message depends on the address still held. After a new-address save,
				// saveAddress has already set it to null, so the new-address text is shown.
				if (mAddressVo != null
						//原先为修改地址
						&& !StringUtils.isEmpty(mAddressVo.getId())) {
					Toaster.makeWithStyle("修改地址失败", ToastStyle.ERROR).show();
				} else {
					//原先为新增地址
					Toaster.makeWithStyle("新增地址失败", ToastStyle.ERROR).show();
				}
			}
		} else {
			//父Fragment处理事件，本fragment区分新增、编辑地址完成后操作
			super.eventCallBackMainThread(event);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 14780, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
			return;
		}
		super.onSaveInstanceState(outState);
		// Writing the current address back into the arguments lets onCreate restore it after
		// recreation, so the form refills instead of fetching the default again.
		if (getArguments() != null) {
			getArguments().putSerializable("ADDRESS_VO", mAddressVo);
		}
	}

	/**
	 * 请求默认地址
	 */
	private void getDefaultAddress() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14781, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// The busy state set here is cleared in the DefaultAddressRequest branch of
		// eventCallBackMainThread.
		setOnBusy(true);
		DefaultAddressRequest defaultAddressEvent = new DefaultAddressRequest();
		defaultAddressEvent.setRequestQueue(getRequestQueue());
		EventDispatcher.sendRequest(defaultAddressEvent);
		defaultAddressEvent.setCallBack(this);
	}

	public void setAddress(AddressVo addressVo) {
		if (PatchProxy.proxy(new Object[]{addressVo}, this, changeQuickRedirect, false, 14777, new Class[]{AddressVo.class}, Void.TYPE).isSupported) {
			return;
		}
		// A null argument clears the held address only when that address has an id, and the form
		// is not refreshed.
		if (addressVo == null) {
			if (mAddressVo != null
					&& !StringUtils.isEmpty(mAddressVo.getId())) {
				mAddressVo = null;
			}
		} else {
			mAddressVo = addressVo;
			setView();
		}
	}

	@Override
	public void setView() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14767, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// The mode here depends only on whether an address exists. modifyView runs after the
		// parent so this page's title and visibility rules win.
		if (mAddressVo != null) {
			mActionMode = "EDIT_MODE";
		} else {
			mActionMode = "ADD_NEW_MODE";
		}
		super.setView();
		modifyView();
	}
}
