/*
 * Models the footprints response: a list of page entries, a find-similar URL with its button name,
 * and one recommendation block for the title area. The block's recommendType string selects which
 * of its two payloads applies. "1" selects the banner and "2" selects the product group. The
 * payload classes expose read-only getters only.
 */
package com.dortefen.ralsavex.vo.myself;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

/**
 * @Description: 数据结构-我的足迹
 */
@Keep
public class GetMyFootPrintsVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Stored and returned as the same list reference; the setter does not copy it.
     */
    private List<MyFootPrintsPageVo> footPrintInfo;
    private String findSimilarUrl;
    private String buttonName;
    /**
     * Has a getter but no setter here, so it changes only when the object is filled as a whole.
     */
    private FootTitleRecommendVo allFootTitleRecommend;


    public List<MyFootPrintsPageVo> getFootPrintInfo() {
        return footPrintInfo;
    }

    public String getFindSimilarUrl() {
        return findSimilarUrl;
    }

    public String getButtonName() {
        return buttonName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public void setFindSimilarUrl(String findSimilarUrl) {
        this.findSimilarUrl = findSimilarUrl;
    }

    public void setFootPrintInfo(List<MyFootPrintsPageVo> footPrintInfo) {
        this.footPrintInfo = footPrintInfo;
    }

    public FootTitleRecommendVo getAllFootTitleRecommend() {
        return allFootTitleRecommend;
    }

    /**
     * Both type checks call equals on the constant, so a null or unknown recommendType makes both
     * return false and neither payload is chosen.
     */
    @Keep
    public static class FootTitleRecommendVo {
        public static ChangeQuickRedirect changeQuickRedirect;
        private String recommendType;
        private String cateId;
        private RecommendBannerVo recommendBanner;
        private RecommendProduct recommendProduct;

        public String getRecommendType() {
            return recommendType;
        }

        public String getCateId() {
            return cateId;
        }

        public RecommendBannerVo getRecommendBanner() {
            return recommendBanner;
        }

        public RecommendProduct getRecommendProduct() {
            return recommendProduct;
        }

        public boolean isBannerRecommend() {
            // When the patch proxy supports this call, its boolean is returned and the string
            // check is skipped.
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33275, new Class[]{}, boolean.class);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
            // For example, recommendType "1" gives true here and false in isGoodsRecommend.
            return "1".equals(recommendType);
        }

        public boolean isGoodsRecommend() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33276, new Class[]{}, boolean.class);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
            // Only "2" selects the product payload; "1", null or any other value gives false.
            return "2".equals(recommendType);
        }
    }

    @Keep
    public static class RecommendBannerVo {
        public static ChangeQuickRedirect changeQuickRedirect;
        private String bannerPic;
        private String jumpUrl;

        public String getBannerPic() {
            return bannerPic;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }
    }

    /**
     * Holds a jump target, a list of product picture strings and a description text, with getters
     * only.
     */
    @Keep
    public static class RecommendProduct {
        public static ChangeQuickRedirect changeQuickRedirect;
        private String jumpUrl;
        private List<String> productPics;
        private String recommendDesc;

        public String getJumpUrl() {
            return jumpUrl;
        }

        public List<String> getProductPics() {
            return productPics;
        }

        public String getRecommendDesc() {
            return recommendDesc;
        }
    }
}
