/*
 * Bridges a WebView page and the native screen hosting it. onJSCommand takes a parsed JSCommand
 * onto the thread of the Handler given to setHandler. There an 'invokeMethod' command is run by
 * reflection on the command's Activity, or else its Fragment, but only while the WebView shows a
 * whitelisted URL. Replies and other values go back as a javascript: call with a Base64 payload,
 * run through evaluateJavascript on the WebView given to setWebView. setHandler must come before
 * onJSCommand, and while no WebView is set nothing is invoked or sent.
 */
package com.dortefen.ralsavex.utils;

import android.os.Handler;
import android.util.Base64;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.webview.DomainWhitelist;

import common2.DebugLog;
import app.util.text.StringUtils2;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class JSUtils {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Handler handler;
    /**
     * Package-private so LoadUrlRunnable can read it; the sends and the whitelist check all use
     * its value at call time.
     */
    WebView webView;

    /**
     * Unwraps a typed argument: a JSONObject gives its 'value' entry, or itself when that entry is
     * missing; any other object passes unchanged.
     */
    private Object getArgsValue(Object obj) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 28279, new Class[]{Object.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        } else if (obj instanceof JSONObject) {
            JSONObject jsonObject = (JSONObject) obj;

            try {
                obj = jsonObject.get("value");
                return obj;
            } catch (JSONException e) {
                e.printStackTrace();
                return obj;
            }
        } else {
            return obj;
        }
    }

    /**
     * Maps a typed argument's 'type' name to the parameter class used in the method lookup. The
     * lower-case names give primitive types, CharSequence and String give those classes, and any
     * other name is loaded with Class.forName. A plain value, a missing 'type' or a name that
     * fails to load gives String.class. Example: {"type":"int","value":3} gives int.class here and
     * 3 from getArgsValue.
     */
    private Class<?> getClassType(Object obj) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 28280, new Class[]{Object.class}, Class.class);
        if (result.isSupported) {
            return (Class) result.result;
        } else if (obj instanceof JSONObject) {
            JSONObject object = (JSONObject) obj;

            Class cls;
            try {
                if (object.get("type").equals("CharSequence")) {
                    cls = CharSequence.class;
                    return cls;
                }

                if (object.get("type").equals("String")) {
                    cls = String.class;
                    return cls;
                }

                if (object.get("type").equals("long")) {
                    cls = Long.TYPE;
                    return cls;
                }

                if (object.get("type").equals("int")) {
                    cls = Integer.TYPE;
                    return cls;
                }

                if (object.get("type").equals("float")) {
                    cls = Float.TYPE;
                    return cls;
                }

                if (object.get("type").equals("double")) {
                    cls = Double.TYPE;
                    return cls;
                }

                if (!object.get("type").equals("boolean")) {
                    return Class.forName(object.getString("type"));
                }

                cls = Boolean.TYPE;
                return cls;
            } catch (Exception e) {
                e.printStackTrace();
            }

            return String.class;
        } else {
            return String.class;
        }
    }

    /**
     * Runs the script in the current WebView; without one it does nothing, and an exception from
     * the call is only printed.
     */
    private void injectJS(String jsURL) {
        if (!PatchProxy.proxy(new Object[]{jsURL}, this, changeQuickRedirect, false, 28277, new Class[]{String.class}, Void.TYPE).isSupported) {
            if (this.webView != null) {
                try {
                    this.webView.evaluateJavascript(jsURL, new ValueCallback() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onReceiveValue(Object value) {
                            // The callback is declared raw, so this Object overload is the one the
                            // WebView calls; it casts the value and passes it to the String
                            // overload.
                            if (!PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 28284, new Class[]{Object.class}, Void.TYPE).isSupported) {
                                this.onReceiveValue((String) value);
                            }
                        }

                        // The script's result is ignored
                        public void onReceiveValue(String value) {
                        }
                    });
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

        }
    }

    /**
     * Calls the public method named by the command's first argument on its Activity, or on its
     * Fragment when no Activity is set. getMethod matches only public methods, inherited ones
     * included, whose parameter types equal the list built below. Example: args ["setTitle",
     * {"type":"String","value":"Hi"}] calls setTitle(String) with "Hi". A non-null return value
     * goes back through sendCmdToWebPage under the command's session id; a void method gives null,
     * so nothing is sent.
     */
    private void invokeActivityMethod(JSCommand jsCommand) {
        if (!PatchProxy.proxy(new Object[]{jsCommand}, this, changeQuickRedirect, false, 28272, new Class[]{JSCommand.class}, Void.TYPE).isSupported) {
            String methodName = jsCommand.getArgs().get(0).toString();

            try {
                Class cls;
                Object invoketarget;
                if (jsCommand.getActivity() != null) {
                    invoketarget = jsCommand.getActivity();
                    cls = invoketarget.getClass();
                } else {
                    if (jsCommand.getFragment() == null) {
                        DebugLog.info("asdf", "未找到响应JS的Activity或Fragment");
                        return;
                    }

                    invoketarget = jsCommand.getFragment();
                    cls = invoketarget.getClass();
                }

                // The first argument is the method name, the rest are typed parameters
                Object[] parms = new Object[jsCommand.getArgs().size() - 1];
                Class[] parmTypes = new Class[jsCommand.getArgs().size() - 1];

                // Argument i fills slot i - 1.
                for (int i = 1; i < jsCommand.getArgs().size(); ++i) {
                    parmTypes[i - 1] = this.getClassType(jsCommand.getArgs().get(i));
                    parms[i - 1] = this.getArgsValue(jsCommand.getArgs().get(i));
                }

                Method method = cls.getMethod(methodName, parmTypes);
                DebugLog.info("asdf", "invoking activity method:" + methodName);
                // From here invoketarget holds the return value, which the reply sends as toString
                // text.
                invoketarget = method.invoke(invoketarget, parms);
                if (invoketarget != null) {
                    sendCmdToWebPage(jsCommand.getSessionId(), invoketarget.toString());
                }
            } catch (Exception e) {
                DebugLog.info("asdf", e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * Encodes the bytes of out in the default charset with Base64.DEFAULT, then strips the line
     * breaks that DEFAULT adds every 76 characters, so the result fits in one single-quoted JS
     * literal. Example: "hi" gives "aGk=".
     */
    public String getBase64EncodeStr(String out) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{out}, this, changeQuickRedirect, false, 28278, new Class[]{String.class}, String.class);
        return result.isSupported ? (String) result.result : (new String(Base64.encode(out.getBytes(), 0))).replace("\n", "").replace(" ", "");
    }

    public Handler getHandler() {
        return this.handler;
    }

    public WebView getWebView() {
        return this.webView;
    }

    /**
     * Calls the page function callBackName with sessionId and the Base64 of out as quoted
     * arguments; only out is encoded.
     */
    public void loginCallBackToWebPage(String callBackName, String sessionId, String out) {
        if (!PatchProxy.proxy(new Object[]{callBackName, sessionId, out}, this, changeQuickRedirect, false, 28276, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            out = this.getBase64EncodeStr(out);
            StringBuilder builder = StringUtils2.newBuilderFiveJoined("javascript:", callBackName, "('", sessionId, "','");
            out = StringUtils2.appendTwoAndBuild(builder, out, "')");
            DebugLog.info("asdf", StringUtils2.concatTwo("login callback to webpage:", out));
            this.injectJS(out);
        }
    }

    /**
     * Runs the command on the handler's thread, not the caller's; any cmd other than invokeMethod
     * is only logged.
     */
    public void onJSCommand(JSCommand javascript) {
        if (!PatchProxy.proxy(new Object[]{javascript}, this, changeQuickRedirect, false, 28271, new Class[]{JSCommand.class}, Void.TYPE).isSupported) {
            this.getHandler().post(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28282, new Class[0], Void.TYPE).isSupported) {
                        NBSRunnableInstrumentation.preRunMethod(this);
                        String cmd = javascript.getCmd();
                        DebugLog.info("asdf", StringUtils2.concatTwo("cmd:", cmd));
                        // Only a page of the app's own domains may call the page's methods
                        if (cmd.equals("invokeMethod") && showsOwnPage()) {
                            invokeActivityMethod(javascript);
                        }
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                }
            });
        }
    }

    /**
     * Replies to a command by calling the page's onBangBangMAppResponse with the session id first
     * and the Base64 of out second; the log shows out unencoded.
     */
    public void sendCmdToWebPage(String sessionID, String out) {
        if (!PatchProxy.proxy(new Object[]{sessionID, out}, this, changeQuickRedirect, false, 28273, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            String jsCode = StringUtils2.concatFiveStrings("javascript:onBangBangMAppResponse('", sessionID, "','", this.getBase64EncodeStr(out), "')");
            DebugLog.info("asdf", StringUtils2.concatFourStrings("sending to webpage:", sessionID, " s:", out));
            this.injectJS(jsCode);
        }
    }

    /**
     * True only when a WebView is set and DomainWhitelist accepts the URL it shows at this moment.
     */
    private boolean showsOwnPage() {
        return webView != null && DomainWhitelist.getInstance().contains(webView.getUrl());
    }

    public void sendPPUToWebPage(String sessionID, String PPU) {
        // Only a page of the app's own domains gets the login token
        if (!PatchProxy.proxy(new Object[]{sessionID, PPU}, this, changeQuickRedirect, false, 28274, new Class[]{String.class, String.class}, Void.TYPE).isSupported && showsOwnPage()) {
            // A page that sent no command has no session id, which goes as 'null'
            String jsCode = StringUtils2.concatFiveStrings("javascript:setCookie4FE('", String.valueOf(sessionID), "','", this.getBase64EncodeStr(PPU), "')");
            // The PPU is a login credential and is kept out of the log
            DebugLog.info("asdf", StringUtils2.concatTwo("sending ppu to webpage:", sessionID));
            this.injectJS(jsCode);
        }
    }

    /**
     * Calls callBackName with the Base64 of out as its only argument. No session id goes with it,
     * and the log shows the whole script.
     */
    public void sendValueToWebPage(String callBackName, String out) {
        if (!PatchProxy.proxy(new Object[]{callBackName, out}, this, changeQuickRedirect, false, 28275, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            out = this.getBase64EncodeStr(out);
            String allCode = StringUtils2.concatFiveStrings("javascript:", callBackName, "('", out, "')");
            DebugLog.info("asdf", StringUtils2.concatTwo("sending value to webpage:", allCode));
            this.injectJS(allCode);
        }
    }

    /**
     * onJSCommand posts to this handler, so it must be set before any command arrives.
     */
    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
    }
}
