/*
 * Shows a fixed keyword list in a RecyclerView. Each holder gets its own inflated item binding,
 * and each bind passes one keyword plus the shared click callback to the holder.
 */
package com.ralsavex.search.v3.seachtype

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dortefen.ralsavex.databinding.SearchGuessWordItemBinding

internal class GuessWordAdapter(
    private val keywords: List<GuessWord.Keyword>,
    private val onKeywordClick: (keyword: GuessWord.Keyword) -> Unit
) : RecyclerView.Adapter<GuessWordViewHolder>() {

    override fun getItemCount(): Int = keywords.size

    override fun onBindViewHolder(holder: GuessWordViewHolder, position: Int) {
        // getOrNull yields null instead of throwing for an out-of-range position, so bind takes a
        // nullable keyword.
        holder.bind(keywords.getOrNull(position), onKeywordClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuessWordViewHolder {
        // attachToParent is false because RecyclerView attaches the item view itself.
        val binding = SearchGuessWordItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GuessWordViewHolder(binding)
    }
}
