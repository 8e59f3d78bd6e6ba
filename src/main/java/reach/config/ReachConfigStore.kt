/*
 * Persists reach offset config as JSON rows in the app info table, one row per page and code.
 * clearAndSave sets a busy flag and starts an IO coroutine that deletes the existing reach rows,
 * inserts the new map and clears the flag when done.
 */
package reach.config

import com.ralsavex.module.reach.channel.UICodeConfigDBVo
import com.ralsavex.module.gsonutil.impl.UtilExport
import com.ralsavex.storagelibrary.dao.AppInfo
import com.ralsavex.storagelibrary.dao.AppInfoDao
import com.ralsavex.storagelibrary.dao.DaoSessionUtil
import com.ralsavex.video.init.ShortVideoConfig
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope

object ReachConfigStore {

    private var appInfoDao: AppInfoDao? = null
    internal val clearing = AtomicBoolean(false)

    /**
     * If no session is available, this returns null and tries again on the next call.
     */
    fun getAppInfoDao(): AppInfoDao? {
        if (appInfoDao == null) {
            val daoSession = DaoSessionUtil.getDaoSessionUtil()
            if (daoSession != null) {
                appInfoDao = daoSession.appInfoDao
            }
        }
        return appInfoDao
    }

    /**
     * For example, page home and code top give REACH_CONFIG_home_top.
     */
    fun buildConfigKey(pageId: String, uiCode: String): String = "REACH_CONFIG_${pageId}_${uiCode}"

    private fun clearAndSaveInBackground(configMap: Map<Pair<String, String>, UICodeConfigDBVo>) = ShortVideoConfig.launch(GlobalScope, Dispatchers.IO, null, {
        try {
            val dao = getAppInfoDao() ?: return@launch
            // 清除所有以 REACH_CONFIG_ 开头的旧数据
            // Removes every key written by buildConfigKey before the new set is saved.
            dao.queryBuilder().where(AppInfoDao.Properties.Key.like("REACH_CONFIG_%")).buildDelete()
                .executeDeleteWithoutDetachingEntities()
            // 批量保存新数据
            if (configMap.isNotEmpty()) {
                // An empty map skips this step, which leaves the table with no reach rows.
                val appInfoList = configMap.map { (key, value) ->
                    AppInfo().apply {
                        this.key = buildConfigKey(key.first, key.second)
                        this.value = UtilExport.GSON.toJson(value)
                    }
                }
                dao.insertOrReplaceInTx(appInfoList)
            }
        } catch (e: Exception) {
            // 忽略异常
        } finally {
            // Cleared in finally so that a missing dao or an exception does not block later saves.
            clearing.set(false)
        }
    }, 2, null)

    /**
     * 清除所有旧数据并保存新配置
     */
    fun clearAndSave(configMap: Map<Pair<String, String>, UICodeConfigDBVo>) {
        // A call made while a save is running is dropped, not queued, so that update is lost.
        if (clearing.get()) {
            return // 如果正在处理，丢弃本次更改
        }
        clearing.set(true)
        clearAndSaveInBackground(configMap)
    }
}
