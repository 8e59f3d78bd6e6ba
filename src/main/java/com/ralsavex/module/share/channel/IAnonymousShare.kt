/*
 * Defines the abstract base for share channels: each subclass implements share with an Activity
 * and callback, using the lateinit type and data fields, and reading either before it is assigned
 * throws. ShareData carries the shared content plus an optional MiniProgram, and the nested
 * exceptions report unsupported channels or share types.
 */
package com.ralsavex.module.share.channel

import android.app.Activity
import androidx.annotation.Keep
import androidx.annotation.RestrictTo
import com.ralsavex.module.share.IShareCallback
import com.ralsavex.module.share.ShareException

/**
 * @description: 分享抽象基类
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
abstract class IAnonymousShare {

    lateinit var type: String
    lateinit var data: ShareData

    abstract fun share(activity: Activity, callback: IShareCallback)

    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }

    @Keep
    data class MiniProgram(
        val appId: String?,
        val path: String?,
        val type: Int?,
        val withShareTicket: String?,
        val disableForward:String?
    )

    @Keep
    data class ShareData(
        val title: String?,
        val content: String?,
        val imgUrl: String?,
        val jumpUrl: String?,
        val autoConvertTinyUrl: String?,
        val miniProgram: MiniProgram?,
        val imgUrls: List<String>? = null,
        val videoUrls: List<String>? = null,
        val sgExtParam: String? = null
    ) {
        fun autoToTinyUrl(): Boolean {
            // Only the exact string "1" enables conversion; null or any other value gives false.
            return autoConvertTinyUrl == "1"
        }

        fun text(): String? {
            // Returns title when content is null or empty, content when title is, and otherwise
            // joins both with one space: title "A", content "B" gives "A B". If both are missing,
            // title is returned as is, so the result can be null or empty.
            return if (content.isNullOrEmpty()) {
                title
            } else if (title.isNullOrEmpty()) {
                content
            } else {
                "$title $content"
            }
        }

    }

    /**
     * 不支持分享的渠道
     */
    class UnSupportShareChannelException(message: String) : ShareException(message)

    /**
     * 不支持ShareType
     */
    class UnSupportShareTypeException(message: String) : ShareException(message)
}
