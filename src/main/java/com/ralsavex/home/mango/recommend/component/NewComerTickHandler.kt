/*
 * Serves as a tick callback that shows the formatted remaining time, followed by the new-person
 * area's suffix, in the newcomer card's countdown view.
 */
package com.ralsavex.home.mango.recommend.component

import app.home.card.NewComerComponent
import com.dortefen.ralsavex.databinding.HomeLemonNewComerBinding
import com.ralsavex.home.mango.utils.formatRemainingTime
import com.ralsavex.home.mango.vo.RecommendNewComerComponentVo

class NewComerTickHandler(private val receiver: NewComerComponent) : (Long) -> Unit {
    override fun invoke(remainingTime: Long) {
        (receiver.binding as HomeLemonNewComerBinding?)?.tvCountDown?.let {
            val data = receiver.data as RecommendNewComerComponentVo?
            val suffixText = data?.newPersonArea?.remainTimeSuffix ?: ""
            it.text = formatRemainingTime(remainingTime, suffixText)
        }
    }
}
