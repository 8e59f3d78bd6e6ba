/*
 * Drives an edit field's companion view and a suggestion list from the field's text. The companion
 * view shows only while there is text and the field has focus. Any text hides the list. Clearing
 * the field asks EditAddressFragment3 for suggestions, and which method it calls depends on which
 * of the fragment's two bound fields this watcher is attached to.
 */
package com.ralsavex.address.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class AddressTextWatcher(
    private val view: View,
    private val editText: EditText,
    private val recyclerView: RecyclerView?,
    private val fragment: EditAddressFragment3
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // When PatchProxy reports the call as supported, none of the visibility changes below run.
        if (PatchProxy.proxy(arrayOf(s), this, changeQuickRedirect, false, 35395, arrayOf(Editable::class.java), Void.TYPE).isSupported) return

        // A null Editable counts as length 0, and INVISIBLE keeps the view's layout space.
        view.visibility = if ((s?.length ?: 0) > 0 && editText.hasFocus()) View.VISIBLE else View.INVISIBLE
        if ((s?.length ?: 0) > 0) {
            // 输入内容时隐藏列表
            recyclerView?.visibility = View.GONE
        } else {
            // 清空时展示建议
            if (editText == fragment.binding.etAddressName) {
                fragment.showNameAndMobileSuggestions()
            } else if (editText == fragment.binding.etAddressMobile) {
                // A field matching neither binding gets no suggestions when it is emptied.
                fragment.showMobileSuggestions()
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
