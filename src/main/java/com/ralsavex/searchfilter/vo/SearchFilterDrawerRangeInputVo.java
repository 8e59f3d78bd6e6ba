package com.ralsavex.searchfilter.vo;

import androidx.annotation.Keep;

/**
 * 搜索结果筛选抽屉输入框ViewVo
 *
 */
@Keep
public class SearchFilterDrawerRangeInputVo extends SearchFilterBaseRangeInputVo {
}
