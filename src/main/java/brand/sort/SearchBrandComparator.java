/*
 * Orders SearchBrandInfo entries by the first character of their English names. Names starting
 * with an ASCII letter always go before those that do not. Entries without an English name sort
 * first. Equal first characters, ignoring case, fall back to brand order. It follows the same
 * steps as the comparator in BrandSorter, but with the letter rule fixed.
 */
package brand.sort;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.dao.SearchBrandInfo;

import app.util.StringNumberUtils;

import java.util.Comparator;

public class SearchBrandComparator implements Comparator {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public int compare(Object obj, Object obj2) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj, obj2}, this, changeQuickRedirect, false, 29644, new Class[]{Object.class, Object.class}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        SearchBrandInfo searchBrandInfo = (SearchBrandInfo) obj;
        SearchBrandInfo searchBrandInfo2 = (SearchBrandInfo) obj2;
        // A second patch hook, keyed on the SearchBrandInfo types.
        PatchProxyResult proxy2 = PatchProxy.proxy(new Object[]{searchBrandInfo, searchBrandInfo2}, this, changeQuickRedirect, false, 29643, new Class[]{SearchBrandInfo.class, SearchBrandInfo.class}, Integer.TYPE);
        if (proxy2.isSupported) {
            return ((Integer) proxy2.result).intValue();
        }
        // An entry with no English name sorts ahead of one that has it; two such entries compare
        // equal.
        if (searchBrandInfo == null || searchBrandInfo.getBrandEnName() == null || searchBrandInfo.getBrandEnName().isEmpty()) {
            return (searchBrandInfo2 == null || searchBrandInfo2.getBrandEnName() == null || searchBrandInfo2.getBrandEnName().isEmpty()) ? 0 : -1;
        }
        if (searchBrandInfo2 == null || searchBrandInfo2.getBrandEnName() == null || searchBrandInfo2.getBrandEnName().isEmpty()) {
            return 1;
        }
        char charAt = searchBrandInfo.getBrandEnName().charAt(0);
        char charAt2 = searchBrandInfo2.getBrandEnName().charAt(0);
        boolean isAsciiLetter = BrandSorter.isAsciiLetter(charAt);
        boolean isAsciiLetter2 = BrandSorter.isAsciiLetter(charAt2);
        // A letter-initial name against a non-letter one always returns -1, and the reverse case
        // below returns 1; no flag flips them.
        if (isAsciiLetter && !isAsciiLetter2) {
            return -1;
        }
        if (isAsciiLetter || !isAsciiLetter2) {
            // Compares the lowercased first characters of two names from the same group. A zero
            // difference, as with 'S' and 's', falls back to the brand order values from
            // StringNumberUtils.intOrDefault.
            int lowerCase = Character.toLowerCase(charAt) - Character.toLowerCase(charAt2);
            return lowerCase == 0 ? StringNumberUtils.intOrDefault(searchBrandInfo.getBrandOrder(), 0) - StringNumberUtils.intOrDefault(searchBrandInfo2.getBrandOrder(), 0) : lowerCase;
        }
        return 1;
    }
}
