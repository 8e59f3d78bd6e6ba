/*
 * Binds a native-API extension object, its buzName and a reflected Method, and builds the reply
 * map sent back over a Flutter MethodChannel. Arguments2 gives keyed reads of a call's parameter
 * map that tolerate a missing map or key, and IResult is the callback shape that handler methods
 * use to answer. sendSuccess and Arguments2.get first offer the call to Robust's PatchProxy and
 * return early when a patch handles it.
 */
package com.ralsavex.flutter.wrapper.nativeapi;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import app.log2.Logger2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import io.flutter.plugin.common.MethodChannel;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class MethodWrapper {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final INativeApiExtension extension;
    public final String buzName;
    /**
     * Used only for its name in the debug log, and a null method logs an empty name.
     */
    public final Method method;

    public MethodWrapper(INativeApiExtension extension, String buzName, Method method) {
        this.extension = extension;
        this.buzName = buzName;
        this.method = method;
    }

    public void sendSuccess(@NonNull MethodChannel.Result result,
                            Map<String, Object> data,
                            String statusMsg
    ) {
        // When a patch reports the call as supported, it has already answered, so nothing is built
        // or sent here.
        if (PatchProxy.proxy(new Object[]{result, data, statusMsg}, this, changeQuickRedirect, false, 40020, new Class[]{MethodChannel.Result.class, Map.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // For data {x=1} and statusMsg "ok", the reply is {code=0, data={x=1}, msg="ok"}; a null
        // data or message omits that key rather than sending null.
        Map<String, Object> resultMap = new HashMap<>();
        resultMap.put("code", 0);
        if (data != null) {
            resultMap.put("data", data);
        }
        if (statusMsg != null) {
            resultMap.put("msg", statusMsg);
        }
        result.success(resultMap);
        // Logs only after result.success returns, so a throwing result skips the log.
        Logger2.debug("NativeApi invoke success buz:%s, method:%s, result:%s",
                buzName, (method != null ? method.getName() : ""), resultMap);
    }

    public static class Arguments2 {
        public static ChangeQuickRedirect changeQuickRedirect;
        public Map<String, Object> params;

        public Arguments2(Map<String, Object> params) {
            this.params = params;
        }

        /**
         * The cast is unchecked, so a value of the wrong type fails with ClassCastException at the
         * caller's assignment, not here.
         */
        public <T> T get(String key) {
            final PatchProxyResult proxy = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 40022, new Class[]{String.class}, Object.class);
            if (proxy.isSupported) {
                return (T) proxy.result;
            }
            // An empty or null key, a null map, an absent key and a key mapped to null all give
            // null.
            if (!TextUtils.isEmpty(key) && params != null) {
                final Object o = params.get(key);
                if (o != null) {
                    return (T) o;
                }
            }
            return null;
        }
    }

    /**
     * Handlers answer through one of these callbacks, and the annotations require each call on the
     * UI thread.
     */
    public interface IResult {
        @UiThread
        void success();

        @UiThread
        void success(@NonNull Map<String, Object> result);

        @UiThread
        void success(@NonNull Map<String, Object> result, String msg);

        @UiThread
        void success(String desc);

        @UiThread
        void error(int code, String errorMessage);
    }
}
