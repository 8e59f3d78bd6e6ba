package app.live.config

/**
 * 点赞配置
 */
data class LikeConfig(
    val likeIconResId: Int = 0,
    val animationDuration: Long = 3000L,
    val maxAnimationCount: Int = 10,
    val throttleInterval: Long = 200L
)
