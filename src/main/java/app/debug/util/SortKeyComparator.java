/*
 * Raw comparator for ZZTestUtils.ISortable items, ordering them by lowercased sort key. At the
 * first position where the keys differ in kind, ASCII letters and digits are placed ahead of every
 * other character. Two patch-proxy checks run before the comparison, and either can supply the
 * result.
 */
package app.debug.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.debug.ZZTestUtils;

import java.util.Comparator;

public class SortKeyComparator implements Comparator {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public int compare(Object o1, Object o2) {
        ChangeQuickRedirect changeQuickRedirect = SortKeyComparator.changeQuickRedirect;
        int result = 0;
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{o1, o2}, this, changeQuickRedirect, false, 11735, new Class[]{Object.class, Object.class}, Integer.TYPE);
        if (patchResult.isSupported) {
            return ((Integer) patchResult.result).intValue();
        }
        // Arguments are cast unchecked, so anything not implementing ISortable throws
        // ClassCastException.
        ZZTestUtils.ISortable i1 = (ZZTestUtils.ISortable) o1;
        ZZTestUtils.ISortable i2 = (ZZTestUtils.ISortable) o2;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{i1, i2}, this, changeQuickRedirect, false, 11734, new Class[]{ZZTestUtils.ISortable.class, ZZTestUtils.ISortable.class}, Integer.TYPE);
        if (proxy.isSupported) {
            result = ((Integer) proxy.result).intValue();
        } else if (i1 != null && i2 != null && i1.getSortKey() != null && i2.getSortKey() != null) {

            // Reached only when both items and both keys are non-null; otherwise result stays 0
            // and the pair counts as equal. Lowercasing makes "Apple" and "apple" compare the
            // same.
            String s1 = i1.getSortKey().toLowerCase();
            String s2 = i2.getSortKey().toLowerCase();
            int len = Math.min(s1.length(), s2.length());
            for (int i = 0; i < len; i++) {
                boolean isEn1 = (s1.charAt(i) >= 'a' && s1.charAt(i) <= 'z') || (s1.charAt(i) >= 'A' && s1.charAt(i) <= 'Z') || (s1.charAt(i) >= '0' && s1.charAt(i) <= '9');
                boolean isEn2 = (s2.charAt(i) >= 'a' && s2.charAt(i) <= 'z') || (s2.charAt(i) >= 'A' && s2.charAt(i) <= 'Z') || (s2.charAt(i) >= '0' && s2.charAt(i) <= '9');
                // A letter or digit beats any other character: "a1" against "_a" returns -1 at
                // index 0.
                if (isEn1 && !isEn2) {
                    result = -1;
                    return result;
                } else if (!isEn1 && isEn2) {
                    result = 1;
                    return result;
                }
                // When both characters are the same kind, the char code difference decides; 'b'
                // against 'a' gives 1.
                result = s1.charAt(i) - s2.charAt(i);
                if (result != 0) {
                    return (result);
                }
            }
            // If one key is a prefix of the other, the shorter sorts first: "ab" against "abc"
            // gives -1.
            result = s1.length() - s2.length();

        }
        return result;
    }
}
