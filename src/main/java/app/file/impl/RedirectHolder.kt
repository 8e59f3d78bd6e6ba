/*
 * Exposes one shared RedirectHolder instance and a static, Java-visible ChangeQuickRedirect slot.
 */
package app.file.impl

import com.meituan.robust.ChangeQuickRedirect

class RedirectHolder {
	companion object {
	@JvmField
	val instance = RedirectHolder()
	@JvmField
	var changeQuickRedirect: ChangeQuickRedirect? = null
}
}
