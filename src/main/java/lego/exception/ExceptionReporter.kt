/*
 * Builds an exception report on the caller's thread and posts it from a background thread. report
 * gathers page type, device and client data into a map, serializes it to JSON and sends it as
 * message 1 to a handler on the lego-exception HandlerThread. ReportHandlerCallback then POSTs
 * that text as plain text through the sender's OkHttp client, and ReportCallback logs the outcome.
 * Both steps first let a PatchProxy patch take the call.
 */
package lego.exception

import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import i.p0.m0.lego.client.SecondaryLegoReporter
import lego.device.DeviceInfo
import lego.device.StringUtils2
import app.lego.client.task.HttpLogSender
import app.lego.client.task.ReportCallback
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject

object ExceptionReporter {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @JvmField
    val handler: Handler
    init {
        // The thread starts once, when the object is first used, and is not quit here; its looper
        // handles report messages one at a time, in the order they were sent.
        val thread = HandlerThread("lego-exception").apply { start() }
        handler = Handler(thread.looper, ReportHandlerCallback())
    }

    fun report(actionType: String, mark: Map<String,String>?) {
        if (PatchProxy.proxy(arrayOf<Any?>(actionType, mark), this, changeQuickRedirect, false, 63491, arrayOf<Class<*>>(String::class.java, Map::class.java), Void.TYPE).isSupported) {
            return
        }
        val map = HashMap<String, Any>().apply {
            putAll(mapOf("pagetype" to "legoException", "actiontype" to actionType))
        }
        val holder = SecondaryLegoReporter
        // With no client, version and resolution fall back to empty strings; versionName, given a
        // null context, still returns any cached name.
        map["version"] = DeviceInfo.versionName(holder.client?.context).orEmpty()
        map["resolution"] = holder.client?.context?.let { DeviceInfo.resolution(it) }.orEmpty()
        // One device id fills both devid and cookieid, and one millisecond timestamp fills both
        // timestamp and clienttime.
        val did = holder.client?.getDeviceId().orEmpty()
        map["devid"] = did
        map["cookieid"] = did
        val ts = System.currentTimeMillis().toString()
        map["timestamp"] = ts
        map["clienttime"] = ts
        map["appid"] = "YOUR_APP_ID"
        map["os"] = "android"
        map["osv"] = StringUtils2.urlEncode(Build.VERSION.RELEASE)
        // backup starts as a copy of mark. Then t and the client's values overwrite any keys of
        // the same name, and client values that are null are left out.
        val backupMap = HashMap<String,String>().apply {
            mark?.let { putAll(it) }
        }
        backupMap["t"] = "15"
        holder.client?.getAppVersion()?.let { backupMap.put("lego_productorid", it) }
        holder.client?.getDeviceId()?.let { backupMap.put("token", it) }
        holder.client?.getUid()?.let { backupMap.put("uid", it) }
        map["backup"] = backupMap
        try {
            // JSONObject turns the nested backup map into a nested object; any failure here is
            // printed and the report is dropped.
            val mapJsonStr = JSONObject(map.toMap()).toString()
            handler.sendMessage(Message.obtain(handler, 1, mapJsonStr))
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private class ReportHandlerCallback : Handler.Callback {
        companion object {
            @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
        }
        override fun handleMessage(msg: Message): Boolean {
            val result = PatchProxy.proxy(arrayOf<Any?>(msg), this, changeQuickRedirect, false, 63492, arrayOf<Class<*>>(Message::class.java), Boolean::class.javaPrimitiveType)
            if (result.isSupported) {
                return result.result as Boolean
            }
            // what == 1 carries the JSON report to post
            if (msg.what == 1) {
                val content = msg.obj as? String
                if (content != null) {
                    val client = SecondaryLegoReporter.client
                    if (client != null) {
                        val sender = client.dataQueue
                        // Posts only when the message carries a String, a client and its dataQueue
                        // sender exist, the sender's PatchProxy gate does not take the call, and
                        // sslEnabled is true. Otherwise the report is dropped.
                        if (sender != null && !PatchProxy.proxy(arrayOf<Any?>(content), sender, HttpLogSender.changeQuickRedirect, false,
                                63474, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported && sender.sslEnabled) {
                            val body = RequestBody.create(MediaType.parse("text/plain"), content)
                            val request = Request.Builder()
                                .url("https://lego-tech.example/page/mark-p-tech")
                                .header("referer", "https://app.example/").post(body).build()
                            sender.getClient().newCall(request).enqueue(ReportCallback(sender))
                        }
                    }
                }
            }
            // Returning true marks every message as handled, including other what codes, so no
            // Handler fallback runs.
            return true
        }
    }
}
