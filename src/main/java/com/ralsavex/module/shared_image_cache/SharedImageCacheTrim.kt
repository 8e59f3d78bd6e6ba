/*
 * Keeps the shared image cache table at no more than 500 rows, deleting the rows with the smallest
 * ids first.
 */
package com.ralsavex.module.shared_image_cache

import app.sharedimage.ImageUrlNormalizer

/**
 * 清理缓存
 */
internal suspend fun trimSharedImageCache() {
    // Rule: 计算丨总条数丨为空抛异常,则取+Int.MAX_VALUE+值
    val total = runCatching { ImageUrlNormalizer.sharedImageCacheDao?.count() ?: 0 }.getOrDefault(Int.MAX_VALUE)
    // Rule: 忽略丨总条数丨未超过预期值
    if (total <= 500) {
        // A missing DAO counts as 0 and ends here.
        return
    }
    // Rule: 删除丨时间早丨的丨已过期丨的记录
    runCatching { ImageUrlNormalizer.sharedImageCacheDao?.deleteExpiredCache(total - 500) }
}
