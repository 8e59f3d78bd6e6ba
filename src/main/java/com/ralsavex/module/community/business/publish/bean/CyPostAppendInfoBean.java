/*
 * Carries extra data sent with a post, namely the goods chosen for it as CyPublishChooseGoodsBean
 * items. @Keep stops shrinking from renaming the class or its field.
 */
package com.ralsavex.module.community.business.publish.bean;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

@Keep
public class CyPostAppendInfoBean {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 商品信息
     */
    private List<CyPublishChooseGoodsBean> productInfoList;

    public List<CyPublishChooseGoodsBean> getProductInfoList() {
        return productInfoList;
    }

    public void setProductInfoList(List<CyPublishChooseGoodsBean> productInfoList) {
        this.productInfoList = productInfoList;
    }
}
