/*
 * Keeps a single static MethodChannel to Flutter, created when the plugin attaches to an engine
 * and cleared when it detaches. sendEvent and sendMessage push data to Flutter through this
 * channel and silently drop calls while no engine is attached. Calls that arrive from Flutter on
 * the channel go to NativeApiMethodHandler.
 */
package app.bridge.flutter;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.flutter.util.StringMaps;

import app.util.text.StringUtils2;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

public class FlutterWrapperPlugin implements FlutterPlugin {

    /**
     * Static, so a later attach replaces the channel for all callers and any detach clears it for
     * all of them.
     */
    public static MethodChannel channel;
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void sendEvent(String buz, String name, Map<String, Object> arguments) {
        if (PatchProxy.proxy(new Object[]{buz, name, arguments}, null, changeQuickRedirect, true, 39951,
                new Class[]{String.class, String.class, Map.class}, void.class).isSupported) {
            return;
        }
        if (channel != null) {
            // Example: sendEvent("cart", "add", {id: 1}) invokes __event__ with {buz: cart, name:
            // add, arguments: {id: 1}}, while a null or empty map leaves the arguments key out.
            HashMap eventMap = StringUtils2.newHashMapTwoPairs("buz", buz, "name", name);
            if (!StringMaps.isNullOrEmpty(arguments)) {
                eventMap.put("arguments", arguments);
            }
            channel.invokeMethod("__event__", eventMap);
        }
    }

    /**
     * Sends a message of a category to Flutter as method "category/name"; dropped like sendEvent
     * while no engine is attached.
     */
    public static void sendMessage(String category, String name, Map<String, Object> params) {
        if (channel != null) {
            channel.invokeMethod(category + "/" + name, params);
        }
    }

    @Override
    public void onAttachedToEngine(@NonNull FlutterPluginBinding binding) {
        if (PatchProxy.proxy(new Object[]{binding}, this, changeQuickRedirect, false, 39953,
                new Class[]{FlutterPlugin.FlutterPluginBinding.class}, void.class).isSupported) {
            return;
        }
        setupMethodChannel(binding.getBinaryMessenger());
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
        // Clearing the channel turns later sendEvent and sendMessage calls into no-ops.
        channel = null;
    }

    private void setupMethodChannel(BinaryMessenger messenger) {
        if (PatchProxy.proxy(new Object[]{messenger}, this, changeQuickRedirect, false, 39950,
                new Class[]{BinaryMessenger.class}, void.class).isSupported) {
            return;
        }
        // The Flutter side must use this same channel name for calls to reach either side.
        channel = new MethodChannel(messenger, "com.ralsavex.flutter/wrapper");
        channel.setMethodCallHandler(new NativeApiMethodHandler(this));
    }

}
