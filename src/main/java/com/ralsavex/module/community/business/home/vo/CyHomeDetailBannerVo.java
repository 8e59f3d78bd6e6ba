/*
 * Holds the banner list of a detail banner module, where each banner has an id, an image address
 * and a jump address. Both levels expose getters only, and the list is returned as stored, so it
 * may be null.
 */
package com.ralsavex.module.community.business.home.vo;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class CyHomeDetailBannerVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private List<BannerVo> bannerList;

    public List<BannerVo> getBannerList() {
        return bannerList;
    }

    /**
     * Declared static, so a BannerVo can exist without an enclosing CyHomeDetailBannerVo.
     */
    public static class BannerVo {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * banner编号
         */
        private String bannerId;
        /**
         * 图片地址
         */
        private String imgUrl;
        /**
         * 跳转地址
         */
        private String jumpUrl;

        public String getBannerId() {
            return bannerId;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }
    }
}
