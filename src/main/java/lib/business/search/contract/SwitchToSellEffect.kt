package lib.business.search.contract

import com.ralsavex.base.adapter.Effect

/**
 * Emitted first when the search body switches to the SELL type, before any effect of the sell model.
 */
object SwitchToSellEffect : Effect
