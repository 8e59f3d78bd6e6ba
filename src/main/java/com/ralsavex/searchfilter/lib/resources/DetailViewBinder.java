package com.ralsavex.searchfilter.lib.resources;

import com.dortefen.ralsavex.R;

/**
 * Dimension ids used by the files that import this class. Each field is the app's R field of the same name.
 */
public final class DetailViewBinder {

    public static final int dp44 = R.dimen.dp44;
    public static final int dp8 = R.dimen.dp8;

    private DetailViewBinder() {
    }
}
