package com.ralsavex.module.searchfilter.module.multiselect

/**
 * UI 模式
 *
 */
enum class MultiSelectUiMode {
    /**
     * Only these two modes exist, so a when over this enum needs no else branch.
     */
    GRID,   // 宫格布局
    LINEAR  // 线性布局
}
