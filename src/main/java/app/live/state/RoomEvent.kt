/*
 * Defines the closed set of events a live room reports: audience and like changes, host mic,
 * camera and audio changes, kicks, closure, errors, redirects and UI prompts. Data classes carry a
 * payload, singleton objects are payload-free signals, and Empty is documented as the no-event
 * idle value. Because the class is sealed, a `when` over a RoomEvent can cover every case without
 * an else branch.
 */
package app.live.state

import com.ralsavex.module.livekit.core.state.KickedOutReason
import com.ralsavex.module.livekit.core.state.LiveKitError
import com.ralsavex.module.livekit.live.room.model.UserInfo

/**
 * 房间事件
 */
sealed class RoomEvent {
    /**
     * 有观众加入
     */
    data class AudienceJoined(val user: UserInfo) : RoomEvent()

    /**
     * 有观众离开
     */
    data class AudienceLeft(val user: UserInfo) : RoomEvent()

    /**
     * 收到点赞
     * @param count 本次点赞增加的数量
     * @param senderId 点赞发送者的用户ID
     */
    data class LikeReceived(
        val count: Int,
        val senderId: String?
    ) : RoomEvent()

    /**
     * 网络质量变化
     */
    class NetworkQualityChanged : RoomEvent() {
        /**
         * Any two NetworkQualityChanged instances are equal, so a new instance behaves like a
         * singleton: a consumer that skips values equal to the last one will ignore a second
         * emission.
         */
        override fun equals(other: Any?): Boolean = this === other || other is NetworkQualityChanged

        /**
         * The constant hash keeps the equals/hashCode contract, since all instances are equal and
         * so must hash alike.
         */
        override fun hashCode(): Int = 0

        /**
         * The text is fixed and is the same for every instance.
         */
        override fun toString(): String = "NetworkQualityChanged(quality=0)"
    }

    /**
     * 被踢出房间
     */
    data class KickedOut(
        val reason: KickedOutReason,
        val message: String
    ) : RoomEvent()

    /**
     * 直播间关闭
     */
    class RoomClosed : RoomEvent() {
        /**
         * RoomClosed uses the same all-instances-equal scheme as NetworkQualityChanged, so
         * repeated closures compare as one value.
         */
        override fun equals(other: Any?): Boolean = this === other || other is RoomClosed

        override fun hashCode(): Int = 0

        /**
         * The text is fixed and does not depend on the instance.
         */
        override fun toString(): String = "RoomClosed(reason=null)"
    }

    /**
     * 错误
     */
    data class Error(val error: LiveKitError) : RoomEvent()

    /**
     * Idle is a single shared instance, so it compares equal only to itself.
     */
    object Idle : RoomEvent()

    /**
     * 直播间业务异常
     */
    data class LiveRoomError(
        val errorMsg: String
    ) : RoomEvent()

    /**
     * 直播已结束
     */
    data class LiveEnded(
        val roomId: String,
        val hostName: String,
        val hostAvatar: String
    ) : RoomEvent()

    /**
     * 需要重定向到正确的页面
     */
    data class NeedRedirect(
        val redirectUrl: String,
        val liveStatus: String,
        val shouldCloseActivity: Boolean
    ) : RoomEvent()

    /**
     * 空闲状态（无事件）
     */
    object Empty : RoomEvent()

    /** 提示文案（Toast） */
    data class Toast(val message: String) : RoomEvent()

    /** 需要登录 */
    object LoginRequired : RoomEvent()

    /** 进房被拒绝（SDK 错误码 100006） */
    object JoinRejected : RoomEvent()

    /** 隐藏直播提示 */
    data class HideLiveTip(val liveTip: String) : RoomEvent()

    /** 弹幕列表有新提示消息 */
    object BarrageSent : RoomEvent()

    /** 点赞数变化 */
    object LikeSent : RoomEvent()

    /** 观众列表更新 */
    object AudienceListUpdated : RoomEvent()

    /** 观众人数更新 */
    object AudienceCountUpdated : RoomEvent()

    /** 管理员身份变化 */
    object AdminRoleChanged : RoomEvent()

    /** 拉流播放状态变化 */
    object PlayStateChanged : RoomEvent()

    /** 主播开麦 */
    object OnHostMicEnabled : RoomEvent()

    /** 主播闭麦 */
    object OnHostMicDisabled : RoomEvent()

    /** 主播开摄像头 */
    object OnHostCameraEnabled : RoomEvent()

    /** 主播关摄像头 */
    object OnHostCameraDisabled : RoomEvent()

    /** 直播间声音开关变化 */
    data class OnHostAudioChanged(val muteAudioInRoom: Boolean) : RoomEvent()

    /** 查看全屏图片 */
    data class OnWatchFullPic(val url: String) : RoomEvent()
}
