/*
 * Supplies the second tab style, using a different tab icon, white as the unselected text color
 * and a resource color once selected. Its voice-change and reverb lists use the `_black` icon
 * variants. As in the default style, the icon, the selected color and both list getters each start
 * with a PatchProxy.proxy call whose supported result replaces the method body. Each list is built
 * on the first call into the field inherited from SoundEffectTab and returned unchanged
 * afterwards.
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

public class SelectedSoundEffectTab extends SoundEffectTab {

    /**
     * Patch hook read by this class's PatchProxy.proxy calls; it is separate from the one in
     * DefaultSoundEffectTab, so a patch on one style leaves the other untouched.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public Drawable getIcon() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 89559, new Class[]{}, Drawable.class);
        if(proxyResult.isSupported) {
            return (Drawable) proxyResult.result;
        }
        // The drawable is loaded afresh through the application context on each call; nothing here
        // keeps it.
        return ContextCompat.getDrawable(UtilRegistry.getAppUtil().getApplicationContext(), DrawableIds.sv_sound_effect_red_tab);
    }

    @Override
    public int getTextColor() {
        // Returned directly without a PatchProxy check, so this color cannot be replaced through
        // changeQuickRedirect.
        return Color.WHITE;
    }

    @Override
    public int getSelectedTextColor() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 89560, new Class[]{}, Integer.TYPE);
        if(proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        // The selected color is looked up from a resource, the reverse of DefaultSoundEffectTab,
        // where the selected color is the constant white.
        return UtilRegistry.getAppUtil().getColorById(ColorRes2.colorTextFirst);
    }

    @Override
    public List<SoundEffectVo> getVoiceChangeEffects() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 89561, new Class[]{}, List.class);
        if(proxyResult.isSupported) {
            return (List<SoundEffectVo>) proxyResult.result;
        }
        // The list is built only while the inherited field is null, so the first call to this
        // method decides its contents for the life of this instance.
        if(voiceChangeEffects == null) {
            // The module hook is called with a different constant from the one in
            // DefaultSoundEffectTab, so a patch can supply a list for this style alone. A
            // supported result is cached as it is, and a null result leaves the field empty for
            // the next call to retry.
            PatchProxyResult moduleResult = PatchProxy.proxy(new Object[]{}, null, SoundEffectModule.changeQuickRedirect, true, 89545, new Class[]{}, List.class);
            List<SoundEffectVo> effects;
            if(moduleResult.isSupported) {
                effects = (List<SoundEffectVo>) moduleResult.result;
            } else {
                // Same 11 ids and labels as the default style, with ids 0–4 then 6–11, so from
                // position 5 on the id is one more than the position (position 7 holds id 8). Only
                // the icon ids differ, pointing at the `_black` variants.
                effects = new ArrayList<>();
                effects.add(new SoundEffectVo(0, "\u539f\u58f0", DrawableIds.icon_vidoe_voicechange_type_0_black));
                effects.add(new SoundEffectVo(1, "\u718a\u5b69\u5b50", DrawableIds.icon_vidoe_voicechange_type_1_black));
                effects.add(new SoundEffectVo(2, "\u841d\u8389", DrawableIds.icon_vidoe_voicechange_type_2_black));
                effects.add(new SoundEffectVo(3, "\u5927\u53d4", DrawableIds.icon_vidoe_voicechange_type_3_black));
                effects.add(new SoundEffectVo(4, "\u91cd\u91d1\u5c5e", DrawableIds.icon_vidoe_voicechange_type_4_black));
                effects.add(new SoundEffectVo(6, "\u5916\u56fd\u4eba", DrawableIds.icon_vidoe_voicechange_type_6_black));
                effects.add(new SoundEffectVo(7, "\u56f0\u517d", DrawableIds.icon_vidoe_voicechange_type_7_black));
                effects.add(new SoundEffectVo(8, "\u6b7b\u80a5\u4ed4", DrawableIds.icon_vidoe_voicechange_type_8_black));
                effects.add(new SoundEffectVo(9, "\u5f3a\u7535\u6d41", DrawableIds.icon_vidoe_voicechange_type_9_black));
                effects.add(new SoundEffectVo(10, "\u91cd\u673a\u68b0", DrawableIds.icon_vidoe_voicechange_type_10_black));
                effects.add(new SoundEffectVo(11, "\u7a7a\u7075", DrawableIds.icon_vidoe_voicechange_type_11_black));
            }
            // Cached on this instance; callers that keep the returned list share it with every
            // later caller.
            voiceChangeEffects = effects;
        }
        return voiceChangeEffects;
    }

    @Override
    public List<SoundEffectVo> getReverbEffects() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 89562, new Class[]{}, List.class);
        if(proxyResult.isSupported) {
            return (List<SoundEffectVo>) proxyResult.result;
        }
        if(reverbEffects == null) {
            // The reverb list has its own module hook call and constant, separate from the
            // voice-change list and from the default style's reverb list.
            PatchProxyResult moduleResult = PatchProxy.proxy(new Object[]{}, null, SoundEffectModule.changeQuickRedirect, true, 89547, new Class[]{}, List.class);
            List<SoundEffectVo> effects;
            if(moduleResult.isSupported) {
                effects = (List<SoundEffectVo>) moduleResult.result;
            } else {
                // Eight entries with ids 0–7 matching their positions, the same ids and labels as
                // the default style but with `_black` icons.
                effects = new ArrayList<>();
                effects.add(new SoundEffectVo(0, "\u65e0", DrawableIds.icon_vidoe_reverb_type_0_black));
                effects.add(new SoundEffectVo(1, "KTV", DrawableIds.icon_vidoe_reverb_type_1_black));
                effects.add(new SoundEffectVo(2, "\u5c0f\u623f\u95f4", DrawableIds.icon_vidoe_reverb_type_2_black));
                effects.add(new SoundEffectVo(3, "\u5927\u4f1a\u5802", DrawableIds.icon_vidoe_reverb_type_3_black));
                effects.add(new SoundEffectVo(4, "\u4f4e\u6c89", DrawableIds.icon_vidoe_reverb_type_4_black));
                effects.add(new SoundEffectVo(5, "\u6d2a\u4eae", DrawableIds.icon_vidoe_reverb_type_5_black));
                effects.add(new SoundEffectVo(6, "\u91d1\u5c5e\u58f0", DrawableIds.icon_vidoe_reverb_type_6_black));
                effects.add(new SoundEffectVo(7, "\u78c1\u6027", DrawableIds.icon_vidoe_reverb_type_7_black));
            }
            reverbEffects = effects;
        }
        return reverbEffects;
    }


}
