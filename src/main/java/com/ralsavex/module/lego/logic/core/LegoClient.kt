/*
 * Holds one logging client's settings and routes its log writes and send requests. Settings come
 * from the builder through applyConfig and are kept in atomic references; changes to uid, device
 * id and location are pushed to the registered param-change listeners. In the main process, writes
 * and sends are posted as tasks to one lazily started handler thread. In a sub-process, writes are
 * forwarded to LegoService in an Intent carrying uniqueId, and sends are dropped. Each
 * main-process instance registers itself in a global map during construction, and the first one
 * also registers a connectivity receiver.
 */
package com.ralsavex.module.lego.logic.core

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.HandlerThread
import android.os.SystemClock
import android.text.TextUtils
import com.ralsavex.module.lego.logic.interfaces.ILegoLogInterceptor
import com.ralsavex.module.lego.logic.interfaces.ILegoLogListener
import com.ralsavex.module.lego.logic.interfaces.ILegoParamChangeListener
import com.ralsavex.module.lego.logic.interfaces.ILegoSendCallback
import com.ralsavex.module.processutil.impl.UtilExport
import i.p0.m0.lego.client.LegoClientBuilder
import lego.log.TagLogger
import app.lego.client.task.ActionLogState
import app.lego.client.task.HttpLogSender
import app.lego.client.task.LegoConnectTask
import app.lego.client.task.LegoLogTask
import app.lego.client.task.LegoSendCallbackTask
import app.lego.client.task.LogWriter
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

class LegoClient(builder: LegoClientBuilder) {

    @JvmField
    var interceptor: ILegoLogInterceptor? = null

    @JvmField
    var secondaryInterceptor: ILegoLogInterceptor? = null

    /**
     * Id for this client, taken from the configured dirName when present so that clients with the
     * same dirName share it across processes; also used as a routing key between sub-processes.
     */
    private val uniqueId = builder.dirName ?: SystemClock.elapsedRealtimeNanos().toString()
    @JvmField
    val tag: String
    /**
     * logger is tagged with the dirName, falling back to uniqueId, while tag is derived from this
     * class; the calls here pass tag explicitly.
     */
    val logger: TagLogger
    val context: Context
    /**
     * String settings start at these defaults, and applyConfig replaces them only with non-empty
     * builder values.
     */
    private val appName = AtomicReference("ralsavex")
    private val appVersion = AtomicReference("")
    private val sourceId = AtomicReference("")
    private val openClientUrl = AtomicReference("")
    private val markingUrl = AtomicReference("")
    /**
     * Nullable because applyConfig copies the builder's values here unconditionally, null
     * included.
     */
    private val loggingEnabled = AtomicReference<Boolean?>(false)
    val debuggable = AtomicBoolean(false)
    private val firstTimestamp = AtomicReference<Long?>(0L)
    private val timestampRef = AtomicReference<Long?>(0L)
    private val autoSend = AtomicReference<Boolean?>(false)
    private val uid = AtomicReference("0")
    private val deviceId = AtomicReference("")
    private val deviceQid = AtomicReference("")
    private val latitude = AtomicReference(0.0)
    private val longitude = AtomicReference(0.0)
    /**
     * Resolves to filesDir/dirName and doubles as the key that init uses to reject a second client
     * over the same directory.
     */
    val logDir: File
    val kvCache: LegoKVCache
    val dataQueue: HttpLogSender
    val networkRecoverHelper: ActionLogState
    val timeoutHelper: LogWriter
    val markingSender: LegoSender
    val openClientSender: LegoSender?

    fun getAppVersion(): String = appVersion.get()

    fun getLoggingEnabled(): Boolean? = loggingEnabled.get()

    /**
     * A null stored by applyConfig reads back as 0.
     */
    fun getFirstTimestamp(): Long = firstTimestamp.get() ?: 0L

    /**
     * The minimum interval between connectivity-triggered sends; 0 or less means the default.
     */
    var timestamp: Long
        get() = timestampRef.get() ?: 0L
        set(ts) { timestampRef.set(ts) }

