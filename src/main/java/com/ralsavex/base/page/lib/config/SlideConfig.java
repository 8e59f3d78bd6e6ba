package com.ralsavex.base.page.lib.config;

/**
 * 侧滑返回的配置。inPercent: how far (as a part of the width) the page underneath starts to the
 * left of its place; it moves in as the slide goes on.
 */
public class SlideConfig {

    private static final SlideConfig INSTANCE = new SlideConfig();

    private final float inPercent = 0.3f;

    public static SlideConfig getInstance() {
        return INSTANCE;
    }

    public float getInPercent() {
        return inPercent;
    }
}
