/*
 * When playback completes, rewinds the player to the start without restarting it, so the next
 * start plays from the beginning.
 */
package com.dortefen.ralsavex.fragment;

import android.media.MediaPlayer;

import com.dortefen.ralsavex.hackdex.Hack;

class ReplayCompletionListener implements MediaPlayer.OnCompletionListener {
    final CaptureFragment fragment;

    ReplayCompletionListener(CaptureFragment fragment) {
        this.fragment = fragment;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        mp.seekTo(0);
    }
}
