/*
 * Turns custom room messages whose businessId is "1" into host mic, camera, audio and picture room
 * events, then passes each event to productEventFlow wrapped for main-thread delivery.
 */
package com.ralsavex.module.livekit.core.controller

import app.live.state.RoomEvent
import org.json.JSONObject

private suspend fun LiveRoomController.observeCustomMessages() {
    customMessageFlow.collect { message ->
        when (message.businessId) {
            "1" -> {
                if (message.data.isNotEmpty()) {
                    val jsonObject = JSONObject(String(message.data))
                    // The bytes are decoded as a string and parsed as JSON; optInt returns 0 when
                    // "event" is absent, so such a payload becomes OnHostMicEnabled.
                    val customEvent = when (jsonObject.optInt("event")) {
                        0 -> {
                            RoomEvent.OnHostMicEnabled
                        }
                        1 -> {
                            RoomEvent.OnHostMicDisabled
                        }
                        2 -> {
                            RoomEvent.OnHostCameraEnabled
                        }
                        3 -> {
                            RoomEvent.OnHostCameraDisabled
                        }
                        // Codes 4 and 5 give the same event, with the flag read from
                        // muteAudioInRoom and false when it is missing.
                        4, 5 -> {
                            RoomEvent.OnHostAudioChanged(jsonObject.optBoolean("muteAudioInRoom", false))
                        }
                        6 -> {
                            val fullUrl = jsonObject.optString("comboPicUrl")
                            RoomEvent.OnWatchFullPic(fullUrl)
                        }
                        else -> return@collect
                    }
                    // Unknown event codes return from the collect lambda before this point, so
                    // nothing is emitted for them.
                    productEventFlow.emit(RoomProductEvent.DoOnMainThread(customEvent))
                }
            }
        }
    }
}
