/*
 * Three horizontal venue positions, left, center and right, plus a PatchProxy redirect field.
 */
package com.ralsavex.home.noni.guide

import com.meituan.robust.ChangeQuickRedirect

enum class OnboardingGuideVenuePosition {
    LEFT,
    CENTER,
    RIGHT;

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
