/*
 * Mutable box for a nullable Boolean, where null means no value has been set.
 */
package fenrotec.floatwindow.support

import com.meituan.robust.ChangeQuickRedirect

class BooleanHolder {
	var value : Boolean? = null

	companion object
	{
		@JvmField
		var changeQuickRedirect: ChangeQuickRedirect? = null
	}
}
