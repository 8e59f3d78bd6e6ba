/*
 * Callbacks a channel dialog uses to report being shown, hidden or clicked; the constants give
 * string codes for those four kinds of event.
 */
package com.ralsavex.c2cbyebye.dialog

interface ChannelStateListener {

  companion object {

    const val TYPE_SHOW = "0"
    const val TYPE_CLOSE = "1"
    const val TYPE_CLICK_CLOSE = "2"
    const val TYPE_CLICK_JUMP = "3"

  }

  fun onChannelShow()

  fun onChannelHide(reportHide: Boolean = true)

  fun onChannelClick(clickType: String?, buttonId: String?, reportClick: Boolean)

  fun onChannelClickClose(buttonId: String?, reportClick: Boolean)

  fun onChannelClickJump(buttonId: String?)

}
