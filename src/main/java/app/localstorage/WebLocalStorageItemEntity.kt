/*
 * Room row for one web storage entry: a unique key, a nullable value and a last-use timestamp.
 */
package app.localstorage

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "web_local_storage",
    indices = [
        Index(value = ["key"], unique = true)
    ]
)
data class WebLocalStorageItemEntity(

    @PrimaryKey(autoGenerate = true)
    val id: Long,

    @ColumnInfo(name = "key")
    val key: String,

    @ColumnInfo(name = "value")
    val value: String?,

    @ColumnInfo(name = "last_use_time")
    val lastUseTime: Long
) {

    /**
     * Builds a copy that differs only in lastUseTime, keeping id, key and value.
     */
    fun withLastUseTime(lastUseTime: Long): WebLocalStorageItemEntity {
        return WebLocalStorageItemEntity(id, key, value, lastUseTime)
    }
}
