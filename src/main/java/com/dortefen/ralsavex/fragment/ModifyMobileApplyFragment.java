/*
 * Collects answers about the user's identity and account history, then submits them as a
 * ModifyMobileEvent. The answers are card number, real name, mobile, first binding time and city,
 * first deal time, first published goods and last dealt goods. Tapping the finish button runs
 * checkParams, which validates the fields in screen order, focuses the first bad one and caches
 * each text in a field. Only when every check passes does submitModifyRequest post the event
 * behind a busy message. The main-thread callback clears the busy state, and handleModifyResult
 * then shows one of two dialogs or a failure toast depending on the event state.
 */
package com.dortefen.ralsavex.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.mobile.ModifyMobileEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.utils.KeyboardUtils;
import com.dortefen.ralsavex.utils.ValidatorUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.UserInfoHolder;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.vo.UserVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.toast.ToastBuilder;
import com.ralsavex.uilib.toast.ToastStyle;

import java.util.HashMap;
import java.util.Map;

@Deprecated
@NBSInstrumented
public class ModifyMobileApplyFragment extends CommonBaseFragment implements View.OnClickListener, EventCallback {

	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Input fields looked up in initViews; checkParams reads them and handleModifyResult empties
	 * them.
	 */
	private EditText cardNumEdit;
	private EditText realNameEdit;
	private EditText mobileEdit;
	private EditText firstBindTimeEdit;
	private EditText firstBindCityEdit;
	private EditText firstDealTimeEdit;
	private EditText firstPublishEdit;
	private EditText lastDealEdit;

	/**
	 * Cached field texts, written by checkParams and read by submitModifyRequest; they match the
	 * screen only after checkParams has returned true.
	 */
	private String cardNum;
	private String realName;
	private String mobile;
	private String firstBindMobileTime;
	private String firstBindMobileCity;
	private String firstDealTime;
	private String firstPublishGoods;
	private String lastDealGoods;

