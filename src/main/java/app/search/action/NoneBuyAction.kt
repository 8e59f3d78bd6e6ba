/*
 * Stateless SearchAction singleton with no payload, usable as a placeholder action.
 */
package app.search.action

import com.ralsavex.search.v3.SearchAction

object NoneBuyAction : SearchAction
