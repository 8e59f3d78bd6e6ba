package com.ralsavex.module.rn.prerender.config

/**
 * 场景类型枚举
 */
enum class SceneType {
    /**
     * Constant order fixes each ordinal; reordering changes ordinal-based comparisons.
     */
    PAGE_SHOW,  // 页面展示时触发
    MANUAL;      // 手动触发
}
