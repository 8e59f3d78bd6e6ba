/*
 * Blank drawer entry with nothing beyond its base view type.
 */
package com.dortefen.ralsavex.vo.search;

import androidx.annotation.Keep;

@Keep
public class SearchFilterDrawerBlankVo extends SearchFilterViewVo {
}
