/*
 * Exposes a share call to script code under the JS name "ZZRCTShare". The JSON string is parsed
 * and handed to WebviewAPI.invokShare together with a WebviewShareCallback and the IM share proxy,
 * and the outcome returns to script code as a string map. The callback object sits in the static
 * shareListener while a share is in flight, so it is shared by all instances of this module, and a
 * newer share call replaces the listener of an earlier one. deliverResult is the common exit
 * point: it clears that field and converts the result map for the bridge.
 */
package com.dortefen.ralsavex.rn.modules;

import android.support.annotation.Keep;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableNativeMap;
import com.dortefen.ralsavex.lib.log.core.Logger;
import com.dortefen.ralsavex.webview.WebviewAPI;
import com.dortefen.ralsavex.webview.WebviewShareCallback;
import com.ralsavex.base.share.model.ShareInfo;
import com.ralsavex.module.im.common.utils.ImShareUtil;
import com.ralsavex.wormhole.WormholeHook;

import java.util.Map;

import org.json.JSONObject;

public class ZZRCTShareManager extends ReactContextBaseJavaModule {

    /**
     * Holds the listener of the share in progress. It is set at the start of share and reset to
     * null by deliverResult.
     */
    private static WebviewShareCallback shareListener = null;

    public ZZRCTShareManager(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        if (WormholeHook.isPatched(661149108)) {
            WormholeHook.invoke("86ebbc76028ebe61cbd16f9e7730c4a7");
        }
        return "ZZRCTShare";
    }

    @ReactMethod
    @Keep
    public void share(String data, final Callback callback) {
        if (WormholeHook.isPatched(420394262)) {
            WormholeHook.invoke("5db2f797db895bf4f1f239fe24b696ba", data, callback);
        }
        Logger.d("share date = " + data + " , callback = " + callback);

        try {
            // Each terminal event (cancel, completion, error and the pre-share cancel) lets the
            // base class handle it first and then delivers the inherited resultMap field, so any
            // change the base handler makes to that map is included in the reply.
            shareListener = new WebviewShareCallback() {
                @Override
                public void onCancel(ShareInfo baseShareInfo) {
                    if (WormholeHook.isPatched(-422624188)) {
                        WormholeHook.invoke("c6d31d37e9f8e98e8d9bf87e8a2e67a3", baseShareInfo);
                    }
                    super.onCancel(baseShareInfo);
                    deliverResult(callback, resultMap);
                }

                @Override
                public void onComplete(ShareInfo baseShareInfo) {
                    if (WormholeHook.isPatched(1233503386)) {
                        WormholeHook.invoke("2180728446d56a2ca4c965f6226ee9df", baseShareInfo);
                    }
                    super.onComplete(baseShareInfo);
                    deliverResult(callback, resultMap);
                }

                @Override
                public void onError(ShareInfo baseShareInfo, String errorCode) {
                    if (WormholeHook.isPatched(1193300531)) {
                        WormholeHook.invoke("470fafe991f6b39dfe97fa35d1999571", baseShareInfo, errorCode);
                    }
                    super.onError(baseShareInfo, errorCode);
                    deliverResult(callback, resultMap);
                }

                @Override
                public void beforeShareCancel(ShareInfo baseShareInfo) {
                    if (WormholeHook.isPatched(-1183953418)) {
                        WormholeHook.invoke("9e0ee70dc820c22361724032cad67cdc", baseShareInfo);
                    }
                    super.beforeShareCancel(baseShareInfo);
                    deliverResult(callback, resultMap);
                }
            };
            // new JSONObject throws JSONException for text that is not a JSON object, and that
            // exception lands in the catch below, which still answers through the same callback.
            final JSONObject shareContent = new JSONObject(data);
            WebviewAPI api = new WebviewAPI();
            api.invokShare(shareContent, shareListener, false, false, ImShareUtil.getInstance().getShareProxy());
        } catch (Exception e) {
            // The listener is assigned before parsing, so a parse or invokShare failure still
            // reports its result map to script code instead of leaving the callback unanswered.
            if (shareListener != null){
                deliverResult(callback, shareListener.getResultMap());
            }
            Logger.d(e.toString());
        }
    }

    private void deliverResult(Callback callback, Map<String, String> resultMap) {
        if (WormholeHook.isPatched(572728901)) {
            WormholeHook.invoke("e3726cc2710ec8b3557fb9ea251edf3c", callback, resultMap);
        }
        // The static field is cleared before the checks below, so a finished share is released
        // even when no reply is sent.
        shareListener = null;
        if (callback == null) {
            return;
        }

        // With no callback or no result map, the method returns without replying to script code.
        if (resultMap == null) {
            return;
        }
        Logger.d("resultMap = " + resultMap.toString());
        WritableNativeMap result = new WritableNativeMap();

        // Each non-null entry is copied key for key as a string. For example, a result map with
        // two entries yields a bridge map with the same two keys and their string values.
        for (Map.Entry<String, String> kv : resultMap.entrySet()) {
            if (kv != null)
            result.putString(kv.getKey(), kv.getValue());
        }
        callback.invoke(result);
    }

}
