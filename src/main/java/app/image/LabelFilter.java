/*
 * Validates, counts, prunes and caps lists of LabInfo records before they are drawn. isValidLabel
 * is the single rule that removeInvalid applies to each element, and LabelRepository also uses it
 * to filter loads. truncateLabels then caps what is left to a controller's maxCount.
 */
package app.image;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.dao.LabInfo;

import app.util.impl.UtilRegistry;

import java.util.Iterator;
import java.util.List;

public class LabelFilter {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * A label is drawable only when it is non-null, has a positive width and height, and has a
     * label URL that is neither empty by StringUtil's rule nor the literal text "null".
     */
    public static boolean isValidLabel(LabInfo labInfo) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{labInfo}, null, changeQuickRedirect, true, 91734, new Class[]{LabInfo.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // The literal "null" test rejects URLs that arrived as that text instead of a real null,
        // so they never reach the image loader.
        if (labInfo != null && labInfo.getWidth() != null && labInfo.getWidth().intValue() > 0 && labInfo.getHeight() != null && labInfo.getHeight().intValue() > 0 && !UtilRegistry.getStringUtil().isEmpty(labInfo.getLabelUrl(), true) && !"null".equals(labInfo.getLabelUrl())) {
            return true;
        }
        return false;
    }

    /**
     * Both a null list and a list of size zero count as having no labels.
     */
    public static boolean hasLabels(List<LabInfo> list) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{list}, null, changeQuickRedirect, true, 91735, new Class[]{List.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        if (list == null || list.size() <= 0) {
            return false;
        }
        return true;
    }

    /**
     * Mutates the caller's list in place and returns nothing; a null list is ignored. The list
     * must support remove(), so an unmodifiable list throws UnsupportedOperationException.
     */
    public static void removeInvalid(List<LabInfo> list) {
        if (PatchProxy.proxy(new Object[]{list}, null, changeQuickRedirect, true, 91736, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (list == null) {
            return;
        }
        // Removing through the iterator rather than list.remove avoids
        // ConcurrentModificationException during the scan.
        Iterator<LabInfo> it = list.iterator();
        while (it.hasNext()) {
            if (!isValidLabel(it.next())) {
                it.remove();
            }
        }
    }

    /**
     * Returns the first i labels when the list is longer than i. For example, size 5 with i 3
     * yields elements 0 to 2, and size 5 with i 0 yields an empty list. Otherwise the same list
     * comes back, for a negative i or a list already short enough.
     */
    public static List<LabInfo> truncateLabels(List<LabInfo> list, int i) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{list, new Integer(i)}, null, changeQuickRedirect, true, 91737, new Class[]{List.class, Integer.TYPE}, List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        int size = UtilRegistry.getCollectionUtil().getSize(list);
        if (i >= 0 && size > 0 && size > i) {
            // subList is a view backed by the original list, so later changes to either one show
            // through the other.
            return list.subList(0, i);
        }
        return list;
    }
}
