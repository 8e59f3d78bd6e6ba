/*
 * Sorts BrandInfo lists in place by the first character of each English name. A flag chooses
 * whether names that start with an ASCII letter go after or before the others. Entries with no
 * English name come first. Equal first characters, ignoring case, fall back to brand order.
 * isAsciiLetter is also used by the other comparators in this package.
 */
package brand.sort;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.dao.BrandInfo;

import app.util.StringNumberUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BrandSorter {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static List<BrandInfo> sortBrands(List<BrandInfo> brandList, final boolean lettersFront) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{brandList, new Byte(lettersFront ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 29637, new Class[]{List.class, Boolean.TYPE}, List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        if (brandList != null && !brandList.isEmpty()) {
            Collections.sort(brandList, new Comparator() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public int compare(Object obj, Object obj2) {
                    PatchProxyResult proxy2 = PatchProxy.proxy(new Object[]{obj, obj2}, this, changeQuickRedirect, false, 29642, new Class[]{Object.class, Object.class}, Integer.TYPE);
                    if (proxy2.isSupported) {
                        return ((Integer) proxy2.result).intValue();
                    }
                    BrandInfo brandInfo = (BrandInfo) obj;
                    BrandInfo brandInfo2 = (BrandInfo) obj2;
                    // A second patch hook, keyed on the BrandInfo types rather than on Object.
                    PatchProxyResult proxy3 = PatchProxy.proxy(new Object[]{brandInfo, brandInfo2}, this, changeQuickRedirect, false, 29641, new Class[]{BrandInfo.class, BrandInfo.class}, Integer.TYPE);
                    if (proxy3.isSupported) {
                        return ((Integer) proxy3.result).intValue();
                    }
                    // An entry with no English name sorts ahead of one that has it; two such
                    // entries compare equal.
                    if (brandInfo == null || brandInfo.getBrandEnName() == null || brandInfo.getBrandEnName().isEmpty()) {
                        return (brandInfo2 == null || brandInfo2.getBrandEnName() == null || brandInfo2.getBrandEnName().isEmpty()) ? 0 : -1;
                    }
                    if (brandInfo2 == null || brandInfo2.getBrandEnName() == null || brandInfo2.getBrandEnName().isEmpty()) {
                        return 1;
                    }
                    char charAt = brandInfo.getBrandEnName().charAt(0);
                    char charAt2 = brandInfo2.getBrandEnName().charAt(0);
                    boolean isAsciiLetter = BrandSorter.isAsciiLetter(charAt);
                    boolean isAsciiLetter2 = BrandSorter.isAsciiLetter(charAt2);
                    int result;
                    // When lettersFront is true, a letter-initial name returns 1 against one that
                    // starts with, say, a digit, so non-letter names sort first. When it is false,
                    // letter names sort first.
                    if (isAsciiLetter && !isAsciiLetter2) {
                        result = lettersFront ? 1 : -1;
                    } else if (isAsciiLetter || !isAsciiLetter2) {
                        // Reached when both names or neither start with a letter; the lowercased
                        // first characters decide. For example, 'b' against 'A' gives 'b' - 'a' =
                        // 1, so the second entry sorts first.
                        result = Character.toLowerCase(charAt) - Character.toLowerCase(charAt2);
                        if (result == 0) {
                            // Ties use the difference of what StringNumberUtils.intOrDefault
                            // returns for each brand order, with 0 passed as its default. Values 2
                            // and 1 give 1, which puts the second entry first.
                            return StringNumberUtils.intOrDefault(brandInfo.getBrandOrder(), 0) - StringNumberUtils.intOrDefault(brandInfo2.getBrandOrder(), 0);
                        }
                    } else {
                        result = lettersFront ? -1 : 1;
                    }
                    return result;
                }
            });
        }
        return brandList;
    }

    /**
     * Only ASCII A–Z and a–z count; digits, accented letters and non-Latin scripts are treated as
     * non-letters.
     */
    public static boolean isAsciiLetter(char c) {
        return ('a' <= c && c <= 'z') || ('A' <= c && c <= 'Z');
    }
}
