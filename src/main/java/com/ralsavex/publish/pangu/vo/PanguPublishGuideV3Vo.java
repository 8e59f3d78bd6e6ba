/*
 * Holds the data for a publish guide screen: a title image, a subtitle, trade entries with avatar,
 * text and link, a trade count, a new-user window, an analysis link area, publish buttons, an A/B
 * test value and an image with a jump link. The outer type and its nested TradeItem, AnalysisArea
 * and MentalLeadLine implement Serializable with fixed serialVersionUID values, so stored
 * instances stay readable while those constants are kept. isMaxTwoPublishButton reads uiType to
 * choose the button layout.
 */
package com.ralsavex.publish.pangu.vo;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.List;

@Keep
public class PanguPublishGuideV3Vo  implements Serializable {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -7357813730881088361L;

    /**
     * 标题图地址
     */
    public String titleImg;

    /**
     * 副标题
     */
    public String subTitle;

    /**
     * 交易区域
     */
    public List<TradeItem> tradeList;

    /**
     * 累计成交量
     */
    public String tradeCount;

    /**
     * 新人窗实体
     */
    public PublishGuideInfo.NewUserWindow newUserWindow;

    /**
     * 分析区域
     */
    public AnalysisArea analysisArea;

    /**
     * 发布按钮列表
     */
    public List<PublishBtnItem> publishBtnList;

    /**
     * ab实验
     */
    public String abtestValue;

    /**
     * 脑引图
     */
    public MentalLeadLine mentalLeadLine;

    /**
     * 交易条目
     */
    @Keep
    public static class TradeItem implements Serializable {

        private static final long serialVersionUID = -7249200102406076809L;

        /**
         * 用户头像
         */
        public String userIcon;

        /**
         * 内容
         */
        public String content;

        /**
         * 跳转
         */
        public String jumpUrl;
    }

    /**
     * 分析区域
     */
    @Keep
    public static class AnalysisArea implements Serializable {

        private static final long serialVersionUID = 5914724438304964259L;

        public String title;

        public String jumpUrl;
    }

    /**
     * 获取展示发布按钮类型
     *
     * @return true表示最多展示两个按钮
     */
    public boolean isMaxTwoPublishButton() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81175, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        if (TextUtils.isEmpty(uiType)) {
            return true;
        }
        // "0"为最多两个按钮
        boolean oldUI = "0".equals(uiType);
        return oldUI;
    }

    public String uiType;

    /**
     * 脑引图
     */
    @Keep
    public static class MentalLeadLine implements Serializable {
        private static final long serialVersionUID = 1294221650144322827L;

        public String img;
        public String imgJumpUrl;
    }
}
