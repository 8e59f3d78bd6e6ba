/*
 * Lets a core filter item view be refreshed from a value object of type T.
 */
package com.ralsavex.module.searchfilter.module.corefilter.view

import androidx.annotation.NonNull
import com.ralsavex.module.searchfilter.vo.filter.FilterViewVo

interface ICoreFilterDataView<T : FilterViewVo> {
    fun refreshData(@NonNull searchFilterViewVo: T)

}
