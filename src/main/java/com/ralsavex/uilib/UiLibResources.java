package com.ralsavex.uilib;

import com.dortefen.ralsavex.R;

/**
 * Resource ids used by the UI library, grouped by type. Each field is the app's R field of the
 * same name.
 */
public final class UiLibResources {

    public static final class Id {
        public static final int common_dialog_close_btn = R.id.common_dialog_close_btn;

        private Id() {
        }
    }

    public static final class Styleable {
        public static final int[] BigImageView = R.styleable.BigImageView;
        public static final int BigImageView_customSsivId = R.styleable.BigImageView_customSsivId;
        public static final int BigImageView_failureImage = R.styleable.BigImageView_failureImage;
        public static final int BigImageView_failureImageInitScaleType = R.styleable.BigImageView_failureImageInitScaleType;
        public static final int BigImageView_initScaleType = R.styleable.BigImageView_initScaleType;
        public static final int BigImageView_optimizeDisplay = R.styleable.BigImageView_optimizeDisplay;

        private Styleable() {
        }
    }

    public static final class color {
        public static final int transparent = R.color.transparent;

        private color() {
        }
    }

    public static final class dimen {
        public static final int labels_gap = R.dimen.labels_gap;

        private dimen() {
        }
    }

    private UiLibResources() {
    }
}
