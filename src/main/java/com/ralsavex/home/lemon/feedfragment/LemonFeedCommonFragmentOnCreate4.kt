/*
 * Adapts the addRecommendSearchWordData method of one LemonFeedCommonFragment into a one-argument
 * function value, so recommended search word data can be sent to that fragment wherever a
 * Function1 callback is taken.
 */
package com.ralsavex.home.lemon.feedfragment

import com.ralsavex.home.lemon.vo.feed.RecommendSearchWordForFeed

class LemonFeedCommonFragmentOnCreate4
/**
 * The name and JVM signature given here must match the fragment method, since the base class
 * reports them for reflection.
 */
constructor(receiver: com.ralsavex.home.lemon.feedfragment.LemonFeedCommonFragment) :
        kotlin.jvm.internal.FunctionReferenceImpl(
            1,
            receiver,
            com.ralsavex.home.lemon.feedfragment.LemonFeedCommonFragment::class.java,
            "addRecommendSearchWordData",
            "addRecommendSearchWordData(Lcom/ralsavex/home/lemon/vo/feed/RecommendSearchWordForFeed;)V",
            0
        ),
        Function1<RecommendSearchWordForFeed, Any?> {
    override fun invoke(p1: RecommendSearchWordForFeed) {
        (this.receiver as com.ralsavex.home.lemon.feedfragment.LemonFeedCommonFragment).addRecommendSearchWordData(
            p1
        )
    }
}
