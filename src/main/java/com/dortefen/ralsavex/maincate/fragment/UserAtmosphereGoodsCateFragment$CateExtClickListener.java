/*
 * Callback that receives recommended category items, the selected index and a follow-store flag.
 */
package com.dortefen.ralsavex.maincate.fragment;

import com.dortefen.ralsavex.maincate.vo.MainCategoryRecommendCateItemVo;

import java.util.List;

public interface UserAtmosphereGoodsCateFragment$CateExtClickListener {

    void onClick(List<MainCategoryRecommendCateItemVo> list, int selectedPosition, boolean isFollowStore);
}
