/*
 * Keeps the exposure frequency state for a prompt text in private SharedPreferences. It stores a
 * cycle start time, an exposure count, and the cycle length, cap and user type captured when the
 * cycle began. shouldExpose compares that state with the clock. Once a cycle has expired, it
 * starts a new one through saveCycle with the count reset. Within a cycle, it compares the stored
 * count with the stored cap. getInstance builds one process-wide instance from the application
 * context.
 */
package app.noni.home.action

import android.content.Context
import android.content.SharedPreferences
import com.dortefen.ralsavex.vo.search.WisdomWordConfigVo

/**
 * 诱导文案曝光频控状态。
 *
 * 一个周期的长度为 cycleHours 小时，周期内曝光次数达到上限后不再展示。
 * 周期结束后按新老用户类型重新开始一个周期。
 */
class WisdomWordStore private constructor(context: Context) {

    /**
     * Internal visibility lets code in the same module read and write these keys directly.
     */
    internal val prefs = context.getSharedPreferences(
        PREF_FILE_NAME,
        Context.MODE_PRIVATE
    )

    // 开始新的周期并保存周期数据。
    fun saveCycle(vo: WisdomWordConfigVo, userType: String) {
        // apply writes to disk asynchronously, but the next read in this process sees the new
        // values at once.
        prefs.edit()
            .putLong(KEY_CYCLE_START_TIME, System.currentTimeMillis())
            .putInt(KEY_EXPOSE_COUNT, 0)
            .putString(KEY_LAST_USER_TYPE, userType)
            .putInt(KEY_LAST_CYCLE_HOURS, vo.getCycleHoursInt())
            .putInt(KEY_LAST_MAX_EXPOSE_COUNT, vo.getMaxExposeCountInt())
            .apply()
    }

    // 判断当前能不能展示诱导文案。
    fun shouldExpose(vo: WisdomWordConfigVo): Boolean {
        // 从本地取数据。
        val cycleStartTime = prefs.getLong(KEY_CYCLE_START_TIME, 0L)
        val exposeCount = prefs.getInt(KEY_EXPOSE_COUNT, 0)
        // 本地没有记录时，以当前配置为默认值
        val cycleHours = prefs.getInt(KEY_LAST_CYCLE_HOURS, vo.getCycleHoursInt())
        val maxExposeCount = prefs.getInt(KEY_LAST_MAX_EXPOSE_COUNT, vo.getMaxExposeCountInt())
        val now = System.currentTimeMillis()
        // Example: 24 hours gives 86,400,000 ms. The Long factors keep the product out of Int
        // range.
        val cycleDurationMillis = cycleHours * 60L * 60L * 1000L

        // 是初始化进来的, 也就是说第一次展示诱导文案
        if (cycleStartTime == 0L) {
            // No cycle has been saved yet. This returns true without starting one, so the state
            // stays empty until saveCycle runs.
            return true
        }

        // Example: a 24-hour cycle started at T is over at exactly T+24h, and a new cycle starts
        // with a count of 0.
        if (now - cycleStartTime >= cycleDurationMillis) {
            val userType = getUserType(vo)
            saveCycle(vo, userType)
            return true
        }

        // 同一周期内, 曝光次数未达上限才展示
        val remainExposeCount = exposeCount < maxExposeCount
        // Example: a count of 3 with a cap of 3 returns false, and a count of 2 returns true.
        return remainExposeCount
    }

    // 读取曝光次数。
    fun getExposeCount() = prefs.getInt(KEY_EXPOSE_COUNT, 0)

    fun getLastMaxExposeCount() = prefs.getInt(KEY_LAST_MAX_EXPOSE_COUNT, 0)

    fun getUserType(vo: WisdomWordConfigVo): String {
        // 周期不超过 24 小时且曝光上限不少于 3 次为新用户, 否则为老用户
        return if (vo.getCycleHoursInt() <= 24 && vo.getMaxExposeCountInt() >= 3) {
            USER_TYPE_NEW // 新用户
        } else {
            USER_TYPE_OLD // 老用户
        }
    }

    companion object {
        private const val PREF_FILE_NAME = "wisdom_word_frequency"
        private const val USER_TYPE_NEW = "new"
        private const val USER_TYPE_OLD = "old"
        private const val KEY_CYCLE_START_TIME = "cycle_start_time"
        private const val KEY_EXPOSE_COUNT = "expose_count"
        private const val KEY_LAST_USER_TYPE = "last_user_type"
        private const val KEY_LAST_CYCLE_HOURS = "last_cycle_hours"
        private const val KEY_LAST_MAX_EXPOSE_COUNT = "last_max_expose_count"

        @Volatile
        private var instance: WisdomWordStore? = null

        fun getInstance(context: Context): WisdomWordStore {
            return instance ?: synchronized(this) {
                // Double-checked locking on the @Volatile field. The application context keeps the
                // singleton from holding an Activity.
                instance ?: WisdomWordStore(context.applicationContext).also { instance = it }
            }
        }
    }
}
