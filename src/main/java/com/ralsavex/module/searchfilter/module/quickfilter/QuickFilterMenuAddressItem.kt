/*
 * Displays one address row inside the interactive quick-filter menu: an icon, the address text and
 * an open-state text. The views are inflated and looked up once in init. setData then fills them
 * from a FilterQuickMenuAddressItemVo, and falls back to a bundled address icon when no image URL
 * is given. As in the other quick-filter views, each method first lets PatchProxy take over the
 * call.
 */
package com.ralsavex.module.searchfilter.module.quickfilter

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.facebook.drawee.view.SimpleDraweeView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.searchfilter.vo.filter.FilterQuickMenuAddressItemVo

import app.searchfilter.DrawableIds
import app.searchfilter.LayoutResIds
import app.searchfilter.ResourceIds
import app.search.filter.core.image.setImageUrlDefault

/**
 * 可交互菜单内的，地址选项
 */
class QuickFilterMenuAddressItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val ivAddress: SimpleDraweeView
    private val tvAddress: TextView
    private val tvOpen: TextView
    private val ivArrow: ImageView

    init {
        // Inflation must happen before the lookups below, because the fields are non-null views
        // assigned only once.
        inflate(context, LayoutResIds.searchfilter_quick_filter_menu_address, this)

        ivAddress = findViewById(ResourceIds.iv_address)
        tvAddress = findViewById(ResourceIds.tv_address)
        tvOpen = findViewById(ResourceIds.tv_open)
        ivArrow = findViewById(ResourceIds.iv_arrow)
    }

    private fun setLeftImage(imgUrl: String?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(imgUrl),
                this,
                changeQuickRedirect,
                false,
                71848,
                arrayOf<Class<*>>(String::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // A null or empty URL shows the local address drawable instead of requesting a remote
        // image.
        if (imgUrl.isNullOrEmpty()) {
            ivAddress.setImageResource(DrawableIds.searchfilter_ic_address)
        } else {
            ivAddress.setImageUrlDefault(imgUrl)
        }
    }

    fun setData(vo: FilterQuickMenuAddressItemVo) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(vo),
                this,
                changeQuickRedirect,
                false,
                71847,
                arrayOf<Class<*>>(FilterQuickMenuAddressItemVo::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        setLeftImage(vo.leftImage)
        tvAddress.text = vo.text
        // getOpenText is worked out by the value object; this view only displays its result.
        tvOpen.text = vo.getOpenText()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
