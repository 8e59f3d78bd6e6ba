/*
 * A no-argument function object that, when invoked, tells the onboarding guide controller that its
 * request finished, passing along the generation captured at construction. Invoking calls
 * dispatchRequestFinished, and each of the two methods returns early without acting when
 * PatchProxy reports the call as supported.
 */
package com.ralsavex.home.noni.guide

import app.onboarding.OnboardingGuideController
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class StartGuideStripAction(
    private val controller: OnboardingGuideController,
    private val generation: Int
) : () -> Unit {
    override fun invoke() {
        if (PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, 44324, arrayOf<Class<*>>(), Any::class.java).isSupported) {
            return
        }
        dispatchRequestFinished()
    }

    private fun dispatchRequestFinished() {
        if (PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, 44323, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        controller.onRequestFinished(generation)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
