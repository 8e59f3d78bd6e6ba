/*
 * Shows a ranking dialog whose background image changes shape with the number of ranking entries,
 * above a vertical list of those entries plus a title and a "more" button. initView looks up the
 * views and attaches the close listener, and initData then reads the params data, sets the
 * background's aspect ratio, loads images and text, and builds the list. Tapping an entry reports
 * its position through callBack, closes the dialog and opens that entry's own jump URL.
 */
package com.ralsavex.uilib.dialog.module

import android.graphics.Rect
import android.view.View
import android.widget.ImageView

import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView

import app.init.plugins.LayoutResourceIds
import app.init.plugins.ResId
import app.dialog.builder.BaseDialog
import app.dialog.builder.BaseDialog2
import app.dialog.image.MediaRankCloseListener
import app.dialog.image.MediaRankJumpListener
import app.router.RouteHelper

@NBSInstrumented
class B2CNewMediaRankDialog : BaseDialog2<B2CNewMediaRankDialog.DialogParams>() {
    private var backgroundImage: ZZSimpleDraweeView? = null
    private var titleView: ExcludeFontPaddingTextView? = null
    /**
     * Unlike the other view fields this one is not private, so code outside the class can reach
     * it; it is null until initView runs.
     */
    var moreButton: ExcludeFontPaddingTextView? = null
    private var closeView: ImageView? = null
    private var contentList: RecyclerView? = null

    @Keep
    class DialogParams {
        var buttonInfo: ButtonVo? = null
        var subTitle: String? = null
        var title: String? = null
        var backgroundUrl: String? = null
        var rankItems: List<RankItemVo>? = null

        @Keep
        class ButtonVo {
            var buttonText: String? = null
            var buttonType: String? = null
            var jumpUrl: String? = null
            var btnImg: String? = null
        }

        @Keep
        class RankItemVo {
            var rankName: String? = null
            var rankDesc: String? = null
            var rankImg: String? = null
            var rankJumpUrl: String? = null
        }
    }

    override fun getLayoutId(): Int = LayoutResourceIds.b2c_new_media_rank_dialog

    override fun initView(dialog: BaseDialog<DialogParams>?, rootView: View) {
        backgroundImage = rootView.findViewById(ResId.sdv_rank_bg)
        titleView = rootView.findViewById(ResId.tv_rank_title)
        moreButton = rootView.findViewById(ResId.tv_rank_more_btn)
        closeView = rootView.findViewById(ResId.iv_close)
        contentList = rootView.findViewById(ResId.rv_rank_content)
        closeView?.setOnClickListener(MediaRankCloseListener(this))
    }

    override fun initData() {
        val params = getParams() ?: return
        // A missing params object or missing data ends the method early, leaving only the close
        // listener from initView in place.
        val data = params.data ?: return
        // 根据榜单数量设置背景宽高比
        val ratio = when (data.rankItems?.size ?: 0) {
            1 -> {
                "295:256"
            }

            2 -> {
                "295:349"
            }

            3 -> {
                "295:442"
            }

            else -> {
                "295:256"
            }
        }
        // dimensionRatio is a ConstraintLayout setting, so the ratio is written only when the
        // background's params are ConstraintLayout params; reassigning layoutParams makes the view
        // lay out again with the new shape.
        backgroundImage?.layoutParams = (backgroundImage?.layoutParams as? ConstraintLayout.LayoutParams)?.also {
            it.dimensionRatio = ratio
        }
        UIImageUtils.loadImageNoAutoPlay(backgroundImage, UIImageUtils.getImageUrl(data.backgroundUrl, 0))
        titleView?.text = data.title
        moreButton?.text = data.buttonInfo?.buttonText
        // The "more" button's listener gets the whole data object, not just the button fields.
        moreButton?.setOnClickListener(MediaRankJumpListener(this, data))

        // 列表
        contentList?.layoutManager = LinearLayoutManager(getFragment().context)
        contentList?.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.bottom = UtilExport.MATH.dp2px(10F)
            }
        })
        // The adapter receives the ranking list as it is, possibly null.
        val adapter = RankDialogItemAdapter(data.rankItems)
        adapter.setOnClickListener(object : RankDialogItemAdapter.OnClickListener {
            override fun onClick(itemView: View, position: Int, itemData: DialogParams.RankItemVo) {
                // The caller gets the tapped position as a string under code 0, e.g. "2" for the
                // third entry.
                callBack(0, position.toString())
                closeDialog()
                // Unlike the "more" button, each entry opens its own rankJumpUrl, using the list's
                // context to start the jump.
                val route = RouteHelper.parseRouteBusFromString(itemData?.rankJumpUrl)
                route.jump(contentList?.context)
            }

        })

        contentList?.adapter = adapter
    }

}
