/*
 * A SearchAction carrying one SearchType; two actions are equal when their types are equal.
 */
package app.search.action

import com.ralsavex.search.v3.SearchAction
import com.ralsavex.search.v3.seachtype.SearchType

data class SwitchSearchTypeAction(val searchType: SearchType) : SearchAction {
    override fun toString(): String = "SwitchSearchType(searchType=$searchType)"
}
