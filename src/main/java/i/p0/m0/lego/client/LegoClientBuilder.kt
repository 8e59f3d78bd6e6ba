package i.p0.m0.lego.client

import android.content.Context
import com.ralsavex.module.lego.logic.core.LegoClient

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
        if (!dirName!!.matches(Regex("^[a-zA-Z0-9_]+$"))) {
            throw IllegalArgumentException("dirName can only contain letters, numbers and underscores")
        }
        return LegoClient(this)
    }
}
