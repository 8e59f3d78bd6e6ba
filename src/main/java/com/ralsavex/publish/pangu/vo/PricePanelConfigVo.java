/*
 * Describes the shipping-insurance settings of the price panel through a single nested `RateInfo`.
 * Its only logic is `getMaxFee`, which turns the int `maxFee` into a nullable `Long` behind a
 * `PatchProxy` hook.
 */
package com.ralsavex.publish.pangu.vo;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.impl.UtilExport;

/**
 * 价格面板配置
 */
@Keep
public class PricePanelConfigVo {

    /**
     * 运费险
     */
    public RateInfo rateInfo;

    @Keep
    public static class RateInfo {
        /**
         * String form of the free-shipping type code that the `freeType` note lists as 1.
         */
        public static final String FREE_TYPE_FREE = "1";
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * 是否需要实时计算更新运费(true：输入价格时不能去更新tips，需要用户选择价格时才能实时去计算更新)
         */
        public boolean needRealTimeComputing;

        /**
         * Exposed to callers through `getMaxFee` as a `Long`; the int default 0 comes back as 0L
         * rather than null.
         */
        public int maxFee;

        /**
         * 运费险类型：1-免运费（无法最佳省心）；2-不免运费
         */
        public int freeType;

        /**
         * Widens `maxFee` by way of its decimal string: for example, 1500 becomes "1500" and then
         * 1500L. A patched result, when a patch supplies one, is returned first.
         */
        @Nullable
        public Long getMaxFee() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81208, new Class[0], Long.class);
            if (proxyResult.isSupported) {
                return (Long) proxyResult.result;
            }
            if (UtilExport.STRING.isEmpty(String.valueOf(maxFee))) {
                return null;
            }
            try {
                return Long.parseLong(String.valueOf(maxFee));
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public int oldRate;

        public int rate;

        /**
         * 分的运费比例
         */
        public String rateCn;

        /**
         * 跳转链接
         */
        public String tipsJumpUrl;

        /**
         * 后端下发TextToSpan模板，{tips}为跳转链接文案
         */
        public String textTemplate;
    }
}
