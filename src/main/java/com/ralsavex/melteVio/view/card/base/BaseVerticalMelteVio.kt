/*
 * Vertical card base that assigns element layouts to the five stubs of VerticalMelteVioSkeleton,
 * stores each inflated view that implements IMelteVioElement, and hands bound data to those
 * elements. Data bound before an element inflates is not passed to it by this class.
 */
package com.ralsavex.melteVio.view.card.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import com.dortefen.ralsavex.R
import com.ralsavex.melteVio.data.MelteVioVo
import com.ralsavex.melteVio.view.element.IMelteVioElement
import com.ralsavex.melteVio.view.skeleton.VerticalMelteVioSkeleton

abstract class BaseVerticalMelteVio<T : MelteVioVo> @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : VerticalMelteVioSkeleton<T>(context, attrs, defStyleAttr) {
    /**
     * Each element is null until its stub inflates into an IMelteVioElement view; bindData skips
     * null ones.
     */
    var melteVioMedia: IMelteVioElement<T>? = null
    var melteVioTitle: IMelteVioElement<T>? = null
    var melteVioParams: IMelteVioElement<T>? = null
    var melteVioPrice: IMelteVioElement<T>? = null
    var melteVioUser: IMelteVioElement<T>? = null

    override fun bindData(data: T) {
        // The skeleton binds first, then the elements in media, title, params, price, user order.
        super.bindData(data)

        melteVioMedia?.bindData(data)
        melteVioTitle?.bindData(data)
        melteVioParams?.bindData(data)
        melteVioPrice?.bindData(data)
        melteVioUser?.bindData(data)
    }

    /**
     * Map keys are the skeleton's stub views, and each value is the layout id given to that stub.
     */
    override fun loadElementLayoutId(layoutIdMap: MutableMap<ViewStub, Int?>) {
        layoutIdMap[media] = R.layout.a86;
        layoutIdMap[title] = R.layout.a89;
        layoutIdMap[params] = R.layout.a87;
        layoutIdMap[price] = R.layout.a88;
        layoutIdMap[user] = R.layout.a8_;
    }

    override fun onInflateElementView(viewStub: ViewStub, layoutId: Int, view: View) {
        // Stubs are matched against the skeleton's media, title, params, price and user
        // properties; as? leaves a field null when the view is not an IMelteVioElement.
        when (viewStub) {
            media -> melteVioMedia = view as? IMelteVioElement<T>
            title -> melteVioTitle = view as? IMelteVioElement<T>
            params -> melteVioParams = view as? IMelteVioElement<T>
            price -> melteVioPrice = view as? IMelteVioElement<T>
            user -> melteVioUser = view as? IMelteVioElement<T>
        }
    }
}
