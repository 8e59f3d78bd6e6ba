/*
 * Holds the publish form's configuration as public fields. Most of the fields are string flags
 * where the text "1" means on, and several `is…` accessors turn those flags into booleans. Every
 * accessor except `isOnlyDeliverPersonally` first asks the Robust `PatchProxy` whether a loaded
 * patch supplies the answer, and reads the field only when no patch does. The nested `CarbonScore`
 * and `TradeMode` types carry sub-objects of the configuration, and `CarbonScore.isEqual` compares
 * two scores by their text alone.
 */
package com.ralsavex.publish.pangu.vo;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.impl.UtilExport;

/**
 * 发布配置信息
 */
@Keep
public class PostConfigInfo {

    /**
     * Intended values for `draftSpam`; inside this class `draftSpam` is only echoed by `toString`.
     */
    public static final String DRAFT_TYPE_ONLY_SPAM = "onlySpam";
    public static final String DRAFT_TYPE_NORMAL = "normal";

    /**
     * Hook that a loaded patch can fill; the `PatchProxy` calls in this class consult it before
     * running the normal method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * String返回：0不展示属性，1展示属性
     */
    public String showParam;

    /**
     * String返回：0 不需要支持按分单位输入价格，1 需要支持按分单位输入价格
     */
    public String priceFenSupport;

    /**
     * 是否要求用户必须选到最后一级类目
     * 1必须，0不必须
     */
    public String requiredLastCate;

    /**
     * 是否仅支持直卖交易
     * 1仅支持直卖，0都支持
     */
    public int onlyDeliverPersonally;

    /**
     * 是否要求用户必须填写宝贝属性
     * 1必须，0不必须
     */
    public String requiredParam;

    /**
     * 表单加载完毕额外的引导词
     */
    public String guideWord;

    /**
     * 修改之前的页面标题（用于修改时不展示标题的需求，会话首页挂单不展示标题）
     */
    public String postTitle;

    /**
     * 修改之前的页面跳转链接
     */
    public String postJumpUlr;

    /**
     * 修改发布信息时的近期品类最后展示的title，2个字
     */
    public String groupName;

    /**
     * 是否展示距离和运费 0:不展示 1:展示
     */
    public String showDistanceFreight;

    /**
     * 表单的提交按钮
     */
    public String canSkip;

    /**
     * 展示机型选择的标题提示
     */
    public String modelSelectionTips;

    /**
     * 是否自动填充信息到信息描述 0:不自动填充，1:自动填充
     */
    public String autoFillContent;

    /**
     * 作为s3价格说明提示语
     */
    public String descTips;

    /**
     * 作为s7报错提示语
     */
    public String warnTip;

    /**
     * 宝贝默认描述/可自定义一键发布
     */
    public String infoDefaultDesc;

    /**
     * 草稿提示类型，见常量定义
     */
    public String draftSpam;

    /**
     * 量化宝贝信息分
     */
    public CarbonScore carbonScore;

    /**
     * 交付方式
     */
    public TradeMode tradeMode;

    /**
     * 在线战略挂单弹窗
     */
    public PublishSkipPopWinBean skipPopWin;

    /**
     * Only the exact string "1" enables auto-fill; null, "" and "0" all give false.
     */
    public boolean isAutoFillContent() {
        // When a patch reports `isSupported`, its boxed result is returned and the field check
        // below is skipped; the other proxied methods here follow the same pattern.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81205, new Class[0], boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        return "1".equals(autoFillContent);
    }

    /**
     * Compares the int directly, with no patch hook. Any value other than 1, including the default
     * 0, means both trade modes are allowed.
     */
    public boolean isOnlyDeliverPersonally() {
        return onlyDeliverPersonally == 1;
    }

    /**
     * True only for "1"; the exact-match `equals` also rejects variants such as " 1" or "true".
     */
    public boolean isPriceSupportFen() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81204, new Class[0], boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        return "1".equals(priceFenSupport);
    }

    /**
     * Gate for forcing the user to pick down to the last category level. "1" requires it; anything
     * else, including null, does not.
     */
    public boolean isRequireLastCate() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81203, new Class[0], boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        return "1".equals(requiredLastCate);
    }

    /**
     * Same "1" rule for `requiredParam`; null gives false because `equals` is called on the
     * literal.
     */
    public boolean isRequireParam() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81202, new Class[0], boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        return "1".equals(requiredParam);
    }

    /**
     * Unlike the other flags, this one defaults to showing. Null or "" gives true and "1" gives
     * true, while "0" or any other text gives false.
     */
    public boolean isShowParam() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81201, new Class[0], boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        return TextUtils.isEmpty(showParam) || "1".equals(showParam);
    }

    @Override
    public String toString() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81206, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Only five fields appear in this text, so logging the object leaves out the rest of the
        // configuration, including the nested objects.
        return "{" +
                "showParam='" + showParam +
                ", priceFenSupport='" + priceFenSupport +
                ", postTitle='" + postTitle +
                ", postJumpUlr='" + postJumpUlr +
                ", draftSpam='" + draftSpam +
                '}';
    }

    @Keep
    public static class CarbonScore {
        public static ChangeQuickRedirect changeQuickRedirect;

        public String text;

        /**
         * 遮住去修改按钮的
         */
        public String picUrl;
        public String jumpUrl;
        public boolean beSuppressed;

        /**
         * Equality is decided by `text` alone, so changes to `picUrl`, `jumpUrl` or `beSuppressed`
         * are ignored. Two nulls count as equal. A null paired with a non-null score, in either
         * order, gives false.
         */
        public static boolean isEqual(CarbonScore pre, CarbonScore current) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{pre, current}, null, changeQuickRedirect, true, 81207, new Class[]{CarbonScore.class, CarbonScore.class}, boolean.class);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
            if (pre != null && current != null) {

                return UtilExport.STRING.isEqual(pre.text, current.text);

            } else {
                return pre == null && current == null;
            }
        }
    }

    /**
     * Trade-mode switches whose public fields are also reachable through the getters and setters
     * below, which read and write those same fields.
     */
    @Keep
    public static class TradeMode {
        public static ChangeQuickRedirect changeQuickRedirect;

        public int getDeliverPersonally() {
            return deliverPersonally;
        }

        public int getNoPhysicalTrade() {
            return noPhysicalTrade;
        }

        public void setDeliverPersonally(int deliverPersonally) {
            this.deliverPersonally = deliverPersonally;
        }

        public void setNoPhysicalTrade(int noPhysicalTrade) {
            this.noPhysicalTrade = noPhysicalTrade;
        }

        // 仅支持直卖，0未开启，1开启
        public int deliverPersonally;
        // 缺货侠支持，0未开启，1开启
        public int noPhysicalTrade;
    }
}
