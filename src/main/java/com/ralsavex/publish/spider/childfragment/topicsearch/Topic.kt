/*
 * Holds one topic's id, name, description and type, each nullable, in a data class whose equals,
 * hashCode and toString are written out over those four fields. Each of the three methods first
 * asks the Robust PatchProxy whether a patch set in changeQuickRedirect takes over the call, and
 * runs its own body only when no patch does.
 */
package com.ralsavex.publish.spider.childfragment.topicsearch

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

@Keep
data class Topic(
    val topicId: String?,//话题 ID
    var topicName: String?,//话题名
    val exploreDesc: String?,//话题描述
    val type: String?//话题类型
) {

    override fun equals(other: Any?): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf(other),
            this,
            changeQuickRedirect,
            false,
            82256,
            arrayOf<Class<*>>(Any::class.java),
            Boolean::class.javaPrimitiveType
        )
        // When a patch handles the call, its result is returned as is and the comparison below is
        // skipped.
        if (result.isSupported) {
            return result.result as Boolean
        }
        if (this === other) return true
        if (other !is Topic) return false

        // Fields are compared with ==, so two nulls are equal and a null never equals a non-null
        // value; all four fields must match.
        if (topicId != other.topicId) return false
        if (topicName != other.topicName) return false
        if (exploreDesc != other.exploreDesc) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        val patchResult: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(),
            this,
            changeQuickRedirect,
            false,
            82255,
            arrayOf<Class<*>>(),
            Int::class.javaPrimitiveType
        )
        if (patchResult.isSupported) {
            return patchResult.result as Int
        }
        // Null fields add 0 and each step multiplies by 31, so a Topic with only topicId set
        // hashes to that string's own hashCode. Because topicName is a var, changing it after the
        // Topic is stored in a hash set or map changes this value.
        var result = topicId?.hashCode() ?: 0
        result = 31 * result + (topicName?.hashCode() ?: 0)
        result = 31 * result + (exploreDesc?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(),
            this,
            changeQuickRedirect,
            false,
            82254,
            arrayOf<Class<*>>(),
            String::class.java
        )
        if (result.isSupported) {
            return result.result as String
        }
        return "Topic(topicId=${topicId}, topicName=${topicName}, exploreDesc=${exploreDesc}, type=${type})"
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
