/*
 * The default row-type rule ignores the position and returns the message's own textBusinessID.
 */
package com.ralsavex.module.livekit.live.room.widget.barrage.stream.adapter

import com.ralsavex.module.livekit.live.room.model.barrage.LiveBarrageMessage
import com.ralsavex.module.livekit.live.room.model.barrage.TextBusinessID

class BarrageDefaultTypeDelegate: BarrageItemTypeDelegate {
    override fun getItemType(position: Int, barrage: LiveBarrageMessage): TextBusinessID {
        return barrage.textBusinessID
    }
}
