/*
 * Order address form that saves the address if needed and then attaches it to the order given by
 * orderId. The saved address is loaded with a HeartbeatEvent, and the form is filled once the
 * reply arrives. On save, an edited or new address goes through the base class save first, and its
 * AddressKeywordEvent reply triggers submitAddress. An unchanged saved address is submitted at
 * once. The OrderPhoneEvent reply broadcasts the updated order and closes the screen. Every reply
 * arrives in eventCallBackMainThread, which routes it by event type and updates the shared address
 * field.
 */
package com.dortefen.ralsavex.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.ChooseAddressActivity;
import com.dortefen.ralsavex.activity.CommonActivity;
import com.dortefen.ralsavex.activity.ReturnAddressActivity;
import com.dortefen.ralsavex.components.ZZEditText;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZLinearLayout;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.event.EmptyEvent;
import com.dortefen.ralsavex.event.HeartbeatEvent;
import com.dortefen.ralsavex.event.AddressKeywordEvent;
import com.dortefen.ralsavex.event.order.OrderDetailInfoEvent;
import com.dortefen.ralsavex.event.order.OrderPhoneEvent;
import com.dortefen.ralsavex.event.order.OrderTextEvent;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.TextInputFilter;
import com.dortefen.ralsavex.vo.AddressVo;

/**
 * 订单地址编辑fragment<br>
 * 保存地址后将地址提交到订单<br>
 */
public class AddressEditFragment3 extends AddressEditFragment {

