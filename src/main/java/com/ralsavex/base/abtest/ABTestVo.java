/*
 * Three public string fields that can be read directly or through getters and setters, which only
 * read or write the matching field. @Keep shields them from code shrinking.
 */
package com.ralsavex.base.abtest;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class ABTestVo  {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String abtk;// 实验标题
    public String para;
    public String abtv;// 当前实验到底是哪个桶

    public String getAbtk() {
        return abtk;
    }

    public String getAbtv() {
        return abtv;
    }

    public String getPara() {
        return para;
    }

    public void setAbtk(String abtk) {
        this.abtk = abtk;
    }

    public void setAbtv(String abtv) {
        this.abtv = abtv;
    }

    public void setPara(String para) {
        this.para = para;
    }
}
