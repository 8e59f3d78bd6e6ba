/*
 * Handles the area-data response. It parses the JSON string, checks respCode and the size of
 * respData, writes respData to a cache file and records the event's description as the network
 * version. Every path through parseAndCache, whether it succeeds or fails, ends with
 * module.finish(event). A write failure marks the cache as damaged and resets
 * last_check_cache_time.
 */
package com.dortefen.ralsavex.module;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dortefen.ralsavex.dao.AppInfo;
import com.dortefen.ralsavex.event.DescriptionEvent;
import com.dortefen.ralsavex.framework.network.volley.Response;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.PreferenceHelper;
import com.dortefen.ralsavex.utils.cache.AreaDataLoader;
import com.dortefen.ralsavex.utils.cache.CacheManager;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * 类功能描述：地区数据获取成功回调，写入本地缓存文件
 */
class AppInfoResponseListener implements Response.Listener {
    final AllDispLocalModule module;
    final DescriptionEvent event;

    AppInfoResponseListener(AllDispLocalModule allDispLocalModule, DescriptionEvent event) {
        this.module = allDispLocalModule;
        this.event = event;
        Class<Hack> hack = Hack.class;
    }

    @Override
    public void onResponse(Object paramObject) {
        parseAndCache((String) paramObject);
    }

    /**
     * 解析返回数据
     *
     * @param response Response String
     */
    public void parseAndCache(String response) {
        AppInfo appInfo = null;
        if (TextUtils.isEmpty(response)) {
            module.finish(event);
            return;
        }
        String data;
        int respCode;
        try {
            JsonObject jsonObject = new JsonParser().parse(response).getAsJsonObject();
            respCode = jsonObject.get("respCode").getAsInt();
            // respData is turned back into JSON text with toString, so a string value keeps its
            // quotes. A missing respCode or respData, or a body that is not a JSON object, throws
            // and lands in the catch below.
            data = jsonObject.get("respData").toString();
        } catch (Exception e) {
            e.printStackTrace();
            module.finish(event);
            return;
        }
        // A respData shorter than 1024 characters is not used. For example, a 500-character body
        // finishes the event and leaves the existing file and version untouched.
        if (respCode != 0 || data == null || data.length() < 1024) {
            module.finish(event);
            return;
        }

        // 使用本地文件的方式保存城市的json文件
        FileWriter writer = null;
        boolean hasDamage = false;
        try {
            File file = new File(AppUtils.context.getExternalFilesDir("ZZCache"), AreaDataLoader.cityJsonFileName);
            if (file.exists()) {
                file.delete();
            }
            writer = new FileWriter(file);
            writer.write(data);
            writer.flush();
            // appInfo is created only after the write and flush have succeeded, so it stays null
            // when the IOException branch runs.
            appInfo = new AppInfo();
            appInfo.setKey(AreaDataLoader.areaNetVersionKey);
            appInfo.setValue(event.getDescription());
        } catch (IOException e) {
            e.printStackTrace();
            hasDamage = true;
            PreferenceHelper.getInstance().putLong2("last_check_cache_time", 0L);
        } finally {
            // The damage flag is written on every path through the try: false after a clean write,
            // true after an IOException.
            PreferenceHelper.getInstance().putBoolean2(AreaDataLoader.areaDamageFlagKey, hasDamage);
            if (writer != null) {
                try {
                    writer.close();
                    // The version is saved only after close returns; an IOException from close
                    // skips the save, and the event is still finished.
                    CacheManager.getInstance().saveAppInfo(appInfo);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            module.finish(event);
        }
    }
}
