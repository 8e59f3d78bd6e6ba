/*
 * Holds one request from an H5 page: a native method name, its arguments as a JSON string, and the
 * WebviewAPI that should run it. setArgsJsonStr parses the arguments and extracts the callback
 * name, so getArgsJson and getCallback are filled only after it runs; JSUtils then reads these to
 * invoke the method by reflection.
 */
package com.dortefen.ralsavex.webview;

import com.dortefen.ralsavex.log.DebugLog;
import com.dortefen.ralsavex.utils.StringUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JS命令，从H5页面执行原生代码命令。<br>
 * 原生代码命令以字符串形式提供，参数以JSON字符串传入。
 *
 */
public class JSCommand2 {

    private String nativeMethod;
    private String argsJsonStr;
    private JSONObject argsJson;
    private String callback;

    private WebviewAPI api;


    public void setNativeMethod(String nativeMethod) {
        this.nativeMethod = nativeMethod;
    }


    public String getNativeMethod() {
        return nativeMethod;
    }

    public String getCallback() {
        return callback;
    }


    /**
     * A null or empty string returns before parsing and leaves argsJson and callback as they were;
     * for {"callback":"cb1","id":2} argsJson holds both keys and callback becomes "cb1", while
     * unparsable text is only logged.
     */
    public void setArgsJsonStr(String argsJsonStr) {
        this.argsJsonStr = argsJsonStr;
        if (StringUtil.isNullOrEmpty(argsJsonStr)) {
            return;
        }
        DebugLog.debug("asdf", "JS 传入的参数:" + argsJsonStr);
        try {
            argsJson = new JSONObject(argsJsonStr);
            if (argsJson.has("callback")) {
                this.callback = argsJson.getString("callback");
            }
        } catch (JSONException e) {
            DebugLog.debug("asdf", "JS传入的参数有误：" + argsJsonStr);
            e.printStackTrace();
        }
    }

    public JSONObject getArgsJson() {
        return argsJson;
    }


    public WebviewAPI getApi() {
        return api;
    }


    public void setApi(WebviewAPI api) {
        this.api = api;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("JSNewCommand{");
        sb.append("nativeMethod='").append(nativeMethod).append('\'');
        sb.append(", argsJsonStr='").append(argsJsonStr).append('}');
        return sb.toString();
    }
}
