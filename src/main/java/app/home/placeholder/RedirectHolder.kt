package app.home.placeholder

import com.meituan.robust.ChangeQuickRedirect

/**
 * Hook for the tile-type step in ChannelComponentMapper; while null, no patch applies.
 */
object RedirectHolder {
    // Robust hot-patch hook for the tile type assignment in ChannelComponentMapper
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
