/*
 * Callback contract for a reach channel's show, hide and click events, plus the string type codes
 * for those events.
 */
package com.ralsavex.module.reach.show

interface ChannelStateListener {
    fun onChannelShow()

    fun onChannelHide(reportHide: Boolean = true)

    fun onChannelClick(clickType: String?, buttonId: String?, reportClick: Boolean)

    fun onChannelClickClose(buttonId: String? = null, reportClick: Boolean = true)

    fun onChannelClickJump(buttonId: String? = null)

    companion object {
        const val TYPE_SHOW = "0"
        const val TYPE_CLOSE = "1"
        const val TYPE_CLICK_CLOSE = "2"
        const val TYPE_CLICK_JUMP = "3"
    }
}
