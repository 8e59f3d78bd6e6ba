package app.webview.popup;

import android.app.AlertDialog;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.ralsavex.module.webview.container.buz.bridge.InvokeParam;

import java.lang.ref.WeakReference;

import app.rn.bridge.BridgeBinding;
import app.webcontainer.ability.AbilityBase;
import app.webcontainer.ability.JsInvokeResponder;
import app.webcontainer.dialog.api.AbilityMethod;
import app.webcontainer.dialog.api.BridgeAnnotation;

/**
 * Shows a simple popup for the page: a title, a text and one button. The page is answered when
 * the popup goes away, with "0" for the button and "1" when it was dismissed otherwise (back key,
 * or PopupDismissAbility). One popup at a time: a new one replaces the one still showing.
 */
@BridgeAnnotation
@BridgeBinding
public class PopupShowAbility extends AbilityBase {

    /** The popup on screen, for PopupDismissAbility; null when none is showing. */
    static WeakReference<AlertDialog> current;

    @AbilityMethod(param = PopupParam.class)
    public void showPopup(final JsInvokeResponder<PopupParam> responder) {
        FragmentActivity activity = getHostActivity();
        if (activity == null || activity.isFinishing()) {
            responder.completeWithStringCode("-1", "当前页面已关闭", null);
            return;
        }
        PopupParam param = responder.getInvokeParam();
        if (TextUtils.isEmpty(param.title) && TextUtils.isEmpty(param.content)) {
            responder.completeWithStringCode("-1", "标题和内容为空", null);
            return;
        }
        dismissCurrent();
        final boolean[] byButton = {false};
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(param.title)
                .setMessage(param.content)
                .setPositiveButton(TextUtils.isEmpty(param.buttonText) ? "确定" : param.buttonText,
                        (d, which) -> byButton[0] = true)
                .create();
        dialog.setOnDismissListener(d -> {
            if (current != null && current.get() == d) {
                current = null;
            }
            responder.completeWithStringVarargs("0", "success", "action", byButton[0] ? "0" : "1");
        });
        current = new WeakReference<>(dialog);
        dialog.show();
    }

    /** Dismisses the popup on screen; false when none is showing. */
    static boolean dismissCurrent() {
        AlertDialog dialog = current == null ? null : current.get();
        current = null;
        if (dialog == null || !dialog.isShowing()) {
            return false;
        }
        dialog.dismiss();
        return true;
    }

    public static class PopupParam extends InvokeParam {
        public String title;
        public String content;
        public String buttonText;
    }
}