    fun getAutoSend(): Boolean? = autoSend.get()

    fun getUid(): String = uid.get()
    /**
     * Null or empty becomes "0". Listeners are notified on every call, even when the value is
     * unchanged.
     */
    fun setUid(uid: String?) {
        val target = if (uid == null || uid.isEmpty()) {
            "0"
        } else {
            uid
        }
        this.uid.set(target)
        paramChangeListenerArray.forEach {
            it.setUid(target)
        }
    }

    fun getDeviceId(): String = deviceId.get()
    /**
     * Null or empty input is ignored, so the previous id stays and listeners are not told.
     */
    private fun setDeviceId(id: String?) {
        if (!id.isNullOrEmpty()) {
            deviceId.set(id)
            paramChangeListenerArray.forEach {
                it.setDeviceId(id)
            }
        }
    }

    fun getDeviceQid(): String = deviceQid.get()
    /**
     * Unlike setDeviceId, no listener is notified of a qid change.
     */
    private fun setDeviceQid(qid: String?) {
        if (!qid.isNullOrEmpty()) {
            deviceQid.set(qid)
        }
    }

    /**
     * Returns the live insertion-ordered map itself, not a copy, so changes made by callers are
     * seen by every reader.
     */
    fun getCommonTraceParams(): LinkedHashMap<String, String> = commonTraceParams.value

    /**
     * First access starts the handler thread. All posted log and send tasks then run one at a time
     * in post order.
     */
    val logHandler: Handler
        get() = logHandlerLazy.value

    /**
     * A null coordinate is stored and reported to listeners as 0.0, so (null, 12.5) becomes (0.0,
     * 12.5).
     */
    fun setLocation(latitude: Double?, longitude: Double?) {
        this.latitude.set(latitude ?: 0.0)
        this.longitude.set(longitude ?: 0.0)
        paramChangeListenerArray.forEach {
            it.setLocation(latitude ?: 0.0, longitude ?: 0.0)
        }
    }

    /**
     * Can be called again after construction. Blank strings keep earlier values, while flags,
     * timestamps and ids are re-applied each time. openClientSender is not created or removed here
     * even if source changes.
     */
    fun applyConfig(builder: LegoClientBuilder) {
        logger.enabled = builder.consoleLog
        val appName = builder.appName
        if (!appName.isNullOrEmpty()) {
            this.appName.set(appName)
        }
        val appVersion = builder.appVersion
        if (!appVersion.isNullOrEmpty()) {
            this.appVersion.set(appVersion)
        }
        val sourceId = builder.sourceId
        if (!sourceId.isNullOrEmpty()) {
            this.sourceId.set(sourceId)
        }
        val source = builder.source
        if (!source.isNullOrEmpty()) {
            openClientUrl.set(source)
        }
        val markingUrl = builder.markingUrl
        if (!markingUrl.isNullOrEmpty()) {
            this.markingUrl.set(markingUrl)
        }
        loggingEnabled.set(builder.loggingEnabled)
        debuggable.set(builder.debugEnabled)
        firstTimestamp.set(builder.firstTimestamp)
        autoSend.set(builder.autoSend)
        setUid(builder.uid)
        setDeviceId(builder.deviceId)
        setDeviceQid(builder.deviceQid)
        setLocation(builder.latitude, builder.longitude)
        timestamp = builder.timestamp
    }

