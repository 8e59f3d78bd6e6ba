package com.dortefen.ralsavex.utils.config;

import com.dortefen.ralsavex.vo.FootPrintConfig;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralsavex.storagelibrary.cache.ModuleCacheStaticConfigVo;
import com.ralsavex.storagelibrary.cache.StaticConfigDataUtils;

/**
 * The app's access to the server's static client config (staticconfig.json, read and kept by
 * {@link StaticConfigDataUtils}): the whole config, or its foot-print part as a
 * {@link FootPrintConfig}.
 */
public class ConfigManager {

    private static final String KEY_REPORT_REASON = "homeGoodsReportReason";
    private static final ConfigManager INSTANCE = new ConfigManager();

    private final Gson gson = new Gson();
    private ModuleCacheStaticConfigVo footPrintSource;
    private FootPrintConfig footPrintConfig;

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    /** The static config; never null (an empty one when nothing could be read). */
    public ModuleCacheStaticConfigVo getConfig() {
        return StaticConfigDataUtils.getInstance().getStaticConfigVo();
    }

    /**
     * The foot-print fields of the static config. It is made again only when the static config
     * object changes.
     */
    public synchronized FootPrintConfig getFootPrintConfig() {
        ModuleCacheStaticConfigVo config = getConfig();
        if (config == null) {
            return null;
        }
        if (config != footPrintSource || footPrintConfig == null) {
            JsonObject json = gson.toJsonTree(config).getAsJsonObject();
            // The static config keeps the report reasons as a JSON string; FootPrintConfig wants
            // the list. A value that is no JSON array is left out.
            JsonElement reasons = json.remove(KEY_REPORT_REASON);
            if (reasons != null && reasons.isJsonPrimitive()) {
                try {
                    JsonElement parsed = JsonParser.parseString(reasons.getAsString());
                    if (parsed.isJsonArray()) {
                        json.add(KEY_REPORT_REASON, (JsonArray) parsed);
                    }
                } catch (RuntimeException e) {
                    // not a JSON array: no reasons
                }
            }
            footPrintConfig = gson.fromJson(json, FootPrintConfig.class);
            footPrintSource = config;
        }
        return footPrintConfig;
    }
}
