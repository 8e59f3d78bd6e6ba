/*
 * Runs one card's countdown in the caller's coroutine scope. It posts formatted text to the view
 * each second and requests new cards once, guarded by the card's reload flag and the fragment's
 * reloading flag.
 */
package com.ralsavex.myself.fragment

import android.widget.TextView
import app.util.text.StringUtils2
import com.ralsavex.myself.vo.VariousCardsVoV2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import java.text.SimpleDateFormat

/**
 * Ticks the card countdown once a second and asks for fresh cards once it has run out.
 */
suspend fun CoroutineScope.runCountdown(
    confirmTimeLong: Long,
    various: VariousCardsVoV2,
    sdf: SimpleDateFormat,
    tvMsg: TextView,
    fragment: MyselfBuyFragmentV2,
    desc: String?
) {
    // For example, a 60000 ms confirm time stamped 15000 ms ago starts at 45000. A missing
    // timestamp makes the value hugely negative, so the loop is skipped and the method goes
    // straight to the reload.
    var remain = confirmTimeLong - (System.currentTimeMillis() - (various.responseTimeStamp ?: 0L))
    if (!isActive) return
    while (remain >= 0) {
        if (!isActive) return
        val date = StringUtils2.formatLongDate(remain, sdf)

        tvMsg.post {
            fragment.setCountdownMsgText(tvMsg, desc, date)
        }

        delay(1000)

        // Counts down by a fixed step instead of re-reading the clock, so 2500 shows 2500, 1500
        // and 500 before the loop exits.
        remain -= 1000
    }

    if (!isActive) return

    if (!various.reload && !fragment.reloading) {
        fragment.reloading = true
        fragment.viewModel?.getVariousCardsV2()
        various.reload = true
    }
}
