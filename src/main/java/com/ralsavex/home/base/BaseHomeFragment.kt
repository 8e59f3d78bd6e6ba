/*
 * Base fragment whose subclasses must report which of two home types they are.
 */
package com.ralsavex.home.base

import com.ralsavex.base.page.BaseFragment

abstract class BaseHomeFragment : BaseFragment() {

    /**
     * 获取主页类型
     */
    abstract fun getHomeType(): HomeType

    enum class HomeType {
        MANGO, NONI
    }
}
