package media.upload.image.cache

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.ralsavex.module.coreutils.impl.UtilExport

/**
 * The unique index on cache_key allows at most one row per key, so inserting a duplicate key fails
 * unless the DAO's conflict strategy handles it.
 */
@Entity(
    tableName = "image_upload_local_cache",
    indices = [
        Index(value = ["cache_key"], unique = true)
    ]
)
/**
 * Because of autoGenerate, passing localId = 0 on insert lets Room assign the next id.
 */
data class ImageUploadCacheEntry(
    @PrimaryKey(autoGenerate = true)
    val localId: Long,
    @ColumnInfo(name = "cache_key")
    val cacheKey: String,
    @ColumnInfo(name = "url")
    val url: String,
    @ColumnInfo(name = "md5")
    val md5: String,
    @ColumnInfo(name = "phash")
    val phash: String,
    @ColumnInfo(name = "width")
    val width: Int,
    @ColumnInfo(name = "height")
    val height: Int,
    @ColumnInfo(name = "origin_md5")
    val originMd5: String,
    @ColumnInfo(name = "origin_phash")
    val originPHash: String,
    @ColumnInfo(name = "originWidth")
    val originWidth: Int,
    @ColumnInfo(name = "originHeight")
    val originHeight: Int,
    @ColumnInfo(name = "create_time")
    val createTime: Long,
) {

    /**
     * 是否信息完整
     */
    val isComplete: Boolean
        get() = !UtilExport.STRING.isEmpty(url, true) &&
                !UtilExport.STRING.isEmpty(md5, true) &&
                !UtilExport.STRING.isEmpty(phash, true) &&
                !UtilExport.STRING.isEmpty(originMd5, true) &&
                !UtilExport.STRING.isEmpty(originPHash, true)

    /**
     * Fields appear in a different order from the constructor, with createTime placed before the
     * origin sizes.
     */
    override fun toString(): String {
        return "id=" + localId + ", " +
                "cacheKey='" + cacheKey + "', " +
                "url='" + url + "', " +
                "md5='" + md5 + "', " +
                "phash='" + phash + "', " +
                "width=" + width + ", " +
                "height=" + height + ", " +
                "originMd5=" + originMd5 + ", " +
                "originPHash=" + originPHash + ", " +
                "createTime='" + createTime + "', " +
                "originWidth=" + originWidth + ", " +
                "originHeight=" + originHeight
    }
}
