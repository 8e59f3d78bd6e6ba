/*
 * Single-method contract that receives a list of bundle version entries and returns nothing.
 */
package com.dortefen.ralsavex.reactnative.inter;

import com.dortefen.ralsavex.vo.rn.BundleVersionVo;

import java.util.ArrayList;

public interface IGetRemoteBundleFile {
    void getRemoteFile(ArrayList<BundleVersionVo> bundleVersionVos);
}
