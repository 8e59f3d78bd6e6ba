package app.search.result.listener

import search.result.core.FragmentBinder
import com.meituan.robust.ChangeQuickRedirect
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.vo.search.SearchResultModelInterpreatation
import com.ralsavex.searchresult.tabfragment.AbsSearchResultTabFragment

@NBSInstrumented
class SearchResultTabHelper(absFragment: AbsSearchResultTabFragment) : FragmentBinder(absFragment) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Source tab id, name and model start null and stay null until a caller sets them.
     */
    var sourceTabId: String? = null
    var sourceTabName: String? = null
    var model: SearchResultModelInterpreatation? = null

    /**
     * Feedback links of the last response for the all-filter and the category filter dialogs;
     * a dialog shows its feedback entry only when its link is not empty.
     */
    var filterFeedback: String? = null
    var cateFilterFeedback: String? = null

    /**
     * Links of the first and second entry of the tab's interpretation bar; the entry click
     * listeners read them at click time.
     */
    var firstEntryUrl: String? = null
    var secondEntryUrl: String? = null
}
