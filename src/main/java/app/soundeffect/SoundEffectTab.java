/*
 * Abstract contract shared by both tab styles: an icon, two ColorInt text colors and two
 * effect-list getters, plus public fields where implementations cache the lists they build.
 */
package app.soundeffect;

import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.shortvideo.vo.SoundEffectVo;

import java.util.List;

/**
 * 音效变声
 *
 */

public abstract class SoundEffectTab {

    public static ChangeQuickRedirect changeQuickRedirect;
    public abstract Drawable getIcon();
    @ColorInt
    public abstract int getTextColor();
    @ColorInt
    public abstract int getSelectedTextColor();
    public abstract List<SoundEffectVo> getVoiceChangeEffects();
    public abstract List<SoundEffectVo> getReverbEffects();

    /**
     * Null until a subclass getter first fills it; being public, outside code can also read,
     * replace or clear it.
     */
    public List<SoundEffectVo> voiceChangeEffects;
    public List<SoundEffectVo> reverbEffects;
}
