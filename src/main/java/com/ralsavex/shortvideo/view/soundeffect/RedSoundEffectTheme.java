/*
 * Supplies the red sound-effect theme, with colours swapped relative to the light one: opaque
 * white background and text in the colorTextFirst resource. It also has its own tab drawable and
 * the effect lists whose icons are the _black variants, each cached after first use.
 */
package com.ralsavex.shortvideo.view.soundeffect;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.ralsavex.shortvideo.R;
import com.ralsavex.shortvideo.vo.SoundEffectVo;
import com.ralsavex.util.impl.ServiceRegistry;
import app.util.impl.UtilRegistry;

import java.util.List;

public class RedSoundEffectTheme extends SoundEffectTheme {
    @Override
    int getBackgroundColor() {
        // Opaque white in ARGB, the same value the light theme uses for its text.
        return 0xFFFFFFFF;
    }

    @Override
    Drawable getTabDrawable() {
        return ContextCompat.getDrawable(ServiceRegistry.getAppInfo().getApplicationContext(), R.drawable.sv_sound_effect_red_tab);
    }

    @Override
    int getTextColor() {
        return UtilRegistry.getAppUtil().getColorById(R.color.colorTextFirst);
    }

    @Override
    List<SoundEffectVo> getVoiceChangeList() {
        if (voiceChangeList == null) {
            // Lazily filled, then reused by every later call on this instance.
            voiceChangeList = SoundEffectData.getVoiceChangeEffectsBlack();
        }
        return voiceChangeList;
    }

    @Override
    List<SoundEffectVo> getReverbList() {
        if (reverbList == null) {
            // Same caching as the voice-change list, but from the _black reverb entries.
            reverbList = SoundEffectData.getReverbEffectsBlack();
        }
        return reverbList;
    }
}