    /**
     * Does nothing but log when pageType or actionType is empty. For dataPool {"a":"x\ny", "":"z",
     * null:"w", "b":null}, params becomes {"a":"x y", "b":""}.
     */
    fun writeLog(pageType: String?, actionType: String?, cateId: String?, dataPool: Map<out String?, String?>?) {
        if (!pageType.isNullOrEmpty() && !actionType.isNullOrEmpty()) {
            // drop entries with empty keys and keep every value on a single line
            val params: HashMap<String, String> = dataPool
                ?.filter { !it.key.isNullOrEmpty() }
                ?.map { it.key!! to (it.value?.replace('\n', ' ')?.replace('\r', ' ') ?: "") }
                ?.toMap(HashMap())
                ?: HashMap()
            // A sub-process does not write itself. It hands the sanitized params to LegoService,
            // and uniqueId lets the service pick the matching client.
            if (!UtilExport.PROCESS.isMainProcess(context)) {
                logger.logDebug(tag, "write log, sub process")
                val intent = Intent(context, LegoService::class.java)
                intent.putExtra("lego_client_unique_id", uniqueId)
                intent.putExtra("actionlog_pagetype", pageType)
                intent.putExtra("actionlog_actiontype", actionType)
                intent.putExtra("lego_cateid", cateId)
                intent.putExtra("actionlog_datapool", params)
                intent.putExtra("action_name", 292)
                try {
                    context.startService(intent)
                } catch (e: Throwable) {
                    logger.logError(e, tag, "startService error")
                }
                return
            }
            // In the main process, LegoLogTask does the write on the handler thread.
            logHandler.post(LegoLogTask(this, pageType, actionType, cateId, params))
            return
        }
        logger.logInfo(tag, "invalid params")
    }

    /**
     * Sends happen only in the main process. The action code is used for the time gate and the
     * debug label.
     */
    fun sendLog(action: Int, callback: ILegoSendCallback? = null) {
        if (!UtilExport.PROCESS.isMainProcess(context)) {
            logger.logDebug(tag, "send log from sub process, ignore")
            return
        }
        // Connectivity-triggered sends (24) are skipped until networkRecoverHelper reports the
        // send interval as expired. Other codes are never gated.
        if (action == 24 && !networkRecoverHelper.isSendTimeExpired(context)) {
            logger.logDebug(tag, "send log from network recover, but not over time")
            return
        }
        // Any code outside the listed ones is still sent and just labelled "unknown".
        val from = when (action) {
            0 -> "default"
            1 -> "init"
            10 -> "writeLog"
            11 -> "sendLogAfter"
            24 -> "networkRecover"
            else -> "unknown"
        }
        logger.logDebug(tag, "startSendLog from=$from")
        logHandler.post(LegoSendCallbackTask(this, callback))
    }

    /**
     * Overwrites existing keys. lego_devid is always set, even to an empty string, but lego_devqid
     * only when a qid exists.
     */
    fun appendBaseParams(params: MutableMap<String, String>, pageType: String, actionType: String) {
        params["actionlog_pagetype"] = pageType
        params["actionlog_actiontype"] = actionType
        params["uid"] = getUid()
        params["lego_devid"] = getDeviceId()
        if (!TextUtils.isEmpty(getDeviceQid())) {
            params["lego_devqid"] = getDeviceQid()
        }
    }

