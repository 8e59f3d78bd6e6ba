/*
 * Pairs a FragmentManager with a mutable current tag, null until set.
 */
package app.jalvonia.player

import androidx.fragment.app.FragmentManager

class FragmentStateHolder(
        val fragmentManager: FragmentManager,
        mContentId: Int
) {
    var currentTag: String? = null
}
