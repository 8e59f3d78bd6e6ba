/*
 * Keeps one process-wide LegoEventDatabase in a lateinit field and hands it out through
 * getDatabase, unless PatchProxy reports the call as supported and supplies its own result.
 */
package app.lego.realtime.database

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.lego.realtime.database.LegoEventDatabase
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Event数据库单例
 */
object EventDatabaseHolder {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
    @JvmField
    val initialized = AtomicBoolean(false)
    /**
     * Must be assigned before the first getDatabase call, because reading a lateinit property
     * earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var database: LegoEventDatabase

    fun getDatabase(): LegoEventDatabase {
        val result = PatchProxy.proxy(
            arrayOfNulls<Any>(0),
            this,
            changeQuickRedirect,
            false,
            63575,
            arrayOf<Class<*>>(),
            LegoEventDatabase::class.java
        )
        return if (result.isSupported) result.result as LegoEventDatabase else database
    }
}
