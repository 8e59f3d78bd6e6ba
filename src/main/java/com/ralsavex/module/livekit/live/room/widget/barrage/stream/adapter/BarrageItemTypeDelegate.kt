/*
 * A strategy choosing each barrage row's type from its position and message; BarrageAdapter uses
 * the result as the view type.
 */
package com.ralsavex.module.livekit.live.room.widget.barrage.stream.adapter

import com.ralsavex.module.livekit.live.room.model.barrage.LiveBarrageMessage
import com.ralsavex.module.livekit.live.room.model.barrage.TextBusinessID

interface BarrageItemTypeDelegate {
    fun getItemType(position: Int, barrage: LiveBarrageMessage): TextBusinessID
}
