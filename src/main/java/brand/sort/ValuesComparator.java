/*
 * Orders ValuesInfo entries by the first character of VEnName. Entries without one come first,
 * then names starting with an ASCII letter, then the rest. Within each group, the lowercased first
 * characters are compared, with no further tie-break.
 */
package brand.sort;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.dao.ValuesInfo;

import java.util.Comparator;

public class ValuesComparator implements Comparator {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public int compare(Object obj, Object obj2) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj, obj2}, this, changeQuickRedirect, false, 29649, new Class[]{Object.class, Object.class}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        ValuesInfo valuesInfo = (ValuesInfo) obj;
        ValuesInfo valuesInfo2 = (ValuesInfo) obj2;
        // A second patch hook, keyed on the ValuesInfo types.
        PatchProxyResult proxy2 = PatchProxy.proxy(new Object[]{valuesInfo, valuesInfo2}, this, changeQuickRedirect, false, 29648, new Class[]{ValuesInfo.class, ValuesInfo.class}, Integer.TYPE);
        if (proxy2.isSupported) {
            return ((Integer) proxy2.result).intValue();
        }
        // An entry with no English name sorts ahead of one that has it; two such entries compare
        // equal.
        if (valuesInfo == null || valuesInfo.getVEnName() == null || valuesInfo.getVEnName().isEmpty()) {
            return (valuesInfo2 == null || valuesInfo2.getVEnName() == null || valuesInfo2.getVEnName().isEmpty()) ? 0 : -1;
        }
        if (valuesInfo2 == null || valuesInfo2.getVEnName() == null || valuesInfo2.getVEnName().isEmpty()) {
            return 1;
        }
        char charAt = valuesInfo.getVEnName().charAt(0);
        char charAt2 = valuesInfo2.getVEnName().charAt(0);
        boolean isAsciiLetter = BrandSorter.isAsciiLetter(charAt);
        boolean isAsciiLetter2 = BrandSorter.isAsciiLetter(charAt2);
        if (isAsciiLetter && !isAsciiLetter2) {
            return -1;
        }
        if (isAsciiLetter || !isAsciiLetter2) {
            // Names that share a first character, ignoring case, return 0. A stable sort such as
            // Collections.sort therefore keeps their input order; "Red" and "rose", for example,
            // compare equal.
            return Character.toLowerCase(charAt) - Character.toLowerCase(charAt2);
        }
        return 1;
    }
}
