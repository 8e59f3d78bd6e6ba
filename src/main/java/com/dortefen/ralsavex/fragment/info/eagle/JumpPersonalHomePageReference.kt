/*
 * Wraps the fragment's jumpPersonalHomePage as a zero-argument function that is bound to a
 * receiver.
 */
package com.dortefen.ralsavex.fragment.info.eagle

import kotlin.jvm.internal.FunctionReferenceImpl

class JumpPersonalHomePageReference(receiver: Any) :
    FunctionReferenceImpl(0, receiver, EagleInfoDetailParentFragment::class.java, "jumpPersonalHomePage", "jumpPersonalHomePage()V", 0), Function0<Any?> {
    /**
     * The receiver must be an EagleInfoDetailParentFragment, or the cast throws.
     */
    override fun invoke(): Any? {
        (this.receiver as EagleInfoDetailParentFragment).jumpPersonalHomePage()
        return Unit
    }
}
