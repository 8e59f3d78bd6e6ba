/*
 * Holds one static, nullable Robust ChangeQuickRedirect field and nothing else.
 */
package search.suggest.model

import com.meituan.robust.ChangeQuickRedirect

class SearchPatchHolder {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
