/*
 * Builds and sends a favorites trace. The argument list alternates keys and values: v0 with the
 * fragment's goods type, abTest with the fixed 2, and sourceType with the fragment's source type.
 * The caller's strings follow, and the list goes with the page and action type to
 * LegoUtils2.sendTraceWithPairs.
 */
package app.favorites.tracking;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.fragment.myself.favorites.v1.FavoritesFragment;

import app.util.LegoUtils2;
import app.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Sends a trace with the favorites page's common parameters followed by the given pairs.
 */
public class FavoritesTracker {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void trackFavorites(FavoritesFragment fragment, String page, String actionType, String... pairs) {

        if (PatchProxy.proxy(new Object[]{fragment, page, actionType, pairs}, null, changeQuickRedirect, true, 20853, new Class[]{FavoritesFragment.class, String.class, String.class, String[].class}, Void.TYPE).isSupported) {
            return;
        }
        // A null fragment sends nothing, since the common values come from it.
        if (fragment == null) {
            return;
        }

        ArrayList<String> list = StringUtils2.newListWithString("v0");
        list.add(fragment.getValidGoodsType());
        list.add("abTest");
        list.add("2");
        list.add("sourceType");
        list.add(fragment.getSourceType());
        // Caller strings are appended after the six common ones in their given order, so they
        // should come as key then value.
        list.addAll(Arrays.asList(pairs));
        LegoUtils2.sendTraceWithPairs(page, actionType, list.toArray(new String[list.size()]));

    }
}
