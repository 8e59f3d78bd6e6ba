/*
 * Holds one user's audio and video stream statistics, with every field defaulting to empty or
 * zero.
 */
package io.trtc.tuikit.atomicxcore.api.live

data class AVStatistics(
    var userID: String = "",
    var videoBitrate: Int = 0,
    var videoWidth: Int = 0,
    var videoHeight: Int = 0,
    var frameRate: Int = 0,
    var audioSampleRate: Int = 0,
    var audioBitrate: Int = 0
)
