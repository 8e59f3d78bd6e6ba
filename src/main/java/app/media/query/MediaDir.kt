/*
 * Models a media folder by id and name, with an optional cover file and a mutable list of its
 * files. Equality and hashCode use only id, name and cover, and toString adds the cover's time.
 * Each of these methods first consults PatchProxy.
 */
package app.media.query

import androidx.annotation.RestrictTo
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.ralsavex.module.media.store.base.MediaFile

/**
 * @Description 文件夹
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
data class MediaDir(val id: Long, val name: String, var cover: MediaFile? = null) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * The list is declared in the body and ignored by equals and hashCode, so two dirs holding
     * different file lists still compare equal.
     */
    val mediaFiles: MutableList<MediaFile> = ArrayList()

    /**
     * Returns the cover's createTime rather than an id, and -1 when there is no cover.
     */
    val coverId: Long
        get() {
            val proxy: PatchProxyResult =
                PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 65616, arrayOf<Class<*>>(), Long::class.javaPrimitiveType)
            if (proxy.isSupported) {
                return proxy.result as Long
            }
            return cover?.createTime ?: -1L
        }

    override fun equals(other: Any?): Boolean {

        val patchProxyResult: PatchProxyResult =
            PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 65617, arrayOf<Class<*>>(Any::class.java), Boolean::class.javaPrimitiveType)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Boolean
        }

        if (this === other) return true
        if (other !is MediaDir) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (cover != other.cover) return false

        return true
    }

    /**
     * cover is a var and part of the hash, so changing it while the dir is a HashSet element or
     * HashMap key leaves the entry under its old hash.
     */
    override fun hashCode(): Int {

        val patchProxyResult: PatchProxyResult =
            PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 65618, arrayOf<Class<*>>(), Int::class.javaPrimitiveType)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Int
        }

        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (cover?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {

        val patchProxyResult: PatchProxyResult =
            PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 65619, arrayOf<Class<*>>(), String::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as String
        }

        // The createTime shown in this text is the coverId value.
        return "MediaDir(id=$id, name='$name', cover=$cover, createTime=$coverId)"
    }
}
