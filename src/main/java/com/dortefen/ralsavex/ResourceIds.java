package com.dortefen.ralsavex;

/**
 * Styleable attribute arrays read by the custom views. Each field is the app's R.styleable field of the same name.
 */
public final class ResourceIds {

    public static final class Styleable {
        public static final int[] HeaderViewPagerLayout = R.styleable.HeaderViewPagerLayout;
        public static final int[] PointSeekBar = R.styleable.PointSeekBar;

        private Styleable() {
        }
    }

    private ResourceIds() {
    }
}
