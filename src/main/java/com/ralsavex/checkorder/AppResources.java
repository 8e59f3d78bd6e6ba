package com.ralsavex.checkorder;

import com.dortefen.ralsavex.R;

/**
 * The app's resource ids under the names these files use, one nested class per kind: each field is the R value of the same name.
 */
public final class AppResources {

    public static final class Layout2 {
        public static final int check_order_adapter_child_loading = R.layout.check_order_adapter_child_loading;

        private Layout2() {
        }
    }

    private AppResources() {
    }
}
