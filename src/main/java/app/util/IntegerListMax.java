/*
 * Returns the largest Integer in a list and skips null elements, unless the PatchProxy hook in
 * changeQuickRedirect handles the call first.
 */
package app.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

public class IntegerListMax {

    public static ChangeQuickRedirect changeQuickRedirect;

    public static Integer findMax(List<Integer> nums) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{nums}, null, changeQuickRedirect, true, 27939, new Class[]{List.class}, Integer.class);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        // A null or empty list gives null, and so does a list holding only nulls, because max is
        // then never set; for example, [3, null, 7, 5] gives 7.
        if (nums == null || nums.isEmpty()) {
            return null;
        }
        Integer max = null;
        for (Integer num : nums) {
            if (num == null) {
                continue;
            }
            if (max == null || num > max) {
                max = num;
            }
        }
        return max;
    }

}
