/*
 * Stateless SearchAction singleton with no payload, representing no search action.
 */
package app.search.action

import com.ralsavex.search.v3.SearchAction

object NoneSearchAction : SearchAction
