/*
 * Supplies one fixed entry for the built-in common bundle, using the name and version constants
 * from ZZReactNativeConfig.
 */
package com.dortefen.ralsavex.reactnative.manager.fetcher;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.reactnative.config.ZZReactNativeConfig;
import com.dortefen.ralsavex.reactnative.inter.IRNDataFetcher;
import com.dortefen.ralsavex.vo.rn.BundleVersionVo;

import java.util.ArrayList;

/**
 * 提供内置的公共bundle版本信息
 */
public class ZZAssertRNDataFetcher implements IRNDataFetcher {
    /**
     * Builds a new one-element list on every call, for example [core, version 0], so a caller can
     * change it without affecting later calls; in ZZRNDataFetcher this entry is appended after
     * those from BundleRNDataFetcher.
     */
    @Override public ArrayList<BundleVersionVo> fetchBundleFile() {
        if (Wormhole.check(337668070)) {
            Wormhole.hook("b1129588eb32d8eca4a7d0418a8fc7e4");
        }
        BundleVersionVo bundleVersionVo =
                new BundleVersionVo();
        bundleVersionVo.setBundleName(ZZReactNativeConfig.COMMON_BUNDLE_NAME);
        bundleVersionVo.setBundleVersion(ZZReactNativeConfig.COMMON_BUNDLE_VERSION);
        ArrayList<BundleVersionVo> bundleVersionVos = new ArrayList<>();
        bundleVersionVos.add(bundleVersionVo);
        return bundleVersionVos;
    }

    /**
     * Nothing is cached here, so there is nothing to clear.
     */
    @Override public void invalid() {
        if (Wormhole.check(1962998332)) {
            Wormhole.hook("97b12abf21240dd6f902985c2e32aeeb");
        }
    }
}