    private val commonTraceParams = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { linkedMapOf<String, String>() }
    @JvmField
    val commonTraceLock = Any()
    /**
     * The thread name uses builder.dirName directly, not the uniqueId fallback.
     */
    private val logHandlerLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val thread = HandlerThread("${builder.dirName}_handler_thread")
        thread.start()
        Handler(thread.looper)
    }
    /**
     * Callers that touch this list are expected to hold logListenersLock, since the list itself is
     * not synchronized.
     */
    @JvmField
    val logListeners = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { mutableListOf<ILegoLogListener>() }
    @JvmField
    val logListenersLock = Any()
    private val listeners = lazy { mutableListOf<ILegoParamChangeListener>() }
    @JvmField
    val paramChangeListenerLock = Any()
    /**
     * Returns a copy taken under the lock, so listener callbacks run without holding paramChangeListenerLock
     * and can change the list.
     */
    val paramChangeListenerArray: Array<ILegoParamChangeListener>
        get() = synchronized(paramChangeListenerLock) {
            return listeners.value.toTypedArray()
        }

    /** The live listener list; add to it only while holding [paramChangeListenerLock]. */
    fun getParamChangeListeners(): MutableList<ILegoParamChangeListener> = listeners.value

    init {
        // With no dirName, uniqueId is a nanosecond timestamp string, so the log directory is
        // unique to this instance.
        val dirName = builder.dirName ?: uniqueId
        logger = TagLogger().also {
                it.tag = dirName
            }
        tag = TagLogger.tagFor(LegoClient::class.java)
        context = builder.context
        logDir = File(context.filesDir, dirName)
        // applyConfig already runs paramChangeListenerArray here, which works only because listeners and
        // paramChangeListenerLock are declared above this init block and are initialized first.
        applyConfig(builder)
        // Both senders share one header provider.
        val headerProvider = NetworkHeaderProvider(this)
        kvCache = LegoKVCache(context, dirName, logger)
        dataQueue = HttpLogSender(logger, builder.enableCrash)
        networkRecoverHelper = ActionLogState(this)
        timeoutHelper = LogWriter(this)
        // The URL is read through the provider at send time, so a later applyConfig with a new
        // markingUrl takes effect without rebuilding the sender.
        markingSender = LegoSender(this,
            logger,
            "marking.txt",
            "markingdir",
            "marking.zip",
            2,
            headerProvider,
            object : LegoSender.ISendUrlProvider {
                override fun getSendUrl(): String {
                    return markingUrl.get()
                }
            })
        // Exists only if a source was configured at construction.
        openClientSender = if (builder.source.isNullOrEmpty()) {
            null
        } else {
            LegoSender(this,
                logger,
                "openclient.txt",
                "openclientdir",
                "openclient.zip",
                1,
                headerProvider,
                object : LegoSender.ISendUrlProvider {
                    override fun getSendUrl(): String {
                        return openClientUrl.get()
                    }
                })
        }
        logger.logInfo(tag, "LegoV2 has init  !!!!!!!!!!!!")
        // Only the main process registers clients, listens for connectivity and starts sending.
        // Sub-process instances stay out of the map.
        if (UtilExport.PROCESS.isMainProcess(context)) {
            synchronized(clientsLock) {
                val clientMap = getClientMap()
                // The check and the insert share clientsLock, so two clients built at once over
                // the same logDir cannot both register. The throw leaves the client unregistered.
                val containValue = clientMap.values.any { it.logDir.absolutePath == logDir.absolutePath }
                if (containValue) {
                    throw IllegalArgumentException("LegoClient with logDir [${logDir.name}] has already registered")
                }
                clientMap[uniqueId] = this
            }
            // compareAndSet makes this run once per process. Later clients reuse the first
            // receiver, which was registered with the first client's context.
            val connected = receiverRegistered.compareAndSet(false, true)
            if (connected) {
                val receiver = LegoReceiver()
                val connectIntent = IntentFilter().apply {
                    addAction("android.net.conn.CONNECTIVITY_CHANGE")
                }
                context.registerReceiver(receiver, connectIntent)
            }
            if (openClientSender != null) {
                // The connect task needs openClientSender, so it is posted only when that sender
                // exists.
                logHandler.post(LegoConnectTask(this))
            }
            // Queues an initial send under the "init" label right after registration.
            sendLog(1)
        }
    }

    companion object {

        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null

        /**
         * The global lock to protect [clients].
         */
        private val clientsLock = Any()

        /**
         * A global map container to hold and store existing instances with given unique-id as its
         * key.
         */
        private val clients = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { mutableMapOf<String, LegoClient>() }

        /**
         * Ensures the connectivity receiver is registered only once.
         */
        private val receiverRegistered = AtomicBoolean(false)

        /**
         * return the unique instance of [LegoClient] associating with given key, return null if none
         * existed.
         */
        fun getClient(key: String?): LegoClient? {
            // A null or empty key returns null without taking the lock.
            if (key.isNullOrEmpty()) {
                return null
            }
            return synchronized(clientsLock) {
                clients.value[key]
            }
        }

        /**
         * @return [clients]
         */
        private fun getClientMap(): MutableMap<String, LegoClient> = clients.value

        /**
         * Returns an array containing all the registered clients.
         */
        fun getAllClients(): Array<LegoClient> = synchronized(clientsLock) {
            // The array is a snapshot taken under the lock, so later registrations do not change
            // it.
            return getClientMap().values.toTypedArray()
        }
    }

}
