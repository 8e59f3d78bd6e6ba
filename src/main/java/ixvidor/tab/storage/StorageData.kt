/*
 * Holds one stored key, its possibly null value and a timestamp.
 */
package ixvidor.tab.storage

// 存储数据模型
data class StorageData(
    val key: String,      // 键
    val value: String?,   // 值
    val timestamp: Long   // 时间戳
) {
    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }
}
