/*
 * Keeps web localStorage key/value pairs in a Room table through the dao field and tells the
 * listeners in the list about each change. setItem and removeItem call the dao first, then post
 * the matching callback to the main thread. removeExpired drops rows whose last use is more than
 * 90 days old.
 */
package com.ralsavex.module.web_local_storage

import app.localstorage.WebLocalStorageItemEntity
import com.meituan.robust.ChangeQuickRedirect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList

// Web localStorage 数据持久化存储工具类
object WebLocalStorage {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * While null, setItem and removeItem skip the write but still notify listeners and return
     * true.
     */
    @JvmField
    var dao: WebLocalStorageDao? = null
    private val listeners by lazy {
        CopyOnWriteArrayList<WebLocalStorageDataChangedListener>()
    }

    fun setItem(key: String, value: String): Boolean {
        return try {
            dao?.insertOrReplace(
                WebLocalStorageItemEntity(0L, key, value, System.currentTimeMillis())
            )
            // Listeners are notified only if the insert did not throw; a failure returns false
            // with no callback.
            notifyDataSet(key, value)
            true
        } catch (e: Throwable) {
            false
        }
    }

    fun removeItem(key: String): Boolean {
        return try {
            dao?.deleteByKey(key)
            notifyDataRemoved(key)
            true
        } catch (e: Throwable) {
            false
        }
    }

    fun notifyDataSet(key: String, value: String) {
        // Each callback runs on the main thread after this method has returned.
        GlobalScope.launch(Dispatchers.Main) {
            listeners.forEach {
                it.onItemChanged(key, value)
            }
        }
    }

    fun notifyDataDeleteAll() {
        GlobalScope.launch(Dispatchers.Main) {
            listeners.forEach {
                it.onDeleteAll()
            }
        }
    }

    fun notifyDataRemoved(key: String) {
        GlobalScope.launch(Dispatchers.Main) {
            listeners.forEach {
                it.onItemRemoved(key)
            }
        }
    }

    suspend fun removeExpired() {
        try {
            // 清除超过90天的数据
            val expired = System.currentTimeMillis() - 90L * 24 * 60 * 60 * 1000
            dao?.deleteExpired(expired)
        } catch (e: Throwable) {
        }
    }
}
