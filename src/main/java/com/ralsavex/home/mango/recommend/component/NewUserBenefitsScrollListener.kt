/*
 * Links the content container's height to vertical scrolling. Each scroll adds dy to the
 * component's shared scrollOffset, and the container is then resized from that value.
 */
package com.ralsavex.home.mango.recommend.component

import androidx.recyclerview.widget.RecyclerView
import app.home.card.NewUserBenefitsZoneComponent
import com.dortefen.ralsavex.databinding.HomeLemonNewUserBenefitsZoneV2Binding

class NewUserBenefitsScrollListener(
    private val component: NewUserBenefitsZoneComponent,
    private val viewBinding: HomeLemonNewUserBenefitsZoneV2Binding,
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        component.scrollOffset += dy
        // The height is capped at contentHeight. For example, an offset of 500 with a
        // contentHeight of 320 gives 320. requestLayout then applies the change.
        viewBinding.contentContainer.layoutParams?.height =
            component.scrollOffset.coerceAtMost(component.contentHeight)
        viewBinding.contentContainer.requestLayout()
    }
}
