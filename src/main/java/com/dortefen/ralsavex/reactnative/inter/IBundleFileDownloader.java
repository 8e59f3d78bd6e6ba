/*
 * Contract for downloading bundle files from a list of version entries; Impl.getDefaultImpl
 * returns whatever BundleFileDownloader.getInstance gives.
 */
package com.dortefen.ralsavex.reactnative.inter;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.reactnative.manager.policy.BundleFileDownloader;
import com.dortefen.ralsavex.vo.rn.BundleVersionVo;

import java.util.ArrayList;

public interface IBundleFileDownloader {
    /**
     * Returns nothing, so any outcome of the download is not reported through this call.
     */
    void downloadFile(ArrayList<BundleVersionVo> bundleVersionVos);
    
    static class Impl{
        public static IBundleFileDownloader getDefaultImpl() {
            if (Wormhole.check(2128543052)) {
                Wormhole.hook("0879ff77f31ece70c8fa61887360f7d8");
            }
            return BundleFileDownloader.getInstance();
        }
    }
}
