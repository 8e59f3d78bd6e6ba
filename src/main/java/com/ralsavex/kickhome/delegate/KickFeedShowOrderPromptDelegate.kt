/*
 * Shows a full-span prompt card with one or two animated text lines taken from an item's trade
 * content list. isForViewType accepts only type "8" items whose trade content list is non-empty.
 * onBindViewHolder fills the lines, binds the position for tracking, and reports a show event the
 * first time this delegate binds any card.
 */
package com.ralsavex.kickhome.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dortefen.ralsavex.R
import com.ralsavex.home.IEnterDetailCallback
import com.ralsavex.home.view.JetAnimateDigitalTextView
import com.ralsavex.kickhome.vo.feed.KickFeedItemVo
import com.ralsavex.module.community.common.base.BaseViewHolder
import com.ralsavex.zpm.ZPMManager

import app.feature.kick.delegate.KickFeedBaseDelegate
import com.dortefen.ralsavex.utils.LegoUtils as EventTracker

class KickFeedShowOrderPromptDelegate(callback: IEnterDetailCallback) :
    KickFeedBaseDelegate<KickFeedItemVo, KickFeedShowOrderPromptDelegate.KickHomeShowOrderPromptViewHolder>(callback) {

    // the show event is reported only once per delegate
    var tradeShown = false

    override fun isForViewType(data : KickFeedItemVo, list : List<Any?>?, position : Int) : Boolean{

        if(!isItemType(data, "8")){
            return false
        }

        if(isTradeContentEmpty(data)){
            return false
        }

        return true
    }

    /**
     * True for both a null and an empty list; the type check and binding both rely on it.
     */
    fun isTradeContentEmpty(item : KickFeedItemVo) : Boolean{
        return item.tradeContentModule.isNullOrEmpty()
    }

    override fun isFullSpan() : Boolean{
        return true
    }

    override fun onBindViewHolder(data : KickFeedItemVo, holder : KickHomeShowOrderPromptViewHolder, list : List<Any?>?, position : Int){
        if(isTradeContentEmpty(data)){
            holder.itemView.visibility = View.GONE
            return
        }

        holder.itemView.visibility = View.VISIBLE

        val contentList = data.tradeContentModule

        if(contentList != null){
            // Only the first two entries are shown; a list of three fills dti and dtj and drops
            // the third.
            if(contentList.size > 1){
                holder.setVisibility(R.id.dti, true)
                holder.setVisibility(R.id.dtj, true)
                holder.getView<JetAnimateDigitalTextView>(R.id.dti).setContent(contentList[0])
                holder.getView<JetAnimateDigitalTextView>(R.id.dtj).setContent(contentList[1])
            }else if(contentList.isNotEmpty()){
                holder.setVisibility(R.id.dti, true)
                holder.setVisibility(R.id.dtj, false)
                holder.getView<JetAnimateDigitalTextView>(R.id.dti).setContent(contentList[0])
            }else{
                holder.setVisibility(R.id.dti, false)
                holder.setVisibility(R.id.dtj, false)
            }
        }else{
            holder.setVisibility(R.id.dti, false)
            holder.setVisibility(R.id.dtj, false)
        }

        // The item's infoId is the tracked key here, not a post id.
        ZPMManager.instance.bindPosition(holder.itemView, position, data.infoId)

        // The flag is set before tracing and is never reset in this class, so later binds at any
        // position send nothing.
        if(!tradeShown){
            tradeShown = true
            EventTracker.trace("homeTab", "bottomTabTradeContentShow", "tabId", tabId)
        }
    }

    override fun onCreateViewHolder(parent : ViewGroup) : KickHomeShowOrderPromptViewHolder{
        return KickHomeShowOrderPromptViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.aco, parent, false))
    }

    class KickHomeShowOrderPromptViewHolder(itemView : View) : BaseViewHolder(itemView)
}
