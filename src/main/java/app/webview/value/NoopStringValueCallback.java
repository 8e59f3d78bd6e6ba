/*
 * Ignores every string it receives; having no state, one shared INSTANCE serves every caller.
 */
package app.webview.value;

import android.webkit.ValueCallback;

/**
 * 消费一个字符串返回值的回调函数：无实现
 */
public final class NoopStringValueCallback implements ValueCallback<String> {

    public static final NoopStringValueCallback INSTANCE = new NoopStringValueCallback();

    @Override
    public final void onReceiveValue(String value) {
        // do nothing
    }
}
