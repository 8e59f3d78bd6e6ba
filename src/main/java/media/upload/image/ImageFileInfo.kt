/*
 * Pairs a processed image file and its md5, pHash and size with the same data for the origin file,
 * plus a skipLocalCache flag.
 */
package media.upload.image

import java.io.File

class ImageFileInfo(
    val file: File,
    val md5: String,
    val phash: String,
    val width: Int,
    val height: Int,
    val originFile: File,
    val originMd5: String,
    val originPHash: String,
    val originWidth: Int,
    val originHeight: Int,
    val skipLocalCache: Boolean
) {
    /**
     * Lists every field as name=value joined by ", ", with the string hashes in single quotes and
     * the files and numbers unquoted.
     */
    override fun toString(): String {
        return "file=" + file + ", " +
                "md5='" + md5 + "', " +
                "phash='" + phash + "', " +
                "width=" + width + ", " +
                "height=" + height + ", " +
                "originFile=" + originFile + ", " +
                "originMd5='" + originMd5 + "', " +
                "originPHash='" + originPHash + "', " +
                "originWidth=" + originWidth + ", " +
                "originHeight=" + originHeight + ", " +
                "skipLocalCache=" + skipLocalCache
    }
}
