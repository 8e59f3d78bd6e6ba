/*
 * Wraps a list of BundleVersionVo entries; the field is spelled updateinfos while both accessors
 * use the UpdateInfos name.
 */
package com.dortefen.ralsavex.vo.rn;

import java.util.ArrayList;

/**
 * rn热更新下载vo
 */
public class BundleVersionResultVo {
    private ArrayList<BundleVersionVo> updateinfos;

    public ArrayList<BundleVersionVo> getUpdateInfos() {
        return updateinfos;
    }

    public void setUpdateInfos(ArrayList<BundleVersionVo> updateInfos) {
        this.updateinfos = updateInfos;
    }
}
