/*
 * Holds the slide-back gesture settings for the whole process: the width of the edge zone that
 * starts a swipe, the uncovered fraction that completes a back on release, the maximum length of
 * the back animation, and how far the previous page starts out shifted. A single instance is
 * created through a nested holder class and read by the controller and the background view.
 * Setters return the instance so calls can be chained, and they do not check their values.
 */
package com.dortefen.ralsavex.view.lib.config;

import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

/**
 * Config for slideBackView and relative (view,scrollChangeListener..)
 */
public class SlideBackConfig {


    /**
     * Compared against MotionEvent x, so it is in pixels: a gesture is taken only when its DOWN
     * lands left of this value.
     */
    private int maxTouchX = 50;
    /**
     * Fraction of the content width that must be uncovered on release for the back to complete;
     * with a width of 1080 the threshold is 360px.
     */
    private float backPercent = 0.33333334f;
    /**
     * Upper bound in milliseconds for the back animation; the controller keeps the speed-based
     * time between 0.8 and 1.0 of this, which is 240 to 300 by default.
     */
    private long maxEndTime = 300;
    /**
     * Fraction of the width by which the previous page is drawn shifted left when nothing is
     * uncovered yet; the shift shrinks to zero as the swipe completes.
     */
    private float preViewLeftPercent = 0.2f;

    private SlideBackConfig() {
    }

    public static SlideBackConfig getSingleTon() {
        if(WormholeHelper.check(-1416302124)){WormholeHelper.hook("f08ec4c5addb1f6135ddf571d32f5671");};
        return SlideBackConfig.Instance.config;
    }

    /**
     * The JVM initializes this holder class once, on its first use, so getSingleTon always returns
     * the same instance.
     */
    public static class Instance {
        private static SlideBackConfig config = new SlideBackConfig();
    }

    public float getBackPercent() {
        if(WormholeHelper.check(532047764)){WormholeHelper.hook("48ee4289daaa578212d005eb42ab712b");};
        return backPercent;
    }

    public long getMaxEndTime() {
        if(WormholeHelper.check(1857926017)){WormholeHelper.hook("534f28746dba28d2de65ac1815567655");};
        return maxEndTime;
    }

    public int getMaxTouchX() {
        if(WormholeHelper.check(1422665105)){WormholeHelper.hook("e5f6b4d7b155625ceaa7fd937bebc4a1");};return maxTouchX;
    }

    public float getPreViewLeftPercent() {
        if(WormholeHelper.check(-1131453861)){WormholeHelper.hook("797ddff1c4083e9476591b036b94da97");};return preViewLeftPercent;
    }

    public SlideBackConfig setBackPercent(float backPercent) {
        if(WormholeHelper.check(1245810391)){WormholeHelper.hook("e0a7671328ed360bd064346ce09a4fea");};this.backPercent = backPercent;
        return this;
    }

    /**
     * This sets maxTouchX, the edge-zone width used when a DOWN event is tested.
     */
    public SlideBackConfig setFingerEndX(int fingerEndX) {
        if(WormholeHelper.check(271709965)){WormholeHelper.hook("4e8e18983627acecc8df37820550e1ee");};this.maxTouchX = fingerEndX;
        return this;
    }

    public SlideBackConfig setMaxBackTime(long maxEndTime) {
        if(WormholeHelper.check(-1610483066)){WormholeHelper.hook("dd4c2b5a558849cfb4154c384a6e71f9");};this.maxEndTime = maxEndTime;
        return this;
    }

    public SlideBackConfig setPreViewLeftPercent(float preViewLeftPercent) {
        if(WormholeHelper.check(-1636091288)){WormholeHelper.hook("b9c17ccdb970268b24463ab35b921e83");};this.preViewLeftPercent = preViewLeftPercent;
        return this;
    }


}
