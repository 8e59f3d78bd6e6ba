// Stand-in for the native GL filter SDK (com.dortefen.api.filter, shipped as a prebuilt library with
// native code; no registry serves it). Reads the SDK config, JSON of the form
// {"plugins":[{"groups":[{"groupName":"..","groupID":0,"effectIds":[1001,1002]}]}]}.
package com.dortefen.api.filter;

import android.content.Context;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class JsonUtils {
    private static final String TAG = "JsonUtils";
    private static final JsonUtils INSTANCE = new JsonUtils();

    private JsonUtils() {
    }

    public static JsonUtils getInstance() {
        return INSTANCE;
    }

    /** The config in raw resource {@code rawId}; an empty config when it can't be read. */
    public SDKConfig getSDKConfig(Context context, int rawId) {
        SDKConfig config = new SDKConfig();
        try (InputStream in = context.getResources().openRawResource(rawId)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            JSONArray plugins = new JSONObject(out.toString("UTF-8")).optJSONArray("plugins");
            for (int i = 0; plugins != null && i < plugins.length(); i++) {
                SDKConfig.Plugin plugin = new SDKConfig.Plugin();
                JSONArray groups = plugins.getJSONObject(i).optJSONArray("groups");
                for (int j = 0; groups != null && j < groups.length(); j++) {
                    JSONObject g = groups.getJSONObject(j);
                    SDKConfig.GroupInfo info = new SDKConfig.GroupInfo(g.optString("groupName"), g.optInt("groupID"));
                    JSONArray ids = g.optJSONArray("effectIds");
                    for (int k = 0; ids != null && k < ids.length(); k++) {
                        info.getEffectIdArray().add(ids.getInt(k));
                    }
                    plugin.getGroupInfoArray().add(info);
                }
                config.getPluginArray().add(plugin);
            }
        } catch (IOException | JSONException | RuntimeException e) {
            Log.w(TAG, "sdk config unreadable", e);
        }
        return config;
    }

    /** Writes {@code config} as JSON to {@code path}; failures are logged only. */
    public void writeJson2File(SDKConfig config, String path) {
        try {
            JSONArray plugins = new JSONArray();
            for (SDKConfig.Plugin p : config.getPluginArray()) {
                JSONArray groups = new JSONArray();
                for (SDKConfig.GroupInfo g : p.getGroupInfoArray()) {
                    groups.put(new JSONObject().put("groupName", g.getGroupName()).put("groupID", g.getGroupID())
                            .put("effectIds", new JSONArray(g.getEffectIdArray())));
                }
                plugins.put(new JSONObject().put("groups", groups));
            }
            try (FileOutputStream out = new FileOutputStream(path)) {
                out.write(new JSONObject().put("plugins", plugins).toString().getBytes("UTF-8"));
            }
        } catch (IOException | JSONException | RuntimeException e) {
            Log.w(TAG, "sdk config not written to " + path, e);
        }
    }
}
