/*
 * Reads distribution channel data from the installed APK and exposes it as a channel name, an
 * extras map and a link. getChannelInfo does the parsing and stores its result in the static
 * cachedChannelInfo. getChannel, getChannelMap and getLink all read through getChannelInfo, so
 * once the cache is filled the APK file is not read again. Every method first asks PatchProxy
 * whether the call is taken over and, if so, returns that result instead of running its body.
 */
package app.channel2;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.distribution.channel.model.ChannelInfo;
import app.packaging.apk.reader.ApkChannelReader;

public class ChannelInfoReader {
    /**
     * Set by the first getChannelInfo call and never cleared. Even a failed read stores the
     * "unknown" fallback, so a later call with a valid context does not retry.
     */
    public static ChannelInfo cachedChannelInfo;
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public static String getChannel(Context context) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 49890, new Class[]{Context.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // getChannelInfo never returns null, but its channel is null when the JSON has no
        // "channel" key; null and empty both map to "unknown" here.
        String str = getChannelInfo(context).channel;
        return TextUtils.isEmpty(str) ? "unknown" : str;
    }

    // Reads the channel JSON embedded in the installed APK once; falls back to an "unknown" channel.
    @NonNull
    public static ChannelInfo getChannelInfo(Context context) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 49888, new Class[]{Context.class}, ChannelInfo.class);
        if (proxy.isSupported) {
            return (ChannelInfo) proxy.result;
        }
        if (cachedChannelInfo != null) {
            return cachedChannelInfo;
        }
        Map<String, String> map = null;
        if (context != null) {
            // sourceDir is the path of the installed base APK handed to ApkChannelReader. A null
            // JSON result leaves map null and ends in the fallback below.
            File file = new File(context.getApplicationInfo().sourceDir);
            try {
                String channelJson = ApkChannelReader.readChannelJson(file);
                if (channelJson != null) {
                    JSONObject jsonObject = new JSONObject(channelJson);
                    Iterator<String> keys = jsonObject.keys();
                    map = new HashMap<>();
                    while (keys.hasNext()) {
                        // Values are read with getString, so non-string values arrive as their
                        // string form. A JSONException on any key discards the whole map, not just
                        // that entry.
                        String key = keys.next().toString();
                        map.put(key, jsonObject.getString(key));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                map = null;
            }
            if (map != null) {
                // The channel is split out of the map, so extras keeps only the other keys, e.g.
                // {"channel":"a","link":"b"} gives channel "a" and extras {link=b}.
                String str = map.get("channel");
                map.remove("channel");
                cachedChannelInfo = new ChannelInfo(str, map);
            }
        }
        // Reached when context is null or the JSON is missing or unparseable. Extras is then null,
        // which getChannelMap and getLink pass straight through.
        if (cachedChannelInfo == null) {
            cachedChannelInfo = new ChannelInfo("unknown", null);
        }
        return cachedChannelInfo;
    }

    @Nullable
    public static String getLink(Context context) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 49891, new Class[]{Context.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        Map<String, String> channelMap = getChannelMap(context);
        if (channelMap != null) {
            // "link" is still in extras because only "channel" is removed when the map is built.
            return channelMap.get("link");
        }
        return null;
    }

    @Nullable
    public static Map<String, String> getChannelMap(Context context) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 49889, new Class[]{Context.class}, Map.class);
        if (proxy.isSupported) {
            return (Map) proxy.result;
        }
        // Null when no channel JSON was read, since the fallback ChannelInfo carries null extras.
        return getChannelInfo(context).extras;
    }
}
