/*
 * Wraps a list entry with a type code and two detail objects, a SellingGoodsVo and a
 * PolymericSimpleGoods; isPolymericType is true only for type 2.
 */
package com.ralsavex.modulecheckpublish.myselling.model;

import android.support.annotation.Keep;

@Keep
public class PolymericGoodsItemVo {

    private int type;
    private SellingGoodsVo infoDetailVo;
    private PolymericSimpleGoods spuSetDetailVo;

    public SellingGoodsVo getInfoDetailVo() {
        return infoDetailVo;
    }

    public PolymericSimpleGoods getSpuSetDetailVo() {
        return spuSetDetailVo;
    }

    /**
     * 是否为聚合类型
     */
    public boolean isPolymericType() {
        return type == 2;
    }

}
