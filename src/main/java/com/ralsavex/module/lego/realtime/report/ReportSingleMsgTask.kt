package com.ralsavex.module.lego.realtime.report

import android.content.Context
import android.text.TextUtils
import com.ralsavex.module.lego.realtime.LegoRealtime
import com.ralsavex.module.lego.realtime.config.LegoRealtimeConfig
import com.ralsavex.module.lego.realtime.model.EventMsgModel
import com.ralsavex.module.lego.realtime.model.LegoRealtimeRespVo
import com.ralsavex.module.lego.realtime.service.ILegoRealtimeService
import app.lego.realtime.database.EventDataEntity
import app.lego.realtime.database.EventDatabaseHolder
import app.lego.realtime.net.NetworkUtils
import app.lego.realtime.whitelist.EventMsgBuilder
import org.json.JSONObject
import retrofit2.Response
import java.util.concurrent.ConcurrentMap

class ReportSingleMsgTask(
    private val localDataMap: Map<String, String>?,
    private val commonParams: ConcurrentMap<String, String>,
    private val config: LegoRealtimeConfig?,
    private val pageType: String,
    private val actionType: String,
    private val cate: String?,
    private val context: Context
) {
    suspend fun run() {
        // 设置数据参数
        val dataPool: String = if (localDataMap.isNullOrEmpty()) "" else {
            var jsonObject: JSONObject? = null
            try {
                jsonObject = JSONObject(localDataMap)
                // With a null config, putting a null value stores no uid key in org.json; a config
                // without `deviceId` gives "0".
                jsonObject.put("uid", if (config != null) config.deviceId ?: "0" else null)
                jsonObject.put("lego_devid", config?.host)
                if (!TextUtils.isEmpty(config?.baseUrl))
                    jsonObject.put("lego_devqid", config?.baseUrl)

                //有配置通用参数，合并上报
                if (commonParams.isNotEmpty()) {
                    commonParams.forEach { (key, value) ->
                        jsonObject.put(key, value)
                    }
                }

            } catch (e: Exception) {
                LegoRealtime.getMonitor()?.trace(
                    "RealtimeReporter",
                    "appendDataException",
                    mapOf("msg" to e.message.orEmpty())
                )
            }
            "$jsonObject"
        }
        // 构建事件报文
        val builder = EventMsgBuilder().apply {
            head = NetworkUtils.dashIfEmpty(null)
            subHead = NetworkUtils.dashIfEmpty(null)
            tag = "58IPv4ht"
            categoryExtra = NetworkUtils.dashIfEmpty(null)
            categorySubExtra = NetworkUtils.dashIfEmpty(null)
            actionExtra = NetworkUtils.dashIfEmpty(null)
            actionSubExtra = NetworkUtils.dashIfEmpty(null)
            page = NetworkUtils.dashIfEmpty(pageType)
            action = NetworkUtils.dashIfEmpty(actionType)
            category = NetworkUtils.dashIfEmpty(cate)
            data = NetworkUtils.dashIfEmpty(dataPool)
        }
        // 各字段以 \u0001 分隔
        val message = StringBuilder()
            .append(builder.head).append("\u0001")
            .append(builder.subHead).append("\u0001")
            .append(builder.tag).append("\u0001")
            .append("2,7_lego").append("\u0001")
            .append("v1.0.0").append("\u0001")
            .append(System.currentTimeMillis().toString()).append("\u0001")
            .append(builder.category).append("\u0001")
            .append(builder.categoryExtra).append("\u0001")
            .append(builder.categorySubExtra).append("\u0001")
            .append(builder.page).append("\u0001")
            .append(builder.action).append("\u0001")
            .append(builder.actionExtra).append("\u0001")
            .append(builder.actionSubExtra).append("\u0001")
            .append(builder.data)
            .toString()
        val event = EventMsgModel(message)
        // Starts with id 0 and status "-1"; the id is replaced by the one returned from the insert
        // below.
        val dbData = EventDataEntity(0L, event.half, "-1")
        try {
            //无网络，保留本地数据，
            if (!NetworkUtils.isNetworkConnected(context)) {
                dbData.setStatus("1")
                EventDatabaseHolder.getDatabase().eventDao().insert(dbData)
                return
            }
            // 有网络，先保存到本地
            try {
                val id = EventDatabaseHolder.getDatabase().eventDao().insert(dbData)
                dbData.id = id
            } catch (exception: Exception) {
                LegoRealtime.getMonitor()?.trace(
                    "RealtimeReporter",
                    "reportSingleMsgException",
                    mutableMapOf("msg" to exception.message.orEmpty())
                )
            }
            event.retrytype = "0" // 重传次数字段置为0

            LegoRealtime.getLogDelegate().d(
                "RealtimeReporter",
                "report{ ${actionType}_$pageType ,dataPool:" + dataPool + " }"
            )
            // Request parameters come from the reporter, so lat/lon handling applies here; the
            // constructor's map only went into the data JSON.
            val commonParams =
                LegoRealtimeReporter.selectCommonParams(pageType, actionType)
            val service =
                LegoRealtimeReporter.network?.retrofit()?.createService(ILegoRealtimeService::class.java)
            val execute: Response<LegoRealtimeRespVo>? =
                service?.reportLegoEvent(commonParams, mutableListOf(event))?.execute()
            if (execute?.isSuccessful == true) {
                if (execute.body()?.resultCode == "200") {
                    // 上报成功，移除本地数据
                    EventDatabaseHolder.getDatabase().eventDao().deleteReported(dbData)
                } else {
                    LegoRealtime.getLogDelegate().w(
                        "RealtimeReporter",
                        "reportSingleMsg success: $event resultCode=${execute.body()?.resultCode}"
                    )
                    // A successful HTTP response with a non-"200" code is marked "2" without
                    // re-checking connectivity, unlike `requestFailed`.
                    dbData.setStatus("2")
                    EventDatabaseHolder.getDatabase().eventDao().updateEventStatus(dbData)
                }
            } else {
                // HTTP errors and a null response, for example when the network object was never
                // set, both lead here.
                LegoRealtimeReporter.requestFailed(context, dbData)
                LegoRealtime.getLogDelegate().d(
                    "RealtimeReporter",
                    "reportSingleMsg failed: $dbData"
                )
            }
        } catch (exception: Exception) {
            LegoRealtimeReporter.requestFailed(context, dbData)
            LegoRealtime.getLogDelegate().w(
                "RealtimeReporter",
                "reportSingleMsg exception: ${exception.message}"
            )
            LegoRealtime.getMonitor()?.trace(
                "RealtimeReporter",
                "reportSingleMsgException",
                mutableMapOf("msg" to exception.message.orEmpty())
            )
        }
    }

}
