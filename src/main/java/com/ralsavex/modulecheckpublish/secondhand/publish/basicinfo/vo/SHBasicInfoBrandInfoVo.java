/*
 * Brand section of the basic info data: a title and a BrandVo; only the brand has a setter.
 */
package com.ralsavex.modulecheckpublish.secondhand.publish.basicinfo.vo;

import android.support.annotation.Keep;

import com.ralsavex.modulecheckpublish.selectbrand.vo.BrandVo;

@Keep
public class SHBasicInfoBrandInfoVo {

    private String title;
    private BrandVo brandVo;

    public String getTitle() {
        return title;
    }

    public BrandVo getBrandVo() {
        return brandVo;
    }

    public void setBrandVo(BrandVo brandVo) {
        this.brandVo = brandVo;
    }

}
