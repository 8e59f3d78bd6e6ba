/*
 * Shows a promotional dialog with a background image, title, subtitle, an action button and a
 * vertical list of goods cards, all filled from the dialog's params data. initView looks up the
 * views and attaches the close listener, and initData then fills those fields. So initView has to
 * run first, and every later access uses safe calls that skip a view whose id was not found.
 * Tapping a goods card reports the item through callBack, closes the dialog and then opens the
 * button's jump URL.
 */
package com.ralsavex.uilib.dialog.module

import android.graphics.Rect
import android.view.View
import android.widget.ImageView

import androidx.annotation.Keep
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.common.ZZTextView
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils

import app.init.plugins.LayoutResourceIds
import app.init.plugins.ResId
import app.dialog.builder.BaseDialog
import app.dialog.builder.BaseDialog2
import app.dialog.image.MediaDialogCloseListener
import app.dialog.image.MediaDialogJumpListener
import app.router.RouteHelper

@NBSInstrumented
class B2CNewMediaDialogV2 : BaseDialog2<B2CNewMediaDialogV2.DialogParams>() {
    /**
     * These view references stay null until initView assigns them; initData writes to them only
     * through safe calls.
     */
    private var backgroundImage: ZZSimpleDraweeView? = null
    private var titleView: ZZTextView? = null
    private var subTitleView: ZZTextView? = null
    private var buttonView: ZZTextView? = null
    private var closeView: ImageView? = null
    private var contentList: RecyclerView? = null

    @Keep
    class DialogParams {
        var buttonInfo: ButtonVo? = null
        var subTitle: String? = null
        var title: String? = null
        var backgroundUrl: String? = null
        var goodsInfoList: List<GoodsInfoVo>? = null
        var contentBgImg: String? = null

        @Keep
        class ButtonVo {
            var buttonText: String? = null
            var buttonType: String? = null
            var jumpUrl: String? = null
            var btnImg: String? = null
        }

        @Keep
        class GoodsInfoVo {
            var sortId: String? = null
            var infoId: String? = null
            var modelPic: String? = null
            var modelName: String? = null
            var price: String?= null
            var dailyPrice: String? = null
        }
    }

    override fun getLayoutId(): Int = LayoutResourceIds.b2c_new_meida_dialog_v2

    override fun initView(dialog: BaseDialog<DialogParams>?, rootView: View) {
        backgroundImage = rootView.findViewById(ResId.sdv_b2c_new_media_bg)
        titleView = rootView.findViewById(ResId.tv_b2c_new_media_title)
        subTitleView = rootView.findViewById(ResId.tv_b2c_new_media_subtitle)
        buttonView = rootView.findViewById(ResId.tv_hit_new_media_btn)
        closeView = rootView.findViewById(ResId.iv_close)
        contentList = rootView.findViewById(ResId.rv_content)
        // The listener is given the dialog itself so a tap on the close icon can act on this
        // instance.
        closeView?.setOnClickListener(MediaDialogCloseListener(this))
    }

    override fun initData() {
        // If either the params or their data is missing, the method returns before binding
        // anything, leaving only the close listener from initView active.
        val params = getParams() ?: return
        val data = params.data ?: return
        UIImageUtils.loadImageNoAutoPlay(backgroundImage, UIImageUtils.getImageUrl(data.backgroundUrl, 0))
        titleView?.text = data.title
        subTitleView?.text = data.subTitle
        buttonView?.text = data.buttonInfo?.buttonText
        // The jump listener receives the whole data object rather than only the button fields.
        buttonView?.setOnClickListener(MediaDialogJumpListener(this, data))

        // 列表
        contentList?.layoutManager = LinearLayoutManager(getFragment().context)
        // Each list item gets 10dp of space below it, converted to pixels for the device density,
        // e.g. 30px on a 3x screen.
        contentList?.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.bottom = UtilExport.MATH.dp2px(10F)
            }
        })

        // The adapter takes the goods list as it is, possibly null, together with one shared
        // content background image URL.
        val adapter = NewMediaDialogMelteVioAdapter(data.goodsInfoList, data.contentBgImg)
        adapter.setOnClickListener(object : NewMediaDialogMelteVioAdapter.OnClickListener {
            override fun onClick(itemView: View, position: Int, itemData: DialogParams.GoodsInfoVo) {
                // The caller is told the tapped item under code 0 before the dialog closes and
                // navigation starts.
                callBack(0, itemData)
                closeDialog()
                // The destination is taken from the button's jumpUrl, not from the tapped item, so
                // every card leads to the same route.
                val route = RouteHelper.parseRouteBusFromString(data.buttonInfo?.jumpUrl)
                route.jumpInternal(null)
            }

        })
        contentList?.adapter = adapter

    }

}
