/*
 * Buy action carrying the changed pre-search word, which may be null.
 */
package app.search.action

import com.ralsavex.search.v3.BuyAction

data class PreSearchWordChanged(val preSearchWord: String?) : BuyAction
