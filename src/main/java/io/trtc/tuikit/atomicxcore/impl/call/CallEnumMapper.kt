package io.trtc.tuikit.atomicxcore.impl.call

import com.tencent.cloud.tuikit.engine.call.TUICallDefine
import io.trtc.tuikit.atomicxcore.api.call.CallEndReason
import io.trtc.tuikit.atomicxcore.api.call.CallMediaType
import io.trtc.tuikit.atomicxcore.api.call.CallParams

/**
 * Converts between the call engine's types and the call API's.
 */
internal object CallEnumMapper {
    /** Unknown or null gives null. */
    fun toMediaType(mediaType: TUICallDefine.MediaType?): CallMediaType? = when (mediaType) {
        TUICallDefine.MediaType.Audio -> CallMediaType.Audio
        TUICallDefine.MediaType.Video -> CallMediaType.Video
        else -> null
    }

    /** The engine's call parameters; null params give the engine defaults. */
    fun toTuiParams(params: CallParams?): TUICallDefine.CallParams {
        val tuiParams = TUICallDefine.CallParams()
        if (params != null) {
            tuiParams.roomId.strRoomId = params.roomId
            tuiParams.timeout = params.timeout
            tuiParams.userData = params.userData
            tuiParams.chatGroupId = params.chatGroupId
            tuiParams.isEphemeralCall = params.isEphemeralCall
        }
        return tuiParams
    }
}

internal fun TUICallDefine.MediaType?.toCallMediaType(): CallMediaType? = CallEnumMapper.toMediaType(this)

/** Null, or an engine reason the API lacks, gives UNKNOWN. */
internal fun TUICallDefine.CallEndReason?.toCallEndReason(): CallEndReason =
    this?.let { reason -> CallEndReason.entries.firstOrNull { it.name == reason.name } } ?: CallEndReason.UNKNOWN
