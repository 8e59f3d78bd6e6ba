/*
 * Writes the category logic payload to a file in the external ZZCache directory and records a
 * version for it. It also sets the damage flag that AppConfigLoader reads to force a refresh.
 * Every path ends in owner.finish(event).
 */
package com.dortefen.ralsavex.module;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dortefen.ralsavex.dao.AppInfo;
import com.dortefen.ralsavex.event.SelectedIdEvent;
import com.dortefen.ralsavex.framework.network.volley.Response;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.PreferenceHelper;
import com.dortefen.ralsavex.utils.cache.CacheManager;
import com.dortefen.ralsavex.utils.cache.CateLogicCacheKeys;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

class CateLogicResponseListener implements Response.Listener<String> {

    // 事件调用者
    private final CateLogicLoader owner;

    private final SelectedIdEvent event;

    CateLogicResponseListener(CateLogicLoader owner, SelectedIdEvent event) {
        this.owner = owner;
        this.event = event;
    }

    @Override
    public void onResponse(String json) {
        saveCateLogicResponse(json);
    }

    public void saveCateLogicResponse(String json) {
        if(TextUtils.isEmpty(json)){
            owner.finish(event);
            return;
        }

        String respData;
        int respCode = 0;
        try {
            JsonParser parser = new JsonParser();
            JsonObject jsonData = parser.parse(json).getAsJsonObject();
            // A missing respCode or respData makes JsonObject.get return null, so this throws and
            // the catch finishes the event.
            respCode = jsonData.get("respCode").getAsInt();
            // toString yields the JSON text of respData, so a string value keeps its quotes.
            respData = jsonData.get("respData").toString();
        } catch (Exception e) {
            e.printStackTrace();
            owner.finish(event);
            return;
        }

        // Payloads under 1024 characters are rejected. This and the early exits above leave the
        // damage flag and recorded version as they were.
        if (respCode != 0 || respData == null || respData.length() < 1024) {
            owner.finish(event);
            return;
        }

        boolean damageFlag = false;
        FileWriter writer = null;
        AppInfo info = null;
        try {
            File cacheDir = AppUtils.getContext().getExternalFilesDir("ZZCache");
            File logicCacheFile = new File(cacheDir, CateLogicCacheKeys.FILE_NAME);
            if (logicCacheFile.exists()) {
                logicCacheFile.delete();
            }

            writer = new FileWriter(logicCacheFile);
            writer.write(respData);
            writer.flush();

            info = new AppInfo();
            info.setKey(CateLogicCacheKeys.NET_VERSION_KEY);
            // The recorded net version is the event's selected id, not a value taken from this
            // response.
            info.setValue(event.getSelectedId());
        }
        catch (Exception e) {
            e.printStackTrace();
            damageFlag = true;
            // A failed write marks the cache damaged and zeroes the fetch time.
            PreferenceHelper.getInstance().putLong2(AppConfigLoader.UPDATE_TIME_KEY, 0L);
        }
        finally {
            // Written on every path past the checks above, so a successful write clears a damage
            // flag left by an earlier failure.
            PreferenceHelper.getInstance().putBoolean2(CateLogicCacheKeys.DAMAGE_FLAG_KEY, damageFlag);
            if (writer != null) {
                try {
                    writer.close();
                    // The version record is saved only after the writer closes without error.
                    CacheManager.getInstance().save(info);
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
            }

            owner.finish(event);
        }
    }
}
