package i.p0.m0.lego.client

import android.content.Context
import com.ralsavex.module.lego.logic.core.LegoClient
import com.ralsavex.module.lego.logic.interfaces.ILegoSendCallback

class LegoClientBuilder(val context: Context) {
    var dirName: String? = null
    var userId: String? = null
    var pageType: String? = null
    var cookieId: String? = null
    var backup: String? = null
    var source: String? = null
    var maxCacheSize: Long = 0L
    var uploadInterval: Long = 0L
    var enableEncrypt: Boolean = false
    var enableDebug: Boolean = false
    var enableUpload: Boolean = false
    var enableCrash: Boolean = false
    var appId: String? = null
    var appVersion: String? = null
    var channel: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var enableLog: Boolean = false

    /** The send-result callback; LegoLogger clears it before each build or config update. */
    @JvmField
    var callback: ILegoSendCallback? = null

    // The settings as LegoClient reads them. Lego.init fills the fields above from its LegoConfig
    // in this order: cookieId the app id, userId the product id, pageType the marking send url,
    // appId the uid, appVersion the device id, channel the device qid, enableUpload debugEnabled,
    // enableEncrypt requestRemoveLatlon, enableDebug reportImmediately, uploadInterval and
    // maxCacheSize the two end timestamps.
    val consoleLog: Boolean get() = enableLog
    val appName: String? get() = cookieId
    val sourceId: String? get() = userId
    val uid: String? get() = appId
    val deviceId: String? get() = appVersion
    val deviceQid: String? get() = channel
    val debugEnabled: Boolean get() = enableUpload
    val loggingEnabled: Boolean get() = enableEncrypt
    val autoSend: Boolean get() = enableDebug
    val timestamp: Long get() = uploadInterval
    val firstTimestamp: Long get() = maxCacheSize

    /** The marking send url, under the name LegoLogger sets. */
    var markingUrl: String?
        get() = pageType
        set(value) { pageType = value }
    var uploadUrl: String?
        get() = pageType
        set(value) { pageType = value }

    /**
     * Set the location for the client.
     */
    fun setLocation(latitude: Double, longitude: Double): LegoClientBuilder {
        this.latitude = latitude
        this.longitude = longitude
        return this
    }

    fun build(): LegoClient {
        // Lengths are read but not limited.
        userId?.length
        dirName?.length
        pageType?.length
        if (dirName?.matches(Regex("^[a-zA-Z0-9_]+$")) == false) {
            throw IllegalArgumentException("dirName can only contain letters, numbers and underscores")
        }
        return LegoClient(this)
    }
}
