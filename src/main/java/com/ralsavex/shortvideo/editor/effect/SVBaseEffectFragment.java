/*
 * Base fragment for editor effect screens that stores an effect source string and offers playback,
 * slider and submit hooks.
 */
package com.ralsavex.shortvideo.editor.effect;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.zzrouter.annotation.RouteParam;

@RouteParam
public class SVBaseEffectFragment extends BaseFragment {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String mEffectSource;

    public void setEffectSource(String str) {
        this.mEffectSource = str;
    }

    /**
     * Each hook does nothing here, so callers may invoke any of them on a plain instance.
     */
    public void onMoveSliderRate(long j, long j2) {
    }

    public void notifyPausePlay() {
    }

    public void notifyResumePlay() {
    }

    public void notifyStartPlay() {
    }

    public void onPreviewVideoProgress(long j) {
    }

    public void onSubmitEffectToVideo() {
    }
}
