/*
 * Groups integer codes used by the video settings panels: parameter keys sent with beauty changes,
 * beauty style values and recording states.
 */
package com.ralsavex.uilib.videosettings;

public class Constants {
    /**
     * Keys passed as paramKey with BeautyParams to say which field changed; the values are not
     * contiguous, since 9 is not assigned.
     */
    public static interface BeautyKey {
        public static final int BEAUTYPARAM_EXPOSURE = 0;
        public static final int BEAUTYPARAM_BEAUTY = 1;
        public static final int BEAUTYPARAM_WHITE = 2;

        public static final int BEAUTYPARAM_FACE_LIFT = 3;
        public static final int BEAUTYPARAM_BIG_EYE = 4;
        public static final int BEAUTYPARAM_FILTER = 5;
        public static final int BEAUTYPARAM_FILTER_MIX_LEVEL = 6;
        public static final int BEAUTYPARAM_MOTION_TMPL = 7;
        public static final int BEAUTYPARAM_GREEN = 8;

        public static final int BEAUTYPARAM_RUDDY = 10;
        public static final int BEAUTYPARAM_NOSESCALE = 11;
        public static final int BEAUTYPARAM_CHINSLIME = 12;
        public static final int BEAUTYPARAM_FACEV = 13;
        public static final int BEAUTYPARAM_FACESHORT = 14;
        public static final int BEAUTYPARAM_SHARPEN = 15;
        public static final int BEAUTYPARAM_CAPTURE_MODE = 16;
    }

    /**
     * Style values line up with the first three item indices of the beauty panel, which sends its
     * selected index directly as the style.
     */
    public static interface BeautyStyle {
        static final int BEAUTYPARAM_BEAUTY_STYLE_SMOOTH = 0;
        static final int BEAUTYPARAM_BEAUTY_STYLE_NATURAL = 1;
        static final int BEAUTYPARAM_BEAUTY_STYLE_HAZY = 2;
    }

    public static interface RecordState {
        public static final int PAUSE = 0;
        public static final int RECORDING = 1;
        public static final int BEAUTY = 2;
    }
}
