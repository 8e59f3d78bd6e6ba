/*
 * Nested string constants for hotfix tracking: one page type and three action types, for patch
 * apply, patch download and hit-state events. They sit in companion objects because an interface
 * cannot declare const vals directly.
 */
package com.ralsavex.lib.zzhotfix.common

interface Constants {

    interface BuryingPoint {

        interface PageType {
            companion object {
                const val ZZHOTFIX = "zzhotfix"
            }
        }

        interface ActionType {
            companion object {
                // 应用补丁埋点
                const val APPLY = "apply"
                // 下载补丁埋点
                const val DOWNLOAD = "download"
                // 命中状态埋点
                const val HIT_STATE = "hitState"
            }
        }
    }

}
