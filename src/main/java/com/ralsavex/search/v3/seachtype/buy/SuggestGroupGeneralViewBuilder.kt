/*
 * Binds a group-goods suggestion item. The logo, title and button text are each hidden when empty.
 * Non-null labels are restyled and passed to the label element. An area-exposure event is logged
 * with section and session parameters, and a click listener built from the item is set on the
 * root. The view builder only forwards to the bind extension.
 */
package com.ralsavex.search.v3.seachtype.buy

import app.subscription.view.intToPx
import app.support.setImageHideIfEmpty
import search.suggest.model.GroupGoodsClickListener
import app.web.ui.TextViewUtils
import app.track2.LegoTracker
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.databinding.SearchViewHolderBuySuggestGroupGeneralBinding
import com.dortefen.ralsavex.vo.search.GroupGoodsItemVoV2
import com.ralsavex.base.adapter.view.ViewBindingDelegate
import com.ralsavex.module.meltevio.data.element.SearchUidLabel
import com.ralsavex.module.meltevio.view.element.MelteVioElementLabel
import com.ralsavex.search.util.ExtendSessionManager

/**
 * Holds no state; all binding happens in the bind extension function below.
 */
@NBSInstrumented
class SuggestGroupGeneralViewBuilder : ViewBindingDelegate<GroupGoodsItemVoV2, SearchViewHolderBuySuggestGroupGeneralBinding>
    (SearchViewHolderBuySuggestGroupGeneralBinding::inflate) {

    override fun bindView(
        holder: SearchViewHolderBuySuggestGroupGeneralBinding,
        model: GroupGoodsItemVoV2
    ) {
        holder.bind(model)
    }
}

internal fun SearchViewHolderBuySuggestGroupGeneralBinding.bind(item: GroupGoodsItemVoV2) {
    sdvModelImage.setImageHideIfEmpty(item.logoUrl, 0, needHide = true)
    TextViewUtils.setTextOrHide(tvTitle, item.groupGoodsName)
    TextViewUtils.setTextOrHide(tvDesc, item.buttonText)

    // Null labels are dropped; if item.labels itself is null, the forEach is skipped and the label
    // element gets null.
    val labels = item.labels?.filterNotNull()
    labels?.forEach {
        // This mutates the item's label objects in place, so every bind sets the same 10f text
        // size and 6 px-converted horizontal padding.
        it.searchUiLabel = SearchUidLabel(
            textSize = 10f,
            textPaddingHorizontal = 6.intToPx()
        )
    }

    // Null strings become empty through orEmpty, but "t" uses a string template, so a null t is
    // sent as "null".
    val sectionParams = mutableMapOf<String, String>(
        ExtendSessionManager.extendParamsKey to ExtendSessionManager.currentSessionData,
        "sortId" to "0",
        "postid" to item.postId.orEmpty(),
        "postType" to item.postType.orEmpty(),
        "sortName" to item.groupGoodsName.orEmpty(),
        "t" to "${item.t}"
    )

    val params = mutableMapOf<String, String>(
        "sectionId" to "149",
        )

    params.putAll(sectionParams)

    // This runs on every bind call, so an item that is bound again logs the exposure again.
    LegoTracker.log("Areaexposure", "V1008", params)

    root.setOnClickListener(GroupGoodsClickListener(item))

    elementLabelDesc.bindVo(MelteVioElementLabel.Vo(labelsInfo = labels))
}
