/*
 * Watches the freight input of a FreightPanel. After each edit it reads the text, stores the
 * normalized value as inputFreight, marks the panel dirty and calls refreshFreight, in that order;
 * the other two callbacks do nothing.
 */
package app.publish.dialog

import android.text.Editable
import android.text.TextWatcher
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class PriceTextWatcher(owner: FreightPanel) : TextWatcher {
	val owner: FreightPanel
	override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

	override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
	override fun afterTextChanged(s: Editable?) {
		if (PatchProxy.proxy(
				arrayOf<Any?>(s),
				this,
				changeQuickRedirect,
				false,
				79785,
				arrayOf<Class<*>?>(Editable::class.java),
				Void.TYPE
			).isSupported
		) {
			return
		}
		val freightPanel = owner
		val freight: String = freightPanel.freightValueEdit?.getText().toString()
		// Normalization runs on every edit, so inputFreight holds the normalized form rather than
		// the raw text.
		owner.inputFreight = owner.normalizePrice(freight)
		owner.dirty = true
		owner.refreshFreight()
	}

	companion object {
		@JvmField
		var changeQuickRedirect: ChangeQuickRedirect? = null
	}

	init {
		this.owner = owner
	}
}
