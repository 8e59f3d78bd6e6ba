package com.dortefen.ralsavex;

/**
 * Resource ids of the app grouped by kind. Each field is the app's R field of the same name.
 */
public final class ResourceTable {

    private ResourceTable() {
    }

    public static final class Styleable {
        public static final int[] RoundFrameLayout = R.styleable.RoundFrameLayout;

        private Styleable() {
        }
    }
}
