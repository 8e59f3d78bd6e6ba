/*
 * Observer that forwards each non-null home config to a LemonHomeTopBar, updating both its views
 * and its binding.
 */
package com.ralsavex.lemonhome.view

import androidx.lifecycle.Observer

import com.ralsavex.lemonhome.vo.LemonHomePageIndexVo

/**
 * 首页配置数据变更时刷新顶部 TopBar
 */
class TopBarObserver<T> : Observer<T> {

    private val topBar: LemonHomeTopBar

    constructor(topBar: LemonHomeTopBar) {
        this.topBar = topBar;
    }

    override fun onChanged(data: T) {
        if (data == null) {
            return;
        }

        // Non-null values must be LemonHomePageIndexVo, or the cast throws.
        parseChangeData(data as LemonHomePageIndexVo);
    }

    /**
     * 解析数据 数据变更
     */
    private fun parseChangeData(data: LemonHomePageIndexVo?) {
        data ?: return;
        topBar.setConfigInfo(data);
        topBar.dataBinding.setHomeConfig(data);
        // Bindings run immediately rather than on the next frame.
        topBar.dataBinding.executePendingBindings();
    }
}
