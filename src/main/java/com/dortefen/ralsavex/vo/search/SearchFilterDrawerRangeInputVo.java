package com.dortefen.ralsavex.vo.search;

import androidx.annotation.Keep;

/**
 * 范围输入项
 */
@Keep
public class SearchFilterDrawerRangeInputVo extends SearchFilterBaseRangeInputVo {
}
