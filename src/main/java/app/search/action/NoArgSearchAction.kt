/*
 * A stateless SearchAction singleton that carries no data, shared as one instance.
 */
package app.search.action

import com.ralsavex.search.v3.SearchAction

object NoArgSearchAction : SearchAction
