package lego.device

import lego.log.TagLogger
import com.meituan.robust.ChangeQuickRedirect

object LogTagHolder {
    @JvmField
    val TAG = TagLogger.tagFor(LogTagHolder::class.java)
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
