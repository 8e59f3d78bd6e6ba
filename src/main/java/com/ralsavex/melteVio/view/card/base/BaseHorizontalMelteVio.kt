/*
 * Horizontal card base that gives five skeleton stubs (media, title, params, price, user) their
 * element layouts, keeps each inflated view that is an IMelteVioElement, and passes bound data on
 * to them. loadElementLayoutId fills the stub-to-layout map, and onInflateElementView stores the
 * element for a stub. bindData reaches only elements already stored, since this class keeps no
 * data to replay later.
 */
package com.ralsavex.melteVio.view.card.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import com.dortefen.ralsavex.R
import com.ralsavex.melteVio.data.MelteVioVo
import com.ralsavex.melteVio.view.element.MelteVioElementUser
import com.ralsavex.melteVio.view.element.IMelteVioElement
import com.ralsavex.melteVio.view.skeleton.HorizontalMelteVioSkeleton

abstract class BaseHorizontalMelteVio<T : MelteVioVo> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalMelteVioSkeleton<T>(context, attrs, defStyleAttr) {
    /**
     * Each element stays null until its stub inflates into a view implementing IMelteVioElement;
     * bindData skips null ones.
     */
    var melteVioMedia: IMelteVioElement<T>? = null
    var melteVioTitle: IMelteVioElement<T>? = null
    var melteVioParams: IMelteVioElement<T>? = null
    var melteVioPrice: IMelteVioElement<T>? = null
    var melteVioUser: IMelteVioElement<T>? = null

    override fun bindData(data: T) {
        // The skeleton's own binding runs before any element is bound.
        super.bindData(data)

        melteVioMedia?.bindData(data)
        melteVioTitle?.bindData(data)
        melteVioParams?.bindData(data)
        melteVioPrice?.bindData(data)
        melteVioUser?.bindData(data)
    }

    /**
     * Uses the same five layout ids as BaseVerticalMelteVio, so only the skeleton differs between
     * the two cards.
     */
    override fun loadElementLayoutId(layoutIdMap: MutableMap<ViewStub, Int?>) {
        layoutIdMap[media] = R.layout.a86;
        layoutIdMap[title] = R.layout.a89;
        layoutIdMap[params] = R.layout.a87;
        layoutIdMap[price] = R.layout.a88;
        layoutIdMap[user] = R.layout.a8_;
    }

    override fun onInflateElementView(viewStub: ViewStub, layoutId: Int, view: View) {
        when (viewStub) {
            // as? gives null for a view that is not an IMelteVioElement; the T argument itself is
            // not checked at runtime.
            media -> melteVioMedia = view as? IMelteVioElement<T>
            title -> melteVioTitle = view as? IMelteVioElement<T>
            params -> melteVioParams = view as? IMelteVioElement<T>
            price -> melteVioPrice = view as? IMelteVioElement<T>
            user -> melteVioUser = view as? IMelteVioElement<T>
        }
    }

    /**
     * Has no effect unless the user element is already inflated and is a MelteVioElementUser; the
     * listener is not kept for later.
     */
    open fun setUserIconClickListener(listener: View.OnClickListener?) {
        (melteVioUser as? MelteVioElementUser)?.setUserIconClickListener(listener)
    }

    /**
     * Like setUserIconClickListener, this only reaches a MelteVioElementUser that is already
     * inflated.
     */
    open fun setUserIconTextClickListener(listener: View.OnClickListener?) {
        (melteVioUser as? MelteVioElementUser)?.setUserIconTextClickListener(listener)
    }
}
