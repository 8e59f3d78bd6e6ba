package app.core.common.util.brand;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Letter index of brand values: a value whose English name starts with an ASCII letter is listed
 * under that letter (upper case), any other under "#".
 */
public class BrandSortHelper {

    public static ChangeQuickRedirect changeQuickRedirect;

    private BrandSortHelper() {
    }

    public static boolean isLetter(char ch) {
        return ch >= 'a' && ch <= 'z' || ch >= 'A' && ch <= 'Z';
    }
}
