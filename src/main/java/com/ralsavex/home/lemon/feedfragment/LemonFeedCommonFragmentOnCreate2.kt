/*
 * Adapts the loadResult method of one LemonFeedCommonFragment into a one-argument function value,
 * so a feed network result can be delivered to that fragment wherever a Function1 callback is
 * taken.
 */
package com.ralsavex.home.lemon.feedfragment

import app.home.UiResult as NetResult
import com.ralsavex.home.lemon.vo.feed.LemonHomeFeedVo

class LemonFeedCommonFragmentOnCreate2
constructor(receiver: com.ralsavex.home.lemon.feedfragment.LemonFeedCommonFragment) :
        kotlin.jvm.internal.FunctionReferenceImpl(
            1,
            receiver,
            com.ralsavex.home.lemon.feedfragment.LemonFeedCommonFragment::class.java,
            "loadResult",
            "loadResult(Lapp/home/UiResult;)V",
            0
        ),
        Function1<NetResult<LemonHomeFeedVo>, Any?> {
    // Casts the stored receiver back to the fragment, since the base class holds it untyped, then
    // forwards the argument unchanged.
    override fun invoke(p1: NetResult<LemonHomeFeedVo>) {
        (this.receiver as com.ralsavex.home.lemon.feedfragment.LemonFeedCommonFragment).loadResult(
            p1
        )
    }
}