	private View submitButton;

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container) {
		if (PatchProxy.proxy(new Object[]{inflater, container}, this, changeQuickRedirect, false, 6704, new Class[]{LayoutInflater.class, ViewGroup.class}, Void.TYPE).isSupported) {
			return;
		}

		// The layout is inflated before initViews runs, because initViews looks up views by id.
		mView = inflater.inflate(R.layout.vp, container, false);

		initExtra();
		initViews();
	}

	@Override
	public void initData(Bundle savedInstanceState) {

	}

	private void initExtra() {
	}

	private void initViews() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6705, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// 上一步
		View prev = findViewById(R.id.azv);
		prev.setOnClickListener(this);

		// 完成按钮
		submitButton = findViewById(R.id.bpr);
		submitButton.setOnClickListener(this);

		cardNumEdit = (EditText) findViewById(R.id.bpb);
		realNameEdit = (EditText) findViewById(R.id.bpj);
		mobileEdit = (EditText) findViewById(R.id.bph);
		firstBindTimeEdit = (EditText) findViewById(R.id.bpd);
		firstBindCityEdit = (EditText) findViewById(R.id.bpc);
		firstDealTimeEdit = (EditText) findViewById(R.id.bpe);
		firstPublishEdit = (EditText) findViewById(R.id.bpf);
		lastDealEdit = (EditText) findViewById(R.id.bpg);

		// When a user is known, the tip shows the current mobile in masked form; otherwise the tip
		// keeps its text from the layout.
		UserVo userVo = UserInfoHolder.getInstance().getUserVo();
		if (userVo != null) {
			TextView tipsTextView = (TextView) findViewById(R.id.bpi);
			tipsTextView.setText(StringUtils.maskPhone(userVo.getMobile()));
		}
	}

	/**
	 * Focus is always cleared, but the default hint is set only for a null hint, so any non-null
	 * value, even an empty string, leaves the existing hint unchanged.
	 */
	private void clearFocusAndSetHint(EditText editText, CharSequence hint) {
		if (PatchProxy.proxy(new Object[]{editText, hint}, this, changeQuickRedirect, false, 6706, new Class[]{EditText.class, CharSequence.class}, Void.TYPE).isSupported) {
			return;
		}
		editText.clearFocus();
		if (hint == null) {
			editText.setHint("请填写对应内容");
		}
	}

	private boolean checkParams() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6707, new Class[0], boolean.class);
		if (proxyResult.isSupported) {
			return (boolean) proxyResult.result;
		}
		// Each field's focus is reset first, so only the field that fails below ends up holding
		// focus.
		clearFocusAndSetHint(cardNumEdit, null);
		clearFocusAndSetHint(realNameEdit, null);
		clearFocusAndSetHint(mobileEdit, null);
		clearFocusAndSetHint(firstBindTimeEdit, null);
		clearFocusAndSetHint(firstBindCityEdit, null);
		clearFocusAndSetHint(firstDealTimeEdit, null);
		clearFocusAndSetHint(firstPublishEdit, null);
		clearFocusAndSetHint(lastDealEdit, null);

		// Checks stop at the first failure, and that field gets focus. An empty field fails
		// without a message, while an out-of-rule value also shows an alert toast.
		cardNum = cardNumEdit.getText().toString();
		if (TextUtils.isEmpty(cardNum)) {
			cardNumEdit.requestFocus();
			return false;
		} else if (cardNum.length() < 15 || cardNum.length() > 20) {
			cardNumEdit.requestFocus();
			ToastBuilder.build("身份证号不能少于15位哦", ToastStyle.ALERT).show();
			return false;
		}
		cardNumEdit.clearFocus();

		realName = realNameEdit.getText().toString();
		if (TextUtils.isEmpty(realName)) {
			realNameEdit.requestFocus();
			return false;
		} else if (realName.length() > 10) {
			realNameEdit.requestFocus();
			ToastBuilder.build("真实姓名长度不能超过10个", ToastStyle.ALERT).show();
			return false;
		}
		realNameEdit.clearFocus();

		mobile = mobileEdit.getText().toString();
		if (TextUtils.isEmpty(mobile)) {
			mobileEdit.requestFocus();
			return false;
		} else if (!ValidatorUtils.getInstance().isMobile(mobile)) {
			mobileEdit.requestFocus();
			ToastBuilder.build("请填写正确的手机号码", ToastStyle.ALERT).show();
			return false;
		}
		mobileEdit.clearFocus();

		// The five history fields are checked only for being non-empty.
		firstBindMobileTime = firstBindTimeEdit.getText().toString();
		if (TextUtils.isEmpty(firstBindMobileTime)) {
			firstBindTimeEdit.requestFocus();
			return false;
		}
		firstBindTimeEdit.clearFocus();

		firstBindMobileCity = firstBindCityEdit.getText().toString();
		if (TextUtils.isEmpty(firstBindMobileCity)) {
			firstBindCityEdit.requestFocus();
			return false;
		}
		firstBindCityEdit.clearFocus();

		firstDealTime = firstDealTimeEdit.getText().toString();
		if (TextUtils.isEmpty(firstDealTime)) {
			firstDealTimeEdit.requestFocus();
			return false;
		}
		firstDealTimeEdit.clearFocus();

		firstPublishGoods = firstPublishEdit.getText().toString();
		if (TextUtils.isEmpty(firstPublishGoods)) {
			firstPublishEdit.requestFocus();
			return false;
		}
		firstPublishEdit.clearFocus();

		lastDealGoods = lastDealEdit.getText().toString();
		if (TextUtils.isEmpty(lastDealGoods)) {
			lastDealEdit.requestFocus();
			return false;
		}

		// Reaching this line means all eight cached values are non-empty.
		return true;
	}

	@Override
	public void onClick(View v) {
		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6708, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		NBSActionInstrumentation.onClickEventEnter(v, this);
		AutoTrackClick.INSTANCE.autoTrackOnClick(v);
		// The previous-step button leaves through keyBack; the finish button validates and then
		// submits.
		switch (v.getId()) {
			case R.id.azv:
				keyBack();
				break;
			case R.id.bpr:
				submitIfValid();
				break;
		}
		NBSActionInstrumentation.onClickEventExit();
	}

	private void submitIfValid() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6709, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		if (checkParams()) {
			submitModifyRequest();
			// The keyboard is hidden only when a request was actually sent.
			KeyboardUtils.hideKeyboard(mView);
		}
	}

	@Override
	public void eventCallBackMainThread(BaseEvent event) {
		if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 6710, new Class[]{BaseEvent.class}, Void.TYPE).isSupported) {
			return;
		}
		// The busy state is cleared for every event, before the type check.
		setOnBusy(false);

		if (event instanceof ModifyMobileEvent) {
			ModifyMobileEvent mobileEvent = (ModifyMobileEvent) event;

			handleModifyResult(mobileEvent);
		}
	}

	private void submitModifyRequest() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6711, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Shows a busy message that eventCallBackMainThread clears when the response comes back.
		setOnBusyWithString(true, "提交中...");
		ModifyMobileEvent modifyMobileEvent = new ModifyMobileEvent();
		Map<String, String> params = new HashMap<String, String>();
		// Each value comes from the cache that checkParams filled; the keys are sent exactly as
		// written.
		params.put("cardNum", cardNum);
		params.put("realName", realName);
		params.put("mobile", mobile);
		params.put("firstBindMobileTime", firstBindMobileTime);
		params.put("firstBindMobileCity", firstBindMobileCity);
		params.put("firstDealTime", firstDealTime);
		params.put("firstPublishGoods", firstPublishGoods);
		params.put("lastDealGoods", lastDealGoods);

		modifyMobileEvent.setMap(params);
		modifyMobileEvent.setCallBack(this);
		modifyMobileEvent.setRequestQueue(getRequestQueue());
		EventBus.post(modifyMobileEvent);
	}

	private void handleModifyResult(ModifyMobileEvent event) {
		if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 6712, new Class[]{ModifyMobileEvent.class}, Void.TYPE).isSupported) {
			return;
		}
		// State 0 shows a success dialog and empties the form. State 2 or 3 shows a message
		// dialog. A null event or any other state falls through to the failure toast.
		if (event != null && event.getState() == 0) {

			// Two string resources make up the menu entries, each drawn in the same color; the
			// dialog's callback leaves this screen through keyBack.
			MenuFactory.showSingleSelectMenuColor(getFragmentManager(), new String[]{mContext.getResources().getString(R.string.a_x), mContext.getResources().getString(R.string.a_9)}, "知道了", new MenuModuleCallBack() {
				public static ChangeQuickRedirect changeQuickRedirect;

				@Override
				public void callback(MenuCallbackEntity menuCallbackEntity) {
					if (PatchProxy.proxy(new Object[]{menuCallbackEntity}, this, changeQuickRedirect, false, 6713, new Class[]{MenuCallbackEntity.class}, Void.TYPE).isSupported) {
						return;
					}
					keyBack();
				}

				@Override
				public void callback(MenuCallbackEntity menuCallbackEntity, int flag) {

				}
			}, new int[]{ResourceUtils.getColor(R.color.yd), ResourceUtils.getColor(R.color.yd)});

			// 清空内容
			clearFocusAndSetHint(cardNumEdit, "");
			clearFocusAndSetHint(realNameEdit, "");
			clearFocusAndSetHint(mobileEdit, "");
			clearFocusAndSetHint(firstBindTimeEdit, "");
			clearFocusAndSetHint(firstBindCityEdit, "");
			clearFocusAndSetHint(firstDealTimeEdit, "");
			clearFocusAndSetHint(firstPublishEdit, "");
			clearFocusAndSetHint(lastDealEdit, "");

			// Each text is emptied and focus returns to the card number field, so the form is left
			// blank after a success.
			cardNumEdit.setText("");
			realNameEdit.setText("");
			mobileEdit.setText("");
			firstBindTimeEdit.setText("");
			firstBindCityEdit.setText("");
			firstDealTimeEdit.setText("");
			firstPublishEdit.setText("");
			lastDealEdit.setText("");
			cardNumEdit.requestFocus();
		} else if (event != null && (event.getState() == 2 || event.getState() == 3)) {
			// States 2 and 3 share this one message dialog; its callback moves focus to the card
			// number field.
			MenuFactory.showMiddleSingleTextSingleButtonMenu(getActivity(), ResourceUtils.getString(R.string.a_n), "知道了", new MenuModuleCallBack() {
				public static ChangeQuickRedirect changeQuickRedirect;

				@Override
				public void callback(MenuCallbackEntity menuCallbackEntity) {
					if (PatchProxy.proxy(new Object[]{menuCallbackEntity}, this, changeQuickRedirect, false, 6714, new Class[]{MenuCallbackEntity.class}, Void.TYPE).isSupported) {
						return;
					}
					cardNumEdit.requestFocus();
				}

				@Override
				public void callback(MenuCallbackEntity menuCallbackEntity, int flag) {

				}
			});
		} else {
			// Reached for a null event or any state other than 0, 2 or 3.
			ToastBuilder.build("提交失败，请稍后重试~", ToastStyle.FAIL).show();
		}
	}

	/**
	 * Left empty; all result handling happens in eventCallBackMainThread.
	 */
	@Override
	public void eventCallBack(BaseEvent event) {

	}
}
