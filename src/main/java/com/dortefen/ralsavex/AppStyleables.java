package com.dortefen.ralsavex;

/**
 * Styleable attribute arrays read by the custom views. Each field is the app's R.styleable field of the same name.
 */
public final class AppStyleables {

    public static final class Styleable {
        public static final int[] CircleView = R.styleable.CircleView;
        public static final int[] ClickItemView = R.styleable.ClickItemView;
        public static final int[] ImageCoverFlowView = R.styleable.ImageCoverFlowView;
        public static final int[] LanrotixProgressView = R.styleable.LanrotixProgressView;
        public static final int[] TextView4Border = R.styleable.TextView4Border;
        public static final int[] ZZOverLapDraweeView = R.styleable.ZZOverLapDraweeView;

        private Styleable() {
        }
    }

    private AppStyleables() {
    }
}
