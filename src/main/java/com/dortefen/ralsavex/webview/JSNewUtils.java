/*
 * Bridges page script and native code. onJSCommand posts a command to the handler, and on that
 * thread invokeAPIMethod uses reflection to call the public method of the command's API that is
 * named nativeMethod and takes one JSONObject. callJS sends results back as a call built from a
 * checked function name and two escaped string literals. Call setHandler and setWebView first,
 * because both paths depend on these fields.
 */
package com.dortefen.ralsavex.webview;

import android.os.Build;
import android.os.Handler;
import android.util.Base64;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.StringUtils;

import java.lang.reflect.Method;

import org.json.JSONObject;

public class JSNewUtils {
	private WebView webView;
	private Handler handler;

	public JSNewUtils() {
	}

	// 通过反射调用 API 中与 nativeMethod 同名、参数为 JSONObject 的方法
	private void invokeAPIMethod(JSNewCommand command) {
		if (command.getApi() != null) {
			WebviewAPI api = command.getApi();
			if (api == null)
				Logger.d("asdf", "未找到相应的API类");
			else {
				Class apiClass = api.getClass();
				String nativeMethod = command.getNativeMethod();
				String jsCallback = command.getJsCallback();
				// An empty method name, a missing method or an exception thrown by the call all
				// answer the callback with "-1" and no data. args[0] is null if decodeArgs never
				// parsed anything.
				if (StringUtils.isNullOrEmpty(nativeMethod))
					api.callbackJS(jsCallback, "-1", null);
				else
					try {
						Class[] params = new Class[1];
						params[0] = JSONObject.class;
						Object[] args = new Object[1];
						args[0] = command.getArgsJsonObj();
						Method method = apiClass.getMethod(nativeMethod, params);
						Logger.d("asdf", "反射执行NativeMethod:" + nativeMethod + " 参数："
								+ String.valueOf(args[0]));
						method.invoke(api, args);
					} catch (Exception e) {
						Logger.d("asdf", "反射执行NativeMethod失败：" + e.getMessage());
						api.callbackJS(jsCallback, "-1", null);
						e.printStackTrace();
					}
			}
		} else
			Logger.d("asdf", "未找到相应的API类");
	}

	/**
	 * Accepts only a non-empty name made of Java identifier characters and dots, such as
	 * "app.onResult". Names like "cb()" or "a;b" are rejected, so the built script is only a plain
	 * function call.
	 */
	private static boolean isFunctionReference(String name) {
		if (StringUtils.isNullOrEmpty(name))
			return false;
		for (int i = 0; i < name.length(); i++) {
			char c = name.charAt(i);
			if (c != '.' && !Character.isJavaIdentifierPart(c))
				return false;
		}
		return true;
	}

	private static String toJsStringLiteral(String s) {
		String value = String.valueOf(s);
		StringBuilder sb = new StringBuilder(value.length() + 2);
		sb.append('\'');
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			if (c < 128 && Character.isLetterOrDigit(c)) {
				sb.append(c);
			} else {
				sb.append(String.format("\\u%04x", (int) c));
			}
		}
		sb.append('\'');
		return sb.toString();
	}

	public void callJS(String functionName, String arg1, String arg2 ){
        if (!isFunctionReference(functionName)) {
            Logger.d("asdf", "回调JS函数名无效：" + functionName);
            return;
        }
        final String script ="javascript:" + functionName + "(" + toJsStringLiteral(arg1) + ","
                + toJsStringLiteral(arg2) + ")";
        Logger.d("asdf", "回调JS：:" + script);

        // Below API 19 the script is loaded as a javascript: URL on the handler's thread. From API
        // 19, evaluateJavascript runs on the caller's thread, so callJS must be called on the
        // WebView's thread, and the returned value is ignored.
        if (Build.VERSION.SDK_INT < 19) {
            getHandler().post(new Runnable() {
                public void run() {
                    if (null != webView)
                        try {
                            webView.loadUrl(script);
                        } catch (Exception e) {
                            Logger.e("asdf", script + "     " + e.getMessage());
                        }
                }
            });
        } else {
            if (webView != null) {
                try {
                    webView.evaluateJavascript(script,
                            new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String arg0) {
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

	/**
	 * Encodes the platform default bytes of s, which must not be null, and strips the line breaks
	 * that Base64.DEFAULT inserts, leaving one unbroken line.
	 */
	public String getBase64EncodeStr(String s) {
		byte[] bytes = Base64
				.encode(s.getBytes(), Base64.DEFAULT);
		return new String(bytes).replace("\n", "").replace(" ", "");
	}

	public Handler getHandler() {
		return this.handler;
	}

	public WebView getWebView() {
		return this.webView;
	}

	public void onJSCommand(final JSNewCommand command) {
		getHandler().post(new Runnable() {
			public void run() {
				invokeAPIMethod(command);
			}
		});
	}

	public void setHandler(Handler handler) {
		this.handler = handler;
	}

	public void setWebView(WebView webView) {
		this.webView = webView;
	}
}
