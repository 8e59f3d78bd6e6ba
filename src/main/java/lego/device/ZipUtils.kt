/*
 * Zips a directory tree into one archive. compressDirectory walks the tree with an explicit stack.
 * For each regular file it opens an entry named by the file's path relative to the input
 * directory, then calls addFileToZip to stream the bytes into that open entry. Both methods first
 * let a PatchProxy patch take the call. Empty directories add no entries.
 */
package lego.device

import lego.log.TagLogger
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Stack
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object ZipUtils {
    @JvmField
    val TAG = TagLogger.tagFor(ZipUtils::class.java)

    @Throws(IOException::class)
    fun compressDirectory(input: File?, targetFile: File?) {
        if (PatchProxy.proxy(arrayOf<Any?>(input, targetFile), this, changeQuickRedirect, false, 63530, arrayOf(
                File::class.java,
                File::class.java
            ), Void.TYPE).isSupported
        ) {
            return
        }
        val message = "compressDirectory, $input to $targetFile"
        var outputstream: OutputStream? = null
        var outputstreamZip: ZipOutputStream? = null
        try {
            outputstream = FileOutputStream(targetFile)
            outputstreamZip = ZipOutputStream(outputstream)
            val dirs = Stack<File>()
            // The +1 skips the separator after the base path: input /data/logs and file
            // /data/logs/a/b.txt give the entry "a/b.txt".
            val basePathLength = input!!.absolutePath.length + 1
            dirs.push(input)
            // Depth-first walk: children are pushed and the last one is popped, so within each
            // directory the entries come out in reverse listing order.
            while (!dirs.isEmpty()) {
                val dir = dirs.pop()
                if (dir.isDirectory) {
                    val files = dir.listFiles()
                    // listFiles returns null on an I/O error or missing permission, and such a
                    // directory is skipped.
                    if (files != null) {
                        for (file in files) {
                            dirs.push(file)
                        }
                    }
                } else {
                    val entryPath = dir.absolutePath.substring(basePathLength)
                    val entry = ZipEntry(entryPath)
                    // putNextEntry also closes the previous entry, so no explicit closeEntry is
                    // needed between files.
                    outputstreamZip.putNextEntry(entry)
                    addFileToZip(outputstreamZip, dir)
                }
            }
            // finish closes the last entry and writes the archive's central directory; both
            // streams are then closed with close errors swallowed.
            outputstreamZip.finish()
            outputstream.flush()
        } finally {
            try {
                outputstreamZip?.close()
            } catch (e: IOException) {
            }
            try {
                outputstream?.close()
            } catch (e: IOException) {
            }
        }
    }

    @Throws(IOException::class)
    fun addFileToZip(zipOut: ZipOutputStream, sourceFile: File) {
        if (PatchProxy.proxy(arrayOf<Any?>(zipOut, sourceFile), this, changeQuickRedirect, false, 63531, arrayOf(
                ZipOutputStream::class.java,
                File::class.java
            ), Void.TYPE).isSupported
        ) {
            return
        }
        // Copies in 256-byte chunks until read returns -1 at end of file; the entry stays open for
        // the caller.
        val byteBuffer = ByteArray(256)
        var inputStream: InputStream? = null
        try {

            inputStream = FileInputStream(sourceFile)
            var len = inputStream.read(byteBuffer)
            while (len > 0) {
                zipOut.write(byteBuffer, 0, len)
                len = inputStream.read(byteBuffer)
            }
        } catch (e: IOException) {
            // Read and write errors are rethrown wrapped in a new IOException, with the original
            // as the cause.
            throw IOException(e)
        } finally {
            try {
                inputStream?.close()
            } catch (e: IOException) {
            }
        }
    }

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
