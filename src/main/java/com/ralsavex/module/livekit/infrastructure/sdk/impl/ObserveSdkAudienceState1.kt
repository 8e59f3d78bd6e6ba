package com.ralsavex.module.livekit.infrastructure.sdk.impl

import app.live.barrage.parser.AudienceServiceImpl

// Refreshes the audience count each time the SDK reports a new count.
internal suspend fun AudienceServiceImpl.observeSdkAudienceState1() {
    // If the store or its state is null, this returns without observing anything.
    val audienceCount = audienceStore?.liveAudienceState?.audienceCount ?: return
    audienceCount.collect {
        refreshAudienceCount()
    }
}
