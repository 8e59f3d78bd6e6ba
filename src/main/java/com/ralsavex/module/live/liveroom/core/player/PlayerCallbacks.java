package com.ralsavex.module.live.liveroom.core.player;

/**
 * Callbacks of the shared live player ({@link LivePlayer}).
 */
public final class PlayerCallbacks {

    private PlayerCallbacks() {
    }

    /**
     * What the live player reports while it plays a stream. The lists implement it under two sets
     * of names (onPlayerStarted... and onPlayStart...); the player sends each event under both, and
     * every method does nothing unless overridden.
     */
    public interface PlayerListener {
        /** The stream began playing. */
        default void onPlayerStarted() {
        }

        /** Same event as {@link #onPlayerStarted()}. */
        default void onPlayStart() {
        }

        /** Not sent by the live player (a stream is stopped, not paused). */
        default void onPlayPause() {
        }

        /** The stream ended. */
        default void onPlayerStopped() {
        }

        /** Same event as {@link #onPlayerStopped()}. */
        default void onPlayEnd() {
        }

        /** The first video frame arrived. */
        default void onPlayerPrepared() {
        }

        /** Playback failed, e.g. the connection was lost. */
        default void onPlayerError(String message) {
        }

        /** Same event as {@link #onPlayerError(String)}. */
        default void onPlayError(String message) {
        }

        /** A recoverable problem, such as a reconnect, with its SDK code. */
        default void onPlayerWarning(int warningCode, String message) {
        }

        /** Every SDK play event, with its code and description. */
        default void onPlayerStatus(int statusType, String msg) {
        }

        /** The video's resolution changed. */
        default void onPlayerSizeChanged(int width, int height) {
        }

        /** Same event as {@link #onPlayerSizeChanged(int, int)}, height first. */
        default void onVideoSizeChanged(int height, int width) {
        }
    }
}
