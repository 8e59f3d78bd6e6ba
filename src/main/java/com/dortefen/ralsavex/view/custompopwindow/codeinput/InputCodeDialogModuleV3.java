/*
 * Drives a four-digit verification-code entry panel shown inside a bottom popup container.
 * initView inflates the layout and collects the four digit TextViews; it must run before
 * setWindow, which uses mResendView. setWindow registers for events and either resumes the resend
 * countdown from the send time stored by CaptchaCache, or starts a fresh 60-second countdown and
 * posts an ErrorHolder to request a code. Digits arrive through callback(MenuCallbackEntity), and
 * showInputCode fills or erases slots using currentInputIndex; when the fourth slot fills, a
 * ContactFormHolder carrying the joined code is posted. A ResultHolder event then either closes
 * the window and notifies mCallback, or clears the slots and shows the error text.
 */
package com.dortefen.ralsavex.view.custompopwindow.codeinput;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.view.TimerTextView;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.CustomBottomAndBottomContainer;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.util.text.StringUtils2;
import app.order.model.ContactFormHolder;
import app.order.model.ErrorHolder;
import app.order.model.ResultHolder;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.core.base.util.AppHelper;
import app.util.PreferenceStore;
import app.util.TextSpanUtils;
import app.order.detail.CaptchaCache;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;

import java.util.ArrayList;

@NBSInstrumented
public class InputCodeDialogModuleV3 implements IMenuModule, IModule, View.OnClickListener, TimerTextView.OnCountDownListener, MenuModuleCallBack, IEventCallBack {
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Number of digit slots. showInputCode stops accepting digits and submits at this count, so it
	 * must match the four TextViews added in initView.
	 */
	public static final int INPUT_CODE_NUMBER = 4;
	/**
	 * Static, so one drawable instance is shared by every slot of every instance. It is drawn
	 * under a slot to mark it as empty.
	 */
	public static final Drawable DEFAULT_INPUT_SHOWER_BG =
			AppHelper.appContext.getResources().getDrawable(R.drawable.a60);
	public String description;
	public String mOrderId;
	/**
	 * Key for the CaptchaCache lookups and the phone sent with requests. It starts empty until a
	 * subclass sets it.
	 */
	public String mSellerPhone = "";
	/**
	 * Sent as ContactFormHolder.address when the code is submitted.
	 */
	private String uniToken;
	public MenuModuleCallBack mCallback;
	public CustomBottomAndBottomContainer mWindow;
	public TimerTextView mResendView;
	public ArrayList<TextView> mTextViews = new ArrayList<>();
	public View mView;
	/**
	 * Count of filled slots, from 0 to INPUT_CODE_NUMBER. It is also the index of the next slot to
	 * fill.
	 */
	public int currentInputIndex;
	public TextView mIncorrectTip;
	/**
	 * Passed back through mCallback.callback(null, mToken) after the window closes.
	 */
	public int mToken;

	static {
		// Bounds are required because the slots use setCompoundDrawables, which draws nothing for
		// a drawable without bounds.
		DEFAULT_INPUT_SHOWER_BG.setBounds(0, 0, DEFAULT_INPUT_SHOWER_BG.getMinimumWidth(),
				DEFAULT_INPUT_SHOWER_BG.getMinimumHeight());
	}

	public InputCodeDialogModuleV3(MenuModuleCallBack callback, int token) {
		mCallback = callback;
		mToken = token;
	}

	public InputCodeDialogModuleV3(MenuModuleCallBack callback, int token,
															 String description) {
		this(callback, token);
		this.description = description;
	}

	public InputCodeDialogModuleV3(MenuModuleCallBack callback, int token, String desc, String title,
															 String authSid) {
		this(callback, token, desc);
		this.description = title;
		this.uniToken = authSid;
	}

	@Override
	public void start() {
	}

