/*
 * Defines the integer codes the settings panels use to tell the voice-change list (0) from the
 * reverb list (1).
 */
package com.ralsavex.shortvideo.view.soundeffect;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 音效配置
 */
public class SoundEffectModule {

    public static ChangeQuickRedirect changeQuickRedirect;

    public interface SoundEffectType {
        // 变声
        int TYPE_VOICECHANGE = 0;
        // 混响
        int TYPE_REVERB = 1;
    }
}
