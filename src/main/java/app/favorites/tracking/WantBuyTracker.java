/*
 * Sends a want-buy trace. The fragment's goods type goes under v0, abTest is set to 2, and the
 * fragment's source type goes under sourceType. The caller's key-value strings follow in order,
 * and all of it is handed with the page and action type to LegoUtils2.sendTraceWithPairs.
 */
package app.favorites.tracking;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.fragment.MyWantBuyItemFragment;

import app.util.LegoUtils2;
import app.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Sends a trace with the want-buy page's common parameters followed by the given pairs.
 */
public class WantBuyTracker {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void trackWantBuy(MyWantBuyItemFragment fragment, String page, String actionType, String... pairs) {

        if (PatchProxy.proxy(new Object[]{fragment, page, actionType, pairs}, null, changeQuickRedirect, true, 20854, new Class[]{MyWantBuyItemFragment.class, String.class, String.class, String[].class}, Void.TYPE).isSupported) {
            return;
        }
        // Without a fragment there are no common values, so no trace is sent.
        if (fragment == null) {
            return;
        }
        ArrayList<String> list = StringUtils2.newListWithString("v0");
        list.add(fragment.getValidGoodsType());
        list.add("abTest");
        list.add("2");
        list.add("sourceType");
        list.add(fragment.getSourceType());
        // The varargs array is appended whole; an empty call sends only the six common strings.
        list.addAll(Arrays.asList(pairs));
        LegoUtils2.sendTraceWithPairs(page, actionType, list.toArray(new String[list.size()]));
    }
}
