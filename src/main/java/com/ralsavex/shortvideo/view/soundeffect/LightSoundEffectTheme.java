/*
 * Supplies the light sound-effect theme: the black_alpha_50 colour resource as background, a tab
 * drawable loaded through the application context, opaque white text, and the plain-icon effect
 * lists. Each list is built once and then cached.
 */
package com.ralsavex.shortvideo.view.soundeffect;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.ralsavex.shortvideo.R;
import com.ralsavex.shortvideo.vo.SoundEffectVo;
import com.ralsavex.util.impl.ServiceRegistry;
import app.util.impl.UtilRegistry;

import java.util.List;

public class LightSoundEffectTheme extends SoundEffectTheme {
    @Override
    int getBackgroundColor() {
        return UtilRegistry.getAppUtil().getColorById(R.color.black_alpha_50);
    }

    @Override
    Drawable getTabDrawable() {
        return ContextCompat.getDrawable(ServiceRegistry.getAppInfo().getApplicationContext(),
                R.drawable.short_video_sound_effect_tab);
    }

    @Override
    int getTextColor() {
        // 0xFFFFFFFF is opaque white in ARGB notation.
        return 0xFFFFFFFF;
    }

    @Override
    List<SoundEffectVo> getVoiceChangeList() {
        // Builds the list only on the first call. Later calls return that same instance, so any
        // change a caller makes to it is seen by every later caller.
        if (voiceChangeList == null) {
            voiceChangeList = SoundEffectData.getVoiceChangeEffects();
        }
        return voiceChangeList;
    }

    @Override
    List<SoundEffectVo> getReverbList() {
        if (reverbList == null) {
            reverbList = SoundEffectData.getReverbEffects();
        }
        return reverbList;
    }
}
