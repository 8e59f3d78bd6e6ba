package app.webview.value;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Owner of the script callbacks of this package: EmptyStringValueCallback takes the string result
 * of a script whose result is not needed.
 */
public final class JsEvaluator {

    public static ChangeQuickRedirect changeQuickRedirect;

    private JsEvaluator() {
    }
}
