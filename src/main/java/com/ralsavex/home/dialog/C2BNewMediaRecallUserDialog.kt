/*
 * Shows a dialog with a title, an image button at the bottom and a list of coupons, all taken from
 * the params' data. initView stores the binding for the inflated view, and initData then fills it
 * in, so initData does nothing unless initView has run first. If the binding or params.data is
 * null, the dialog stays empty. Clicks on the bottom button and the close view go to filter
 * listeners that receive this dialog.
 */
package com.ralsavex.home.dialog

import com.meituan.robust.ChangeQuickRedirect
import android.annotation.SuppressLint
import android.view.View

import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.DialogC2bNewMediaRecallUserBinding
import com.dortefen.ralsavex.dialog.DialogControllerParamVo
import com.ralsavex.home.dialog.adapter.C2BNewMediaCouponAdapter
import app.dialog.builder.BaseDialog
import app.dialog.builder.BaseDialog2
import app.common.home.setImageUrl
import home.dialog.filter.FilterDialogButtonClickListener
import home.dialog.filter.FilterDialogCancelClickListener

class C2BNewMediaRecallUserDialog : BaseDialog2<DialogControllerParamVo>() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    /**
     * Null until initView binds it; initData returns early while it is still null.
     */
    var binding: DialogC2bNewMediaRecallUserBinding? = null

    override fun getLayoutId(): Int {
        return R.layout.sj
    }

    override fun initView(dialog: BaseDialog<DialogControllerParamVo>, view: View) {
        binding = DialogC2bNewMediaRecallUserBinding.bind(view)
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {
        if (binding == null) return
        (params?.data ?: return).run {
            binding!!.title.text = title

            // Only the first button entry is used; when buttons is null or empty, a null is passed
            // to both the image loader and the click listener.
            buttons?.getOrNull(0).run {
                binding!!.buttonBottom.setImageUrl(this?.btnImg)
                binding!!.buttonBottom.setOnClickListener(FilterDialogButtonClickListener(this@C2BNewMediaRecallUserDialog, this))
            }

            // Null coupon entries are dropped, and a null couponList reaches the adapter as null,
            // which it counts as zero rows.
            val adapter = C2BNewMediaCouponAdapter(couponList?.filterNotNull())
            binding!!.itemListContainer.adapter = adapter
            adapter.notifyDataSetChanged()

            binding!!.close.setOnClickListener(FilterDialogCancelClickListener(this@C2BNewMediaRecallUserDialog))
        }
    }
}
