/*
 * Builds the settings for one live room as an immutable value through a nested Builder. Callers
 * set roomId with setRoomId and may change the public feature flags and sub-configs, then call
 * build. LiveKitInitializer must be initialized before build is called.
 */
package app.live.config

import com.ralsavex.module.livekit.init.LiveKitInitializer

/**
 * 直播间配置
 */
data class LiveRoomConfig(
    val roomId: String,
    val source: String?,
    val initFrom: String?,

    // 功能开关
    val enableBarrage: Boolean,
    val enableLike: Boolean,
    val enableGift: Boolean,
    val enableAudienceList: Boolean,

    // UI开关
    val enableSliding: Boolean,
    val enableFloatWindow: Boolean,
    val enablePictureInPicture: Boolean,
    val showLiveData: Boolean,
    val showNetworkStatus: Boolean,

    // 配置
    val barrageConfig: BarrageConfig,
    val likeConfig: LikeConfig,

    // 布局样式，是否为竖屏
    val isPortrait: Boolean
) {
        class Builder {

        // 功能开关
        var enableBarrage: Boolean = true
        var enableLike: Boolean = true
        var enableGift: Boolean = true
        var enableAudienceList: Boolean = true

        var barrageConfig: BarrageConfig = BarrageConfig()
        var likeConfig: LikeConfig = LikeConfig()

        /**
         * Private, so only setRoomId can set it; the empty default makes build fail until a room
         * ID is set.
         */
        private var roomId: String = ""
        var source: String? = null
        var initFrom: String? = null

        /**
         * Returns the same Builder so calls can be chained.
         */
        fun setRoomId(roomId: String): Builder {
            this.roomId = roomId
            return this
        }

        fun build(): LiveRoomConfig {
            // Throws IllegalArgumentException for an empty or whitespace-only ID such as "  ".
            require(roomId.isNotBlank()) { "roomId 不能为空" }
            // Also throws IllegalArgumentException when LiveKit is not yet initialized.
            require(LiveKitInitializer.isInitialized) { "LiveKit 未初始化，请先调用 LiveKitInitializer.init()" }

            // The sliding, float window, picture-in-picture, live data, network status and
            // portrait values are fixed here, and the Builder has no way to change them.
            return LiveRoomConfig(
                roomId = roomId,
                source = source,
                initFrom = initFrom,
                enableBarrage = enableBarrage,
                enableLike = enableLike,
                enableGift = enableGift,
                enableAudienceList = enableAudienceList,
                enableSliding = false,
                enableFloatWindow = false,
                enablePictureInPicture = true,
                showLiveData = true,
                showNetworkStatus = true,
                barrageConfig = barrageConfig,
                likeConfig = likeConfig,
                /**
                 * 是否为竖屏模式，默认竖屏
                 */
                isPortrait = true,
            )
        }
    }
}
