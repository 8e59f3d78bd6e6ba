/*
 * A BaseEffect carrying a history search string; its log label shortens the field to hs.
 */
package app.search.action

data class UpdateHistorySearchAction(val historySearch: String) : BaseEffect() {
    override fun toString(): String = "UpdateHistorySearch(hs=$historySearch)"
}
