package com.ralsavex.module.base;

import com.dortefen.ralsavex.R;

/**
 * The app's resource ids under the names these files use, one nested class per kind: each field is the R value of the same name.
 */
public final class ModuleResources {

    public static final class DimenRes {
        public static final int dp87 = R.dimen.dp87;

        private DimenRes() {
        }
    }

    public static final class StringRes {
        public static final int pic_upload_percent = R.string.pic_upload_percent;
        public static final int upload_fail_and_retry = R.string.upload_fail_and_retry;

        private StringRes() {
        }
    }

    public static final class string {
        public static final int dialog_default_cancel = R.string.dialog_default_cancel;
        public static final int dialog_default_ok = R.string.dialog_default_ok;
        public static final int purchase_default = R.string.purchase_default;
        public static final int raise_range = R.string.raise_range;
        public static final int starting_price = R.string.starting_price;
        public static final int want_buy_price_default = R.string.want_buy_price_default;

        private string() {
        }
    }

    private ModuleResources() {
    }
}
