/*
 * A BaseEffect carrying a keyword string, printed unchanged in its log label.
 */
package app.search.action

data class UpdateSearchKeywordAction(val keyword: String) : BaseEffect() {
    override fun toString(): String = "UpdateSearchKeyword(keyword=$keyword)"
}
