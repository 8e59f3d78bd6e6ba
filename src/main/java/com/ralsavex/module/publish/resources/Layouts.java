package com.ralsavex.module.publish.resources;

import com.dortefen.ralsavex.R;

/**
 * The app's layout resource ids under the names these files use: each field is the R value of the same name.
 */
public final class Layouts {

    public static final int pangu_sell_way_desc_group_old_layout = R.layout.pangu_sell_way_desc_group_old_layout;

    private Layouts() {
    }
}
