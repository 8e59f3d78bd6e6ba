/*
 * Deletes a file or a whole directory tree depth-first, and creates an empty file with a
 * ".nomedia" marker next to it.
 */
package app.util3

import java.io.File

object FileUtils2 {
    /**
     * A null or missing file counts as success. The first child that fails to delete returns false
     * at once, leaving later children and the directory in place.
     */
    fun deleteRecursively(file: File??): Boolean {
        if (file == null) {
            return true
        }
        try {
            if (!file.exists()) {
                return true
            }
            if (file.isFile) {
                return file.delete()
            } else if (file.isDirectory) {
                // listFiles returns null when the directory can't be read. The directory is then
                // deleted directly.
                val files = file.listFiles()
                if (files == null || files.isEmpty()) {
                    return file.delete()
                }
                for (f in files) {
                    if (!deleteRecursively(f)) {
                        return false
                    }
                }
                return file.delete()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * IOExceptions from createNewFile are not caught and reach the caller.
     */
    fun createNoMediaFile(file: File) {
        // 创建目录
        val parentFile = file.parentFile
        parentFile?.mkdirs()
        val noMediaFile = File(file.parentFile, ".nomedia")
        if (!noMediaFile.exists()) {
            noMediaFile.createNewFile()
        }
        file.createNewFile()
    }
}
