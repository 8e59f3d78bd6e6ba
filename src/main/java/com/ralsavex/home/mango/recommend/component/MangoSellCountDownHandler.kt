/*
 * Serves as a tick callback that writes the formatted remaining time and the component's countdown
 * suffix into the countdown view of the V3 layout.
 */
package com.ralsavex.home.mango.recommend.component

import app.home.card.MangoSellComponent
import com.dortefen.ralsavex.databinding.HomeMangoSellLayoutV3Binding
import com.ralsavex.home.mango.utils.formatRemainingTime

class MangoSellCountDownHandler(private val receiver: MangoSellComponent) : (Long) -> Unit {
    override fun invoke(remainingTime: Long) {
        (receiver.binding as HomeMangoSellLayoutV3Binding?)?.tvNewMediaCountDown?.let {
            val suffixText = receiver.countdownSuffix
            // When the suffix is null, the text is set to null instead of being formatted.
            it.text = suffixText?.let { formatRemainingTime(remainingTime, it) }
        }
    }
}
