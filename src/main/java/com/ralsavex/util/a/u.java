package com.ralsavex.util.a;

import android.content.Context;

import com.ralsavex.util.common.AppUtils;

import java.util.Collection;

/**
 * Short-named entry to the shared helpers of the floating views: resources (bnj), strings (bnm),
 * lists (bnl) and dp conversion (bnv). Each accessor returns one shared helper working on the
 * application context.
 */
public final class u {

    private static final Res RES = new Res();
    private static final Strings STRINGS = new Strings();
    private static final Lists LISTS = new Lists();
    private static final Dimens DIMENS = new Dimens();

    private u() {
    }

    public static Res bnj() {
        return RES;
    }

    public static Strings bnm() {
        return STRINGS;
    }

    public static Lists bnl() {
        return LISTS;
    }

    public static Dimens bnv() {
        return DIMENS;
    }

    /** Resources of the application context. */
    public static final class Res {
        /** The dimension resource in px. */
        public float getDimension(int resId) {
            return AppUtils.getResUtil().getDimension(resId);
        }

        /** The string resource formatted with the arguments. */
        public String d(int resId, Object... args) {
            Context context = AppUtils.getAppContext();
            return context.getString(resId, args);
        }
    }

    public static final class Strings {
        /** Null or no characters. */
        public boolean isEmpty(CharSequence text) {
            return text == null || text.length() == 0;
        }
    }

    public static final class Lists {
        /** Null or no items. */
        public boolean bH(Collection<?> list) {
            return list == null || list.isEmpty();
        }

        /** The number of items, 0 for null. */
        public int l(Collection<?> list) {
            return list == null ? 0 : list.size();
        }
    }

    public static final class Dimens {
        /** dp to px. */
        public int am(float dp) {
            return AppUtils.dimen().dp2px(dp);
        }
    }
}
