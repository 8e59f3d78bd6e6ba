/*
 * A dialog filled from a PublishSuccessVo. It sets a title and a description, then inflates one
 * row per non-null popWindowInfo entry, showing its icon, title, subtitle and button text. Each
 * row's button click goes to a listener holding that entry. start sends one trace per entry, keyed
 * by its tokenId. initData relies on initView having bound viewBinding first, because reading the
 * lateinit field earlier throws.
 */
package app.info.dialog

import com.meituan.robust.ChangeQuickRedirect
import android.view.LayoutInflater
import android.view.View
import app.dialog.builder.BaseDialog
import app.main.core.util.LegoUtils
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.DialogPublishSuccessBinding
import com.dortefen.ralsavex.databinding.DialogPublishSuccessBuzItemBinding
import com.ralsavex.publish.pangu.vo.PublishSuccessVo
import com.ralsavex.uilib.util.UIImageUtils

/**
 * 发布信息成功提示弹窗
 **/
@NBSInstrumented
class PublishSuccessDialog : BaseDialog<PublishSuccessVo>() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    private lateinit var viewBinding: DialogPublishSuccessBinding

    private fun getViewBinding() = viewBinding

    override fun getLayoutId(): Int = R.layout.v8

    override fun initView(dialog: BaseDialog<PublishSuccessVo>, view: View) {
        viewBinding = DialogPublishSuccessBinding.bind(view)
        getViewBinding().close.setOnClickListener(PublishSuccessCloseClickListener(this))
    }

    override fun start() {
        // Null entries are skipped here, as they are in initData, so every trace matches a row
        // that gets built.
        params?.data?.popWindowInfo?.filterNotNull()?.forEach {
            LegoUtils.sendTraceWith2Params("panguPublish", "publishSuccessDialogShow", "tokenId", it.tokenId, "abgroup", "1")
        }
    }

    override fun initData() {
        val data = params?.data
        // Missing data closes the dialog instead of leaving it with empty text.
        if (data == null) {
            closeDialog()
            return
        }
        getViewBinding().title.text = data.title
        getViewBinding().desc.text = data.desc

        data.popWindowInfo?.filterNotNull()?.forEach {
            // Passing attachToParent as true adds each row to items straight away, in list order.
            val itemBinding = DialogPublishSuccessBuzItemBinding.inflate(
                LayoutInflater.from( getViewBinding().root.context),
                getViewBinding().items,
                true)
            UIImageUtils.loadImageNoAutoPlay(itemBinding.icon, it.icon)
            itemBinding.title.text = it.title
            itemBinding.subtitle.text = it.desc
            itemBinding.button.text = it.buttonText
            itemBinding.button.setOnClickListener(PopWindowJumpClickListener(it))
        }
    }
}
