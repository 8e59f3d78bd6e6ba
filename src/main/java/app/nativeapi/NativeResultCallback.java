/*
 * Bridges a native API's outcome back to Flutter. It pairs the called API's MethodWrapper with
 * Flutter's MethodChannel.Result and routes each success variant to wrapper.sendSuccess, while
 * error builds its own reply. A Flutter Result may be answered only once, so each call should
 * settle on exactly one of these methods.
 */
package app.nativeapi;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.flutter.wrapper.nativeapi.MethodWrapper;

import app.log2.Logger2;

import io.flutter.plugin.common.MethodChannel;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * flutter 返回值处理
 *
 */
public class NativeResultCallback implements MethodWrapper.IResult {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final MethodWrapper wrapper;
    public final MethodChannel.Result callback;

    public NativeResultCallback(final NativeApiRegistry registry, final MethodWrapper wrapper, final MethodChannel.Result callback) {
        this.wrapper = wrapper;
        this.callback = callback;
    }

    @Override
    public void error(final int code, final String msg) {
        if (PatchProxy.proxy(new Object[]{code, msg}, this, changeQuickRedirect, false, 40031, new Class[]{int.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Unless a patch of MethodWrapper's handler takes over, the error reply is built here and
        // sent through callback.success rather than callback.error, so Flutter receives an
        // ordinary map. For example, error(-1, null) replies {code=-1}, and error(2, "timeout")
        // replies {code=2, msg=timeout}.
        if (!PatchProxy.proxy(new Object[]{callback, code, msg}, wrapper, MethodWrapper.changeQuickRedirect, false, 40021, new Class[]{MethodChannel.Result.class, int.class, String.class}, Void.TYPE).isSupported) {
            HashMap<String, Object> errorMap = new HashMap<>();
            errorMap.put("code", code);
            if (msg != null) {
                errorMap.put("msg", msg);
            }
            callback.success(errorMap);
            Method method = wrapper.method;
            // Logged only in debug mode. A null method is logged with an empty name.
            Logger2.debug("NativeApi invoke error buz:%s, method:%s, result:%s", wrapper.buzName, method != null ? method.getName() : "", errorMap);
        }
    }

    @Override
    public void success() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40027, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The success variants differ only in which of resultMap and msg they pass, with null
        // standing for absent.
        wrapper.sendSuccess(callback, null, null);
    }

    @Override
    public void success(final String msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 40028, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        wrapper.sendSuccess(callback, null, msg);
    }

    @Override
    public void success(@NonNull final Map<String, Object> resultMap) {
        if (PatchProxy.proxy(new Object[]{resultMap}, this, changeQuickRedirect, false, 40029, new Class[]{Map.class}, Void.TYPE).isSupported) {
            return;
        }
        wrapper.sendSuccess(callback, resultMap, null);
    }

    @Override
    public void success(@NonNull final Map<String, Object> resultMap, final String msg) {
        if (PatchProxy.proxy(new Object[]{resultMap, msg}, this, changeQuickRedirect, false, 40030, new Class[]{Map.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        wrapper.sendSuccess(callback, resultMap, msg);
    }


}
