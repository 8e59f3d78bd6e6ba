/*
 * Exposes two calls under the "audio_focus" tag that request and abandon Android audio focus
 * through the AudioManager of FlutterInitializer's context. Each call looks up the AudioManager
 * again, but both pass the same listener field, which is what ties a release to the earlier
 * request. The listener only logs focus changes and never pauses or resumes anything. Both calls
 * ignore their params and report success without checking what AudioManager returned.
 */
package com.ralsavex.flutter.zzbuzkit.nativeapi;

import android.content.Context;
import android.media.AudioManager;

import com.ralsavex.flutter.wrapper.nativeapi.INativeApiExtension;
import com.ralsavex.flutter.wrapper.nativeapi.MethodWrapper;

import app.log.ZLog;
import app.flutter.boost.FlutterInitializer;
import app.flutter.annotation.MethodTag;
import app.flutter.annotation.TypeTag;

@TypeTag(buz = "audio_focus")
public class AudioFocusApi implements INativeApiExtension {

    public final String className = getClass().getSimpleName();

    /**
     * Kept as a single field because abandonAudioFocus finds the request by this listener
     * instance; passing a new listener would not release the focus taken in requestAudioFocus.
     */
    public AudioManager.OnAudioFocusChangeListener focusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            ZLog.traceFormat("DeerInfoDetailTopVideoFragment onAudioFocusChange=%d", focusChange);
        }
    };

    @MethodTag
    public void requestAudioFocus(MethodWrapper.Arguments2 params, MethodWrapper.IResult result) {
        AudioManager audioManager = (AudioManager) FlutterInitializer
                .Holder.INSTANCE.getContext()
                .getSystemService(Context.AUDIO_SERVICE);
        // Asks for transient focus on the music stream. The grant or denial result is discarded,
        // so Flutter gets success in both cases.
        audioManager.requestAudioFocus(focusListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        ZLog.debugFormat("%s -> requestAudioFocus", className);
        result.success();
    }

    @MethodTag
    public void releaseAudioFocus(MethodWrapper.Arguments2 params, MethodWrapper.IResult result) {
        AudioManager audioManager = (AudioManager) FlutterInitializer
                .Holder.INSTANCE.getContext()
                .getSystemService(Context.AUDIO_SERVICE);
        // Must receive the same listener as requestAudioFocus on this same object, or the earlier
        // focus request stays active.
        audioManager.abandonAudioFocus(focusListener);
        ZLog.debugFormat("%s -> releaseAudioFocus", className);
        result.success();
    }
}
