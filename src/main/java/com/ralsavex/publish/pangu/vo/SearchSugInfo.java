package com.ralsavex.publish.pangu.vo;

import androidx.annotation.Keep;

import java.util.List;

/**
 * Description :  sug info 分行推荐词
 */
@Keep
public class SearchSugInfo {
    /**
     * 服务端返回搜索结果类型: 1-常规商品; unknown-未知类型
     */
    public int searchResultType;

    /**
     * sug词区域数据
     */
    public List<SearchSpuSugInfo> infoList;
}
