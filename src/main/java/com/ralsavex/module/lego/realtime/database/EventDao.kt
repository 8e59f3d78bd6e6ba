package com.ralsavex.module.lego.realtime.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.lego.realtime.database.EventDataEntity

/**
 * 功能描述:实时事件表操作接口
 */
@Dao
interface EventDao {
    /**
     * 插入一条本地事件
     * @param event [EventDataEntity]
     *
     * @return [Long] 插入事件 eventId
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(event: EventDataEntity): Long

    /**
     * 更新一条本地事件
     * @param event [EventDataEntity]
     *
     * @return void
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateEventStatus(event: EventDataEntity)

    /**
     * 将所有状态为 -1 的事件状态更新为 status
     * @param status String
     *
     * @return void
     */
    @Query("UPDATE lego_realtime_event SET status =:status WHERE status=-1")
    suspend fun initState(status: String)

    /**
     * 获取最多 100 条状态为 2、1、3 的事件
     *
     * @return List<EventDataEntity>
     */
    @Query("SELECT * FROM lego_realtime_event WHERE status IN (2,1,3) LIMIT 100")
    suspend fun loadBatch(): List<EventDataEntity>

    /**
     * 根据 id 查找具体事件
     * @param id Long
     *
     * @return EventDataEntity
     */
    @Query("SELECT * FROM lego_realtime_event WHERE id = :id")
    suspend fun loadById(id: Long): EventDataEntity

    /**
     * 删除一条上报完成的事件
     * @param event [EventDataEntity]
     *
     * @return void
     */
    @Delete
    suspend fun deleteReported(event: EventDataEntity)

    /**
     * 整体删除上报完成的事件
     * @param events List<EventDataEntity>
     *
     * @return void
     */
    @Delete
    suspend fun deleteBatchReported(events: List<EventDataEntity>)

    /**
     * 清空表内所有事件，慎用！
     *
     * @return void
     */
    @Query("DELETE FROM lego_realtime_event")
    suspend fun deleteAll()
}
