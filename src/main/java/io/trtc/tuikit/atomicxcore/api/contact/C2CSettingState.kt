/*
 * Holds one peer's one-to-one chat settings as StateFlow values, so a UI can observe profile text,
 * the on/off flags and the receive-message option.
 */
package io.trtc.tuikit.atomicxcore.api.contact

import kotlinx.coroutines.flow.StateFlow

data class C2CSettingState(
    val nickname: StateFlow<String>,
    val avatarURL: StateFlow<String>,
    val signature: StateFlow<String>,
    val remark: StateFlow<String>,
    val isNotDisturb: StateFlow<Boolean>,
    val isPinned: StateFlow<Boolean>,
    val isContact: StateFlow<Boolean>,
    val isInBlacklist: StateFlow<Boolean>,
    val receiveMessageOpt: StateFlow<ReceiveMessageOpt>
)
