/*
 * Shows a member points dialog for order confirmation. initView binds the layout, sizes it to four
 * fifths of the display height and wires the close and confirm buttons. initData fills that
 * binding from params data, so it depends on initView having run first, because viewBinding is
 * lateinit and only initView assigns it. pointStatus decides whether the select button is hidden,
 * unchecked or checked, and selected records the checked state. With no data, the dialog closes
 * itself.
 */
package com.ralsavex.orderconfirm.dialog

import app.support.DraweeImageLoader
import android.graphics.PorterDuff
import android.graphics.Rect
import android.text.Html
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.DialogConfirmOrderMemberPointBinding
import com.dortefen.ralsavex.vo.order.MemberPointInfoVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.orderconfirm.adapter.OrderConfirmMemberDialogGoodsAdapter
import app.dialog.builder.BaseDialog
import app.dialog.builder.DialogCallback
import app.dialog.event.DialogResult
import order.confirm.dialog.MemberCloseListener
import order.confirm.dialog.MemberConfirmListener
import order.confirm.dialog.MemberDialogClickListener
import order.confirm.dialog.MemberPointClickListener
import app.tracking.zpm.ZpmTracker
import app.util.DisplayUtils

@NBSInstrumented
class ConfirmOrderMemberDialog: BaseDialog<MemberPointInfoVo>() {
    /**
     * The page name and pageId below are sent with the popup-show tracking event in initData.
     */
    val pageName = "积分弹窗"
    val pageId = "4"
    lateinit var viewBinding: DialogConfirmOrderMemberPointBinding
    var pointInfo: MemberPointInfoVo? = null
    /**
     * Starts false; only a pointStatus of "1" sets it true, and "0" sets it back to false.
     */
    var selected = false
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun initData() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                78675,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // When params or its data is null, the run block below closes the dialog instead.
        params?.data?.let {
            pointInfo = it
            // "-1" hides the select button, "0" shows it unchecked and "1" shows it checked; any
            // other value leaves the button and selected as they were.
            if (pointInfo?.pointStatus == "-1") {
                viewBinding.selectBtn.visibility = View.GONE
            } else if (pointInfo?.pointStatus == "0") {
                viewBinding.selectBtn.visibility = View.VISIBLE
                viewBinding.selectBtn.setImageResource(R.drawable.ast)
                selected = false
            } else if (pointInfo?.pointStatus == "1") {
                viewBinding.selectBtn.visibility = View.VISIBLE
                viewBinding.selectBtn.setImageResource(R.drawable.asr)
                selected = true
            }

            viewBinding.title.text = pointInfo?.title
            DraweeImageLoader.setImageDefaults(viewBinding.memberIcon, pointInfo?.icon)
            // The subtitle is parsed as HTML so that markup in it is rendered rather than shown as
            // text.
            viewBinding.desc.text = Html.fromHtml(pointInfo?.subTitle)
            viewBinding.subDesc.text = pointInfo?.desc
            viewBinding.detailTitle.text = pointInfo?.detailsTitle
            viewBinding.btnConfirm.text = pointInfo?.buttonText

            // SRC_IN replaces the icon's colours with colour f9 while keeping its alpha shape.
            viewBinding.descIcon.setColorFilter(
                UtilExport.APP.getColorById(R.color.f9),
                PorterDuff.Mode.SRC_IN
            )
            val adapter = OrderConfirmMemberDialogGoodsAdapter(pointInfo?.details)
            viewBinding.rvGoods.adapter = adapter
            viewBinding.rvGoods.layoutManager = LinearLayoutManager(context)
            // Adds 10dp below each goods row; inside this anonymous object, changeQuickRedirect
            // resolves to the dialog's companion field.
            viewBinding.rvGoods.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    if (PatchProxy.proxy(
                            arrayOf(outRect, view, parent, state),
                            this,
                            changeQuickRedirect,
                            false,
                            78682,
                            arrayOf(
                                Rect::class.java,
                                View::class.java,
                                RecyclerView::class.java,
                                RecyclerView.State::class.java
                            ),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return
                    }
                    super.getItemOffsets(outRect, view, parent, state)
                    outRect.bottom = DisplayUtils.dpToPx(10f)
                }
            })

            // With status "-1" the select row gets no click listener, which matches the hidden
            // button.
            if(pointInfo?.pointStatus != "-1"){
                viewBinding.clSelect.setOnClickListener(MemberPointClickListener(this))
            }


            viewBinding.descIcon.setOnClickListener(MemberDialogClickListener(this))

            // Logs the popup being shown, with the member level from the data as an extra field.
            ZpmTracker.trackPopupShow("J2275", pageName, pageId,
                mutableMapOf(
                    "member_level" to pointInfo?.memberLevel
                )
            )
        } ?: run {
            closeDialog()
        }
    }

    override fun initView(dialog: BaseDialog<MemberPointInfoVo>, layout: View) {
        if (PatchProxy.proxy(
                arrayOf(dialog, layout),
                this,
                changeQuickRedirect,
                false,
                78674,
                arrayOf(
                    BaseDialog::class.java,
                    View::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        viewBinding = DialogConfirmOrderMemberPointBinding.bind(layout)
        // Height is four fifths of the display height, for example a 2000px display gives 1600px,
        // and requestLayout applies it; this assumes layout already has layout params.
        layout.layoutParams.height = (UtilExport.DEVICE.getDisplayHeight() * 4F / 5).toInt()
        layout.requestLayout()

        viewBinding.close.setOnClickListener(MemberCloseListener(this))

        viewBinding.btnConfirm.setOnClickListener(MemberConfirmListener(this))
    }

    override fun getLayoutId(): Int = R.layout.sv

    /**
     * Its callback does nothing after the patch check, so any DialogResult passed to it is ignored
     * unless a patch handles it.
     */
    class EmptyCallback: DialogCallback<Any?>() {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        override fun callback(result: DialogResult) {
            if (PatchProxy.proxy(
                    arrayOf(result),
                    this,
                    changeQuickRedirect,
                    false,
                    78683,
                    arrayOf<Class<*>>(DialogResult::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
        }
    }
}
