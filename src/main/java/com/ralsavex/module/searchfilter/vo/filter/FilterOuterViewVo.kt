package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.Keep

/**
 * The all-filter list's row for the outer view supplied by the page; it carries no filter data.
 */
@Keep
class FilterOuterViewVo : FilterViewVo()
