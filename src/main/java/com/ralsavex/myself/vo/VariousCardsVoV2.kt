/*
 * Describes one card; its text, image, link and identifier fields start as null and are read-only
 * from Kotlin.
 */
package com.ralsavex.myself.vo

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect

@Keep
class VariousCardsVoV2 {

    val title: String? = null

    val desc: String? = null

    val img: String? = null

    val jumpUrl: String? = null

    val confirmTime: String? = null

    val postId: String? = null

    val tokenId: String? = null

    /**
     * This and the next two fields are var, so they can be set after creation.
     */
    var reload: Boolean = false

    var confirmTimeLong: Long? = null

    var responseTimeStamp: Long? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
