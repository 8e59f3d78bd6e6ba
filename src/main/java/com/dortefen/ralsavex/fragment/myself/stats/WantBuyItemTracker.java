/*
 * Sends one tracking event for the want-to-buy item screen through LegoTracker, putting the
 * fragment's valid goods type, the A/B test value and the fragment's source type ahead of the
 * caller's key-value pairs.
 */
package com.dortefen.ralsavex.fragment.myself.stats;

import com.dortefen.ralsavex.AbTestConfig;
import com.dortefen.ralsavex.fragment.MyWantBuyItemFragment;
import com.dortefen.ralsavex.utils.LegoTracker;
import com.ralsavex.wormhole.Wormhole;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 统计类。
 */
public class WantBuyItemTracker {

    public static void trackEvent(MyWantBuyItemFragment fragment, String page, String action,
                                  String... pairs) {
        if (Wormhole.check(1286610689)) {
            Wormhole.dispatch("69c5cf155d34077723369ae4890332e5", fragment, page, action, pairs);
        }
        // Without a fragment no event is sent, but the Wormhole step above has already run.
        if (fragment == null) {
            return;
        }
        List<String> args = new ArrayList<>();
        args.add("v0");
        // Here v0 carries the valid goods type rather than a type code.
        args.add(fragment.getValidGoodsType());
        args.add("abTest");
        args.add(AbTestConfig.getMyWantBuyType());
        args.add("sourceType");
        args.add(fragment.getSourceType());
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
