/*
 * A favorites card built on the horizontal base card for InfoListItem data, which swaps its
 * params, user and price stubs for concrete elements and names its skeleton layout. The patch
 * proxy check lets an installed patch replace the whole stub swap.
 */
package com.dortefen.ralsavex.fragment.myself.favorites.v2.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.fragment.myself.favorites.respository.InfoListItem
import com.ralsavex.module.meltevio.view.card.base.BaseHorizontalMelteVio

class FavoritesHorizontalCardV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseHorizontalMelteVio<InfoListItem>(context, attrs, defStyleAttr) {

    override fun onReplaceViewStub() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                20524,
                arrayOfNulls<Class<*>?>(0),
                Void.TYPE
            ).isSupported
        ) return
        // Each layout is inflated without attaching and then handed to its stub, and a null stub
        // or a view of another type makes the cast throw.
        melteVioParams = paramsViewStub?.attachView(LayoutInflater.from(context).inflate(R.layout.acg, this, false)) as MelteVioDescLabelWithDivider
        melteVioUser = userViewStub?.attachView(LayoutInflater.from(context).inflate(R.layout.aci, this, false)) as MelteVioQualityCheckInfo
        melteVioPrice = priceViewStub?.attachView(LayoutInflater.from(context).inflate(R.layout.ach, this, false)) as MelteVioElementPrice
        // The base runs only after all three fields are set.
        super.onReplaceViewStub()
    }

    override fun getSkeletonLayoutId(): Int = R.layout.wk

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
