/*
 * Looks up view display config for each pageId and uiCode, stored as JSON in the AppInfo table,
 * with a bounded wait. Until a shared-preference flag marks the config as saved, it skips the
 * database and returns fixed defaults.
 */
package com.ralsavex.module.reach.channel

import app.apm.log.ApmLog
import reach.config.ReachConfigStore
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.gsonutil.impl.UtilExport as GsonUtilExport
import com.ralsavex.storagelibrary.dao.AppInfo
import com.ralsavex.storagelibrary.dao.AppInfoDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 数据库 (uiConfig)
 */
public object UICodeConfig {

    /**
     * Kept once it is true; while it is false, the shared preference is read again on every call,
     * so a later save is picked up.
     */
    private var reachConfigSaved : Boolean = false


    /**
     * 查询带超时的数据
     * pageId&uiCode = key, 数据为View展示数据
     */
    public fun queryWithTimeout(pageId: String?, uiCode: String?): UICodeConfigDBVo? {
        if (!reachConfigSaved) {
          reachConfigSaved  = UtilExport.SHARE_PREFERENCE.getBoolean("REACH_CONFIG_SAVED", false)
        }
        return if (reachConfigSaved) {
            // The query runs on the IO dispatcher so that the blocking wait below can put a time
            // limit on it.
            val dbValueAsync = GlobalScope.async<UICodeConfigDBVo?>(Dispatchers.IO) {
                // A null or empty pageId or uiCode, a missing DAO, a missing row or a failed query
                // all give null.
                if (!pageId.isNullOrEmpty() && !uiCode.isNullOrEmpty()) {
                    val dao = ReachConfigStore.getAppInfoDao()
                    if (dao != null) {
                        val info = try {
                            dao.queryBuilder()
                                .where(AppInfoDao.Properties.Key.eq(ReachConfigStore.buildConfigKey(pageId, uiCode)))
                                .unique() as AppInfo?
                        } catch (t: Throwable) {
                            t.printStackTrace()
                            ApmLog.report("UICodeConfigDB", "query-queryBuilder", "t", t.stackTraceToString())
                            null
                        }
                        val value = info?.value
                        if (value != null) {
                            // The row's value holds JSON, which is parsed into UICodeConfigDBVo.
                            return@async GsonUtilExport.GSON.fromJson(value, UICodeConfigDBVo::class.java)
                        }
                    }
                }
                null
            }
            // The caller is blocked for up to 1000 ms. A slower query gives null.
            runBlocking(Dispatchers.IO) {
                withTimeoutOrNull<UICodeConfigDBVo?>(
                    1000L
                ) {
                    dbValueAsync.await()
                }
            }
        } else if ("BOTTOM_FLOAT_1" == uiCode) {
            // 配置未保存时的默认值
            UICodeConfigDBVo("-73")
        } else {
            // When config is not yet saved, any other uiCode, null included, gets the "0" default.
            UICodeConfigDBVo("0")
        }
    }

}
