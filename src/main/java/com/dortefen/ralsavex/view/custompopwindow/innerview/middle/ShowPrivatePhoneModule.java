/*
 * Builds the body of a private-phone popup from a PrivatePhoneDialogVo and reports user actions to
 * a MenuModuleCallBack as MenuCallbackEntity codes. initView inflates the layout, fills in the
 * title, content and buyer phone, turns the tail of the change tip into a rebind link, and wires
 * the dial and close buttons. setWindow(Object) stores the dialog controller that callBack later
 * closes, so callBack does nothing until an IDialogController has been passed in. end reports the
 * close code, while start and setWindow(PopupWindow) store nothing.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.middle;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZButton;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.DialogEntity;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;
import com.dortefen.ralsavex.vo.chat.PrivatePhoneDialogVo;

public class ShowPrivatePhoneModule implements IMenuModule, IModule {

	/**
	 * 关闭弹窗
	 */
	public static final int POSITION_CLOSE = 1;

	/**
	 * 关闭按钮
	 */
	public static final int POSITION_CLOSE_BTN = 2;

	/**
	 * 拨打电话
	 */
	public static final int POSITION_DIAL = 3;

	/**
	 * 重新绑定
	 */
	public static final int POSITION_REBIND = 4;

	/**
	 * May be null; every report checks it first, so a null callback silently drops all actions.
	 */
	private MenuModuleCallBack mCallback;

	private PrivatePhoneDialogVo mPhoneVo;

	private IDialogController mWindow;

	public ShowPrivatePhoneModule(PrivatePhoneDialogVo phoneVo, MenuModuleCallBack callback) {
		mPhoneVo = phoneVo;
		mCallback = callback;
		// A null value object is replaced by an empty one so initView can call its getters without
		// null checks.
		if (mPhoneVo == null) {
			mPhoneVo = new PrivatePhoneDialogVo();
		}
	}

	@Override
	public void start() {
		if (Wormhole.check(1227321958)) {
			Wormhole.hook("c61ca4d4d631076b26d8e87393c16d75");
		}
	}

	@Override
	public void callBack() {
		if (Wormhole.check(1539614227)) {
			Wormhole.hook("d41955a37cecb4cb122c4df8dedb2a6b");
		}
		// Clearing mWindow after closing makes a second call a no-op instead of closing twice.
		if (mWindow != null) {
			mWindow.close(null);
			mWindow = null;
		}
	}

	@Override
	public void end() {
		if (Wormhole.check(-1749293110)) {
			Wormhole.hook("af05aaaeca7227f3297fe2be9eb55a11");
		}
		if (mCallback != null) {
			// end reports POSITION_CLOSE (1), distinct from POSITION_CLOSE_BTN (2), which the
			// close button sends itself.
			mCallback.callback(MenuCallbackEntity.newInstance(POSITION_CLOSE));
		}
	}

	@Override
	public View initView(View linearLayout) {
		if (Wormhole.check(649352272)) {
			Wormhole.hook("60fbc6b84c08e29a5900f344ca649b5d");
		}
		View globalView = LayoutInflater.from(linearLayout.getContext()).inflate(R.layout.menu_module_show_private_phone_dialog,
				(ViewGroup) linearLayout, false);
		ZZTextView tip = (ZZTextView) globalView.findViewById(R.id.tv_title);
		ZZTextView text = (ZZTextView) globalView.findViewById(R.id.tv_content);
		ZZTextView phoneTip = (ZZTextView) globalView.findViewById(R.id.tv_phone_tip);
		ZZTextView phoneChangeTip = (ZZTextView) globalView.findViewById(R.id.tv_phone_change_tip);
		View closeBtn = globalView.findViewById(R.id.iv_close);
		ZZButton dialBtn = (ZZButton) globalView.findViewById(R.id.btn_dial);
		tip.setText(mPhoneVo.getTitle());
		text.setText(mPhoneVo.getContent());
		// The buyer phone is formatted into a string resource rather than shown raw.
		String buyerPhone = AppUtils.getString(R.string.privacy_phone_protect_desc2, mPhoneVo.getBuyerPhone());
		phoneTip.setText(buyerPhone);
		SpannableString ss = new SpannableString(AppUtils.getString(R.string.private_phone_change_tip));
		// the last five characters of the tip act as the rebind link
		int start = ss.length();
		int length = 5;
		start -= length;
		// If the tip is shorter than five characters, start is negative, no span is set and the
		// tip stays plain text; for a 12-character tip, start is 7 and the link covers characters
		// 7 to 12.
		if (start >= 0 && ss.length() > start) {
			ClickableSpan listenerSpan = new ClickableSpan() {
				@Override
				public void onClick(View widget) {
					if (Wormhole.check(958953011)) {
						Wormhole.hook("fe336edc1b2021ea4c88ab559b6d1c47");
					}
					if (mCallback != null) {
						mCallback.callback(MenuCallbackEntity.newInstance(POSITION_REBIND));
					}
				}

				@Override
				public void updateDrawState(TextPaint ds) {
					if (Wormhole.check(1556202448)) {
						Wormhole.hook("2f024228b499d974c6fdb764e76bb189");
					}
					ds.setColor(AppUtils.getColor(R.color.zzBlueColorForLink));
				}
			};
			ss.setSpan(listenerSpan, start, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			// Without LinkMovementMethod the span would draw as a link but never receive clicks;
			// it is set only when a span exists.
			phoneChangeTip.setMovementMethod(LinkMovementMethod.getInstance());
		}
		phoneChangeTip.setText(ss);
		dialBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (Wormhole.check(-1708528137)) {
					Wormhole.hook("b4021e7da4b22d39d2df537e2b64d22a");
				}
				// Clicks are ignored while DialogEntity.isAnimaion is true; dialing reports
				// POSITION_DIAL but leaves the window open.
				if (!DialogEntity.isAnimaion && mCallback != null) {
					mCallback.callback(MenuCallbackEntity.newInstance(POSITION_DIAL));
				}
			}
		});
		closeBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (Wormhole.check(1556227080)) {
					Wormhole.hook("e390b299cfd0f5e47085c40432201c6b");
				}
				// The callback receives POSITION_CLOSE_BTN before callBack closes the window, so
				// it still sees the open dialog.
				if (!DialogEntity.isAnimaion) {
					if (mCallback != null) {
						mCallback.callback(MenuCallbackEntity.newInstance(POSITION_CLOSE_BTN));
					}
					callBack();
				}
			}
		});
		return globalView;
	}

	@Override
	public void setWindow(PopupWindow window) {
		if (Wormhole.check(1232052422)) {
			Wormhole.hook("267492f6030b7259c57ddd33e77ee383");
		}
	}

	@Override
	public void setWindow(Object window) {
		if (Wormhole.check(103845270)) {
			Wormhole.hook("e33aa4e665d68e6f6d18cde5a7bc777b");
		}
		// Other types are ignored and leave any earlier controller in place.
		if (window instanceof IDialogController) {
			mWindow = (IDialogController) window;
		}
	}
}
