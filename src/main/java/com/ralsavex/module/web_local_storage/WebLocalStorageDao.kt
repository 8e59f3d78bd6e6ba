/*
 * Declares the Room queries on the web_local_storage table: whole-table and single-key reads,
 * keyed and age-based deletes, a row count and a full wipe.
 */
package com.ralsavex.module.web_local_storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.localstorage.WebLocalStorageItemEntity

@Dao
interface WebLocalStorageDao {

    @Query("SELECT * FROM web_local_storage")
    fun loadAll(): List<WebLocalStorageItemEntity>

    /**
     * limit 1 returns at most one row, and null when no row has the key.
     */
    @Query("SELECT * FROM web_local_storage WHERE `key` = :key limit 1")
    fun loadByKey(key: String): WebLocalStorageItemEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrReplace(vararg entities: WebLocalStorageItemEntity)

    @Query("DELETE FROM web_local_storage where `key` = :key")
    fun deleteByKey(key: String)

    /**
     * The comparison is strict, so a row stamped exactly at expiredTime is kept.
     */
    @Query("DELETE FROM web_local_storage where last_use_time < :expiredTime")
    fun deleteExpired(expiredTime: Long)

    @Query("SELECT count(*) FROM web_local_storage")
    fun count(): Int

    @Query("DELETE FROM web_local_storage")
    fun deleteAll()

}
