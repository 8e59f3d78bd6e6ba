/*
 * Serves as a countdown tick callback that writes the formatted remaining time and the activity's
 * postfix into the countdown view.
 */
package com.ralsavex.home.mango.recommend.component

import app.home.card.HomeSellComponent
import com.dortefen.ralsavex.databinding.HomeMangoSellLayoutV2Binding
import com.ralsavex.home.mango.utils.formatRemainingTime

class HomeSellTickHandler(private val receiver: HomeSellComponent) : (Long) -> Unit {
    override fun invoke(remainingTime: Long) {
        // With no binding or no countdown view, nothing is updated.
        val binding = receiver.binding as HomeMangoSellLayoutV2Binding?
        binding?.tvNewMediaCountDown?.let {
            // A missing postfix falls back to empty text.
            val suffixText = binding?.bmAreaVo?.actInfo?.countdownPostFix ?: ""
            it.text = formatRemainingTime(remainingTime, suffixText)
        }
    }
}
