/*
 * Builds and sends one tracking event for a favorites screen: the fragment's type code, the A/B
 * test value and its source type go first as key-value pairs, followed by the caller's pairs, and
 * the list goes to LegoTracker under the given page and action.
 */
package com.dortefen.ralsavex.fragment.myself.stats;

import com.dortefen.ralsavex.AbTestConfig;
import com.dortefen.ralsavex.fragment.myself.FavoritesFragment;
import com.dortefen.ralsavex.utils.LegoTracker;
import com.ralsavex.wormhole.Wormhole;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我的想要列表工具类
 */
public class FavoritesTracker {


    public static void trackEvent(FavoritesFragment fragment, String page, String action, String... pairs) {
        if (Wormhole.check(1426197104)) {
            Wormhole.dispatch("bc44d21c943b76f5d65851be79c09c7a", fragment, page, action, pairs);
        }
        // A null fragment sends nothing, though the Wormhole step above has already run with it.
        if (fragment == null) {
            return;
        }
        List<String> args = new ArrayList<>();
        args.add("v0");
        args.add(fragment.getTypeCode());
        args.add("abTest");
        args.add(AbTestConfig.getMyWantBuyType());
        args.add("sourceType");
        args.add(fragment.getSourceType());
        // Caller pairs follow the six fixed strings in the given order, e.g. ("pos", "3") gives
        // eight strings; a null array adds nothing.
        if (pairs != null) {
            args.addAll(Arrays.asList(pairs));
        }
        LegoTracker.sendTraceWithVarargs(
                page,
                action,
                args.toArray(new String[args.size()])
        );
    }
}
