/*
 * Holds the frame ranges of one 75-frame header animation (pull 0–33, release 34–57, loop 58–75)
 * and each part's share of the total. The fields are public, static and non-final, so any caller
 * can change them for every header.
 */
package com.dortefen.ralsavex.view.pullrefreshui.header;

import com.meituan.robust.ChangeQuickRedirect;

public class LottieConfig {

    public static ChangeQuickRedirect changeQuickRedirect;

    public static float totalFrames = 75;

    public static float pullStartFrame = 0;
    public static float pullEndFrame = 33;

    public static float releaseStartFrame = 34;
    public static float releaseEndFrame = 57;

    public static float animationStartFrame = 58;
    public static float animationEndFrame = 75;


    //计算每个部分 占总动画的百分比
    public static float getPullPercent() {
        // Example: (33 − 0) / 75 = 0.44, the progress the pull scrub reaches at the refresh line.
        return -(pullStartFrame - pullEndFrame) / totalFrames;
    }

    public static float getReleasePercent() {
        return -(releaseStartFrame - releaseEndFrame) / totalFrames;
    }

    public static float getAnimationPercent() {
        return -(animationStartFrame - animationEndFrame) / totalFrames;
    }

}
