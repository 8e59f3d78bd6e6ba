package com.ralsavex.module.livekit.infrastructure.sdk.impl

import app.live.barrage.parser.AudienceServiceImpl

// Refreshes the audience count each time the SDK reports a new audience list.
internal suspend fun AudienceServiceImpl.observeSdkAudienceState2() {
    val audienceList = audienceStore?.liveAudienceState?.audienceList ?: return
    // Each new list, even one whose size has not changed, triggers a count refresh.
    audienceList.collect { list ->
        list.size
        refreshAudienceCount()
    }
}
