/*
 * Zip helpers that run their blocking ZipFile work on Dispatchers.IO through
 * ShortVideoConfig.withContext. One checks that an archive can be fully read, one extracts it into
 * its own directory, and one loads a single entry into a ByteBuffer. Apart from
 * changeQuickRedirect, the helpers share no state.
 */
package com.ralsavex.module.ar

import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.video.init.ShortVideoConfig
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.util.zip.ZipFile
import kotlinx.coroutines.Dispatchers

object FileUtils {

    /** Read by GlbModel, which hands it to the hot-patch proxy around its file read. */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    // Reads every entry once; an IOException means the archive is damaged or incomplete
    suspend fun isZipFileComplete(file: File): Boolean {
        // The result stays true unless an IOException is thrown, so an archive with no entries
        // counts as complete.
        return ShortVideoConfig.withContext(Dispatchers.IO) {
            var isComplete = true
            try {
                val zipFile = ZipFile(file)
                val entries = zipFile.entries()
                while (entries.hasMoreElements()) {
                    entries.nextElement()
                }
                zipFile.close()
            } catch (e: IOException) {
                e.printStackTrace()
                isComplete = false
            }

            isComplete
        }
    }

    // 解压函数
    suspend fun unzip(zipFile: File) {
        ShortVideoConfig.withContext(Dispatchers.IO) {
            // Unlike the other two helpers, unzip catches nothing, so IO errors reach the caller;
            // use still closes the archive.
            ZipFile(zipFile).use { zip ->
                // Entries are extracted next to the archive; anything resolving outside that directory is skipped
                val targetDir = File(zipFile.parent ?: ".").canonicalPath
                zip.entries().asSequence().forEach { entry ->
                    val entryDestination = File(zipFile.parent, entry.name)
                    // Appending the separator stops a sibling such as "/data/ar2" from passing the
                    // prefix check for "/data/ar". An entry like "../x.glb" resolves above
                    // targetDir and is skipped.
                    if (!entryDestination.canonicalPath.startsWith(targetDir + File.separator)) {
                        return@forEach
                    }
                    if (entry.isDirectory) {
                        entryDestination.mkdirs()
                    } else {
                        // This creates parent folders even when the archive has no directory
                        // entries for them; FileOutputStream then overwrites any existing file.
                        entryDestination.parentFile?.mkdirs()
                        zip.getInputStream(entry).use { input ->
                            FileOutputStream(entryDestination).use { output ->
                                input.copyTo(output)
                            }
                        }
                    }
                }
            }
        }
    }

    suspend fun readZipEntryToByteBuffer(zipFile: File, entryName: String): ByteBuffer? {
        return ShortVideoConfig.withContext(Dispatchers.IO) {
            try {
                ZipFile(zipFile).use { zip ->
                    val entry = zip.getEntry(entryName)
                    // A missing entry returns null, the same as an unreadable archive in the catch
                    // below, so callers cannot tell the two apart.
                    if (entry == null) {
                        null
                    } else {
                        // The whole entry is read into memory; the wrapped buffer starts at
                        // position 0 with limit equal to the byte count.
                        ByteBuffer.wrap(zip.getInputStream(entry).use { it.readBytes() })
                    }
                }
            } catch (e: IOException) {
                null
            }
        }
    }
}
