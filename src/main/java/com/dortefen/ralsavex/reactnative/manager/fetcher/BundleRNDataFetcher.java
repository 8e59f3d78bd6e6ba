package com.dortefen.ralsavex.reactnative.manager.fetcher;

import com.dortefen.ralsavex.reactnative.config.ZZReactNativeConfig;
import com.dortefen.ralsavex.reactnative.inter.IRNDataFetcher;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.rn.BundleVersionVo;

import java.io.File;
import java.util.ArrayList;

/**
 * 提供已下载到本地的bundle版本信息：bundle目录下每个"名称_版本.bundle"文件一条，缓存到invalid()为止
 */
public class BundleRNDataFetcher implements IRNDataFetcher {
    private ArrayList<BundleVersionVo> versionVos;

    /**
     * Never null: a missing or empty bundle directory gives an empty list. Files without the bundle
     * suffix (zip and temp files of downloads in progress) are skipped.
     */
    @Override synchronized public ArrayList<BundleVersionVo> fetchBundleFile() {
        if (versionVos == null) {
            ArrayList<BundleVersionVo> result = new ArrayList<>();
            File dir = new File(ZZReactNativeConfig.getDirForBundle(AppUtils.getInnerCacheDir()));
            File[] files = dir.isDirectory() ? dir.listFiles() : null;
            if (files != null) {
                for (File file : files) {
                    if (file.isFile() && file.getName().endsWith(ZZReactNativeConfig.BUNDLE_FILE_FORMAT)) {
                        BundleVersionVo vo = new BundleVersionVo();
                        vo.setNameAndVersion(file.getAbsolutePath());
                        // A name without "_<version>" cannot be matched to a remote bundle.
                        if (vo.getBundleName() != null && vo.getBundleVersion() != null) {
                            result.add(vo);
                        }
                    }
                }
            }
            versionVos = result;
        }
        return versionVos;
    }

    /**
     * Drops the cached list, so the next fetch reads the directory again.
     */
    @Override synchronized public void invalid() {
        versionVos = null;
    }
}
