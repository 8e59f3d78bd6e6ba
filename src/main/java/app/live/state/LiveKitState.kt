/*
 * Closed set of states: three stateless singletons plus Failed, which carries a LiveKitError, so
 * when expressions over it can be exhaustive.
 */
package app.live.state

import com.ralsavex.module.livekit.core.state.LiveKitError

sealed class LiveKitState {
    object NoneState : LiveKitState()

    object DefaultState : LiveKitState()

    /**
     * 失败状态 - 包含错误信息
     */
    data class Failed(val error: LiveKitError) : LiveKitState()

    object OtherState : LiveKitState()
}
