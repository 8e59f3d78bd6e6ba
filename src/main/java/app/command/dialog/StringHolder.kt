/*
 * Process-wide singleton holding one mutable, nullable string, initially null.
 */
package app.command.dialog

import com.meituan.robust.ChangeQuickRedirect

// 全局单例，持有一个字符串
object StringHolder {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
    @JvmField
    var text:String? = null
}
