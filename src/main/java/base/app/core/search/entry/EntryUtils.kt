package base.app.core.search.entry

import com.dortefen.ralsavex.vo.search.SearchKhxWindowVo

/**
 * Checks on the optional entries (price market, model guide) of the search result's window card.
 */
object EntryUtils {

    /** An entry is shown when it is present and has text to show. */
    @JvmStatic
    fun hasEntry(entry: SearchKhxWindowVo.Entry?): Boolean = entry != null && !entry.text.isNullOrEmpty()
}
