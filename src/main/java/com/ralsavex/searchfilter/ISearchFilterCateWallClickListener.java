package com.ralsavex.searchfilter;

import com.ralsavex.searchfilter.vo.SearchFilterCateWallCateItemVo;
import com.ralsavex.searchfilter.vo.SearchFilterSystemCateWallJumpItemVo;

public interface ISearchFilterCateWallClickListener {
    /**
     * Receives the tapped wall item together with its position in the list.
     */
    void onSearchFilterCateWallClickListener(SearchFilterCateWallCateItemVo vo, int position);

    /**
     * A jump item of the system cate wall was tapped; brandWall is the filter config's brand wall
     * type, or null without a config.
     */
    void onSystemCateWallClick(String brandWall, SearchFilterSystemCateWallJumpItemVo item, int position);

    /**
     * A cate item of the system cate wall was tapped; brandWall as above.
     */
    void onCateWallClick(String brandWall, SearchFilterCateWallCateItemVo item, int position);
}
