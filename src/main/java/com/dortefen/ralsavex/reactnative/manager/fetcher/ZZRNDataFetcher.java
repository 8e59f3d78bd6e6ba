/*
 * Merges the entries of several fetchers into one list and caches it until invalid is called. The
 * constructor registers BundleRNDataFetcher and then ZZAssertRNDataFetcher, so the built-in common
 * entry comes last. fetchBundleFile and invalid are synchronized on the instance, so a fetch and
 * an invalidation never interleave.
 */
package com.dortefen.ralsavex.reactnative.manager.fetcher;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.reactnative.inter.IRNDataFetcher;
import com.dortefen.ralsavex.vo.rn.BundleVersionVo;

import java.util.ArrayList;

public class ZZRNDataFetcher implements IRNDataFetcher {
    /**
     * Sources queried in list order; their entries appear in the result in the same order.
     */
    private ArrayList<IRNDataFetcher> mRNDataFetchers = new ArrayList<>();
    
    /**
     * Cached merged result; null means not fetched yet or invalidated.
     */
    private ArrayList<BundleVersionVo> versionVos;
    
    public ZZRNDataFetcher() {
        mRNDataFetchers.add(new BundleRNDataFetcher());
        mRNDataFetchers.add(new ZZAssertRNDataFetcher());
    }
    
    @Override synchronized public ArrayList<BundleVersionVo> fetchBundleFile() {
        if (Wormhole.check(1398221816)) {
            Wormhole.hook("5ce8fa3eed57e59ae247ad96d53852e3");
        }
        // Sources run only while the cache is null. With the default sources, if
        // BundleRNDataFetcher returns [a, b] the result is [a, b, core]. The cached list itself is
        // returned, so changes a caller makes show up in later results.
        if (versionVos == null) {
            ArrayList<BundleVersionVo> fetchVos = new ArrayList<>();
            for (IRNDataFetcher dataFetcher : mRNDataFetchers) {
                // Null sources are skipped.
                if (dataFetcher != null) {
                    fetchVos = dataFetcher.fetchBundleFile();
                    // The cache is created only when some source runs, so with an empty source
                    // list versionVos stays null and each call tries again.
                    if (null == versionVos) {
                        versionVos = new ArrayList<>();
                    }
                    versionVos.addAll(fetchVos);
                }
            }
        }
        return versionVos;
    }
    
    @Override synchronized public void invalid() {
        if (Wormhole.check(-1836976094)) {
            Wormhole.hook("d3c70f8719249c77ed3d629d2f793936");
        }
        // The cache is cleared before each source is told to invalidate, so the next fetch
        // rebuilds from all of them.
        versionVos = null;
        for (IRNDataFetcher dataFetcher : mRNDataFetchers) {
            dataFetcher.invalid();
        }
    }
    
    /**
     * A null argument is ignored. The cache is not cleared here, so a result built from the old
     * sources is returned until invalid is called.
     */
    public void setmRNDataFetchers(ArrayList<IRNDataFetcher> mRNDataFetchers) {
        if (Wormhole.check(-854728431)) {
            Wormhole.hook("df0cc71412aa50fd0c6a1349caa1382e");
        }
        if (mRNDataFetchers != null) {
            this.mRNDataFetchers = mRNDataFetchers;
        }
    }
}
