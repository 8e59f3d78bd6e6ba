/*
 * Shows a publish-success popup built from a PubSuccessPopWindowVo. initView binds the layout
 * first, and initData then needs both that binding and the params data; it returns without changes
 * if either is missing. Title and description replace the layout text only when they are
 * non-empty. Each entry in the button list turns on either the share button or the send-another
 * button, depending on its type.
 */
package app.publish.dialog

import android.text.TextUtils
import android.view.View
import app.dialog.builder.BaseDialog
import app.res5.LayoutRes2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.module.publish.databinding.LayoutPublishSuccessBuzDialogV2Binding
import com.ralsavex.publish.pangu.vo.PubSuccessPopWindowVo

@NBSInstrumented
class PublishSuccessDialog2 : BaseDialog<PubSuccessPopWindowVo>() {
	var binding: LayoutPublishSuccessBuzDialogV2Binding? = null
	override fun getLayoutId(): Int {
		return LayoutRes2.layout_publish_success_buz_dialog_v2
	}

	override fun initView(dialog: BaseDialog<PubSuccessPopWindowVo>, view: View) {
		if (PatchProxy.proxy(
				arrayOf<Any?>(dialog, view),
				this,
				changeQuickRedirect,
				false,
				79860,
				arrayOf<Class<*>?>(
					BaseDialog::class.java,
					View::class.java
				),
				Void.TYPE
			).isSupported
		) {
			return
		}
		// Must run before initData, which returns early while binding is null.
		binding = LayoutPublishSuccessBuzDialogV2Binding.bind(view)
	}

	override fun initData() {
		if (PatchProxy.proxy(
				arrayOf<Any>(),
				this,
				changeQuickRedirect,
				false,
				79861,
				arrayOf<Class<*>?>(),
				Void.TYPE
			).isSupported
		) {
			return
		}
		// Null params or null data stop setup here. This is not a safe cast, so data of another
		// type would throw.
		val vo: PubSuccessPopWindowVo = params?.data as PubSuccessPopWindowVo? ?: return
		val binding = this.binding ?: return
		if (!TextUtils.isEmpty(vo.getTitle())) {
			binding.pubSuccessBuzTvTitle.setText(vo.getTitle())
		}
		if (!TextUtils.isEmpty(vo.getDesc())) {
			binding.pubSuccessBuzTvDesc.setText(vo.getDesc())
		}
		binding.closeBtn.setOnClickListener(DialogCloseClickListener(this))
		val list = vo.getButtonList()
		if (list != null) {
			// Entries with any other buttonType are ignored. If two entries share a type, the
			// later entry's text and listener win.
			for (item in list) {
				if ("share" == item.buttonType) {
					binding.share.setText(item.buttonText)
					binding.share.setVisibility(View.VISIBLE)
					binding.share.setOnClickListener(DialogCallbackClickListener(this))
				} else if ("common" == item.buttonType) {
					binding.sendAnotherOne.setVisibility(View.VISIBLE)
					binding.sendAnotherOne.setText(item.buttonText)
					// The item is passed along so the click handler receives this entry.
					binding.sendAnotherOne.setOnClickListener(PopWindowClickListener(this, item))
				}
			}
		}
	}

	companion object {
		@JvmField
		var changeQuickRedirect: ChangeQuickRedirect? = null
	}
}
