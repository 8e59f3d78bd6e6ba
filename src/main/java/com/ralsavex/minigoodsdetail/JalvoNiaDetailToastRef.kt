package com.ralsavex.minigoodsdetail

import kotlin.Pair
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to showToast; a receiver that is not a JalvoNiaDetailFragment makes invoke
 * throw.
 */
class JalvoNiaDetailToastRef(receiver: Any?) : FunctionReferenceImpl(
    1, receiver, JalvoNiaDetailFragment::class.java, "showToast", "showToast(Lkotlin/Pair;)V", 0
), Function1<Pair<Boolean, String>, Any?> {
    override fun invoke(p1: Pair<Boolean, String>) {
        (this.receiver as JalvoNiaDetailFragment).showToast(p1)
    }
}
