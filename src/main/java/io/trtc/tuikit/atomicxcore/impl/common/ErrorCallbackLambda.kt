/*
 * Shared error callback that takes an error and message and ignores both.
 */
package io.trtc.tuikit.atomicxcore.impl.common

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine

object ErrorCallbackLambda : (TUICommonDefine.Error, String) -> Unit {
    override fun invoke(p1: TUICommonDefine.Error, p2: String) {}
}
