/*
 * Resolves A/B test values by lowercased key. Once a key is marked loaded, its in-memory cached
 * value is returned. Otherwise the value comes from the private "abtest_sp" preferences, then the
 * registered default, then a caller default, and the outcome is cached. preloadAll resolves every
 * registered key this way up front and can replace values with enabled mock data. The cache, the
 * loaded set and the lazy creation of the preferences are all handled under LOCK.
 */
package app.abtest2

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import app.util.impl.UtilRegistry
import app.util.text.StringUtils2
import com.ralsavex.base.abtest.IABTestMockData
import com.meituan.robust.ChangeQuickRedirect
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

@SuppressLint("StaticFieldLeak")
object AbTestManager {
    @Volatile
    var loaded = false

    /**
     * 内存中的取值缓存
     */
    val resultCache = ConcurrentHashMap<String, String>()

    /**
     * 哪些 key 已经被加载过
     */
    val loadedKeys: MutableSet<String> =
        Collections.newSetFromMap(ConcurrentHashMap())

    /**
     * key -> 默认值
     */
    val defaults = ConcurrentHashMap<String, AbTestEntry>()

    /**
     * 需要预加载的 key
     */
    val registeredKeys = ConcurrentHashMap<String, AbTestEntry>()

    /**
     * Created lazily under LOCK by whichever of getValue or preloadAll runs first.
     */
    var prefs: SharedPreferences? = null

    var mockData: IABTestMockData? = null

    /**
     * 读写缓存时使用的锁
     */
    val LOCK = Any()

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * 读取加载状态，不做其他处理
     */
    fun ensureInitialized() {
        @Suppress("UNUSED_VARIABLE")
        val isLoaded = loaded
    }

    fun getValue(key: String?): String? {
        return getValue(key, null)
    }

    fun getValue(key: String?, defaultValue: String?): String? {
        // A null key yields an empty string and touches neither the cache nor the prefs.
        if (key == null) return ""

        ensureInitialized()

        // Keys are lowercased, so "Foo" and "foo" share one cache entry and one pref name.
        val normalizedKey = key.lowercase(Locale.getDefault())

        synchronized(LOCK) {
            // ---------- loaded 分支 ----------
            if (loadedKeys.contains(normalizedKey)) {
                val v = resultCache[normalizedKey]
                // Once a key is loaded, defaultValue is ignored, so the first resolution sticks
                // for later calls.
                return v ?: ""
            }

            // ---------- 未 loaded 分支 ----------
            if (prefs == null) {
                prefs = UtilRegistry.getAppUtil()
                    .getApplicationContext()
                    .getSharedPreferences("abtest_sp", Context.MODE_PRIVATE)
            }

            // The sentinel separates an absent pref from a stored value, including a stored empty
            // string.
            var value: String? = prefs?.getString(normalizedKey, "__FIXED_NULL__")

            if ("__FIXED_NULL__" == value) {
                value = defaults[normalizedKey]?.defaultValue
            }

            // A non-null defaultValue replaces the registered default when no pref is stored.
            if (defaultValue != null && prefs?.contains(normalizedKey) != true) {
                // Example: key "Feature" becomes "feature". With no pref and a registered default
                // "0", a caller default "1" gives "1", which is then cached.
                value = defaultValue
            }

            // 写入缓存
            setCachedValue(normalizedKey, value)
            return value ?: ""
        }
    }

    /**
     * Signals "no mock" with the sentinel string rather than null, and does not lowercase the
     * passed key itself.
     */
    fun getMockValue(key: String?): String? {
        if (key == null) {
            return "__FIXED_NULL__"
        }
        val data = mockData ?: return "__FIXED_NULL__"

        val mockVo = data.mockVoFromFile
        if (mockVo == null || !mockVo.isEnabled) return "__FIXED_NULL__"

        val itemList = mockVo.itemList

        if (itemList != null) {
            for (item in itemList) {
                // The item key is lowercased but the passed key is compared as given, so only a
                // lowercase key can match.
                val varKey = if (item.key != null) {
                    item.key.lowercase(Locale.getDefault())
                } else {
                    null
                }
                if (UtilRegistry.getStringUtil().isEqual(key, varKey)) {
                    val mockValue = item.mockValue
                    // A matching item with a null mockValue is skipped, letting a later item with
                    // the same key supply the value.
                    if (mockValue != null) {
                        return mockValue
                    }
                }
            }
        }
        return "__FIXED_NULL__"
    }

    fun hasDefault(key: String): Boolean {
        return defaults.containsKey(key)
    }

    fun preloadAll() {
        synchronized(LOCK) {
            if (prefs == null) {
                prefs = UtilRegistry.getAppUtil()
                    .getApplicationContext()
                    .getSharedPreferences("abtest_sp", Context.MODE_PRIVATE)
            }

            // Any exception stops the loop; keys handled before it stay cached and loaded, and the
            // rest resolve later through getValue.
            try {
                val start = System.currentTimeMillis()
                // Registered keys are used exactly as stored, without lowercasing, for the pref,
                // default and cache lookups.
                for (key in registeredKeys.keys) {
                    // 先查 sp
                    var value: String? = prefs?.getString(key, "__FIXED_NULL__")


                    if ("__FIXED_NULL__" == value) {
                        value = defaults[key]?.defaultValue
                    }


                    // mock 数据
                    val data = mockData
                    val mockVo = data?.mockVoFromFile
                    val mockEnabled = data != null && mockVo != null && mockVo.isEnabled
                    // Mock values override only when the mock file is enabled and remote config
                    // allows A/B mocking.
                    if (mockEnabled && RemoteConfig.getInstance().isEnableAbMock) {
                        val mockValue = getMockValue(key)
                        if ("__FIXED_NULL__" != mockValue) {
                            value = mockValue
                        }
                    }

                    // ⚠️ 统一写入 resultCache + loadedKeys
                    // 确保无论是什么状态，key都会被标记为已加载
                    resultCache[key] = value ?: ""
                    loadedKeys.add(key)
                }
                val end = System.currentTimeMillis()
            } catch (e: Exception) {
                // 忽略异常
            }
        }
    }

    fun setCachedValue(key: String, value: String?) {
        ensureInitialized()

        val normalizedKey = key.lowercase(Locale.getDefault())
        synchronized(LOCK) {
            val curCacheVal = resultCache[normalizedKey]
            // Writes only for a new key or a changed value; null is stored as an empty string.
            if (!loadedKeys.contains(normalizedKey) || curCacheVal != value) {
                resultCache[normalizedKey] = value ?: ""
                loadedKeys.add(normalizedKey)
            }
        }
    }

    data class AbTestEntry(val key: String, val defaultValue: String?) {
        override fun toString(): String {
            return StringUtils2.appendStringAndChar(
                StringUtils2
                    .newBuilderWithString("ABTestItem(key=").append(key)
                    .append(", defaultValue="), defaultValue, ')'
            )
        }
    }
}
