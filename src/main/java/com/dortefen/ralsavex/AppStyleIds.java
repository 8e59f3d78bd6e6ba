package com.dortefen.ralsavex;

/**
 * Styleable attribute arrays read by the custom views. Each field is the app's R.styleable field of the same name.
 */
public final class AppStyleIds {

    public static final class StyleableIds {
        public static final int[] LetterListView = R.styleable.LetterListView;

        private StyleableIds() {
        }
    }

    private AppStyleIds() {
    }
}
