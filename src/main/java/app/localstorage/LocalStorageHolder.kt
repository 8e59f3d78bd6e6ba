/*
 * Keeps one process-wide Room database for web local storage, built by the first init call;
 * database is lateinit, so reading it before init throws.
 */
package app.localstorage

import android.content.Context
import androidx.room.Room
import com.ralsavex.module.web_local_storage.WebLocalStorageDatabase
import java.util.concurrent.atomic.AtomicBoolean

object LocalStorageHolder {

    private val initialized = AtomicBoolean(false)

    internal lateinit var database: WebLocalStorageDatabase

    /**
     * 只在首次调用时创建数据库。
     */
    @JvmStatic
    fun init(context: Context) {
        if (!initialized.get()) {
            initialized.set(true)
            // allowMainThreadQueries lets DAO calls run on the main thread.
            database = Room.databaseBuilder(context, WebLocalStorageDatabase::class.java, "web_local_storage")
                .allowMainThreadQueries()
                .build()
        }
    }
}
