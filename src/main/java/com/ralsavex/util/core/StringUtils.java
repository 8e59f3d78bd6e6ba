package com.ralsavex.util.core;

import com.ralsavex.util.common.AppUtils;
import com.ralsavex.util.common.AppUtils.DimensionHelper;
import com.ralsavex.util.common.AppUtils.ResHelper;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

/**
 * The helpers of {@link AppUtils} under the names the search pages use: strings, null-safe lists,
 * dp conversion and the application's resources.
 */
public final class StringUtils {

    private static final Strings STRINGS = new Strings();
    private static final Lists LISTS = new Lists();

    private StringUtils() {
    }

    public static Strings getStringUtil() { return STRINGS; }
    public static Lists getListUtil() { return LISTS; }
    public static DimensionHelper getDimensionUtil() { return AppUtils.getDimensionUtil(); }
    public static ResHelper getAppUtil() { return AppUtils.getResUtil(); }

    public static final class Strings {
        public boolean isEmpty(CharSequence s) {
            return AppUtils.getStringUtil().isEmpty(s);
        }

        /** True when s has text; with trim, text of only blanks counts as empty. */
        public boolean isNotEmpty(String s, boolean trim) {
            return !AppUtils.getStringUtil().isEmpty(s, trim);
        }
    }

    public static final class Lists {
        public boolean isEmpty(Collection<?> c) {
            return AppUtils.getListUtil().isEmpty(c);
        }

        public <T> T getItem(List<T> list, int position) {
            return AppUtils.getListUtil().getItem(list, position);
        }

        /** True when both lists are null, or hold equal items in the same order. */
        public boolean isEqual(List<?> a, List<?> b) {
            if (a == b) {
                return true;
            }
            if (a == null || b == null || a.size() != b.size()) {
                return false;
            }
            for (int i = 0; i < a.size(); i++) {
                if (!Objects.equals(a.get(i), b.get(i))) {
                    return false;
                }
            }
            return true;
        }
    }
}
