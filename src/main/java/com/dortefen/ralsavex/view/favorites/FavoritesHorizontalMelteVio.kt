/*
 * A favorites card in horizontal layout that puts its own layout into the media stub and, once
 * bound, either hides an invalid-state label and shows the card at full opacity or shows the label
 * and dims the card. onReplaceViewStub has to run before bindData for tvInvalid to exist; until
 * then the label updates are skipped by the null-safe calls, but the dimming still applies.
 */
package com.dortefen.ralsavex.view.favorites

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.vo.FavoritesGoodsVo
import com.ralsavex.module.meltevio.data.MelteVioVo
import com.ralsavex.module.meltevio.view.card.base.BaseHorizontalMelteVio

class FavoritesHorizontalMelteVio @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseHorizontalMelteVio<MelteVioVo?>(context, attrs, defStyleAttr) {

    private var tvInvalid: TextView? = null

    /**
     * Gives the media, title, params, price and user sections the same alpha, and skips any that
     * are null.
     */
    private fun changeAlpha(alpha: Float) {
        if (PatchProxy.proxy(arrayOf(alpha), this, changeQuickRedirect, false, 31717, arrayOf(Float::class.java), Void.TYPE).isSupported) return
        melteVioMedia?.asView()?.alpha = alpha
        melteVioTitle?.asView()?.alpha = alpha
        melteVioParams?.asView()?.alpha = alpha
        melteVioPrice?.asView()?.alpha = alpha
        melteVioUser?.asView()?.alpha = alpha
    }

    override fun bindData(vo: MelteVioVo?) {
        if (PatchProxy.proxy(arrayOf(vo), this, changeQuickRedirect, false, 31718, arrayOf(MelteVioVo::class.java), Void.TYPE).isSupported) {
            return
        }
        // Routes to the typed overload; the cast throws for null or for any vo that is not a
        // FavoritesGoodsVo.
        bindData(vo as FavoritesGoodsVo)
    }

    override fun onReplaceViewStub() {
        if (PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 31715, emptyArray<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // If the stub is null or attachView returns null, neither melteVioMedia nor tvInvalid is
        // assigned here; both are set before the base call runs.
        mediaViewStub?.attachView(LayoutInflater.from(context).inflate(R.layout.wi, null, false))?.let { rootView ->
            melteVioMedia = rootView.findViewById(R.id.a5c)
            tvInvalid = rootView.findViewById(R.id.f21)
        }
        super.onReplaceViewStub()
    }

    fun bindData(data: FavoritesGoodsVo) {
        if (PatchProxy.proxy(arrayOf(data), this, changeQuickRedirect, false, 31716, arrayOf(FavoritesGoodsVo::class.java), Void.TYPE).isSupported) {
            return
        }
        super.bindData(data)
        // Status 1 is the only value that keeps the label hidden and the card at alpha 1.0; any
        // other value, such as 0 or 2, shows goodsStatusString and halves the alpha to 0.5.
        if (data.status == 1) {
            tvInvalid?.visibility = View.GONE
            changeAlpha(1.0f)
        } else {
            tvInvalid?.visibility = View.VISIBLE
            tvInvalid?.text = data.goodsStatusString
            changeAlpha(0.5f)
        }
    }

    /**
     * A single static redirect shared by all instances and passed to every PatchProxy.proxy check
     * in this class.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
