/*
 * Maps each numeric widget type to its provider class reference and a RemoteViews builder. When
 * the companion object initializes, every entry registers itself by type in a SparseArray.
 * findByType reads that table and falls back to Unknown. getViewBuilder creates an entry's builder
 * on first access and reuses it afterwards.
 */
package com.ralsavex.widget.info

import android.util.SparseArray
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.ralsavex.widget.creator.ShippingPromotionView2x2Creator
import com.ralsavex.widget.creator.WidgetRemoteViewCreator
import com.ralsavex.widget.provider.PromotionProvider2x2
import com.ralsavex.widget.provider.ShippingProvider2x2
import widget.provider.WidgetProviderRef

enum class Widget(
    val type: Int,
    val info: WidgetProviderRef,
    createViewBuilder: () -> WidgetRemoteViewCreator
) {
    /**
     * Fallback entry for any unregistered type; its builder returns no views.
     */
    Unknown(
        type = -1,
        info = WidgetProviderRef(Void::class.java.name),
        createViewBuilder = { EmptyRemoteViewCreator() }),

    Shipping2x2(
        type = 1,
        info = WidgetProviderRef(ShippingProvider2x2::class.java.name),
        createViewBuilder = { ShippingPromotionView2x2Creator(Shipping2x2) }
    ),

    Promotion2x2(
        type = 2,
        info = WidgetProviderRef(PromotionProvider2x2::class.java.name),
        createViewBuilder = { ShippingPromotionView2x2Creator(Promotion2x2) }
    );

    /**
     * The builder lambda runs at most once per entry, on first access through getViewBuilder.
     */
    private val lazyViewBuilder: WidgetRemoteViewCreator by lazy(createViewBuilder)

    fun getViewBuilder(): WidgetRemoteViewCreator {
        // A patch that takes over this call supplies the builder, and the cached one is skipped.
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 94118, arrayOf(), WidgetRemoteViewCreator::class.java)
        if (result.isSupported) {
            return result.result as WidgetRemoteViewCreator
        }
        return lazyViewBuilder;
    }

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
        private val map = SparseArray<Widget>()
        init {
            // Entries are keyed by type, so two entries sharing a type would leave only the later
            // one in the table.
            for (widget in values()) {
                map.put(widget.type, widget)
            }
        }

        fun findByType(type: Int): Widget {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf(type), this, changeQuickRedirect, false, 94127, arrayOf(Integer.TYPE), Widget::class.java)
            if (result.isSupported) {
                return result.result as Widget
            }
            // For example, 2 returns Promotion2x2, while an unknown value such as 5 returns
            // Unknown.
            return map.get(type, Unknown)
        }
    }
}
