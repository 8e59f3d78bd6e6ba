package app.melnefen.activity

import android.app.Activity

/**
 * The page kit views open on by default: the activity last resumed.
 */
object ActivityProvider {
    @JvmStatic
    fun getTopActivity(): Activity? = MelneFenActivityUtils.getCurrentActivity()

    @JvmStatic
    fun currentActivity(): Activity? = getTopActivity()
}
