/*
 * Builds the fixed catalogue of voice-change and reverb options, each a SoundEffectVo holding an
 * integer id, a display label and an icon drawable resource. Every method creates a new ArrayList
 * on each call, so lists held by different callers are independent, and the themes cache one copy
 * each. Each _Black method repeats the ids, labels and order of its counterpart and differs only
 * in the icon resource.
 */
package com.ralsavex.shortvideo.view.soundeffect;

import com.ralsavex.shortvideo.R;
import com.ralsavex.shortvideo.vo.SoundEffectVo;

import java.util.ArrayList;
import java.util.List;

public class SoundEffectData {

    /**
     * Returns eleven voice-change entries in display order, starting with id 0.
     */
    public static List<SoundEffectVo> getVoiceChangeEffects() {
        List<SoundEffectVo> list = new ArrayList<>();
        list.add(new SoundEffectVo(0, "原声", R.drawable.icon_vidoe_voicechange_type_0));
        list.add(new SoundEffectVo(1, "熊孩子", R.drawable.icon_vidoe_voicechange_type_1));
        list.add(new SoundEffectVo(2, "萝莉", R.drawable.icon_vidoe_voicechange_type_2));
        list.add(new SoundEffectVo(3, "大叔", R.drawable.icon_vidoe_voicechange_type_3));
        list.add(new SoundEffectVo(4, "重金属", R.drawable.icon_vidoe_voicechange_type_4));
        // Id 5 is absent, so from here on an id is not a list position. The entry with id 6 sits
        // at index 5, and id 11 at index 10.
        list.add(new SoundEffectVo(6, "外国人", R.drawable.icon_vidoe_voicechange_type_6));
        list.add(new SoundEffectVo(7, "困兽", R.drawable.icon_vidoe_voicechange_type_7));
        list.add(new SoundEffectVo(8, "死肥仔", R.drawable.icon_vidoe_voicechange_type_8));
        list.add(new SoundEffectVo(9, "强电流", R.drawable.icon_vidoe_voicechange_type_9));
        list.add(new SoundEffectVo(10, "重机械", R.drawable.icon_vidoe_voicechange_type_10));
        list.add(new SoundEffectVo(11, "空灵", R.drawable.icon_vidoe_voicechange_type_11));
        return list;
    }

    /**
     * Keeps the same ids, labels and order as getVoiceChangeEffects, including the gap at id 5.
     * Only the icon resources differ.
     */
    public static List<SoundEffectVo> getVoiceChangeEffectsBlack() {
        List<SoundEffectVo> list = new ArrayList<>();
        list.add(new SoundEffectVo(0, "原声", R.drawable.icon_vidoe_voicechange_type_0_black));
        list.add(new SoundEffectVo(1, "熊孩子", R.drawable.icon_vidoe_voicechange_type_1_black));
        list.add(new SoundEffectVo(2, "萝莉", R.drawable.icon_vidoe_voicechange_type_2_black));
        list.add(new SoundEffectVo(3, "大叔", R.drawable.icon_vidoe_voicechange_type_3_black));
        list.add(new SoundEffectVo(4, "重金属", R.drawable.icon_vidoe_voicechange_type_4_black));
        list.add(new SoundEffectVo(6, "外国人", R.drawable.icon_vidoe_voicechange_type_6_black));
        list.add(new SoundEffectVo(7, "困兽", R.drawable.icon_vidoe_voicechange_type_7_black));
        list.add(new SoundEffectVo(8, "死肥仔", R.drawable.icon_vidoe_voicechange_type_8_black));
        list.add(new SoundEffectVo(9, "强电流", R.drawable.icon_vidoe_voicechange_type_9_black));
        list.add(new SoundEffectVo(10, "重机械", R.drawable.icon_vidoe_voicechange_type_10_black));
        list.add(new SoundEffectVo(11, "空灵", R.drawable.icon_vidoe_voicechange_type_11_black));
        return list;
    }

    /**
     * Eight reverb entries with ids 0 to 7 and no gaps, so each id equals its index in this list.
     */
    public static List<SoundEffectVo> getReverbEffects() {
        List<SoundEffectVo> list = new ArrayList<>();
        list.add(new SoundEffectVo(0, "无", R.drawable.icon_vidoe_reverb_type_0));
        list.add(new SoundEffectVo(1, "KTV", R.drawable.icon_vidoe_reverb_type_1));
        list.add(new SoundEffectVo(2, "小房间", R.drawable.icon_vidoe_reverb_type_2));
        list.add(new SoundEffectVo(3, "大会堂", R.drawable.icon_vidoe_reverb_type_3));
        list.add(new SoundEffectVo(4, "低沉", R.drawable.icon_vidoe_reverb_type_4));
        list.add(new SoundEffectVo(5, "洪亮", R.drawable.icon_vidoe_reverb_type_5));
        list.add(new SoundEffectVo(6, "金属声", R.drawable.icon_vidoe_reverb_type_6));
        list.add(new SoundEffectVo(7, "磁性", R.drawable.icon_vidoe_reverb_type_7));
        return list;
    }

    /**
     * Same ids, labels and order as getReverbEffects, with the _black icon resources.
     */
    public static List<SoundEffectVo> getReverbEffectsBlack() {
        List<SoundEffectVo> list = new ArrayList<>();
        list.add(new SoundEffectVo(0, "无", R.drawable.icon_vidoe_reverb_type_0_black));
        list.add(new SoundEffectVo(1, "KTV", R.drawable.icon_vidoe_reverb_type_1_black));
        list.add(new SoundEffectVo(2, "小房间", R.drawable.icon_vidoe_reverb_type_2_black));
        list.add(new SoundEffectVo(3, "大会堂", R.drawable.icon_vidoe_reverb_type_3_black));
        list.add(new SoundEffectVo(4, "低沉", R.drawable.icon_vidoe_reverb_type_4_black));
        list.add(new SoundEffectVo(5, "洪亮", R.drawable.icon_vidoe_reverb_type_5_black));
        list.add(new SoundEffectVo(6, "金属声", R.drawable.icon_vidoe_reverb_type_6_black));
        list.add(new SoundEffectVo(7, "磁性", R.drawable.icon_vidoe_reverb_type_7_black));
        return list;
    }



}
