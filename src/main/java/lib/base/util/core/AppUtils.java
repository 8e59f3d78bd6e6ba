package lib.base.util.core;

import androidx.annotation.Nullable;

import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.DeviceUtil;
import com.ralsavex.module.coreutils.interf.ParseUtil;

import java.util.Collection;
import java.util.List;

/**
 * Entry to the shared helpers: null-safe list access, number parsing and the display size.
 */
public final class AppUtils {

    private static final ListHelper LIST = new ListHelper();

    private AppUtils() {
    }

    public static ListHelper getListHelper() {
        return LIST;
    }

    public static ParseUtil parse() {
        return UtilExport.PARSE;
    }

    public static DeviceUtil display() {
        return UtilExport.DEVICE;
    }

    /** Null-safe list access: null lists and out-of-range positions give null / 0 / no change. */
    public static final class ListHelper {

        public <T> T getItem(@Nullable List<T> list, int position) {
            if (list == null || position < 0 || position >= list.size()) {
                return null;
            }
            return list.get(position);
        }

        public int getSize(@Nullable Collection<?> collection) {
            return collection == null ? 0 : collection.size();
        }

        public void remove(@Nullable List<?> list, int position) {
            if (list != null && position >= 0 && position < list.size()) {
                list.remove(position);
            }
        }
    }
}
