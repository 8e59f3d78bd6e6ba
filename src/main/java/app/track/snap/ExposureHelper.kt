/*
 * Creates a RecyclerView exposure helper from a minimum Y value, three nullable flags and a
 * listener, after first offering the call to the Robust redirect held in the top-level
 * changeQuickRedirect. With preload and useVisibleAreaMax both false, legacyVisibilityPolicy
 * chooses between the two helper types.
 */
package app.track.snap

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.ralsavex.zpm.explosur.IRecyclerViewExposureHelper
import com.ralsavex.zpm.explosur.RecyclerViewExposureHelper1
import com.ralsavex.zpm.explosur.RecyclerViewExposureHelper2

/**
 * Top-level redirect consulted by createExposureHelper; while it is null, the normal body runs.
 */
@JvmField
var changeQuickRedirect: ChangeQuickRedirect? = null

fun createExposureHelper(
  minY: Float,
  preload: Boolean?,
  useVisibleAreaMax: Boolean?,
  legacyVisibilityPolicy: Boolean?,
  listener: IRecyclerViewExposureHelper.OnRecyclerViewExposureListener,
): IRecyclerViewExposureHelper {
  val patchProxyResult: PatchProxyResult = PatchProxy.proxy(
    arrayOf<Any?>(minY, preload, useVisibleAreaMax, legacyVisibilityPolicy, listener), null,
    changeQuickRedirect, true, 94750,
    arrayOf<Class<*>?>(
      Float::class.javaPrimitiveType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
      Boolean::class.javaObjectType, IRecyclerViewExposureHelper.OnRecyclerViewExposureListener::class.java
    ),
    IRecyclerViewExposureHelper::class.java
  )
  if (patchProxyResult.isSupported) {
    return patchProxyResult.result as IRecyclerViewExposureHelper
  }
  // Flags are compared to literals, so null never matches: (false, false, null) or any true
  // preload falls through and throws IllegalArgumentException.
  return when {
    preload == false && useVisibleAreaMax == false && legacyVisibilityPolicy == true -> RecyclerViewExposureHelper1(
      minY,
      listener,
    )

    preload == false && useVisibleAreaMax == false && legacyVisibilityPolicy == false -> RecyclerViewExposureHelper2(
      minY,
      listener,
    )

    else -> throw IllegalArgumentException("尚未实现")
  }
}
