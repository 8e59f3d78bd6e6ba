/*
 * Fills one recycler row from a GuessWord.Keyword, sending row taps to the given callback and
 * binding the keyword's zpmParams to the row when present.
 */
package com.ralsavex.search.v3.seachtype

import androidx.recyclerview.widget.RecyclerView
import com.dortefen.ralsavex.databinding.SearchGuessWordItemBinding
import com.ralsavex.zpm.buz.bindZPMParams

class GuessWordViewHolder(private val viewBinding: SearchGuessWordItemBinding) :
	RecyclerView.ViewHolder(viewBinding.root) {

	fun bind(keyword: GuessWord.Keyword?, onKeywordClick: (GuessWord.Keyword) -> Unit) {
		// A null keyword leaves the recycled row's earlier text and listener in place.
		keyword ?: return
		viewBinding.tvKeyword.text = keyword.text
		itemView.setOnClickListener {
			onKeywordClick(keyword)
		}
		keyword.zpmParams?.let {
			itemView.bindZPMParams(it)
		}
	}
}
