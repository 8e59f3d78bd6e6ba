/*
 * A flex-box element that shows an InfoListItem's descriptive labels as a row of label views, each
 * after the first preceded by a divider. Binding casts the generic data to InfoListItem, filters
 * its labels, passes the count to the recycler and then fills each child in order. Every method
 * first consults the patch proxy and skips its body when a patch handles the call.
 */
package com.dortefen.ralsavex.fragment.myself.favorites.v2.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.subscription.view.ViewUtils
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.dortefen.ralsavex.fragment.myself.favorites.respository.InfoListItem
import com.dortefen.ralsavex.view.FlexBoxLayoutMaxLines
import com.ralsavex.module.meltevio.data.MelteVioVo
import com.ralsavex.module.meltevio.view.element.IMelteVioCommonDataElement
import com.ralsavex.searchresult.adapter.recycler.GoodsDescLabelWithDividerRecycler
import com.ralsavex.searchresult.view.DescLabelWithDividerView as SearchDescLabelWithDividerView

class MelteVioDescLabelWithDivider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FlexBoxLayoutMaxLines(context, attrs, defStyleAttr), IMelteVioCommonDataElement<MelteVioVo> {

    /**
     * Reused across binds, and each bind calls refreshParentView on it with this view and the
     * label count.
     */
    val descLabelRecycler = GoodsDescLabelWithDividerRecycler()

    override fun asView(): View {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOfNulls<Any>(0),
            this,
            changeQuickRedirect,
            false,
            20526,
            arrayOfNulls<Class<*>?>(0),
            View::class.java
        )
        if (result.isSupported) return result.result as View
        // Without a patch, the interface's default asView is used.
        return super<IMelteVioCommonDataElement>.asView()
    }

    override fun bindMelteVioData(data: MelteVioVo) {
        if (PatchProxy.proxy(
                arrayOf(data),
                this,
                changeQuickRedirect,
                false,
                20527,
                arrayOf(MelteVioVo::class.java),
                Void.TYPE
            ).isSupported
        ) return
        // Any MelteVioVo that is not an InfoListItem throws ClassCastException here.
        val vo = data as InfoListItem
        bindData(vo)
    }

    private fun bindData(vo: InfoListItem) {
        if (PatchProxy.proxy(
                arrayOf(vo),
                this,
                changeQuickRedirect,
                false,
                20525,
                arrayOf(InfoListItem::class.java),
                Void.TYPE
            ).isSupported
        ) return
        // Hidden first so that an item without labels leaves the row gone.
        visibility = GONE
        // Null entries and labels with null or empty text are dropped, so null, an empty label and
        // "A" reduce to one item and the row shows "A" without a divider.
        val list = vo.labelPosition?.descLabelsInfo?.filterNotNull()?.filter { !it.labelText.isNullOrEmpty() }
        if (list.isNullOrEmpty()) {
            descLabelRecycler.refreshParentView(this, 0)
            return
        } else {
            descLabelRecycler.refreshParentView(this, list.size)
            visibility = VISIBLE
        }
        // Every label except the first shows a leading divider
        list.forEachIndexed { index, data ->
            val view = getChildAt(index) as SearchDescLabelWithDividerView
            val labelText = data.labelText
            val showDivider = index != 0
            // A patch on the child view can take over setting its text and divider.
            if (!PatchProxy.proxy(
                    arrayOf<Any?>(labelText, (if (showDivider) 1 else 0).toByte()),
                    view,
                    SearchDescLabelWithDividerView.changeQuickRedirect,
                    false,
                    86229,
                    arrayOf(CharSequence::class.java, Boolean::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                ViewUtils.setViewVisibility(view.divider, showDivider)
                view.label.text = labelText
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
