/*
 * Runs H5 page commands on the native side and sends results back to the page. checkAndExecute
 * posts work to the handler, checks the WebView's current URL against DomainWhitelist, and either
 * invokes the command's method by reflection or traces the URL without its query. callJS builds a
 * JavaScript call with escaped string arguments and runs it in the WebView. Both paths read the
 * handler and WebView fields, so setHandler and setWebView are expected to be called first.
 */
package com.dortefen.ralsavex.webview;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Handler;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.dortefen.ralsavex.l.log.core.Logger;
import com.dortefen.ralsavex.log.DebugLog;
import com.dortefen.ralsavex.utils.LegoTracker;
import com.dortefen.ralsavex.utils.StringUtil;

import java.lang.reflect.Method;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class JSUtils {

    private WebView webView;
    private Handler handler;
    private Pattern queryPattern = Pattern.compile("\\?");

    public Handler getHandler() {
        return handler;
    }


    public void setHandler(Handler handler) {
        this.handler = handler;
    }


    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    /**
     * 检查当前页面地址是否在白名单中，通过后执行JS命令，否则上报鉴权失败。
     */
    public void checkAndExecute(final JSCommand2 command) {
        // The URL read and the invocation both happen inside the posted Runnable, so they run on
        // the handler's thread after this method has returned.
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                String url = webView.getUrl();
                if (DomainWhitelist.getInstance().contains(url)) {
                    invokeNativeMethod(command, url);
                } else {
                    try {
                        String lockUrl = queryPattern.split(url)[0];
                        // A failed check runs no method and sends no callback to the page; any
                        // error while splitting or tracing is only logged.
                        LegoTracker.sendTraceWithTwoParams("webWhiteAuth", "webUrlAuthFailed", "url", lockUrl, "method", command.getNativeMethod());
                    } catch (Throwable e) {
                        Logger.warn(e.toString());
                    }
                }
            }
        });
    }


    /**
     * 反射执行API中提供的NativeMethod。
     *
     * @param command JS命令
     * @param url 未解析的浏览器的Url
     */
    private void invokeNativeMethod(JSCommand2 command, String url) {
        // The target must be a public method of the API's runtime class, inherited ones included,
        // that takes one JSONObject. It receives getArgsJson, which is null when no argument
        // string was parsed. An empty method name, or any failure in lookup or invocation, answers
        // the page through callbackJS with "-1" and null data. The trace is sent only after invoke
        // returns normally.
        if (command.getApi() != null) {
            WebviewAPI api = command.getApi();
            if (api == null) {
                DebugLog.debug("asdf", "未找到相应的API类");
                return;
            }

            Class<? extends WebviewAPI> apiClass = api.getClass();

            final String nativeMethod = command.getNativeMethod();
            String callback = command.getCallback();
            if (StringUtil.isNullOrEmpty(nativeMethod)) {
                api.callbackJS(callback, "-1", null);
            } else {
                try {
                    final Class<?>[] paramClass = new Class<?>[]{JSONObject.class};
                    final Object[] paramValue = new Object[]{command.getArgsJson()};
                    final Method method = apiClass.getMethod(nativeMethod, paramClass);
                    DebugLog.debug("asdf", "反射执行NativeMethod:" + nativeMethod + " 参数：" + String.valueOf(paramValue[0]));
                    method.invoke(api, paramValue);
                    LegoTracker.sendTraceWithTwoParams("ZHUANZHUANM","mPageInvokeNativeMethod", "method", nativeMethod, "url", url);
                    DebugLog.debug("asdf","method: " + nativeMethod + ", url: " + url);
                } catch (Exception e) {
                    DebugLog.debug("asdf", "反射执行NativeMethod失败：" + e.getMessage());
                    api.callbackJS(callback, "-1", null);
                    e.printStackTrace();
                }
            }
        } else {
            DebugLog.debug("asdf", "未找到相应的API类");
        }
    }

    @SuppressLint("NewApi")
    public void callJS(final String functionName, final String callback, final String jsonString) {
        // Both arguments sit inside single quotes, so they reach the function as strings;
        // functionName "fn", callback "cb" and jsonString {"a":1} give
        // javascript:fn('cb','{\"a\":1}').
        final String script = "javascript:" + functionName + "('" + escapeJsString(callback) + "','" + escapeJsString(jsonString) + "')";
        DebugLog.debug("asdf", "回调JS：:" + script);
        // Before KITKAT the script is loaded as a URL on the handler's thread. From KITKAT on,
        // evaluateJavascript runs on the calling thread, reads the "javascript:" prefix as a
        // statement label, and its result is ignored.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (webView != null) {
                        try {
                            webView.loadUrl(script);
                        } catch (Exception e) {
                            DebugLog.error("asdf", script + "     " + e.getMessage());
                        }
                    }
                }
            });
        } else {
            if (webView != null) {
                try {
                    webView.evaluateJavascript(script,new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {

                        }
                    });

                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    /**
     * Escapes every character that would end or break a single-quoted JavaScript literal; U+2028,
     * U+2029, '%' and '<' become escapes that JavaScript reads back as the same characters. A null
     * value becomes the text null, so the page receives the string 'null'.
     */
    private static String escapeJsString(String value) {
        if (value == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder(value.length() + 16);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '\\': sb.append("\\\\"); break;
                case '\'': sb.append("\\'"); break;
                case '"': sb.append("\\\""); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\u2028': sb.append("\\u2028"); break;
                case '\u2029': sb.append("\\u2029"); break;
                case '%': sb.append("\\x25"); break;
                case '<': sb.append("\\x3c"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
}
