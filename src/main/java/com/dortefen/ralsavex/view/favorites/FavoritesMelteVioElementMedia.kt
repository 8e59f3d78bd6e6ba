/*
 * Shows a favorited goods item as a media element with an invalid-item label. The init block
 * inflates R.layout.to into this ConstraintLayout, and the two child views are looked up lazily on
 * first bind. bindData(MelteVioVo) narrows its argument to FavoritesGoodsVo, and the typed
 * overload then fills the shared media view and toggles the label by status.
 */
package com.dortefen.ralsavex.view.favorites

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.vo.FavoritesGoodsVo
import com.ralsavex.melteVio.data.MelteVioVo
import com.ralsavex.melteVio.view.element.MelteVioElementMedia
import com.ralsavex.melteVio.view.element.IMelteVioElement
import com.ralsavex.uilib.common.ZZTextView
import kotlin.jvm.JvmOverloads

class FavoritesMelteVioElementMedia @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), IMelteVioElement {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * The lazy lookup defers findViewById until first use, which comes after init has inflated the
     * layout into this view.
     */
    private val commonMedia: MelteVioElementMedia by lazy {
        findViewById<MelteVioElementMedia>(R.id.xk)
    }
    private val tvInvalid: ZZTextView by lazy {
        findViewById<ZZTextView>(R.id.dzk)
    }

    init {
        inflate(context, R.layout.to, this)
    }

    override fun bindData(vo: MelteVioVo) {
        if (PatchProxy.proxy(
                arrayOf<Any>(vo),
                this,
                changeQuickRedirect,
                false,
                24677,
                arrayOf(MelteVioVo::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Throws ClassCastException for any other MelteVioVo type.
        val itemVo = vo as FavoritesGoodsVo
        bindData(itemVo)
    }

    fun bindData(vo: FavoritesGoodsVo) {
        if (PatchProxy.proxy(arrayOf<Any>(vo), this, changeQuickRedirect, false, 24676, arrayOf(FavoritesGoodsVo::class.java), Void.TYPE).isSupported) {
            return
        }
        commonMedia.bindData(vo)
        // Status 1 shows the item normally, with the label gone and full opacity. Any other value,
        // such as 0, shows the status text and dims the media to half opacity. Both branches set
        // visibility and alpha, so rebinding never keeps the previous item's state.
        if (vo.status == 1) {
            tvInvalid.visibility = View.GONE
            commonMedia.alpha = 1.0f
        } else {
            tvInvalid.visibility = View.VISIBLE
            tvInvalid.text = vo.getGoodsStatusString()
            commonMedia.alpha = 0.5f
        }
    }

    override fun asView(): View = this
}
