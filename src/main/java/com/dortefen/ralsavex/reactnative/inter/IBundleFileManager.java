/*
 * Contract for reading the local bundle version list and invalidating it; Impl.getDefault returns
 * what DefaultBundleFileManager.getSingleTon gives.
 */
package com.dortefen.ralsavex.reactnative.inter;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.reactnative.manager.instance.DefaultBundleFileManager;
import com.dortefen.ralsavex.vo.rn.BundleVersionVo;

import java.util.ArrayList;

/**
 * 通过该接口获取本地的bundle文件列表
 */

public interface IBundleFileManager {
    /**
     * 通过本接口获取本地bundle文件版本信息
     */
    ArrayList<BundleVersionVo> getLocalBundleFiles();
    
    /**
     * 本地文件失效处理
     */
    void invalid();
    
    /**
     * Lets callers obtain the default manager through the interface without naming the concrete
     * class.
     */
    static class Impl {
        public static IBundleFileManager getDefault() {
            if (Wormhole.check(-13914167)) {
                Wormhole.hook("41797c958082e1727db8f8f0759f3442");
            }
            return DefaultBundleFileManager.getSingleTon();
        }
    }
}
