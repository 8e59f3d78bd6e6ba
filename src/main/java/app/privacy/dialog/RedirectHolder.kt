package app.privacy.dialog

import com.meituan.robust.ChangeQuickRedirect

/**
 * 仅持有 Robust 热修复插桩字段
 */
object RedirectHolder {

    /**
     * Robust 热修复补丁入口
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
