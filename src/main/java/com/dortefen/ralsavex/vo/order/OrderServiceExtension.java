/*
 * Holds a service id, the text right of an icon arrow, a title and a list of YanjiParamVo pairs,
 * all as public fields.
 */
package com.dortefen.ralsavex.vo.order;

import androidx.annotation.Keep;

import java.util.List;

/**
 * Description: 1.服务标识；2.ICON右箭头文案
 */
@Keep
public class OrderServiceExtension {
    /**
     * 服务ID
     */
    public String serviceId;

    /**
     * ICON右箭头文案
     */
    public String serviceIconRight;

    /**
     * right右边标题
     */
    public String title;

    /**
     * 烟机埋点参数
     */
    public List<YanjiParamVo> yanjiParams;

    /**
     * Static nested, so entries can be created without an enclosing OrderServiceExtension.
     */
    @Keep
    public static class YanjiParamVo {
        public String paramStatus;
        public String paramContent;
    }
}
