/*
 * Carries one call from page script to native code: the native method name, the parsed JSON
 * arguments with their raw text, an optional callback name, and the WebviewAPI object to run it
 * on. Run decodeArgs before passing the command to JSNewUtils.onJSCommand, which reads these
 * fields.
 */
package com.dortefen.ralsavex.webview;

import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class JSNewCommand {
    private String nativeMethod;
    private String jsCallback;
    private JSONObject argsJsonObj;
    private String argsJsonStr;

    private WebviewAPI api;

    /**
     * Null or empty input does nothing. On a JSON parse error only a log entry is made, and the
     * earlier argument and callback values are kept. The callback is set only when the "callback"
     * key is present.
     */
    public void decodeArgs(String s) {
        if (!StringUtils.isNullOrEmpty(s)) {
            Logger.d("asdf", "JS 传入的参数:" + s);
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(s);
                this.argsJsonObj = jsonObject;
                this.argsJsonStr = s;
                if (this.argsJsonObj.has("callback"))
                    this.jsCallback = this.argsJsonObj.getString("callback");
            } catch (JSONException e) {
                Logger.d("asdf", "JS传入的参数有误：" + s);
                e.printStackTrace();
            }
        }
    }

    public WebviewAPI getApi() {
        return this.api;
    }

    public JSONObject getArgsJsonObj() {
        return this.argsJsonObj;
    }

    public String getArgsJsonStr() {
        return this.argsJsonStr;
    }

    public String getJsCallback() {
        return this.jsCallback;
    }

    public String getNativeMethod() {
        return this.nativeMethod;
    }

    public void setApi(WebviewAPI api) {
        this.api = api;
    }

    public void setNativeMethod(String nativeMethod) {
        this.nativeMethod = nativeMethod;
    }

    public String toString() {
        return "JSNewCommand{nativeMethod='" + this.nativeMethod + '\'' + ", argsJsonStr='" + this.argsJsonStr + "}";
    }
}
