/*
 * File helpers that report success as a Boolean and log failures through an RNLogger tagged
 * IOUtils instead of throwing. Each helper checks PatchProxy first.
 */
package app.rn.network

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import java.io.File

object FileUtils2 {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    private val logger = RNLogger("IOUtils")

    fun deleteRecursively(file: File): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(file), this, changeQuickRedirect, false, 70649,
            arrayOf<Class<*>>(File::class.java), Boolean::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return (result.result as Boolean)
        }
        return try {
            // A missing file counts as already deleted, so deleting the same path twice returns
            // true both times.
            if (!file.exists()) return true
            if (file.isDirectory) {
                // Children are removed depth first, before the directory itself. Their results are
                // ignored, and a null from listFiles skips this step.
                file.listFiles()?.forEach { child ->
                    deleteRecursively(child)
                }
            }
            // The result comes from this delete alone. It is false when a child was left behind,
            // because a non-empty directory can't be deleted.
            file.delete()
        } catch (e: Exception) {
            e.printStackTrace()
            logger.error("deleteFileFailed error: ${e.message} path: ${file.absolutePath}")
            false
        }
    }

    fun createDirectory(file: File): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(file), this, changeQuickRedirect, false, 70650,
            arrayOf<Class<*>>(File::class.java), Boolean::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return (result.result as Boolean)
        }
        return try {
            // An existing path counts as success only if it is a directory; if a regular file is
            // there, this returns false and creates nothing.
            if (file.exists()) file.isDirectory else file.mkdirs()
        } catch (e: Exception) {
            e.printStackTrace()
            logger.error("createDirFailed error: ${e.message} path: ${file.absolutePath}")
            false
        }
    }
}
