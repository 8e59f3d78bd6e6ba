/*
 * Keeps one shared InstanceHolder in a static field, beside a Robust patch redirect slot.
 */
package app.debug.holder

import com.meituan.robust.ChangeQuickRedirect

internal class InstanceHolder {
  companion object {
    @JvmStatic var changeQuickRedirect: ChangeQuickRedirect? = null

    @JvmField val instance = InstanceHolder()
  }
}
