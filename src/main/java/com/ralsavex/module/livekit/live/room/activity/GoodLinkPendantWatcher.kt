/*
 * Maps room interaction states to pendant states, runs them through ShortVideoConfig.wrapFlow, and
 * hands each to GoodLinkPendantCollector.
 */
package com.ralsavex.module.livekit.live.room.activity

import com.ralsavex.video.init.ShortVideoConfig

internal suspend fun LiveRoomStateObserver.observeGoodLinkPendant() =
    ShortVideoConfig.wrapFlow(GoodLinkPendantFlow(roomController.interactionState))
        .collect(GoodLinkPendantCollector(this))
