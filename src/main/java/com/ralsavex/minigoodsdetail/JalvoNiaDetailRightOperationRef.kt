/*
 * Bound function reference that forwards a right operation model to the fragment's
 * setRightOperation, for use wherever a one-argument callback is expected.
 */
package com.ralsavex.minigoodsdetail

import operation.model.RightOperationModel

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 matches invoke; the name and signature strings are used for reflection, toString and
 * equality with other references.
 */
class JalvoNiaDetailRightOperationRef(receiver: Any?) : FunctionReferenceImpl(
    1, receiver, JalvoNiaDetailFragment::class.java, "setRightOperation", "setRightOperation(Lcom/ralsavex/minigoodsdetail/vo/MGDRightOperationModel;)V", 0
), Function1<RightOperationModel, Any?> {
    /**
     * Throws ClassCastException if the bound receiver is not a JalvoNiaDetailFragment.
     */
    override fun invoke(p1: RightOperationModel) {
        (this.receiver as JalvoNiaDetailFragment).setRightOperation(p1)
    }
}
