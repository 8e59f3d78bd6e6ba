/*
 * Describes one want-to-buy category (name, description, color, logo, banner, tag and id) plus an
 * array of SubCateVo subcategories. Image getters turn relative paths into full URLs by prefixing
 * FileUtil.getPicServerURL(). The Url getters prefer the logo and use the url field only when the
 * logo is empty.
 */
package com.dortefen.ralsavex.vo;

import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.FileUtil;
import com.dortefen.ralsavex.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 求购大类对象
 *
 */
public class WantBuyTemplateVo {
    private String cateName;//大类名称
    private String cateDescribe;//大类描述
    private int cateColor;//大类颜色
    private SubCateVo[] subCateArr;//子类数组
    private String cateLogo;//大类logo url
    private String bannerUrl;
    private int tagId;
    /**
     * Starts at -1 rather than 0 until setCateId is called.
     */
    private int cateId=-1;
    private String cateUrl;
    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public void setCateDescribe(String cateDescribe) {
        this.cateDescribe = cateDescribe;
    }

    public void setCateColor(int cateColor) {
        this.cateColor = cateColor;
    }

    public String getCateName() {
        return cateName;
    }

    public String getCateDescribe() {
        return cateDescribe;
    }

    public int getCateColor() {
        return cateColor;
    }

    /**
     * Each call wraps the array in a new ArrayList, so changes to the returned list don't reach
     * the array; setSubCateArr must have set a non-null array first, since Arrays.asList throws on
     * null.
     */
    public ArrayList<SubCateVo> getSubCateArr() {
        return new ArrayList<WantBuyTemplateVo.SubCateVo>(Arrays.asList(subCateArr));
    }

    public int getCateId() {
        return cateId;
    }

    public void setCateId(int cateId) {
        this.cateId = cateId;
    }

    /**
     * Values that AppUtils.isLocalUrl accepts get the picture server prefix; anything else is
     * returned unchanged.
     */
    public String getCateLogo() {
        String logoUrl=cateLogo;
        if(AppUtils.isLocalUrl(logoUrl)){
            logoUrl= FileUtil.getPicServerURL()+logoUrl;
        }
        return logoUrl;
    }


    public void setCateLogo(String cateLogo) {
        this.cateLogo = cateLogo;
    }

    public void setSubCateArr(SubCateVo[] subCateArr) {
        this.subCateArr = subCateArr;
    }

    public void setCateUrl(String cateUrl) {
        this.cateUrl = cateUrl;
    }

    /**
     * Returns cateLogo whenever it is non-empty, despite the name; cateUrl is used only as a
     * fallback and is then prefixed the same way as the logo.
     */
    public String getCateUrl() {
        String logoUrl=cateLogo;
        if(StringUtils.isNullOrEmpty(logoUrl)){
            logoUrl=cateUrl;
        }
        if(AppUtils.isLocalUrl(logoUrl)){
            logoUrl= FileUtil.getPicServerURL()+logoUrl;
        }
        return logoUrl;
    }

    /**
     * Inner, non-static class, so each instance is tied to an enclosing WantBuyTemplateVo
     * instance.
     */
    public class SubCateVo{
        private String subCateName;//子类名称
        private String subCateId;//子类Id
        private String subCateDescribe;//子类描述
        private String subCateLogo;//子类logo url
        private String subCateUrl;//图片url

        public String getSubCateName() {
            return subCateName;
        }
        public String getSubCateId() {
            return subCateId;
        }
        public String getSubCateDescribe() {
            return subCateDescribe;
        }
        public String getSubCateLogo() {
            String logoUrl=this.subCateLogo;
            if(AppUtils.isLocalUrl(this.subCateLogo)){
                logoUrl= FileUtil.getPicServerURL()+this.subCateLogo;
            }
            return logoUrl;
        }
        /**
         * Unlike getSubCateLogo, this prefixes any non-empty value that AppUtils.isNetWorkUrl
         * rejects instead of values isLocalUrl accepts, so the two getters can treat the same
         * string differently.
         */
        public String getSubCateUrl() {
            String logoUrl=subCateLogo;
            if(StringUtils.isNullOrEmpty(logoUrl)){
                logoUrl=subCateUrl;
            }
            if(!StringUtils.isNullOrEmpty(logoUrl)&&!AppUtils.isNetWorkUrl(logoUrl)){
                logoUrl= FileUtil.getPicServerURL()+logoUrl;
            }
            return logoUrl;
        }
        public void setSubCateName(String subCateName) {
            this.subCateName = subCateName;
        }

        public void setSubCateId(String subCateId) {
            this.subCateId = subCateId;
        }

        public void setSubCateDescribe(String subCateDescribe) {
            this.subCateDescribe = subCateDescribe;
        }

        public void setSubCateLogo(String subCateLogo) {
            this.subCateLogo = subCateLogo;
        }

        public void setSubCateUrl(String subCateUrl) {
            this.subCateUrl = subCateUrl;
        }

    }
}
