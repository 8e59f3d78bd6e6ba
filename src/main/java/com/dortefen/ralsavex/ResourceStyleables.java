package com.dortefen.ralsavex;

import com.dortefen.ralsavex.R;

/**
 * Styleable attribute arrays read by the custom views. Each field is the app's R.styleable field of the same name.
 */
public final class ResourceStyleables {

    public static final int[] RoundProgress = R.styleable.RoundProgress;

    private ResourceStyleables() {
    }
}
