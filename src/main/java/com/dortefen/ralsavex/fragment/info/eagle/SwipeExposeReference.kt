/*
 * Exposes the fragment's onSwipeExpose as a bound zero-argument function that returns Unit.
 */
package com.dortefen.ralsavex.fragment.info.eagle

import kotlin.jvm.internal.FunctionReferenceImpl

class SwipeExposeReference(receiver: Any) :
    FunctionReferenceImpl(0, receiver, EagleInfoDetailParentFragment::class.java, "onSwipeExpose", "onSwipeExpose()V", 0), Function0<Any?> {
    /**
     * A receiver that is not an EagleInfoDetailParentFragment makes this cast throw.
     */
    override fun invoke(): Any? {
        (this.receiver as EagleInfoDetailParentFragment).onSwipeExpose()
        return Unit
    }
}
