/*
 * Replaces every stored reach config row with the given map. It deletes all rows whose key matches
 * the config prefix in one transaction, then writes one JSON row per map entry in another. The DAO
 * is fetched again before each step, and a null DAO skips only that step. The REACH_CONFIG_SAVED
 * preference is cleared before the delete and set again only after a successful insert. Errors are
 * logged and swallowed.
 */
package com.ralsavex.module.reach.channel

import app.apm.log.ApmLog
import reach.config.ReachConfigStore
import com.ralsavex.module.gsonutil.impl.UtilExport
import com.ralsavex.module.gsonutil.interf.GsonUtil
import com.ralsavex.storagelibrary.dao.AppInfo
import com.ralsavex.storagelibrary.dao.AppInfoDao

/**
 * 后台清库并保存（delete -> save）。
 */
internal suspend fun clearAndSaveInBackground(map: Map<Pair<String, String>, UICodeConfigDBVo>) {
    val store = ReachConfigStore
    var all: List<AppInfo>? = null

    var dao = store.getAppInfoDao()

    if (dao != null) {
        all = try {
            dao.queryBuilder().where(AppInfoDao.Properties.Key.like("REACH_CONFIG_%")).list()
        } catch (t: Throwable) {
            t.printStackTrace()
            ApmLog.logErrorArgs(
                "UICodeConfigDB",
                "queryAll-queryBuilder",
                "t",
                t.stackTraceToString()
            )
            null
        }
    }

    // If the query failed, all is null: the delete is skipped, but the save below still runs.
    if (!all.isNullOrEmpty()) {
        val keyList = ArrayList<String>(all.size)
        for (info in all) {
            keyList.add(info.key)
        }
        dao = store.getAppInfoDao()
        if (dao != null) {
            try {
                // The flag is cleared before deleting, so it stays false if the delete succeeds
                // and the later insert fails.
                com.ralsavex.module.coreutils.impl.UtilExport.SHARE_PREFERENCE.setBoolean("REACH_CONFIG_SAVED", false)
                dao.deleteByKeyInTx(keyList)
            } catch (t: Throwable) {
                t.printStackTrace()
                ApmLog.logErrorArgs(
                    "UICodeConfigDB",
                    "clear-deleteByKeyInTx",
                    "t",
                    t.stackTraceToString()
                )
            }
        }
    }

    dao = store.getAppInfoDao()
    if (dao != null) {
        val gson: GsonUtil = UtilExport.GSON
        val vList = ArrayList<AppInfo>(map.size)
        // Pair (a, b) becomes the row key store.buildConfigKey(a, b), and the value is stored as
        // its JSON.
        for ((key, value) in map) {
            val appInfo = AppInfo(
                store.buildConfigKey(key.first, key.second),
                gson.toJson(value)
            )
            vList.add(appInfo)
        }
        try {
            dao.insertOrReplaceInTx(vList)
            com.ralsavex.module.coreutils.impl.UtilExport.SHARE_PREFERENCE.setBoolean("REACH_CONFIG_SAVED", true)
        } catch (t: Throwable) {
            t.printStackTrace()
            ApmLog.logErrorArgs(
                "UICodeConfigDB",
                "save-insertOrReplaceInTx",
                "t",
                t.stackTraceToString()
            )
        }
    }

    // This runs whether or not the steps above failed, because their errors are caught.
    store.clearing.set(false);
}
