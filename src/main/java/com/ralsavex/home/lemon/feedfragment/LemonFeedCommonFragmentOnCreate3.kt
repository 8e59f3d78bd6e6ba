/*
 * Adapts the refreshRecommend method of one LemonFeedCommonFragment into a one-argument function
 * value, so a feed item can be passed to that fragment wherever a Function1 callback is taken.
 */
package com.ralsavex.home.lemon.feedfragment

import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo

class LemonFeedCommonFragmentOnCreate3
constructor(receiver: com.ralsavex.home.lemon.feedfragment.LemonFeedCommonFragment) :
        kotlin.jvm.internal.FunctionReferenceImpl(
            1,
            receiver,
            com.ralsavex.home.lemon.feedfragment.LemonFeedCommonFragment::class.java,
            "refreshRecommend",
            "refreshRecommend(Lcom/ralsavex/home/lemon/vo/feed/LemonFeedItemVo;)V",
            0
        ),
        Function1<LemonFeedItemVo, Any?> {
    // Casts the untyped stored receiver back to the fragment and forwards the item unchanged.
    override fun invoke(p1: LemonFeedItemVo) {
        (this.receiver as com.ralsavex.home.lemon.feedfragment.LemonFeedCommonFragment).refreshRecommend(
            p1
        )
    }
}
