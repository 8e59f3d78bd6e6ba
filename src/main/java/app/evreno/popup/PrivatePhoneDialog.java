/*
 * Shows a private-number notice with a title, a body, a buyer-phone tip and a change tip whose
 * last characters form a tappable link. initView binds the text views and wires the dial button
 * (code 3), the close icon (code 2, then close) and the link span (code 4). initData then fills
 * the texts from the PrivatePhoneDialogVo arguments, falling back to a new empty vo. Only the
 * close icon dismisses the dialog; dial and the link leave it open for the listener to act on.
 */
package app.evreno.popup;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.im.vo.chat.PrivatePhoneDialogVo;
import com.ralsavex.uilib.common.ZZTextView;

import app.activity.tracker.ChatColors;
import app.activity.tracker.LayoutRes2;
import app.activity.tracker.StringRes2;
import app.activity.tracker.ViewIds;
import app.dialog.builder.BaseDialog;
import app.dialog.config.ArgsBuilder;
import app.util.impl.UtilRegistry;

public class PrivatePhoneDialog extends BaseDialog<PrivatePhoneDialogVo> {
	public static ChangeQuickRedirect changeQuickRedirect;
	
	public ZZTextView titleText;
	public ZZTextView contentText;
	public ZZTextView phoneTipText;
	/**
	 * Holds the arguments' data, or a fresh vo when none came, so the getters in initData are
	 * never called on null.
	 */
	public PrivatePhoneDialogVo privatePhoneVo;
	
	@Override
	public int getLayoutId() {
		return LayoutRes2.menu_module_show_private_phone_dialog;
	}
	
	@Override
	public void initView(BaseDialog dialog, @NonNull View rootView) {
		if (PatchProxy.proxy(new Object[]{dialog, rootView}, this, changeQuickRedirect, false, 61822, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
			return;
		}
		titleText = (ZZTextView) rootView.findViewById(ViewIds.tv_title);
		contentText = (ZZTextView) rootView.findViewById(ViewIds.tv_content);
		phoneTipText = (ZZTextView) rootView.findViewById(ViewIds.tv_phone_tip);
		// Kept local because only initView touches this view, to install the link text.
		TextView phoneChangeTip = (ZZTextView) rootView.findViewById(ViewIds.tv_phone_change_tip);
		// Dial reports 3 but does not close, unlike the close icon below.
		rootView.findViewById(ViewIds.btn_dial).setOnClickListener(new View.OnClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;
			
			@Override
			public void onClick(View v) {
				if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 61827, new Class[]{View.class}, Void.TYPE).isSupported) {
					return;
				}
				NBSActionInstrumentation.onClickEventEnter(v);
				AutoTrackClick.INSTANCE.autoTrackOnClick(v);
				if (!PatchProxy.proxy(new Object[]{PrivatePhoneDialog.this, 3}, null, PrivatePhoneDialog.changeQuickRedirect, true, 61824, new Class[]{PrivatePhoneDialog.class, int.class}, Void.TYPE).isSupported) {
					callBack(3);
				}
				NBSActionInstrumentation.onClickEventExit();
			}
		});
		rootView.findViewById(ViewIds.iv_close).setOnClickListener(new View.OnClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;
			
			@Override
			public void onClick(View v) {
				if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 61828, new Class[]{View.class}, Void.TYPE).isSupported) {
					return;
				}
				NBSActionInstrumentation.onClickEventEnter(v);
				AutoTrackClick.INSTANCE.autoTrackOnClick(v);
				if (!PatchProxy.proxy(new Object[]{PrivatePhoneDialog.this, 2}, null, PrivatePhoneDialog.changeQuickRedirect, true, 61825, new Class[]{PrivatePhoneDialog.class, int.class}, Void.TYPE).isSupported) {
					callBack(2);
				}
				closeDialog();
				NBSActionInstrumentation.onClickEventExit();
			}
		});
		
		SpannableString spannableString =
				new SpannableString(UtilRegistry.getAppUtil().getApplicationContext().getString(StringRes2.private_phone_change_tip));
		int length = spannableString.length();
		// the last five characters of the tip form the clickable link
		int start = length - 5;
		
		
		// Guards tips shorter than five characters. For a 12-character tip, start is 7 and the
		// span covers 7 to 12. For a 3-character tip, start is -2, so no span or movement method
		// is set.
		if (start >= 0 && length > start) {
			spannableString.setSpan(new ClickableSpan() {
				public static ChangeQuickRedirect changeQuickRedirect;
				
				@Override
				public void updateDrawState(TextPaint ds) {
					if (PatchProxy.proxy(new Object[]{ds}, this, changeQuickRedirect, false, 61830, new Class[]{TextPaint.class}, Void.TYPE).isSupported) {
						return;
					}
					// super is not called, so the span's default link styling is replaced by this
					// colour alone.
					ds.setColor(UtilRegistry.getAppUtil().getColorById(ChatColors.zzBlueColorForLink));
				}
				
				@Override
				public void onClick(@NonNull View widget) {
					if (PatchProxy.proxy(new Object[]{widget}, this, changeQuickRedirect, false, 61829, new Class[]{View.class}, Void.TYPE).isSupported) {
						return;
					}
					NBSActionInstrumentation.onClickEventEnter(widget);
					if (!PatchProxy.proxy(new Object[]{PrivatePhoneDialog.this, 4}, null, PrivatePhoneDialog.changeQuickRedirect, true, 61826, new Class[]{PrivatePhoneDialog.class, int.class}, Void.TYPE).isSupported) {
						callBack(4);
					}
					NBSActionInstrumentation.onClickEventExit();
				}
			}, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			// LinkMovementMethod routes taps on the TextView to the span's onClick; without it the
			// span would not respond.
			phoneChangeTip.setMovementMethod(LinkMovementMethod.getInstance());
		}
		
		// Runs in both branches, so a short tip still appears as plain text.
		phoneChangeTip.setText(spannableString);
	}
	
	@Override
	public void initData() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61823, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		ArgsBuilder<PrivatePhoneDialogVo> builder = getParams();
		if (builder != null) {
			this.privatePhoneVo = builder.data;
		}
		// Covers both missing arguments and arguments whose data is null.
		if (privatePhoneVo == null) {
			privatePhoneVo = new PrivatePhoneDialogVo();
		}
		titleText.setText(privatePhoneVo.getTitle());
		contentText.setText(privatePhoneVo.getContent());
		// The buyer phone fills the format argument of this string resource.
		phoneTipText.setText(UtilRegistry.getAppUtil().getApplicationContext()
				.getString(StringRes2.privacy_phone_protect_desc2, privatePhoneVo.getBuyerPhone()));
		
		
	}
	
	
}
