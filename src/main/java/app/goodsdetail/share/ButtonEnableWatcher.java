/*
 * Keeps a button enabled only while a watched text field holds at least one character; only
 * afterTextChanged acts, so it must be registered as a TextWatcher on that field.
 */
package app.goodsdetail.share;

import android.text.Editable;
import android.text.TextWatcher;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.uilib.common.ZZButton;

public class ButtonEnableWatcher implements TextWatcher {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final ZZButton button;

    public ButtonEnableWatcher(ZZButton button) {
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
        // Robust hook: when an installed patch reports the call as handled, the body is skipped.
        if (PatchProxy.proxy(new Object[]{msgTxt2}, this, changeQuickRedirect, false, 29431, new Class[]{Editable.class}, Void.TYPE).isSupported) {
            return;
        }
        // Any character, whitespace included, counts as content.
        if (msgTxt2.length() > 0) {
            button.setEnabled(true);
        } else {
            button.setEnabled(false);
        }
    }
}
