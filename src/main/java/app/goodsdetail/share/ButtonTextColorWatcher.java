/*
 * Ties a button's enabled state and text color to whether a watched text field is empty, so the
 * label looks active only when the button can be pressed; only afterTextChanged does any work.
 */
package app.goodsdetail.share;

import android.text.Editable;
import android.text.TextWatcher;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.rich.oauth.R;
import com.ralsavex.uilib.common.ZZButton;

import app.util.AppHelper;

public class ButtonTextColorWatcher implements TextWatcher {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final ZZButton button;

    public ButtonTextColorWatcher(ZZButton button) {
        this.button = button;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence msgTxt, int arg1, int arg2, int arg3) {
    }

    @Override
    public void afterTextChanged(Editable msgTxt2) {
        // Skipped entirely when a Robust patch claims the call.
        if (PatchProxy.proxy(new Object[]{msgTxt2}, this, changeQuickRedirect, false, 29430, new Class[]{Editable.class}, Void.TYPE).isSupported) {
            return;
        }
        // Non-empty text, even a single space, enables the button with white text; empty text
        // disables it and applies the ps color resource.
        if (msgTxt2.length() > 0) {
            button.setEnabled(true);
            button.setTextColor(AppHelper.getColor(R.color.white));
        } else {
            button.setEnabled(false);
            button.setTextColor(AppHelper.getColor(com.dortefen.ralsavex.R.color.ps));
        }
    }
}