	/**
	 * Read from the fragment arguments; while it is empty, submitAddress does nothing, so the
	 * address is never attached to an order.
	 */
	private String orderId;
	private View mapButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			orderId = getArguments().getString("key_for_order_id");
		}
		// Paired with unregister2 in onDestroy, so the registration lasts exactly as long as the
		// fragment.
		EventManager.register2(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventManager.unregister2(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View contentView = inflater.inflate(R.layout.fn, container, false);
		backButton = (ZZImageView) contentView.findViewById(R.id.dp);
		mapButton = contentView.findViewById(R.id.ts);
		titleView = (ZZTextView) contentView.findViewById(R.id.dq);
		saveButton = (ZZTextView) contentView.findViewById(R.id.h6);
		nameInput = (ZZEditText) contentView.findViewById(R.id.td);
		clearNameButton = (ZZImageView) contentView.findViewById(R.id.te);
		phoneInput = (ZZEditText) contentView.findViewById(R.id.tf);
		clearPhoneButton = (ZZImageView) contentView.findViewById(R.id.tg);
		postcodeInput = (ZZEditText) contentView.findViewById(R.id.th);
		clearPostcodeButton = (ZZImageView) contentView.findViewById(R.id.ti);
		regionLayout = (ZZLinearLayout) contentView.findViewById(R.id.tj);
		regionText = (ZZTextView) contentView.findViewById(R.id.tk);
		detailInput = (ZZEditText) contentView.findViewById(R.id.tm);
		clearDetailButton = (ZZImageView) contentView.findViewById(R.id.tn);
		deleteButton = (ZZTextView) contentView.findViewById(R.id.to);
		
		backButton.setOnClickListener(this);
		deleteButton.setOnClickListener(this);
		regionText.setOnClickListener(this);
		detailInput.setOnEditorActionListener(this);
		saveButton.setOnClickListener(this);
		clearNameButton.setOnClickListener(this);
		clearPhoneButton.setOnClickListener(this);
		clearPostcodeButton.setOnClickListener(this);
		
		mapButton.setOnClickListener(this);
		clearDetailButton.setOnClickListener(this);
		
		nameInput.addTextChangedListener(textWatcher);
		phoneInput.addTextChangedListener(textWatcher);
		postcodeInput.addTextChangedListener(textWatcher);
		detailInput.addTextChangedListener(textWatcher);
		
		// The type 2 filter goes on all four inputs, and the type 1 filter is stacked only on name
		// and detail.
		TextInputFilter numberInputFilter = new TextInputFilter(2);
		numberInputFilter.attachTo(nameInput);
		numberInputFilter.attachTo(phoneInput);
		numberInputFilter.attachTo(postcodeInput);
		numberInputFilter.attachTo(detailInput);
		
		TextInputFilter sometextFilter = new TextInputFilter(1);
		sometextFilter.attachTo(nameInput);
		sometextFilter.attachTo(detailInput);
		
		// Extras from the hosting activity set the starting mode and address; hasExtra being true
		// means getExtras is non-null here.
		Intent intent = getActivity().getIntent();
		if (intent != null) {
			Bundle bundle = intent.getExtras();
			if (intent.hasExtra("ACTION_MODE")) {
				mode = bundle.getString("ACTION_MODE");
			}
			if (intent.hasExtra("ADDRESS_VO")) {
				address = (AddressVo) bundle.getSerializable("ADDRESS_VO");
			}
		}
		// Called before loading so the title, hidden delete button and map button are set even
		// before the load reply arrives.
		requestLocation();
		saveButton.setText(getString(R.string.f5));
		// Sets the busy state; the HeartbeatEvent reply clears it and refills the form.
		loadAddress();

		return contentView;
	}
	@Override
	protected void fillFormByMode() {
		// The mode is recomputed from whether an address exists, overriding any ACTION_MODE extra.
		// requestLocation runs afterwards so the map button matches the new address.
		mode = (address != null)?"EDIT_MODE":"ADD_NEW_MODE";
		super.fillFormByMode();
		requestLocation();
	}
	private void requestLocation() {
		titleView.setText(getString(R.string.ws));
		deleteButton.setVisibility(View.GONE);
		if (address != null) {
			mapButton.setVisibility(View.VISIBLE);
		} else {
			mapButton.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		// Both the region text (tk) and tl open the area picker through confirmDelete, despite
		// that method's name.
		switch (v.getId()) {
		case R.id.dp:
			getActivity().finish();
			break;
		case R.id.h6:
			Logger.log("asdf", "点击保存");
			onSaveClicked();
			break;
		case R.id.tk:
		case R.id.tl:
			confirmDelete();
			break;
		case R.id.ts:
			// Opens the address chooser with the current address, as AddressEditFragment2's map button does.
			Intent chooseIntent = new Intent(getActivity(), ChooseAddressActivity.class);
			chooseIntent.putExtra(ChooseAddressFragment.CURRENT_ADDRESS_VO, address);
			startActivity(chooseIntent);
			break;
		default:
			super.onClick(v);
			break;
		}
	}
	/**
	 * Opens CommonActivity hosting AreaPickerFragment with a maximum depth of 1; nothing is
	 * deleted here.
	 */
	private void confirmDelete() {
		Logger.log("asdf", "点击所在地区");
		Intent intent = new Intent(getActivity(), CommonActivity.class);
		intent.putExtra("fragment_class_name", AreaPickerFragment.class.getCanonicalName());
		intent.putExtra("BACK_ID_NAME", 10115);
		intent.putExtra("location_max_depth", 1);
		startActivity(intent);
	}
	/**
	 * A new address, or one whose fields differ, is saved first, and the save reply then submits
	 * it; an unchanged saved address is submitted directly.
	 */
	private void onSaveClicked() {
		if (hasChanges()) {
			saveAddress();
		} else {
			submitAddress();
		}
	}
	@Override
	protected void saveAddress() {
		// Whether a server id exists decides between edit and add, whatever the current mode.
		if (address != null && !StringUtils.isEmpty(address.getId())) {
			mode = "EDIT_MODE";
		} else {
			mode = "ADD_NEW_MODE";
		}
		super.saveAddress();
		// Clearing the address after an add means a failed add reply falls into the "add failed"
		// message, because no id remains.
		if ("ADD_NEW_MODE".equals(mode)) {
			//新增地址后置空地址数据
			address = null;
		}
	}
	/**
	 * Sends the address id to the order; it needs both a current address and an orderId.
	 */
	private void submitAddress() {
		if (address != null && !StringUtils.isEmpty(orderId)) {
			setOnBusy(true);
			OrderPhoneEvent updaterphoneevent = new OrderPhoneEvent();
			updaterphoneevent.setOrderId(orderId);
			updaterphoneevent.setPhone(address.getId());
			updaterphoneevent.setCallBack(this);
			EventManager.dispatchEvent(updaterphoneevent);
		}
	}

	/**
	 * Returns true whenever there is no address or no server id, so unsaved addresses always go
	 * through a save. Comparison is exact String.equals: for example, input "Li" against a stored
	 * "Li " counts as a change, and so does a null stored field.
	 */
	private boolean hasChanges() {
		boolean updateadd = true;
		if (address != null && !StringUtils.isEmpty(address.getId())) {
			String mobile = phoneInput.getText().toString();
			String postcode = postcodeInput.getText().toString();
			String detail = detailInput.getText().toString();
			String city = regionText.getText().toString();
			String name = nameInput.getText().toString();
			
			updateadd = !name.equals(address.getName())
					|| !mobile.equals(address.getMobile())
					|| !postcode.equals(address.getMailCode())
					|| !city.equals(address.getCity())
					|| !detail.equals(address.getDetail());
		}
		return updateadd;
	}
	@Override
	public void eventCallBackMainThread(RequestEvent event) {
		// Replies that arrive after the fragment has detached are dropped entirely.
		if (getActivity() != null) {
			if(event instanceof OrderPhoneEvent) {
				setOnBusy(false);
					OrderPhoneEvent udrptevent = (OrderPhoneEvent) event;
					// A non-null order detail means success: the detail is broadcast, its message
					// is shown if any, an OrderTextEvent carrying orderId is posted, and the
					// activity finishes.
					if (udrptevent.getOrderDetail() != null) {
						OrderDetailInfoEvent stevent = new OrderDetailInfoEvent(udrptevent.getOrderDetail());
						EventManager.postEvent(stevent);
						if (!StringUtils.isEmpty(stevent.getOrderDetail().getMsg())) {
							Crouton.makeText(stevent.getOrderDetail().getMsg(), Style.INFO).show();
						}
						OrderTextEvent ordertextevent = new OrderTextEvent();
						ordertextevent.setText(orderId);
						EventManager.postEvent(ordertextevent);
						getActivity().finish();
					} else {
						Crouton.makeText(StringUtils.isEmpty(event.getErrMsg()) ? "操作失败" : event.getErrMsg(), Style.INFO).show();
					}
			} else if (event instanceof HeartbeatEvent) {
				// Null data keeps any existing address, but the form is still refilled and the
				// busy state is cleared.
				Object data = (AddressVo) event.getData();
				if (data != null) {
					address = (AddressVo) data;
				}
				setOnBusy(false);
				fillFormByMode();
			} else if (event instanceof AddressKeywordEvent) {
				Object data = (AddressVo) event.getData();
				// Success is judged by a returned address with a non-empty id. submitAddress then
				// keeps the busy state on until the order reply.
				if (data != null && !StringUtils.isEmpty(((AddressVo) data).getId())) {
					Logger.log("asdf", "新增或编辑地址成功");
					address = (AddressVo) data;
					submitAddress();//地址保存成功后提交到订单
				} else {
					setOnBusy(false);
					Logger.log("asdf", "新增或编辑地址失败");
					// The failure message picks "edit" or "add" by whether the current address
					// still has a server id.
					if (address != null && !StringUtils.isEmpty(address.getId())) {
						Crouton.makeText("修改地址失败", Style.FAIL).show();
					} else {
						Crouton.makeText("新增地址失败", Style.FAIL).show();
					}
				}
			} else {
				super.eventCallBackMainThread(event);
			}
		}
	}
	public void onEvent(EmptyEvent event) {
		// The EmptyEvent data is treated as an AddressVo.
		setAddress((AddressVo) event.getData());
	}
	public void setAddress(AddressVo addressVo) {
		// A null value clears only an address that has a server id; an id-less address is kept,
		// and in neither case is the form refilled.
		if (addressVo == null) {
			if (address != null && !StringUtils.isEmpty(address.getId())) {
				address = null;
			}
		} else {
			address = addressVo;
			fillFormByMode();
		}
	}
	/**
	 * A null activity is ignored; otherwise ReturnAddressActivity is started with the order id
	 * under key_for_order_id.
	 */
	public static final void start4(Activity activity, String orderId) {
		if (activity == null) {
			return;
		}
		Intent intent = new Intent(activity, ReturnAddressActivity.class);
		intent.putExtra("key_for_order_id", orderId);
		activity.startActivity(intent);
	}
	private void loadAddress() {
		this.setOnBusy(true);
		HeartbeatEvent heartbeatEvent = new HeartbeatEvent();
		heartbeatEvent.setRequestQueue(getRequestQueue());
		heartbeatEvent.setCallBack(this);
		EventManager.dispatchEvent(heartbeatEvent);
	}
}
