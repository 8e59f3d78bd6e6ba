/*
 * Appends text to a file, creating the file first when it is absent, and adds two directory
 * helpers; appendToFile first lets a PatchProxy patch take the call.
 */
package lego.device

import lego.log.TagLogger
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import java.io.File
import java.io.FileWriter
import java.io.IOException

object FileAppender {
    @JvmField
    val TAG = TagLogger.tagFor(FileAppender::class.java)

    @Throws(IOException::class)
    fun appendToFile(file: File,content:String) {
        if (PatchProxy.proxy(arrayOf<Any>(file, content), this, changeQuickRedirect, false, 63506, arrayOf(
                File::class.java,
                String::class.java
            ), Void.TYPE).isSupported
        ) {
            return
        }
        if (!file.exists()) {
            // createNewFile creates only the file itself, so a missing parent directory makes it
            // throw IOException; ensureDirs can create the parents beforehand.
            file.createNewFile()
        }
        var fw: FileWriter? = null
        try {
            // true opens the file in append mode; the platform default charset encodes the text.
            fw = FileWriter(file,true)
            fw.write(content)
            fw.flush()
        } finally {
            // Close errors are swallowed, but write and flush errors still reach the caller.
            try {
                fw?.close()
            } catch (e: IOException) {
            }
        }
    }

    /** Creates dir and its missing parents; true when it exists afterwards. */
    fun ensureDirs(dir: File): Boolean = dir.isDirectory || dir.mkdirs()

    /** True when dir is missing, is no directory, or holds no files. */
    fun isEmpty(dir: File): Boolean = dir.list().isNullOrEmpty()

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
