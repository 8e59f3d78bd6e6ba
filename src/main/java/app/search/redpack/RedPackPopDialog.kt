/*
 * Shows a red-pack pop-up image whose height is scaled to a server-given aspect ratio, with two
 * clickable views that report a callback code and close the dialog. initView binds the layout and
 * wires the clicks. initData reads params and loads the image, and it does nothing with the image
 * unless initView has already set the binding. end runs the base close and then drops the binding.
 * Every method first defers to a Robust hot patch through PatchProxy when one is present.
 */
package app.search.redpack

import android.view.View
import app.dialog.builder.BaseDialog
import com.meituan.robust.ChangeQuickRedirect
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.DialogSearchRedpackPopBinding
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.searchresult.redpack.RedPackPopInfoVo
import com.ralsavex.uilib.util.UIImageUtils

@NBSInstrumented
class RedPackPopDialog : BaseDialog<RedPackPopInfoVo>(), View.OnClickListener {

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Set in initView and cleared in end. Every use is null-safe, so calls made while it is null
     * skip the view work.
     */
    private var binding: DialogSearchRedpackPopBinding? = null

    override fun end(closeType: Int) {
        if (com.meituan.robust.PatchProxy.proxy(
                arrayOf<Any>(Integer.valueOf(closeType)),
                this,
                changeQuickRedirect,
                false,
                85917,
                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The base close runs while the binding is still set. Clearing the reference afterwards
        // turns a later initData into an early return.
        super.end(closeType)
        binding = null
    }

    override fun getLayoutId(): Int = R.layout.vg

    override fun initData() {
        if (com.meituan.robust.PatchProxy.proxy(
                emptyArray(),
                this,
                changeQuickRedirect,
                false,
                85915,
                emptyArray<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Missing params, data, content or image URL, or an empty URL, ends the method with the
        // image left at its layout's default visibility.
        val data = params?.data ?: return
        val content = data.content ?: return
        val imgUrl = content.imgUrl
        if (imgUrl== null || imgUrl.isEmpty()) return
        // 设置图片区，高度按照宽高比缩放
        val image = binding?.sdvRedpackPopImage ?: return
        val layoutParams = image.layoutParams
        // Absent or non-numeric sizes parse to the default 0, which skips the scaling below.
        val width = UtilExport.PARSE.parseInt(content.width, 0)
        val height = UtilExport.PARSE.parseInt(content.height, 0)
        if (width > 0 && height > 0) {
            // The new height is view width × source height / source width. For example, a 600 px
            // wide view with a 750×1000 image gets 600×1000/750 = 800 px. Multiplying by 1.0F
            // makes the division a float division, so the ratio is not cut to an integer.
            layoutParams.height = (layoutParams.width * height * 1.0F / width).toInt()

        }
        // The image is made visible before the load starts, so it takes its space while the load
        // is in progress.
        image.setVisibility(View.VISIBLE)
        UIImageUtils.loadImageNoAutoPlay(image, imgUrl)
    }

    override fun initView(
        dialog: BaseDialog<RedPackPopInfoVo>?,
        contentView: View
    ) {
        if (com.meituan.robust.PatchProxy.proxy(
                arrayOf<Any?>(dialog, contentView),
                this,
                changeQuickRedirect,
                false,
                85914,
                arrayOf<Class<*>>(BaseDialog::class.java, View::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The binding is built on the view passed in, so the layout from getLayoutId must contain
        // the views that the binding looks up.
        binding = DialogSearchRedpackPopBinding.bind(contentView!!)
        // Both clickable views share this dialog as their listener, and onClick tells them apart
        // by id.
        binding?.ivRedpackPopClose?.setOnClickListener(
            this@RedPackPopDialog
        )
        binding?.viewFakeButton?.setOnClickListener(this@RedPackPopDialog)
    }

    override fun onClick(v: View) {
        if (com.meituan.robust.PatchProxy.proxy(
                arrayOf<Any>(v),
                this,
                changeQuickRedirect,
                false,
                85916,
                arrayOf<Class<*>>(View::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The enter and exit calls bracket the click handling for instrumentation. A patched early
        // return above skips both of them.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.autoTrackOnClick(v)
        when (v.id) {
            // Each handled id reports its code through callBack before it closes the dialog. Other
            // ids do nothing beyond the tracking calls.
            R.id.brn -> {
                callBack(1000)
                closeDialog()
            }

            R.id.fu1 -> {
                callBack(1004)
                closeDialog()
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
