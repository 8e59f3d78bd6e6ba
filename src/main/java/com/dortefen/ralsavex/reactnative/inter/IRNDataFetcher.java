/*
 * Contract for sources of bundle version entries, where fetchBundleFile returns entries and
 * invalid discards cached data. Impl.getDefaultImpl builds a new ZZRNDataFetcher on each call, so
 * separate callers do not share its cache.
 */
package com.dortefen.ralsavex.reactnative.inter;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.reactnative.manager.fetcher.ZZRNDataFetcher;
import com.dortefen.ralsavex.vo.rn.BundleVersionVo;

import java.util.ArrayList;

public interface IRNDataFetcher {
    ArrayList<BundleVersionVo> fetchBundleFile();
    
    /**
     * Implementations without a cache may leave this empty.
     */
    void invalid();
    
    static class Impl{
        public static IRNDataFetcher getDefaultImpl(){
            if (Wormhole.check(165014187)) {
                Wormhole.hook("7820fc526e71dd9d4ef1d1e7eeb1d998");
            }
            return new ZZRNDataFetcher();
        }
    }
}
