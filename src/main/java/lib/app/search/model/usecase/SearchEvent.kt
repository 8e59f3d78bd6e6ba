package lib.app.search.model.usecase

import com.ralsavex.publish.spider.vo.CateNavItemVo
import com.ralsavex.publish.spider.vo.SearchResultListEntry
import com.ralsavex.search.v2.SearchType

/**
 * An event of the v2 search page, sent through SearchViewModel.sendIntent to the current type's
 * use case.
 */
interface SearchEvent

/** Reload what the current query shows. */
object RefreshEvent : SearchEvent

/** A result row was picked. */
class SearchResultEvent(val entry: SearchResultListEntry) : SearchEvent

/** A category, brand and model were chosen in the category navigator; any may be null. */
class CateNavEvent(
    val cateItem: CateNavItemVo?,
    val brandItem: CateNavItemVo?,
    val modelItem: CateNavItemVo?,
) : SearchEvent

/** The search text changed to [text]. */
class SearchTextEvent(val text: String) : SearchEvent

/** The search type switched to [type]. */
class SearchTypeEvent(val type: SearchType) : SearchEvent
