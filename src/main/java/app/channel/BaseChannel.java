/*
 * Base for native-to-Flutter channels: a subclass supplies a name, and send() forwards a call over
 * the plugin's shared method channel with that name as a prefix.
 */
package app.channel;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.bridge.flutter.FlutterWrapperPlugin;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

/**
 * 基础的channel
 *
 */
public abstract class BaseChannel {

    public static ChangeQuickRedirect changeQuickRedirect;

    public void send(final String method, final Map<String, Object> map) {
        if (PatchProxy.proxy(new Object[]{method, map}, this, changeQuickRedirect, false, 39995, new Class[]{String.class, Map.class}, Void.TYPE).isSupported) {
            return;
        }
        String channelName = getChannelName();
        // Unless a patch handles it, this reads the plugin's static channel and invokes
        // "name/method". For example, KrakenChannel's send("open", map) invokes "kraken/open". If
        // no channel is set, the call is dropped without any error.
        if (!PatchProxy.proxy(new Object[]{channelName, method, map}, null, FlutterWrapperPlugin.changeQuickRedirect, true, 39952, new Class[]{String.class, String.class, Map.class}, Void.TYPE).isSupported) {
            MethodChannel channel = FlutterWrapperPlugin.channel;
            if (channel != null) {
                // 方法名格式：channel名/方法名
                channel.invokeMethod(channelName + "/" + method, map);
            }
        }
    }

    public abstract String getChannelName();
}
