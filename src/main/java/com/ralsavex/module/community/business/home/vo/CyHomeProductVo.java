/*
 * Models a product card: user info, product details and a reported flag. getMetric reads the
 * metric from the product details, with a PatchProxy hook in front. The nested CyProductInfo holds
 * image, video, sale times, price, title, content and jump URL, and has getters only.
 */
package com.ralsavex.module.community.business.home.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class CyHomeProductVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private CyHomeUserInfo userInfo;

    private CyProductInfo productInfo;

    private boolean isReported;

    /**
     * Returns "" when productInfo is null, and otherwise whatever productInfo.getMetric returns,
     * which can be null.
     */
    public String getMetric() {
        // A supported proxy result replaces the body; otherwise the code falls through to the null
        // check.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53951, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Example: productInfo null gives "". productInfo with metric "p9" gives "p9".
        return productInfo == null ? "" : productInfo.getMetric();
    }

    public CyProductInfo getProductInfo() {
        return productInfo;
    }

    public CyHomeUserInfo getUserInfo() {
        return userInfo;
    }

    public boolean isReported() {
        return isReported;
    }

    public void setReported(boolean reported) {
        isReported = reported;
    }

    /**
     * Static nested class, so it does not hold a reference to its outer CyHomeProductVo.
     */
    public static class CyProductInfo {
        public static ChangeQuickRedirect changeQuickRedirect;

        private String image;

        private CyPostVideoInfoVo video;

        private String remainTime;

        private String startSaleTimeDesc;

        private String productId;

        private String jumpUrl;

        private String content;

        private String nowPrice;

        private String title;

        /**
         * The value that the outer getMetric forwards.
         */
        private String metric;

        public String getContent() {
            return content;
        }

        public String getImage() {
            return image;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getMetric() {
            return metric;
        }

        public String getNowPrice() {
            return nowPrice;
        }

        public String getProductId() {
            return productId;
        }

        public String getRemainTime() {
            return remainTime;
        }

        public String getStartSaleTimeDesc() {
            return startSaleTimeDesc;
        }

        public String getTitle() {
            return title;
        }

        public CyPostVideoInfoVo getVideo() {
            return video;
        }
    }
}
