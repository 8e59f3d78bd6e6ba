/*
 * Takes a remaining-seconds value and writes it as countdown text into the B2C area component's
 * tvCountDown, prefixed by the act info's countdownPreFix. It does nothing while the component has
 * no binding.
 */
package com.ralsavex.home.mango.recommend.component

import app.home.card.LemonB2CAreaComponent
import com.dortefen.ralsavex.R
import com.ralsavex.home.mango.utils.formatDouble as padTwoDigits
import com.ralsavex.module.coreutils.impl.UtilExport

internal class MangoB2CBenefitsComponentBind1(
    private val receiver: LemonB2CAreaComponent
) : (Long) -> Unit {

    override fun invoke(countDown: Long) {
        val tvCountDown = receiver.binding?.tvCountDown ?: return
        val prefix = receiver.data?.b2cArea?.actInfo?.countdownPreFix ?: ""
        // split the remaining seconds into days, hours, minutes and seconds
        val days = countDown / 86400
        // Hours wrap at 24 since whole days are counted separately; for 90061 seconds this gives 1
        // day, 1 hour, 1 minute and 1 second.
        val hours = countDown / 3600 % 24
        val rest = countDown % 3600
        val minutes = rest / 60
        val seconds = rest % 60
        // The days format is used only from one full day (86400 seconds) upward, and a space
        // follows the prefix even when the prefix is empty.
        tvCountDown.text = if (days > 0L) {
            "$prefix " + UtilExport.APP.getStringById(
                R.string.countdown_with_days,
                padTwoDigits(days),
                padTwoDigits(hours),
                padTwoDigits(minutes),
                padTwoDigits(seconds)
            )
        } else {
            "$prefix " + UtilExport.APP.getStringById(
                R.string.countdown_without_days,
                padTwoDigits(hours),
                padTwoDigits(minutes),
                padTwoDigits(seconds)
            )
        }
    }
}
