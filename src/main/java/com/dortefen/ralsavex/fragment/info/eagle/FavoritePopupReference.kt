package com.dortefen.ralsavex.fragment.info.eagle

import com.dortefen.ralsavex.vo.info.InfoDetailFavoritePopup
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound one-argument callable. A null argument, or one that is not a BubbleInfo, fails the cast.
 */
class FavoritePopupReference(receiver: Any) :
    FunctionReferenceImpl(1, receiver, EagleInfoDetailParentFragment::class.java, "showFavoritePopup", "showFavoritePopup(Lcom/dortefen/ralsavex/vo/info/InfoDetailFavoritePopup${'$'}BubbleInfo;)V", 0), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        (this.receiver as EagleInfoDetailParentFragment).showFavoritePopup(p1 as InfoDetailFavoritePopup.BubbleInfo)
        return Unit
    }
}
