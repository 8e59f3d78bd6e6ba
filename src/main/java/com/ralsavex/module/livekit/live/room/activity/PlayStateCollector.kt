/*
 * Turns play-state emissions into calls on the observer's optional callback, so a null callback
 * quietly drops every state.
 */
package com.ralsavex.module.livekit.live.room.activity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

import app.live.state.PlayState

import kotlinx.coroutines.flow.FlowCollector

class PlayStateCollector(private val observer: LiveRoomStateObserver) : FlowCollector<PlayState> {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect ?=null
    }

    override suspend fun emit(value: PlayState) {
        if (!PatchProxy.proxy(arrayOf<Any?>(value),
                this, changeQuickRedirect, false, 64733, arrayOf<Class<*>>(Any::class.java),
                Any::class.java).isSupported) {
            val state = value
            // A second PatchProxy check, under its own id, guards the branching so that dispatch
            // can be taken over separately from emit itself.
            if (!PatchProxy.proxy(arrayOf<Any?>(state),
                    this, changeQuickRedirect, false, 64732, arrayOf<Class<*>>(
                    PlayState::class.java), Any::class.java).isSupported) {
                // Only Paused and LiveEnded lead to a callback, and every other state is ignored.
                if (state is PlayState.Paused) {
                    observer.callback?.onPlaying()
                } else if (state is PlayState.LiveEnded) {
                    val playState = state
                    // The smart cast to LiveEnded gives access to the host name and avatar passed
                    // to onLiveEnded.
                    observer.callback?.onLiveEnded(playState.hostName, playState.hostAvatar)
                }
            }
        }
    }
}
