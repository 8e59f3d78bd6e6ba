package com.ralsavex.search.v3.seachtype.buy

import search.suggest.model.SuggestSearchKeyword

// Maps an attribute to the text shown for it in the normal style
object NormalStyleAttributeTextFunction : (SuggestSearchKeyword.Attribute) -> CharSequence {
    /**
     * Returns showText unchanged, with no extra styling applied.
     */
    override fun invoke(attribute: SuggestSearchKeyword.Attribute): CharSequence{
        return attribute.showText

    }

}
