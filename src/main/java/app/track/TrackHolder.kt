/*
 * Holds nothing but a companion changeQuickRedirect that a Robust patch can set.
 */
package app.track

import com.meituan.robust.ChangeQuickRedirect

class TrackHolder {

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