	@Override
	public void end() {
		// Every method opens with this guard. When a registered patch handles the call,
		// isSupported is true and the method returns, or returns the patch's result, without
		// running its own body.
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30787,
				new Class[0], void.class).isSupported) {
			return;
		}
		// Pairs with register2 in setWindow, so ResultHolder and CallbackEvent events stop
		// arriving after the panel ends.
		EventProxy.unregister2(this);
	}

	/**
	 * Requests that a code be sent by posting an ErrorHolder with the order id in reason and the
	 * phone in remark. The module registers itself as the holder's callback.
	 */
	public void askForResend() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30792,
				new Class[0], void.class).isSupported) {
			return;
		}
		ErrorHolder errorHolder = new ErrorHolder();
		errorHolder.reason = mOrderId;
		errorHolder.remark = mSellerPhone;
		errorHolder.setCallBack(this);
		EventProxy.postModuleEvent(errorHolder);
	}

	@Override
	public void setWindow(Object window) {
		if (PatchProxy.proxy(new Object[]{window}, this, changeQuickRedirect, false, 30786,
				new Class[]{Object.class}, void.class).isSupported) {
			return;
		}
		// mWindow is set only when the object implements IDialogController. Otherwise it stays
		// null, and callBack and the close button do nothing.
		if (window instanceof IDialogController) {
			this.mWindow = (CustomBottomAndBottomContainer) window;
		}
		EventProxy.register2(this);

		// For example, if the stored send time was 20000 ms ago, the countdown restarts at 60000 -
		// 20000 = 40000 ms, and no new code is requested.
		if (CaptchaCache.isCaptchaRecent(mSellerPhone, false)) {
			// continue the countdown from the moment the last code was sent
			String key = CaptchaCache.normalizeUid(mSellerPhone);
			long sendTime = PreferenceStore.instance.getLong(CaptchaCache.captchaTimeKey(key), 0L);
			mResendView.setCountDownTimer(
					60000L - (System.currentTimeMillis() - sendTime),
					1000);
			mResendView.start();
		} else {
			// No recent code exists, so a full 60-second countdown starts and a new code is
			// requested.
			mResendView.setCountDownTimer(60000L, 1000);
			mResendView.start();
			askForResend();
		}
	}

	/**
	 * Does nothing; only the Object overload sets up the panel.
	 */
	@Override
	public void setWindow(PopupWindow mWindow) {

	}

	/**
	 * Removes the empty-slot drawable from slot tag just before a digit is written into it.
	 */
	private void removeShowInputCodeViewDefaultBg(int tag) {
		if (PatchProxy.proxy(new Object[]{Integer.valueOf(tag)}, this, changeQuickRedirect, false, 30785,
				new Class[]{int.class}, void.class).isSupported) {
			return;
		}
		if (mTextViews == null && tag >= 0 && tag < mTextViews.size() && mTextViews.get(tag) != null) {
			return;
		}
		mTextViews.get(tag).setCompoundDrawables(null, null, null, null);
	}

	/**
	 * Resets every slot to blank text with the empty-slot drawable.
	 */
	private void setShowInputCodeViewDefaultBg() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30783,
				new Class[0], void.class).isSupported) {
			return;
		}
		if (mTextViews == null) {
			return;
		}
		for (TextView textView : mTextViews) {
			textView.setText(null);
			textView.setCompoundDrawables(null, null, null, DEFAULT_INPUT_SHOWER_BG);
		}
	}

	/**
	 * Resets a single slot; showInputCode uses it when erasing the last digit.
	 */
	private void setShowInputCodeViewDefaultBg(int tag) {
		if (PatchProxy.proxy(new Object[]{Integer.valueOf(tag)}, this, changeQuickRedirect, false, 30784,
				new Class[]{int.class}, void.class).isSupported) {
			return;
		}
		if (mTextViews == null && tag >= 0 && tag < mTextViews.size() && mTextViews.get(tag) != null) {
			return;
		}
		mTextViews.get(tag).setText(null);
		mTextViews.get(tag).setCompoundDrawables(null, null, null, DEFAULT_INPUT_SHOWER_BG);
	}


	/**
	 * Blanks all slots and resets the index so the next digit goes into the first slot.
	 */
	private void clearInputCode() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30790,
				new Class[0], void.class).isSupported) {
			return;
		}
		if (mTextViews == null) {
			return;
		}
		setShowInputCodeViewDefaultBg();
		currentInputIndex = 0;
	}

	/**
	 * A num of 0 or more is a digit and a negative num is a delete. For example, at index 3, digit
	 * 7 writes "7" into slot 3 and moves the index to 4, which submits the code. A delete at index
	 * 2 blanks slot 1 and sets the index to 1.
	 */
	private void showInputCode(int num) {
		if (PatchProxy.proxy(new Object[]{Integer.valueOf(num)}, this, changeQuickRedirect, false, 30793,
				new Class[]{int.class}, void.class).isSupported) {
			return;
		}
		// Digits are ignored once all slots are full; a delete at index 0 also falls through with
		// no effect.
		if (num >= 0 && currentInputIndex == INPUT_CODE_NUMBER) {
			return;
		} else if (num < 0 && currentInputIndex > 0) {
			setShowInputCodeViewDefaultBg(--currentInputIndex);
			// The error tip is cleared on delete only while it is visible.
			if (mIncorrectTip.getVisibility() == View.VISIBLE) {
				mIncorrectTip.setText(null);
			}
		} else if (num >= 0 && currentInputIndex < INPUT_CODE_NUMBER) {
			mIncorrectTip.setText(null);
			removeShowInputCodeViewDefaultBg(currentInputIndex);
			mTextViews.get(currentInputIndex ++).setText(String.valueOf(num));
		}
		// Submission happens once per fill, because a digit arriving at the full index returns
		// earlier.
		if (currentInputIndex == INPUT_CODE_NUMBER) {
			checkCorrectness();
		}
	}

	/**
	 * Joins the slot texts in the order they were added in initView; slots holding "1", "2", "3",
	 * "4" give "1234".
	 */
	private String getCode() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30796,
				new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		StringBuilder codeBuilder = new StringBuilder();
		for (TextView textView : mTextViews) {
			codeBuilder.append(textView.getText().toString());
		}
		return codeBuilder.toString();
	}

	/**
	 * Packs the submission into ContactFormHolder fields: address carries uniToken, name the
	 * entered code, zipCode the cached captcha value and phone the seller phone. The outcome is
	 * handled in onEventMainThread(ResultHolder).
	 */
	private void checkCorrectness() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30795,
				new Class[0], void.class).isSupported) {
			return;
		}
		ContactFormHolder contactFormHolder = new ContactFormHolder();
		contactFormHolder.address = uniToken;
		contactFormHolder.name = getCode();
		contactFormHolder.zipCode = getSpKeyId();
		contactFormHolder.phone = mSellerPhone;
		EventProxy.postEvent(contactFormHolder);
	}

	@Override
	public View initView(View view) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 30782,
				new Class[]{View.class}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		mView = StringUtils2.inflateView(view, R.layout.atn, null);
		// The description is rendered as HTML and set only when it is non-empty.
		if (!TextUtils.isEmpty(description)) {
			TextView textView = (TextView) mView.findViewById(R.id.description);
			textView.setText(UtilRegistry.getStringUtil().fromHtml(description));
		}

		mView.findViewById(R.id.a3v).setOnClickListener(this);
		((TextView) mView.findViewById(R.id.e08)).setText(String.format(null == UserUtil.instance.getUserVo() ? "注册绑定的手机" : TextSpanUtils.maskPhone(UserUtil.instance.getUserVo().getMobile())));

		// The order of these adds fixes the slot order and the digit order that getCode produces.
		mTextViews.add((TextView) mView.findViewById(R.id.bi9));
		mTextViews.add((TextView) mView.findViewById(R.id.bi_));
		mTextViews.add((TextView) mView.findViewById(R.id.bia));
		mTextViews.add((TextView) mView.findViewById(R.id.bib));
		setShowInputCodeViewDefaultBg();

		// The module handles both the resend clicks and the countdown callbacks for this view.
		mResendView = (TimerTextView) mView.findViewById(R.id.dbc);
		mResendView.setOnClickListener(this);
		mResendView.setOnCountDownListener(this);

		mIncorrectTip = (TextView) mView.findViewById(R.id.a41);
		return mView;
	}

	@Override
	public void callback(MenuCallbackEntity entity) {
		if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 30801,
				new Class[]{MenuCallbackEntity.class}, void.class).isSupported) {
			return;
		}
		// The position carries either the digit or a negative delete value for showInputCode.
		showInputCode(entity.getPosition());
	}

	@Override
	public void callback(MenuCallbackEntity entity, int token) {

	}

	public void clear() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30789,
				new Class[0], void.class).isSupported) {
			return;
		}
		// Drops the cached captcha state for mSellerPhone.
		CaptchaCache.clearCaptchaState(mSellerPhone);
	}

	@Override
	public void callBack() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30791,
				new Class[0], void.class).isSupported) {
			return;
		}
		// mWindow is nulled after closing, so a second call is a no-op. mCallback is notified
		// through both overloads, and the countdown is cancelled, only in the runnable that runs
		// after close.
		if (null != mWindow) {
			mWindow.close(new Runnable() {
				public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

				@Override
				public void run() {
					NBSRunnableInstrumentation.preRunMethod(this);
					if (null != mCallback) {
						mCallback.callback(null);
						mCallback.callback(null, mToken);
					}
					if (null != mResendView) {
						mResendView.cancel();
					}
					NBSRunnableInstrumentation.sufRunMethod(this);
				}
			});
			mWindow = null;
		}
	}

	@Override
	public void onClick(View v) {
		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 30797,
				new Class[]{View.class}, void.class).isSupported) {
			return;
		}
		NBSActionInstrumentation.onClickEventEnter(v);
		AutoTrackClick.INSTANCE.autoTrackOnClick(v);
		switch (v.getId()) {
			// The close button passes no runnable, so mCallback is not notified and the countdown
			// is not cancelled here.
			case R.id.a3v:
				if (null != mWindow) {
					mWindow.close(null);
				}
				break;
			case R.id.dbc:
				// A resend restarts the full countdown, requests a new code and empties the slots
				// for fresh input.
				mResendView.setCountDownTimer(60000L, 1000);
				mResendView.start();
				askForResend();
				clearInputCode();
				break;

			default:
				break;
		}
		NBSActionInstrumentation.onClickEventExit();
	}

	public void onEventMainThread(ResultHolder resultHolder) {
		if (PatchProxy.proxy(new Object[]{resultHolder}, this, changeQuickRedirect, false, 30788,
				new Class[]{ResultHolder.class}, void.class).isSupported) {
			return;
		}
		// On success the window closes through callBack. On failure the slots are cleared and the
		// error message is shown.
		if (resultHolder.success) {
			callBack();
		} else {
			clearInputCode();
			showIncorrectTip(resultHolder.errMsg);
		}
	}

	@Override
	public CharSequence onCancel()
	{
		return null;
	}

	private void showIncorrectTip(String message) {
		if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 30794,
				new Class[]{String.class}, void.class).isSupported) {
			return;
		}
		// Falls back to a fixed string resource when the message is null or empty.
		mIncorrectTip.setText(TextSpanUtils.isNullOrEmptyString(message) ? AppHelper.appContext.getResources().getString(R.string.sm) : message);
	}

	@Override
	public CharSequence onFinish() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30799,
				new Class[0], CharSequence.class);
		if (result.isSupported) {
			return (CharSequence) result.result;
		}
		// Re-enables resend when the countdown ends and returns the label shown on the resend
		// view.
		mResendView.setEnabled(true);
		return AppHelper.getString4(R.string.bj7);
	}

	@Override
	public void onStart() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30798,
				new Class[0], void.class).isSupported) {
			return;
		}
		// Keeps resend disabled while the countdown runs.
		mResendView.setEnabled(false);
	}

	@Override
	public CharSequence onTick(long millisUntilFinished) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{Long.valueOf(millisUntilFinished)}, this,
				changeQuickRedirect, false, 30800, new Class[]{long.class}, CharSequence.class);
		if (result.isSupported) {
			return (CharSequence) result.result;
		}
		// Integer division drops the fraction, so 45300 ms shows as "45s".
		return millisUntilFinished / 1000 + "s";
	}

	@Override
	public void eventCallBack(CallbackEvent callbackEvent) {

	}

	@Override
	public void eventCallBackMainThread(CallbackEvent eventCallBack) {
		if (PatchProxy.proxy(new Object[]{eventCallBack}, this, changeQuickRedirect, false, 30802,
				new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
			return;
		}
		// Shows an error toast only for ErrorHolder events that carry a non-empty message.
		if (eventCallBack instanceof ErrorHolder && !TextSpanUtils.isNullOrEmptyString(eventCallBack.getErrMsg())) {
			Toaster.makeWithStyle(eventCallBack.getErrMsg(), ToastStyle.ERROR).show();
		}
	}


	public String getSpKeyId() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30803,
				new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		// The cached captcha value for the phone, sent as zipCode in checkCorrectness.
		return CaptchaCache.getCaptchaValue(mSellerPhone);
	}
}
