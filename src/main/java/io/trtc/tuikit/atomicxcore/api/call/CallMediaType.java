package io.trtc.tuikit.atomicxcore.api.call;

/**
 * Media of a call: voice only, or voice and camera.
 */
public enum CallMediaType {
    Audio,
    Video
}
