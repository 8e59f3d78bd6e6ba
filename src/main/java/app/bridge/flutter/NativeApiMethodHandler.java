/*
 * Handles every call that Flutter makes on the wrapper channel. The reserved method __event__
 * carries a bus event, which is checked and then queued on EventBus2. Any other method name must
 * have the form "buz/method". The handler looks that name up in the extensions map of
 * NativeApiRegistry and invokes the matching MethodWrapper's reflective method. It passes the call
 * arguments and a NativeResultCallback that answers the Flutter result.
 */
package app.bridge.flutter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.flutter.wrapper.nativeapi.MethodWrapper;

import app.eventbus.EventBus2;
import app.log2.Logger2;
import app.nativeapi.NativeApiRegistry;
import app.nativeapi.NativeResultCallback;
import app.flutter.util.StringMaps;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.lang.reflect.Method;
import java.util.Map;

public class NativeApiMethodHandler implements MethodChannel.MethodCallHandler {
    public static ChangeQuickRedirect changeQuickRedirect;

    public NativeApiMethodHandler(FlutterWrapperPlugin flutterWrapperPlugin) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        if (PatchProxy.proxy(new Object[]{call, result}, this, changeQuickRedirect, false, 39954,
                new Class[]{MethodCall.class, MethodChannel.Result.class}, void.class).isSupported) {
            return;
        }
        if (call.method.equals("__event__")) {
            Map<String, Object> arguments = call.arguments();
            Logger2.debug("FlutterWrapperPlugin onMethodCall __event__ arguments:%s", arguments);
            // Events with a null or empty payload are ignored.
            if (StringMaps.isNullOrEmpty(arguments)) {
                return;
            }

            final String buz = (String) arguments.get("buz");
            final String eventName = (String) arguments.get("name");
            final Object eventArgumentsObj = arguments.get("arguments");

            // Both buz and name must be non-empty, or the event is dropped.
            if (TextUtils.isEmpty(buz) || TextUtils.isEmpty(eventName)) {
                return;
            }

            // A value that is not a map, such as a list or a string, is passed on as null instead
            // of failing the cast.
            Map<String, Object> eventArguments = eventArgumentsObj instanceof Map ?
                    (Map<String, Object>) eventArgumentsObj : null;

            EventBus2.getInstance().enqueue(buz, eventName, eventArguments);
        } else {
            NativeApiRegistry registry = NativeApiRegistry.getInstance();
            // A second patch check, made for the registry's dispatch step; if a patch handles it,
            // the lookup below is skipped.
            if (PatchProxy.proxy(new Object[]{call, result}, registry, NativeApiRegistry.changeQuickRedirect, false,
                    40026, new Class[]{MethodCall.class, MethodChannel.Result.class}, void.class).isSupported) {
                return;
            }
            // method names have the form "buz/method"
            String[] parts = call.method.split("/");
            // Example: "user/login" splits into buz user and method login, while "login" and
            // "a/b/c" fail this check, and so does "user/" because split drops the trailing empty
            // part.
            if (parts.length != 2) {
                Logger2.print("NativeApi onMethodCall method:%s, error:method name is invalid", call.method);
                result.notImplemented();
                return;
            }
            String buz = parts[0];
            String methodName = parts[1];
            // extensions maps each buz to its own table of method names.
            Map<String, MethodWrapper> methods = registry.extensions.get(buz);
            // This and the other early returns for unknown names reply with notImplemented.
            if (methods == null) {
                Logger2.print("NativeApi onMethodCall buz:%s, method:%s, error:method map is empty", buz, methodName);
                result.notImplemented();
                return;
            }
            MethodWrapper wrapper = methods.get(methodName);
            if (wrapper == null) {
                Logger2.print("NativeApi onMethodCall buz:%s, method:%s, error:method is null", buz, methodName);
                result.notImplemented();
                return;
            }
            Map<String, Object> invokeArguments = call.arguments();
            Logger2.debug("NativeApi invoke buz:%s, method:%s, arguments:%s", buz, methodName, invokeArguments);
            MethodWrapper.Arguments2 wrapperArguments = new MethodWrapper.Arguments2(invokeArguments);
            NativeResultCallback callback = new NativeResultCallback(registry, wrapper, result);
            // A third patch check, made for the wrapper's invoke step.
            if (PatchProxy.proxy(new Object[]{wrapperArguments, callback}, wrapper, MethodWrapper.changeQuickRedirect,
                    false, 40019, new Class[]{MethodWrapper.Arguments2.class, MethodWrapper.IResult.class},
                    void.class).isSupported) {
                return;
            }
            Method method = wrapper.method;
            // A wrapper whose method is null neither runs nor replies.
            if (method != null) {
                try {
                    // setAccessible lets a non-public handler run. The target method must accept
                    // (Arguments2, IResult).
                    method.setAccessible(true);
                    wrapper.method.invoke(wrapper.extension, wrapperArguments, callback);
                } catch (Throwable e) {
                    e.printStackTrace();
                    callback.error(-100, e.getMessage());
                }
            }
        }
    }
}
