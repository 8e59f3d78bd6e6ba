/*
 * Describes one sub-category group: a title, a type string, a jump target, an optional carousel
 * banner, a more-info entry and the cells to list. Banner, cell list and title have setters, so
 * callers can rewrite those three; jumpUrl, moreInfo and type can only be read.
 */
package com.ralsavex.homecategory.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.CarouselVo;
import com.dortefen.ralsavex.vo.home.SubCatesCellVo;

import java.util.List;

@Keep
public class HomeSubCatesVoV2 {

    public static ChangeQuickRedirect changeQuickRedirect;
    private CarouselVo banner;
    private List<SubCatesCellVo> cateList;
    private String jumpUrl;
    private CateMoreInfoVo moreInfo;
    private String title;
    /**
     * Kept as a plain string; the class gives no fixed set of values for it.
     */
    private String type;

    public CarouselVo getBanner() {
        return this.banner;
    }

    public List<SubCatesCellVo> getCateList() {
        return this.cateList;
    }

    public String getJumpUrl() {
        return this.jumpUrl;
    }

    public CateMoreInfoVo getMoreInfo() {
        return this.moreInfo;
    }

    public String getTitle() {
        return this.title;
    }

    public String getType() {
        return this.type;
    }

    public void setBanner(CarouselVo carouselVo) {
        this.banner = carouselVo;
    }

    public void setCateList(List<SubCatesCellVo> list) {
        this.cateList = list;
    }

    public void setTitle(String str) {
        this.title = str;
    }

}
