/*
 * Discards the string value it receives; callers share INSTANCE wherever a ValueCallback<String>
 * whose result is ignored is needed.
 */
package app.webview.value;

import android.webkit.ValueCallback;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 消费一个字符串返回值的回调函数：无实现
 */
public final class EmptyStringValueCallback implements ValueCallback<String> {

    public static final EmptyStringValueCallback INSTANCE = new EmptyStringValueCallback();

    @Override
    public final void onReceiveValue(String value) {
        // only reads the owning class's patch redirect
        ChangeQuickRedirect changeQuickRedirect = JsEvaluator.changeQuickRedirect;
    }
}
