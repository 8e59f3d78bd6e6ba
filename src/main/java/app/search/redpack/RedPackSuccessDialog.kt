/*
 * Shows the success dialog after a red pack is received. It loads an image sized from server
 * dimensions, posts a delayed RedpackFireworkRunnable on the root view, and lets two clickable
 * views send a callback code and close. initView binds the views and wires the clicks. initData
 * sizes and loads the image, then schedules the task. end cancels the task, stops any firework
 * animation, hides that view and drops the binding. binding and dismissTask are the state shared
 * across these steps. Each step first defers to a Robust hot patch through PatchProxy.
 */
package app.search.redpack

import android.view.View
import app.dialog.builder.BaseDialog
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.meituan.robust.ChangeQuickRedirect
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.DialogSearchRedpackSuccessBinding
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.searchresult.redpack.RedPackReceivedRespVo
import com.ralsavex.uilib.util.UIImageUtils

@NBSInstrumented
class RedPackSuccessDialog : BaseDialog<RedPackReceivedRespVo.PopInfo>(), View.OnClickListener {

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @JvmField
    var binding: DialogSearchRedpackSuccessBinding? = null

    /**
     * Holds the single pending delayed task. initData removes the old task before posting a new
     * one, and end removes it, so at most one task from this dialog stays posted.
     */
    @JvmField
    var dismissTask: Runnable? = null

    override fun end(closeType: Int) {
        if (com.meituan.robust.PatchProxy.proxy(
                arrayOf<Any>(Integer.valueOf(closeType)),
                this,
                changeQuickRedirect,
                false,
                85924,
                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // 停止动画、移除监听
        val rootView = binding?.root
        // A second patch check guards only the cleanup block. When it is patched, this cleanup is
        // skipped, but super.end and clearing the binding still run.
        if (!com.meituan.robust.PatchProxy.proxy(
                emptyArray(),
                this,
                changeQuickRedirect,
                false,
                85922,
                emptyArray<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            // 移除定时器
            dismissTask?.let { rootView?.removeCallbacks(it) }
            // Cleared so that a later end call finds nothing to remove.
            dismissTask = null

            // 停止动画
            binding?.sdvRedpackFirework?.apply {
                // Only an AnimatedDrawable2 has its listener removed. Any other animatable is
                // still stopped, and the firework view is hidden whether or not one exists.
                val animatable = controller?.animatable
                (animatable as? AnimatedDrawable2)?.setAnimationListener(null)
                animatable?.stop()
                visibility = View.GONE
            }
        }
        // The cleanup above needs the binding, which is why it runs before the base close and
        // before the binding is cleared.
        super.end(closeType)
        binding = null
    }

    override fun getLayoutId(): Int = R.layout.vh

    override fun initData() {
        if (com.meituan.robust.PatchProxy.proxy(
                emptyArray(),
                this,
                changeQuickRedirect,
                false,
                85919,
                emptyArray<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Without params or data, both the image setup and the delayed task are skipped.
        val data = params?.data ?: return
        val imgUrl = data.imgUrl
        // 设置图片
        if (!imgUrl.isNullOrEmpty()) {
            val image = binding?.sdvRedpackSuccessImage
            if (image != null) {
                val layoutParams = image.layoutParams
                // A layout width of 0 or below, such as MATCH_PARENT (-1) or WRAP_CONTENT (-2),
                // falls back to 300 dp converted to pixels.
                val maxWidth = (if (layoutParams.width <= 0) null else layoutParams.width)
                    ?: UtilExport.MATH.dp2px(300F)
                val width = UtilExport.PARSE.parseInt(data.width, 0)
                val height = UtilExport.PARSE.parseInt(data.height, 0)
                if (width > 0 && height > 0) {
                    // The height keeps the source ratio at maxWidth. For example, a 900×600 image
                    // with a maxWidth of 750 gets 600×750/900 = 500 px. Setting the params back on
                    // the view makes it request a new layout.
                    layoutParams.height = (height * maxWidth * 1.0F / width).toInt()
                    image.layoutParams = layoutParams
                }
                // The image is shown even when the sizes are missing, in which case it keeps the
                // layout's own height.
                image.setVisibility(View.VISIBLE)
                // maxWidth is passed to getImageUrl together with the URL, so the requested
                // address is built from the display width.
                UIImageUtils.loadImageNoAutoPlay(
                    image,
                    UIImageUtils.getImageUrl(imgUrl, maxWidth)
                )
            }
        }

        // 设置延时任务
        if (com.meituan.robust.PatchProxy.proxy(
                emptyArray(),
                this,
                changeQuickRedirect,
                false,
                85920,
                emptyArray<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // A separate patch check comes before this scheduling step. If the root is null, for
        // example when initView has not bound the views yet, nothing is posted. Any older task is
        // removed first, so only the new one is pending.
        binding?.root?.let { root ->
            dismissTask?.let { root.removeCallbacks(it) }
            // The local name shadows the field, and this.dismissTask assigns the field. The delay
            // comes from an integer resource and is used in milliseconds, as postDelayed expects.
            val dismissTask = RedpackFireworkRunnable(this)
            this.dismissTask = dismissTask
            root.postDelayed(
                dismissTask,
                root.resources.getInteger(R.integer.g).toLong()
            )
        }
    }

    override fun initView(
        dialog: BaseDialog<RedPackReceivedRespVo.PopInfo>?,
        contentView: View
    ) {
        if (com.meituan.robust.PatchProxy.proxy(
                arrayOf<Any?>(dialog, contentView),
                this,
                changeQuickRedirect,
                false,
                85918,
                arrayOf<Class<*>>(BaseDialog::class.java, View::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The binding must be set here before initData runs, because both image setup and
        // scheduling go through it.
        binding = DialogSearchRedpackSuccessBinding.bind(contentView!!)
        binding?.viewFakeButton?.setOnClickListener(this@RedPackSuccessDialog)
        binding?.ivRedpackSuccessClose?.setOnClickListener(this@RedPackSuccessDialog)
    }

    override fun onClick(v: View) {
        if (com.meituan.robust.PatchProxy.proxy(
                arrayOf<Any>(v),
                this,
                changeQuickRedirect,
                false,
                85923,
                arrayOf<Class<*>>(View::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.autoTrackOnClick(v)
        // A handled id sends 1000 or 1004 through callBack and then closes the dialog. Any other
        // id only passes through the tracking calls.
        when (v.id) {
            R.id.bro -> {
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
