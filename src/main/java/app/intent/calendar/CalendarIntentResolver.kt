/*
 * Declares a resolver subclass whose protected constructor hands ActivityResolver a null context,
 * with its own patch redirect slot.
 */
package app.intent.calendar

import app.intent.resolver.ActivityResolver
import com.meituan.robust.ChangeQuickRedirect

class CalendarIntentResolver protected constructor() : ActivityResolver(null) {
	companion object {
		@JvmField
		var changeQuickRedirect: ChangeQuickRedirect? = null
	}
}
