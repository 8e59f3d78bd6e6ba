/*
 * Reads tracking data that views carry as tags and finds the page host a view belongs to. Click
 * params come only from the view's own tag, while the section box is searched up the parent chain.
 * The host lookup prefers the nearest PageTrack-annotated Fragment and otherwise unwraps the
 * view's Context to its ComponentActivity. Each method first lets the Robust redirect in
 * changeQuickRedirect answer instead.
 */
package app.tracking.zpm

import com.dortefen.ralsavex.R
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.ralsavex.zpm.ClickCommonParams
import app.track2.PageTrack
import app.track2.SectionBox

class ViewTagResolver {

  fun getClickCommonParams(view: View?): ClickCommonParams? {
    val patchProxyResult: PatchProxyResult = PatchProxy.proxy(
      arrayOf<Any?>(view), this, changeQuickRedirect, false, 94667,
      arrayOf<Class<*>>(View::class.java), ClickCommonParams::class.java
    )
    if (patchProxyResult.isSupported) {
      return patchProxyResult.result as ClickCommonParams?
    }
    return if (view != null) {
      // A tag of any other type, or no tag at all, yields null rather than a cast failure.
      when (val tag = view.getTag(R.id.view_click_common_params)) {
        is ClickCommonParams -> tag
        else -> null
      }
    } else {
      null
    }
  }

  fun findSectionBox(view: View?): SectionBox? {
    val patchProxyResult: PatchProxyResult = PatchProxy.proxy(
      arrayOf<Any?>(view), this, changeQuickRedirect, false, 94665,
      arrayOf<Class<*>>(View::class.java), SectionBox::class.java
    )
    if (patchProxyResult.isSupported) {
      return patchProxyResult.result as SectionBox?
    }
    // Checks the view's own tag first, then recurses through the shared instance on the parent; a
    // non-View parent or the root ends the search with null.
    return (if (view != null) view.getTag(R.id.view_section_box) as? SectionBox else null)
      ?: view?.parent?.run {
        instance.findSectionBox(this as? View)
      }
  }

  fun findAnnotatedHost(view: View): Any? {
    val patchProxyResult: PatchProxyResult = PatchProxy.proxy(
      arrayOf<Any?>(view), this, changeQuickRedirect, false, 94668,
      arrayOf<Class<*>>(View::class.java), Any::class.java
    )
    if (patchProxyResult.isSupported) {
      return patchProxyResult.result
    }
    // findFragment throws when the view is not inside a Fragment; that case becomes null, and
    // generateSequence with a null seed is empty, so the search falls through to the Activity.
    val fragment = try {
      FragmentManager.findFragment<Fragment>(view)
    } catch (e: Throwable) {
      null
    }
    // 逐级向上查找带 PageTrack 注解的 Fragment
    val annotatedFragment = generateSequence(fragment) {
      it.parentFragment
    }.firstOrNull {
      it.javaClass.getAnnotation(PageTrack::class.java) != null
    }
    if (annotatedFragment != null) {
      return annotatedFragment
    }
    var context: Context? = view.context
    val activityProxyResult: PatchProxyResult = PatchProxy.proxy(
      arrayOf<Any?>(context), this, changeQuickRedirect, false, 94669,
      arrayOf<Class<*>>(Context::class.java), ComponentActivity::class.java
    )
    if (!activityProxyResult.isSupported) {
      // Unwraps ContextWrapper layers until a ComponentActivity appears; a null or non-wrapper
      // context returns null.
      while (context !is ComponentActivity) {
        context = (context as? ContextWrapper)?.baseContext ?: return null
      }
      return context
    } else {
      return activityProxyResult.result as ComponentActivity?
    }
  }

  companion object {
    @JvmField
    val instance: ViewTagResolver = ViewTagResolver()

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

  }
}
