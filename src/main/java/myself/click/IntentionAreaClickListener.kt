/*
 * Sends a tap on an intention-area item to the host's view model. Links containing
 * "personFanAndFollow" go to the fan-and-follow handler; every other link goes to the common
 * handler.
 */
package myself.click

import android.view.View
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.myself.vo.GetMyMienVo

internal class IntentionAreaClickListener(
    private val intention: GetMyMienVo.IntentionAreaVo,
    private val host: MyMienHeaderHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        AutoTrackClick.autoTrackOnClick(v)
        val jumpUrl = intention.jumpUrl
        if (jumpUrl?.contains("personFanAndFollow") == true) {
            // Only the URL's final character is passed on, as a one-character string.
            host.viewModel?.onFanAndFollowItemClick(intention, jumpUrl.last().toString())
        } else {
            host.viewModel?.onCommonItemClick(intention)
        }
    }
}
