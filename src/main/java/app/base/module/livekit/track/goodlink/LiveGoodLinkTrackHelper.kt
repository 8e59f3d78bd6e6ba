package app.base.module.livekit.track.goodlink

import app.live.state.GoodLinkPendantState

/**
 * Tracking parameters of the live room's goods pendant ("挂车"), shared by its exposure and click
 * events so both describe the goods the same way.
 */
object LiveGoodLinkTrackHelper {

    /** A new mutable map each call, so callers may add their own keys. */
    fun buildTrackParams(state: GoodLinkPendantState): MutableMap<String, String> {
        val info = state.pendantInfo
        return mutableMapOf(
            "liveRoomId" to state.liveRoomId,
            "infoId" to info.infoId,
            "goodsPosition" to state.goodsPosition,
            "pitType" to state.pitType,
            "productType" to info.productType,
            "metric" to info.metric
        )
    }
}
