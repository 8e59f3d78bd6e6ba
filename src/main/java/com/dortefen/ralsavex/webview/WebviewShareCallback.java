package com.dortefen.ralsavex.webview;

import com.ralsavex.base.share.model.ShareInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Outcome of one share started by {@link WebviewAPI#invokShare}. Each step writes the answer for the
 * page into resultMap: "state" ("0" done, "1" cancelled, "-1" failed) and "msg". Subclasses call
 * super and then read resultMap.
 */
public class WebviewShareCallback {

    protected Map<String, String> resultMap = new HashMap<>();

    public Map<String, String> getResultMap() {
        return resultMap;
    }

    public void onComplete(ShareInfo shareInfo) {
        setResult("0", "success");
    }

    public void onCancel(ShareInfo shareInfo) {
        setResult("1", "cancel");
    }

    public void onError(ShareInfo shareInfo, String errorMsg) {
        setResult("-1", errorMsg);
    }

    /** The share panel was closed before a channel was chosen. */
    public void beforeShareCancel(ShareInfo shareInfo) {
        setResult("1", "cancel");
    }

    private void setResult(String state, String msg) {
        resultMap.put("state", state);
        resultMap.put("msg", msg == null ? "" : msg);
    }
}
