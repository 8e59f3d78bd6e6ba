/*
 * Persists gray rules as Gson JSON and their config version as two SharedPreferences strings;
 * prefs must be assigned before saveToCache runs.
 */
package app.teldatro

import android.content.SharedPreferences
import androidx.core.content.edit
import app.log.ZLog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralsavex.teldatro.TeldaTroRule
import java.lang.reflect.Type

/**
 * RN 灰度配置本地缓存，负责将规则与版本号写入 SharedPreferences。
 */
object TeldaTroRepository {

    lateinit var prefs: SharedPreferences
    private val gson = Gson()
    private val listType: Type = object : TypeToken<List<TeldaTroRule>>() {}.type

    private const val KEY_CONFIG_VERSION = "rn_gray_config_version"
    private const val KEY_CONFIG_LIST = "rn_gray_rules_json"

    /**
     * 将配置解析结果保存到 SharedPreferences。
     *
     * @param list             灰度规则列表
     * @param version          配置版本号
     */
    internal fun saveToCache(
        list: List<TeldaTroRule>?,
        version: String?
    ) {
        try {
            prefs.edit {
                // A null list is stored as the JSON text "null".
                putString(KEY_CONFIG_LIST, gson.toJson(list))
                // A null version removes this key instead of storing a value.
                putString(KEY_CONFIG_VERSION, version)
            }
        } catch (e: Exception) {
            // Errors, including unassigned prefs, are only logged, so callers cannot tell the save
            // failed.
            ZLog.info("TeldaTroRepository saveToCache failed: ${e.message}")
        }
    }
}
