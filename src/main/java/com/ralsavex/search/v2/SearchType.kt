/*
 * Three search kinds, sell, buy and user, plus a patch redirect field.
 */
package com.ralsavex.search.v2

import com.meituan.robust.ChangeQuickRedirect

enum class SearchType {
    SELL,BUY,USER;

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

}
