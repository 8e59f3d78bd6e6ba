package rn.fallback

// 跳转信息数据类
data class JumpInfo(
    val jumpId: String,
    val appName: String,
    val rnRoute: String?,
    val createTime: Long = System.currentTimeMillis()
)
