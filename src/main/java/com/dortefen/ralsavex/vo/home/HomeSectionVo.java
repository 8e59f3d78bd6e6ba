/*
 * One home section made of a carousel banner, a list of CateItemVo entries, a title and a jump
 * URL. RecommendCateVo holds lists of these as its subCates.
 */
package com.dortefen.ralsavex.vo.home;

import com.dortefen.ralsavex.vo.CarouselVo;

import java.util.List;

public class HomeSectionVo {
    private CarouselVo banner;
    private List<CateItemVo> cateList;
    private String title;
    private String jumpUrl;

    public CarouselVo getBanner() {
        return banner;
    }

    public String getTitle() {
        return title;
    }

    public List<CateItemVo> getCateList() {
        return cateList;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }
}
