/*
 * Holds native APIs that Flutter can call, grouped by business name. Register reads an extension's
 * @TypeTag buz and wraps each @MethodTag method in a MethodWrapper stored under that name. Lookups
 * go through the extensions map, keyed first by buz and then by method name.
 */
package app.nativeapi;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.flutter.wrapper.nativeapi.INativeApiExtension;
import com.ralsavex.flutter.wrapper.nativeapi.MethodWrapper;

import app.flutter.annotation.MethodTag;
import app.flutter.annotation.TypeTag;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * 本地api注册
 *
 */
public class NativeApiRegistry {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final Map<String, Map<String, MethodWrapper>> extensions = new HashMap<>();

    public static class NativeApiRegistryHolder {
        public final static NativeApiRegistry instance = new NativeApiRegistry();
    }

    public static NativeApiRegistry getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 40023, new Class[]{}, NativeApiRegistry.class);
        if (result.isSupported) {
            return (NativeApiRegistry) result.result;
        }
        return NativeApiRegistryHolder.instance;
    }

    public final void register(INativeApiExtension extension) {
        if (PatchProxy.proxy(new Object[]{extension}, this, changeQuickRedirect, false, 40025, new Class[]{INativeApiExtension.class}, Void.TYPE).isSupported) {
            return;
        }
        // Null extensions and classes without @TypeTag are ignored silently.
        if (extension == null) {
            return;
        }
        final TypeTag annotation = extension.getClass().getAnnotation(TypeTag.class);
        if (annotation == null) {
            return;
        }
        //业务标识
        String buzName = annotation.buz();

        Map<String, MethodWrapper> methods = new HashMap<>();


        // Stored before scanning, so a second extension with the same buz replaces the first
        // entirely, even if it has no tagged methods.
        extensions.put(buzName, methods);

        for (final Method method : extension.getClass().getDeclaredMethods()) {
            MethodTag methodTag = method.getAnnotation(MethodTag.class);
            if (methodTag == null) {
                continue;
            }
            // Keyed by bare name, so overloads share one key and whichever getDeclaredMethods
            // returns last wins. Inherited methods are not scanned.
            methods.put(method.getName(), new MethodWrapper(extension, buzName, method));
        }
    }
}
