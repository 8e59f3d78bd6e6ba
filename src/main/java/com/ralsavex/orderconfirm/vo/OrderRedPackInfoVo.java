/*
 * Groups a red pack list, a total discount string and a list of meta big type entries in private
 * fields without accessors. Both nested classes have private constructors, so their instances
 * cannot be created with new from outside this class.
 */
package com.ralsavex.orderconfirm.vo;

import java.util.List;

/**
 * 描述：优惠券信息
 *
 */
public class OrderRedPackInfoVo {
    private List<RedPackVo> redList;
    private String totalDiscountMoneyCent;
    private List<MetaBitgTypeVo> allRedMetaBigType;

    public class MetaBitgTypeVo {
        private String code;
        private String displayName;

        private MetaBitgTypeVo() {}
    }

    public static class RedPackVo {
        private String discountMoneyCent;
        private String redBigType;
        private String redEnvelopeId;
        private String redMetaId;
        private String redPlanId;
        private String redType;

        private RedPackVo() {}
    }
}
