package lib.business.search.contract

import com.ralsavex.base.adapter.Effect

/**
 * Emitted when the search body switches back to the BUY type while that model still shows its
 * suggestion list instead of the home body.
 */
object ShowingSuggestionsEffect : Effect
