/*
 * Builds an audio focus request for short media playback and supplies the listener attached to it.
 * createAudioFocusRequest reads the audioFocusChangeListener property, whose getter, unless a
 * patch intervenes, hands out one lazily created listener, so requests built here share that
 * instance. The listener only logs each focus change. Each entry point first lets PatchProxy take
 * over.
 */
package com.ralsavex.module.media.store.base.utils

import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.annotation.RestrictTo

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

import app.log.ZLog

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object MediaStoreAudioUtils {

    // Robust hotfix hook: a loaded patch may take over the methods of this class.
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * Requires API 26, where AudioFocusRequest exists. AUDIOFOCUS_GAIN_TRANSIENT asks for focus
     * for a short time, and the attributes mark the stream as music content for media usage.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun createAudioFocusRequest(): AudioFocusRequest {
        val patchRet = PatchProxy.proxy(
            emptyArray<Any>(),
            this,
            changeQuickRedirect,
            false,
            65691,
            emptyArray<Class<*>>(),
            AudioFocusRequest::class.java
        )
        if (patchRet.isSupported) {
            return patchRet.result as AudioFocusRequest
        } else {
            return AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT).apply {
                setOnAudioFocusChangeListener(audioFocusChangeListener)
                setAudioAttributes(
                    AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .build()
                )
            }.build()
        }
    }

    /**
     * This getter has no backing field: unless a patch answers, it returns the lazy value, so
     * repeated reads yield the same listener object.
     */
    val audioFocusChangeListener: AudioManager.OnAudioFocusChangeListener
        get() {
            val patchRet = PatchProxy.proxy(
                emptyArray<Any>(),
                this,
                changeQuickRedirect,
                false,
                65692,
                emptyArray<Class<*>>(),
                AudioManager.OnAudioFocusChangeListener::class.java
            )
            if (patchRet.isSupported) {
                return patchRet.result as AudioManager.OnAudioFocusChangeListener
            } else {
                return audioFocusChangeListenerLazy.value
            }
        }

    /**
     * The listener is created on first access and then cached; Kotlin's default lazy mode is
     * synchronized, so concurrent first reads still produce a single listener.
     */
    private val audioFocusChangeListenerLazy = lazy {
        AudioManager.OnAudioFocusChangeListener { focusChange ->
            if (PatchProxy.proxy(
                    arrayOf<Any>(focusChange),
                    null,
                    changeQuickRedirect,
                    true,
                    65693,
                    arrayOf(Int::class.javaPrimitiveType),
                    Void.TYPE
                ).isSupported
            ) {
                return@OnAudioFocusChangeListener
            }
            // Only logs the focusChange code; playback is neither paused nor resumed here.
            ZLog.info("[MediaStoreAudioUtils] -> OnAudioFocusChangeListener focusChange=$focusChange")
        }
    }
}
