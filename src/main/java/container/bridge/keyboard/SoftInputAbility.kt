/*
 * Opens the soft keyboard for the page hosted in the container. Inside a WebContainerLayout it
 * asks KeyboardUtil to show the keyboard on the root view. Otherwise it treats the page as RN: on
 * the UI thread it picks a text editor under the root and focuses it, then on a later posted pass
 * asks InputMethodManager to show input. The helpers search the view tree in order: the focused
 * view if it edits text and sits under the root, then a focused editor found depth-first, then the
 * first editor in the tree. Every failure path completes the request with code "-1" and a reason.
 */
package container.bridge.keyboard

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import cn.dreamtobe.kpswitch.util.KeyboardUtil
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.ralsavex.module.webview.container.widget.WebContainerLayout
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.EmptyInvokeParam
import app.rn.bridge.BridgeBinding

/**
 * SoftInputAbility
 * 软键盘能力器，负责打开软键盘
 */
@BridgeAnnotation
@BridgeBinding
class SoftInputAbility : AbilityBase() {
    @AbilityMethod(
        param = EmptyInvokeParam::class
    )
    fun showSoftInput(request: JsInvokeResponder<EmptyInvokeParam>) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(
                    request
                ),
                this,
                changeQuickRedirect,
                false,
                73711,
                arrayOf<Class<*>?>(JsInvokeResponder::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Read once into a local so the null check and the rootView call see the same container.
        val jsContainer = jsContainer
        val rootView = jsContainer?.rootView()
        // A missing container or root view ends the call before either branch, since both paths
        // need the root.
        if (rootView == null) {
            request.completeWithStringCode("-1", "容器根 View获取异常", null)
            return
        }
        // This branch completes at once, without checking whether the keyboard actually appeared.
        if (this.jsContainer is WebContainerLayout) {
            // 在webview中使用传统的弹出方式
            KeyboardUtil.showKeyboard(rootView)
            request.complete()
            return
        }
        val activity = hostActivity
        // The RN path needs an activity both for runOnUiThread and for currentFocus.
        if (activity == null) {
            request.completeWithStringCode("-1", "宿主 Activity 获取失败", null)
            return
        }
        // For RN page, show keyboard based on currently focused/first TextInput.
        activity.runOnUiThread {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(
                        this@SoftInputAbility,
                        activity,
                        rootView,
                        request
                    ),
                    null,
                    changeQuickRedirect,
                    true,
                    73717,
                    arrayOf<Class<*>?>(
                        SoftInputAbility::class.java,
                        FragmentActivity::class.java,
                        View::class.java,
                        JsInvokeResponder::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return@runOnUiThread
            }
            // currentFocus is preferred over the tree searches; for example, with nothing focused
            // and two inputs, the first in child order is chosen.
            val editTarget = resolveRnInputTarget(activity.currentFocus, rootView)
            if (editTarget == null) {
                request.completeWithStringCode("-1", "RN页面当前无可聚焦输入框，请先让 TextInput 获取焦点", null)
                return@runOnUiThread
            }
            // Forces focusability so requestFocus can succeed on views that had it turned off; the
            // change stays on the view after the call.
            editTarget.isFocusable = true
            editTarget.isFocusableInTouchMode = true
            editTarget.requestFocus()
            // Posting runs the show request on a later pass of the UI loop, after requestFocus has
            // returned.
            editTarget.post {
                if (PatchProxy.proxy(
                        arrayOf<Any?>(
                            editTarget,
                            request
                        ),
                        null,
                        changeQuickRedirect,
                        true,
                        73716,
                        arrayOf<Class<*>?>(
                            View::class.java,
                            JsInvokeResponder::class.java
                        ),
                        Void.TYPE
                    ).isSupported
                ) {
                    return@post
                }
                val imm = editTarget.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                        as? InputMethodManager
                // A view detached in the meantime cannot take input, so it is reported the same
                // way as a missing service.
                if (imm == null || !editTarget.isAttachedToWindow) {
                    request.completeWithStringCode("-1", "输入法服务不可用", null)
                    return@post
                }
                // SHOW_IMPLICIT only requests the keyboard; a false return is still treated as
                // success when the editor is already the input method's active view.
                val shown = imm.showSoftInput(editTarget, InputMethodManager.SHOW_IMPLICIT)
                if (shown || imm.isActive(editTarget)) {
                    request.complete()
                } else {
                    request.completeWithStringCode("-1", "RN输入框未就绪，请先 focus 对应 TextInput", null)
                }
            }
        }
    }

    private fun resolveRnInputTarget(currentFocus: View?, rootView: View): View? {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(currentFocus, rootView),
            this,
            changeQuickRedirect,
            false,
            73712,
            arrayOf<Class<*>?>(
                View::class.java,
                View::class.java
            ),
            View::class.java
        )
        if (result.isSupported) {
            return result.result as View?
        }
        // currentFocus must edit text and lie inside this container's root; focus elsewhere in the
        // window is ignored.
        if (currentFocus != null && currentFocus.onCheckIsTextEditor()
            && isDescendantOf(currentFocus, rootView)
        ) {
            return currentFocus
        }
        // Falls back to the first editor even if it is unfocused, so any page with an input yields
        // a target.
        return findFocusedTextEditor(rootView) ?: findFirstTextEditor(rootView)
    }

    private fun isDescendantOf(child: View?, parent: View): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(child, parent),
            this,
            changeQuickRedirect,
            false,
            73715,
            arrayOf<Class<*>?>(
                View::class.java,
                View::class.java
            ),
            Boolean::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Walks up the parent links; a view counts as its own descendant, and the walk stops at
        // the first parent that is not a View, such as the window's view root.
        var current = child
        while (current != null) {
            if (current === parent) {
                return true
            }
            current = if (current.parent is View) current.parent as View else null
        }
        return false
    }

    private fun findFocusedTextEditor(view: View): View? {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(view),
            this,
            changeQuickRedirect,
            false,
            73713,
            arrayOf<Class<*>?>(View::class.java),
            View::class.java
        )
        if (result.isSupported) {
            return result.result as View?
        }
        // Depth-first with children in index order, and the first focused editor wins; hasFocus is
        // also true for ancestors of the focus, so the editor check is what skips focused
        // containers.
        if (view.onCheckIsTextEditor() && view.hasFocus()) {
            return view
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val editor = findFocusedTextEditor(view.getChildAt(i))
                if (editor != null) {
                    return editor
                }
            }
        }
        return null
    }

    private fun findFirstTextEditor(view: View): View? {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(view),
            this,
            changeQuickRedirect,
            false,
            73714,
            arrayOf<Class<*>?>(View::class.java),
            View::class.java
        )
        if (result.isSupported) {
            return result.result as View?
        }
        // Returns the first editor in depth-first pre-order, without checking focus or visibility.
        if (view.onCheckIsTextEditor()) {
            return view
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val editor = findFirstTextEditor(view.getChildAt(i))
                if (editor != null) {
                    return editor
                }
            }
        }
        return null
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
