/*
 * Callback given a ChannelClickContext. It is Serializable so a ChannelItemConfig holding it can
 * be serialized.
 */
package com.ralsavex.uilib.moredialog

import app.share.info.ChannelClickContext
import java.io.Serializable

interface ChannelItemClickHandler: Serializable {

    fun onClick(clickContext: ChannelClickContext)
}
