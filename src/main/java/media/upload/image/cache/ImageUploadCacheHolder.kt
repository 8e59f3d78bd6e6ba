/*
 * Lazily builds one Room database named image_upload_local_cache and returns that same instance to
 * every later getDatabase call.
 */
package media.upload.image.cache

import android.content.Context
import androidx.room.Room
import com.ralsavex.module.media.upload.image.database.ImageUploadLocalCacheDatabase

internal object ImageUploadCacheHolder {

    private var database: ImageUploadLocalCacheDatabase? = null

    fun getDatabase(context: Context): ImageUploadLocalCacheDatabase {
        // Locking on the holder stops concurrent first calls from building two databases, and once
        // one exists the context passed in later is ignored.
        return synchronized(this) {
            database ?: run {
                Room.databaseBuilder(
                    context,
                    ImageUploadLocalCacheDatabase::class.java,
                    "image_upload_local_cache"
                ).allowMainThreadQueries()
                    .build().also {
                        database = it
                    }
            }
        }
    }

}
