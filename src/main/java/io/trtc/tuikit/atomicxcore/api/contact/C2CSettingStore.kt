/*
 * Declares the actions on one peer's chat settings, each reporting its outcome through an optional
 * CompletionHandler, with results read from c2cSettingState; the companion factory builds the
 * implementation for a user ID.
 */
package io.trtc.tuikit.atomicxcore.api.contact

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.impl.contact.C2CSettingStoreImpl
import org.json.JSONException

abstract class C2CSettingStore(open val userID: String) {
    abstract val c2cSettingState: C2CSettingState

    /**
     * Declared to throw JSONException, so Java callers must handle it.
     */
    @Throws(JSONException::class)
    abstract fun fetchUserInfo(completion: CompletionHandler? = null)

    abstract fun addToBlacklist(completion: CompletionHandler? = null)

    abstract fun removeFromBlacklist(completion: CompletionHandler? = null)

    abstract fun setReceiveMessageOpt(opt: ReceiveMessageOpt, completion: CompletionHandler? = null)

    abstract fun setUserRemark(remark: String, completion: CompletionHandler? = null)

    abstract fun deleteFriend(completion: CompletionHandler? = null)

    abstract fun checkBlacklistStatus(completion: CompletionHandler? = null)

    companion object {
        // JvmStatic lets Java call C2CSettingStore.create directly; each call constructs a new
        // instance.
        @JvmStatic
        fun create(userID: String): C2CSettingStore {
            return C2CSettingStoreImpl(userID)
        }
    }
}
