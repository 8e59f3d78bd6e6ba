package com.ralsavex.module.shared_image_cache

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.sharedimage.SharedImageCacheEntry

/**
 * [SharedImageCacheEntry]缓存数据访问对象
 */

@Dao
interface SharedImageCacheDao {
    /**
     * 加载所有数据
     */
    @Query("SELECT * FROM shared_image_cache")
    fun loadAll(): List<SharedImageCacheEntry>

    /**
     * 通过指定网络地址加载同源缓存数据
     *
     * @param originUrl 网络地址
     * @return 若有则返回缓存数据，否则空
     */
    @Query("SELECT * FROM shared_image_cache WHERE origin_url = :originUrl")
    fun loadByOriginUrl(originUrl: String): List<SharedImageCacheEntry>

    /**
     * 通过指定网络地址加载同源缓存数据
     *
     * @param originUrls 网络地址
     * @return 若有则返回缓存数据，否则空
     */
    @Query("SELECT * FROM shared_image_cache WHERE origin_url IN (:originUrls)")
    fun loadByOriginUrls(originUrls: Array<String>): List<SharedImageCacheEntry>

    /**
     * 加载指定网络地址的缓存数据
     *
     * @param url 网络地址
     * @return 若已缓存则返回缓存数据，否则空
     */
    @Query("SELECT * FROM shared_image_cache WHERE url = :url limit 1")
    fun load(url: String): SharedImageCacheEntry?

    /**
     * 插入缓存，若已存在则忽略
     *
     * @param entries 缓存数组
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(vararg entries: SharedImageCacheEntry)

    /**
     * 获取表中数据数量
     *
     * @return 数据数量
     */
    @Query("SELECT count(*) FROM shared_image_cache")
    fun count(): Int

    /**
     * 删除早期记录
     *
     * @param expiredCount 过期缓存数量
     */
    @Query("DELETE FROM shared_image_cache where id in(SELECT id FROM shared_image_cache ORDER BY id LIMIT :expiredCount)")
    fun deleteExpiredCache(expiredCount: Int)
}
