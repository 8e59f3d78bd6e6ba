/*
 * Search action carrying the current non-null input text after a change.
 */
package app.search.action

import com.ralsavex.search.v3.SearchAction

data class SearchTextChanged(val text: String) : SearchAction
