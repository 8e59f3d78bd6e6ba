package com.dortefen.ralsavex.maincate.vo;

import com.dortefen.ralsavex.vo.cate.CateTabVo;

import java.util.List;

/**
 * Banner列表
 */

public class MainCategoryBannerVo {
    /**
     * Banner列表
     */
    public List<CateTabVo> catetab;
}
