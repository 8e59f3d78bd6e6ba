/*
 * Carries the text shown with the pictures: a title, a brand rating signal, a top tip and a list
 * of evaluation items, each with a title, content and an optional tip icon URL. The fields are
 * private and are set and read through plain accessors. The only derived value is
 * EvaluationItem.isShowTip, which tells whether an item has a usable tip icon.
 */
package com.ralsavex.base.imagepreviewer.luxury;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

/**
 * pictrue所有文案vo
 *
 */
@Keep
public class TextContentVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 顶部，展示的title
     */
    private String title;

    /**
     * 品牌相关评级
     */
    private String signal;

    /**
     * 顶部提示语
     */
    private String topTip;
    private List<EvaluationItem> evaluationItems;

    public List<EvaluationItem> getEvaluationItems() {
        return evaluationItems;
    }

    public String getSignal() {
        return signal;
    }

    public String getTitle() {
        return title;
    }

    public String getTopTip() {
        return topTip;
    }

    public void setEvaluationItems(List<EvaluationItem> evaluationItems) {
        this.evaluationItems = evaluationItems;
    }

    public void setSignal(String signal) {
        this.signal = signal;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopTip(String topTip) {
        this.topTip = topTip;
    }

    @Keep
    public static class EvaluationItem {
        /**
         * Robust patch hook read by isShowTip; a supported patch result replaces its own check.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * evaluationItem 标题
         */
        private String title;

        /**
         * evaluationItem 内容
         */
        private String content;

        /**
         * 评估提示icon url
         */
        private String tipIconUrl;

        /**
         * Leaves all three fields null, so isShowTip stays false until tipIconUrl is set.
         */
        public EvaluationItem() {
        }

        public EvaluationItem(String title, String content, String tipIconUrl) {
            this.title = title;
            this.content = content;
            this.tipIconUrl = tipIconUrl;
        }

        public String getContent() {
            return content;
        }

        public String getTipIconUrl() {
            return tipIconUrl;
        }

        public String getTitle() {
            return title;
        }

        public boolean isShowTip() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 36738, new Class[]{}, boolean.class);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
            // The null check runs first, so trim is never called on null; a URL of only spaces,
            // such as "   ", also gives false.
            return tipIconUrl != null && !tipIconUrl.trim().isEmpty();
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTipIconUrl(String tipIconUrl) {
            this.tipIconUrl = tipIconUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }
}
