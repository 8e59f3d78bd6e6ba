/*
 * Defines what a sound-effect theme must supply: background and text colours, a tab drawable, and
 * the voice-change and reverb lists, which subclasses cache in the protected fields.
 */
package com.ralsavex.shortvideo.view.soundeffect;

import android.graphics.drawable.Drawable;

import com.ralsavex.shortvideo.vo.SoundEffectVo;

import java.util.List;

public abstract class SoundEffectTheme {
    protected List<SoundEffectVo> voiceChangeList;
    protected List<SoundEffectVo> reverbList;

    abstract int getBackgroundColor();
    abstract Drawable getTabDrawable();
    abstract int getTextColor();
    abstract List<SoundEffectVo> getVoiceChangeList();
    abstract List<SoundEffectVo> getReverbList();
}
