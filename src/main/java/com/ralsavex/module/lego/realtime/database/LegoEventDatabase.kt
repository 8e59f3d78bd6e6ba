/*
 * Room database over the single EventDataEntity table at schema version 1, with schema export
 * turned off. Room generates the implementation that backs eventDao().
 */
package com.ralsavex.module.lego.realtime.database

import androidx.room.Database
import androidx.room.RoomDatabase
import app.lego.realtime.database.EventDataEntity
import com.meituan.robust.ChangeQuickRedirect

/**
 * 功能描述:实时事件 Database
 */
@Database(entities = [EventDataEntity::class], version = 1, exportSchema = false)
abstract class LegoEventDatabase : RoomDatabase() {
    /**
     * 自定义事件表
     */
    abstract fun eventDao(): EventDao


    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
