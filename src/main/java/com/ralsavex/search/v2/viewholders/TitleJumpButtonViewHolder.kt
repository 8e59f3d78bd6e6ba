/*
 * Shows a titled block of jump buttons from the entry's topCardBtn. Each bind clears the
 * container, applies the row limit and builds one styled text view per non-null button. Each
 * button gets a JumpButtonClickListener and zpm item parameters. Without topCardBtn the bind
 * returns before touching any view.
 */
package com.ralsavex.search.v2.viewholders

import android.view.Gravity
import android.view.ViewGroup
import app.resources.dimen.DimenUtil
import app.core.kit.Spacing
import app.core.kit.createTextView
import lib.app.search.model.SearchEntry as SearchListItem
import app.core.search.list.listener.JumpButtonClickListener
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.databinding.SearchViewHolderTitleJumpButtonBinding
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.search.v2.SearchViewModel
import com.ralsavex.zpm.buz.bindZpmItemParams
import com.ralsavex.zpm.buz.bindZpmSection

@NBSInstrumented
class TitleJumpButtonViewHolder(val binding: SearchViewHolderTitleJumpButtonBinding) : SearchViewHolder(binding.root) {
    override fun bind(entry: SearchListItem, model: SearchViewModel) {
        if (PatchProxy.proxy(arrayOf(entry, model), this, changeQuickRedirect, false, 76965, arrayOf(SearchListItem::class.java, SearchViewModel::class.java), Void.TYPE).isSupported) return
        val titleJumpButton = entry.topCardBtn ?: return
        // Positional destructuring: this order must match the component order of topCardBtn's
        // type.
        val (title, jumpButtonList, maxRowLine, zpmId) = titleJumpButton
        val context = binding.root.context
        zpmId?.let {
            (binding.root as ViewGroup).bindZpmSection(it)
        }
        binding.title.text = title
        // Clearing first stops a recycled row from keeping its previous entry's buttons alongside
        // the new ones.
        binding.container.removeAllViews()
        binding.container.realMaxLine = maxRowLine
        // The index counts only non-null buttons, so for [a, null, b] the button for b gets sortId
        // "1", not "2".
        jumpButtonList?.filterNotNull()?.forEachIndexed { index, item ->
            val view = context.createTextView(item.text, textSize = 12f, minWidth = DimenUtil.dpToPxInt(32f),
                    bgDrawable = UtilExport.APP.getDrawable(2131234245),
                    gravity = Gravity.CENTER,
                    margin = Spacing(left = 12f, right = 12f))
            // Each button gets its own listener, which holds its item and the row's context.
            view.setOnClickListener(JumpButtonClickListener(item, context))
            binding.container.addView(view)
            view.bindZpmItemParams { map ->
                map["sortId"] = index.toString()
                item.postId?.let { map["postid"] = it }
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
