/*
 * Annotation kept at runtime whose companion holds mutable string codes: "1" for manual refresh,
 * "0" for initial refresh.
 */
package com.ralsavex.kickhome.vo

@Retention(AnnotationRetention.RUNTIME)
annotation class ActionType {
    companion object {
        /**
         * 手动刷新
         */
        var MANU_REFRESH: String = "1"

        /**
         * 初始化刷新
         */
        var INIT_REFRESH: String = "0"
    }
}
