/*
 * Response for the tab guide popup, with one popup configuration for each of two tabs. Each
 * TabPopupVo turns its string fields into numbers on first request and caches them: click and
 * exposure counts fall back to 300 and 500 when they don't parse, and the "days|count" strategy
 * falls back to 1 and 1. PopWindowInfo holds the popup text and a list of RecommendItem modules,
 * and decides whether it is label style from the first module alone. The patchable getters ask
 * PatchProxy first and return its result when it reports the call as supported.
 */
package com.ralsavex.home.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.impl.UtilExport;

import java.util.List;

/**
 * tab引导弹窗请求响应数据
 *
 */
@Keep
public class HomeTabPopupRespVo {
    /**
     * Either entry may be null if the response lacks it.
     */
    public TabPopupVo bestChoice;
    public TabPopupVo freeMarket;


    @Keep
    public static class TabPopupVo {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * -1 marks a count not yet parsed; these are filled from touchInfos and exploreInfoCounts
         * on first read.
         */
        private int clicksNumInt = -1;
        private int exposureNumInt = -1;
        /**
         * Set by parseFrequency so day and num are computed only once per object.
         */
        private boolean isFrequencyLoaded;
        private float day;
        private int num;
        /**
         * 细化展现策略，格式为"天数|次数"
         */
        public String strategy;

        public PopWindowInfo popWindowInfo;

        /**
         * 渲染样式的点击点赞数量
         */
        public String touchInfos;
        /**
         * 渲染样式的展现曝光量
         */
        public String exploreInfoCounts;

        public int getClicksNum() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40321,
                    new Class[0], int.class);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            // A null or non-numeric touchInfos makes parseInt throw NumberFormatException, giving
            // 300; "120" gives 120, and a parsed value of -1 is parsed again on every call.
            if (clicksNumInt == -1) {
                try {
                    clicksNumInt = Integer.parseInt(touchInfos);
                } catch (NumberFormatException e) {
                    clicksNumInt = 300;
                }
            }
            return clicksNumInt;
        }

        public int getExposureNum() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40322,
                    new Class[0], int.class);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            // Same scheme as getClicksNum: "800" gives 800, while null or "abc" gives 500.
            if (exposureNumInt == -1) {
                try {
                    exposureNumInt = Integer.parseInt(exploreInfoCounts);
                } catch (NumberFormatException e) {
                    exposureNumInt = 500;
                }
            }
            return exposureNumInt;
        }

        private void parseFrequency() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40325,
                    new Class[0], void.class).isSupported) {
                return;
            }
            if (isFrequencyLoaded) {
                return;
            }
            // Set before parsing, so once this runs, later changes to strategy are not read.
            isFrequencyLoaded = true;
            if (UtilExport.STRING.isEmpty(strategy)) {
                day = 1f;
                num = 1;
                return;
            }
            // The bar is escaped because split takes a regex; "3|2" gives day 3.0 and num 2, and
            // "0.5|1" gives day 0.5.
            String[] split = strategy.split("\\|");
            // "3", "1|2|3" and "3|" (split drops the trailing empty part) all fall back to 1 and
            // 1.
            if (split.length != 2) {
                day = 1f;
                num = 1;
                return;
            }
            try {
                day = Float.parseFloat(split[0]);
                num = Integer.parseInt(split[1]);
            } catch (NumberFormatException e) {
                day = 1f;
                num = 1;
            }
        }

        public float getDay() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40324,
                    new Class[0], float.class);
            if (result.isSupported) {
                return (Float) result.result;
            }
            // day is only valid after parseFrequency, which runs here on first use.
            parseFrequency();
            return day;
        }

        public int getNum() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40323,
                    new Class[0], int.class);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            parseFrequency();
            return num;
        }
    }

    @Keep
    public static class PopWindowInfo {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * 标题
         */
        public String title;
        /**
         * 子标题
         */
        public String subTitle;
        /**
         * 按钮文案
         */
        public String btnFiled;
        /**
         * 倒计时
         */
        public String countDown;
        /**
         * 弹窗类型
         */
        public String strategy;
        /**
         * 弹窗模块
         */
        public List<RecommendItem> modules;


        /**
         * null means not yet decided; otherwise it holds the cached answer from isLabelType.
         */
        private Boolean isLabelType = null;

        /**
         * 以modules的第一项判断类型是否为LabelType，结果会缓存
         * @return 是则返回true
         */
        public boolean isLabelType() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40319,
                    new Class[0], boolean.class);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            if (isLabelType == null) {
                // An absent first module counts as not label type; only the first module is
                // checked, whatever the others hold.
                RecommendItem item = UtilExport.ARRAY.getItem(modules, 0);
                isLabelType = item != null && item.isLabelType();
            }
            return isLabelType;
        }
    }

    @Keep
    public static class RecommendItem {
        /** 弹窗内容为文本标签类型 */
        public static final int TYPE_LABEL = 1;
        /** 弹窗内容为商品信息 */
        public static final int TYPE_GOODS = 2;
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * 该标签类型为TYPE_LABEL时有效，为文本信息标签
         */
        public String label;
        /**
         * 该标签类型为TYPE_GOODS时小图链接
         */
        public String infoCover;
        /**
         * 该标签类型为后台配置的背景URL
         */
        public String background;
        /**
         * 跳转
         */
        public String jumpUrl;

        /**
         * 判断弹窗内容是否是标签类型
         * @return 是则返回true
         */
        public boolean isLabelType() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40320,
                    new Class[0], boolean.class);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            // TextUtils.isEmpty is true for both null and "", so a label must hold at least one
            // character.
            return !TextUtils.isEmpty(label);
        }
    }
}
