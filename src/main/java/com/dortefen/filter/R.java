package com.dortefen.filter;

public final class R {

    public static final class attr {
        public static final int layoutManager = 2130969363;
        public static final int reverseLayout = 2130969840;
        public static final int spanCount = 2130969975;
        public static final int stackFromEnd = 2130969995;

        private attr() {
        }
    }

    public static final class dimen {
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131166602;

        private dimen() {
        }
    }

    public static final class id {
        public static final int item_touch_helper_previous_elevation = 2131364941;

        private id() {
        }
    }

    public static final class raw {
        public static final int d1001_gradient = 2131755011;
        public static final int d1003_danya = 2131755012;
        public static final int d1004_m_ziran_curves = 2131755013;
        public static final int d1005_1012_portraitbeauty = 2131755014;
        public static final int d1007_susan = 2131755015;
        public static final int d1008_shishang = 2131755016;
        public static final int d1009_abaofilter = 2131755017;
        public static final int d1010_warmfilter = 2131755018;
        public static final int d1011_yangguangwuyu = 2131755019;
        public static final int d1014_huanxiang = 2131755020;
        public static final int d1015_gudian = 2131755021;
        public static final int fastshutter2 = 2131755023;
        public static final int filterinfos = 2131755024;
        public static final int flash = 2131755025;
        public static final int focus_failed = 2131755026;
        public static final int focus_success = 2131755027;
        public static final int focusing = 2131755028;
        public static final int groupinfos = 2131755030;
        public static final int m_fb_curves1_2 = 2131755034;
        public static final int m_fb_curves1_3 = 2131755035;
        public static final int m_fb_curves6_1 = 2131755036;
        public static final int m_fb_curves6_2 = 2131755037;
        public static final int m_fb_curves6_3 = 2131755038;
        public static final int m_fb_curves_0 = 2131755039;
        public static final int m_fb_curves_6 = 2131755040;
        public static final int m_fb_curves_b = 2131755041;
        public static final int m_fb_face_curves_a = 2131755042;
        public static final int people = 2131755047;
        public static final int sdkconfig = 2131755051;

        private raw() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820953;

        private string() {
        }
    }

    public static final class styleable {
        public static final int RecyclerView_android_clipToPadding = 1;
        public static final int RecyclerView_android_descendantFocusability = 2;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 3;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static final int RecyclerView_layoutManager = 8;
        public static final int RecyclerView_reverseLayout = 9;
        public static final int RecyclerView_spanCount = 10;
        public static final int RecyclerView_stackFromEnd = 11;
        public static final int[] RecyclerView = {16842948, 16842987, 16842993, com.dortefen.filter.R.attr.fastScrollEnabled, com.dortefen.filter.R.attr.fastScrollHorizontalThumbDrawable, com.dortefen.filter.R.attr.fastScrollHorizontalTrackDrawable, com.dortefen.filter.R.attr.fastScrollVerticalThumbDrawable, com.dortefen.filter.R.attr.fastScrollVerticalTrackDrawable, com.dortefen.filter.R.attr.layoutManager, com.dortefen.filter.R.attr.reverseLayout, com.dortefen.filter.R.attr.spanCount, com.dortefen.filter.R.attr.stackFromEnd};

        private styleable() {
        }
    }

    private R() {
    }
}
