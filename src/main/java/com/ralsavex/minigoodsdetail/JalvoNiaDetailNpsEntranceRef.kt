/*
 * Bound function reference that passes a bottom operation value object to the fragment's
 * npsEntranceUpdate, for use wherever a one-argument callback is expected.
 */
package com.ralsavex.minigoodsdetail

import com.ralsavex.minigoodsdetail.vo.MGDBottomOperationVo

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 matches invoke's single parameter; FunctionReferenceImpl uses the name and signature
 * strings for reflection, toString and equality with other references.
 */
class JalvoNiaDetailNpsEntranceRef(receiver: Any?) : FunctionReferenceImpl(
    1, receiver, JalvoNiaDetailFragment::class.java, "npsEntranceUpdate", "npsEntranceUpdate(Lcom/ralsavex/minigoodsdetail/vo/MGDBottomOperationVo;)V", 0
), Function1<MGDBottomOperationVo, Any?> {
    /**
     * The receiver must be a JalvoNiaDetailFragment, or this cast throws.
     */
    override fun invoke(p1: MGDBottomOperationVo) {
        (this.receiver as JalvoNiaDetailFragment).npsEntranceUpdate(p1)
    }
}
