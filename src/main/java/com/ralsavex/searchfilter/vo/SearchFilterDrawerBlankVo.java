/*
 * Empty drawer view item that adds nothing to SearchFilterViewVo.
 */
package com.ralsavex.searchfilter.vo;

import androidx.annotation.Keep;

@Keep
public class SearchFilterDrawerBlankVo extends SearchFilterViewVo {
}
