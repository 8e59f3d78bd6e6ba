/*
 * Tracks, per request source, whether record-audio permission is being asked for the first time,
 * using a persisted boolean flag.
 */
package audio

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.coreutils.impl.UtilExport

object RecordAudioPermissionManager {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * 返回 requestFrom 对应的首次请求录音权限标记（默认 true）
     * @param requestFrom 请求来源，用于区分标记
     * @param isFirstRequest 为 true 时将该标记置为 false
     */
    @JvmStatic
    fun checkAndMarkFirstRequest(requestFrom: String, isFirstRequest: Boolean): Boolean {
        // A patch that claims this call returns its own result instead of the body; the Boolean
        // argument is passed as a byte 1 or 0.
        val result = PatchProxy.proxy(arrayOf<Any?>(requestFrom, (if (isFirstRequest) 1 else 0).toByte()), null, changeQuickRedirect, true, 79640, arrayOf<Class<*>>(String::class.java, java.lang.Boolean.TYPE), java.lang.Boolean.TYPE)
        if (result.isSupported) {
            return result.result as Boolean
        }
        val sp = UtilExport.SHARE_PREFERENCE_NOT_DEL
        // Unset keys read as true; e.g. a first call with ("chat", true) returns true and stores
        // false, so later calls for "chat" get false.
        val requestAudioPermission = sp.getBoolean("RecordAudioPermissionManager_$requestFrom", true)
        if (isFirstRequest && !PatchProxy.proxy(arrayOf<Any?>(requestFrom), null, changeQuickRedirect, true, 79642, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
            sp.setBoolean("RecordAudioPermissionManager_$requestFrom", false)
        }
        return requestAudioPermission
    }
}
