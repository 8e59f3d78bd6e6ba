/*
 * A placeholder view that is hidden, has zero size and draws nothing until it swaps itself out of
 * its parent for a real view at the same child index. inflate2 inflates a layout resource, while
 * attachElement and attachView take a view that already exists. All three check the parent through
 * getValidParent and then call replaceInParent, which gives the new view the stub's layout params
 * and its optional inflatedId. After a swap the stub no longer has a parent, which isDetached
 * reports, so it can be swapped only once.
 */
package com.ralsavex.module.goodscard.view.stub

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes

import com.ralsavex.module.meltevio.data.MelteVioVo
import com.ralsavex.module.meltevio.view.element.IMelteVioCommonDataElement

import app.live.warning.WarningFactory
import app.resources.meltevio.values.GoodsCardAttrs

/**
 * @description: 做了一个类似ViewStub的View
 */
class MelteVioViewStub @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context) {

    /**
     * Id given to the view that replaces the stub; NO_ID keeps that view's own id.
     */
    private var inflatedId = NO_ID

    init {
        visibility = GONE
        setWillNotDraw(true)
        val a =
            context.obtainStyledAttributes(
                attrs, GoodsCardAttrs.MelteVioViewStub, defStyleAttr, defStyleRes)
        // The stub takes android:id from XML, so code can find it by id before it is replaced.
        id = a.getResourceId(GoodsCardAttrs.MelteVioViewStub_android_id, NO_ID)
        inflatedId = a.getResourceId(GoodsCardAttrs.MelteVioViewStub_android_inflatedId, NO_ID)
        a.recycle()
    }

    /**
     * When there is no parent, or the parent is not a ViewGroup, this reports a warning through
     * WarningFactory and returns null instead of throwing.
     */
    private fun getValidParent(): ViewGroup? = kotlin.run {
        val parent = parent
        if (null == parent) {
            WarningFactory.create()
                .throwable(RuntimeException("MelteVioViewStub 父容器不能为空"))
                .thw()
            return null
        } else if (parent !is ViewGroup) {
            WarningFactory.create()
                .throwable(RuntimeException("MelteVioViewStub 父容器必须是 ViewGroup"))
                .thw()
            return null
        }
        parent
    }

    fun inflate2(@LayoutRes layoutResource: Int): View {
        val parent = getValidParent() ?: throw IllegalStateException("parent 异常")

        val inflater = LayoutInflater.from(context)
        // The view is not attached to the parent here. The parent is still passed so the layout
        // root's params are generated from it, and replaceInParent then adds the view at the
        // stub's index.
        val view = inflater.inflate(layoutResource, parent, false)
        replaceInParent(view, parent)
        return view
    }


    fun <T : MelteVioVo> attachElement(v: IMelteVioCommonDataElement<in T>): IMelteVioCommonDataElement<T> {
        // With no valid parent the element is returned as it was, without being attached.
        val parent = getValidParent() ?: return v as IMelteVioCommonDataElement<T>
        replaceInParent(v.asView(), parent)
        return v as IMelteVioCommonDataElement<T>
    }

    fun replaceInParent(view: View, parent: ViewGroup) {
        // The index must be read before the stub is removed, so the new view takes exactly its
        // slot.
        val index = parent.indexOfChild(this)
        if (index == -1) throw IllegalStateException("MelteVioViewStub不在父布局中")

        if (inflatedId != NO_ID) {
            view.id = inflatedId
        }
        // removeViewInLayout skips a layout request; the addView call that follows requests one.
        parent.removeViewInLayout(this)
        val layoutParams = layoutParams
        // The stub's XML layout params are reused, so the new view keeps the stub's size and
        // placement.
        if (null != layoutParams) {
            parent.addView(view, index, layoutParams)
        } else {
            parent.addView(view, index)
        }
    }

    fun <T : View> attachView(v: T): T {
        val parent = getValidParent() ?: return v
        replaceInParent(v, parent)
        return v
    }

    fun isDetached(): Boolean {
        return parent == null
    }

    /**
     * A zero size means the stub takes no space while it waits to be replaced.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(0, 0)
    }

    @SuppressLint("MissingSuperCall")
    override fun draw(canvas: Canvas?) {
    }

    override fun dispatchDraw(canvas: Canvas?) {
    }
}
