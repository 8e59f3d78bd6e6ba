/*
 * Supplies the settings and effect lists for one sound-effect tab style: an icon, an unselected
 * and a selected text color, and two lists of SoundEffectVo, one for voice change and one for
 * reverb. Each method except getSelectedTextColor first calls PatchProxy.proxy and, when the
 * result reports isSupported, returns the patched result instead of running its own body. The two
 * list getters build their list once into the inherited field and return that same instance on
 * every later call, so all callers share one list.
 */
package app.soundeffect;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.shortvideo.view.soundeffect.SoundEffectModule;
import com.ralsavex.shortvideo.vo.SoundEffectVo;

import app.res2.ColorRes2;
import app.res2.DrawableIds;
import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * 音效变声
 *
 */

public class DefaultSoundEffectTab extends SoundEffectTab {

    /**
     * Robust patch hook read by each PatchProxy.proxy call in this class; it is static, so one
     * value covers every instance.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public Drawable getIcon() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 89541, new Class[]{}, Drawable.class);
        if(proxyResult.isSupported) {
            return (Drawable) proxyResult.result;
        }
        // The icon is resolved against the application context from UtilRegistry, so no view or
        // activity is needed; it is not cached, and each call asks ContextCompat again.
        return ContextCompat.getDrawable(UtilRegistry.getAppUtil().getApplicationContext(), DrawableIds.short_video_sound_effect_tab);
    }

    @Override
    public int getTextColor() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 89540, new Class[]{}, Integer.TYPE);
        if(proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        // The unselected color comes from a resource lookup, while the selected color below is a
        // fixed constant.
        return UtilRegistry.getAppUtil().getColorById(ColorRes2.black_alpha_50);
    }

    @Override
    public int getSelectedTextColor() {
        // There is no PatchProxy check here, so a patch set on changeQuickRedirect cannot change
        // this value.
        return Color.WHITE;
    }

    @Override
    public List<SoundEffectVo> getVoiceChangeEffects() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 89542, new Class[]{}, List.class);
        if(proxyResult.isSupported) {
            return (List<SoundEffectVo>) proxyResult.result;
        }
        // A null field means the list has not been built yet; once it is set, later calls skip
        // straight to the return.
        if(voiceChangeEffects == null) {
            // A second, static-style proxy call goes through SoundEffectModule's hook instead of
            // this class's, with a null target and the static flag true, so a patch on that module
            // can supply the whole list. A list supplied this way is cached as it is; if it is
            // null, the field stays null and the next call tries again.
            PatchProxyResult moduleResult = PatchProxy.proxy(new Object[]{}, null, SoundEffectModule.changeQuickRedirect, true, 89544, new Class[]{}, List.class);
            List<SoundEffectVo> effects;
            if(moduleResult.isSupported) {
                effects = (List<SoundEffectVo>) moduleResult.result;
            } else {
                // Fallback list of 11 entries, each holding an id, a label and an icon id. The ids
                // run 0–4 and then 6–11, so from position 5 on the id is one more than the
                // position: position 5 holds id 6, and the last entry, at position 10, holds id
                // 11.
                effects = new ArrayList<>();
                effects.add(new SoundEffectVo(0, "\u539f\u58f0", DrawableIds.icon_vidoe_voicechange_type_0));
                effects.add(new SoundEffectVo(1, "\u718a\u5b69\u5b50", DrawableIds.icon_vidoe_voicechange_type_1));
                effects.add(new SoundEffectVo(2, "\u841d\u8389", DrawableIds.icon_vidoe_voicechange_type_2));
                effects.add(new SoundEffectVo(3, "\u5927\u53d4", DrawableIds.icon_vidoe_voicechange_type_3));
                effects.add(new SoundEffectVo(4, "\u91cd\u91d1\u5c5e", DrawableIds.icon_vidoe_voicechange_type_4));
                effects.add(new SoundEffectVo(6, "\u5916\u56fd\u4eba", DrawableIds.icon_vidoe_voicechange_type_6));
                effects.add(new SoundEffectVo(7, "\u56f0\u517d", DrawableIds.icon_vidoe_voicechange_type_7));
                effects.add(new SoundEffectVo(8, "\u6b7b\u80a5\u4ed4", DrawableIds.icon_vidoe_voicechange_type_8));
                effects.add(new SoundEffectVo(9, "\u5f3a\u7535\u6d41", DrawableIds.icon_vidoe_voicechange_type_9));
                effects.add(new SoundEffectVo(10, "\u91cd\u673a\u68b0", DrawableIds.icon_vidoe_voicechange_type_10));
                effects.add(new SoundEffectVo(11, "\u7a7a\u7075", DrawableIds.icon_vidoe_voicechange_type_11));
            }
            // Stored before returning, so every caller after the first gets this same list object,
            // and any change made to it is seen by all of them.
            voiceChangeEffects = effects;
        }
        return voiceChangeEffects;
    }

    @Override
    public List<SoundEffectVo> getReverbEffects() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 89543, new Class[]{}, List.class);
        if(proxyResult.isSupported) {
            return (List<SoundEffectVo>) proxyResult.result;
        }
        // Same lazy build as the voice-change list, but it fills the separate reverbEffects field,
        // so each list is cached independently.
        if(reverbEffects == null) {
            // Routed through SoundEffectModule's hook with its own constant, so a patch can supply
            // the reverb list without affecting the voice-change list.
            PatchProxyResult moduleResult = PatchProxy.proxy(new Object[]{}, null, SoundEffectModule.changeQuickRedirect, true, 89546, new Class[]{}, List.class);
            List<SoundEffectVo> effects;
            if(moduleResult.isSupported) {
                effects = (List<SoundEffectVo>) moduleResult.result;
            } else {
                // Eight reverb entries with ids 0–7 in order, so here the id and the list position
                // are always equal.
                effects = new ArrayList<>();
                effects.add(new SoundEffectVo(0, "\u65e0", DrawableIds.icon_vidoe_reverb_type_0));
                effects.add(new SoundEffectVo(1, "KTV", DrawableIds.icon_vidoe_reverb_type_1));
                effects.add(new SoundEffectVo(2, "\u5c0f\u623f\u95f4", DrawableIds.icon_vidoe_reverb_type_2));
                effects.add(new SoundEffectVo(3, "\u5927\u4f1a\u5802", DrawableIds.icon_vidoe_reverb_type_3));
                effects.add(new SoundEffectVo(4, "\u4f4e\u6c89", DrawableIds.icon_vidoe_reverb_type_4));
                effects.add(new SoundEffectVo(5, "\u6d2a\u4eae", DrawableIds.icon_vidoe_reverb_type_5));
                effects.add(new SoundEffectVo(6, "\u91d1\u5c5e\u58f0", DrawableIds.icon_vidoe_reverb_type_6));
                effects.add(new SoundEffectVo(7, "\u78c1\u6027", DrawableIds.icon_vidoe_reverb_type_7));
            }
            reverbEffects = effects;
        }
        return reverbEffects;
    }


}
