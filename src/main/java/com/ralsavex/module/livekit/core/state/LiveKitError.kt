package com.ralsavex.module.livekit.core.state

/**
 * LiveKit 统一对外的错误类型。
 *
 * **分类**：
 * - [NetworkError]：网络错误，默认错误码 `-1`
 * - [LoginError]：登录错误
 * - [RoomError]：房间错误
 * - [ParamError]：入参校验失败，错误码固定 `-2`，通过 message 区分具体参数
 * - [SDKError]：SDK 错误
 */
sealed class LiveKitError(open val code: Int, override val message: String) : Exception(message) {

    /** 网络错误。 */
    data class NetworkError(override val code: Int = -1, override val message: String) : LiveKitError(code, message)

    /** SDK 错误。 */
    data class SDKError(override val code: Int, override val message: String) : LiveKitError(code, message)

    /** 登录错误。 */
    data class LoginError(override val code: Int, override val message: String) : LiveKitError(code, message)

    /** 房间错误。 */
    data class RoomError(override val code: Int, override val message: String) : LiveKitError(code, message)

    /** 入参校验错误；[code] 固定为 `-2`。 */
    data class ParamError(override val message: String) : LiveKitError(-2, message)
}
