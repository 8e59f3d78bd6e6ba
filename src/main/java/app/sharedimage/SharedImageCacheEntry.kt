/*
 * Describes one row of the Room table shared_image_cache: a cached image file keyed by a unique
 * url, with its original url, size, quality, format, path and creation time. The value-style
 * toString, equals and hashCode are written by hand, and each first defers to PatchProxy.proxy
 * when a patch reports isSupported.
 */
package app.sharedimage

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * The unique index on url lets the table hold at most one row per url value.
 */
@Entity(
    tableName = "shared_image_cache",
    indices = [Index(value = ["url"], unique = true)],
)
/**
 * With autoGenerate, an id of 0 is treated as unset, so Room assigns the next key on insert.
 */
class SharedImageCacheEntry(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    @ColumnInfo(name = "url")
    val url: String,
    @ColumnInfo(name = "origin_url")
    val originUrl: String,
    @ColumnInfo(name = "w")
    val width: Int,
    @ColumnInfo(name = "h")
    val height: Int,
    @ColumnInfo(name = "qa")
    val quality: Int,
    @ColumnInfo(name = "image_format")
    val imageFormat: String,
    @ColumnInfo(name = "file_path")
    val filePath: String,
    @ColumnInfo(name = "create_time")
    val createTime: Long,
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * The area is computed once at construction and is not stored as a column; Int multiplication
     * wraps for very large sizes, e.g. 50000 by 50000 gives a negative value.
     */
    @Ignore
    val area: Int = width * height

    override fun toString(): String {
        val patchResult = PatchProxy.proxy(
            arrayOf(),
            this,
            changeQuickRedirect,
            false,
            73176,
            arrayOf(),
            String::class.java
        )
        if (patchResult.isSupported) {
            return patchResult.result as String
        }
        // Leaves out id and area, and createTime is quoted although it is a number.
        return StringBuilder()
            .append("url='").append(url).append('\'')
            .append(", origin_url='").append(originUrl).append('\'')
            .append(", width=").append(width)
            .append(", height=").append(height)
            .append(", quality=").append(quality)
            .append(", imageFormat=").append(imageFormat)
            .append(", filePath='").append(filePath).append('\'')
            .append(", createTime='").append(createTime).append('\'')
            .toString()
    }

    override fun equals(other: Any?): Boolean {
        val patchResult = PatchProxy.proxy(
            arrayOf(other),
            this,
            changeQuickRedirect,
            false,
            73180,
            arrayOf(Any::class.java),
            java.lang.Boolean.TYPE
        )
        if (patchResult.isSupported) {
            return patchResult.result as Boolean
        }
        if (this === other) return true
        if (other !is SharedImageCacheEntry) return false
        val that = other
        // All nine constructor fields take part, id included, so an entry with id 0 and the same
        // row read back with its generated id are not equal; area is left out because it follows
        // from width and height.
        return id == that.id &&
                url == that.url &&
                originUrl == that.originUrl &&
                width == that.width &&
                height == that.height &&
                quality == that.quality &&
                imageFormat == that.imageFormat &&
                filePath == that.filePath &&
                createTime == that.createTime
    }

    override fun hashCode(): Int {
        val patchResult = PatchProxy.proxy(
            arrayOf(),
            this,
            changeQuickRedirect,
            false,
            73179,
            arrayOf(),
            Integer.TYPE
        )
        if (patchResult.isSupported) {
            return patchResult.result as Int
        }
        // Uses the same nine fields as equals with the usual 31 multiplier, so equal entries get
        // equal hash codes.
        var result = id.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + originUrl.hashCode()
        result = 31 * result + width
        result = 31 * result + height
        result = 31 * result + quality
        result = 31 * result + imageFormat.hashCode()
        result = 31 * result + filePath.hashCode()
        result = 31 * result + createTime.hashCode()
        return result
    }
}
