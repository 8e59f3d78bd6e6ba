/*
 * Static helpers that resolve tracking context for views, Fragments and Activities through view
 * tags, class annotations and ZPMManager page records. View lookups climb the parent chain until a
 * matching tag is found; host lookups climb from a Fragment to its parent Fragment or Activity.
 * Every method first offers its call to the Robust redirect in changeQuickRedirect and returns
 * that result when supported.
 */
package app.tracking.zpm

import com.dortefen.ralsavex.R
import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.ralsavex.zpm.ZPMManager
import app.track2.PageCommonParams
import app.track2.PageTrack
import app.track2.SectionBox
import app.track2.SortBox

object ZpmViewUtils {
  @JvmField
  var changeQuickRedirect: ChangeQuickRedirect? = null

  @JvmStatic
  fun resolvePageName(obj: Any?): String? {
    val patchProxyResult: PatchProxyResult = PatchProxy.proxy(
      arrayOf<Any?>(obj), null, changeQuickRedirect, true, 94676,
      arrayOf<Class<*>>(Any::class.java), String::class.java
    )
    return if (patchProxyResult.isSupported) patchProxyResult.result as String? else when (obj) {
      is Fragment -> {
        // A Fragment is resolved through its Activity's record, so a Fragment and its Activity
        // yield the same id, taken from the chain's first page.
        val chain = ZPMManager.instance.getPageRecord(obj.activity)
        val pageId = chain?.firstPage()?.pageId
        pageId
      }

      is Activity -> {
        val chain = ZPMManager.instance.getPageRecord(obj)
        val pageId = chain?.firstPage()?.pageId
        pageId
      }

      else -> null
    }
  }

  @JvmStatic
  fun resolveSectionBox(view: View?): SectionBox? {
    val patchProxyResult: PatchProxyResult = PatchProxy.proxy(
      arrayOf<Any?>(view), null, changeQuickRedirect, true, 94674,
      arrayOf<Class<*>>(View::class.java), SectionBox::class.java
    )
    // Own tag first, then each ancestor View in turn; reaching a non-View parent or the root
    // returns null.
    return if (patchProxyResult.isSupported) patchProxyResult.result as SectionBox? else (if (view != null) view.getTag(
      R.id.view_section_box
    ) as? SectionBox else null)
      ?: view?.parent?.run {
        resolveSectionBox(this as? View)
      }
  }

  @JvmStatic
  fun resolveSortBox(view: View?): SortBox? {
    val patchProxyResult: PatchProxyResult = PatchProxy.proxy(
      arrayOf<Any?>(view), null, changeQuickRedirect, true, 94675,
      arrayOf<Class<*>>(View::class.java), SortBox::class.java
    )
    // Walks the ancestors for a SortBox tag the same way, independently of any section tag.
    return if (patchProxyResult.isSupported) patchProxyResult.result as SortBox? else (if (view != null) view.getTag(
      R.id.view_sort_box
    ) as? SortBox else null)
      ?: view?.parent?.run {
        resolveSortBox(this as? View)
      }
  }

  @JvmStatic
  fun resolveExposureHelper(obj: Any?): PageCommonParams? {
    val patchProxyResult: PatchProxyResult = PatchProxy.proxy(
      arrayOf<Any?>(obj), null, changeQuickRedirect, true, 94671,
      arrayOf<Class<*>>(Any::class.java), PageCommonParams::class.java
    )
    return if (patchProxyResult.isSupported) patchProxyResult.result as PageCommonParams? else when {
      obj == null -> {
        null
      }

      // A Fragment passes its Activity and itself; any other object is passed as both arguments.
      obj is Fragment -> {
        ZPMManager.instance.getPageCommonParams(obj.activity, obj)
      }

      else -> ZPMManager.instance.getPageCommonParams(obj, obj)
    }
  }

  @JvmStatic
  fun resolveAnnotatedHost(obj: Any?): Any? {
    val patchProxyResult: PatchProxyResult = PatchProxy.proxy(
      arrayOf<Any?>(obj), null, changeQuickRedirect, true, 94673,
      arrayOf<Class<*>>(Any::class.java), Any::class.java
    )
    if (patchProxyResult.isSupported) {
      return patchProxyResult.result
    }
    // The annotation check has its own proxy call, so it can be redirected separately from the
    // host lookup.
    val annotationProxyResult: PatchProxyResult = PatchProxy.proxy(
      arrayOf<Any?>(obj), null, changeQuickRedirect, true, 94677,
      arrayOf<Class<*>>(Any::class.java), Boolean::class.javaPrimitiveType
    )
    val annotated = if (annotationProxyResult.isSupported) annotationProxyResult.result as Boolean
    else obj?.javaClass?.getAnnotation(PageTrack::class.java) != null
    // 未带注解的 Fragment 继续向父 Fragment 或 Activity 查找
    return if (annotated) {
      obj
    } else if (obj is Fragment) {
      // Example: an unannotated child Fragment inside an unannotated parent recurses to the
      // parent, then to the Activity, which the last branch returns whether or not it is
      // annotated; a null input returns null.
      resolveAnnotatedHost(obj.parentFragment ?: obj.activity)
    } else {
      obj
    }
  }

  @JvmStatic
  fun findPageAnnotation(obj: Any?): PageTrack? {
    val patchProxyResult: PatchProxyResult = PatchProxy.proxy(
      arrayOf<Any?>(obj), null, changeQuickRedirect, true, 94672,
      arrayOf<Class<*>>(Any::class.java), PageTrack::class.java
    )
    // Checks only the object's own class; unlike resolveAnnotatedHost it does not climb to parent
    // Fragments.
    return if (patchProxyResult.isSupported) patchProxyResult.result as PageTrack? else obj?.javaClass?.getAnnotation(
      PageTrack::class.java
    )
  }
}
