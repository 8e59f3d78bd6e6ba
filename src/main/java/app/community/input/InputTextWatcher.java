/*
 * After each edit, trims the text, cuts it to 100 characters with a toast, and enables the send
 * button only when text remains.
 */
package app.community.input;

import android.text.Editable;
import android.text.TextWatcher;

import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;

/**
* 输入框内容判断
*/
public class InputTextWatcher implements TextWatcher {
	public final CommentInputDialog dialog;

	public InputTextWatcher(CommentInputDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void beforeTextChanged(CharSequence text, int start, int count, int after) {}

	@Override
	public void onTextChanged(CharSequence text, int start, int before, int count) {}

	@Override
	public void afterTextChanged(Editable editable) {
		// ------------ 限制输入评论长度 ------------
		String str = editable.toString().trim();
		// The length is measured after trimming, so surrounding spaces don't count toward the
		// limit. For example, "  " plus 110 letters trims to 110, and the field is reset to the
		// first 100 letters.
		final int MAX_COMMENT_LENGTH = 100;
		if (str.length() > MAX_COMMENT_LENGTH) {
			Toaster.makeWithStyle("评论不能超过" + MAX_COMMENT_LENGTH + "个字", ToastStyle.DEFAULT).show();
			// 截取前100个字符
			dialog.inputEditText.setText(str.substring(0, MAX_COMMENT_LENGTH));
			dialog.inputEditText.setSelection(dialog.inputEditText.getText().length());
			// Recomputed so the button state reflects the truncated text.
			str = dialog.inputEditText.getText().toString().trim();
		}
		// ------------ 设置按钮是否可以点击 ------------
		if (UtilRegistry.getStringUtil().isNullOrEmpty(str, true)) {
			dialog.sendButton.setEnabled(false);
		} else {
			dialog.sendButton.setEnabled(true);
		}
	}
}
