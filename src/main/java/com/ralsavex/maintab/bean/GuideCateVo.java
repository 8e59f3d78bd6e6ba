/*
 * Plain data holder for one guide category: an id, a logo and a description, all stored and
 * returned as strings with no checks, and listed inside NewComerGuideVo.
 */
package com.ralsavex.maintab.bean;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class GuideCateVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    //类别 id
    private String cateId;
    //类别 logo 图标
    private String cateLogo;
    //类别描述
    private String wantDesc;

    public String getCateId() {
        return cateId;
    }

    public String getCateLogo() {
        return cateLogo;
    }

    public String getWantDesc() {
        return wantDesc;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public void setCateLogo(String cateLogo) {
        this.cateLogo = cateLogo;
    }

    public void setWantDesc(String wantDesc) {
        this.wantDesc = wantDesc;
    }
}
